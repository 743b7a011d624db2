/*
 * Builds each spinner row as a TextView labelled from the separate items list rather than from the
 * adapter's own objects. When type equals "favoriteStore" ignoring case, the row whose position
 * equals the provider's selectedFavoriteStore gets the selected colors and any other row the plain
 * ones. Either way, a class returned by ClassResolver has its static read method called with the
 * row and a text built from the label. Last, the bold font asset named in resources is applied
 * through the provider's fontStream field, which every call shares.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import common.ClassResolver;
import app.Store;

class FavoriteStoreSpinnerAdapter extends ArrayAdapter<StoreItem> {

	final String type;
	final ProfileForm provider;
	/**
	 * Read by position in getView, so it needs at least as many entries as the objects list that
	 * sets the adapter's count; a shorter list throws IndexOutOfBoundsException.
	 */
	final ArrayList items;
	
	FavoriteStoreSpinnerAdapter(
			ProfileForm provider, Context context, int resource,
			List objects, ArrayList items, String type) {
		super(context, resource, objects);
		this.provider = provider;
		this.items = items;
		this.type = type;
	}
	


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Failures of the reflective calls are rethrown unchanged without being declared.
		try {
		
		// Passing null rather than convertView makes ArrayAdapter inflate a fresh row each call,
		// so no reused view keeps colors set for another position.
		View parentView = super.getView(position, null, parent);
			
		// ArrayAdapter built with only a layout resource already fails with IllegalStateException
		// unless the root view is a TextView, so this cast holds.
		TextView childView = (TextView) parentView;
		
		// A null entry becomes the text "null" here instead of failing.
		String labelString = String.valueOf(this.items.get(position));
		
		if (this.type.equalsIgnoreCase("favoriteStore")) {
				
				if (position == provider.selectedFavoriteStore) {
					
					parentView.setBackgroundColor(provider.getResources().getColor(ResourceIds.color.selectedItemBackground));
					
					childView.setTextColor(provider.getResources().getColor(ResourceIds.color.itemBackground));
					
					// No separator is added: a label "Main" gives "MainStore is selected".
					String developerSetAccessibilityText = labelString + "Store is selected";
					
					try {
						Object[] args = new Object[2];
						args[1] = developerSetAccessibilityText;
						args[0] = childView;
						long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
						((Class) ClassResolver.resolve((char) (15618
								- (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
								TextUtils.lastIndexOf("", '0', 0, 0) + 152, 24 - KeyEvent.getDeadChar(0, 0)))
								.getMethod("read", View.class, String.class).invoke(null, args);
					} catch (Throwable e) {
						// Method.invoke wraps anything the called method throws in
						// InvocationTargetException, so that cause is rethrown as it was thrown;
						// lookup failures such as NoSuchMethodException have no cause and are
						// rethrown themselves.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				} else {
					
					parentView.setBackgroundColor(provider.getResources().getColor(ResourceIds.color.itemBackground));
					
					childView.setTextColor(provider.getResources().getColor(ResourceIds.color.itemText));
					
					String developerSetAccessibilityText = "Double-tap to select" + labelString;
					
					try {
						Object[] args = new Object[2];
						args[1] = developerSetAccessibilityText;
						args[0] = childView;
						float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						((Class) ClassResolver.resolve((char) ((complexToFraction
								> 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15617),
								150 - (byte) KeyEvent.getModifierMetaStateMask(), Color.alpha(0) + 24))
								.getMethod("read", View.class, String.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
		}
			
			AssetManager assetManager = getContext().getResources().getAssets();
			
			String boldFontName = getContext().getResources().getString(ResourceIds.string.boldFontAsset);
			
			
			// A null or empty resource string skips font loading, and the row keeps its default
			// typeface.
			if (!TextUtils.isEmpty(boldFontName))

				try {
					
					// Every call closes the stream stored on the provider and stores a newly opened one.
					if (provider.fontStream != null) {
						provider.fontStream.close();
					}
					provider.fontStream = assetManager.open(boldFontName);
					Typeface tf = Typeface.createFromAsset(getContext().getAssets(), boldFontName );
					
					childView.setTypeface(tf);
				} catch (Exception e) {
				
					// Font failures are only printed, so the row is still returned with its colors
					// applied.
					e.printStackTrace();
				}
			
			return parentView;
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	// Throws any Throwable without the compiler requiring it to be declared.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
