/*
 * Holds one analytics event's category, action, label and numeric value, renders them as a
 * four-key map through the inherited stringify, and overlays its own set fields onto another event
 * in mergeTo.
 */
package o;

import android.text.TextUtils;

import java.util.HashMap;

public final class AnalyticsEvent extends AnalyticsMessage
{
    private String category;
    private String action;
    private String label;
    private long value;
    
    @Override
    public final String toString()
    {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("category", this.category);
        map.put("action", this.action);
        map.put("label", this.label);
        map.put("value", this.value);
        return stringify(map);
    }
    
    public final String getCategory() {
        return this.category;
    }
    
    public final String getAction() {
        return this.action;
    }
    
    public final String getLabel() {
        return this.label;
    }
    
    public final long getValue() {
        return this.value;
    }
    
    /**
     * Copies only non-empty strings and a non-zero value, so unset fields never erase the
     * target's: with value 0 here and 5 in target, target keeps 5. The target must be an
     * AnalyticsEvent or the cast throws ClassCastException.
     */
    @Override
    public final void mergeTo(AnalyticsMessage target) {
        final AnalyticsEvent analyticsEvent = (AnalyticsEvent)target;
        if (!TextUtils.isEmpty(this.category)) {
            analyticsEvent.category = this.category;
        }
        if (!TextUtils.isEmpty(this.action)) {
            analyticsEvent.action = this.action;
        }
        if (!TextUtils.isEmpty(this.label)) {
            analyticsEvent.label = this.label;
        }
        if (this.value != 0L) {
            analyticsEvent.value = this.value;
        }
    }
}
