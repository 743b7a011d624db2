package o;

import android.app.Dialog;

import app.DeliveryAddress;

/**
 * Told which button of the address dialog (o.AddressDialog) was pressed, with the dialog, the
 * address's id and the address typed (an empty one on cancel).
 */
public interface EditAddressListener {
    /**
     * type says which button was pressed; on cancel the address is an empty one.
     */
    void onAddressEdited(int type, Dialog dialog, String responseObj, DeliveryAddress address);
}
