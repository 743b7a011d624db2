/*
 * Styles each row of a CardForm picker list and sets the text passed to a runtime-resolved read
 * call, for three picker kinds chosen by the type label. For each row, getView finds the selected
 * entry, either by matching the text of the selected TextView against values or, when that text is
 * empty, by reading outer.selectedIndex. It then colors that row with accent and light and other
 * rows with light and dark, and passes the row text to setDescription. Binding writes
 * outer.selectedIndex and reads outer's clear flags, so it shares that state with CardForm. Each
 * bind also applies the font named by the fontPath string resource.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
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

/**
 * Array adapter whose displayed objects and compared values are kept in separate lists.
 */
class CardFormPickerAdapter extends ArrayAdapter<String> {


    /**
     * Looked up with get(position) on every bind, so it must hold at least as many entries as the
     * adapter's objects, or getView throws IndexOutOfBoundsException.
     */
    final  List values;
    /**
     * Compared case-insensitively with "Expiration Month", "Year" and "State"; any other label
     * skips all styling and read calls and only applies the font.
     */
    final  String  type;
    /**
     * Its current text names the chosen value; empty text means the choice comes from
     * outer.selectedIndex instead.
     */
    final  TextView selected;

    final   CardForm outer;
    CardFormPickerAdapter(CardForm outer, Context context, int resource, List objects, List values,  String type, TextView selected ) {
        super(context, resource, objects);
        this.values = values;
        this.type = type;
        this.selected=selected;
        this.outer = outer;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Null instead of convertView makes the superclass inflate a new row each time, and the
        // cast below needs the resource layout to be a TextView.
        View v = super.getView(position, null, parent);
        TextView tv = (TextView) v;
        String str =(String) values.get(position);

        // With non-empty selected text, only the matching row is styled; the other rows keep the
        // superclass look and get no read call. For example, with values 01 to 12 and "03" shown,
        // selectedIndex becomes 2 and only position 2 is colored accent.
        if(type.equalsIgnoreCase("Expiration Month")){
            if(!selected.getText().toString().equals("")) {
                // The scan covers every entry, so with duplicate values the last match is left in
                // selectedIndex, but each matching position is still highlighted while the loop
                // passes over it.
                for (int i = 0; i < values.size(); i++) {
                    if (selected.getText().toString().equals(values.get(i))) {
                       outer.selectedIndex=  i;

                        if ( position == outer.selectedIndex) {
                            v.setBackgroundColor(outer.getResources().getColor(ResourceIds.Colors.accent));
                            tv.setTextColor(outer.getResources().getColor(ResourceIds.Colors.light));
                            setDescription(tv,str+" is selected", (char) (15617 - (KeyEvent.getMaxKeyCode() >> 16)),
                                    150 - TextUtils.indexOf("", '0', 0, 0), -16777192 - Color.rgb(0, 0, 0));

                        }

                    }


                }
            }else{
                // This index may come from an earlier bind of a row when the text was non-empty,
                // or from CardForm itself.
                if (position ==  outer.selectedIndex) {
                    v.setBackgroundColor(outer.getResources().getColor(ResourceIds.Colors.accent));
                    tv.setTextColor(outer.getResources().getColor(ResourceIds.Colors.light));
                    setDescription(tv,str+" is selected", (char) (15616 - TextUtils.indexOf("", '0')),
                            (ViewConfiguration.getTouchSlop() >> 8) + 151, View.MeasureSpec.getSize(0) + 24);

                } else {
                    v.setBackgroundColor(outer.getResources().getColor(ResourceIds.Colors.light));
                    tv.setTextColor(outer.getResources().getColor(ResourceIds.Colors.dark));
                    setDescription(tv,"Double-tap to select "+str, (char) (15617 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 151,
                            24 - (ViewConfiguration.getPressedStateDuration() >> 16));
                }

                // Applied after the branch above, so it also whitens the highlighted row, while
                // the "is selected" text already passed to read stays as it was.
                if (outer.clearMonthSelection) {
                    v.setBackgroundColor(Color.WHITE);
                    tv.setTextColor(outer.getResources().getColor(ResourceIds.Colors.dark));
                }
            }

        }

        // Same matching as the month branch, with clearYearSelection as the override that restores
        // white rows.
        if (type.equalsIgnoreCase("Year")) {
            if (!selected.getText().toString().equals("")) {
                for (int i = 0; i < values.size(); i++) {
                    if (selected.getText().toString().equals(values.get(i))) {
                        outer.selectedIndex = i;


                        if ( position == outer.selectedIndex ) {
                            v.setBackgroundColor(outer.getResources().getColor(ResourceIds.Colors.accent));
                            tv.setTextColor(outer.getResources().getColor(ResourceIds.Colors.light));
                            float maxVolume = AudioTrack.getMaxVolume();
                            setDescription(tv,str+" is selected", (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 15617),
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 150,
                                    23 - TextUtils.lastIndexOf("", '0'));

                        }
                    }


                }


            } else {

                    // Selected row gets accent and light; every other row is prompted with
                    // "Double-tap to select" and the value.
                    if (position ==  outer.selectedIndex ) {
                        v.setBackgroundColor(outer.getResources().getColor(ResourceIds.Colors.accent));
                        tv.setTextColor(outer.getResources().getColor(ResourceIds.Colors.light));
                        setDescription(tv,str+" is selected", (char) (KeyEvent.getDeadChar(0, 0) + 15617),
                                android.os.Process.getGidForName("") + 152, Color.blue(0) + 24);

                    } else {
                        v.setBackgroundColor(outer.getResources().getColor(ResourceIds.Colors.light));
                        tv.setTextColor(outer.getResources().getColor(ResourceIds.Colors.dark));
                        setDescription(tv,"Double-tap to select "+str, (char) (15617 - TextUtils.getTrimmedLength("")),
                                151 - ExpandableListView.getPackedPositionGroup(0L),
                                24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));

                    }

                if (outer.clearYearSelection) {
                    v.setBackgroundColor(Color.WHITE);
                    tv.setTextColor(outer.getResources().getColor(ResourceIds.Colors.dark));
                }
            }

        }


        // Same matching again, but there is no clear flag for this list, so the highlight is never
        // reset here.
        if(type.equalsIgnoreCase("State")){
            if(!selected.getText().toString().equals("")) {
                for (int i = 0; i < values.size(); i++) {
                    if (selected.getText().toString().equals(values.get(i))) {
                        outer.selectedIndex=  i;

                        if ( position == outer.selectedIndex) {
                            v.setBackgroundColor(outer.getResources().getColor(ResourceIds.Colors.accent));
                            tv.setTextColor(outer.getResources().getColor(ResourceIds.Colors.light));
                            float minVolume = AudioTrack.getMinVolume();
                            float length = PointF.length(0.0F, 0.0F);
                            setDescription(tv,str+" is selected", (char) (15617 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    151 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 24);
                        }

                    }


                }
            }else{
                // With empty selected text, the stored index decides which row is highlighted.
                if (position ==  outer.selectedIndex) {
                    v.setBackgroundColor(outer.getResources().getColor(ResourceIds.Colors.accent));
                    tv.setTextColor(outer.getResources().getColor(ResourceIds.Colors.light));
                    float length = PointF.length(0.0F, 0.0F);
                    setDescription(tv,str+" is selected", (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15617),
                            151 - Color.green(0), ImageFormat.getBitsPerPixel(0) + 25);

                } else {
                    v.setBackgroundColor(outer.getResources().getColor(ResourceIds.Colors.light));
                    tv.setTextColor(outer.getResources().getColor(ResourceIds.Colors.dark));
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    setDescription(tv,"Double-tap to select "+str, (char) (15617 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                            151 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            25 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));

                }

            }
        }


        // The font is reloaded from assets on every bind, not cached between rows.
        final AssetManager assets = getContext().getResources().getAssets();
        final String fontName = getContext().getResources().getString(ResourceIds.Strings.fontPath);
        // An empty fontPath string skips the font step, so the row keeps the typeface set by the
        // superclass.
        if (!TextUtils.isEmpty(fontName)) {
            try {
                // The stream is stored on outer and closed on every bind once checked. It serves
                // only as an existence check before createFromAsset reads the asset again.
                outer.fontStream = assets.open(fontName);
                if (outer.fontStream != null) {
                    outer.fontStream.close();
                    final Typeface tf = Typeface.createFromAsset(getContext().getAssets(),fontName);
                    tv.setTypeface(tf);
                }
            } catch (Exception e) {
                // A missing or unreadable asset is only logged, and the row is still returned with
                // its current typeface.
                e.printStackTrace();
            }
        }

        // The returned view is the row just inflated.
        return v;
    }

    // Passes the view and text to the static read(View, String) of a class resolved at runtime.
    private static void setDescription(TextView view, String text, char key, int offset, int length) {
        // Every failure, including lookup or missing method, propagates unchecked to getView's
        // caller, so a failed call aborts the row bind.
        try {
            ((Class<?>) ClassResolver.resolve(key, offset, length)).getMethod("read", View.class, String.class)
                    .invoke(null, view, text);
        } catch (Throwable e) {
            // A throwable that carries a cause, such as the wrapper from Method.invoke around an
            // exception thrown inside read, is replaced by that cause. A throwable with no cause,
            // such as a lookup failure without one, is rethrown unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so a checked exception leaves without a throws
        // clause. The declared return type lets callers write throw in front of the call.
        throw (T) thrown;
    }

}
