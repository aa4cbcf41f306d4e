/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.io.ObjectStreamException;

/**
 * Whether a reader recovers the state of its instances from the writers it matches again.
 */
public class InstanceStateConsistencyKind extends com.lornevex.dds.util.Enum
{
    static final long serialVersionUID = 1105462815042898608L;

    public static final InstanceStateConsistencyKind NO_RECOVER_INSTANCE_STATE_CONSISTENCY = new InstanceStateConsistencyKind("NO_RECOVER_INSTANCE_STATE_CONSISTENCY", 0);

    public static final InstanceStateConsistencyKind RECOVER_INSTANCE_STATE_CONSISTENCY = new InstanceStateConsistencyKind("RECOVER_INSTANCE_STATE_CONSISTENCY", 1);

    /**
     * @return the constant with the given ordinal, or null
     */
    static InstanceStateConsistencyKind valueOf(int ord) {
        return (InstanceStateConsistencyKind) findByOrdinal(InstanceStateConsistencyKind.class, ord);
    }

    /**
     * Keeps one instance per ordinal after deserialization, so == comparisons hold.
     */
    protected Object readResolve() throws ObjectStreamException {
        return valueOf(_ordinal);
    }

    private InstanceStateConsistencyKind(String name, int ordinal) {
        super(name, ordinal);
    }
}
