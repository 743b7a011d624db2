package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromotionAndEnrollmentParserTest {

    @Test
    public void promotionKeepsOnlyAPositivePercentAndItsItemizedDiscounts() throws Exception {
        Promotion promotion = DiscountParser.fromJson(new JSONObject("{\"code\":\"SPRING\",\"name\":\"Spring\","
                + "\"active\":true,\"percent\":-5,\"itemized_discounts\":[{},{}],\"check_discount\":\"2.5\",\"discount\":\"1\"}"));
        assertEquals("SPRING", promotion.getCode());
        assertTrue(promotion.isActive());
        assertEquals(0.0, promotion.getPercent(), 0.0);
        assertEquals(2, promotion.getItemizedDiscounts().size());
        assertEquals(2.5, promotion.getCheckDiscount(), 0.0);
        assertEquals(10.0, DiscountParser.fromJson(new JSONObject("{\"percent\":10,\"check_discount\":\"0\",\"discount\":\"0\"}"))
                .getPercent(), 0.0);
    }

    @Test
    public void promotionWithoutDiscountAmountsStillParses() throws Exception {
        Promotion promotion = DiscountParser.fromJson(new JSONObject("{\"code\":\"FREE\",\"percent\":10}"));
        assertEquals("FREE", promotion.getCode());
        assertEquals(10.0, promotion.getPercent(), 0.0);
        assertEquals(0.0, promotion.getCheckDiscount(), 0.0);
    }

    @Test
    public void enrollmentReadsAmountAndSavedCardOnlyWhenEnrolled() throws Exception {
        AutoReload enrolled = EnrollmentParser.parse(new JSONObject("{\"enrolled\":true,\"amount\":\"25\",\"threshold\":\"10\","
                + "\"savedCard\":{\"cardToken\":\"tok-1\",\"lastFour\":\"1111\",\"isDefault\":true}}"));
        assertEquals("25", enrolled.getAmount());
        assertEquals("1111", enrolled.getSavedCard().getLastFour());
        assertEquals("tok-1", enrolled.getSavedCard().getSavedCardCode());

        AutoReload off = EnrollmentParser.parse(new JSONObject("{\"enrolled\":false,\"amount\":\"25\"}"));
        assertFalse(off.isEnrolled());
        assertNull(off.getAmount());
        assertNull(off.getSavedCard());
    }
}
