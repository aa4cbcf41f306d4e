/*
 * Holds the wire-protocol settings reported through monitoring as a plain mutable value: five int
 * identifiers, one auto-id kind constant and two CRC flags, all in public fields. An instance
 * starts empty through create or the no-argument constructor, or as a copy through the copy
 * constructor, which runs copy_from after the field initializers. equals and hashCode visit the
 * same eight members in the same order, so instances equal by field also hash alike. clear resets
 * one instance for reuse, and the indented toString hands the enum member to that enum's own
 * printer so its line lines up with the others.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::WireProtocolQosPolicy.
 */
public class WireProtocolQosPolicy implements Copyable, Serializable {

    private static final long serialVersionUID = 1505339686L;

    public int participant_id = 0;

    public int rtps_host_id = 0;

    public int rtps_app_id = 0;

    public int rtps_instance_id = 0;

    public int rtps_reserved_port_mask = 0;

    /**
     * Starts at ordinal 0, RTPS_AUTO_ID_FROM_IP; valueOf returns one of the enum's shared static
     * constants, not a new object.
     */
    public WireProtocolQosPolicyAutoKind rtps_auto_id_kind = WireProtocolQosPolicyAutoKind.valueOf(0);

    public boolean compute_crc = false;

    public boolean check_crc = false;

    public WireProtocolQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the WireProtocolQosPolicy to copy
     */
    public WireProtocolQosPolicy(WireProtocolQosPolicy other) {

        // this() runs the field initializers before copy_from overwrites them; a null other fails
        // inside copy_from when its fields are read.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new WireProtocolQosPolicy with every member at its initial value.
     */
    public static Object create() {

        WireProtocolQosPolicy self;
        self = new WireProtocolQosPolicy();
        // clear sets the same values the field initializers already gave, so create and the
        // no-argument constructor yield equal objects.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        participant_id = 0;
        rtps_host_id = 0;
        rtps_app_id = 0;
        rtps_instance_id = 0;
        rtps_reserved_port_mask = 0;
        rtps_auto_id_kind = WireProtocolQosPolicyAutoKind.valueOf(0);
        compute_crc = false;
        check_crc = false;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // An exact class match rather than instanceof, so a subclass instance never equals a plain
        // WireProtocolQosPolicy and equals stays symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }

        WireProtocolQosPolicy otherObj = (WireProtocolQosPolicy) o;

        if (participant_id != otherObj.participant_id) {
            return false;
        }
        if (rtps_host_id != otherObj.rtps_host_id) {
            return false;
        }
        if (rtps_app_id != otherObj.rtps_app_id) {
            return false;
        }
        if (rtps_instance_id != otherObj.rtps_instance_id) {
            return false;
        }
        if (rtps_reserved_port_mask != otherObj.rtps_reserved_port_mask) {
            return false;
        }
        // Compared with equals on the constant; since only shared constants come out of valueOf,
        // this matches identity for values made here.
        if (!rtps_auto_id_kind.equals(otherObj.rtps_auto_id_kind)) {
            return false;
        }
        if (compute_crc != otherObj.compute_crc) {
            return false;
        }
        if (check_crc != otherObj.check_crc) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Each member is folded in with the usual 31 multiplier, in the order equals checks them;
        // int overflow simply wraps, which does no harm to a hash.
        __result = 31 * __result + participant_id;
        __result = 31 * __result + rtps_host_id;
        __result = 31 * __result + rtps_app_id;
        __result = 31 * __result + rtps_instance_id;
        __result = 31 * __result + rtps_reserved_port_mask;
        __result = 31 * __result + rtps_auto_id_kind.hashCode();
        // Booleans count as 1 for true and 0 for false.
        __result = 31 * __result + (compute_crc ? 1 : 0);
        __result = 31 * __result + (check_crc ? 1 : 0);
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a WireProtocolQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // The cast throws ClassCastException for any object that is not a WireProtocolQosPolicy.
        WireProtocolQosPolicy typedSrc = (WireProtocolQosPolicy) src;
        WireProtocolQosPolicy typedDst = this;

        typedDst.participant_id = typedSrc.participant_id;
        typedDst.rtps_host_id = typedSrc.rtps_host_id;
        typedDst.rtps_app_id = typedSrc.rtps_app_id;
        typedDst.rtps_instance_id = typedSrc.rtps_instance_id;
        typedDst.rtps_reserved_port_mask = typedSrc.rtps_reserved_port_mask;
        // A reference copy, so both objects share the same constant afterwards.
        typedDst.rtps_auto_id_kind = typedSrc.rtps_auto_id_kind;
        typedDst.compute_crc = typedSrc.compute_crc;
        typedDst.check_crc = typedSrc.check_crc;

        return this;
    }

    @Override
    public String toString() {
        // The empty but non-null heading gives a first line holding only ':' at indent 0, with
        // each member on its own line at indent 1.
        return toString("", 0);
    }

    /**
     * Printable form of this WireProtocolQosPolicy, one member a line.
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

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("participant_id: ").append(participant_id).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("rtps_host_id: ").append(rtps_host_id).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("rtps_app_id: ").append(rtps_app_id).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("rtps_instance_id: ").append(rtps_instance_id).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("rtps_reserved_port_mask: ").append(rtps_reserved_port_mask).append("\n");
        // The enum printer writes its own indent and newline, so no printIndent comes before it
        // here; the trailing space in the label puts a space before the ': ' that the enum printer
        // adds.
        strBuffer.append(rtps_auto_id_kind.toString("rtps_auto_id_kind ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("compute_crc: ").append(compute_crc).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("check_crc: ").append(check_crc).append("\n");

        return strBuffer.toString();
    }

}
