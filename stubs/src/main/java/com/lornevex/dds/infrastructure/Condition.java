/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * A condition that a {@link WaitSet} can wait on.
 */
public interface Condition {

    /**
     * @return true while the condition is triggered
     */
    public boolean get_trigger_value();
}
