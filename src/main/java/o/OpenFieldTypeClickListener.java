/*
 * Opens FieldTypeActivity from MainActivity on click; FLAG_ACTIVITY_REORDER_TO_FRONT brings an
 * existing instance forward instead of stacking another one.
 */
package o;

import android.content.Intent;
import android.view.View;

// Click listener that opens the field type screen
class OpenFieldTypeClickListener implements View.OnClickListener {

    final MainActivity host;

    OpenFieldTypeClickListener(MainActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(host, FieldTypeActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        host.startActivity(intent);
    }
}
