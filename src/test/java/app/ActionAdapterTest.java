package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

/** The action list (created by no file; its test builds it as a host would): each row with its title and icon. */
@RunWith(RobolectricTestRunner.class)
public class ActionAdapterTest {

    @Test
    public void rowsShowTheirTitlesAndIcons() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        // Horizontal, so both rows sit side by side within the 1080 px width given below.
        list.setLayoutManager(new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new ActionAdapter(host, Arrays.asList(
                new HomeActivity.MediaItem("rewards", "Rewards", "", "rewards", "", "", "rewards_icon"),
                new HomeActivity.MediaItem("message", "Messages", "", "message", "", "", "message_icon")), 1920, 1080));
        // A RecyclerView creates no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 400);

        // Both rows must be bound for their icons to be checked, so the layout width has to hold
        // two rows.
        for (int i = 0; i < 2; i++) {
            assertNotNull("row " + i, ((ImageView) list.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.action_icon)).getDrawable());
        }
        assertEquals("Messages", ((TextView) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.action_title)).getText().toString());
    }
}
