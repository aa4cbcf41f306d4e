/*
 * Holds 39 optional FloatStat statistics in thirteen stems, each with a plain, _1 and _2 variant:
 * send and receive rates in samples and bytes, receive latency, and UDPv4 and UDPv6 inbound and
 * outbound packet and byte usage. A null field means the statistic is absent, and every method
 * walks the fields in declaration order and checks for null before touching a value. clear drops
 * every reference. equals and hashCode compare and mix only the present values. copy_from makes
 * this instance match a source by reusing or creating FloatStat objects, and toString builds an
 * indented report through each FloatStat's own toString. Instances start empty, through create or
 * the no-argument constructor, or as copies through the copy constructor, which delegates to
 * copy_from. All fields are public and no method synchronizes, so code that shares an instance
 * across threads must coordinate access itself.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Participant monitoring statistics sampled periodically.
 * <p>
 * Every statistic is a <code>FloatStat</code> and may be null.
 */
public class ParticipantPeriodic implements   Copyable, Serializable{

    /**
     * Java serialization compares this value with the one recorded in a stream, and a stream
     * written with a different value fails to read with InvalidClassException. Keep it unchanged
     * for as long as previously serialized data must stay readable.
     */
    private static final long serialVersionUID = 382883198L;

    /**
     * Every statistic field is public, starts null and may be set back to null at any time. Null
     * is the only marker for an absent statistic. The stems come in triples, plain then _1 then
     * _2, and clear, equals, hashCode, copy_from and toString each visit all 39 fields in exactly
     * this declaration order. Adding, removing or moving a field therefore means editing all five
     * methods in step.
     */
    public FloatStat send_samples_per_s= null;
    public FloatStat send_samples_per_s_1= null;
    public FloatStat send_samples_per_s_2= null;
    /**
     * The send_bytes_per_s triple is independent of the samples triple above it. No method here
     * checks one against the other, so either group can be present or null on its own.
     */
    public FloatStat send_bytes_per_s= null;
    public FloatStat send_bytes_per_s_1= null;
    public FloatStat send_bytes_per_s_2= null;
    /**
     * The receive fields are compared, hashed, copied and printed after all six send fields.
     * Because equals stops at the first mismatch, a difference in a send field decides the result
     * before any receive field is examined.
     */
    public FloatStat receive_samples_per_s= null;
    public FloatStat receive_samples_per_s_1= null;
    public FloatStat receive_samples_per_s_2= null;
    public FloatStat receive_bytes_per_s= null;
    public FloatStat receive_bytes_per_s_1= null;
    public FloatStat receive_bytes_per_s_2= null;
    /**
     * receive_latency_ms and its two variants close the first fifteen fields, the ones not named
     * after a transport. They follow the same null-means-absent rule as every other field.
     */
    public FloatStat receive_latency_ms= null;
    public FloatStat receive_latency_ms_1= null;
    public FloatStat receive_latency_ms_2= null;
    /**
     * Twelve UDPv4 fields follow as four stems of three, in the order in packets, in bytes, out
     * packets, out bytes. The twelve UDPv6 fields below repeat that exact order, and the toString
     * report follows it line for line.
     */
    public FloatStat udpv4_usage_in_net_pkts= null;
    public FloatStat udpv4_usage_in_net_pkts_1= null;
    public FloatStat udpv4_usage_in_net_pkts_2= null;
    public FloatStat udpv4_usage_in_net_bytes= null;
    public FloatStat udpv4_usage_in_net_bytes_1= null;
    public FloatStat udpv4_usage_in_net_bytes_2= null;
    /**
     * The plain, _1 and _2 fields of a stem are separate references with no link between them in
     * this class. Setting one of them implies nothing about whether the other two are present.
     */
    public FloatStat udpv4_usage_out_net_pkts= null;
    public FloatStat udpv4_usage_out_net_pkts_1= null;
    public FloatStat udpv4_usage_out_net_pkts_2= null;
    public FloatStat udpv4_usage_out_net_bytes= null;
    public FloatStat udpv4_usage_out_net_bytes_1= null;
    public FloatStat udpv4_usage_out_net_bytes_2= null;
    /**
     * The UDPv6 fields, 28th to 39th in order, end the declaration list. Each method handles them
     * after all UDPv4 fields.
     */
    public FloatStat udpv6_usage_in_net_pkts= null;
    public FloatStat udpv6_usage_in_net_pkts_1= null;
    public FloatStat udpv6_usage_in_net_pkts_2= null;
    public FloatStat udpv6_usage_in_net_bytes= null;
    public FloatStat udpv6_usage_in_net_bytes_1= null;
    public FloatStat udpv6_usage_in_net_bytes_2= null;
    public FloatStat udpv6_usage_out_net_pkts= null;
    public FloatStat udpv6_usage_out_net_pkts_1= null;
    public FloatStat udpv6_usage_out_net_pkts_2= null;
    /**
     * This is the final triple. udpv6_usage_out_net_bytes_2 is the last field every method visits,
     * so its block sits just before each method's return and its line closes the toString report.
     */
    public FloatStat udpv6_usage_out_net_bytes= null;
    public FloatStat udpv6_usage_out_net_bytes_1= null;
    public FloatStat udpv6_usage_out_net_bytes_2= null;

    /**
     * Leaves all 39 fields null from their initializers. No FloatStat object is allocated until
     * copy_from or a caller assigns one.
     */
    public ParticipantPeriodic() {

    }
    /**
     * Builds an empty instance and then fills it through copy_from. Each statistic present in
     * other is obtained by FloatStat.create and filled by FloatStat.copy_from, while absent ones
     * stay null. A null other fails with NullPointerException at the first field read inside
     * copy_from, and an other of the wrong runtime type cannot reach here because of the parameter
     * type.
     */
    public ParticipantPeriodic (ParticipantPeriodic other) {

        // Running the no-argument constructor first guarantees every destination field is null.
        // copy_from then takes its create branch for each present source field instead of reusing
        // an existing object.
        this();
        copy_from(other);
    }

    /**
     * Factory that returns the new instance typed as Object, so callers cast it back to
     * ParticipantPeriodic. After the clear call all 39 fields are null, the same state the
     * no-argument constructor produces.
     */
    public static Object create() {

        ParticipantPeriodic self;
        self = new  ParticipantPeriodic();
        self.clear();
        return self;
    }

    /**
     * Sets every statistic to null instead of resetting the FloatStat objects in place, so
     * FloatStat instances still referenced elsewhere keep their values. Afterwards equals treats
     * this instance like any other all-null one, and hashCode returns 1 because no field
     * contributes.
     */
    public void clear() {

        send_samples_per_s = null;
        send_samples_per_s_1 = null;
        send_samples_per_s_2 = null;
        send_bytes_per_s = null;
        send_bytes_per_s_1 = null;
        send_bytes_per_s_2 = null;
        receive_samples_per_s = null;
        receive_samples_per_s_1 = null;
        receive_samples_per_s_2 = null;
        receive_bytes_per_s = null;
        receive_bytes_per_s_1 = null;
        receive_bytes_per_s_2 = null;
        receive_latency_ms = null;
        receive_latency_ms_1 = null;
        receive_latency_ms_2 = null;
        udpv4_usage_in_net_pkts = null;
        udpv4_usage_in_net_pkts_1 = null;
        udpv4_usage_in_net_pkts_2 = null;
        udpv4_usage_in_net_bytes = null;
        udpv4_usage_in_net_bytes_1 = null;
        udpv4_usage_in_net_bytes_2 = null;
        udpv4_usage_out_net_pkts = null;
        udpv4_usage_out_net_pkts_1 = null;
        udpv4_usage_out_net_pkts_2 = null;
        udpv4_usage_out_net_bytes = null;
        udpv4_usage_out_net_bytes_1 = null;
        udpv4_usage_out_net_bytes_2 = null;
        udpv6_usage_in_net_pkts = null;
        udpv6_usage_in_net_pkts_1 = null;
        udpv6_usage_in_net_pkts_2 = null;
        udpv6_usage_in_net_bytes = null;
        udpv6_usage_in_net_bytes_1 = null;
        udpv6_usage_in_net_bytes_2 = null;
        udpv6_usage_out_net_pkts = null;
        udpv6_usage_out_net_pkts_1 = null;
        udpv6_usage_out_net_pkts_2 = null;
        udpv6_usage_out_net_bytes = null;
        udpv6_usage_out_net_bytes_1 = null;
        udpv6_usage_out_net_bytes_2 = null;
    }

    /**
     * Compares the 39 fields in declaration order and returns false at the first field whose null
     * pattern or FloatStat value differs. There is no shortcut for o being this, so
     * self-comparison also walks every field.
     */
    @Override
    public boolean equals(Object o) {

        // A null argument is never equal. Checking it first keeps the getClass call on the next
        // step from throwing NullPointerException.
        if (o == null) {
            return false;
        }
        // An exact class match is required, so a subclass instance never equals a plain
        // ParticipantPeriodic in either direction, which keeps the comparison symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }

        // This cast cannot fail, because the class check above has already passed.
        ParticipantPeriodic otherObj = (ParticipantPeriodic)o;

        // Each field is tested in two stages. First comes a null-pattern check, where exactly one
        // side being null is a mismatch. Then FloatStat.equals runs only when both sides are
        // present. Two nulls pass silently, so two freshly created instances fall through all 39
        // checks and compare equal.
        if(send_samples_per_s == null && otherObj.send_samples_per_s != null ||
        send_samples_per_s != null && otherObj.send_samples_per_s == null) {
            return false;
        }
        // Only reached with both sides present, because the stage above already returned when
        // exactly one was null. FloatStat.equals therefore never receives a null argument here.
        if(send_samples_per_s != null) {
            if (!send_samples_per_s.equals(otherObj.send_samples_per_s)) {
                return false;
            }
        }
        // The _1 and _2 variants get their own checks. An instance with a value in
        // send_samples_per_s_1 and another with the same value in send_samples_per_s_2 instead are
        // unequal, because their null patterns already differ at this _1 check.
        if(send_samples_per_s_1 == null && otherObj.send_samples_per_s_1 != null ||
        send_samples_per_s_1 != null && otherObj.send_samples_per_s_1 == null) {
            return false;
        }
        if(send_samples_per_s_1 != null) {
            if (!send_samples_per_s_1.equals(otherObj.send_samples_per_s_1)) {
                return false;
            }
        }
        if(send_samples_per_s_2 == null && otherObj.send_samples_per_s_2 != null ||
        send_samples_per_s_2 != null && otherObj.send_samples_per_s_2 == null) {
            return false;
        }
        if(send_samples_per_s_2 != null) {
            if (!send_samples_per_s_2.equals(otherObj.send_samples_per_s_2)) {
                return false;
            }
        }
        // send_bytes_per_s is the fourth field compared. Two instances that differ only here
        // return false after four field checks, and the remaining 35 are never examined.
        if(send_bytes_per_s == null && otherObj.send_bytes_per_s != null ||
        send_bytes_per_s != null && otherObj.send_bytes_per_s == null) {
            return false;
        }
        if(send_bytes_per_s != null) {
            if (!send_bytes_per_s.equals(otherObj.send_bytes_per_s)) {
                return false;
            }
        }
        if(send_bytes_per_s_1 == null && otherObj.send_bytes_per_s_1 != null ||
        send_bytes_per_s_1 != null && otherObj.send_bytes_per_s_1 == null) {
            return false;
        }
        if(send_bytes_per_s_1 != null) {
            if (!send_bytes_per_s_1.equals(otherObj.send_bytes_per_s_1)) {
                return false;
            }
        }
        if(send_bytes_per_s_2 == null && otherObj.send_bytes_per_s_2 != null ||
        send_bytes_per_s_2 != null && otherObj.send_bytes_per_s_2 == null) {
            return false;
        }
        if(send_bytes_per_s_2 != null) {
            if (!send_bytes_per_s_2.equals(otherObj.send_bytes_per_s_2)) {
                return false;
            }
        }
        // receive_samples_per_s is the seventh field. A null-pattern difference here decides the
        // result only if the six send fields before it all matched.
        if(receive_samples_per_s == null && otherObj.receive_samples_per_s != null ||
        receive_samples_per_s != null && otherObj.receive_samples_per_s == null) {
            return false;
        }
        if(receive_samples_per_s != null) {
            if (!receive_samples_per_s.equals(otherObj.receive_samples_per_s)) {
                return false;
            }
        }
        if(receive_samples_per_s_1 == null && otherObj.receive_samples_per_s_1 != null ||
        receive_samples_per_s_1 != null && otherObj.receive_samples_per_s_1 == null) {
            return false;
        }
        if(receive_samples_per_s_1 != null) {
            if (!receive_samples_per_s_1.equals(otherObj.receive_samples_per_s_1)) {
                return false;
            }
        }
        if(receive_samples_per_s_2 == null && otherObj.receive_samples_per_s_2 != null ||
        receive_samples_per_s_2 != null && otherObj.receive_samples_per_s_2 == null) {
            return false;
        }
        if(receive_samples_per_s_2 != null) {
            if (!receive_samples_per_s_2.equals(otherObj.receive_samples_per_s_2)) {
                return false;
            }
        }
        // receive_bytes_per_s is the tenth field compared. Its triple follows the receive samples
        // triple, matching declaration order.
        if(receive_bytes_per_s == null && otherObj.receive_bytes_per_s != null ||
        receive_bytes_per_s != null && otherObj.receive_bytes_per_s == null) {
            return false;
        }
        if(receive_bytes_per_s != null) {
            if (!receive_bytes_per_s.equals(otherObj.receive_bytes_per_s)) {
                return false;
            }
        }
        if(receive_bytes_per_s_1 == null && otherObj.receive_bytes_per_s_1 != null ||
        receive_bytes_per_s_1 != null && otherObj.receive_bytes_per_s_1 == null) {
            return false;
        }
        if(receive_bytes_per_s_1 != null) {
            if (!receive_bytes_per_s_1.equals(otherObj.receive_bytes_per_s_1)) {
                return false;
            }
        }
        if(receive_bytes_per_s_2 == null && otherObj.receive_bytes_per_s_2 != null ||
        receive_bytes_per_s_2 != null && otherObj.receive_bytes_per_s_2 == null) {
            return false;
        }
        if(receive_bytes_per_s_2 != null) {
            if (!receive_bytes_per_s_2.equals(otherObj.receive_bytes_per_s_2)) {
                return false;
            }
        }
        // The latency comparison delegates entirely to FloatStat.equals. Whatever exactness that
        // method applies to its values applies here unchanged.
        if(receive_latency_ms == null && otherObj.receive_latency_ms != null ||
        receive_latency_ms != null && otherObj.receive_latency_ms == null) {
            return false;
        }
        if(receive_latency_ms != null) {
            if (!receive_latency_ms.equals(otherObj.receive_latency_ms)) {
                return false;
            }
        }
        if(receive_latency_ms_1 == null && otherObj.receive_latency_ms_1 != null ||
        receive_latency_ms_1 != null && otherObj.receive_latency_ms_1 == null) {
            return false;
        }
        if(receive_latency_ms_1 != null) {
            if (!receive_latency_ms_1.equals(otherObj.receive_latency_ms_1)) {
                return false;
            }
        }
        if(receive_latency_ms_2 == null && otherObj.receive_latency_ms_2 != null ||
        receive_latency_ms_2 != null && otherObj.receive_latency_ms_2 == null) {
            return false;
        }
        if(receive_latency_ms_2 != null) {
            if (!receive_latency_ms_2.equals(otherObj.receive_latency_ms_2)) {
                return false;
            }
        }
        // The twelve UDPv4 fields are compared from here on, then the twelve UDPv6 ones. Take one
        // instance with only UDPv6 statistics set and another with none: their first difference is
        // udpv6_usage_in_net_pkts, the 28th field, after 27 passing checks.
        if(udpv4_usage_in_net_pkts == null && otherObj.udpv4_usage_in_net_pkts != null ||
        udpv4_usage_in_net_pkts != null && otherObj.udpv4_usage_in_net_pkts == null) {
            return false;
        }
        if(udpv4_usage_in_net_pkts != null) {
            if (!udpv4_usage_in_net_pkts.equals(otherObj.udpv4_usage_in_net_pkts)) {
                return false;
            }
        }
        if(udpv4_usage_in_net_pkts_1 == null && otherObj.udpv4_usage_in_net_pkts_1 != null ||
        udpv4_usage_in_net_pkts_1 != null && otherObj.udpv4_usage_in_net_pkts_1 == null) {
            return false;
        }
        if(udpv4_usage_in_net_pkts_1 != null) {
            if (!udpv4_usage_in_net_pkts_1.equals(otherObj.udpv4_usage_in_net_pkts_1)) {
                return false;
            }
        }
        if(udpv4_usage_in_net_pkts_2 == null && otherObj.udpv4_usage_in_net_pkts_2 != null ||
        udpv4_usage_in_net_pkts_2 != null && otherObj.udpv4_usage_in_net_pkts_2 == null) {
            return false;
        }
        if(udpv4_usage_in_net_pkts_2 != null) {
            if (!udpv4_usage_in_net_pkts_2.equals(otherObj.udpv4_usage_in_net_pkts_2)) {
                return false;
            }
        }
        if(udpv4_usage_in_net_bytes == null && otherObj.udpv4_usage_in_net_bytes != null ||
        udpv4_usage_in_net_bytes != null && otherObj.udpv4_usage_in_net_bytes == null) {
            return false;
        }
        if(udpv4_usage_in_net_bytes != null) {
            if (!udpv4_usage_in_net_bytes.equals(otherObj.udpv4_usage_in_net_bytes)) {
                return false;
            }
        }
        if(udpv4_usage_in_net_bytes_1 == null && otherObj.udpv4_usage_in_net_bytes_1 != null ||
        udpv4_usage_in_net_bytes_1 != null && otherObj.udpv4_usage_in_net_bytes_1 == null) {
            return false;
        }
        if(udpv4_usage_in_net_bytes_1 != null) {
            if (!udpv4_usage_in_net_bytes_1.equals(otherObj.udpv4_usage_in_net_bytes_1)) {
                return false;
            }
        }
        if(udpv4_usage_in_net_bytes_2 == null && otherObj.udpv4_usage_in_net_bytes_2 != null ||
        udpv4_usage_in_net_bytes_2 != null && otherObj.udpv4_usage_in_net_bytes_2 == null) {
            return false;
        }
        if(udpv4_usage_in_net_bytes_2 != null) {
            if (!udpv4_usage_in_net_bytes_2.equals(otherObj.udpv4_usage_in_net_bytes_2)) {
                return false;
            }
        }
        // The outbound stems are compared after both inbound stems, matching declaration order.
        // udpv4_usage_out_net_pkts is the 22nd field checked.
        if(udpv4_usage_out_net_pkts == null && otherObj.udpv4_usage_out_net_pkts != null ||
        udpv4_usage_out_net_pkts != null && otherObj.udpv4_usage_out_net_pkts == null) {
            return false;
        }
        if(udpv4_usage_out_net_pkts != null) {
            if (!udpv4_usage_out_net_pkts.equals(otherObj.udpv4_usage_out_net_pkts)) {
                return false;
            }
        }
        if(udpv4_usage_out_net_pkts_1 == null && otherObj.udpv4_usage_out_net_pkts_1 != null ||
        udpv4_usage_out_net_pkts_1 != null && otherObj.udpv4_usage_out_net_pkts_1 == null) {
            return false;
        }
        if(udpv4_usage_out_net_pkts_1 != null) {
            if (!udpv4_usage_out_net_pkts_1.equals(otherObj.udpv4_usage_out_net_pkts_1)) {
                return false;
            }
        }
        if(udpv4_usage_out_net_pkts_2 == null && otherObj.udpv4_usage_out_net_pkts_2 != null ||
        udpv4_usage_out_net_pkts_2 != null && otherObj.udpv4_usage_out_net_pkts_2 == null) {
            return false;
        }
        if(udpv4_usage_out_net_pkts_2 != null) {
            if (!udpv4_usage_out_net_pkts_2.equals(otherObj.udpv4_usage_out_net_pkts_2)) {
                return false;
            }
        }
        if(udpv4_usage_out_net_bytes == null && otherObj.udpv4_usage_out_net_bytes != null ||
        udpv4_usage_out_net_bytes != null && otherObj.udpv4_usage_out_net_bytes == null) {
            return false;
        }
        if(udpv4_usage_out_net_bytes != null) {
            if (!udpv4_usage_out_net_bytes.equals(otherObj.udpv4_usage_out_net_bytes)) {
                return false;
            }
        }
        if(udpv4_usage_out_net_bytes_1 == null && otherObj.udpv4_usage_out_net_bytes_1 != null ||
        udpv4_usage_out_net_bytes_1 != null && otherObj.udpv4_usage_out_net_bytes_1 == null) {
            return false;
        }
        if(udpv4_usage_out_net_bytes_1 != null) {
            if (!udpv4_usage_out_net_bytes_1.equals(otherObj.udpv4_usage_out_net_bytes_1)) {
                return false;
            }
        }
        if(udpv4_usage_out_net_bytes_2 == null && otherObj.udpv4_usage_out_net_bytes_2 != null ||
        udpv4_usage_out_net_bytes_2 != null && otherObj.udpv4_usage_out_net_bytes_2 == null) {
            return false;
        }
        if(udpv4_usage_out_net_bytes_2 != null) {
            if (!udpv4_usage_out_net_bytes_2.equals(otherObj.udpv4_usage_out_net_bytes_2)) {
                return false;
            }
        }
        // udpv6_usage_in_net_pkts opens the second transport block. Its checks mirror the UDPv4
        // ones in the same stem order.
        if(udpv6_usage_in_net_pkts == null && otherObj.udpv6_usage_in_net_pkts != null ||
        udpv6_usage_in_net_pkts != null && otherObj.udpv6_usage_in_net_pkts == null) {
            return false;
        }
        if(udpv6_usage_in_net_pkts != null) {
            if (!udpv6_usage_in_net_pkts.equals(otherObj.udpv6_usage_in_net_pkts)) {
                return false;
            }
        }
        if(udpv6_usage_in_net_pkts_1 == null && otherObj.udpv6_usage_in_net_pkts_1 != null ||
        udpv6_usage_in_net_pkts_1 != null && otherObj.udpv6_usage_in_net_pkts_1 == null) {
            return false;
        }
        if(udpv6_usage_in_net_pkts_1 != null) {
            if (!udpv6_usage_in_net_pkts_1.equals(otherObj.udpv6_usage_in_net_pkts_1)) {
                return false;
            }
        }
        if(udpv6_usage_in_net_pkts_2 == null && otherObj.udpv6_usage_in_net_pkts_2 != null ||
        udpv6_usage_in_net_pkts_2 != null && otherObj.udpv6_usage_in_net_pkts_2 == null) {
            return false;
        }
        if(udpv6_usage_in_net_pkts_2 != null) {
            if (!udpv6_usage_in_net_pkts_2.equals(otherObj.udpv6_usage_in_net_pkts_2)) {
                return false;
            }
        }
        if(udpv6_usage_in_net_bytes == null && otherObj.udpv6_usage_in_net_bytes != null ||
        udpv6_usage_in_net_bytes != null && otherObj.udpv6_usage_in_net_bytes == null) {
            return false;
        }
        if(udpv6_usage_in_net_bytes != null) {
            if (!udpv6_usage_in_net_bytes.equals(otherObj.udpv6_usage_in_net_bytes)) {
                return false;
            }
        }
        if(udpv6_usage_in_net_bytes_1 == null && otherObj.udpv6_usage_in_net_bytes_1 != null ||
        udpv6_usage_in_net_bytes_1 != null && otherObj.udpv6_usage_in_net_bytes_1 == null) {
            return false;
        }
        if(udpv6_usage_in_net_bytes_1 != null) {
            if (!udpv6_usage_in_net_bytes_1.equals(otherObj.udpv6_usage_in_net_bytes_1)) {
                return false;
            }
        }
        if(udpv6_usage_in_net_bytes_2 == null && otherObj.udpv6_usage_in_net_bytes_2 != null ||
        udpv6_usage_in_net_bytes_2 != null && otherObj.udpv6_usage_in_net_bytes_2 == null) {
            return false;
        }
        if(udpv6_usage_in_net_bytes_2 != null) {
            if (!udpv6_usage_in_net_bytes_2.equals(otherObj.udpv6_usage_in_net_bytes_2)) {
                return false;
            }
        }
        // udpv6_usage_out_net_pkts is the 34th field compared. Its triple and the bytes triple
        // after it finish the walk.
        if(udpv6_usage_out_net_pkts == null && otherObj.udpv6_usage_out_net_pkts != null ||
        udpv6_usage_out_net_pkts != null && otherObj.udpv6_usage_out_net_pkts == null) {
            return false;
        }
        if(udpv6_usage_out_net_pkts != null) {
            if (!udpv6_usage_out_net_pkts.equals(otherObj.udpv6_usage_out_net_pkts)) {
                return false;
            }
        }
        if(udpv6_usage_out_net_pkts_1 == null && otherObj.udpv6_usage_out_net_pkts_1 != null ||
        udpv6_usage_out_net_pkts_1 != null && otherObj.udpv6_usage_out_net_pkts_1 == null) {
            return false;
        }
        if(udpv6_usage_out_net_pkts_1 != null) {
            if (!udpv6_usage_out_net_pkts_1.equals(otherObj.udpv6_usage_out_net_pkts_1)) {
                return false;
            }
        }
        if(udpv6_usage_out_net_pkts_2 == null && otherObj.udpv6_usage_out_net_pkts_2 != null ||
        udpv6_usage_out_net_pkts_2 != null && otherObj.udpv6_usage_out_net_pkts_2 == null) {
            return false;
        }
        if(udpv6_usage_out_net_pkts_2 != null) {
            if (!udpv6_usage_out_net_pkts_2.equals(otherObj.udpv6_usage_out_net_pkts_2)) {
                return false;
            }
        }
        if(udpv6_usage_out_net_bytes == null && otherObj.udpv6_usage_out_net_bytes != null ||
        udpv6_usage_out_net_bytes != null && otherObj.udpv6_usage_out_net_bytes == null) {
            return false;
        }
        if(udpv6_usage_out_net_bytes != null) {
            if (!udpv6_usage_out_net_bytes.equals(otherObj.udpv6_usage_out_net_bytes)) {
                return false;
            }
        }
        if(udpv6_usage_out_net_bytes_1 == null && otherObj.udpv6_usage_out_net_bytes_1 != null ||
        udpv6_usage_out_net_bytes_1 != null && otherObj.udpv6_usage_out_net_bytes_1 == null) {
            return false;
        }
        if(udpv6_usage_out_net_bytes_1 != null) {
            if (!udpv6_usage_out_net_bytes_1.equals(otherObj.udpv6_usage_out_net_bytes_1)) {
                return false;
            }
        }
        // This is the last field checked. A difference confined to this field is found only after
        // all 38 earlier checks pass.
        if(udpv6_usage_out_net_bytes_2 == null && otherObj.udpv6_usage_out_net_bytes_2 != null ||
        udpv6_usage_out_net_bytes_2 != null && otherObj.udpv6_usage_out_net_bytes_2 == null) {
            return false;
        }
        if(udpv6_usage_out_net_bytes_2 != null) {
            if (!udpv6_usage_out_net_bytes_2.equals(otherObj.udpv6_usage_out_net_bytes_2)) {
                return false;
            }
        }
        // Reached only when all 39 fields matched in null pattern and, where present, in
        // FloatStat.equals. hashCode mixes the same fields, so equal objects get equal hashes as
        // long as FloatStat's own equals and hashCode agree.
        return true;
    }

    /**
     * Mixes the present fields in declaration order with the multiply-by-31 scheme over the same
     * 39 fields and the same null rule that equals uses.
     */
    @Override
    public int hashCode() {

        // The running value starts at 1. For each present field it is multiplied by 31 and the
        // field's hash is added, and int overflow simply wraps. Absent fields are skipped rather
        // than counted as zero, so an all-null instance hashes to 1.
        int __result = 1;

        // Worked example: if only send_samples_per_s is present with hash 5, the result is 31*1+5
        // = 36. If send_samples_per_s_1 alone holds a value with hash 5, the result is also 36,
        // because skipped nulls leave no trace of position.
        if(send_samples_per_s != null) {
            __result = 31 * __result + send_samples_per_s.hashCode();
        }
        // With two present fields the earlier one is weighted more. For example,
        // send_samples_per_s with hash 2 and send_samples_per_s_1 with hash 3 give 31*(31*1+2)+3 =
        // 31*33+3 = 1026.
        if(send_samples_per_s_1 != null) {
            __result = 31 * __result + send_samples_per_s_1.hashCode();
        }
        if(send_samples_per_s_2 != null) {
            __result = 31 * __result + send_samples_per_s_2.hashCode();
        }
        // send_bytes_per_s contributes after the three sample fields. When those three are absent
        // it is the first contribution, giving 31 plus its own hash.
        if(send_bytes_per_s != null) {
            __result = 31 * __result + send_bytes_per_s.hashCode();
        }
        if(send_bytes_per_s_1 != null) {
            __result = 31 * __result + send_bytes_per_s_1.hashCode();
        }
        if(send_bytes_per_s_2 != null) {
            __result = 31 * __result + send_bytes_per_s_2.hashCode();
        }
        if(receive_samples_per_s != null) {
            __result = 31 * __result + receive_samples_per_s.hashCode();
        }
        if(receive_samples_per_s_1 != null) {
            __result = 31 * __result + receive_samples_per_s_1.hashCode();
        }
        if(receive_samples_per_s_2 != null) {
            __result = 31 * __result + receive_samples_per_s_2.hashCode();
        }
        if(receive_bytes_per_s != null) {
            __result = 31 * __result + receive_bytes_per_s.hashCode();
        }
        if(receive_bytes_per_s_1 != null) {
            __result = 31 * __result + receive_bytes_per_s_1.hashCode();
        }
        if(receive_bytes_per_s_2 != null) {
            __result = 31 * __result + receive_bytes_per_s_2.hashCode();
        }
        // Order matters here as it does for the rate fields. Hashes 2 and 3 in the first two
        // latency fields give 1026 when nothing earlier is present, but swapped they give
        // 31*(31+3)+2 = 1056.
        if(receive_latency_ms != null) {
            __result = 31 * __result + receive_latency_ms.hashCode();
        }
        if(receive_latency_ms_1 != null) {
            __result = 31 * __result + receive_latency_ms_1.hashCode();
        }
        if(receive_latency_ms_2 != null) {
            __result = 31 * __result + receive_latency_ms_2.hashCode();
        }
        // UDPv4 contributions start here. With many present fields, repeated multiplication by 31
        // overflows int quickly, but the wrapped value is still the same for the same field
        // values.
        if(udpv4_usage_in_net_pkts != null) {
            __result = 31 * __result + udpv4_usage_in_net_pkts.hashCode();
        }
        if(udpv4_usage_in_net_pkts_1 != null) {
            __result = 31 * __result + udpv4_usage_in_net_pkts_1.hashCode();
        }
        if(udpv4_usage_in_net_pkts_2 != null) {
            __result = 31 * __result + udpv4_usage_in_net_pkts_2.hashCode();
        }
        if(udpv4_usage_in_net_bytes != null) {
            __result = 31 * __result + udpv4_usage_in_net_bytes.hashCode();
        }
        if(udpv4_usage_in_net_bytes_1 != null) {
            __result = 31 * __result + udpv4_usage_in_net_bytes_1.hashCode();
        }
        if(udpv4_usage_in_net_bytes_2 != null) {
            __result = 31 * __result + udpv4_usage_in_net_bytes_2.hashCode();
        }
        if(udpv4_usage_out_net_pkts != null) {
            __result = 31 * __result + udpv4_usage_out_net_pkts.hashCode();
        }
        if(udpv4_usage_out_net_pkts_1 != null) {
            __result = 31 * __result + udpv4_usage_out_net_pkts_1.hashCode();
        }
        if(udpv4_usage_out_net_pkts_2 != null) {
            __result = 31 * __result + udpv4_usage_out_net_pkts_2.hashCode();
        }
        if(udpv4_usage_out_net_bytes != null) {
            __result = 31 * __result + udpv4_usage_out_net_bytes.hashCode();
        }
        if(udpv4_usage_out_net_bytes_1 != null) {
            __result = 31 * __result + udpv4_usage_out_net_bytes_1.hashCode();
        }
        if(udpv4_usage_out_net_bytes_2 != null) {
            __result = 31 * __result + udpv4_usage_out_net_bytes_2.hashCode();
        }
        // UDPv6 contributions follow the twelve UDPv4 ones in the same stem order. Moving a field
        // between the blocks would change every hash computed for instances where it is present.
        if(udpv6_usage_in_net_pkts != null) {
            __result = 31 * __result + udpv6_usage_in_net_pkts.hashCode();
        }
        if(udpv6_usage_in_net_pkts_1 != null) {
            __result = 31 * __result + udpv6_usage_in_net_pkts_1.hashCode();
        }
        if(udpv6_usage_in_net_pkts_2 != null) {
            __result = 31 * __result + udpv6_usage_in_net_pkts_2.hashCode();
        }
        if(udpv6_usage_in_net_bytes != null) {
            __result = 31 * __result + udpv6_usage_in_net_bytes.hashCode();
        }
        if(udpv6_usage_in_net_bytes_1 != null) {
            __result = 31 * __result + udpv6_usage_in_net_bytes_1.hashCode();
        }
        if(udpv6_usage_in_net_bytes_2 != null) {
            __result = 31 * __result + udpv6_usage_in_net_bytes_2.hashCode();
        }
        if(udpv6_usage_out_net_pkts != null) {
            __result = 31 * __result + udpv6_usage_out_net_pkts.hashCode();
        }
        if(udpv6_usage_out_net_pkts_1 != null) {
            __result = 31 * __result + udpv6_usage_out_net_pkts_1.hashCode();
        }
        if(udpv6_usage_out_net_pkts_2 != null) {
            __result = 31 * __result + udpv6_usage_out_net_pkts_2.hashCode();
        }
        if(udpv6_usage_out_net_bytes != null) {
            __result = 31 * __result + udpv6_usage_out_net_bytes.hashCode();
        }
        if(udpv6_usage_out_net_bytes_1 != null) {
            __result = 31 * __result + udpv6_usage_out_net_bytes_1.hashCode();
        }
        if(udpv6_usage_out_net_bytes_2 != null) {
            __result = 31 * __result + udpv6_usage_out_net_bytes_2.hashCode();
        }
        // For an all-null instance no branch ran, so the start value 1 is returned.
        return __result;
    }

    /**
     * This is the implementation of the <code>Copyable</code> interface.
     * This method will perform a "deep copy" of <code>src</code>
     * 
     * @param src The Object which contains the data to be copied.
     * @return Returns <code>this</code>.
     * @exception NullPointerException If <code>src</code> is null.
     * @exception ClassCastException If <code>src</code> is not the 
     * same type as <code>this</code>.
     * @see com.lornevex.dds.infrastructure.Copyable#copy_from(java.lang.Object)
     */
    @Override
    public Object copy_from(Object src) {

        // The cast throws ClassCastException when src is another type. It lets a null src through,
        // and the first read of a typedSrc field then throws NullPointerException. Both failures
        // happen before any field of this instance changes.
        ParticipantPeriodic typedSrc = (ParticipantPeriodic) src;
        // typedDst is simply this, named to parallel typedSrc. Every write below goes into this
        // instance's own fields.
        ParticipantPeriodic typedDst = this;

        // Each field has three cases. If the source is absent, the destination becomes null and
        // drops whatever FloatStat it held. If the source is present and the destination absent, a
        // new FloatStat is first obtained from FloatStat.create. If both are present, the existing
        // FloatStat is reused and overwritten through FloatStat.copy_from. Because of that reuse,
        // other code holding this instance's old FloatStat reference sees the new values.
        if(typedDst.send_samples_per_s == null && typedSrc.send_samples_per_s != null) {
            typedDst.send_samples_per_s = (FloatStat) FloatStat.create();
        }
        // The result of FloatStat.copy_from is stored back into the field. The field ends up
        // holding exactly what that call returns.
        if (typedSrc.send_samples_per_s != null) {
            typedDst.send_samples_per_s = (FloatStat)
            typedDst.send_samples_per_s.copy_from(typedSrc.send_samples_per_s);
        } else {
            // A null source clears only this one field, and the rest are still processed. Copying
            // from an instance whose send_samples_per_s is null but whose later fields are set
            // reproduces exactly that pattern here.
            typedDst.send_samples_per_s = null;
        }

        // Each variant is handled on its own. A source with send_samples_per_s present and
        // send_samples_per_s_1 absent leaves this instance with the first filled and the second
        // null, whatever they held before.
        if(typedDst.send_samples_per_s_1 == null && typedSrc.send_samples_per_s_1 != null) {
            typedDst.send_samples_per_s_1 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.send_samples_per_s_1 != null) {
            typedDst.send_samples_per_s_1 = (FloatStat)
            typedDst.send_samples_per_s_1.copy_from(typedSrc.send_samples_per_s_1);
        } else {
            typedDst.send_samples_per_s_1 = null;
        }

        if(typedDst.send_samples_per_s_2 == null && typedSrc.send_samples_per_s_2 != null) {
            typedDst.send_samples_per_s_2 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.send_samples_per_s_2 != null) {
            typedDst.send_samples_per_s_2 = (FloatStat)
            typedDst.send_samples_per_s_2.copy_from(typedSrc.send_samples_per_s_2);
        } else {
            typedDst.send_samples_per_s_2 = null;
        }

        if(typedDst.send_bytes_per_s == null && typedSrc.send_bytes_per_s != null) {
            typedDst.send_bytes_per_s = (FloatStat) FloatStat.create();
        }
        if (typedSrc.send_bytes_per_s != null) {
            typedDst.send_bytes_per_s = (FloatStat)
            typedDst.send_bytes_per_s.copy_from(typedSrc.send_bytes_per_s);
        } else {
            typedDst.send_bytes_per_s = null;
        }

        if(typedDst.send_bytes_per_s_1 == null && typedSrc.send_bytes_per_s_1 != null) {
            typedDst.send_bytes_per_s_1 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.send_bytes_per_s_1 != null) {
            typedDst.send_bytes_per_s_1 = (FloatStat)
            typedDst.send_bytes_per_s_1.copy_from(typedSrc.send_bytes_per_s_1);
        } else {
            typedDst.send_bytes_per_s_1 = null;
        }

        if(typedDst.send_bytes_per_s_2 == null && typedSrc.send_bytes_per_s_2 != null) {
            typedDst.send_bytes_per_s_2 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.send_bytes_per_s_2 != null) {
            typedDst.send_bytes_per_s_2 = (FloatStat)
            typedDst.send_bytes_per_s_2.copy_from(typedSrc.send_bytes_per_s_2);
        } else {
            typedDst.send_bytes_per_s_2 = null;
        }

        // Trace: if this.receive_samples_per_s is null and the source holds a FloatStat, the first
        // branch creates one and the second fills it. If the source holds null, neither create nor
        // copy runs, and the field becomes null regardless of its old value.
        if(typedDst.receive_samples_per_s == null && typedSrc.receive_samples_per_s != null) {
            typedDst.receive_samples_per_s = (FloatStat) FloatStat.create();
        }
        if (typedSrc.receive_samples_per_s != null) {
            typedDst.receive_samples_per_s = (FloatStat)
            typedDst.receive_samples_per_s.copy_from(typedSrc.receive_samples_per_s);
        } else {
            typedDst.receive_samples_per_s = null;
        }

        if(typedDst.receive_samples_per_s_1 == null && typedSrc.receive_samples_per_s_1 != null) {
            typedDst.receive_samples_per_s_1 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.receive_samples_per_s_1 != null) {
            typedDst.receive_samples_per_s_1 = (FloatStat)
            typedDst.receive_samples_per_s_1.copy_from(typedSrc.receive_samples_per_s_1);
        } else {
            typedDst.receive_samples_per_s_1 = null;
        }

        if(typedDst.receive_samples_per_s_2 == null && typedSrc.receive_samples_per_s_2 != null) {
            typedDst.receive_samples_per_s_2 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.receive_samples_per_s_2 != null) {
            typedDst.receive_samples_per_s_2 = (FloatStat)
            typedDst.receive_samples_per_s_2.copy_from(typedSrc.receive_samples_per_s_2);
        } else {
            typedDst.receive_samples_per_s_2 = null;
        }

        if(typedDst.receive_bytes_per_s == null && typedSrc.receive_bytes_per_s != null) {
            typedDst.receive_bytes_per_s = (FloatStat) FloatStat.create();
        }
        if (typedSrc.receive_bytes_per_s != null) {
            typedDst.receive_bytes_per_s = (FloatStat)
            typedDst.receive_bytes_per_s.copy_from(typedSrc.receive_bytes_per_s);
        } else {
            typedDst.receive_bytes_per_s = null;
        }

        if(typedDst.receive_bytes_per_s_1 == null && typedSrc.receive_bytes_per_s_1 != null) {
            typedDst.receive_bytes_per_s_1 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.receive_bytes_per_s_1 != null) {
            typedDst.receive_bytes_per_s_1 = (FloatStat)
            typedDst.receive_bytes_per_s_1.copy_from(typedSrc.receive_bytes_per_s_1);
        } else {
            typedDst.receive_bytes_per_s_1 = null;
        }

        if(typedDst.receive_bytes_per_s_2 == null && typedSrc.receive_bytes_per_s_2 != null) {
            typedDst.receive_bytes_per_s_2 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.receive_bytes_per_s_2 != null) {
            typedDst.receive_bytes_per_s_2 = (FloatStat)
            typedDst.receive_bytes_per_s_2.copy_from(typedSrc.receive_bytes_per_s_2);
        } else {
            typedDst.receive_bytes_per_s_2 = null;
        }

        // If a FloatStat.copy_from call throws, fields earlier in this method have already been
        // overwritten and later ones are untouched. This instance is then left with a mix of new
        // and old values.
        if(typedDst.receive_latency_ms == null && typedSrc.receive_latency_ms != null) {
            typedDst.receive_latency_ms = (FloatStat) FloatStat.create();
        }
        if (typedSrc.receive_latency_ms != null) {
            typedDst.receive_latency_ms = (FloatStat)
            typedDst.receive_latency_ms.copy_from(typedSrc.receive_latency_ms);
        } else {
            typedDst.receive_latency_ms = null;
        }

        if(typedDst.receive_latency_ms_1 == null && typedSrc.receive_latency_ms_1 != null) {
            typedDst.receive_latency_ms_1 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.receive_latency_ms_1 != null) {
            typedDst.receive_latency_ms_1 = (FloatStat)
            typedDst.receive_latency_ms_1.copy_from(typedSrc.receive_latency_ms_1);
        } else {
            typedDst.receive_latency_ms_1 = null;
        }

        if(typedDst.receive_latency_ms_2 == null && typedSrc.receive_latency_ms_2 != null) {
            typedDst.receive_latency_ms_2 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.receive_latency_ms_2 != null) {
            typedDst.receive_latency_ms_2 = (FloatStat)
            typedDst.receive_latency_ms_2.copy_from(typedSrc.receive_latency_ms_2);
        } else {
            typedDst.receive_latency_ms_2 = null;
        }

        // The UDPv4 fields are copied next, in declaration order. Copying a source with only these
        // twelve fields set into a fully populated instance reuses this instance's FloatStat
        // objects for those twelve and nulls the other 27.
        if(typedDst.udpv4_usage_in_net_pkts == null && typedSrc.udpv4_usage_in_net_pkts != null) {
            typedDst.udpv4_usage_in_net_pkts = (FloatStat) FloatStat.create();
        }
        if (typedSrc.udpv4_usage_in_net_pkts != null) {
            typedDst.udpv4_usage_in_net_pkts = (FloatStat)
            typedDst.udpv4_usage_in_net_pkts.copy_from(typedSrc.udpv4_usage_in_net_pkts);
        } else {
            typedDst.udpv4_usage_in_net_pkts = null;
        }

        if(typedDst.udpv4_usage_in_net_pkts_1 == null && typedSrc.udpv4_usage_in_net_pkts_1 != null) {
            typedDst.udpv4_usage_in_net_pkts_1 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.udpv4_usage_in_net_pkts_1 != null) {
            typedDst.udpv4_usage_in_net_pkts_1 = (FloatStat)
            typedDst.udpv4_usage_in_net_pkts_1.copy_from(typedSrc.udpv4_usage_in_net_pkts_1);
        } else {
            typedDst.udpv4_usage_in_net_pkts_1 = null;
        }

        if(typedDst.udpv4_usage_in_net_pkts_2 == null && typedSrc.udpv4_usage_in_net_pkts_2 != null) {
            typedDst.udpv4_usage_in_net_pkts_2 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.udpv4_usage_in_net_pkts_2 != null) {
            typedDst.udpv4_usage_in_net_pkts_2 = (FloatStat)
            typedDst.udpv4_usage_in_net_pkts_2.copy_from(typedSrc.udpv4_usage_in_net_pkts_2);
        } else {
            typedDst.udpv4_usage_in_net_pkts_2 = null;
        }

        if(typedDst.udpv4_usage_in_net_bytes == null && typedSrc.udpv4_usage_in_net_bytes != null) {
            typedDst.udpv4_usage_in_net_bytes = (FloatStat) FloatStat.create();
        }
        if (typedSrc.udpv4_usage_in_net_bytes != null) {
            typedDst.udpv4_usage_in_net_bytes = (FloatStat)
            typedDst.udpv4_usage_in_net_bytes.copy_from(typedSrc.udpv4_usage_in_net_bytes);
        } else {
            typedDst.udpv4_usage_in_net_bytes = null;
        }

        if(typedDst.udpv4_usage_in_net_bytes_1 == null && typedSrc.udpv4_usage_in_net_bytes_1 != null) {
            typedDst.udpv4_usage_in_net_bytes_1 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.udpv4_usage_in_net_bytes_1 != null) {
            typedDst.udpv4_usage_in_net_bytes_1 = (FloatStat)
            typedDst.udpv4_usage_in_net_bytes_1.copy_from(typedSrc.udpv4_usage_in_net_bytes_1);
        } else {
            typedDst.udpv4_usage_in_net_bytes_1 = null;
        }

        if(typedDst.udpv4_usage_in_net_bytes_2 == null && typedSrc.udpv4_usage_in_net_bytes_2 != null) {
            typedDst.udpv4_usage_in_net_bytes_2 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.udpv4_usage_in_net_bytes_2 != null) {
            typedDst.udpv4_usage_in_net_bytes_2 = (FloatStat)
            typedDst.udpv4_usage_in_net_bytes_2.copy_from(typedSrc.udpv4_usage_in_net_bytes_2);
        } else {
            typedDst.udpv4_usage_in_net_bytes_2 = null;
        }

        if(typedDst.udpv4_usage_out_net_pkts == null && typedSrc.udpv4_usage_out_net_pkts != null) {
            typedDst.udpv4_usage_out_net_pkts = (FloatStat) FloatStat.create();
        }
        if (typedSrc.udpv4_usage_out_net_pkts != null) {
            typedDst.udpv4_usage_out_net_pkts = (FloatStat)
            typedDst.udpv4_usage_out_net_pkts.copy_from(typedSrc.udpv4_usage_out_net_pkts);
        } else {
            typedDst.udpv4_usage_out_net_pkts = null;
        }

        if(typedDst.udpv4_usage_out_net_pkts_1 == null && typedSrc.udpv4_usage_out_net_pkts_1 != null) {
            typedDst.udpv4_usage_out_net_pkts_1 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.udpv4_usage_out_net_pkts_1 != null) {
            typedDst.udpv4_usage_out_net_pkts_1 = (FloatStat)
            typedDst.udpv4_usage_out_net_pkts_1.copy_from(typedSrc.udpv4_usage_out_net_pkts_1);
        } else {
            typedDst.udpv4_usage_out_net_pkts_1 = null;
        }

        if(typedDst.udpv4_usage_out_net_pkts_2 == null && typedSrc.udpv4_usage_out_net_pkts_2 != null) {
            typedDst.udpv4_usage_out_net_pkts_2 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.udpv4_usage_out_net_pkts_2 != null) {
            typedDst.udpv4_usage_out_net_pkts_2 = (FloatStat)
            typedDst.udpv4_usage_out_net_pkts_2.copy_from(typedSrc.udpv4_usage_out_net_pkts_2);
        } else {
            typedDst.udpv4_usage_out_net_pkts_2 = null;
        }

        if(typedDst.udpv4_usage_out_net_bytes == null && typedSrc.udpv4_usage_out_net_bytes != null) {
            typedDst.udpv4_usage_out_net_bytes = (FloatStat) FloatStat.create();
        }
        if (typedSrc.udpv4_usage_out_net_bytes != null) {
            typedDst.udpv4_usage_out_net_bytes = (FloatStat)
            typedDst.udpv4_usage_out_net_bytes.copy_from(typedSrc.udpv4_usage_out_net_bytes);
        } else {
            typedDst.udpv4_usage_out_net_bytes = null;
        }

        if(typedDst.udpv4_usage_out_net_bytes_1 == null && typedSrc.udpv4_usage_out_net_bytes_1 != null) {
            typedDst.udpv4_usage_out_net_bytes_1 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.udpv4_usage_out_net_bytes_1 != null) {
            typedDst.udpv4_usage_out_net_bytes_1 = (FloatStat)
            typedDst.udpv4_usage_out_net_bytes_1.copy_from(typedSrc.udpv4_usage_out_net_bytes_1);
        } else {
            typedDst.udpv4_usage_out_net_bytes_1 = null;
        }

        if(typedDst.udpv4_usage_out_net_bytes_2 == null && typedSrc.udpv4_usage_out_net_bytes_2 != null) {
            typedDst.udpv4_usage_out_net_bytes_2 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.udpv4_usage_out_net_bytes_2 != null) {
            typedDst.udpv4_usage_out_net_bytes_2 = (FloatStat)
            typedDst.udpv4_usage_out_net_bytes_2.copy_from(typedSrc.udpv4_usage_out_net_bytes_2);
        } else {
            typedDst.udpv4_usage_out_net_bytes_2 = null;
        }

        // The UDPv6 fields follow the same three cases. The create step runs only when this field
        // is null and the source's is not. Repeated copies into the same instance, from sources
        // that keep the field present, allocate a FloatStat once and reuse it afterward.
        if(typedDst.udpv6_usage_in_net_pkts == null && typedSrc.udpv6_usage_in_net_pkts != null) {
            typedDst.udpv6_usage_in_net_pkts = (FloatStat) FloatStat.create();
        }
        if (typedSrc.udpv6_usage_in_net_pkts != null) {
            typedDst.udpv6_usage_in_net_pkts = (FloatStat)
            typedDst.udpv6_usage_in_net_pkts.copy_from(typedSrc.udpv6_usage_in_net_pkts);
        } else {
            typedDst.udpv6_usage_in_net_pkts = null;
        }

        if(typedDst.udpv6_usage_in_net_pkts_1 == null && typedSrc.udpv6_usage_in_net_pkts_1 != null) {
            typedDst.udpv6_usage_in_net_pkts_1 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.udpv6_usage_in_net_pkts_1 != null) {
            typedDst.udpv6_usage_in_net_pkts_1 = (FloatStat)
            typedDst.udpv6_usage_in_net_pkts_1.copy_from(typedSrc.udpv6_usage_in_net_pkts_1);
        } else {
            typedDst.udpv6_usage_in_net_pkts_1 = null;
        }

        if(typedDst.udpv6_usage_in_net_pkts_2 == null && typedSrc.udpv6_usage_in_net_pkts_2 != null) {
            typedDst.udpv6_usage_in_net_pkts_2 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.udpv6_usage_in_net_pkts_2 != null) {
            typedDst.udpv6_usage_in_net_pkts_2 = (FloatStat)
            typedDst.udpv6_usage_in_net_pkts_2.copy_from(typedSrc.udpv6_usage_in_net_pkts_2);
        } else {
            typedDst.udpv6_usage_in_net_pkts_2 = null;
        }

        if(typedDst.udpv6_usage_in_net_bytes == null && typedSrc.udpv6_usage_in_net_bytes != null) {
            typedDst.udpv6_usage_in_net_bytes = (FloatStat) FloatStat.create();
        }
        if (typedSrc.udpv6_usage_in_net_bytes != null) {
            typedDst.udpv6_usage_in_net_bytes = (FloatStat)
            typedDst.udpv6_usage_in_net_bytes.copy_from(typedSrc.udpv6_usage_in_net_bytes);
        } else {
            typedDst.udpv6_usage_in_net_bytes = null;
        }

        if(typedDst.udpv6_usage_in_net_bytes_1 == null && typedSrc.udpv6_usage_in_net_bytes_1 != null) {
            typedDst.udpv6_usage_in_net_bytes_1 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.udpv6_usage_in_net_bytes_1 != null) {
            typedDst.udpv6_usage_in_net_bytes_1 = (FloatStat)
            typedDst.udpv6_usage_in_net_bytes_1.copy_from(typedSrc.udpv6_usage_in_net_bytes_1);
        } else {
            typedDst.udpv6_usage_in_net_bytes_1 = null;
        }

        if(typedDst.udpv6_usage_in_net_bytes_2 == null && typedSrc.udpv6_usage_in_net_bytes_2 != null) {
            typedDst.udpv6_usage_in_net_bytes_2 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.udpv6_usage_in_net_bytes_2 != null) {
            typedDst.udpv6_usage_in_net_bytes_2 = (FloatStat)
            typedDst.udpv6_usage_in_net_bytes_2.copy_from(typedSrc.udpv6_usage_in_net_bytes_2);
        } else {
            typedDst.udpv6_usage_in_net_bytes_2 = null;
        }

        if(typedDst.udpv6_usage_out_net_pkts == null && typedSrc.udpv6_usage_out_net_pkts != null) {
            typedDst.udpv6_usage_out_net_pkts = (FloatStat) FloatStat.create();
        }
        if (typedSrc.udpv6_usage_out_net_pkts != null) {
            typedDst.udpv6_usage_out_net_pkts = (FloatStat)
            typedDst.udpv6_usage_out_net_pkts.copy_from(typedSrc.udpv6_usage_out_net_pkts);
        } else {
            typedDst.udpv6_usage_out_net_pkts = null;
        }

        if(typedDst.udpv6_usage_out_net_pkts_1 == null && typedSrc.udpv6_usage_out_net_pkts_1 != null) {
            typedDst.udpv6_usage_out_net_pkts_1 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.udpv6_usage_out_net_pkts_1 != null) {
            typedDst.udpv6_usage_out_net_pkts_1 = (FloatStat)
            typedDst.udpv6_usage_out_net_pkts_1.copy_from(typedSrc.udpv6_usage_out_net_pkts_1);
        } else {
            typedDst.udpv6_usage_out_net_pkts_1 = null;
        }

        if(typedDst.udpv6_usage_out_net_pkts_2 == null && typedSrc.udpv6_usage_out_net_pkts_2 != null) {
            typedDst.udpv6_usage_out_net_pkts_2 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.udpv6_usage_out_net_pkts_2 != null) {
            typedDst.udpv6_usage_out_net_pkts_2 = (FloatStat)
            typedDst.udpv6_usage_out_net_pkts_2.copy_from(typedSrc.udpv6_usage_out_net_pkts_2);
        } else {
            typedDst.udpv6_usage_out_net_pkts_2 = null;
        }

        if(typedDst.udpv6_usage_out_net_bytes == null && typedSrc.udpv6_usage_out_net_bytes != null) {
            typedDst.udpv6_usage_out_net_bytes = (FloatStat) FloatStat.create();
        }
        if (typedSrc.udpv6_usage_out_net_bytes != null) {
            typedDst.udpv6_usage_out_net_bytes = (FloatStat)
            typedDst.udpv6_usage_out_net_bytes.copy_from(typedSrc.udpv6_usage_out_net_bytes);
        } else {
            typedDst.udpv6_usage_out_net_bytes = null;
        }

        if(typedDst.udpv6_usage_out_net_bytes_1 == null && typedSrc.udpv6_usage_out_net_bytes_1 != null) {
            typedDst.udpv6_usage_out_net_bytes_1 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.udpv6_usage_out_net_bytes_1 != null) {
            typedDst.udpv6_usage_out_net_bytes_1 = (FloatStat)
            typedDst.udpv6_usage_out_net_bytes_1.copy_from(typedSrc.udpv6_usage_out_net_bytes_1);
        } else {
            typedDst.udpv6_usage_out_net_bytes_1 = null;
        }

        // The last field is copied the same way. Once it is done, every one of the 39 fields has
        // the source's null pattern.
        if(typedDst.udpv6_usage_out_net_bytes_2 == null && typedSrc.udpv6_usage_out_net_bytes_2 != null) {
            typedDst.udpv6_usage_out_net_bytes_2 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.udpv6_usage_out_net_bytes_2 != null) {
            typedDst.udpv6_usage_out_net_bytes_2 = (FloatStat)
            typedDst.udpv6_usage_out_net_bytes_2.copy_from(typedSrc.udpv6_usage_out_net_bytes_2);
        } else {
            typedDst.udpv6_usage_out_net_bytes_2 = null;
        }

        // Returns this so Copyable callers can chain calls or cast the result back. The copy
        // constructor ignores the return value.
        return this;
    }

    /**
     * Delegates with an empty, non-null description at indent 0. The output therefore starts with
     * level-0 indentation and a line holding only a colon, followed by one entry per field at
     * indent 1.
     */
    @Override
    public String toString(){
        return toString("", 0);
    }

    /**
     * Builds a multi-line report: an optional header naming desc at the given indent, then all 39
     * fields in declaration order, each one level deeper. Passing a null desc skips the header, so
     * a caller that already printed its own label can embed these lines beneath it.
     */
    public String toString(String desc, int indent) {
        // The buffer is local to this call, and only the final String built from it leaves the
        // method.
        StringBuffer strBuffer = new StringBuffer();        

        // Any non-null desc, including the empty string passed by toString(), produces a header
        // line. Only null suppresses it.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }
        // A present statistic prints itself through FloatStat.toString, with the field name plus a
        // trailing space as its description and one extra indent level. An absent one gets a line
        // of its own with indent+1 indentation, the field name, ": null" and a newline. Every
        // field therefore appears in the report either way.
        if (this.send_samples_per_s!= null) {
            strBuffer.append(this.send_samples_per_s.toString(
                "send_samples_per_s ", indent+1));
        } else {
            // The indent is written before the null text so that this line lines up with the
            // entries FloatStat writes at the same level.
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("send_samples_per_s: null\n");             
        }           
        // The _1 variant gets its own block or null line, named with its suffix, so a reader can
        // tell which of the three fields was absent.
        if (this.send_samples_per_s_1!= null) {
            strBuffer.append(this.send_samples_per_s_1.toString(
                "send_samples_per_s_1 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("send_samples_per_s_1: null\n");             
        }           
        if (this.send_samples_per_s_2!= null) {
            strBuffer.append(this.send_samples_per_s_2.toString(
                "send_samples_per_s_2 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("send_samples_per_s_2: null\n");             
        }           
        if (this.send_bytes_per_s!= null) {
            strBuffer.append(this.send_bytes_per_s.toString(
                "send_bytes_per_s ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("send_bytes_per_s: null\n");             
        }           
        if (this.send_bytes_per_s_1!= null) {
            strBuffer.append(this.send_bytes_per_s_1.toString(
                "send_bytes_per_s_1 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("send_bytes_per_s_1: null\n");             
        }           
        if (this.send_bytes_per_s_2!= null) {
            strBuffer.append(this.send_bytes_per_s_2.toString(
                "send_bytes_per_s_2 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("send_bytes_per_s_2: null\n");             
        }           
        // For example, at indent 0 with receive_samples_per_s null, this branch appends level-1
        // indentation, then "receive_samples_per_s: null" and a newline.
        if (this.receive_samples_per_s!= null) {
            strBuffer.append(this.receive_samples_per_s.toString(
                "receive_samples_per_s ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("receive_samples_per_s: null\n");             
        }           
        if (this.receive_samples_per_s_1!= null) {
            strBuffer.append(this.receive_samples_per_s_1.toString(
                "receive_samples_per_s_1 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("receive_samples_per_s_1: null\n");             
        }           
        if (this.receive_samples_per_s_2!= null) {
            strBuffer.append(this.receive_samples_per_s_2.toString(
                "receive_samples_per_s_2 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("receive_samples_per_s_2: null\n");             
        }           
        if (this.receive_bytes_per_s!= null) {
            strBuffer.append(this.receive_bytes_per_s.toString(
                "receive_bytes_per_s ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("receive_bytes_per_s: null\n");             
        }           
        if (this.receive_bytes_per_s_1!= null) {
            strBuffer.append(this.receive_bytes_per_s_1.toString(
                "receive_bytes_per_s_1 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("receive_bytes_per_s_1: null\n");             
        }           
        if (this.receive_bytes_per_s_2!= null) {
            strBuffer.append(this.receive_bytes_per_s_2.toString(
                "receive_bytes_per_s_2 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("receive_bytes_per_s_2: null\n");             
        }           
        // Latency entries use the same pattern as the rate entries: the name plus a trailing space
        // as description for a present FloatStat, and a name-colon-null line otherwise.
        if (this.receive_latency_ms!= null) {
            strBuffer.append(this.receive_latency_ms.toString(
                "receive_latency_ms ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("receive_latency_ms: null\n");             
        }           
        if (this.receive_latency_ms_1!= null) {
            strBuffer.append(this.receive_latency_ms_1.toString(
                "receive_latency_ms_1 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("receive_latency_ms_1: null\n");             
        }           
        if (this.receive_latency_ms_2!= null) {
            strBuffer.append(this.receive_latency_ms_2.toString(
                "receive_latency_ms_2 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("receive_latency_ms_2: null\n");             
        }           
        // UDPv4 entries start here and appear in declaration order: in packets, in bytes, out
        // packets, out bytes, each followed by its _1 and _2 variants.
        if (this.udpv4_usage_in_net_pkts!= null) {
            strBuffer.append(this.udpv4_usage_in_net_pkts.toString(
                "udpv4_usage_in_net_pkts ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("udpv4_usage_in_net_pkts: null\n");             
        }           
        if (this.udpv4_usage_in_net_pkts_1!= null) {
            strBuffer.append(this.udpv4_usage_in_net_pkts_1.toString(
                "udpv4_usage_in_net_pkts_1 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("udpv4_usage_in_net_pkts_1: null\n");             
        }           
        if (this.udpv4_usage_in_net_pkts_2!= null) {
            strBuffer.append(this.udpv4_usage_in_net_pkts_2.toString(
                "udpv4_usage_in_net_pkts_2 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("udpv4_usage_in_net_pkts_2: null\n");             
        }           
        if (this.udpv4_usage_in_net_bytes!= null) {
            strBuffer.append(this.udpv4_usage_in_net_bytes.toString(
                "udpv4_usage_in_net_bytes ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("udpv4_usage_in_net_bytes: null\n");             
        }           
        if (this.udpv4_usage_in_net_bytes_1!= null) {
            strBuffer.append(this.udpv4_usage_in_net_bytes_1.toString(
                "udpv4_usage_in_net_bytes_1 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("udpv4_usage_in_net_bytes_1: null\n");             
        }           
        if (this.udpv4_usage_in_net_bytes_2!= null) {
            strBuffer.append(this.udpv4_usage_in_net_bytes_2.toString(
                "udpv4_usage_in_net_bytes_2 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("udpv4_usage_in_net_bytes_2: null\n");             
        }           
        if (this.udpv4_usage_out_net_pkts!= null) {
            strBuffer.append(this.udpv4_usage_out_net_pkts.toString(
                "udpv4_usage_out_net_pkts ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("udpv4_usage_out_net_pkts: null\n");             
        }           
        if (this.udpv4_usage_out_net_pkts_1!= null) {
            strBuffer.append(this.udpv4_usage_out_net_pkts_1.toString(
                "udpv4_usage_out_net_pkts_1 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("udpv4_usage_out_net_pkts_1: null\n");             
        }           
        if (this.udpv4_usage_out_net_pkts_2!= null) {
            strBuffer.append(this.udpv4_usage_out_net_pkts_2.toString(
                "udpv4_usage_out_net_pkts_2 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("udpv4_usage_out_net_pkts_2: null\n");             
        }           
        if (this.udpv4_usage_out_net_bytes!= null) {
            strBuffer.append(this.udpv4_usage_out_net_bytes.toString(
                "udpv4_usage_out_net_bytes ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("udpv4_usage_out_net_bytes: null\n");             
        }           
        if (this.udpv4_usage_out_net_bytes_1!= null) {
            strBuffer.append(this.udpv4_usage_out_net_bytes_1.toString(
                "udpv4_usage_out_net_bytes_1 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("udpv4_usage_out_net_bytes_1: null\n");             
        }           
        if (this.udpv4_usage_out_net_bytes_2!= null) {
            strBuffer.append(this.udpv4_usage_out_net_bytes_2.toString(
                "udpv4_usage_out_net_bytes_2 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("udpv4_usage_out_net_bytes_2: null\n");             
        }           
        // UDPv6 entries repeat the UDPv4 layout in the same stem order. Their names differ only in
        // the transport prefix, so the report keeps them apart.
        if (this.udpv6_usage_in_net_pkts!= null) {
            strBuffer.append(this.udpv6_usage_in_net_pkts.toString(
                "udpv6_usage_in_net_pkts ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("udpv6_usage_in_net_pkts: null\n");             
        }           
        if (this.udpv6_usage_in_net_pkts_1!= null) {
            strBuffer.append(this.udpv6_usage_in_net_pkts_1.toString(
                "udpv6_usage_in_net_pkts_1 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("udpv6_usage_in_net_pkts_1: null\n");             
        }           
        if (this.udpv6_usage_in_net_pkts_2!= null) {
            strBuffer.append(this.udpv6_usage_in_net_pkts_2.toString(
                "udpv6_usage_in_net_pkts_2 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("udpv6_usage_in_net_pkts_2: null\n");             
        }           
        if (this.udpv6_usage_in_net_bytes!= null) {
            strBuffer.append(this.udpv6_usage_in_net_bytes.toString(
                "udpv6_usage_in_net_bytes ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("udpv6_usage_in_net_bytes: null\n");             
        }           
        if (this.udpv6_usage_in_net_bytes_1!= null) {
            strBuffer.append(this.udpv6_usage_in_net_bytes_1.toString(
                "udpv6_usage_in_net_bytes_1 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("udpv6_usage_in_net_bytes_1: null\n");             
        }           
        if (this.udpv6_usage_in_net_bytes_2!= null) {
            strBuffer.append(this.udpv6_usage_in_net_bytes_2.toString(
                "udpv6_usage_in_net_bytes_2 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("udpv6_usage_in_net_bytes_2: null\n");             
        }           
        if (this.udpv6_usage_out_net_pkts!= null) {
            strBuffer.append(this.udpv6_usage_out_net_pkts.toString(
                "udpv6_usage_out_net_pkts ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("udpv6_usage_out_net_pkts: null\n");             
        }           
        if (this.udpv6_usage_out_net_pkts_1!= null) {
            strBuffer.append(this.udpv6_usage_out_net_pkts_1.toString(
                "udpv6_usage_out_net_pkts_1 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("udpv6_usage_out_net_pkts_1: null\n");             
        }           
        if (this.udpv6_usage_out_net_pkts_2!= null) {
            strBuffer.append(this.udpv6_usage_out_net_pkts_2.toString(
                "udpv6_usage_out_net_pkts_2 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("udpv6_usage_out_net_pkts_2: null\n");             
        }           
        if (this.udpv6_usage_out_net_bytes!= null) {
            strBuffer.append(this.udpv6_usage_out_net_bytes.toString(
                "udpv6_usage_out_net_bytes ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("udpv6_usage_out_net_bytes: null\n");             
        }           
        if (this.udpv6_usage_out_net_bytes_1!= null) {
            strBuffer.append(this.udpv6_usage_out_net_bytes_1.toString(
                "udpv6_usage_out_net_bytes_1 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("udpv6_usage_out_net_bytes_1: null\n");             
        }           
        // The last field is printed at the same indent+1 level as every other entry, so the whole
        // body of the report stays one level below the header.
        if (this.udpv6_usage_out_net_bytes_2!= null) {
            strBuffer.append(this.udpv6_usage_out_net_bytes_2.toString(
                "udpv6_usage_out_net_bytes_2 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("udpv6_usage_out_net_bytes_2: null\n");             
        }           
        // Nothing follows the last field's entry. For an all-null instance printed through
        // toString(), the result is the header line plus 39 null lines, each ending in a newline.
        return strBuffer.toString();
    }
}
