/*
 * Backs an expandable list in which each group row shows a BalanceGroup's name and formatted
 * balance, and each child row shows one BalanceExpiration from that group's expirations list. The
 * list widget sizes itself through getGroupCount and getChildrenCount, then binds rows through
 * getGroupView and getChildView, reusing convertView when one is offered. Both view methods set
 * margins from the leftMargin, topMargin and scale fields. They then resolve a class and a method
 * through ClassResolver and pass the context, a static field value and the row's text views to
 * that method. Any Throwable raised while binding leaves unchecked through sneakyThrow.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import common.ClassResolver;

public class BalanceListAdapter extends BaseExpandableListAdapter {
    /**
     * These fields are package-private and are read on every bind, so a new value takes effect the
     * next time a row is drawn.
     */
    int flags;
    int leftMargin;
    int mode;
    int scale;
    int selected = 0;
    int topMargin;
    private Context context;
    private List<BalanceGroup> groups;

    @Override // android.widget.ExpandableListAdapter
    public boolean hasStableIds() {
        // Ids are plain positions, as getGroupId and getChildId show, so they shift whenever items
        // are added, removed or reordered.
        return false;
    }

    @Override // android.widget.ExpandableListAdapter
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * The list is stored as given, so the caller and the adapter share one list.
     */
    public BalanceListAdapter(Context context, List<BalanceGroup> list, int mode, int flags) {
        this.context = context;
        this.mode = mode;
        this.flags = flags;
        this.groups = list;
    }

    @Override // android.widget.ExpandableListAdapter
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    @Override // android.widget.ExpandableListAdapter
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override // android.widget.ExpandableListAdapter
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    @Override // android.widget.ExpandableListAdapter
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override // android.widget.ExpandableListAdapter
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override // android.widget.ExpandableListAdapter
    public int getChildrenCount(int groupPosition) {
        // A group whose expirations list is null counts as having 0 children, so it gets no child
        // rows and its indicator stays invisible.
        return this.groups.get(groupPosition).getExpirations() != null ? this.groups.get(groupPosition).getExpirations().size() : 0;
    }

    public BalanceGroup getGroupItem(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    public BalanceExpiration getChildItem(int groupPosition, int childPosition) {
        // This throws if the expirations list is null, but getChildrenCount reports 0 children for
        // such a group.
        return (BalanceExpiration) this.groups.get(groupPosition).getExpirations().get(childPosition);
    }

    @Override // android.widget.ExpandableListAdapter
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            View rowView;
            // A new group row is inflated only when no recycled view is offered; otherwise every
            // view below is rebound on the old row.
            if (convertView == null) {
                rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.balance_group_item, parent, false);
            } else {
                rowView = convertView;
            }
            BalanceGroup groupItem = getGroupItem(groupPosition);
            LinearLayout container = (LinearLayout) rowView.findViewById(R.id.group_container);
            TextView nameView = (TextView) rowView.findViewById(R.id.group_name);
            TextView balanceView = (TextView) rowView.findViewById(R.id.group_balance);
            ImageView indicatorView = (ImageView) rowView.findViewById(R.id.group_indicator);
            View divider = rowView.findViewById(R.id.group_divider);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
            int left = this.leftMargin;
            int top = this.topMargin;
            // The container and the indicator share the left and top margins, but their right
            // margins differ: scale 3 gives 6 here and 15 for the indicator.
            layoutParams.setMargins(left, top, this.scale * 2, top);
            container.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams indicatorParams = (LinearLayout.LayoutParams) indicatorView.getLayoutParams();
            int iconLeft = this.leftMargin;
            int iconTop = this.topMargin;
            indicatorParams.setMargins(iconLeft, iconTop, this.scale * 5, iconTop);
            indicatorView.setLayoutParams(indicatorParams);
            LinearLayout.LayoutParams balanceParams = (LinearLayout.LayoutParams) balanceView.getLayoutParams();
            // The text views get no bottom margin, unlike the container and the indicator.
            balanceParams.setMargins(this.leftMargin, this.topMargin, this.scale * 2, 0);
            balanceView.setLayoutParams(balanceParams);
            LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) nameView.getLayoutParams();
            nameParams.setMargins(this.leftMargin, this.topMargin, this.scale * 2, 0);
            nameView.setLayoutParams(nameParams);
            DecimalFormat decimalFormat = new DecimalFormat("0.##");
            // The balance goes through its string form to a double, so its toString must parse as
            // a number or this throws.
            double balance = Double.parseDouble(String.valueOf(groupItem.getBalance()));
            // This compares strings, not numbers. A formatted "0" equals "0" and shows a blank.
            // "0.5" sorts after "0" and is shown. "-3" sorts before "0" because '-' precedes '0',
            // so it also shows a blank.
            balanceView.setText(decimalFormat.format(balance).compareTo(String.valueOf(BigDecimal.ZERO)) > 0 ? decimalFormat.format(balance).toString() : " ");
            // Concatenating with "" writes "null" instead of throwing when the name is null.
            nameView.setText("" + groupItem.getName());
            if (getChildrenCount(groupPosition) > 0) {
                indicatorView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE, not GONE, keeps the indicator's space so that names line up across
                // groups with and without children.
                indicatorView.setVisibility(View.INVISIBLE);
            }
            // Reads a value from a resolved class and passes it with the text views to a reflectively resolved method.
            Context context = this.context;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object fieldValue = ((Class) ClassResolver.resolve((char) (38761 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), 131 - Color.red(0), View.MeasureSpec.getSize(0) + 20)).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] targetViews = {nameView, balanceView};
            try {
                Object[] args = new Object[3];
                args[2] = targetViews;
                args[1] = fieldValue;
                args[0] = context;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) ClassResolver.resolve((char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 38760), View.resolveSize(0, 0) + 131, 20 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the called method, so the cause is
                // rethrown to surface the original error; other failures are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Expanded state is shown only for groups with children: the indicator is activated
            // and the divider is hidden while the group is expanded.
            if (getChildrenCount(groupPosition) != 0) {
                indicatorView.setActivated(isExpanded);
                divider.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
            }
            return rowView;
        } catch (Throwable thrown) {
            // Checked exceptions pass through unchanged even though this overridden method cannot
            // declare them.
            throw sneakyThrow(thrown);
        }
    }

    @Override // android.widget.ExpandableListAdapter
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            View rowView;
            if (convertView == null) {
                rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.balance_child_item, parent, false);
            } else {
                rowView = convertView;
            }
            // The count is used below to find the last child, which alone gets a divider.
            int childrenCount = getChildrenCount(groupPosition);
            BalanceExpiration childItem = getChildItem(groupPosition, childPosition);
            TextView textView = (TextView) rowView.findViewById(R.id.child_text);
            View divider = rowView.findViewById(R.id.child_divider);
            // If the date is null, the text is cleared, so a recycled row does not keep text
            // from an earlier bind.
            if (childItem.getExpirationDate() != null) {
                // A fixed English locale keeps the date in month/day/year digits whatever the
                // device locale is.
                String date = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(childItem.getExpirationDate());
                // "##.##" drops trailing zeros and keeps at most two decimals, so 5.50 shows as
                // "5.5" and 5 shows as "5".
                DecimalFormat decimalFormat = new DecimalFormat("##.##");
                double amount = Double.parseDouble(String.valueOf(childItem.getAmount()));
                // The text reads as the amount, a hyphen, the expires label, a space, then the
                // date.
                textView.setText(decimalFormat.format(amount) + "-" + this.context.getResources().getString(R.string.expires_label) + " " + date);
            } else {
                textView.setText("");
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.setMargins(this.leftMargin, 0, 0, this.topMargin * 2);
            textView.setLayoutParams(layoutParams);
            // Only the group's last child shows the divider: with 3 children, only position 2
            // shows it.
            divider.setVisibility(childrenCount - 1 == childPosition ? View.VISIBLE : View.GONE);
            // Padding is cleared on every bind, recycled rows included.
            rowView.setPadding(0, 0, 0, 0);
            // Reads a value from a resolved class and passes it with the text view to a reflectively resolved method.
            Context context = this.context;
            char key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 38760);
            float maxVolume = AudioTrack.getMaxVolume();
            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
            Object fieldValue = ((Class) ClassResolver.resolve(key, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 130, 21 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] targetViews = {textView};
            try {
                Object[] args = new Object[3];
                args[2] = targetViews;
                args[1] = fieldValue;
                args[0] = context;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((Class) ClassResolver.resolve((char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 38759), Color.rgb(0, 0, 0) + 16777347, 19 - TextUtils.indexOf("", '0', 0, 0))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
                // The row is returned only after the reflective call succeeds; any failure leaves
                // through the catch blocks.
                return rowView;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * At each call site T is inferred as RuntimeException, so the cast hides a checked type from
     * the compiler. The method never returns normally, and its RuntimeException return type lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
