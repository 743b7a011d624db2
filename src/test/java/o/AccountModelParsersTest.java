package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.OrderingPlatform;
import common.ResolvedMembers;

@RunWith(RobolectricTestRunner.class)
public class AccountModelParsersTest {

    /** The ordering platform saved by a test would reach the next test's parsers. */
    @After
    public void tearDown() {
        ResolvedMembers.write((Object) null);
    }

    /** A profile without saved addresses still parses, with no addresses. */
    @Test
    public void aProfileWithoutAddressesParses() throws Exception {
        ResolvedMembers.write(OrderingPlatform.OPENDINING);
        app.AccountInfo profile = ProfileParser.parseProfile(new JSONObject("{\"id\":\"3\",\"email\":\"ann@example.org\",\"first_name\":\"Ann\"}"));
        assertTrue(profile.getAddressList().isEmpty());
    }

    @Test
    public void accountSummaryReadsCodesFieldsAndBalances() throws Exception {
        AccountInfo account = AccountSummaryParser.parse(new JSONObject("{\"username\":\"ann\",\"isRegistered\":true,"
                + "\"cardTemplateCode\":\" 12 \",\"tierLabel\":\"Gold\",\"fields\":{\"favoriteStore\":\"7\","
                + "\"perks\":[{\"code\":3,\"label\":\"Age Verified\"}]},\"primaryCard\":{\"storeCode\":\"7\"},"
                + "\"storedValueBalance\":{\"balance\":4.5},\"pointBalances\":[{\"balance\":10},{}]}"));
        assertEquals("ann", account.getUsername());
        assertTrue(account.isRegistered());
        assertEquals(Long.valueOf(12), account.getCardTemplateCode());
        assertEquals(Long.valueOf(-1), account.getTierCode());
        assertEquals("7", account.getFields().getFavoriteStore());
        assertEquals(1, account.getFields().getPerks().size());
        assertEquals(4.5, account.getStoredValueBalance().getBalance(), 0.0);
        assertEquals(2, account.getPointBalances().size());
        assertNull(account.getPointBalances().get(1).getBalance());
        assertNull(account.getRewardBalances());
        assertNull(account.getAdditionalCards());
    }

    @Test
    public void customerRoundTripKeepsItsFieldsAndDays() throws Exception {
        Customer customer = CustomerJson.fromJson(new JSONObject("{\"optIn\":true,\"firstName\":\" Ann \",\"custom6\":\"x\","
                + "\"dateOfBirth\":\"1990-04-02T00:00:00\",\"anniversaryDate\":\"soon\",\"emailVerified\":false}"));
        JSONObject json = CustomerJson.toJson(customer);
        assertEquals("strings", json.getString("style"));
        assertEquals("true", json.getString("optIn"));
        assertEquals("Ann", json.getString("firstName"));
        assertEquals("x", json.getString("custom6"));
        assertEquals("1990-04-02", json.getString("dateOfBirth"));
        assertFalse(json.has("anniversaryDate"));
        assertFalse(json.has("lastName"));
        assertEquals("1990-04-02", CustomerJson.toJson(CustomerJson.fromJson(json)).getString("dateOfBirth"));
    }

    @Test
    public void subscriptionDifferenceListsItsPlans() throws Exception {
        DifferenceResult result = DifferenceParser.parse(new JSONObject("{\"result\":\"success\",\"subscriptions\":"
                + "[{\"code\":\"GOLD\",\"label\":\"Gold\",\"periodicType\":\"MONTH\",\"price\":\"4.99\"}]}"));
        assertEquals("success", result.getStrResult());
        assertEquals("GOLD", result.getSubscriptions().get(0).getStrCode());
        assertEquals("4.99", result.getSubscriptions().get(0).getStrPrice());
        assertNull(DifferenceParser.parse(new JSONObject("{\"result\":\"none\"}")).getSubscriptions());
    }

    @Test
    public void serviceChargeReadsItsLineAndFullPrice() throws Exception {
        ServiceChargeEntry charge = ServiceChargeEntryParser.parse(new JSONObject("{\"name\":\"Service\",\"price\":\"1.50\","
                + "\"fullPrice\":\"2.00\"}"));
        assertEquals("Service", charge.getServiceChargeItem().getName());
        assertEquals("1.50", charge.getServiceChargeItem().getPrice());
        assertEquals("2.00", charge.getFullPrice());
    }
}
