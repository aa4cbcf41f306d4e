package com.lornevex.dds.infrastructure;

import com.lornevex.dds.util.Utilities;

/**
 *
 * The Reliability Qos Policy indicates the level of reliability offered/requested
 * by the Service.
 *
 */

public final class ReliabilityQosPolicy
extends QosPolicy
{
    static final long serialVersionUID = 5889708423630199741L;

    /**
     *
     * The kind of reliability offered/requested by the Service.
     *
     * <p>
     * See ReliabilityQosPolicyKind for details.
     *
     * <p>
     * Default: BEST_EFFORT_RELIABILITY_QOS
     */
    public ReliabilityQosPolicyKind kind = 
    ReliabilityQosPolicyKind.BEST_EFFORT_RELIABILITY_QOS;

    /**
     *
     * The maximum time to block while waiting for resources.
     *
     * <p>
     * Default: Duration_t(2147483647,2147483647)
     */
    public final Duration_t max_blocking_time = 
    new Duration_t(2147483647,2147483647);

    /**
     *
     * Indicates how data elements are acknowledged.
     *
     * <p>
     * See ReliabilityQosPolicyAcknowledgmentModeKind for details.
     *
     * <p>
     * Default: PROTOCOL_ACKNOWLEDGMENT_MODE
     */
    public ReliabilityQosPolicyAcknowledgmentModeKind acknowledgment_kind = 
    ReliabilityQosPolicyAcknowledgmentModeKind.PROTOCOL_ACKNOWLEDGMENT_MODE;

    /**
     *
     * The instance state consistency kind.
     *
     * <p>
     * See InstanceStateConsistencyKind for details.
     *
     * <p>
     * Default: NO_RECOVER_INSTANCE_STATE_CONSISTENCY
     */
    public InstanceStateConsistencyKind instance_state_consistency_kind = 
    InstanceStateConsistencyKind.NO_RECOVER_INSTANCE_STATE_CONSISTENCY;

    /**
     *
     * Whether the reliability kind must match exactly.
     *
     * <p>
     * Default: false
     */
    public boolean exact_reliability_kind_match = false;

    /**
     *
     * This method copies the data from another object of this type.
     *
     * @param other   Another object of this type
     */
    public void copy_from(ReliabilityQosPolicy other) {
        // other must be non-null. Kind values are shared constants, so they are assigned. The
        // final max_blocking_time is refilled in place rather than replaced.
        kind = other.kind; 
        max_blocking_time.copy_from(other.max_blocking_time);
        acknowledgment_kind = other.acknowledgment_kind; 
        instance_state_consistency_kind = other.instance_state_consistency_kind;
        exact_reliability_kind_match = other.exact_reliability_kind_match;
    }

    /**
     *
     * Reads the values of this policy from the native policy.
     *
     * @param src   The native policy to read from
     */
    @Override
    public void pull_from_nativeI(long src) {
        // The native side stores each kind as an int ordinal, mapped back through valueOf. The
        // same int variable is reused for all three kinds.
        int ordinal = get_native_kindI(src);
        ReliabilityQosPolicyKind reliabilityKind = ReliabilityQosPolicyKind.valueOf(ordinal);
        kind = reliabilityKind;
        long blockingTime = get_native_max_blocking_timeI(src);
        max_blocking_time.pull_from_nativeI(blockingTime);
        ordinal = get_native_acknowledgment_kindI(src);
        ReliabilityQosPolicyAcknowledgmentModeKind ackKind =
        ReliabilityQosPolicyAcknowledgmentModeKind.valueOf(ordinal);
        acknowledgment_kind = ackKind;
        ordinal = get_native_isr_kindI(src);
        InstanceStateConsistencyKind consistencyKind = InstanceStateConsistencyKind.valueOf(ordinal);
        instance_state_consistency_kind = consistencyKind;
        // Any nonzero native value reads as true.
        exact_reliability_kind_match = get_native_exact_reliability_kind_matchI(src) != 0;
    }

    /**
     *
     * Writes the values of this policy to the native policy.
     *
     * @param dst   The native policy to write to
     */
    @Override
    public void push_to_nativeI(long dst) {
        // The null check on kind comes before any native write to dst.
        if (kind == null) {
            throw_cant_push_nullI();
        }
        // The ordinal written here is what valueOf reads back in pull_from_nativeI. Both sides
        // rely on the same numbering.
        set_native_kindI(dst, kind.ordinal());
        // The duration is written into the native duration nested in dst, located through the same
        // accessor pull uses.
        long blockingTime = get_native_max_blocking_timeI(dst);
        max_blocking_time.push_to_nativeI(blockingTime);
        set_native_acknowledgment_kindI(dst, acknowledgment_kind.ordinal());
        set_native_isr_kindI(dst, instance_state_consistency_kind.ordinal());
        // Written as 1 or 0, mirroring the != 0 read in pull_from_nativeI.
        set_native_exact_reliability_kind_matchI(dst, exact_reliability_kind_match ? 1 : 0);
    }

    /**
     *
     * Compares the values of this and another object of this type.
     *
     * @param object   An object to check for equality with this object
     *
     * @return         true if and only if this and the other Object
     *                 are of the same type and contain identical values
     */
    @Override
    public boolean equals(Object object) {
        boolean equals = false;

        if (this == object) {
            equals = true;
        } else if (object instanceof ReliabilityQosPolicy) {
            // The kinds compare by identity. This holds because each constant exists once and
            // readResolve maps deserialized copies back to it. max_blocking_time compares by
            // value.
            equals = 
            kind == ((ReliabilityQosPolicy)object).kind && 
            Utilities.equalsNullSafe(max_blocking_time, ((ReliabilityQosPolicy)object).max_blocking_time) && 
            acknowledgment_kind == ((ReliabilityQosPolicy)object).acknowledgment_kind && 
            instance_state_consistency_kind == ((ReliabilityQosPolicy)object).instance_state_consistency_kind && 
            exact_reliability_kind_match == ((ReliabilityQosPolicy)object).exact_reliability_kind_match;
        }

        return equals;
    }

    @Override
    public int hashCode() {
        // The boolean is boxed for the null-safe helper. Equal policies give equal sums.
        return 
        Utilities.hashCodeNullSafe(kind) + 
        Utilities.hashCodeNullSafe(max_blocking_time) + 
        Utilities.hashCodeNullSafe(acknowledgment_kind) + 
        Utilities.hashCodeNullSafe(instance_state_consistency_kind) + 
        Utilities.hashCodeNullSafe(exact_reliability_kind_match);
    }

    /**
     * Package-private; every instance carries the reliability policy id.
     */
    ReliabilityQosPolicy() {
        super(QosPolicyId_t.RELIABILITY_QOS_POLICY_ID);
    }

    private static native int get_native_kindI(long policy);
    private static native void set_native_kindI(long policy,int kind);
    private static native long get_native_max_blocking_timeI(long policy);
    private static native int get_native_acknowledgment_kindI(long policy);
    private static native void set_native_acknowledgment_kindI(long policy,int acknowledgment_kind);
    private static native int get_native_isr_kindI(long policy);
    private static native void set_native_isr_kindI(
        long   nativePolicy, 
        int instance_state_consistency_kind);
    private static native int get_native_exact_reliability_kind_matchI(long policy);
    private static native void set_native_exact_reliability_kind_matchI(
        long nativeQos, 
        int exact_reliability_kind_match);

}
