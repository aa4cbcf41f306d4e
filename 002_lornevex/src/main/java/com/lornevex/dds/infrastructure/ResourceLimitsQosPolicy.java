package com.lornevex.dds.infrastructure;

/**
 *
 * The Resource Limits Qos Policy controls the amount of physical
 * memory allocated.
 *
 */

public final class ResourceLimitsQosPolicy
extends QosPolicy
{
    static final long serialVersionUID = 2371991244790824029L;

    /**
     * Negative sentinels that fit in any of the int fields below. None of those fields uses them
     * as its default.
     */
    public static final int LENGTH_UNLIMITED = -1;

    public static final int LENGTH_AUTO = -2;

    /**
     *
     * The maximum number of data samples that a DataWriter (or DataReader)
     * attempts to maintain in its queue.
     *
     * <p>
     * Default: 1
     */
    public int max_samples = 1;

    /**
     *
     * The maximum number of instances that a DataReader or DataWriter can handle.
     *
     * <p>
     * Default: 1
     */
    public int max_instances = 1;

    /**
     *
     * The maximum number of data samples per instance.
     *
     * <p>
     * Default: 1
     */

    public int max_samples_per_instance = 1;

    /**
     *
     * The initial allocation for the number of samples.
     *
     * <p>
     * Default: 1
     */
    public int initial_samples = 1;

    /**
     *
     * The initial allocation for the number of data instances that a DataWriter or
     * DataReader manages.
     *
     * <p>
     * Default: 1
     */

    public int initial_instances = 1;

    /**
     *
     * The number of hash buckets used for representing instances.
     *
     * <p>
     * Default: 1
     */
    public int instance_hash_buckets = 1;

    /**
     *
     * This method copies the data from another object of this type.
     *
     * @param other   Another object of this type
     */
    public void copy_from(ResourceLimitsQosPolicy other) {
        // other must be non-null. All six counts are independent ints, so the order of assignment
        // does not matter.
        initial_instances = other.initial_instances;
        initial_samples = other.initial_samples; 
        max_instances = other.max_instances; 
        max_samples = other.max_samples;
        max_samples_per_instance = other.max_samples_per_instance; 
        instance_hash_buckets = other.instance_hash_buckets;
    }

    /**
     *
     * Reads the values of this policy from the native policy.
     *
     * @param src   The native policy to read from
     */
    @Override
    public void pull_from_nativeI(long src) {
        // Each count is read on its own, overwriting the whole Java state from src.
        max_samples = get_native_max_samplesI(src);
        max_instances = get_native_max_instancesI(src);
        max_samples_per_instance = get_native_max_samples_per_instanceI(src);
        initial_samples = get_native_initial_samplesI(src);
        initial_instances = get_native_initial_instancesI(src);
        instance_hash_buckets = get_native_instance_hash_bucketsI(src);
    }

    /**
     *
     * Writes the values of this policy to the native policy.
     *
     * @param dst   The native policy to write to
     */
    @Override
    public void push_to_nativeI(long dst) {
        // All six counts go in one native call. The argument order must match the native
        // declaration below, or values land in the wrong fields.
        push_to_nativeI(dst,
        max_samples,
        max_instances,
        max_samples_per_instance,
        initial_samples,
        initial_instances,
        instance_hash_buckets);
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
        } else if (object instanceof ResourceLimitsQosPolicy) {
            ResourceLimitsQosPolicy that = (ResourceLimitsQosPolicy) object;
            // All six counts must match. Field order in the comparison does not matter.
            equals =
            this.max_instances == that.max_instances &&
            this.max_samples == that.max_samples &&
            this.max_samples_per_instance == that.max_samples_per_instance &&
            this.initial_samples == that.initial_samples &&
            this.initial_instances == that.initial_instances &&
            this.instance_hash_buckets == that.instance_hash_buckets;
        }

        return equals;
    }

    @Override
    public int hashCode() {

        // The sum may wrap on overflow, which stays consistent with equals. Defaults give 1 × 6 =
        // 6. With max_samples set to LENGTH_UNLIMITED the total is -1 + 5 = 4.
        return
        max_instances +
        max_samples +
        max_samples_per_instance +
        initial_samples +
        initial_instances +
        instance_hash_buckets;
    }

    /**
     * Package-private; every instance carries the resource limits policy id.
     */
    ResourceLimitsQosPolicy() {
        super(QosPolicyId_t.RESOURCELIMITS_QOS_POLICY_ID);
    }

    private static native int get_native_max_samplesI(long policy);
    private static native int get_native_max_instancesI(long policy);
    private static native int get_native_max_samples_per_instanceI(long policy);
    private static native int get_native_initial_samplesI(long policy);
    private static native int get_native_initial_instancesI(long policy);
    private static native int get_native_instance_hash_bucketsI(long policy);
    private static native void push_to_nativeI(long policy,
    int max_samples,
    int max_instances,
    int max_samples_per_instance,
    int initial_samples,
    int initial_instances,
    int instance_hash_buckets);

}
