// Stands in for the android-wheel widget library's OnWheelChangedListener (kankan.wheel), which
// no registry serves.
package o;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
