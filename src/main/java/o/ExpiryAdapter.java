/*
 * Binds a list of expiry models to rows of an Android list view. Each row shows a model's image,
 * title and subtitle, plus a details text built from the model's expiry notices, one line per
 * notice. The adapter reads the caller's list directly, and each item's id is its position.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

public class ExpiryAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<ExpiryModel> items;

    public ExpiryAdapter(Context context, ArrayList<ExpiryModel> expiryModelArrayList) {
        this.context = context;
        this.items = expiryModelArrayList;
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        return this.items.get(position);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * Reuses a recycled row when one is given, otherwise inflates a new one; either way every view
     * in the row is set again for this position.
     */
    public View getView(int position, View view, ViewGroup viewGroup) {
        View itemView;
        if (view == null) {
            itemView = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(ResourceIds.layout.expiryListItem, (ViewGroup) null);
        } else {
            itemView = view;
        }
        TextView titleView = (TextView) itemView.findViewById(ResourceIds.id.expiryTitle);
        TextView detailsView = (TextView) itemView.findViewById(ResourceIds.id.expiryDetails);
        TextView subtitleView = (TextView) itemView.findViewById(ResourceIds.id.expirySubtitle);
        ((ImageView) itemView.findViewById(ResourceIds.id.expiryImage)).setImageBitmap(this.items.get(position).getImage());
        titleView.setText(this.items.get(position).getTitle());
        subtitleView.setText(this.items.get(position).getSubtitle());
        // Cleared first so that a recycled row does not keep the details text of an earlier item
        // when this item has no notices.
        detailsView.setText("");
        if (this.items.get(position).getExpiryNotices() != null) {
            String details = "";
            Iterator<ExpiryNotice> iterator = this.items.get(position).getExpiryNotices().iterator();
            while (iterator.hasNext()) {
                ExpiryNotice expiryNotice = iterator.next();
                // The suffix comes from comparing the amount with one: an amount of 2 gives "" ("2
                // expire on ..."), while 1 or 0.5 gives "s" ("1 expires on ...").
                String suffix = expiryNotice.getAmount().compareTo(BigDecimal.ONE) > 0 ? "" : "s";
                // With one notice the text is that notice alone; with several, each notice after
                // the first is appended after a newline, so notices A and B give "A\nB".
                if (this.items.get(position).getExpiryNotices().size() == 1) {
                    details = expiryNotice.getAmount() + " expire" + suffix + " on " + expiryNotice.getExpirationDate().toString();
                } else if (details != "") {
                    details = details + "\n" + expiryNotice.getAmount() + " expire" + suffix + " on " + expiryNotice.getExpirationDate().toString();
                } else {
                    details = expiryNotice.getAmount() + " expire" + suffix + " on " + expiryNotice.getExpirationDate().toString();
                }
            }
            // If the notice list is empty, details stays empty and the details view remains blank.
            if (details != "") {
                detailsView.setText(details);
            }
        }
        return itemView;
    }
}
