package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SnapScrollerTest {

    @Test
    public void measuresTheScrollThatBringsARowOfARealRecyclerViewIntoPlace() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        list.setLayoutManager(layoutManager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                // Rows 100 high in a list 250 high: row 1 spans 100 to 200 and row 2 spans 200 to
                // 300, with its bottom 50 cut off.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 20;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 250);

        SnapScroller scroller = new SnapScroller(context);
        scroller.setTargetPosition(10);
        // Starting the scroll attaches the scroller to the layout manager, which
        // calculateDyToMakeVisible reads.
        layoutManager.startSmoothScroll(scroller);

        View third = layoutManager.findViewByPosition(2);
        // Snap -1 (start) moves row 2's top from 200 to 0, giving -200; snap 0 or 1 moves its
        // bottom from 300 to 250, giving -50.
        assertEquals(-200, scroller.calculateDyToMakeVisible(third, -1));
        assertEquals(-50, scroller.calculateDyToMakeVisible(third, 0));
        assertEquals(-50, scroller.calculateDyToMakeVisible(third, 1));
        // Row 1 is fully visible, so with snap 0 nothing moves.
        assertEquals(0, scroller.calculateDyToMakeVisible(layoutManager.findViewByPosition(1), 0));
    }
}
