/*
 * Holds the settings of a reliable reader as nine members: seven Duration_t values and two int
 * counters. Every method walks the members in the same declared order, which is also the member
 * order in the matching type code, so a new member must be added to the fields, clear, equals,
 * hashCode, copy_from, toString and the type code alike. Objects are meant to be reused in place:
 * clear resets one and copy_from overwrites the members of an existing one.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::RtpsReliableReaderProtocol_t.
 */
public class RtpsReliableReaderProtocol_t implements Copyable, Serializable {

    private static final long serialVersionUID = 376886887L;

    /**
     * Each Duration_t field starts as its own object from Duration_t.create, so no two instances
     * share a duration and the null checks in clear pass for a fresh object.
     */
    public Duration_t min_heartbeat_response_delay = (Duration_t) Duration_t.create();

    public Duration_t max_heartbeat_response_delay = (Duration_t) Duration_t.create();

    public Duration_t heartbeat_suppression_duration = (Duration_t) Duration_t.create();

    public Duration_t nack_period = (Duration_t) Duration_t.create();

    public int receive_window_size = 0;

    public Duration_t round_trip_time = (Duration_t) Duration_t.create();

    public Duration_t app_ack_period = (Duration_t) Duration_t.create();

    public Duration_t min_app_ack_response_keep_duration = (Duration_t) Duration_t.create();

    public int samples_per_app_ack = 0;

    public RtpsReliableReaderProtocol_t() {

    }

    /**
     * Copy constructor.
     *
     * @param other the RtpsReliableReaderProtocol_t to copy
     */
    public RtpsReliableReaderProtocol_t(RtpsReliableReaderProtocol_t other) {

        // this() runs the field initializers first, so copy_from has Duration_t objects to copy
        // into.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new RtpsReliableReaderProtocol_t with every member at its initial value.
     */
    public static Object create() {

        RtpsReliableReaderProtocol_t self;
        self = new RtpsReliableReaderProtocol_t();
        // clear applies the same reset that a reused object goes through, so create and reuse
        // start from identical values.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        // The null checks let clear run even when a duration field was set to null; that field
        // then stays null.
        if (min_heartbeat_response_delay != null) {
            min_heartbeat_response_delay.clear();
        }
        if (max_heartbeat_response_delay != null) {
            max_heartbeat_response_delay.clear();
        }
        if (heartbeat_suppression_duration != null) {
            heartbeat_suppression_duration.clear();
        }
        if (nack_period != null) {
            nack_period.clear();
        }
        // Int members go back to 0, the same default the type code declares for them.
        receive_window_size = 0;
        if (round_trip_time != null) {
            round_trip_time.clear();
        }
        if (app_ack_period != null) {
            app_ack_period.clear();
        }
        if (min_app_ack_response_keep_duration != null) {
            min_app_ack_response_keep_duration.clear();
        }
        samples_per_app_ack = 0;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        RtpsReliableReaderProtocol_t otherObj = (RtpsReliableReaderProtocol_t) o;

        // Members are compared in declared order and the first difference returns false; durations
        // use Duration_t.equals, ints use !=.
        if (!min_heartbeat_response_delay.equals(otherObj.min_heartbeat_response_delay)) {
            return false;
        }
        if (!max_heartbeat_response_delay.equals(otherObj.max_heartbeat_response_delay)) {
            return false;
        }
        if (!heartbeat_suppression_duration.equals(otherObj.heartbeat_suppression_duration)) {
            return false;
        }
        if (!nack_period.equals(otherObj.nack_period)) {
            return false;
        }
        if (receive_window_size != otherObj.receive_window_size) {
            return false;
        }
        if (!round_trip_time.equals(otherObj.round_trip_time)) {
            return false;
        }
        if (!app_ack_period.equals(otherObj.app_ack_period)) {
            return false;
        }
        if (!min_app_ack_response_keep_duration.equals(otherObj.min_app_ack_response_keep_duration)) {
            return false;
        }
        if (samples_per_app_ack != otherObj.samples_per_app_ack) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Folds member hashes in with a multiplier of 31 starting from 1; after this first step
        // __result is 31 plus the first duration's hash, and int overflow simply wraps.
        __result = 31 * __result + min_heartbeat_response_delay.hashCode();
        __result = 31 * __result + max_heartbeat_response_delay.hashCode();
        __result = 31 * __result + heartbeat_suppression_duration.hashCode();
        __result = 31 * __result + nack_period.hashCode();
        __result = 31 * __result + receive_window_size;
        __result = 31 * __result + round_trip_time.hashCode();
        __result = 31 * __result + app_ack_period.hashCode();
        __result = 31 * __result + min_app_ack_response_keep_duration.hashCode();
        __result = 31 * __result + samples_per_app_ack;
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a RtpsReliableReaderProtocol_t, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        RtpsReliableReaderProtocol_t typedSrc = (RtpsReliableReaderProtocol_t) src;
        RtpsReliableReaderProtocol_t typedDst = this;

        // Each duration is copied into the existing destination object and the field is set to
        // what Duration_t.copy_from returns; a src of any other class fails at the cast above with
        // ClassCastException.
        typedDst.min_heartbeat_response_delay = (Duration_t) typedDst.min_heartbeat_response_delay.copy_from(typedSrc.min_heartbeat_response_delay);
        typedDst.max_heartbeat_response_delay = (Duration_t) typedDst.max_heartbeat_response_delay.copy_from(typedSrc.max_heartbeat_response_delay);
        typedDst.heartbeat_suppression_duration = (Duration_t) typedDst.heartbeat_suppression_duration.copy_from(typedSrc.heartbeat_suppression_duration);
        typedDst.nack_period = (Duration_t) typedDst.nack_period.copy_from(typedSrc.nack_period);
        typedDst.receive_window_size = typedSrc.receive_window_size;
        typedDst.round_trip_time = (Duration_t) typedDst.round_trip_time.copy_from(typedSrc.round_trip_time);
        typedDst.app_ack_period = (Duration_t) typedDst.app_ack_period.copy_from(typedSrc.app_ack_period);
        typedDst.min_app_ack_response_keep_duration = (Duration_t) typedDst.min_app_ack_response_keep_duration.copy_from(typedSrc.min_app_ack_response_keep_duration);
        typedDst.samples_per_app_ack = typedSrc.samples_per_app_ack;

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this RtpsReliableReaderProtocol_t, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // Each duration prints its own block under its label one level deeper, while the ints
        // below are printed inline at that level as name: value.
        strBuffer.append(min_heartbeat_response_delay.toString("min_heartbeat_response_delay ", indent + 1));
        strBuffer.append(max_heartbeat_response_delay.toString("max_heartbeat_response_delay ", indent + 1));
        strBuffer.append(heartbeat_suppression_duration.toString("heartbeat_suppression_duration ", indent + 1));
        strBuffer.append(nack_period.toString("nack_period ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("receive_window_size: ").append(receive_window_size).append("\n");
        strBuffer.append(round_trip_time.toString("round_trip_time ", indent + 1));
        strBuffer.append(app_ack_period.toString("app_ack_period ", indent + 1));
        strBuffer.append(min_app_ack_response_keep_duration.toString("min_app_ack_response_keep_duration ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("samples_per_app_ack: ").append(samples_per_app_ack).append("\n");

        return strBuffer.toString();
    }

}
