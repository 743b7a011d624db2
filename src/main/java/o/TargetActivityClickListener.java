/*
 * On click, brings TargetActivity to the front, starting it from the stored activity.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class TargetActivityClickListener implements View.OnClickListener {
    final Activity activity;

    public TargetActivityClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An explicit component intent, so no intent filter is needed.
        Intent intent = new Intent(this.activity, TargetActivity.class);
        // Reuses an existing instance instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        this.activity.startActivity(intent);
    }
}
