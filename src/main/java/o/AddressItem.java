package o;

import app.LocationInfo;

/**
 * One row of o.AddressListAdapter: a location's address, whose phone the row dials
 * (o.DialClickListener). app.LocationInfo is the file's type that holds an address with its phone.
 */
class AddressItem {
    /**
     * Final, so an item's address never changes; a different location needs a new item.
     */
    private final LocationInfo address;

    AddressItem(LocationInfo address) {
        this.address = address;
    }

    LocationInfo getAddress() {
        return address;
    }
}
