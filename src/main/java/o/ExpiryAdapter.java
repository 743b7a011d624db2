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

/**
 * List adapter showing each expiry model's image, title, subtitle and a multi-line summary of its
 * expiry notices.
 */
public class ExpiryAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<ExpiryModel> items;

    public ExpiryAdapter(Context context2, ArrayList<ExpiryModel> expiryModelArrayList) {
        this.context = context2;
        this.items = expiryModelArrayList;
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int i) {
        return this.items.get(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        View view2;
        // A recycled view is reused. The details text is cleared below so it does not keep text
        // from an earlier item.
        if (view == null) {
            view2 = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(ResourceIds.layout.expiryListItem, (ViewGroup) null);
        } else {
            view2 = view;
        }
        TextView textView = (TextView) view2.findViewById(ResourceIds.id.expiryTitle);
        TextView textView2 = (TextView) view2.findViewById(ResourceIds.id.expiryDetails);
        TextView textView3 = (TextView) view2.findViewById(ResourceIds.id.expirySubtitle);
        ((ImageView) view2.findViewById(ResourceIds.id.expiryImage)).setImageBitmap(this.items.get(i).getImage());
        textView.setText(this.items.get(i).getTitle());
        textView3.setText(this.items.get(i).getSubtitle());
        textView2.setText("");
        if (this.items.get(i).getExpiryNotices() != null) {
            String str = "";
            Iterator<ExpiryNotice> iterator = this.items.get(i).getExpiryNotices().iterator();
            while (iterator.hasNext()) {
                ExpiryNotice expiryNotice = iterator.next();
                // The suffix is empty when the amount is greater than 1, and "s" otherwise. For
                // example, 3 gives "3 expire on …" and 1 gives "1 expires on …".
                String str2 = expiryNotice.getAmount().compareTo(new BigDecimal(1)) > 0 ? "" : "s";
                if (this.items.get(i).getExpiryNotices().size() == 1) {
                    str = expiryNotice.getAmount() + " expire" + str2 + " on " + expiryNotice.getExpirationDate().toString();
                } else if (str != "") {
                    str = str + "\n" + expiryNotice.getAmount() + " expire" + str2 + " on " + expiryNotice.getExpirationDate().toString();
                } else {
                    str = expiryNotice.getAmount() + " expire" + str2 + " on " + expiryNotice.getExpirationDate().toString();
                }
            }
            // If the notice list is empty, str stays empty and the details remain blank.
            if (str != "") {
                textView2.setText(str);
            }
        }
        return view2;
    }
}
