/*
 * Applies a choice from a popup list. It dismisses the PopupWindow held in a static field, shows
 * the chosen name in the target TextView, and maps that name through the keys and values lists to
 * a mode value. In State or Country mode it then writes that value, the clicked position and a
 * false clear flag into static fields. CategoryArrayAdapter reads those fields to highlight the
 * selected row.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;
import common.ClassResolver;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    final String mode;
    /**
     * Display names, indexed by the adapter position passed to onItemClick.
     */
    final List names;
    /**
     * Searched with indexOf for the clicked name; the resulting index selects the entry in values,
     * so keys and values must be parallel lists.
     */
    final List keys;
    final List values;
    final TextView textView;
    final Activity activity;

    public ListItemClickListener(List names, List keys, List values, TextView textView, Activity activity, String mode) {
        this.names = names;
        this.keys = keys;
        this.values = values;
        this.textView = textView;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        try {
            // The popup is dismissed before any list lookup, so it closes even if the lookups
            // below throw.
            char classKey = (char) (KeyEvent.getDeadChar(0, 0) + 15617);
            int classOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 151;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            ((PopupWindow) ((Class) ClassResolver.resolve(classKey, classOffset,
                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 24))
                    .getField("setCustomView").get(null)).dismiss();
            String selectedValue = (String) names.get(position);
            // Example: names ["A","B"], keys ["B","A"] and values ["x","y"]; clicking position 0
            // gives "A", index 1 and overlayMode "y". A name missing from keys gives -1, and
            // values.get then throws IndexOutOfBoundsException.
            int selectedIndex = keys.indexOf(selectedValue);
            String overlayMode = (String) values.get(selectedIndex);
            textView.setText(selectedValue);
            textView.setTextColor(activity.getResources().getColor(R.color.healColor));
            // State mode stores the value in setOverlayMode, the position in setSubtitle and false
            // in setMenuPrepared, so the adapter highlights this row when it next draws.
            if (mode.equalsIgnoreCase("State")) {
                ((Class) ClassResolver.resolve((char) (15617
                        - (ViewConfiguration.getLongPressTimeout() >> 16)),
                        151 - (ViewConfiguration.getLongPressTimeout() >> 16), 24 - KeyEvent.keyCodeFromString("")))
                        .getField("setOverlayMode").set(null, overlayMode);
                ((Class) ClassResolver.resolve((char) (Color.blue(0) + 15617),
                        Gravity.getAbsoluteGravity(0, 0) + 151, 24 - (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getField("setSubtitle").setInt(null, position);
                ((Class) ClassResolver.resolve((char) ((android.os.Process.myTid()
                        >> 22) + 15617), 151 - Drawable.resolveOpacity(0, 0), 24 - View.resolveSizeAndState(0, 0, 0)))
                        .getField("setMenuPrepared").setBoolean(null, false);
            }
            // Country mode writes its own fields, ComponentActivity$3, setPrimaryBackground and
            // ParcelableVolumeInfo, so a selection here leaves the State selection untouched.
            if (mode.equalsIgnoreCase("Country")) {
                ((Class) ClassResolver.resolve((char) (View.getDefaultSize(0,
                        0) + 15617), 151 - View.getDefaultSize(0, 0), 24 - TextUtils.getCapsMode("", 0, 0)))
                        .getField("ComponentActivity$3").set(null, overlayMode);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassResolver.resolve((char) (15618
                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                        View.resolveSizeAndState(0, 0, 0) + 151, TextUtils.indexOf("", "", 0) + 24))
                        .getField("setPrimaryBackground").setInt(null, position);
                char flagClassKey = (char) (TextUtils.indexOf("", "") + 15617);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ClassResolver.resolve(flagClassKey,
                        151 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        (android.os.Process.myPid() >> 22) + 24)).getField("ParcelableVolumeInfo")
                        .setBoolean(null, false);
            }
        } catch (Throwable undeclared) {
            // Any reflective or list failure is rethrown unchecked.
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
