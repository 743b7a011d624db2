package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Message;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HoursActivityTest {

    /** The active request's status is shown, a stale one dropped, and idle ends the request. */
    @Test
    public void statusOfTheActiveRequestIsShownUntilIdle() {
        HoursActivity screen = Robolectric.buildActivity(HoursActivity.class).setup().get();
        TextView status = screen.findViewById(ResourceIds.id.status_text);
        TextView button = screen.findViewById(ResourceIds.id.action_button);
        // The click starts a request; only statuses carrying that same request object are shown.
        button.performClick();
        Object request = HoursActivity.getActiveRequest(screen);
        send(screen, new HoursActivity.HoursInfo(request, "Fuelling", "", "Pump 4"));
        assertEquals("Status label Fuelling", status.getText().toString());
        assertEquals("Detail label Pump 4", button.getText().toString());
        assertFalse(button.isEnabled());

        // A different request object: the message is ignored and the earlier status stays.
        send(screen, new HoursActivity.HoursInfo(new Object(), "Stopped", "", "Pump 9"));
        assertEquals("Status label Fuelling", status.getText().toString());

        // The idle status goes onto the button, which is enabled again, and the active request is
        // cleared.
        send(screen, new HoursActivity.HoursInfo(request, "Idle status", "", ""));
        assertEquals("Idle status", button.getText().toString());
        assertTrue(button.isEnabled());
        assertNull(HoursActivity.getActiveRequest(screen));
    }

    private static void send(HoursActivity screen, HoursActivity.HoursInfo info) {
        screen.handler.sendMessage(Message.obtain(screen.handler, 1, info));
        // sendMessage only queues; idling the main looper runs the handler before the asserts.
        ShadowLooper.idleMainLooper();
    }
}
