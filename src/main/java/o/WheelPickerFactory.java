/*
 * Builds a non-cancelable wheel picker dialog over a list whose entries are shown and reported
 * through toString. Every build method funnels into createPicker. It wires the wheel and adapter,
 * picks a starting row, loads optional fonts, sets the title from a header key or literal text,
 * and attaches the close and OK handlers. Selection state lives in instance fields: the wheel's
 * change listener writes selectedIndex, oldIndex and wheelView, and the OK handler reads them.
 * Dialogs built from one instance therefore share these fields and the listener.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;

import common.ResolvedMembers;

public class WheelPickerFactory {

    /**
     * Set only by the wheel's change listener and never reset between builds. It stays null until
     * some built wheel reports a change.
     */
    private WheelView wheelView;
    
    /** Listener that receives selection */
    private OnSelectionListener listener;
    
    // Selected index
    private int selectedIndex = -1;
    /**
     * When set to true, the state and time pickers use a custom title color and typeface.
     * */
    private boolean useCustomFont = false;
    /**
     * Reloaded from a boolean resource on each build. It only decides whether the
     * odCustomQuestions header gets a title.
     */
    private boolean showHint = false;
    
    /**
     * OnSelectionListener interface.
     *
     */
    public interface OnSelectionListener {
        /**
         * Index selection.
         *
         * @param index the selected index
         */
        void onSelected(WheelView wheel,int oldIndex, int index, String selectedString);
    }
    
    /**
     * Creates new single picker dialog.
     *
     * @param activity The parent activity
     * @param items Selection array
     * @param layoutHeaderType The header type of the picker
     * @return The dialog
     */
    public  PickerDialog buildDialog(Activity activity, ArrayList<String> items, String layoutHeaderType) {
        return createPicker(activity, items,layoutHeaderType,false);
    }

    /**
     * Passes showText true, so headerText becomes the title itself instead of being looked up as a
     * key.
     */
    public PickerDialog buildDialogWithText(Activity activity, ArrayList<String> items, String headerText){
    	return createPicker(activity, items,headerText,true);
    }

    /**
     * Same path as buildDialog. PickerItem entries are displayed and reported through their
     * toString.
     */
    public PickerDialog buildDialogForItems(Activity activity, ArrayList<PickerItem> items, String layoutHeaderType) {
        return createPicker(activity, items,layoutHeaderType,false);
    }
    public PickerDialog buildDialogAlt(Activity activity, ArrayList<String> items, String layoutHeaderType){
    	return createPicker(activity, items, layoutHeaderType,false);
    }

    /**
     * Works in order: wheel and adapter, starting row, change tracking, fonts, title, then
     * buttons. layoutHeaderId is compared with equals when there are fewer than six items or
     * showText is false, so it must be non-null on those paths.
     */
    private PickerDialog createPicker(Activity activity, final ArrayList<?> items, String layoutHeaderId,boolean showText) {
        showHint = activity.getResources().getBoolean(R.bool.picker_show_hint);
        final PickerDialog dialog = new PickerDialog(activity);

        // create view
        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = View.inflate(activity, R.layout.picker_dialog, null);
        // Because the dialog is not cancelable, back presses and outside taps do not close it;
        // only the close image or the OK area do.
        dialog.setCancelable(false);

        // create wheel
        WheelView wheelPicker = (WheelView) view.findViewById(R.id.picker_wheel);
        wheelPicker.setTag("wheelState");
        // create adapter
        adapter = new ListWheelAdapter(activity, items);
        int textColor = activity.getResources().getColor(R.color.picker_wheel_shadow);
        wheelPicker.setShadowsColors(textColor);
        // set adapter
        
        wheelPicker.setViewAdapter(adapter);
        
        // Six items is the threshold between a three-row wheel and a seven-row wheel starting on
        // row 3.
        if(items.size() < 6){
        	// Starts near the middle of a short list: 0 or 1 items give row 0, 2 items give row 1,
        	// and 3 to 5 items give row 2.
        	selectedIndex = Math.min(2, Math.max(items.size() - 1, 0));
            // Custom questions start on the first row, overriding the value just computed.
            if(layoutHeaderId.equals("odCustomQuestions")){selectedIndex = 0; wheelPicker.setCurrentItem(0);}
             else{wheelPicker.setCurrentItem(selectedIndex);}
            wheelPicker.setVisibleItems(3);
        }else{
        	selectedIndex = 3;
        	wheelPicker.setCurrentItem(3);
            wheelPicker.setVisibleItems(7);
        }

        //Tracks the wheel's selection while scrolling.
        wheelPicker.addChangingListener(new OnWheelChangedListener() {

			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Only change events update the selection. Without a scroll, OK reports the
				// starting row, and oldIndex and wheelView keep whatever they last held.
				oldIndex=oldValue;
				selectedIndex=newValue;
				wheelView = wheel;
			}
		});
        // These views are reassigned on every build, so the fields refer to the most recently
        // built dialog.
        titleView = ((TextView) view.findViewById(R.id.picker_title));
        closeButton = ((ImageView) view.findViewById(R.id.picker_close));
        messageView = ((TextView)view.findViewById(R.id.picker_message));
        
        String fontPath=activity.getResources().getString(R.string.picker_font_path);
		AssetManager  mAssetManager=activity.getResources().getAssets();
		String message = "Double tap to"+messageView.getText().toString();
	    ResolvedMembers.read(messageView,message);
		// An empty font path skips the custom font. Any failure opening the asset is printed, and
		// the default typeface stays.
		if(!TextUtils.isEmpty(fontPath)){
		InputStream is;
		try {
			is = mAssetManager.open(fontPath);

		if(is!=null){
			Typeface tf = Typeface.createFromAsset(activity.getAssets(), fontPath);
			titleView.setTypeface(tf);
			messageView.setTypeface(tf);
		    // The text size changes only when the font loads.
		    adapter.setTextSize(2);
		}
		} catch (Exception e) { e.printStackTrace(); }
		}
        
        // With showText false the header is a key that selects a string resource, and an unmatched
        // key leaves the layout's own title. With showText true the header text is used directly.
        if (!showText) {
			if (layoutHeaderId.equals("salutation")) {
				titleView.setText(activity.getResources().getString(
						R.string.picker_title_salutation));
			} else if (layoutHeaderId.equals("odCustomQuestions")) {
				// Without the hint flag, the custom questions picker keeps the layout's title.
				if (showHint) {
					titleView
							.setText(activity
									.getResources()
									.getString(
											R.string.picker_title_custom_questions));
				}
			} else if (layoutHeaderId.equals("state")) {
				// With the custom flag, the title is recolored and its typeface replaced by a
				// second font, while the message view keeps the first font.
				if(useCustomFont){
					titleView.setTextColor(view.getResources().getColor(
								R.color.picker_custom_title));
					fontPath=activity.getResources().getString(R.string.picker_custom_font_path);
					 mAssetManager=activity.getResources().getAssets();
					if(!TextUtils.isEmpty(fontPath)){
					InputStream  is=null;
					try {
					is = mAssetManager.open(fontPath);
					if(is!=null){
						Typeface tf = Typeface.createFromAsset(activity.getAssets(), fontPath);
						titleView.setTypeface(tf);
						}
					} catch (Exception e) {e.printStackTrace(); }
					}
				}
				titleView.setText(activity.getResources().getString(
						R.string.picker_title_state));
			} else if (layoutHeaderId.equals("country")) {
				titleView.setText(activity.getResources().getString(
						R.string.picker_title_country));
			} else if (layoutHeaderId.equals("favouritestore")) {
				titleView.setText(activity.getResources().getString(
					R.string.picker_title_favourite_store));
				ResolvedMembers.write(closeButton, activity.getResources().getString(R.string.picker_close_label), "button", false);
			} else if (layoutHeaderId.equals("customQuestion")) {
				titleView.setText(activity.getResources().getString(
						R.string.picker_title_custom_question));
			} else if (layoutHeaderId.equals("hintQuestion")) {
				titleView.setText(activity.getResources().getString(
						R.string.picker_title_hint_question));
			} else if (layoutHeaderId.equals("month")) {
				titleView.setText(activity.getResources().getString(
						R.string.picker_title_month));
			}else if(layoutHeaderId.equals("changePickupTimeTime")){
				// Same color and second-font steps as the state branch, before the pickup time
				// title.
				if(useCustomFont){
					titleView.setTextColor(view.getResources().getColor(
							R.color.picker_custom_title));
					fontPath=activity.getResources().getString(R.string.picker_custom_font_path);
					mAssetManager=activity.getResources().getAssets();
					if(!TextUtils.isEmpty(fontPath)){
					InputStream  is=null;
					try {
					is = mAssetManager.open(fontPath);
					if(is!=null){
					Typeface tf = Typeface.createFromAsset(activity.getAssets(), fontPath);
					titleView.setTypeface(tf);
					}
					} catch (Exception e) {
					e.printStackTrace();
					}
					}
				}
					titleView.setText(activity.getResources().getString(R.string.picker_title_pickup_time));
				}else if(layoutHeaderId.equals("changeDeliveryTimeTime")){
					if(useCustomFont){
						titleView.setTextColor(view.getResources().getColor(
								R.color.picker_custom_title));
						fontPath=activity.getResources().getString(R.string.picker_custom_font_path);
						 mAssetManager=activity.getResources().getAssets();
						if(!TextUtils.isEmpty(fontPath)){
						InputStream  is=null;
						try {
						is = mAssetManager.open(fontPath);
						if(is!=null){
						Typeface tf = Typeface.createFromAsset(activity.getAssets(), fontPath);
						titleView.setTypeface(tf);
						}
						} catch (Exception e) {e.printStackTrace();}
						}
					}
				titleView.setText(activity.getResources().getString(R.string.picker_title_delivery_time));
			}
		} else if (!TextUtils.isEmpty(layoutHeaderId)) {
			titleView.setText(layoutHeaderId);
		} else {
			// A null or empty header text falls back to the custom question title.
			titleView.setText(activity.getResources().getString(
					R.string.picker_title_custom_question));
		}
        
        // set button listeners
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses the dialog; the listener is not notified.
                dialog.dismiss();
            }
        });
        
         RelativeLayout btnTest = (RelativeLayout)view.findViewById(R.id.picker_ok);
         //Confirms the current selection
         btnTest.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Dismissal happens first, even when there is no listener, the list is empty or
                 // the index lookup fails.
                 dialog.dismiss();
                 if (listener != null && !items.isEmpty()) {
                	//Guards against a selected index outside the items.
                	try {
                      // If the index is out of range, the exception is printed and the listener is
                      // not called.
                      listener.onSelected(wheelView,oldIndex, selectedIndex, items.get(selectedIndex).toString());
                	}catch (IndexOutOfBoundsException e){
	                	e.printStackTrace();
                	}
                 }
             }
         });
            
        // set content
        dialog.setContentView(view);
        return dialog;
    }
   
    
    /**
     * Replaced on each build. It must be assigned before the font step, which sets its text size.
     */
    ListWheelAdapter adapter;
	TextView titleView;
	/**
	 * Reassigned on each build.
	 */
	private ImageView closeButton;
	/**
	 * Defaults to 0 and is not reset by createPicker.
	 */
	private int oldIndex;
	TextView messageView;

    /**
     * Sets listener that receives selected value.
     *
     * @param listener The listener
     * @see OnSelectionListener
     */
    public void setOnSelectionListener(OnSelectionListener listener) {
        // The field is read when OK is pressed, not at build time, so setting it after a build
        // still takes effect.
        this.listener = listener;
    }

    public void setUseCustomFont(boolean value){
    	// Read while the title is built, so it only affects dialogs built after it is set.
    	useCustomFont=value;
    }
    /**
     * createPicker resets this to the starting row, so calling it before a build has no effect. It only
     * matters between a build and OK, and scrolling overwrites it.
     */
    public void setSelectedIndex(int index){
    	selectedIndex=index;
    }
    /**
     * Generic list wheel adapter
     */
    public static class ListWheelAdapter extends NumericWheelAdapter {
        
        // Items
        ArrayList<?> items;
        
        /**
         * Constructor
         * @param items the items
         */
        public ListWheelAdapter(Context context, ArrayList<?> items) {
            // Passes 1 and the item count to NumericWheelAdapter, or 10 when items is null.
            super(context, 1 ,items != null ? items.size() : 10);
            this.items = items;
        }
        @Override
        public CharSequence getItemText(int index) {
        	// The check restates the same bound against items.size() in 1-based form.
        	if (index >= 0 && index < getItemsCount()) {
        		Preconditions.checkArgument((index+1) >= 1 && (index+1) <= items.size());
        		return items.get(index).toString();
        	}
        	// An out-of-range index reaches checkArgument with false; if that call returns, the
        	// text is null.
        	Preconditions.checkArgument(false);
        	return null;
        }
    }
}
