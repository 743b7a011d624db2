/*
 * Reports a boolean config flag from the Google Play services measurement package's flag source,
 * created with true.
 */
package app;

public final class DeeplinkRetrievalFlag implements BooleanFlag {
    private static final ConfigFlag<Boolean> FLAG = new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement"))
            .createBoolean("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);

    @Override
    public final boolean isEnabled() {
        return FLAG.get().booleanValue();
    }
}
