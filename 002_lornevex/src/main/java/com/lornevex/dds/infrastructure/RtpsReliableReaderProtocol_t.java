package com.lornevex.dds.infrastructure;

import com.lornevex.dds.util.Utilities;

/**
 *
 * Reliability protocol parameters used by a DataReader.
 *
 */

public final class RtpsReliableReaderProtocol_t
extends Struct
{
    static final long serialVersionUID = -3570809183466769140L;

    /**
     *
     * The minimum delay before a reader responds to a heartbeat.
     */
    public final Duration_t min_heartbeat_response_delay;

    /**
     *
     * The maximum delay before a reader responds to a heartbeat.
     */
    public final Duration_t max_heartbeat_response_delay;

    /**
     *
     * How long heartbeat replies are suppressed.
     */
    public final Duration_t heartbeat_suppression_duration;

    /**
     *
     * How often a reader sends nack replies to a writer.
     */
    public final Duration_t nack_period;

    /**
     *
     * The receive window size.
     *
     * <p>
     * Default: 256.
     */
    public int receive_window_size = 256;

    /**
     *
     * The round trip time.
     */
    public final Duration_t round_trip_time;

    /**
     *
     * The period at which application acks are sent to the DataWriter.
     */
    public final Duration_t app_ack_period;

    /**
     *
     * Minimum keep duration for application ack responses.
     */
    public final Duration_t min_app_ack_response_keep_duration;

    /**
     *
     * Number of samples per application ack.
     *
     * <p>
     * Default: 1
     */
    public int samples_per_app_ack = 1;

    /**
     * Each duration starts as a fresh Duration_t from its no-argument constructor.
     * receive_window_size and samples_per_app_ack keep their field defaults of 256 and 1.
     */
    public RtpsReliableReaderProtocol_t() {
        super();
        min_heartbeat_response_delay = new Duration_t();
        max_heartbeat_response_delay = new Duration_t();
        heartbeat_suppression_duration = new Duration_t();
        nack_period = new Duration_t();
        round_trip_time = new Duration_t();
        app_ack_period = new Duration_t();
        min_app_ack_response_keep_duration = new Duration_t();
    }

    /**
     *
     * This constructor initializes a RtpsReliableReaderProtocol_t with fully-specified values.
     * See the constructor without parameters to create a
     * RtpsReliableReaderProtocol_t with all default values.
     *
     * @param min_heartbeat_response_delay The minimum delay before a reader responds to a heartbeat.
     * @param max_heartbeat_response_delay The maximum delay before a reader responds to a heartbeat.
     * @param heartbeat_suppression_duration How long heartbeat replies are suppressed.
     * @param nack_period How often a reader sends nack replies to a writer.
     * @param round_trip_time The round trip time.
     * @param app_ack_period The period at which application acks are sent to the DataWriter.
     * @param min_app_ack_response_keep_duration Minimum keep duration for application ack responses.
     */
    public RtpsReliableReaderProtocol_t (
    Duration_t min_heartbeat_response_delay, 
    Duration_t max_heartbeat_response_delay, 
    Duration_t heartbeat_suppression_duration, 
    Duration_t nack_period, 
    Duration_t round_trip_time,
    Duration_t app_ack_period,
    Duration_t min_app_ack_response_keep_duration) {
        // Each final field gets a new Duration_t built from the argument, so no field refers to
        // the caller's object. An argument must be non-null to construct from. receive_window_size
        // and samples_per_app_ack are not parameters and stay at 256 and 1.
        super();
        this.min_heartbeat_response_delay = new Duration_t(min_heartbeat_response_delay);
        this.max_heartbeat_response_delay = new Duration_t(max_heartbeat_response_delay);
        this.heartbeat_suppression_duration = new Duration_t(heartbeat_suppression_duration);
        this.nack_period = new Duration_t(nack_period);
        this.round_trip_time = new Duration_t(round_trip_time);
        this.app_ack_period = new Duration_t(app_ack_period);
        this.min_app_ack_response_keep_duration = new Duration_t(min_app_ack_response_keep_duration);
    }

    /**
     *
     * Copies data from another struct of the same type as 'this'.
     *
     * @param other The struct to be copied
     */
    public void copy_from(RtpsReliableReaderProtocol_t other) {
        // The duration fields are final, so their values are copied into the existing objects
        // instead of reassigning references. other must be non-null.
        min_heartbeat_response_delay.copy_from(other.min_heartbeat_response_delay);
        max_heartbeat_response_delay.copy_from(other.max_heartbeat_response_delay);
        heartbeat_suppression_duration.copy_from(other.heartbeat_suppression_duration);
        nack_period.copy_from(other.nack_period);
        round_trip_time.copy_from(other.round_trip_time);
        receive_window_size = other.receive_window_size;
        app_ack_period.copy_from(other.app_ack_period);
        min_app_ack_response_keep_duration.copy_from(other.min_app_ack_response_keep_duration);
        samples_per_app_ack = other.samples_per_app_ack;
    }

    /**
     *
     * Reads the values of this struct from the native struct.
     *
     * @param src   The native struct to read from
     */
    @Override
    protected void pull_from_nativeI(long src) {
        // Each duration is read from the native duration nested in src. The handle comes from the
        // matching accessor, and the time variable is reused for every field.
        long time = get_native_min_heartbeat_response_delayI(src);
        min_heartbeat_response_delay.pull_from_nativeI(time);
        time = get_native_max_heartbeat_response_delayI(src);
        max_heartbeat_response_delay.pull_from_nativeI(time);
        time = get_native_heartbeat_suppression_durationI(src);
        heartbeat_suppression_duration.pull_from_nativeI(time);
        time = get_native_nack_periodI(src);
        nack_period.pull_from_nativeI(time);
        time = get_native_round_trip_timeI(src);
        round_trip_time.pull_from_nativeI(time);
        // The two int fields are read directly, interleaved with the durations in declaration
        // order.
        receive_window_size = get_native_receive_window_sizeI(src);
        time = get_native_app_ack_periodI(src);
        app_ack_period.pull_from_nativeI(time);
        time = get_native_min_app_ack_response_keep_durationI(src);
        min_app_ack_response_keep_duration.pull_from_nativeI(time);
        samples_per_app_ack = get_native_samples_per_app_ackI(src);
    }

    /**
     *
     * Writes the values of this struct to the native struct.
     *
     * @param dst   The native struct to write to
     */
    @Override
    protected void push_to_nativeI(long dst) 
    {
        // Durations are pushed first into their nested native structs, located the same way as in
        // pull_from_nativeI.
        long time = get_native_min_heartbeat_response_delayI(dst);
        min_heartbeat_response_delay.push_to_nativeI(time);
        time = get_native_max_heartbeat_response_delayI(dst);
        max_heartbeat_response_delay.push_to_nativeI(time);
        time = get_native_heartbeat_suppression_durationI(dst);
        heartbeat_suppression_duration.push_to_nativeI(time);
        time = get_native_nack_periodI(dst);
        nack_period.push_to_nativeI(time);
        time = get_native_round_trip_timeI(dst);
        round_trip_time.push_to_nativeI(time);
        time = get_native_app_ack_periodI(dst);
        app_ack_period.push_to_nativeI(time);
        time = get_native_min_app_ack_response_keep_durationI(dst);
        min_app_ack_response_keep_duration.push_to_nativeI(time);

        // Both int fields go in one native call. The argument order must match the native
        // declaration below.
        push_to_nativeI(dst, receive_window_size, samples_per_app_ack);
    }

    /**
     *
     * Compares two rtps_reliable_reader_protocol structs, checking if all their fields have equal values.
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
        } else if (object  instanceof RtpsReliableReaderProtocol_t) {
            RtpsReliableReaderProtocol_t that = (RtpsReliableReaderProtocol_t) object;
            // Durations compare by value through the null-safe helper, and the two ints compare
            // with ==. All nine fields must match.
            equals = 
            Utilities.equalsNullSafe(this.min_heartbeat_response_delay, that.min_heartbeat_response_delay) &&
            Utilities.equalsNullSafe(this.max_heartbeat_response_delay, that.max_heartbeat_response_delay) &&
            Utilities.equalsNullSafe(this.heartbeat_suppression_duration, that.heartbeat_suppression_duration) &&
            Utilities.equalsNullSafe(this.nack_period, that.nack_period) &&
            Utilities.equalsNullSafe(this.round_trip_time, that.round_trip_time) &&
            this.receive_window_size == that.receive_window_size &&
            Utilities.equalsNullSafe(this.app_ack_period, that.app_ack_period) &&
            Utilities.equalsNullSafe(this.min_app_ack_response_keep_duration, that.min_app_ack_response_keep_duration) &&
            this.samples_per_app_ack == that.samples_per_app_ack;
        }

        return equals;
    }

    @Override
    public int hashCode() {
        // The plain sum keeps equal structs at equal hashes. With defaults the ints contribute 256
        // + 1 = 257 on top of the seven duration hashes.
        return Utilities.hashCodeNullSafe(min_heartbeat_response_delay) +
        Utilities.hashCodeNullSafe(max_heartbeat_response_delay) +
        Utilities.hashCodeNullSafe(heartbeat_suppression_duration) +
        Utilities.hashCodeNullSafe(nack_period) +
        Utilities.hashCodeNullSafe(round_trip_time) +
        receive_window_size +
        Utilities.hashCodeNullSafe(app_ack_period) +
        Utilities.hashCodeNullSafe(min_app_ack_response_keep_duration) +
        samples_per_app_ack;
    }

    /**
     * Returns a handle to the duration nested in the native struct r, in the form the Duration_t
     * pull and push methods take.
     */
    private static native long get_native_min_heartbeat_response_delayI(long r);

    private static native long get_native_max_heartbeat_response_delayI(long r);

    private static native long get_native_heartbeat_suppression_durationI(long r);

    private static native long get_native_nack_periodI(long r);

    private static native long get_native_round_trip_timeI(long r);

    private static native int get_native_receive_window_sizeI(long r);

    private static native long get_native_app_ack_periodI(long r);

    private static native long get_native_min_app_ack_response_keep_durationI(long r);

    private static native int get_native_samples_per_app_ackI(long r);

    /**
     * Writes only the two int fields. Durations are written through their own nested handles.
     */
    private static native void push_to_nativeI(long r,
    int receive_window_size,
    int samples_per_app_ack);
}
