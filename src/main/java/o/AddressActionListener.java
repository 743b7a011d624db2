package o;

import app.DeliveryAddress;

/**
 * The screen hosting the address list (o.AddressAdapter): told when a row's address is deleted
 * (by id), picked, or edited in the address dialog (the dialog's button and the address typed).
 */
public interface AddressActionListener {
    void deleteAddress(String id);

    void selectAddress(DeliveryAddress address);

    /**
     * In o.AddressListActivity, responseObj is the id matched against saved rows and given to the
     * new address.
     */
    void updateAddress(String responseObj, DeliveryAddress address);
}
