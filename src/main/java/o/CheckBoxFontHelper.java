/*
 * Wraps a checkbox found by ID in an activity, applies an optional font asset to it, and records
 * whether it has ever been changed. isChecked returns null until the first change, then the
 * current checked state read fresh from the activity.
 */
package o;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class CheckBoxFontHelper {
    private Activity activity;
    private int checkBoxId;
    CheckBox checkBox;
    private boolean checked;


    public CheckBoxFontHelper(Activity activity, int id) {
        this.activity = activity;
        this.checkBoxId = id;
        // The activity must already have a view with this ID, or the listener call on the next
        // line fails with a NullPointerException.
        checkBox = activity.findViewById(checkBoxId);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only records that a change happened; the state itself is read later in
                // isChecked.
                checked = true;
            }
        });
        applyTypeface();
    }

    public Boolean isChecked() {
        // The boxed Boolean lets null mean the box was never changed since this helper was
        // created.
        return checked ? ((CheckBox) activity.findViewById(checkBoxId)).isChecked() : null;
    }

    private void applyTypeface() {
        String typefaceAssetPath = activity.getString(R.string.font_path);
        AssetManager assets = activity.getAssets();

        if (!TextUtils.isEmpty(typefaceAssetPath)) {
            try {
                // Opening the asset serves as an existence check; a missing font throws, the trace
                // is printed and the checkbox keeps its typeface.
                if (assets.open(typefaceAssetPath) != null) {
                    Typeface tf = Typeface.createFromAsset(activity.getAssets(), typefaceAssetPath);
                    checkBox.setTypeface(tf);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
