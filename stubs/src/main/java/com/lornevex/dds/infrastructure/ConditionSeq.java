/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A sequence of conditions, filled by {@link WaitSet#wait(ConditionSeq, Duration_t)}.
 */
public final class ConditionSeq extends ArrayList<Condition> {

    private static final long serialVersionUID = 1L;

    public ConditionSeq() {
        super();
    }

    public ConditionSeq(int initialMaximum) {
        super(initialMaximum);
    }

    public ConditionSeq(Collection<? extends Condition> elements) {
        super(elements);
    }
}
