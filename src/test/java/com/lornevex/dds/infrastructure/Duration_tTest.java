package com.lornevex.dds.infrastructure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The duration arithmetic that GenericReceiver's wait loop counts down with: the remaining wait
 * shrinks by the elapsed time, and a wait that ran over is not zero, so the next wait times out.
 */
class Duration_tTest {

    @Test
    void theRemainingWaitShrinksByTheElapsedTime() {
        Duration_t elapsed = Duration_t.from_nanos(1_600_000_000L);
        assertEquals(new Duration_t(1, 600_000_000), elapsed);

        Duration_t remaining = new Duration_t(2, 500_000_000).subtract(elapsed);
        assertEquals(new Duration_t(0, 900_000_000), remaining);

        Duration_t overrun = remaining.subtract(elapsed);
        assertEquals(new Duration_t(-1, 300_000_000), overrun);
        assertFalse(overrun.is_zero());
        assertTrue(overrun.to_nanos() < 0);

        assertTrue(remaining.subtract(remaining).is_zero());
        assertTrue(Duration_t.DURATION_INFINITE.subtract(elapsed).is_infinite());
    }
}
