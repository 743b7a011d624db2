package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneListDialogTest {

    /** The sheet lists the store's numbers; tapping one hands that number to the listener. */
    @Test
    public void listsPhonesAndReportsTheTappedOne() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // Material bottom sheets need a MaterialComponents theme on the context, or inflating the
        // sheet fails.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
        PhoneListDialog phones = new PhoneListDialog(activity,
                new ArrayList<>(Arrays.asList("555-0100", "555-0199")));
        final List<String> tapped = new ArrayList<>();
        phones.setListener(new PhoneListDialog.ItemListener() {
            @Override
            public void bindItem(TextView textView, int position, SpannableString data) {
                textView.setText(data);
            }

            @Override
            public void onItemClick(String phone, int position) {
                tapped.add(position + ":" + phone);
            }
        });

        // The returned sheet is shown and the main looper idled, so its views exist before they
        // are looked up.
        BottomSheetDialog dialog = phones.show("short");
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.findViewById(R.id.phone_list);
        // Without measure and layout the RecyclerView creates no child views, and getChildAt
        // returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);

        assertEquals(2, list.getAdapter().getItemCount());
        // Child 1 is the second number; bindItem above copies the number's text into the row.
        TextView second = list.getChildAt(1).findViewById(R.id.phone_text);
        assertEquals("555-0199", second.getText().toString());
        list.getChildAt(1).performClick();
        // Positions are zero-based, so tapping the second row reports "1:555-0199".
        assertEquals(Arrays.asList("1:555-0199"), tapped);

        dialog.findViewById(R.id.close_button).performClick();
        assertTrue(!dialog.isShowing());
    }
}
