package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.CardDetails;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    /**
     * Rows written through one manager are read back through a new one on the same application
     * context, so the data has to outlive close().
     */
    @Test
    public void checkinsAndDefaultIdentityAreReadBackAfterReopening() {
        DatabaseManager db = new DatabaseManager(RuntimeEnvironment.getApplication());
        Date closing = new Date(System.currentTimeMillis() + 3600_000L);
        db.saveCheckin("6001", "S1", "0042", "Main Street", closing, true);
        db.insertIdentity("ann", "6001", true, "at", "rt", closing);
        db.insertIdentity("bob", "6002", true, "at2", "rt2", closing);
        db.saveDefaultIdentity("bob", "6002");
        db.close();

        DatabaseManager reopened = new DatabaseManager(RuntimeEnvironment.getApplication());
        CardDetails checkin = reopened.getCheckin("6001", "S1");
        assertEquals("0042", checkin.getShortCardNumber());
        assertEquals("Main Street", checkin.getStoreName());
        // Compared to the whole second, so the test still passes if the closing time is kept
        // without its milliseconds.
        assertEquals(closing.getTime() / 1000L, checkin.getClosingTime().getTime() / 1000L);
        // bob was inserted second, so as the default he sits at position 1 among the identities.
        assertEquals(1, reopened.getDefaultIdentityPosition());
        assertEquals("6002", reopened.getDefaultIdentity().cardNum);
    }

    @Test
    public void expiredCheckinIsDroppedWhenListed() {
        DatabaseManager db = new DatabaseManager(RuntimeEnvironment.getApplication());
        // One second past its closing time, so listing must leave this check-in out, and a single
        // fetch then returns null for it too.
        db.saveCheckin("6001", "OLD", "0001", "Closed", new Date(System.currentTimeMillis() - 1000L), false);
        db.saveCheckin("6001", "NEW", "0002", "Open", new Date(System.currentTimeMillis() + 3600_000L), false);

        List<CardDetails> open = db.getCheckins("6001");
        assertEquals(1, open.size());
        assertEquals("NEW", open.get(0).getLocationCode());
        assertNull(db.getCheckin("6001", "OLD"));
    }
}
