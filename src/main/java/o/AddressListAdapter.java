package o;

import android.content.Context;

import java.util.List;

/**
 * A list of addresses whose rows dial the address's phone (o.DialClickListener, made for one row,
 * reads these), written from that caller: the context that starts the call, the rows, and whether
 * calls are allowed. Nothing creates one: no file says which addresses it lists or where.
 */
class AddressListAdapter {
    final Context context;
    final List<AddressItem> items;
    final boolean callsEnabled;

    /**
     * Keeps the list reference as passed, without copying it, so changes the caller later makes to
     * that list are seen through items.
     */
    AddressListAdapter(Context context, List<AddressItem> items, boolean callsEnabled) {
        this.context = context;
        this.items = items;
        this.callsEnabled = callsEnabled;
    }
}
