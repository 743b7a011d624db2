package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {

    @Test
    public void readsTheMessageToShowAndTheReplysError() throws Exception {
        // The display message comes back trimmed, and the Error object's ID and Message are read
        // into the reply's error.
        ServiceResponse response = ResponseParser.parse(new JSONObject(
                "{\"DisplayMessage\":\" Card saved \",\"Error\":{\"ID\":3,\"Message\":\"Card locked\"}}"));
        assertEquals("Card saved", response.getDisplayMessage());
        assertEquals(3, response.getError().getId());
        assertEquals("Card locked", response.getError().getMessage());

        // A message of only spaces reads as null, and a reply with no Error object has a null
        // error.
        ServiceResponse noError = ResponseParser.parse(new JSONObject("{\"DisplayMessage\":\"  \"}"));
        assertNull(noError.getDisplayMessage());
        assertNull(noError.getError());
    }
}
