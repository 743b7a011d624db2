/*
 * Exposes one boolean config flag, defaulting to true, through BooleanFlag; the flag object is
 * created once when the class loads, and isEnabled reads its current value on each call.
 */
package o;

import app.BooleanFlag;
import app.ConfigFlag;
import app.FlagFactory;
import app.FlagSources;

public final class FeatureFlagHolder implements BooleanFlag {
    private static final ConfigFlag<Boolean> FIX_SKIP_AUDIENCE = new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement")).createBoolean("measurement.service.audience.fix_skip_audience_with_failed_filters", true);

    @Override
    public final boolean isEnabled() {
        return FIX_SKIP_AUDIENCE.get().booleanValue();
    }
}
