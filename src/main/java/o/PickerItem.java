package o;

/**
 * One entry of a picker built by WheelPickerFactory.buildDialogForItems; the wheel shows its
 * toString().
 */
public class PickerItem {
    private final String label;

    public PickerItem(String label) {
        this.label = label;
    }

    /**
     * The wheel shows this text, so it must stay the plain label.
     */
    @Override
    public String toString() {
        return label;
    }
}
