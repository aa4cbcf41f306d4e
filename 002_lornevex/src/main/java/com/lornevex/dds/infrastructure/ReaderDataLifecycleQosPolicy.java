package com.lornevex.dds.infrastructure;

/**
 * ReaderDataLifecycle controls the lifecycle of data instances (the
 * entries) within the DataReader.
 */
public final class ReaderDataLifecycleQosPolicy
extends com.lornevex.dds.infrastructure.QosPolicy {

    /** @hidden */
    static final long serialVersionUID = -6106364444130827303L;

    // -----------------------------------------------------------------------
    // Public Fields
    // -----------------------------------------------------------------------

    /**
     * Delay before samples of instances that have no writers are purged.
     */
    public final com.lornevex.dds.infrastructure.Duration_t autopurge_nowriter_samples_delay = new com.lornevex.dds.infrastructure.Duration_t(Integer.MAX_VALUE, Integer.MAX_VALUE);

    /**
     * Delay before samples of disposed instances are purged.
     */
    public final com.lornevex.dds.infrastructure.Duration_t autopurge_disposed_samples_delay = new com.lornevex.dds.infrastructure.Duration_t(Integer.MAX_VALUE, Integer.MAX_VALUE);

    /**
     * Delay before disposed instances are purged.
     */
    public final com.lornevex.dds.infrastructure.Duration_t autopurge_disposed_instances_delay = new com.lornevex.dds.infrastructure.Duration_t(Integer.MAX_VALUE, Integer.MAX_VALUE);

    /**
     * Delay before instances that have no writers are purged.
     */
    public final com.lornevex.dds.infrastructure.Duration_t autopurge_nowriter_instances_delay = new com.lornevex.dds.infrastructure.Duration_t(0, 0);

    // -----------------------------------------------------------------------
    // Public Methods
    // -----------------------------------------------------------------------

    // --- From QosPolicy: ---------------------------------------------------

    /**
     * @hidden
     */
    @Override
    public void pull_from_nativeI(long native_policy) {
        // The native policy is passed as a long handle. Each getter below returns a handle to one
        // Duration_t field inside it.
        long nativeDuration;

        // Each field is copied in place from its own handle, because the Java Duration_t fields
        // are final and cannot be replaced.
        nativeDuration = get_native_autopurge_nowriter_samples_delayI(native_policy);
        autopurge_nowriter_samples_delay.pull_from_nativeI(nativeDuration);
        nativeDuration = get_native_autopurge_disposed_samples_delayI(native_policy);
        autopurge_disposed_samples_delay.pull_from_nativeI(nativeDuration);
        nativeDuration = get_native_autopurge_disposed_instances_delayI(native_policy);
        autopurge_disposed_instances_delay.pull_from_nativeI(nativeDuration);
        // The four fields use four separate native getters. Adding a field means adding a getter,
        // one step here and one step in push_to_nativeI.
        nativeDuration = get_native_autopurge_nowriter_instances_delayI(native_policy);
        autopurge_nowriter_instances_delay.pull_from_nativeI(nativeDuration);
    }

    /**
     * @hidden
     */
    @Override
    public void push_to_nativeI(long native_policy) {
        // This mirrors pull_from_nativeI. It uses the same getters to locate each native field,
        // then writes the Java value into it.
        long nativeDuration;

        nativeDuration = get_native_autopurge_nowriter_samples_delayI(native_policy);
        autopurge_nowriter_samples_delay.push_to_nativeI(nativeDuration);
        nativeDuration = get_native_autopurge_disposed_samples_delayI(native_policy);
        autopurge_disposed_samples_delay.push_to_nativeI(nativeDuration);
        nativeDuration = get_native_autopurge_disposed_instances_delayI(native_policy);
        autopurge_disposed_instances_delay.push_to_nativeI(nativeDuration);
        nativeDuration = get_native_autopurge_nowriter_instances_delayI(native_policy);
        autopurge_nowriter_instances_delay.push_to_nativeI(nativeDuration);
    }

    /**
     * Object equality.  Other is an instance of
     * ReaderDataLifecycleQosPolicy and all of its values are equal to this object.
     * @param obj the object to test for equality.
     * @return true if the other is equal to this.
     */
    @Override
    public boolean equals(Object obj) {
        // Any obj that is null or of another type leaves this false.
        boolean equals = false;

        if (this == obj) {
            equals = true;
        } else if (obj instanceof com.lornevex.dds.infrastructure.ReaderDataLifecycleQosPolicy) {
            // All four delays must match. The fields are final and initialized, so the null-safe
            // helpers matter only if Duration_t comparison itself meets null.
            equals = com.lornevex.dds.util.Utilities.<com.lornevex.dds.infrastructure.Duration_t>equalsNullSafe(autopurge_nowriter_samples_delay, ((com.lornevex.dds.infrastructure.ReaderDataLifecycleQosPolicy)obj).autopurge_nowriter_samples_delay) && com.lornevex.dds.util.Utilities.<com.lornevex.dds.infrastructure.Duration_t>equalsNullSafe(autopurge_disposed_samples_delay, ((com.lornevex.dds.infrastructure.ReaderDataLifecycleQosPolicy)obj).autopurge_disposed_samples_delay) && com.lornevex.dds.util.Utilities.<com.lornevex.dds.infrastructure.Duration_t>equalsNullSafe(autopurge_disposed_instances_delay, ((com.lornevex.dds.infrastructure.ReaderDataLifecycleQosPolicy)obj).autopurge_disposed_instances_delay) && com.lornevex.dds.util.Utilities.<com.lornevex.dds.infrastructure.Duration_t>equalsNullSafe(autopurge_nowriter_instances_delay, ((com.lornevex.dds.infrastructure.ReaderDataLifecycleQosPolicy)obj).autopurge_nowriter_instances_delay);

        }

        return equals;
    }

    /**
     * The hashCode() method returns the hash value for this. It can be used,
     * for example, to store this in a hash table.
     * @return The hash code for this.
     */
    @Override
    public int hashCode() {
        // A plain sum of the four field hashes, so two policies with the same delays assigned to
        // different fields can collide. That is allowed by the hashCode contract, and it stays
        // consistent with equals because equal policies have equal fields.
        return com.lornevex.dds.util.Utilities.<com.lornevex.dds.infrastructure.Duration_t>hashCodeNullSafe(autopurge_nowriter_samples_delay) + com.lornevex.dds.util.Utilities.<com.lornevex.dds.infrastructure.Duration_t>hashCodeNullSafe(autopurge_disposed_samples_delay) + com.lornevex.dds.util.Utilities.<com.lornevex.dds.infrastructure.Duration_t>hashCodeNullSafe(autopurge_disposed_instances_delay) + com.lornevex.dds.util.Utilities.<com.lornevex.dds.infrastructure.Duration_t>hashCodeNullSafe(autopurge_nowriter_instances_delay);

    }

    // --- Constructors: -----------------------------------------------------

    /**
     * @hidden
     */
    ReaderDataLifecycleQosPolicy() {
        // This ties the instance to READERDATALIFECYCLE_QOS_POLICY_ID, ordinal 17. The constructor
        // is package-private, so only code in this package creates instances.
        super(com.lornevex.dds.infrastructure.QosPolicyId_t.READERDATALIFECYCLE_QOS_POLICY_ID);
    }

    // -----------------------------------------------------------------------
    // Private Methods
    // -----------------------------------------------------------------------

    private static native long get_native_autopurge_nowriter_samples_delayI(long native_policy);

    /**
     * Returns a handle into native_policy rather than a copy. Both pull_from_nativeI and
     * push_to_nativeI use it to reach the same native field.
     */
    private static native long get_native_autopurge_disposed_samples_delayI(long native_policy);

    private static native long get_native_autopurge_disposed_instances_delayI(long native_policy);

    private static native long get_native_autopurge_nowriter_instances_delayI(long native_policy);

}
