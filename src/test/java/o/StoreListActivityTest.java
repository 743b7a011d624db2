package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class StoreListActivityTest {

    /**
     * Only "Lakeside" contains "lake" regardless of case, and neither store contains "airport".
     * Lakeside is code 0012, id 12, 2.25 miles away.
     */
    private static final String FOUND_STORES = "{\"Error\":{\"ID\":0},\"Stores\":["
            + "{\"StoreID\":11,\"StoreCode\":\"0011\",\"StoreName\":\"Main Street\",\"Street\":\"1 Main St\","
            + "\"City\":\"Springfield\",\"State\":\"IL\",\"Zip\":\"62701\",\"Latitude\":39.8,\"Longitude\":-89.6,"
            + "\"DistanceMiles\":0.5},"
            + "{\"StoreID\":12,\"StoreCode\":\"0012\",\"StoreName\":\"Lakeside\",\"Street\":\"9 Lake Rd\","
            + "\"City\":\"Springfield\",\"State\":\"IL\",\"Zip\":\"62704\",\"Latitude\":39.7,\"Longitude\":-89.7,"
            + "\"DistanceMiles\":2.25}]}";

    /** The list StoreActivity hands over: typing narrows it by name, a tap keeps that store. */
    @Test
    public void searchNarrowsTheListAndATapKeepsThatStore() throws Exception {
        ArrayList<Store> stores = new JsonMapper().fromJson(FOUND_STORES, StoresResponse.class).getStores();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreListActivity.class)
                .putExtra("storeData", stores);
        StoreListActivity activity = Robolectric.buildActivity(StoreListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.listView);
        // two stores and the footer row
        assertEquals(3, list.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.EdtSearch)).setText("lake");
        // Filtering finishes asynchronously; 2 is the one matching store plus the footer row.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        // Without a measure and layout the list binds no rows, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("Lakeside", ((TextView) row.itemView.findViewById(R.id.store_name)).getText().toString());
        // The distance shows as the number and the unit string, in the view with the id phone.
        assertEquals("2.25 " + activity.getString(R.string.distance_unit),
                ((TextView) row.itemView.findViewById(R.id.phone)).getText().toString());

        row.itemView.performClick();
        PreferenceStore prefs = new PreferenceStore(activity);
        assertEquals("0012", prefs.getString("storecode"));
        // The saved address joins street, city and state; the zip is left out.
        assertEquals("9 Lake Rd, Springfield, IL", prefs.getString("storeAddress"));
        // The numeric StoreID is saved as text.
        assertEquals("12", prefs.getString("storeid"));
        assertTrue(activity.isFinishing());
    }

    /** A search that matches no store shows the empty text instead of the list. */
    @Test
    public void searchWithoutMatchShowsTheEmptyText() throws Exception {
        ArrayList<Store> stores = new JsonMapper().fromJson(FOUND_STORES, StoresResponse.class).getStores();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreListActivity.class)
                .putExtra("storeData", stores);
        StoreListActivity activity = Robolectric.buildActivity(StoreListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.listView);
        TextView empty = activity.findViewById(R.id.empty_view);

        ((EditText) activity.findViewById(R.id.EdtSearch)).setText("airport");
        // Zero, not one: with no match the footer row goes too.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(android.view.View.VISIBLE, empty.getVisibility());
        assertEquals(activity.getString(R.string.no_results), empty.getText().toString());
        assertEquals(android.view.View.GONE, list.getVisibility());
    }
}
