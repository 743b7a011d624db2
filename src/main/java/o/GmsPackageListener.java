package o;

/**
 * Told by PackageReceiver when the Google Play services package has changed.
 */
public interface GmsPackageListener {
    /**
     * Called on each change to the package; no detail of the change is passed.
     */
    void onGmsPackageChanged();
}
