/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.util.ArrayList;
import java.util.List;

/**
 * Blocks the calling thread until one of the attached conditions triggers or a timeout passes.
 * <p>
 * Every change that may trigger a condition (a sample arriving, a read or take, a status change)
 * calls {@link #wakeupI()}, and each waiting thread then looks at its conditions again.
 */
public class WaitSet {

    private static final Object CHANGE = new Object();

    private static long _changes;

    private final List<Condition> _conditions = new ArrayList<Condition>();

    public WaitSet() {
    }

    public void attach_condition(Condition cond) {
        EntityImpl.check_for_null_argumentI(cond);
        synchronized (_conditions) {
            if (!_conditions.contains(cond)) {
                _conditions.add(cond);
            }
        }
        wakeupI();
    }

    public void detach_condition(Condition cond) {
        EntityImpl.check_for_null_argumentI(cond);
        synchronized (_conditions) {
            if (!_conditions.remove(cond)) {
                throw new RETCODE_PRECONDITION_NOT_MET("condition not attached");
            }
        }
    }

    /**
     * Waits until at least one attached condition triggers and puts the triggered ones in
     * active_conditions.
     *
     * @throws RETCODE_TIMEOUT when none triggers within timeout
     */
    public void wait(ConditionSeq active_conditions, Duration_t timeout) {
        // A second thread may wait on this WaitSet at the same time in this stub, unlike the DDS
        // specification, where wait fails at once with PRECONDITION_NOT_MET while another thread
        // is already waiting.
        EntityImpl.check_for_null_argumentI(active_conditions);
        EntityImpl.check_for_null_argumentI(timeout);
        boolean infinite = timeout.is_infinite();
        long deadline = System.nanoTime()
                + (infinite ? 0L : timeout.to_nanos());
        while (true) {
            long seen;
            synchronized (CHANGE) {
                seen = _changes;
            }
            active_conditions.clear();
            synchronized (_conditions) {
                for (Condition c : _conditions) {
                    if (c.get_trigger_value()) {
                        active_conditions.add(c);
                    }
                }
            }
            if (!active_conditions.isEmpty()) {
                return;
            }
            long left = infinite ? Long.MAX_VALUE : deadline - System.nanoTime();
            if (left <= 0) {
                throw new RETCODE_TIMEOUT("wait timed out");
            }
            synchronized (CHANGE) {
                if (_changes == seen) {
                    try {
                        CHANGE.wait(Math.max(1L, Math.min(left / 1000000L, 1000L)));
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        throw new RETCODE_TIMEOUT("wait interrupted");
                    }
                }
            }
        }
    }

    /**
     * Detaches every condition.
     */
    public void delete() {
        synchronized (_conditions) {
            _conditions.clear();
        }
    }

    /**
     * Tells the waiting threads that a condition may have changed.
     */
    public static void wakeupI() {
        synchronized (CHANGE) {
            _changes++;
            CHANGE.notifyAll();
        }
    }
}
