/*
 * Shows a list of strings as rows, each with a label and a checkbox, and keeps at most one row
 * checked. The constructor scales the checkbox size and margins from the given dimensions and
 * marks every position unchecked. getView binds each row from checkedStates and wires both the
 * checkbox and the row container to select. select clears every flag, sets one, and redraws the
 * list; getSelectedItem scans the flags in position order.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import common.ClassResolver;

public class SingleChoiceAdapter extends ArrayAdapter<String>
{
    private Context context;
    private List<String> items;
    private int itemWidth;
    private int itemHeight;
    private int verticalMargin;
    private int horizontalMargin;
    /**
     * Keys are positions 0 to items.size()-1, all filled in the constructor; getView and
     * getSelectedItem unbox these values, so every position they read needs an entry.
     */
    private HashMap<Integer, Boolean> checkedStates;
    
    public SingleChoiceAdapter(final Context context, final int itemWidth, final int height, final List<String> items) {
        super(context, 0, (List)items);
        this.context = context;
        this.items = items;
        // For example, itemWidth 1000 and height 2000 give an 86px square checkbox (86.4
        // truncated), a 37px horizontal margin and a 44px vertical margin (44.6 truncated).
        this.itemWidth = (int)(itemWidth * 0.0864);
        this.itemHeight = this.itemWidth;
        this.verticalMargin = (int)(height * 0.0223);
        this.horizontalMargin = (int)(itemWidth * 0.037);
        this.checkedStates = new HashMap<Integer, Boolean>();
        for (int i = 0; i < items.size(); ++i) {
            this.checkedStates.put(i, false);
        }
    }
    
    @Override
    public int getCount() {
        return this.items.size();
    }
    
    @Override
    public View getView(final int position, View convertView, final ViewGroup viewGroup) {
        ViewHolder holder;
        // A row is inflated only when there is no view to reuse; the holder kept in the tag lets
        // later binds skip the lookups and sizing done in the ViewHolder constructor.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.itemy, (ViewGroup)null);
            holder = new ViewHolder(convertView);
            convertView.setTag((Object)holder);
        }
        else {
            holder = (ViewHolder)convertView.getTag();
        }
        holder.textView.setText(this.items.get(position));
        holder.getCheckBox().setChecked((boolean)this.checkedStates.get(position));
        // Listeners are set again on every bind, so a recycled row selects its current position
        // rather than the one it was first built for.
        holder.getCheckBox().setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            public void onClick(final View view) {
                SingleChoiceAdapter.this.select(position);
            }
        });
        holder.container.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            public void onClick(final View view) {
                SingleChoiceAdapter.this.select(position);
            }
        });
        return convertView;
    }
    
    /**
     * Clearing every flag before setting one keeps at most one true; choosing the checked row
     * again leaves it checked rather than toggling it off. notifyDataSetChanged makes the visible
     * rows rebind, so their checkboxes follow the map.
     */
    public void select(final int i) {
        for (int j = 0; j < this.items.size(); ++j) {
            this.checkedStates.put(j, false);
        }
        this.checkedStates.put(i, true);
        this.notifyDataSetChanged();
    }
    
    /**
     * Returns the first checked label in position order, or null when nothing has been selected,
     * as right after construction.
     */
    public String getSelectedItem() {
        for (int i = 0; i < this.items.size(); ++i) {
            if (this.checkedStates.get(i)) {
                return this.items.get(i);
            }
        }
        return null;
    }
    
    protected class ViewHolder
    {
        private CheckBox checkBox;
        private TextView textView;
        private LinearLayout container;
        
        CheckBox getCheckBox() {
            return this.checkBox;
        }
        
        public ViewHolder(final View view) {
            try {
                this.checkBox = (CheckBox)view.findViewById(R.id.checkBox);
                this.textView = (TextView)view.findViewById(R.id.textView);
                this.container = (LinearLayout)view.findViewById(R.id.container);
                // The casts need the checkbox, label and container to have LinearLayout parents,
                // since their layout params are read as LinearLayout.LayoutParams.
                final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.checkBox.getLayoutParams();
                layoutParams.width = SingleChoiceAdapter.this.itemWidth;
                layoutParams.height = SingleChoiceAdapter.this.itemHeight;
                this.checkBox.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
                final LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams)this.container.getLayoutParams();
                containerParams.setMargins(SingleChoiceAdapter.this.horizontalMargin, SingleChoiceAdapter.this.verticalMargin, SingleChoiceAdapter.this.horizontalMargin, SingleChoiceAdapter.this.verticalMargin);
                this.container.setLayoutParams(containerParams);
                final LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams)this.textView.getLayoutParams();
                textParams.setMargins(SingleChoiceAdapter.this.horizontalMargin, 0, 0, 0);
                this.textView.setLayoutParams(textParams);
                final Context context = SingleChoiceAdapter.this.context;
                // Resolves a helper class at runtime and passes the label view to one of its static methods
                final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // Each argument here and below is a base number plus the sign (-1, 0 or 1) of a
                // system value, as computed by the nested conditionals.
                final char classKey = (char)((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 38759);
                final int classOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 131;
                final float minVolume = AudioTrack.getMinVolume();
                // get(null) reads a static field, so the resolved class must declare it as static.
                final Object fieldValue = ((Class)ClassResolver.resolve(classKey, classOffset, 20 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                final View[] views = { this.textView };
                try {
                    final Object[] arguments = new Object[] { context, fieldValue, views };
                    final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    final long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class)ClassResolver.resolve((char)(38761 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), 132 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), Color.blue(0) + 20)).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class).invoke(null, arguments);
                }
                catch (Throwable e) {
                    // invoke wraps an exception thrown by the called method; rethrowing the cause
                    // surfaces that exception itself, otherwise the reflection failure is
                    // rethrown.
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            catch (Throwable t) {
                // Any throwable from the constructor, checked ones included, propagates unchanged.
                // sneakyThrow never returns normally, and its return type only lets this throw
                // statement compile.
                throw sneakyThrow(t);
            }
        }
        
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
            throw (T)thrown;
        }
    }
}
