/*
 * Holds one snapshot of the reliable-writer protocol settings as 29 public members: int counters
 * and factors, boolean switches, and nested Duration_t values. create() and clear() put every
 * member back to its initial value. The copy constructor and copy_from fill an existing object
 * member by member, copying into its own Duration_t objects. equals and hashCode walk the same 29
 * members in the same order, so equal objects hash alike as long as Duration_t keeps that contract
 * too. toString(desc, indent) prints one line per scalar member and hands each Duration_t to its
 * own toString one level deeper.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::RtpsReliableWriterProtocol_t.
 */
public class RtpsReliableWriterProtocol_t implements Copyable, Serializable {

    /**
     * Version stamp for Java serialization; changing it makes instances serialized before the
     * change fail to deserialize into this class.
     */
    private static final long serialVersionUID = 462796765L;

    /**
     * Int members start at 0 here and clear sets them back to 0; the type code gives each int
     * member a ZERO_LONG default and MIN_LONG to MAX_LONG bounds.
     */
    public int low_watermark = 0;

    public int high_watermark = 0;

    /**
     * Each Duration_t member is allocated up front through Duration_t.create(), whose Object
     * result needs the cast. equals, hashCode, copy_from and toString call methods on these
     * members with no null check, so a caller that sets one to null makes those methods throw
     * NullPointerException; only clear skips a null member.
     */
    public Duration_t heartbeat_period = (Duration_t) Duration_t.create();

    public Duration_t fast_heartbeat_period = (Duration_t) Duration_t.create();

    public Duration_t late_joiner_heartbeat_period = (Duration_t) Duration_t.create();

    public Duration_t virtual_heartbeat_period = (Duration_t) Duration_t.create();

    public int samples_per_virtual_heartbeat = 0;

    public int max_heartbeat_retries = 0;

    /**
     * Boolean members start false, clear sets them back to false, and they count as 1 or 0 in
     * hashCode.
     */
    public boolean inactivate_nonprogressing_readers = false;

    public int heartbeats_per_max_samples = 0;

    public Duration_t min_nack_response_delay = (Duration_t) Duration_t.create();

    public Duration_t max_nack_response_delay = (Duration_t) Duration_t.create();

    public Duration_t nack_suppression_duration = (Duration_t) Duration_t.create();

    public int max_bytes_per_nack_response = 0;

    public Duration_t disable_positive_acks_min_sample_keep_duration = (Duration_t) Duration_t.create();

    public Duration_t disable_positive_acks_max_sample_keep_duration = (Duration_t) Duration_t.create();

    public Duration_t disable_positive_acks_sample_min_separation = (Duration_t) Duration_t.create();

    public boolean disable_positive_acks_enable_adaptive_sample_keep_duration = false;

    public boolean disable_positive_acks_enable_spin_wait = false;

    public int disable_positive_acks_decrease_sample_keep_duration_factor = 0;

    public int disable_positive_acks_increase_sample_keep_duration_factor = 0;

    public int min_send_window_size = 0;

    /**
     * The capital S in this name is repeated in the toString label and in the member name string
     * of the type code, so renaming the field here alone leaves those two as they are.
     */
    public int max_send_window_Size = 0;

    public Duration_t send_window_update_period = (Duration_t) Duration_t.create();

    public int send_window_increase_factor = 0;

    public int send_window_decrease_factor = 0;

    public boolean enable_multicast_periodic_heartbeat = false;

    public int multicast_resend_threshold = 0;

    public boolean disable_repair_piggyback_heartbeat = false;

    /**
     * Leaves every member at its field initializer, so the Duration_t members already exist when
     * this returns.
     */
    public RtpsReliableWriterProtocol_t() {

    }

    /**
     * Copy constructor.
     *
     * @param other the RtpsReliableWriterProtocol_t to copy
     */
    public RtpsReliableWriterProtocol_t(RtpsReliableWriterProtocol_t other) {

        // Runs the field initializers first so that copy_from has destination Duration_t objects
        // to copy into; without them the nested copy calls would throw.
        this();
        // A null other makes copy_from throw NullPointerException when it reads the first member.
        copy_from(other);
    }

    /**
     * Allocates a new RtpsReliableWriterProtocol_t with every member at its initial value.
     */
    public static Object create() {

        // The Object return type lets generic code, such as the sequence copy that fills new
        // slots, call it without knowing the type; callers cast the result.
        RtpsReliableWriterProtocol_t self;
        self = new RtpsReliableWriterProtocol_t();
        // Calls clear after construction so each nested Duration_t also goes through its own
        // clear, not just through the field initializers.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        // Resets in place: the Duration_t objects are kept and cleared rather than replaced, so
        // anyone holding a reference to one of them sees it reset too.
        low_watermark = 0;
        high_watermark = 0;
        // Null-guarded so clear still runs when a caller has set a Duration_t member to null; that
        // member then stays null.
        if (heartbeat_period != null) {
            heartbeat_period.clear();
        }
        if (fast_heartbeat_period != null) {
            fast_heartbeat_period.clear();
        }
        if (late_joiner_heartbeat_period != null) {
            late_joiner_heartbeat_period.clear();
        }
        if (virtual_heartbeat_period != null) {
            virtual_heartbeat_period.clear();
        }
        samples_per_virtual_heartbeat = 0;
        max_heartbeat_retries = 0;
        inactivate_nonprogressing_readers = false;
        heartbeats_per_max_samples = 0;
        if (min_nack_response_delay != null) {
            min_nack_response_delay.clear();
        }
        if (max_nack_response_delay != null) {
            max_nack_response_delay.clear();
        }
        if (nack_suppression_duration != null) {
            nack_suppression_duration.clear();
        }
        max_bytes_per_nack_response = 0;
        if (disable_positive_acks_min_sample_keep_duration != null) {
            disable_positive_acks_min_sample_keep_duration.clear();
        }
        if (disable_positive_acks_max_sample_keep_duration != null) {
            disable_positive_acks_max_sample_keep_duration.clear();
        }
        if (disable_positive_acks_sample_min_separation != null) {
            disable_positive_acks_sample_min_separation.clear();
        }
        disable_positive_acks_enable_adaptive_sample_keep_duration = false;
        disable_positive_acks_enable_spin_wait = false;
        disable_positive_acks_decrease_sample_keep_duration_factor = 0;
        disable_positive_acks_increase_sample_keep_duration_factor = 0;
        min_send_window_size = 0;
        max_send_window_Size = 0;
        if (send_window_update_period != null) {
            send_window_update_period.clear();
        }
        send_window_increase_factor = 0;
        send_window_decrease_factor = 0;
        enable_multicast_periodic_heartbeat = false;
        multicast_resend_threshold = 0;
        disable_repair_piggyback_heartbeat = false;
    }

    /**
     * Compares all 29 members in declaration order and returns false at the first difference: ints
     * and booleans by value, Duration_t members through their own equals.
     */
    @Override
    public boolean equals(Object o) {

        // Null is never equal, as the equals contract requires.
        if (o == null) {
            return false;
        }

        // Exact class match instead of instanceof, so an instance of a subclass never equals an
        // instance of this class, which keeps equals symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }

        // The class check above guarantees this cast succeeds.
        RtpsReliableWriterProtocol_t otherObj = (RtpsReliableWriterProtocol_t) o;

        // Primitive members compare with != because they have no identity of their own.
        if (low_watermark != otherObj.low_watermark) {
            return false;
        }
        if (high_watermark != otherObj.high_watermark) {
            return false;
        }
        // Calls equals on this object's member, so a null member here throws instead of returning
        // false.
        if (!heartbeat_period.equals(otherObj.heartbeat_period)) {
            return false;
        }
        if (!fast_heartbeat_period.equals(otherObj.fast_heartbeat_period)) {
            return false;
        }
        if (!late_joiner_heartbeat_period.equals(otherObj.late_joiner_heartbeat_period)) {
            return false;
        }
        if (!virtual_heartbeat_period.equals(otherObj.virtual_heartbeat_period)) {
            return false;
        }
        if (samples_per_virtual_heartbeat != otherObj.samples_per_virtual_heartbeat) {
            return false;
        }
        if (max_heartbeat_retries != otherObj.max_heartbeat_retries) {
            return false;
        }
        if (inactivate_nonprogressing_readers != otherObj.inactivate_nonprogressing_readers) {
            return false;
        }
        if (heartbeats_per_max_samples != otherObj.heartbeats_per_max_samples) {
            return false;
        }
        if (!min_nack_response_delay.equals(otherObj.min_nack_response_delay)) {
            return false;
        }
        if (!max_nack_response_delay.equals(otherObj.max_nack_response_delay)) {
            return false;
        }
        if (!nack_suppression_duration.equals(otherObj.nack_suppression_duration)) {
            return false;
        }
        if (max_bytes_per_nack_response != otherObj.max_bytes_per_nack_response) {
            return false;
        }
        if (!disable_positive_acks_min_sample_keep_duration.equals(otherObj.disable_positive_acks_min_sample_keep_duration)) {
            return false;
        }
        if (!disable_positive_acks_max_sample_keep_duration.equals(otherObj.disable_positive_acks_max_sample_keep_duration)) {
            return false;
        }
        if (!disable_positive_acks_sample_min_separation.equals(otherObj.disable_positive_acks_sample_min_separation)) {
            return false;
        }
        if (disable_positive_acks_enable_adaptive_sample_keep_duration != otherObj.disable_positive_acks_enable_adaptive_sample_keep_duration) {
            return false;
        }
        if (disable_positive_acks_enable_spin_wait != otherObj.disable_positive_acks_enable_spin_wait) {
            return false;
        }
        if (disable_positive_acks_decrease_sample_keep_duration_factor != otherObj.disable_positive_acks_decrease_sample_keep_duration_factor) {
            return false;
        }
        if (disable_positive_acks_increase_sample_keep_duration_factor != otherObj.disable_positive_acks_increase_sample_keep_duration_factor) {
            return false;
        }
        if (min_send_window_size != otherObj.min_send_window_size) {
            return false;
        }
        if (max_send_window_Size != otherObj.max_send_window_Size) {
            return false;
        }
        if (!send_window_update_period.equals(otherObj.send_window_update_period)) {
            return false;
        }
        if (send_window_increase_factor != otherObj.send_window_increase_factor) {
            return false;
        }
        if (send_window_decrease_factor != otherObj.send_window_decrease_factor) {
            return false;
        }
        if (enable_multicast_periodic_heartbeat != otherObj.enable_multicast_periodic_heartbeat) {
            return false;
        }
        if (multicast_resend_threshold != otherObj.multicast_resend_threshold) {
            return false;
        }
        if (disable_repair_piggyback_heartbeat != otherObj.disable_repair_piggyback_heartbeat) {
            return false;
        }

        // Reached only when every one of the 29 members matched.
        return true;
    }

    @Override
    public int hashCode() {
        // Accumulates the usual 31-multiplier hash over the same 29 members that equals checks, in
        // the same order; int overflow wraps silently. Example: with low_watermark 3 and
        // high_watermark 4, the first two steps give 31*1+3 = 34 and then 31*34+4 = 1058.
        int __result = 1;
        __result = 31 * __result + low_watermark;
        __result = 31 * __result + high_watermark;
        // Duration_t members contribute their own hashCode, so this result agrees with equals only
        // if Duration_t hashes consistently with its own equals.
        __result = 31 * __result + heartbeat_period.hashCode();
        __result = 31 * __result + fast_heartbeat_period.hashCode();
        __result = 31 * __result + late_joiner_heartbeat_period.hashCode();
        __result = 31 * __result + virtual_heartbeat_period.hashCode();
        __result = 31 * __result + samples_per_virtual_heartbeat;
        __result = 31 * __result + max_heartbeat_retries;
        // A boolean contributes 1 for true and 0 for false.
        __result = 31 * __result + (inactivate_nonprogressing_readers ? 1 : 0);
        __result = 31 * __result + heartbeats_per_max_samples;
        __result = 31 * __result + min_nack_response_delay.hashCode();
        __result = 31 * __result + max_nack_response_delay.hashCode();
        __result = 31 * __result + nack_suppression_duration.hashCode();
        __result = 31 * __result + max_bytes_per_nack_response;
        __result = 31 * __result + disable_positive_acks_min_sample_keep_duration.hashCode();
        __result = 31 * __result + disable_positive_acks_max_sample_keep_duration.hashCode();
        __result = 31 * __result + disable_positive_acks_sample_min_separation.hashCode();
        __result = 31 * __result + (disable_positive_acks_enable_adaptive_sample_keep_duration ? 1 : 0);
        __result = 31 * __result + (disable_positive_acks_enable_spin_wait ? 1 : 0);
        __result = 31 * __result + disable_positive_acks_decrease_sample_keep_duration_factor;
        __result = 31 * __result + disable_positive_acks_increase_sample_keep_duration_factor;
        __result = 31 * __result + min_send_window_size;
        __result = 31 * __result + max_send_window_Size;
        __result = 31 * __result + send_window_update_period.hashCode();
        __result = 31 * __result + send_window_increase_factor;
        __result = 31 * __result + send_window_decrease_factor;
        __result = 31 * __result + (enable_multicast_periodic_heartbeat ? 1 : 0);
        __result = 31 * __result + multicast_resend_threshold;
        __result = 31 * __result + (disable_repair_piggyback_heartbeat ? 1 : 0);
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a RtpsReliableWriterProtocol_t, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // Throws ClassCastException when src is another type, and NullPointerException at the
        // first member read when src is null.
        RtpsReliableWriterProtocol_t typedSrc = (RtpsReliableWriterProtocol_t) src;
        // typedDst is simply this, so every write below changes this object.
        RtpsReliableWriterProtocol_t typedDst = this;

        // Ints and booleans are copied by value.
        typedDst.low_watermark = typedSrc.low_watermark;
        typedDst.high_watermark = typedSrc.high_watermark;
        // The nested value is copied through the destination member's own copy_from instead of by
        // taking the source reference, and the member is set to what that call returns; as long as
        // Duration_t.copy_from returns its receiver, source and destination share no Duration_t
        // object.
        typedDst.heartbeat_period = (Duration_t) typedDst.heartbeat_period.copy_from(typedSrc.heartbeat_period);
        typedDst.fast_heartbeat_period = (Duration_t) typedDst.fast_heartbeat_period.copy_from(typedSrc.fast_heartbeat_period);
        typedDst.late_joiner_heartbeat_period = (Duration_t) typedDst.late_joiner_heartbeat_period.copy_from(typedSrc.late_joiner_heartbeat_period);
        typedDst.virtual_heartbeat_period = (Duration_t) typedDst.virtual_heartbeat_period.copy_from(typedSrc.virtual_heartbeat_period);
        typedDst.samples_per_virtual_heartbeat = typedSrc.samples_per_virtual_heartbeat;
        typedDst.max_heartbeat_retries = typedSrc.max_heartbeat_retries;
        typedDst.inactivate_nonprogressing_readers = typedSrc.inactivate_nonprogressing_readers;
        typedDst.heartbeats_per_max_samples = typedSrc.heartbeats_per_max_samples;
        typedDst.min_nack_response_delay = (Duration_t) typedDst.min_nack_response_delay.copy_from(typedSrc.min_nack_response_delay);
        typedDst.max_nack_response_delay = (Duration_t) typedDst.max_nack_response_delay.copy_from(typedSrc.max_nack_response_delay);
        typedDst.nack_suppression_duration = (Duration_t) typedDst.nack_suppression_duration.copy_from(typedSrc.nack_suppression_duration);
        typedDst.max_bytes_per_nack_response = typedSrc.max_bytes_per_nack_response;
        typedDst.disable_positive_acks_min_sample_keep_duration = (Duration_t) typedDst.disable_positive_acks_min_sample_keep_duration.copy_from(typedSrc.disable_positive_acks_min_sample_keep_duration);
        typedDst.disable_positive_acks_max_sample_keep_duration = (Duration_t) typedDst.disable_positive_acks_max_sample_keep_duration.copy_from(typedSrc.disable_positive_acks_max_sample_keep_duration);
        typedDst.disable_positive_acks_sample_min_separation = (Duration_t) typedDst.disable_positive_acks_sample_min_separation.copy_from(typedSrc.disable_positive_acks_sample_min_separation);
        typedDst.disable_positive_acks_enable_adaptive_sample_keep_duration = typedSrc.disable_positive_acks_enable_adaptive_sample_keep_duration;
        typedDst.disable_positive_acks_enable_spin_wait = typedSrc.disable_positive_acks_enable_spin_wait;
        typedDst.disable_positive_acks_decrease_sample_keep_duration_factor = typedSrc.disable_positive_acks_decrease_sample_keep_duration_factor;
        typedDst.disable_positive_acks_increase_sample_keep_duration_factor = typedSrc.disable_positive_acks_increase_sample_keep_duration_factor;
        typedDst.min_send_window_size = typedSrc.min_send_window_size;
        typedDst.max_send_window_Size = typedSrc.max_send_window_Size;
        typedDst.send_window_update_period = (Duration_t) typedDst.send_window_update_period.copy_from(typedSrc.send_window_update_period);
        typedDst.send_window_increase_factor = typedSrc.send_window_increase_factor;
        typedDst.send_window_decrease_factor = typedSrc.send_window_decrease_factor;
        typedDst.enable_multicast_periodic_heartbeat = typedSrc.enable_multicast_periodic_heartbeat;
        typedDst.multicast_resend_threshold = typedSrc.multicast_resend_threshold;
        typedDst.disable_repair_piggyback_heartbeat = typedSrc.disable_repair_piggyback_heartbeat;

        // Returns this so the result can be used directly as the new value, as the sequence copy
        // does when it passes it to set.
        return this;
    }

    @Override
    public String toString() {
        // The empty heading is not null, so the output starts with a line holding just ":" and the
        // members follow at indent level 1.
        return toString("", 0);
    }

    /**
     * Printable form of this RtpsReliableWriterProtocol_t, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        // A null desc drops the heading line, but the members are still indented one level deeper
        // than indent.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // Every scalar member line sits at indent + 1, one level below the heading, and ends with
        // a newline.
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("low_watermark: ").append(low_watermark).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("high_watermark: ").append(high_watermark).append("\n");
        // Each Duration_t prints itself through its own toString. It gets its member name with a
        // trailing space as the heading and the same indent + 1 as the scalar lines.
        strBuffer.append(heartbeat_period.toString("heartbeat_period ", indent + 1));
        strBuffer.append(fast_heartbeat_period.toString("fast_heartbeat_period ", indent + 1));
        strBuffer.append(late_joiner_heartbeat_period.toString("late_joiner_heartbeat_period ", indent + 1));
        strBuffer.append(virtual_heartbeat_period.toString("virtual_heartbeat_period ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("samples_per_virtual_heartbeat: ").append(samples_per_virtual_heartbeat).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_heartbeat_retries: ").append(max_heartbeat_retries).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("inactivate_nonprogressing_readers: ").append(inactivate_nonprogressing_readers).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("heartbeats_per_max_samples: ").append(heartbeats_per_max_samples).append("\n");
        strBuffer.append(min_nack_response_delay.toString("min_nack_response_delay ", indent + 1));
        strBuffer.append(max_nack_response_delay.toString("max_nack_response_delay ", indent + 1));
        strBuffer.append(nack_suppression_duration.toString("nack_suppression_duration ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_bytes_per_nack_response: ").append(max_bytes_per_nack_response).append("\n");
        strBuffer.append(disable_positive_acks_min_sample_keep_duration.toString("disable_positive_acks_min_sample_keep_duration ", indent + 1));
        strBuffer.append(disable_positive_acks_max_sample_keep_duration.toString("disable_positive_acks_max_sample_keep_duration ", indent + 1));
        strBuffer.append(disable_positive_acks_sample_min_separation.toString("disable_positive_acks_sample_min_separation ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("disable_positive_acks_enable_adaptive_sample_keep_duration: ").append(disable_positive_acks_enable_adaptive_sample_keep_duration).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("disable_positive_acks_enable_spin_wait: ").append(disable_positive_acks_enable_spin_wait).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("disable_positive_acks_decrease_sample_keep_duration_factor: ").append(disable_positive_acks_decrease_sample_keep_duration_factor).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("disable_positive_acks_increase_sample_keep_duration_factor: ").append(disable_positive_acks_increase_sample_keep_duration_factor).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("min_send_window_size: ").append(min_send_window_size).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_send_window_Size: ").append(max_send_window_Size).append("\n");
        strBuffer.append(send_window_update_period.toString("send_window_update_period ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("send_window_increase_factor: ").append(send_window_increase_factor).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("send_window_decrease_factor: ").append(send_window_decrease_factor).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("enable_multicast_periodic_heartbeat: ").append(enable_multicast_periodic_heartbeat).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("multicast_resend_threshold: ").append(multicast_resend_threshold).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("disable_repair_piggyback_heartbeat: ").append(disable_repair_piggyback_heartbeat).append("\n");

        return strBuffer.toString();
    }

}
