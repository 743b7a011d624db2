package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.Test;

public class TimeBasedUuidTest {

    @Test
    public void successiveUuidsAreTimeBasedAndStrictlyLater() {
        UUID first = TimeBasedUuid.next();
        UUID second = TimeBasedUuid.next();
        // timestamp() is defined only for version 1 UUIDs and throws for any other version.
        assertEquals(1, first.version());
        assertEquals(2, first.variant());
        assertTrue(second.timestamp() > first.timestamp());
        // Milliseconds times 10,000 give the 100-ns ticks that timestamp() counts. The added
        // constant puts them on its scale.
        long now = System.currentTimeMillis() * 10000 + 0x01b21dd213814000L;
        // 10,000,000 ticks is one second, so the UUID must lie within a minute of now.
        assertTrue(Math.abs(first.timestamp() - now) < 10_000_000L * 60);
    }
}
