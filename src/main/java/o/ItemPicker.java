package o;

/**
 * A single-choice picker built on ItemListAdapter.
 */
public interface ItemPicker {

    /** Told when a row's radio button is checked; ItemListAdapter passes true. */
    interface OnItemSelectedListener {
        /**
         * The flag is the radio button's checked state after the change.
         */
        void onItemSelected(boolean selected);
    }
}
