/*
 * Applies one status update from a Message to HoursActivity's views on the UI thread. A HoursInfo
 * is applied only if it belongs to the activity's current active request, so results from a
 * replaced request are dropped. An idle status hides the secondary and tertiary views, enables the
 * action view and resets activity state. Any other status shows those views, writes the detail and
 * status text, disables the action view and sets detailsShown.
 */
package o;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

class HoursUpdater
implements Runnable {
    final Message message;
    final HoursHandler handler;

    HoursUpdater(HoursHandler hoursHandler, Message message) {
        this.handler = hoursHandler;
        this.message = message;
    }

    @Override
    public void run() {
        TextView statusView = (TextView)this.handler.hours.findViewById(ResourceIds.id.status_text);
        TextView actionView = (TextView)this.handler.hours.findViewById(ResourceIds.id.action_button);
        TextView secondaryView = (TextView)this.handler.hours.findViewById(ResourceIds.id.secondary_text);
        TextView tertiaryView = (TextView)this.handler.hours.findViewById(ResourceIds.id.tertiary_text);
        // Stops when the status view is absent from the current layout.
        if (statusView == null) {
            return;
        }
        HoursActivity.HoursInfo info = (HoursActivity.HoursInfo)this.message.obj;
        if (info != null) {
            if (HoursActivity.getActiveRequest(this.handler.hours) == null) return;
            // Reference comparison: an equal but distinct request object is still treated as
            // stale.
            if (HoursActivity.getActiveRequest(this.handler.hours) != info.request) {
                return;
            }
            // Compared case-insensitively with the localized idle string, so its match follows the
            // device language.
            if (info.status.equalsIgnoreCase(this.handler.hours.getResources().getString(ResourceIds.string.idle_status))) {
                secondaryView.setVisibility(View.INVISIBLE);
                tertiaryView.setVisibility(View.INVISIBLE);
                this.handler.hours.statusBackground.setBackgroundResource(ResourceIds.drawable.idle_background);
                actionView.setText(this.handler.hours.getResources().getString(ResourceIds.string.idle_status));
                this.handler.hours.resetState();
                actionView.setEnabled(true);
            } else {
                secondaryView.setVisibility(View.VISIBLE);
                tertiaryView.setVisibility(View.VISIBLE);
                this.handler.hours.statusBackground.setBackgroundResource(ResourceIds.drawable.active_background);
                actionView.setText(this.handler.hours.getResources().getString(ResourceIds.string.detail_label) + " " + info.detail);
                statusView.setText(this.handler.hours.getResources().getString(ResourceIds.string.status_label) + " " + info.statusPrefix + info.status);
                actionView.setEnabled(false);
                this.handler.hours.detailsShown = true;
            }
        }
    }
}
