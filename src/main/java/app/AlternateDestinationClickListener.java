package app;

import android.content.Intent;
import android.view.View;

/**
 * Opens AlternateDestinationActivity from MenuActivity.
 */
class AlternateDestinationClickListener implements View.OnClickListener {
    final MenuActivity activity;

    AlternateDestinationClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A running instance is brought to the front and reused.
        this.activity.startActivity(new Intent(this.activity, AlternateDestinationActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
