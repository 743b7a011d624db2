/*
 * Builds each row of a list of labels as a TextView and marks one row as selected, with the
 * selected index taken from the provider according to type. The type string is matched, ignoring
 * case, against seven keys, each tied to one selected-index field on the provider such as
 * selectedSalutation or selectedCountry. The matching block colors the row and passes it, with a
 * built text, to the static read method of a class obtained from ClassResolver. The bold font
 * asset named in resources is then set on the row through the provider's shared fontStream field.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.List;
import common.ClassResolver;

class TypefaceListAdapter extends ArrayAdapter<String> {

	/**
	 * Fixed at construction; a value matching none of the seven keys leaves the row uncolored and
	 * skips the reflective call, but the font is still applied.
	 */
	final String type;
	final ProfileForm provider;
	/**
	 * Kept apart from objects, which set the row count; each entry must be a String or null, and
	 * the list must be at least as long as objects.
	 */
	final List labels;
	
	TypefaceListAdapter(
			ProfileForm provider, Context context, int resource,
			List objects, List labels, String type) {
		super(context, resource, objects);
		this.provider = provider;
		this.labels = labels;
		this.type = type;
	}

	

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Failures of the reflective calls are rethrown unchanged without being declared.
		try {
		
		// Passing null rather than convertView makes ArrayAdapter inflate a fresh row each call,
		// so no reused view carries colors from another position.
		View parentView = super.getView(position, null, parent);
			
		// ArrayAdapter given only a layout resource throws IllegalStateException unless the root
		// is a TextView, so this cast holds.
		TextView childView = (TextView) parentView;
		
		
		// A null entry stays null and is concatenated as "null", e.g. "nullis selected".
		String labelString = (String) this.labels.get(position);
		
		// The selected index is read from the provider on every call, so rows show whatever value
		// it holds when they are drawn.
		if (this.type.equalsIgnoreCase("Salutation")) {
			
			if (position == provider.selectedSalutation) {
				
				// The selected row takes selectedItemBackground as its background and, as its text
				// color, the color unselected rows use as their background.
				parentView.setBackgroundColor(provider.getResources().getColor(ResourceIds.color.selectedItemBackground));
				
				childView.setTextColor(provider.getResources().getColor(ResourceIds.color.itemBackground));
				
				// Text is joined without a space: label "Mr" gives "Mris selected".
				String developerSetAccessibilityText = labelString + "is selected";
				
				try {
					// The argument array matches read(View, String), with the row first and the
					// text second; invoking with a null receiver works only because read is looked
					// up as a static method.
					Object[] args = new Object[2];
					args[1] = developerSetAccessibilityText;
					args[0] = childView;
					long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
					((Class) ClassResolver.resolve((char) (15618
							- (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), Color.blue(0) + 151,
							24 - Color.alpha(0))).getMethod("read", View.class, String.class).invoke(null, args);
				} catch (Throwable e) {
					// InvocationTargetException carries what read threw as its cause, which is
					// rethrown directly; failures with no cause, such as a missing method or a
					// ClassCastException on the resolved object, are rethrown as they are.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				
			} else {
				parentView.setBackgroundColor(provider.getResources().getColor(ResourceIds.color.itemBackground));
				
				childView.setTextColor(provider.getResources().getColor(ResourceIds.color.itemText));
				
				// For label "Mr" this gives "Double-tap to selectMr".
				String developerSetAccessibilityText = "Double-tap to select" + labelString;
				
				try {
					Object[] args = new Object[2];
					args[1] = developerSetAccessibilityText;
					args[0] = childView;
					((Class) ClassResolver.resolve((char) (-16761599
							- Color.rgb(0, 0, 0)), 151 - View.MeasureSpec.makeMeasureSpec(0, 0), 24 - Color.blue(0)))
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
			
			
			
			
			// This and the later checks are separate ifs, not else-ifs, but the keys differ, so at
			// most one block runs for any type.
			if (this.type.equalsIgnoreCase("isBirthMonth") ) {
			
				// Example: with selectedBirthMonth at 2, only position 2, the third row, gets the
				// selected colors; every other row gets the plain ones.
				if (position == provider.selectedBirthMonth) {
					
					parentView.setBackgroundColor(provider.getResources().getColor(ResourceIds.color.selectedItemBackground));
					
					childView.setTextColor(provider.getResources().getColor(ResourceIds.color.itemBackground));
					
					String developerSetAccessibilityText = labelString + "is selected";
					
					try {
						Object[] args = new Object[2];
						args[1] = developerSetAccessibilityText;
						args[0] = childView;
						((Class) ClassResolver.resolve((char) ((ViewConfiguration.getPressedStateDuration()
								>> 16) + 15617), 151 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
								24 - Color.alpha(0))).getMethod("read", View.class, String.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					
				} else {
					
					// Unselected rows always set both colors to itemBackground and itemText, the
					// pair the selected row swaps around.
					parentView.setBackgroundColor(provider.getResources().getColor(ResourceIds.color.itemBackground));
					
					childView.setTextColor(provider.getResources().getColor(ResourceIds.color.itemText));
					
					String developerSetAccessibilityText = "Double-tap to select" + labelString;
					
					try {
						Object[] args = new Object[2];
						args[1] = developerSetAccessibilityText;
						args[0] = childView;
						float maxVolume = AudioTrack.getMaxVolume();
						((Class) ClassResolver.resolve((char) ((maxVolume
								> 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15616), View.getDefaultSize(0, 0) + 151,
								24 - View.getDefaultSize(0, 0))).getMethod("read", View.class, String.class)
								.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					
				}
			}
			
			if (this.type.equalsIgnoreCase("State") ) {
				// A selectedState outside 0 to count minus one, such as -1, matches no position,
				// so every row is drawn unselected.
				if (position == provider.selectedState) {
					
					parentView.setBackgroundColor(provider.getResources().getColor(ResourceIds.color.selectedItemBackground));
					
					childView.setTextColor(provider.getResources().getColor(ResourceIds.color.itemBackground));
					
					String developerSetAccessibilityText = labelString + "is selected";
					
					try {
						Object[] args = new Object[2];
						args[1] = developerSetAccessibilityText;
						args[0] = childView;
						((Class) ClassResolver.resolve((char) ((android.os.Process.myTid()
								>> 22) + 15617), Color.blue(0) + 151, TextUtils.indexOf("", '0', 0) + 25))
								.getMethod("read", View.class, String.class).invoke(null, args);
					} catch (Throwable e) {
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
						float maxVolume = AudioTrack.getMaxVolume();
						char keyChar = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15616);
						int offset = ImageFormat.getBitsPerPixel(0) + 152;
						float minVolume = AudioTrack.getMinVolume();
						((Class) ClassResolver.resolve(keyChar, offset,
								24 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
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
			
			if (this.type.equalsIgnoreCase("Country")) {
				// Country rows follow the same pattern against selectedCountry; positions are
				// compared as plain ints, so the index must count from 0 in the same order as
				// labels.
				if (position == provider.selectedCountry) {
					
					parentView.setBackgroundColor(provider.getResources().getColor(ResourceIds.color.selectedItemBackground));
					
					childView.setTextColor(provider.getResources().getColor(ResourceIds.color.itemBackground));
					
					String developerSetAccessibilityText = labelString + "is selected";
					
					try {
						Object[] args = new Object[2];
						args[1] = developerSetAccessibilityText;
						args[0] = childView;
						((Class) ClassResolver.resolve((char) (15616
								- (byte) KeyEvent.getModifierMetaStateMask()),
								151 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
								24 - ExpandableListView.getPackedPositionType(0L)))
								.getMethod("read", View.class, String.class).invoke(null, args);
					} catch (Throwable e) {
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
						((Class) ClassResolver.resolve((char) (android.text.AndroidCharacter.getMirror('0')
								+ 15569), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 151,
								ExpandableListView.getPackedPositionChild(0L) + 25))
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
			
			if (this.type.equalsIgnoreCase("favoriteStore")) {
				// Same key as the favorite-store adapter, but here the selected text is the label
				// plus "is selected", with no "Store".
				if (position == provider.selectedFavoriteStore) {
					
					parentView.setBackgroundColor(provider.getResources().getColor(ResourceIds.color.selectedItemBackground));
					
					childView.setTextColor(provider.getResources().getColor(ResourceIds.color.itemBackground));
					
					String developerSetAccessibilityText = labelString + "is selected";
					
					try {
						Object[] args = new Object[2];
						args[1] = developerSetAccessibilityText;
						args[0] = childView;
						// The class-lookup arguments are computed into locals first here; the
						// lookup and call are the same as in the other blocks.
						char keyChar = (char) (15617 - Drawable.resolveOpacity(0, 0));
						int offset = 151 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
						long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
						((Class) ClassResolver.resolve(keyChar, offset,
								24 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
								.getMethod("read", View.class, String.class).invoke(null, args);
					} catch (Throwable e) {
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
						((Class) ClassResolver.resolve((char) ((KeyEvent.getMaxKeyCode()
								>> 16) + 15617), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 151,
								23 - ExpandableListView.getPackedPositionChild(0L)))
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
			
			if (this.type.equalsIgnoreCase("hintQuestion")) {
				// Against selectedHintQuestion; a duplicate label at another position is still
				// unselected, since the match is on position, not text.
				if (position == provider.selectedHintQuestion) {
					
					parentView.setBackgroundColor(provider.getResources().getColor(ResourceIds.color.selectedItemBackground));
					
					childView.setTextColor(provider.getResources().getColor(ResourceIds.color.itemBackground));
					
					String developerSetAccessibilityText = labelString + "is selected";
					
					try {
						Object[] args = new Object[2];
						args[1] = developerSetAccessibilityText;
						args[0] = childView;
						long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
						((Class) ClassResolver.resolve((char) ((packedPositionForGroup
								< 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15617),
								Color.argb(0, 0, 0, 0) + 151, TextUtils.indexOf("", "", 0) + 24))
								.getMethod("read", View.class, String.class).invoke(null, args);
					} catch (Throwable e) {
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
						((Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
								"") + 15617), (ViewConfiguration.getJumpTapTimeout() >> 16) + 151,
								24 - (android.os.Process.myTid() >> 22))).getMethod("read", View.class, String.class)
								.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
			}
			
			if (this.type.equalsIgnoreCase("customQuestions")) {
				// Against selectedCustomQuestion, the last of the seven keys; there is no default
				// branch, so an unknown type falls straight through to the font step.
				if (position == provider.selectedCustomQuestion) {
					
					parentView.setBackgroundColor(provider.getResources().getColor(ResourceIds.color.selectedItemBackground));
					
					childView.setTextColor(provider.getResources().getColor(ResourceIds.color.itemBackground));
					
					String developerSetAccessibilityText = labelString + "is selected";
					
					try {
						Object[] args = new Object[2];
						args[1] = developerSetAccessibilityText;
						args[0] = childView;
						((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarSize()
								>> 8) + 15617), 151 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
								View.getDefaultSize(0, 0) + 24)).getMethod("read", View.class, String.class)
								.invoke(null, args);
					} catch (Throwable e) {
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
						((Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
								'0', 0, 0) + 15618), 151 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
								24 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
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
			
			
			// Assets and the font name come from the adapter's context, while the colors above
			// come from the provider's resources.
			AssetManager assetManager = getContext().getResources().getAssets();
			
			String boldFontName = getContext().getResources().getString(ResourceIds.string.boldFontAsset);
			
			
			// TextUtils.isEmpty is true for null or an empty string; then no font is set and
			// fontStream is left as it was.
			if (!TextUtils.isEmpty(boldFontName))

				try {
					
					// The stream opened here is stored on the provider and replaces whatever
					// stream was stored there before, which is closed first. Each call to getView
					// opens a new one.
					if (provider.fontStream != null) {
						provider.fontStream.close();
					}
					provider.fontStream = assetManager.open(boldFontName);
					// createFromAsset opens the asset by name from the context on its own; it does
					// not take the stream stored just above.
					Typeface tf = Typeface.createFromAsset(getContext().getAssets(), boldFontName );
					
					childView.setTypeface(tf);
				} catch (Exception e) {
				
					// Any Exception here, including an IOException from close or open, is printed
					// and swallowed, so getView still returns the row.
					e.printStackTrace();
				}
			
			return parentView;
		} catch (Throwable thrown) {
			// Everything else, including a cause unwrapped above, leaves through rethrowUnchecked
			// as the same object, so callers see the original type without a wrapper.
			throw rethrowUnchecked(thrown);
		}
	}

	// Throws any Throwable without the compiler requiring it to be declared.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so this throws thrown as it is; the declared
		// RuntimeException return only lets callers write throw.
		throw (T) thrown;
	}
}
