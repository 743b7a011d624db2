package app;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;
import common.ResolvedMembers;
import server.BackendServer;
import server.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class CateringDetailsActivityTest {

    private CateringDetailsActivity start() {
        Store store = new Store();
        store.setId("5");
        Intent intent = new Intent().putExtra("store", store).putExtra("storeId", "5");
        return Robolectric.buildActivity(CateringDetailsActivity.class, intent).setup().get();
    }

    /** Delivery details filled in: kept as the catering details, and the store's menu opens. */
    @Test
    public void deliveryDetailsAreKeptAndTheMenuOpens() {
        CateringDetailsActivity activity = start();
        CateringDetailsActivity.dateInput.setText("12-24-2026");
        CateringDetailsActivity.deliveryTimeInput.setText("11:30 AM");
        CateringDetailsActivity.pickupTimeInput.setText("11:30 AM");
        CateringDetailsActivity.guestCountInput.setText("12");
        CateringDetailsActivity.addressLine1Input.setText("1 Main St");
        CateringDetailsActivity.cityInput.setText("Springfield");
        CateringDetailsActivity.stateInput.setText("IL");
        CateringDetailsActivity.zipCodeInput.setText("62701");
        CateringDetailsActivity.deliveryContinueButton.performClick();

        CateringDetails details = (CateringDetails) ResolvedMembers.ImmLeaksCleaner();
        assertEquals("12", details.getGuestCount());
        assertEquals("Springfield", details.getCity());
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
    }

    /** One guest is refused: the minimum-guests message shows and nothing opens. */
    @Test
    public void oneGuestIsRefused() {
        CateringDetailsActivity activity = start();
        CateringDetailsActivity.dateInput.setText("12-24-2026");
        CateringDetailsActivity.deliveryTimeInput.setText("11:30 AM");
        CateringDetailsActivity.pickupTimeInput.setText("11:30 AM");
        CateringDetailsActivity.guestCountInput.setText("1");
        CateringDetailsActivity.addressLine1Input.setText("1 Main St");
        CateringDetailsActivity.cityInput.setText("Springfield");
        CateringDetailsActivity.stateInput.setText("IL");
        CateringDetailsActivity.zipCodeInput.setText("62701");
        CateringDetailsActivity.deliveryContinueButton.performClick();

        assertEquals(View.VISIBLE, CateringDetailsActivity.guestCountErrorText.getVisibility());
        assertEquals(activity.getString(R.string.error_minimum_guests),
                CateringDetailsActivity.guestCountErrorText.getText().toString());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    /** A store's catering channel, as the back end gives it, has its pick up and delivery guides; pick up details are kept with the guide. */
    @Test
    public void pickUpFromTheStoresCateringChannel() throws Exception {
        BackendServer server = new BackendServer();
        server.addStore("5", "Main Street", 40.0, -75.0, "19001", "G1").put("catering", true).put("delivery", true);
        NewOrderActivity.storeChannels.add(TestBackend.storeChannels(server, "5"));
        CateringDetailsActivity activity = start();
        assertEquals(2, activity.orderGuides.size());
        assertEquals(View.GONE, CateringDetailsActivity.addressSection.getVisibility());
        CateringDetailsActivity.dateInput.setText("12-24-2026");
        CateringDetailsActivity.pickupTimeInput.setText("11:30 AM");
        CateringDetailsActivity.guestCountInput.setText("20");
        CateringDetailsActivity.pickupContinueButton.performClick();

        CateringDetails details = (CateringDetails) ResolvedMembers.ImmLeaksCleaner();
        assertEquals("PickUp", details.getDistributionType());
        assertEquals("catering", details.getServiceChannelId());
        assertEquals("11:30 AM", details.getPickupTime());
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The channel's types are labelled from their ids; tapping Delivery asks for the address. */
    @Test
    public void theDeliveryTypeAsksForTheAddress() throws Exception {
        BackendServer server = new BackendServer();
        server.addStore("5", "Main Street", 40.0, -75.0, "19001", "G1").put("catering", true).put("delivery", true);
        NewOrderActivity.storeChannels.add(TestBackend.storeChannels(server, "5"));
        CateringDetailsActivity activity = start();
        activity.orderGuideList.measure(0, 0);
        activity.orderGuideList.layout(0, 0, 1000, 1000);
        DeliveryTypeViewHolder delivery = (DeliveryTypeViewHolder) activity.orderGuideList.findViewHolderForAdapterPosition(1);
        assertEquals(activity.getString(R.string.delivery), delivery.typeButton.getText().toString());
        delivery.typeButton.performClick();

        assertEquals(View.VISIBLE, CateringDetailsActivity.addressSection.getVisibility());
        assertEquals(View.VISIBLE, CateringDetailsActivity.deliveryContinueButton.getVisibility());
    }

    @After
    public void clearChannels() {
        NewOrderActivity.storeChannels.clear();
    }
}
