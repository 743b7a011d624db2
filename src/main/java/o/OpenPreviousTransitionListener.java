/*
 * Opens PreviousTransitionActivity from MainActivity on click; FLAG_ACTIVITY_REORDER_TO_FRONT
 * brings a running instance forward instead of pushing a new copy onto the stack.
 */
package o;

import android.content.Intent;
import android.view.View;

// Click listener that opens the previous transition screen
class OpenPreviousTransitionListener implements View.OnClickListener {

    final MainActivity outer;

    OpenPreviousTransitionListener(MainActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(outer, PreviousTransitionActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        outer.startActivity(intent);
    }
}
