/*
 * Builds list rows for the profile screen's pickers and highlights the row whose index equals the
 * choice stored on the outer ProfileActivity for the field named by type. Each row's text gets a
 * typeface loaded from the asset path in the font_path string, and the asset stream is kept in
 * outer.fontStream, a field that SelectableItemAdapter also writes.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

class ColoredStringAdapter extends ArrayAdapter<String> {

	/**
	 * Indexed in getView by the same position as the objects list given to ArrayAdapter, so it
	 * must hold at least as many entries.
	 */
	List items;
	/**
	 * Matched case-insensitively against seven field names; a value matching none leaves
	 * ArrayAdapter's default colours, and null throws NullPointerException in getView.
	 */
	String type;
	ProfileActivity outer;

	ColoredStringAdapter(ProfileActivity outer, Context context, int textViewResourceId,
						 List objects, List item, String fromclass) {
		super(context, textViewResourceId, objects);
		this.outer = outer;
		items = item;
		this.type = fromclass;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Passing null instead of convertView makes ArrayAdapter inflate a fresh row on every
		// call, so no colours carry over from a recycled row.
		View v = super.getView(position, null, parent);

		// The cast holds only when the row layout's root is a TextView, which ArrayAdapter also
		// needs when given a resource id without a field id.
		TextView tv = (TextView) v;
		items.get(position);

		// Highlight the entry currently chosen for the field this list belongs to
		if (type.equalsIgnoreCase("Salutation")) {
			if (position == outer.salutationPosition) {
				v.setBackgroundColor(outer.getResources().getColor(R.color.selection_highlight));
				tv.setTextColor(outer.getResources().getColor(R.color.list_item_background));
			} else {
				v.setBackgroundColor(outer.getResources().getColor(R.color.list_item_background));
				tv.setTextColor(outer.getResources().getColor(R.color.list_item_text));
			}
		}
		if (type.equalsIgnoreCase("isBirthMonth")) {
			if (position == outer.birthMonthPosition) {
				v.setBackgroundColor(outer.getResources().getColor(R.color.selection_highlight));
				tv.setTextColor(outer.getResources().getColor(R.color.list_item_background));
			} else {
				v.setBackgroundColor(outer.getResources().getColor(R.color.list_item_background));
				tv.setTextColor(outer.getResources().getColor(R.color.list_item_text));
			}
		}
		// For example, with type "State" and outer.statePosition 2, row 2 gets the
		// selection_highlight background with list_item_background as its text colour, while every
		// other row gets list_item_background behind list_item_text.
		if (type.equalsIgnoreCase("State")) {
			if (position == outer.statePosition) {
				v.setBackgroundColor(outer.getResources().getColor(R.color.selection_highlight));
				tv.setTextColor(outer.getResources().getColor(R.color.list_item_background));
			} else {
				v.setBackgroundColor(outer.getResources().getColor(R.color.list_item_background));
				tv.setTextColor(outer.getResources().getColor(R.color.list_item_text));
			}
		}
		if (type.equalsIgnoreCase("Country")) {
			if (position == outer.countryPosition) {
				v.setBackgroundColor(outer.getResources().getColor(R.color.selection_highlight));
				tv.setTextColor(outer.getResources().getColor(R.color.list_item_background));
			} else {
				v.setBackgroundColor(outer.getResources().getColor(R.color.list_item_background));
				tv.setTextColor(outer.getResources().getColor(R.color.list_item_text));
			}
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
		if (type.equalsIgnoreCase("hintQuestion")) {
			if (position == outer.hintQuestionPosition) {
				v.setBackgroundColor(outer.getResources().getColor(R.color.selection_highlight));
				tv.setTextColor(outer.getResources().getColor(R.color.list_item_background));
			} else {
				v.setBackgroundColor(outer.getResources().getColor(R.color.list_item_background));
				tv.setTextColor(outer.getResources().getColor(R.color.list_item_text));
			}
		}
		if (type.equalsIgnoreCase("customQuestions")) {
			if (position == outer.customQuestionPosition) {
				v.setBackgroundColor(outer.getResources().getColor(R.color.selection_highlight));
				tv.setTextColor(outer.getResources().getColor(R.color.list_item_background));
			} else {
				v.setBackgroundColor(outer.getResources().getColor(R.color.list_item_background));
				tv.setTextColor(outer.getResources().getColor(R.color.list_item_text));
			}
		}
		
		AssetManager am = getContext().getResources().getAssets();
		String path = getContext().getResources().getString(R.string.font_path);
		// An empty font_path skips loading, leaving the layout's own font.
		if (!TextUtils.isEmpty(path)) {
			try {
				// The stream is opened once and kept in outer.fontStream; later rows reuse the
				// stream kept from an earlier row.
				if (outer.fontStream == null) {
					outer.fontStream = am.open(path);
				}
				// The typeface is built from the asset path again on every call; the kept stream
				// plays no part in it.
				tv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), path));
			} catch (Exception e) {
				// A missing or unreadable asset is only printed, and the row is still returned in
				// its default font.
				e.printStackTrace();
			}
		}

		return v;

	}

}
