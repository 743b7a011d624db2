/*
 * Opens FixedOffsetZoneActivity from MainActivity on click; FLAG_ACTIVITY_REORDER_TO_FRONT moves
 * an existing instance to the front rather than creating another one.
 */
package o;

import android.content.Intent;
import android.view.View;

// Click listener that opens the fixed offset zone screen
class OpenFixedOffsetZoneListener implements View.OnClickListener {

    final MainActivity outer;

    OpenFixedOffsetZoneListener(MainActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(outer, FixedOffsetZoneActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        outer.startActivity(intent);
    }
}
