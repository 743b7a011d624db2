/*
 * Builds one row per ItemSlot for an expandable list that has no child rows. getGroupView inflates
 * a fresh row each time and fills in the title and description. It scans CartStore.entries for
 * selections made at the same group position and shows them as option lines. It passes text and
 * styling to static methods looked up by ClassResolver. Finally it installs a click handler that
 * opens options through ComboActivity and records the current group and slot in CartStore. The
 * static screenWidth, set by the constructor, sizes both the row and ViewHolder, so an adapter
 * must be built before any row is created.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import common.ClassResolver;
import app.CartStore;

@SuppressWarnings("ALL")
public class ExpandableItemAdapter extends BaseExpandableListAdapter {

    /**
     * Each element becomes one group row, in list order; the group position passed to every
     * callback is an index into this list.
     */
    private List<ItemSlot> items;
    Activity activity;
    /**
     * Static, so it is shared by every instance and holds the width given to the most recently
     * constructed adapter; ViewHolder reads it directly when sizing views.
     */
    static int  screenWidth;
private SelectionListener listener;
/**
 * isSelected applies to every row at once; useDescription decides on click whether the description
 * comes from the slot or from the serialized product.
 */
private boolean isSelected,useDescription;

public ExpandableItemAdapter(Activity activity, List<ItemSlot> items, int screenWidth, SelectionListener listener, boolean isSelected, boolean useDescription) {
    this.items = items;
        this.activity  = activity;
        ExpandableItemAdapter.screenWidth = screenWidth;
        this.listener = listener;
        this.isSelected = isSelected;
        this.useDescription = useDescription;
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Zero children per group means groups have nothing to expand, so the child callbacks
        // below return placeholder values.
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
      return  0;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition
            , boolean isExpanded
            , View convertView
            , ViewGroup parent) {
        try {
        ViewHolder   holder;

        // convertView is ignored: a new row is inflated and a new ViewHolder built on every call.
        View   v  = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_combo_group, parent, false);

        holder = new ViewHolder(v);

       ItemSlot   item  = items.get(groupPosition);

        if(items!=null)
        {
            if ( items.get(groupPosition).getQuantity()>0)
            {
                holder.titleText.setText(items.get(groupPosition).getQuantity()+" x "+items.get(groupPosition).getName());

            }
            else
                holder.titleText.setText(items.get(groupPosition).getName());
        }
          // Set unconditionally here; it is hidden later when a cart selection exists for this
          // row.
          holder.descriptionText.setText(items.get(groupPosition).getDescription());

        // Hidden by default and made visible only when a cart selection matches or isSelected is
        // set.
        holder.getOptionsText().setVisibility(View.GONE);


        boolean  isOptionSelected =  false;
        String  formattedOption = "";

        // Every cart entry is checked; matching is by group position alone, and each match
        // rebuilds formattedOption from its own name, so when several entries match, only the last
        // one's text remains.
        for(CartItem  SelectedOptions : CartStore.entries)
        {
            if(SelectedOptions.getGroupPosition()==groupPosition)
            {
                isOptionSelected = true;

                List<CartItem.SelectedOption>   options =   SelectedOptions.getSelectedOptions();

                String   sizeText = "";

                String   name = SelectedOptions.getItemName();

                // Adds a size line only when a size is present, e.g. name "Burger" with size
                // "Large" gives "Burger\n+ Size: Large".
                sizeText   = TextUtils.isEmpty(SelectedOptions.getSize())?"":"\n"+"+ Size: "+SelectedOptions.getSize();

                name = name+sizeText;
                formattedOption = name;

                if(options!=null && !options.isEmpty())
                {
                        for(CartItem.SelectedOption option :   options)
                        {
                            // Only the key "Extra Toppings" (any case) gets " - Whole" appended;
                            // for quantityEnabled categories the value is prefixed with the
                            // quantity key.
                            String   key =  ( option.getOptionKey().equalsIgnoreCase("Extra Toppings"))?option.getOptionKey()+" - Whole":option.getOptionKey();
                            String   optionValue = ( option.getCategoryType().equalsIgnoreCase("quantityEnabled"))?option.getOptionQuantityKey()+" x "+option.getOptionValue():option.getOptionValue();
                            String   pizzaDoublingValue = option.getPizzaDoublingValue();
                            String   levelValue = option.getLevel();


                            String  doublePrefix = "";

                            // A doubling value of "double" (any case) is appended after the value.
                            // For example, level "Light", quantity key "2", value "Cheese" and
                            // doubling "double" under Extra Toppings produce "+ Extra Toppings -
                            // Whole: Light 2 x Cheese - double".
                            if(pizzaDoublingValue.equalsIgnoreCase("double"))
                                 doublePrefix = " - "+pizzaDoublingValue ;

                            String   temp = "";
                            // Separates each option from the text before it with a newline, so
                            // options stack under the name and size lines.
                            if(!TextUtils.isEmpty(formattedOption))
                                temp = "\n";

                            formattedOption =   formattedOption  + temp+  "+ "+key+": "+levelValue+" "+optionValue+doublePrefix;

                        }
                }


            }
        }
        // Margin is 3.70% of the screen width and the icon side 4.94%, truncated; for a width of
        // 1080, the margin is 39 and the icon is 53.
        double doubleVal = (screenWidth) * 0.0370;
        int margin = (int) doubleVal;
        int  imgWidth = (int) ((screenWidth) * 0.0494);
        if (!items.get(groupPosition).isDividerEnabled()) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        // For duplicate slots the title is hidden and the icon is resized and pinned to the top
        // with no margins.
        if (items.get(groupPosition).isDuplicateValue()) {
            holder.titleText.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.imageView.getLayoutParams();
            params.width = imgWidth;
            params.height = imgWidth;
            params.setMargins(0, 0, 0, 0);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            holder.imageView.setLayoutParams(params);
        } else {
            holder.titleText.setVisibility(View.VISIBLE);
        }

        if(isOptionSelected)
        {
            holder.getOptionsText().setText(formattedOption);

            final RelativeLayout    finalLayout = holder.getContainer();


            // Combines the slot name, the options_prefix string and the option text. This is
            // passed with the row container to the static read(View, String) method of the
            // resolved class.
            String   tts = items.get(groupPosition).getName()+activity.getResources().getString(R.string.options_prefix)+formattedOption;
            // Applies the text to the view through a method resolved at runtime.
            try {
                Object[] args = new Object[2];
                args[1] = tts;
                args[0] = finalLayout;
                ((Class) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                        Drawable.resolveOpacity(0, 0) + 151, Color.alpha(0) + 24))
                        .getMethod("read", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // A throwable that has a cause, as reflection wraps exceptions thrown by the
                // invoked method, is replaced by that cause so callers see the underlying
                // exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            RelativeLayout.LayoutParams optionsTextparams = (RelativeLayout.LayoutParams) holder.getOptionsText().getLayoutParams();

            optionsTextparams.setMargins(0, 0, 20, 0);
            holder.getOptionsText().setLayoutParams(optionsTextparams);

            // With options shown, the plain description is hidden and the icon switches to the
            // selected drawable.
            holder.descriptionText.setVisibility(View.GONE);



            holder.getOptionsText().setVisibility(View.VISIBLE);
            holder.imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_selected));

        }
        else
        {
            holder.descriptionText.setVisibility(View.VISIBLE);

                RelativeLayout    finalLayout = holder.getContainer();


                // Without a selection the container gets the quantity, the quantity_label string
                // and the name; for quantity 2 and "Drink" that is "2 <quantity_label> Drink".
                final String   tts =    String.valueOf(items.get(groupPosition).getQuantity())+" "+activity.getResources().getString(R.string.quantity_label)+" "+items.get(groupPosition).getName();
                try {
                    Object[] args = new Object[2];
                    args[1] = tts;
                    args[0] = finalLayout;
                    char resolverKey = (char) (15617 - Color.green(0));
                    int resolverOffset = 151 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class) ClassResolver.resolve(resolverKey, resolverOffset,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 23))
                            .getMethod("read", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

        }


         final    TextView    finalTitleText = holder.titleText;

        // Styles the views with a value and a method both resolved at runtime.
        char titleKey = (char) (38759 - MotionEvent.axisFromString(""));
        long threadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
        // Reads a static field of a runtime-resolved class and passes its value as the String
        // argument of the styling call below, together with the activity and the title view.
        Object titleStyle = ((Class) ClassResolver.resolve(titleKey,
                132 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1),
                20 - (KeyEvent.getMaxKeyCode() >> 16))).getField("IconCompatParcelizer").get(null);
        View[] titleViews = {finalTitleText};
        try {
            Object[] args = new Object[3];
            args[2] = titleViews;
            args[1] = titleStyle;
            args[0] = activity;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            ((Class) ClassResolver.resolve((char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 38761),
                    (android.os.Process.myPid() >> 22) + 131, 20 - KeyEvent.getDeadChar(0, 0)))
                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                    .invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }

        // The same styling call is repeated with a different static field for the description and
        // options views together.
        Object descriptionStyle = ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", "") + 38760),
                131 - TextUtils.indexOf("", "", 0), 20 - View.MeasureSpec.getSize(0)))
                .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
        View[] descriptionViews = {holder.descriptionText, holder.getOptionsText()};
        try {
            Object[] args = new Object[3];
            args[2] = descriptionViews;
            args[1] = descriptionStyle;
            args[0] = activity;
            char resolverKey = (char) (TextUtils.getOffsetAfter("", 0) + 38760);
            long uptimeMillis = android.os.SystemClock.uptimeMillis();
            ((Class) ClassResolver.resolve(resolverKey,
                    132 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), View.resolveSize(0, 0) + 20))
                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                    .invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }


        // The title view gets "choose " plus quantity and name when quantity is positive, e.g.
        // "choose 2 Fries", otherwise just the name, through the same read(View, String) call.
        if (items.get(groupPosition).getQuantity() > 0) {

            TextView   finalTitleText2 = holder.titleText;
            String   text = "choose "+items.get(groupPosition).getQuantity()+" "+items.get(groupPosition).getName();

            try {
                Object[] args = new Object[2];
                args[1] = text;
                args[0] = finalTitleText2;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                float length = PointF.length(0.0F, 0.0F);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) ClassResolver.resolve((char) (15617 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 151,
                        25 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                        .getMethod("read", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

        } else {

            TextView   finalTitleText2 = holder.titleText;
            String   text = items.get(groupPosition).getName();
            try {
                Object[] args = new Object[2];
                args[1] = text;
                args[0] = finalTitleText2;
                ((Class) ClassResolver.resolve((char) (View.resolveSize(0, 0) + 15617),
                        (android.os.Process.myPid() >> 22) + 151, 24 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                        .getMethod("read", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

        }
        // The selected mode lays the row out for a fixed choice: icon centered with vertical
        // margins, description and options visible, and details taken from the first combo item.
        if (isSelected)
        {
            holder.imageView.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.imageView.getLayoutParams();
            params.width = imgWidth;
            params.height = imgWidth;
            params.setMargins(0, margin, 0, margin);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            holder.imageView.setLayoutParams(params);

            RelativeLayout.LayoutParams optionsTextparams = (RelativeLayout.LayoutParams) holder.getOptionsText().getLayoutParams();

            optionsTextparams.setMargins(0, 0, 20, 0);
            holder.getOptionsText().setLayoutParams(optionsTextparams);

            holder.descriptionText.setVisibility(View.VISIBLE);

            holder.getOptionsText().setVisibility(View.VISIBLE);

            // Only the first combo item is used, and its product is dereferenced without a null
            // check once the list is non-empty.
            if(items.get(groupPosition).getComboItem()!=null && items.get(groupPosition).getComboItem().size() > 0) {

                if (items.get(groupPosition).getComboItem().get(0).getComboProduct().getName() != null) {
                    holder.descriptionText.setText(items.get(groupPosition).getComboItem().get(0).getComboProduct().getName());
                }
                // Shows "+ Size: " with the first size entry's name; an empty or null name hides
                // the options line instead.
                if (items.get(groupPosition).getComboItem().get(0).getComboProduct().getArrayList() != null && items.get(groupPosition).getComboItem().get(0).getComboProduct().getArrayList().size() > 0) {
                    if (items.get(groupPosition).getComboItem().get(0).getComboProduct().getArrayList().get(0).getName() != null && !items.get(groupPosition).getComboItem().get(0).getComboProduct().getArrayList().get(0).getName().isEmpty()) {
                        holder.getOptionsText().setText("+ Size: " + items.get(groupPosition).getComboItem().get(0).getComboProduct().getArrayList().get(0).getName());
                    } else {
                        holder.getOptionsText().setVisibility(View.GONE);
                    }
               }
           }
            holder.imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_selected));
            // A disabled view does not deliver taps to the click listener set below, so selected
            // rows do not open options.
            holder.getContainer().setEnabled(false);
        }
      else
      {
          holder.imageView.setVisibility(View.VISIBLE);
          holder.getContainer().setEnabled(true);
      }

        holder.getContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String  itemJson;

                String  name = "";
                String  description = "";

                // Takes the product path only when there is exactly one combo item and its product
                // has option groups or more than one size entry; every other case, including no
                // combo items, goes to showItemOptions.
                if(items.get(groupPosition).getComboItem()!=null && items.get(groupPosition).getComboItem().size() == 1 &&
                        (items.get(groupPosition).getComboItem().get(0).getComboProduct().getOptiongroup() != null && items.get(groupPosition).getComboItem().get(0).getComboProduct().getOptiongroup().size() > 0
                        || (items.get(groupPosition).getComboItem().get(0).getComboProduct().getArrayList() != null && items.get(groupPosition).getComboItem().get(0).getComboProduct().getArrayList().size() > 1))) {
                          // The product is serialized to JSON and sent to the listener under the
                          // key "SelectedItem" before the name and description are read back from
                          // that JSON.
                          itemJson = new JsonMapper().toJson(items.get(groupPosition).getComboItem().get(0).getComboProduct());

                listener.onValueSelected("SelectedItem",itemJson);

                        try {
                            JSONObject itemObject = new JSONObject(itemJson);
                            name =   itemObject.getString("name");
                            // On a JSONException the trace is printed and whichever of name or
                            // description had not been read yet stays empty, and the activity is
                            // still called.
                            description = useDescription?items.get(groupPosition).getDescription(): itemObject.getString("description");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The activity is called only when it is a ComboActivity; CartStore's
                        // current group and slot are updated after this call in either case.
                        if(activity instanceof  ComboActivity)
                        ((ComboActivity)activity).showProductOptions(items.get(groupPosition),groupPosition,name,description);
                        CartStore.currentGroupPosition = groupPosition;
                        CartStore.currentSlotPosition = items.get(groupPosition).getSlotPosition();
                }
                else {
                    if(activity instanceof   ComboActivity)
                        ((ComboActivity)activity).showItemOptions(items.get(groupPosition),useDescription,groupPosition);
                    CartStore.currentGroupPosition = groupPosition;
                    CartStore.currentSlotPosition = items.get(groupPosition).getSlotPosition();
                }

            }
        });

        // itemView is the view inflated above, since the ViewHolder was constructed with it.
        return holder.itemView;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves this method unchanged rather than
            // wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Extends RecyclerView.ViewHolder only to keep the inflated view as itemView. The constructor
     * looks up the row's views and sizes them from the static screenWidth, so that field must
     * already be set.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView descriptionText;
        private TextView optionsText;
        private RelativeLayout container;
        private ImageView imageView;
        private View divider;

        public ViewHolder(View view) {
            super((view));

            this.titleText = (TextView) view.findViewById(R.id.title_text);
            this.descriptionText = (TextView) view.findViewById(R.id.description_text);
            this.optionsText = (TextView) view.findViewById(R.id.options_text);
            this.container = (RelativeLayout) view.findViewById(R.id.container);
            this.imageView = (ImageView) view.findViewById(R.id.image);
            this.divider =  view.findViewById(R.id.divider);
            int margin = (int) ((screenWidth) * 0.0370);
            int imgWidth = (int) ((screenWidth) * 0.0494);
            // Padding uses the same 3.70% margin on the left, right and bottom and none on top,
            // e.g. 39 on each of those sides for a width of 1080.
            container.setPadding(margin, 0, margin, margin);
            RelativeLayout.LayoutParams   params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            params.width = imgWidth;
            params.height = imgWidth;
            params.setMargins(0, 0, 0, margin);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            imageView.setLayoutParams(params);
            RelativeLayout.LayoutParams    dividerParams = (RelativeLayout.LayoutParams) divider.getLayoutParams();
            // The divider sits one margin below whatever is above it.
            dividerParams.setMargins(0,margin,0,0);
            divider.setLayoutParams(dividerParams);

        }

        TextView getOptionsText() {
            return optionsText;
        }

        RelativeLayout getContainer() {
            return container;
        }
    }
}
