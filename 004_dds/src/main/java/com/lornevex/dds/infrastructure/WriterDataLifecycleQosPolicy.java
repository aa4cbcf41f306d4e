/*
 * Holds the DataWriter lifecycle settings: one flag for disposing on unregister and two purge
 * delays, both starting at Integer.MAX_VALUE seconds and Integer.MAX_VALUE nanoseconds. The equals
 * and hashCode methods use the same three fields, so they agree with each other. pull_from_nativeI
 * and push_to_nativeI copy those fields between this object and a native struct at the given
 * pointer. The package-private constructor and the built-in factory are how the package creates
 * instances.
 */
package com.lornevex.dds.infrastructure;

import com.lornevex.dds.util.Utilities;

/**
 * Controls the behavior of the DataWriter with regard to the lifecycle of
 * the data-instances it manages.
 * 
 * @see PublisherQos
 * @see DataWriterQos
 *
*/
public final class WriterDataLifecycleQosPolicy extends QosPolicy {

    /**
     * Whether the DataWriter marks instances as disposed when they are
     * unregistered.
     */
    public boolean autodispose_unregistered_instances = true;

    /**
     * Delay before the writer purges unregistered instances.
     */
    public final Duration_t autopurge_unregistered_instances_delay = new Duration_t(Integer.MAX_VALUE, 
    Integer.MAX_VALUE);

    /**
     * Delay before the writer purges disposed instances.
     */
    public final Duration_t autopurge_disposed_instances_delay = new Duration_t(Integer.MAX_VALUE, 
    Integer.MAX_VALUE);

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WriterDataLifecycleQosPolicy)) {
            return false;
        }
        WriterDataLifecycleQosPolicy that = (WriterDataLifecycleQosPolicy) o;
        // The flag is checked first because it is the cheapest test.
        if (this.autodispose_unregistered_instances != that.autodispose_unregistered_instances) {
            return false;
        }
        // Both delay fields are final and set when they are declared, so on this class they are
        // never null when they reach the comparison.
        if (!(Utilities.equalsNullSafe(this.autopurge_unregistered_instances_delay, that.autopurge_unregistered_instances_delay))) {
            return false;
        }
        if (!(Utilities.equalsNullSafe(this.autopurge_disposed_instances_delay, that.autopurge_disposed_instances_delay))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The flag adds 1231 for true and 1237 for false, and each delay adds its own hash.
        // Objects that equals treats as equal therefore always get the same sum.
        return (this.autodispose_unregistered_instances ? 1231 : 1237)
        + Utilities.hashCodeNullSafe(this.autopurge_unregistered_instances_delay)
        + Utilities.hashCodeNullSafe(this.autopurge_disposed_instances_delay);
    }

    public void pull_from_nativeI(long pointer) {
        long offset;

        // The native side gives back an int, and any nonzero value is read as true.
        autodispose_unregistered_instances = (get_native_autodisposeI(pointer) != 0);

        // The offset points to the Duration_t embedded in the native struct. The final Java
        // Duration_t reads its values from there in place and is not replaced.
        offset = get_native_autopurge_unregistered_instances_delayI(pointer);
        autopurge_unregistered_instances_delay.pull_from_nativeI(offset);

        offset = get_native_autopurge_disposed_instances_delayI(pointer);
        autopurge_disposed_instances_delay.pull_from_nativeI(offset);
    }

    public void push_to_nativeI(long pointer) {
        long offset;

        set_native_autodisposeI(pointer, autodispose_unregistered_instances);

        offset = get_native_autopurge_unregistered_instances_delayI(pointer);
        autopurge_unregistered_instances_delay.push_to_nativeI(offset);

        offset = get_native_autopurge_disposed_instances_delayI(pointer);
        autopurge_disposed_instances_delay.push_to_nativeI(offset);
    }

    private static native int get_native_autodisposeI(long pointer);
    private static native void set_native_autodisposeI(long pointer, boolean value);
    private static native long get_native_autopurge_unregistered_instances_delayI(long pointer);
    private static native long get_native_autopurge_disposed_instances_delayI(long pointer);

    /**
     * Package-private, so code outside the package cannot construct this policy directly. The
     * superclass stores the policy id.
     */
    WriterDataLifecycleQosPolicy() {
        super(QosPolicyId_t.WRITERDATALIFECYCLE_QOS_POLICY_ID);
    }

    static WriterDataLifecycleQosPolicy get_builtin_writer_default_data_lifecycle_qos_policy() {

        WriterDataLifecycleQosPolicy qos = new WriterDataLifecycleQosPolicy();

        // Only the unregistered-instance purge delay becomes zero (0 s, 0 ns). The flag stays true
        // and the disposed-instance delay stays at its Integer.MAX_VALUE default.
        qos.autopurge_unregistered_instances_delay.sec = 0;
        qos.autopurge_unregistered_instances_delay.nanosec = 0;

        return qos;
    }
}
