package app;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import common.ClassResolver;

/**
 * Expandable-list adapter over option groups. The group header shows the group title and, when
 * collapsed, a comma-joined summary of the chosen options. It also hides the whole header when
 * size or option conditions rule the group out. Every call both reads and changes shared state:
 * sizeFilter, selectedNames and the groups' selected flags.
 */
public class OptionsAdapter extends BaseExpandableListAdapter {
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            OptionGroup group = getGroup(groupPosition);
            group.getDescription();
            group.getOptionConditionsItemList();
            Boolean immediate = false;
            View groupView;
            // Recycled views are reused as they come. Every visibility and margin set below has to
            // be set again on each call, or state from the row last shown would remain.
            if (convertView == null) {
                groupView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_group, parent, false);
            } else {
                groupView = convertView;
            }

            View divider = groupView.findViewById(R.id.divider);
            TextView selectedText = (TextView) groupView.findViewById(R.id.selected_options);
            TextView titleText = (TextView) groupView.findViewById(R.id.group_title);
            ImageView indicator = (ImageView) groupView.findViewById(R.id.group_indicator);
            RelativeLayout container = (RelativeLayout) groupView.findViewById(R.id.group_container);
            RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
            int horizontal = this.marginHorizontal;
            int vertical = this.marginVertical;
            containerParams.setMargins(horizontal, vertical, horizontal, vertical);
            container.setLayoutParams(containerParams);
            Context localContext = this.context;
            // Helper classes are resolved at runtime and invoked reflectively
            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
            Object fieldValue = ((Class) ClassResolver.resolve((char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 38759), 131 - (ViewConfiguration.getEdgeSlop() >> 16), (ViewConfiguration.getEdgeSlop() >> 16) + 20)).getField("IconCompatParcelizer").get(null);
            try {
                float length = PointF.length(0.0F, 0.0F);
                ((Class) ClassResolver.resolve((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 38760), 179 - android.text.AndroidCharacter.getMirror('0'), Color.argb(0, 0, 0, 0) + 20)).getMethod("RemoteActionCompatParcelizer", new Class[] { Context.class, String.class, View[].class }).invoke(null, new Object[] { localContext, fieldValue, new View[] { titleText } });
            } catch (Throwable e) {
                // Reflective calls wrap the target's own exception. The cause is rethrown so
                // callers see the real failure and not InvocationTargetException.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            titleText.setTextColor(this.context.getResources().getColor(R.color.group_title_text));
            titleText.setText(group.getDescription());
            String description = group.getDescription();
            try {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ClassResolver.resolve((char) (15618 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), Drawable.resolveOpacity(0, 0) + 151, 24 - View.MeasureSpec.getSize(0))).getMethod("write", new Class[] { View.class, String.class, String.class, Boolean.TYPE }).invoke(null, new Object[] { titleText, description, "heading", Boolean.valueOf(true) });
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
            horizontal = this.marginHorizontal;
            vertical = this.marginVertical;
            // Multiplying by zero always gives 0, so the title has no margins inside the
            // container.
            int noHorizontal = horizontal * 0;
            int noVertical = vertical * 0;
            titleParams.setMargins(noHorizontal, noVertical, noHorizontal, noVertical);
            titleText.setLayoutParams(titleParams);
            RelativeLayout.LayoutParams selectedParams = (RelativeLayout.LayoutParams) selectedText.getLayoutParams();
            // The summary sits half the vertical margin from its neighbours. With marginVertical
            // 16 that is 8 above and 8 below.
            selectedParams.setMargins(0, this.marginVertical / 2, 0, this.marginVertical / 2);
            selectedText.setLayoutParams(selectedParams);
            RelativeLayout.LayoutParams indicatorParams = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
            horizontal = this.marginHorizontal * 0;
            vertical = this.marginVertical * 0;
            indicatorParams.setMargins(horizontal, 8, horizontal, vertical);
            // The indicator size is a fixed 60 px and does not follow the margins. Only its top
            // margin of 8 is non-zero.
            indicatorParams.width = 60;
            indicatorParams.height = 60;
            indicator.setLayoutParams(indicatorParams);
            if (this.context.getResources().getBoolean(R.bool.show_group_summary))
            {
                if (this.items.isEmpty()) {
                    return groupView;
                }
                // This must run before the size logic further down, which uses the joined text for
                // a "Size" group.
                String selection = joinSelected(this.items, groupPosition);
                // An empty summary hides the summary row. On a collapsed group the next branch
                // shows it again at once.
                if (selection.length() == 0)
                {
                    selectedText.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                }
                if (!this.loaded) {
                    loadItems();
                }
                if (!isExpanded)
                {
                    selectedText.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                    indicator.setImageResource(R.drawable.ic_group_collapsed);
                    // When nothing is checked, the summary falls back to the option the group last
                    // stored as selected.
                    if (TextUtils.isEmpty(selection)) {
                        selection = group.getSelectedOption();
                    }
                    selectedText.setText(selection);
                    String hint;
                    // Checks the text as shown, so a null or empty stored selection counts as
                    // nothing chosen.
                    if (TextUtils.isEmpty(selectedText.getText().toString())) {
                        if (group.isMultiSelect())
                        {
                            hint = this.context.getResources().getString(R.string.option_hint_prefix) + " " + group.getDescription() + " " + this.context.getResources().getString(R.string.option_hint_multiple);
                            try {
                                ((Class) ClassResolver.resolve((char) (15616 - TextUtils.indexOf("", '0')), Color.alpha(0) + 151, 24 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("write", new Class[] { View.class, String.class, String.class, Boolean.TYPE }).invoke(null, new Object[] { titleText, hint, "", immediate });
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        else
                        {
                            hint = this.context.getResources().getString(R.string.option_hint_prefix) + " " + group.getDescription() + " " + this.context.getResources().getString(R.string.option_hint_single);
                            try {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                ((Class) ClassResolver.resolve((char) (15617 + (ViewConfiguration.getScrollBarFadeDuration() >> 16)), (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 150, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24)).getMethod("write", new Class[] { View.class, String.class, String.class, Boolean.TYPE }).invoke(null, new Object[] { titleText, hint, "", immediate });
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else if ((selectedText.getText().toString() != null) && (selectedText.getText().toString().length() > 0)) {
                        // Joins as description, then " ," and the selected label, then the
                        // selection. For example: "Size ,Selected Large".
                        hint = group.getDescription() + " ," + this.context.getResources().getString(R.string.option_selected_label) + " " + selection;
                        try {
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            ((Class) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getPressedStateDuration() >> 16)), ExpandableListView.getPackedPositionChild(0L) + 152, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23)).getMethod("write", new Class[] { View.class, String.class, String.class, Boolean.TYPE }).invoke(null, new Object[] { titleText, hint, "", immediate });
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                else
                {
                    String hint = this.context.getResources().getString(R.string.option_hint_prefix) + " " + group.getDescription() + " " + this.context.getResources().getString(R.string.option_hint_multiple);
                    try {
                        ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 15617), TextUtils.indexOf("", '0') + 152, 24 - (android.os.Process.myTid() >> 22))).getMethod("write", new Class[] { View.class, String.class, String.class, Boolean.TYPE }).invoke(null, new Object[] { titleText, hint, "", Boolean.valueOf(true) });
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    selectedText.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                    // Expanding a group clears its stored selection, so the collapsed summary
                    // rebuilds from the options once collapsed again.
                    group.setSelectedOption(null);
                    indicator.setImageResource(R.drawable.ic_group_expanded);
                }
                boolean sizeMatches;
                // Only the group whose description is exactly "Size" sets the filter. The first
                // non-empty selection is kept, and the stored selected option is used when the
                // current selection is empty.
                if (group.getDescription().equals("Size"))
                {
                    if (TextUtils.isEmpty(this.sizeFilter)) {
                        this.sizeFilter = selection;
                    } else if (TextUtils.isEmpty(selection)) {
                        this.sizeFilter = group.getSelectedOption();
                    }
                }
                // A group restricted to certain sizes only matches when the chosen size is one of them
                if ((isExpanded) || (TextUtils.isEmpty(this.sizeFilter)))
                {
                    sizeMatches = true;
                }
                else if ((group.getSizeConditions() != null) && (group.getSizeConditions().size() > 0))
                {
                    sizeMatches = true;
                    // sizeMatches ends false unless some condition equals the filter, ignoring
                    // case. For conditions ["S","M"] with filter "m", the first pass sets false
                    // and the second sets true and stops.
                    for (int k = 0; k < group.getSizeConditions().size(); k++) {
                        if (this.sizeFilter.equalsIgnoreCase((String) group.getSizeConditions().get(k)))
                        {
                            sizeMatches = true;
                            container.setVisibility(View.VISIBLE);
                            break;
                        }
                        container.setVisibility(View.GONE);
                        sizeMatches = false;
                    }
                }
                else
                {
                    sizeMatches = true;
                    container.setVisibility(View.VISIBLE);
                }
                // The container is forced to GONE here, which overrides whatever the size branch
                // above set. Only the branches below decide the final visibility.
                container.setVisibility(View.GONE);
                if ((!group.isSelected()) || (!sizeMatches))
                {
                    container.setVisibility(View.GONE);
                }
                else if ((group.getOptionConditionsItemList() != null) && (!group.getOptionConditionsItemList().isEmpty()))
                {
                    boolean conditionMet = false;
                    // The outer loop does not stop once a condition is met. Later lists are still
                    // scanned, but they can only set VISIBLE again.
                    for (Iterator<List<OptionCondition>> conditionLists = group.getOptionConditionsItemList().iterator(); conditionLists.hasNext();) {
                        for (OptionCondition condition : conditionLists.next()) {
                            // Keys have the form "group:value", so selectedKeys must hold entries
                            // built the same way, for example "Crust:Thin".
                            if (this.selectedKeys.contains(condition.getOptionGroup() + ":" + condition.getOptionValue()))
                            {
                                conditionMet = true;
                                container.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }
                    // A group whose conditions are all unmet is deselected in items. That change
                    // carries over to later calls and to other rows.
                    if (!conditionMet) {
                        this.items.get(groupPosition).setSelected(false);
                    }
                }
                else
                {
                    if (sizeMatches) {
                        container.setVisibility(View.VISIBLE);
                    } else {
                        container.setVisibility(View.GONE);
                    }
                }
                // selectedNames is filled by joinSelected and must be emptied after each row.
                // Otherwise names from one group would leak into the next summary. The early
                // return above skips this clear, but on that path items is empty, so the join adds
                // nothing.
                this.selectedNames.clear();
            }
            return groupView;
        }
        catch (Throwable throwable)
        {
            // Any Throwable, checked ones included, goes back out through rethrow. This is needed
            // because getGroupView cannot declare checked exceptions.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the comma-joined names of a group's chosen options, or "" when items is empty.
     * Results build up in selectedNames, which the caller must clear.
     */
    private String joinSelected(List<OptionGroup> items, int position)
    {
        if (items.size() > 0) {
            int i;
            // For pizza customisation, an option counts as chosen when it has a non-empty side.
            // The size filter does not apply here.
            if (items.get(position).getCategoryType().equalsIgnoreCase("pizzaCustomisation"))
            {
                for (i = 0; i < items.get(position).getOptions().size(); i++) {
                    if (!((Option) items.get(position).getOptions().get(i)).getPizzaCustomizationSide().equalsIgnoreCase("")) {
                        this.selectedNames.add(((Option) items.get(position).getOptions().get(i)).getName());
                    }
                }
                return TextUtils.join((CharSequence)", ", this.selectedNames);
            }
            for (i = 0; i < this.items.get(position).getOptions().size(); i++) {
                if (this.items.get(position).getCategoryType().equalsIgnoreCase("quantityEnabled"))
                {
                    // For quantity groups, an unset selection falls back to the option's default,
                    // and an explicit selection wins. Sized options are only listed when their
                    // size equals sizeFilter, ignoring case. Unsized options are always listed.
                    if (((((Option) this.items.get(position).getOptions().get(i)).isSelected() == null) && (((Option) this.items.get(position).getOptions().get(i)).isDefault())) || (
                            (((Option) this.items.get(position).getOptions().get(i)).isSelected() != null) && (((Option) this.items.get(position).getOptions().get(i)).isSelected())))
                    {
                        String str = ((Option) this.items.get(position).getOptions().get(i)).getSize();
                        if ((TextUtils.isEmpty(str)) || (str.equalsIgnoreCase(this.sizeFilter))) {
                            this.selectedNames.add(((Option) this.items.get(position).getOptions().get(i)).getName());
                        }
                    }
                }
                else if (((Option) this.items.get(position).getOptions().get(i)).getChecked().equalsIgnoreCase("true"))
                {
                    String str = ((Option) this.items.get(position).getOptions().get(i)).getSize();
                    if ((TextUtils.isEmpty(str)) || (str.equalsIgnoreCase(this.sizeFilter))) {
                        this.selectedNames.add(((Option) this.items.get(position).getOptions().get(i)).getName());
                    }
                }
            }
            return TextUtils.join((CharSequence)", ", this.selectedNames);
        }
        return "";
    }

    /**
     * Callback for changes to the option state: a full reset or an update.
     */
    public interface Listener
    {
        void onReset();

        void onUpdate();
    }

    private List<String> selectedKeys;
    private boolean loaded;
    String sizeFilter;

    private Context context;
    private List<OptionGroup> items;
    OptionsHolder holder;
    List<String> selectedNames = new ArrayList<>();

    private int marginHorizontal;
    private int marginVertical;

}
