/*
 * Builds store rows for the profile screen's favourite-store picker. Each row first hands its
 * TextView and a description string to a static "read" method on a class obtained from
 * ClassResolver, then gets its colours and a typeface from the font_path asset. The asset stream
 * lives in the outer activity's fontStream field, which ColoredStringAdapter also uses.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import common.ClassResolver;
import app.Store;

/**
 * Single-choice list of store rows; only the "favoriteStore" type gets highlighting, and any
 * other type leaves rows uncoloured.
 */
class SelectableItemAdapter extends ArrayAdapter<Store> {

	ArrayList items;
	String type;
	ProfileActivity outer;

	SelectableItemAdapter(ProfileActivity outer, Context context, int textViewResourceId,
						  List objects, ArrayList item, String fromclass) {
		super(context, textViewResourceId, objects);
		this.outer = outer;
		this.items = item;
		this.type = fromclass;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			// A null convertView makes ArrayAdapter inflate a new row on each call.
			View v = super.getView(position, null, parent);

			TextView tv = (TextView) v;
			// Taken from items, not the Store list given to super, so items must cover every
			// position; for example, an item "Main" gives "Double-tap to selectMain".
			String contentDescription = "Double-tap to select" + items.get(position);

			// Hands the view and its description to a class resolved at runtime
			try {
				Object[] args = new Object[2];
				args[1] = contentDescription;
				args[0] = tv;
				((Class) ClassResolver.resolve((char) (15616
						- TextUtils.indexOf("", '0', 0, 0)), 151 - View.MeasureSpec.getMode(0),
						ExpandableListView.getPackedPositionChild(0L) + 25)).getMethod("read", View.class, String.class)
						.invoke(null, args);
			} catch (Throwable e) {
				// Passes on the exception the invoked method threw rather than its reflective
				// wrapper.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			if (type.equalsIgnoreCase("favoriteStore")) {
				if (position == outer.favoriteStorePosition) {
					v.setBackgroundColor(outer.getResources().getColor(R.color.selection_highlight));
					tv.setTextColor(outer.getResources().getColor(R.color.list_item_background));

				} else {
					v.setBackgroundColor(outer.getResources().getColor(R.color.list_item_background));
					tv.setTextColor(outer.getResources().getColor(R.color.list_item_text));

				}
			}
			AssetManager am = getContext().getResources().getAssets();
			String path = getContext().getResources().getString(R.string.font_path);
			if (!TextUtils.isEmpty(path)) {
				try {
					// Each row closes the stream left by the previous row and opens a new one; if
					// close fails, the catch also skips the typeface for this row.
					if (outer.fontStream != null) {
						outer.fontStream.close();
					}
					outer.fontStream = am.open(path);
					tv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), path));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			return v;
		} catch (Throwable t) {
			// Passes any throwable on unchecked and unwrapped.
			throw sneakyThrow(t);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
