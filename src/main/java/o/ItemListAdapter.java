/*
 * Shows a list of SelectableItem objects as single-choice radio rows for an Android list view.
 * getView inflates or reuses a row, shows the item's text in the secondary typeface, and sets the
 * check state and background from the item's own selected flag. Tapping a radio button clears the
 * flag on every item, sets it on the tapped one, redraws the list and notifies the listener.
 * getSelectedItem then returns the flagged item. Font files named in string resources are loaded
 * from assets once, in the constructor.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

public class ItemListAdapter extends BaseAdapter {

	private List<SelectableItem> items;
	Context context;
	private boolean useSelectedFont;

	private SparseBooleanArray selectedPositions;

	private RadioButton lastRadioButton = null;
	private RelativeLayout lastRow = null;

	private ItemPicker.OnItemSelectedListener listener;

	private Typeface typefaceNormal;
	private Typeface typefaceSelected;
	private Typeface typefaceSecondary;

	InputStream streamSecondary;
	InputStream streamSelected;
	InputStream streamNormal;

	public ItemListAdapter(Context context, List<SelectableItem> items, ItemPicker.OnItemSelectedListener listener) {
		this.context = context;
		this.items = items;
		this.listener = listener;

		loadTypefaces();
	}

	/**
	 * Stores the array and redraws the list, but getView takes each row's check state from the
	 * item's own flag, not from this array.
	 */
	public void setSelectedPositions(SparseBooleanArray selectedItemsPositions) {
		selectedPositions = selectedItemsPositions;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final SelectableItem currentItem = items.get(position);

		// A recycled row keeps its child views in its tag, so findViewById runs only when a new
		// row is inflated.
		final ViewHolder clickHolder;
		if (convertView == null) {
			clickHolder = new ViewHolder();
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(ResourceIds.layout.item_radio_row, null);

			clickHolder.radioButton = (RadioButton) convertView.findViewById(ResourceIds.id.radio_button);
			clickHolder.textView = (TextView) convertView.findViewById(ResourceIds.id.item_text);
			clickHolder.container = (RelativeLayout) convertView.findViewById(ResourceIds.id.item_container);

			convertView.setTag(clickHolder);

		} else {
			clickHolder = (ViewHolder) convertView.getTag();
		}

		clickHolder.textView.setText(currentItem.getValue());
		// typefaceSecondary stays null when its asset name is empty or the file could not be
		// opened.
		clickHolder.textView.setTypeface(typefaceSecondary);

		// Both branches set the check and the background because a recycled row may still show the
		// state of the item it drew before.
		if (currentItem.isItemSelected()) {
			clickHolder.radioButton.setChecked(true);
			clickHolder.container.setBackgroundResource(ResourceIds.drawable.item_selected_background);
		} else {
			clickHolder.radioButton.setChecked(false);
			clickHolder.container.setBackgroundResource(ResourceIds.drawable.item_background);
		}

		// A new listener is attached on every bind and captures this call's position, so a reused
		// row reports the item it now shows.
		clickHolder.radioButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A RadioButton click turns the button on before onClick runs, so this test holds
				// after a tap.
				if (clickHolder.radioButton.isChecked()) {
					// Clearing before selecting keeps at most one item flagged. For example, with
					// item 1 flagged, tapping row 3 unflags item 1 and then flags item 3, and the
					// redraw from selectAt refreshes both rows.
					clearSelection();
					selectAt(position);
					if (listener != null) {
						listener.onItemSelected(true);
					}
				}
				useSelectedFont = context.getResources().getBoolean(ResourceIds.bool.use_selected_font);


			}
		});

		return convertView;
	}

	/**
	 * Only changes the flags and does not redraw; the selectAt call that follows triggers the
	 * refresh.
	 */
	private void clearSelection() {
		for (int i = 0; i < items.size(); i++) {
			final SelectableItem item = items.get(i);
			if (item.isItemSelected()) {
				item.setItemSelected(false);
			}
		}
	}

	private void selectAt(int pos) {
		final SelectableItem item = items.get(pos);
		item.setItemSelected(true);
		notifyDataSetChanged();
	}

	/**
	 * Returns the first flagged item it finds, or null when no item is flagged or the list is
	 * empty.
	 */
	public SelectableItem getSelectedItem() {
		for (int i = 0; i < items.size(); i++) {
			final SelectableItem item = items.get(i);
			if (item.isItemSelected()) {
				return item;
			}
		}
		return null;
	}


	class ViewHolder {
		private RadioButton radioButton;
		private TextView textView;

		private RelativeLayout container;

		private ViewHolder() {
		}
	}

	/**
	 * Reads three asset file names from string resources; an empty name skips that typeface and
	 * leaves it null.
	 */
	private void loadTypefaces() {

		String selectedFont = context.getResources().getString(ResourceIds.string.font_selected);
		String normalFont = context.getResources().getString(ResourceIds.string.font_normal);
		String secondaryFont = context.getResources().getString(ResourceIds.string.font_secondary);

		AssetManager assetManager = context.getResources().getAssets();

		// Each font is only created when its asset file can be opened
		if (!TextUtils.isEmpty(normalFont)) {
			try {
				// open throws when the asset is missing, so the catch leaves the typeface null
				// instead of failing construction.
				if ((streamNormal = assetManager.open(normalFont)) != null) {
					typefaceNormal = Typeface.createFromAsset(context.getAssets(), normalFont);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		if (!TextUtils.isEmpty(secondaryFont)) {
			try {
				if ((streamSecondary = assetManager.open(secondaryFont)) != null) {
					typefaceSecondary = Typeface.createFromAsset(context.getAssets(), secondaryFont);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The selected font is tried only if useSelectedFont is already true when this runs.
		if (useSelectedFont && !TextUtils.isEmpty(selectedFont)) {
			try {
				if ((streamSelected = assetManager.open(selectedFont)) != null) {
					typefaceSelected = Typeface.createFromAsset(context.getAssets(), selectedFont);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

}
