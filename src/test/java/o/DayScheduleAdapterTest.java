package o;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DayScheduleAdapterTest {

    /** A day with hours shows its opening and closing times; a whole day and a closed day show a status instead. */
    @Test
    public void eachDayShowsItsHoursOrItsStatus() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 1));
        list.setAdapter(new DayScheduleAdapter(Arrays.asList(new DayEntry("2026-03-05", 540, 1050),
                new DayEntry("2026-03-06", 0, 1439), new DayEntry("2026-03-07", 600, 600)), activity, 1080, 1920));
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View hours = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("05 MAR 2026", text(hours, R.id.day_label).toUpperCase());
        assertEquals("09:00 am", text(hours, R.id.open_text));
        assertEquals("05:30 pm", text(hours, R.id.close_text));
        assertEquals(View.VISIBLE, hours.findViewById(R.id.range_view).getVisibility());
        assertEquals(View.GONE, hours.findViewById(R.id.status_text).getVisibility());

        View allDay = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(activity.getString(R.string.open_all_day), text(allDay, R.id.status_text));

        View closed = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(View.VISIBLE, closed.findViewById(R.id.status_text).getVisibility());
        assertEquals(View.GONE, closed.findViewById(R.id.range_view).getVisibility());
    }

    /** A row that showed a whole day and is then bound to a closed day says closed, not open all day. */
    @Test
    public void reusedRowOfAWholeDayShowsAClosedDayAsClosed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 1));
        DayScheduleAdapter adapter = new DayScheduleAdapter(Arrays.asList(new DayEntry("2026-03-06", 0, 1439),
                new DayEntry("2026-03-07", 600, 600)), activity, 1080, 1920);
        DayScheduleAdapter.DayViewHolder holder = adapter.onCreateViewHolder(list, 0);

        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);

        assertEquals(activity.getString(R.string.closed), text(holder.itemView, R.id.status_text));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
