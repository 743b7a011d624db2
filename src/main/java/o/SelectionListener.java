package o;

/** Told of a value chosen in a list (o.ExpandableItemAdapter: the tapped combo product as JSON under "SelectedItem"). */
public interface SelectionListener {
    /**
     * The key names what was chosen; the value carries it, such as JSON text.
     */
    void onValueSelected(String key, String value);
}
