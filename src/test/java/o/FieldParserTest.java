package o;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.OrderingPlatform;
import common.ResolvedMembers;

@RunWith(RobolectricTestRunner.class)
public class FieldParserTest {
    /** The ordering platform saved here would reach the next test class's screens. */
    @After
    public void tearDown() {
        // The cast picks write's Object overload for null.
        ResolvedMembers.write((Object) null);
    }

    @Test
    public void basketFieldsReadInTheShapeOfTheOrderingPlatform() throws Exception {
        // One field carries every key that either platform's shape reads.
        JSONObject response = new JSONObject("{\"fields\":[{\"name\":\"car\",\"label\":\"Car colour\",\"type\":\"text\","
                + "\"maxlength\":20,\"help_text\":\"Colour\",\"options\":[\"Red\",\"Blue\"]}]}");

        // The same response is read once per platform. Only the keys asserted after each write are
        // checked for that platform.
        ResolvedMembers.write(OrderingPlatform.OPENDINING);
        FormField dining = FieldParser.parseFields(response).get(0);
        assertEquals("Colour", dining.getHelp_text());
        assertEquals(Arrays.asList("Red", "Blue"), dining.getOptions());

        ResolvedMembers.write(OrderingPlatform.MM);
        List<FormField> fields = FieldParser.parseFields(response);
        assertEquals("Car colour", fields.get(0).getLabel());
        assertEquals(20, fields.get(0).getMaxLength());
    }
}
