package com.lornevex.dds.infrastructure;

import com.lornevex.dds.util.Utilities;

/**
 *
 * The Receiver Pool Qos Policy determines the threads that will be used
 * to receive/decode data.
 *
 */

public final class ReceiverPoolQosPolicy
extends QosPolicy
{
    static final long serialVersionUID = 6497323416721356206L;

    /**
     * Negative sentinel for buffer_size, whose default below is this same value (-2).
     */
    public static final int LENGTH_AUTO = -2;

    /**
     *
     * The settings for all the threads in the receiver pool.
     *
     * <p>
     * The same thread settings are applied to all the threads in the pool.
     */
    public final ThreadSettings_t thread =
    new ThreadSettings_t();

    /**
     *
     * The initial number of threads in the receiver pool.
     *
     * <p>
     * Default: 4
     */
    public int initial_receive_threads = 4;

    /**
     *
     * The maximum number of threads in the receiver pool.
     *
     * <p>
     * Default: 32
     */
    public int max_receive_threads = 32;

    /**
     *
     * The size of the buffer allocated for the receive thread.
     *
     * <p>
     * Default: LENGTH_AUTO (-2)
     */
    public int buffer_size = -2;

    /**
     *
     * The alignment of the receive buffer.
     *
     * <p>
     * Default: 16
     */
    public int buffer_alignment = 16;

    /**
     *
     * Enables timestamps for each receive transport.
     *
     * <p>
     * Default: true
     */
    public boolean is_timestamp_enabled = true;

    /**
     *
     * Reads the values of this policy from the native policy.
     *
     * @param src   The native policy to read from
     */
    @Override
    public void pull_from_nativeI(long src) {
        // Every scalar field is overwritten from the native policy. The final thread object keeps
        // its identity and is refilled in place.
        initial_receive_threads = get_native_initial_receive_threadsI(src);
        max_receive_threads = get_native_max_receive_threadsI(src);
        buffer_size = get_native_buffer_sizeI(src);
        buffer_alignment = get_native_buffer_alignmentI(src);
        int timestampEnabled = get_native_is_timestamp_enabledI(src);
        // The native flag arrives as an int. Any nonzero value reads as true.
        is_timestamp_enabled = timestampEnabled != 0;
        long threadSettings = get_native_threadI(src);
        thread.pull_from_nativeI(threadSettings);
    }

    /**
     *
     * Writes the values of this policy to the native policy.
     *
     * @param dst   The native policy to write to
     */
    @Override
    public void push_to_nativeI(long dst) {
        // Thread settings go into the native struct nested in dst first. The scalar fields then
        // follow in a single native call.
        long threadSettings = get_native_threadI(dst);
        thread.push_to_nativeI(threadSettings);
        push_to_nativeI(dst,
        initial_receive_threads,
        max_receive_threads,
        buffer_size,
        buffer_alignment,
        is_timestamp_enabled);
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
        } else if (object instanceof ReceiverPoolQosPolicy) {
            ReceiverPoolQosPolicy that =  (ReceiverPoolQosPolicy) object;
            // Thread settings compare by value through the null-safe helper; the scalars compare
            // with ==.
            equals = Utilities.equalsNullSafe(this.thread, that.thread) && 
            this.initial_receive_threads == that.initial_receive_threads && 
            this.max_receive_threads == that.max_receive_threads && 
            this.buffer_size == that.buffer_size && 
            this.buffer_alignment == that.buffer_alignment && 
            this.is_timestamp_enabled == that.is_timestamp_enabled;
        }

        return equals;
    }

    @Override
    public int hashCode() {
        // The plain sum keeps equal policies at equal hashes. With defaults the scalars give 4 +
        // 32 + (-2) + 16 + 1 = 51, plus the thread hash.
        return 
        Utilities.hashCodeNullSafe(thread) + 
        initial_receive_threads + 
        max_receive_threads + 
        buffer_size + 
        buffer_alignment + 
        (is_timestamp_enabled ? 1 : 0);
    }

    @Override
    protected void check_consistentI() {
        // The base check runs first, then the nested thread settings are checked.
        super.check_consistentI();
        thread.check_consistentI();
    }

    /**
     * Package-private, so instances are created only inside this package, always tagged with the
     * receiver pool policy id.
     */
    ReceiverPoolQosPolicy() {
        super(QosPolicyId_t.RECEIVERPOOL_QOS_POLICY_ID);
    }

    private static native long get_native_threadI(long policy);
    private static native int get_native_initial_receive_threadsI(long policy);
    private static native int get_native_max_receive_threadsI(long policy);
    private static native int get_native_buffer_sizeI(long policy);
    private static native int get_native_buffer_alignmentI(long policy);
    private static native int get_native_is_timestamp_enabledI(long policy);
    private static native void push_to_nativeI(long policy,
    int initial_receive_threads,
    int max_receive_threads,
    int buffer_size,
    int buffer_alignment,
    boolean is_timestamp_enabled);

}
