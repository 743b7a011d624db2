package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;
import o.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /** The selected store (id 5) with Takeout and Catering channels; Catering is the kept type. */
    private MenuActivity open() throws Exception {
        NewOrderActivity.storeChannels.add(new StoreChannelEntry("5", new JSONArray("[{\"apiProviderType\":\"MM\","
                + "\"restaurants\":[{\"id\":\"5\",\"serviceChannels\":[{\"serviceChannelId\":\"t1\",\"serviceChannelName\":"
                + "\"Takeout\",\"distributionTypes\":[]},{\"serviceChannelId\":\"c1\",\"serviceChannelName\":\"Catering\",\"distributionTypes\":[]}]}]}]"), true));
        Store store = new Store();
        store.setId("5");
        Robolectric.buildActivity(MenuActivity.class).setup().get().saveObject(store);
        new PreferenceStore(AppContext.get()).putString("selected_order_service_type", "Catering");
        new PreferenceStore(AppContext.get()).putString("BasketID", "b1");
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        return menu;
    }

    private TextView row(MenuActivity menu, int position) {
        menu.serviceTypeList.measure(0, 0);
        menu.serviceTypeList.layout(0, 0, 1080, 1920);
        return (TextView) menu.serviceTypeList.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title);
    }

    /** Another service type tapped: kept as the selected type, the basket id cleared, and the list marks it. */
    @Test
    public void takeoutTappedBecomesTheServiceType() throws Exception {
        MenuActivity menu = open();
        assertEquals("Takeout", row(menu, 0).getText().toString());
        ((android.view.View) row(menu, 0).getParent()).findViewById(R.id.content_layout).performClick();
        PreferenceStore preferences = new PreferenceStore(menu);
        assertEquals("Takeout", preferences.getString("selected_order_service_type"));
        assertEquals("", preferences.getString("BasketID"));
        assertEquals(menu.getResources().getColor(R.color.selected_text), row(menu, 0).getCurrentTextColor());
        assertEquals(menu.getResources().getColor(R.color.normal_text), row(menu, 1).getCurrentTextColor());
    }

    /** Catering tapped while another type is kept: the catering details open for the store, told they come from the menu. */
    @Test
    public void cateringOpensTheCateringDetails() throws Exception {
        MenuActivity menu = open();
        new PreferenceStore(menu).putString("selected_order_service_type", "Takeout");
        menu.onServiceTypeChanged();
        ((android.view.View) row(menu, 1).getParent()).findViewById(R.id.content_layout).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(CateringDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("navigate_from_menu_screen", false));
        assertEquals("5", ((Store) next.getSerializableExtra("store")).getId());
    }

    @After
    public void clearChannels() {
        NewOrderActivity.storeChannels.clear();
    }
}
