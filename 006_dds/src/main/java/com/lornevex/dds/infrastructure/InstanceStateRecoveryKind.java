/*
 * Defines a two-constant, type-safe enumeration on the project's Enum base class, which holds each
 * name and ordinal; valueOf turns an ordinal back into its constant, and deserialization uses it.
 */
package com.lornevex.dds.infrastructure;

import java.io.ObjectStreamException;

public class InstanceStateRecoveryKind extends com.lornevex.dds.util.Enum {

    /**
     * Private, so the two constants below are the only instances.
     */
    private InstanceStateRecoveryKind(String name, int ordinal) {
        super(name, ordinal);
    }

    public static final InstanceStateRecoveryKind NO_INSTANCE_STATE_RECOVERY =
    new InstanceStateRecoveryKind("NO_INSTANCE_STATE_RECOVERY", 0);

    public static final InstanceStateRecoveryKind RECOVER_INSTANCE_STATE_RECOVERY =
    new InstanceStateRecoveryKind("RECOVER_INSTANCE_STATE_RECOVERY", 1);

    static InstanceStateRecoveryKind valueOf(int ord) {
        return (InstanceStateRecoveryKind)findByOrdinal(InstanceStateRecoveryKind.class, ord);
    }

    // Keeps the constants unique after deserialization.
    protected Object readResolve() throws ObjectStreamException {
        // A deserialized copy with ordinal 1, for example, resolves to
        // RECOVER_INSTANCE_STATE_RECOVERY.
        return valueOf(_ordinal);
    }
}
