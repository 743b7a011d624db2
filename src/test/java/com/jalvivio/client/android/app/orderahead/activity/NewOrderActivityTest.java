package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.MenuActivity;
import app.Store;
import com.jalvivio.client.android.app.R;
import o.PreferenceStore;
import server.BackendServer;
import server.TestBackend;

/** The new-order screen as the dashboard's locations tile opens it: pick a store, an order type, confirm it, the store's menu. */
@RunWith(RobolectricTestRunner.class)
public class NewOrderActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        TestBackend.signIn(server, "ann", "ann@example.org", "secret1");
    }

    /** The store, labels and order types a looked-up store and its restaurant reply leave in the settings. */
    private void seedPickedStore() {
        Store store = new Store();
        store.setId("101");
        store.setName("Main Street");
        // saveObject is reached through a built MenuActivity; the new-order screen reads the store
        // it leaves.
        Robolectric.buildActivity(MenuActivity.class).setup().get().saveObject(store);
        PreferenceStore prefs = new PreferenceStore(RuntimeEnvironment.getApplication());
        // Only the takeout, curbside and delivery labels are set. Catering matches none of them.
        prefs.save("takeout_label_name", "Pickup");
        prefs.save("curbside_lable_name", "Curbside");
        prefs.save("delivery_label_name", "Delivery");
        // Three types, so the list shows three rows.
        prefs.putValue("order_types", "{\"Pickup\":true,\"Catering\":true,\"Curbside\":true}");
    }

    @After
    public void tearDown() {
        // storeChannels is static, so it is emptied for the next test.
        NewOrderActivity.storeChannels.clear();
        // The new order saves the open-dining mode, which later classes' baskets would be parsed by.
        common.ResolvedMembers.write((Object) null);
        TestBackend.stop(server);
    }

    /** The home grid's locations tile (the first) opens the new order. */
    private NewOrderActivity open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView tiles = home.findViewById(R.id.home_tiles);
        // The locations tile is at position 0 and already on screen, so no scroll is needed before
        // layout.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 1920);
        tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dashboard_tile_item).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(NewOrderActivity.class.getName(), intent.getComponent().getClassName());
        // The dashboard marks which tile opened the new order in the from extra.
        assertEquals("locations", intent.getStringExtra("from"));
        return Robolectric.buildActivity(NewOrderActivity.class, intent).setup().get();
    }

    /** The order type at that row tapped and confirmed. */
    private static void confirm(NewOrderActivity activity, int row) {
        RecyclerView list = activity.findViewById(R.id.order_type_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.order_type_button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Clicking the dialog's view confirms the type and dismisses the dialog.
        shadowOf(dialog).getView().performClick();
        assertFalse(dialog.isShowing());
    }

    /** A type that matches none of the takeout, curbside and delivery labels starts nothing. */
    @Test
    public void typeWithoutALabelStartsNothing() {
        seedPickedStore();
        NewOrderActivity activity = open();
        assertEquals("Main Street", ((TextView) activity.findViewById(R.id.new_order_store_name)).getText().toString());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.order_type_list)).getAdapter().getItemCount());
        confirm(activity, 1);
        // The confirmed type stays in the view's tag and the view stays shown, yet nothing starts
        // and the screen doesn't finish.
        assertEquals("Catering", activity.orderTypeView.getTag());
        assertEquals(View.VISIBLE, activity.orderTypeView.getVisibility());
        assertFalse(activity.isFinishing());
    }
}
