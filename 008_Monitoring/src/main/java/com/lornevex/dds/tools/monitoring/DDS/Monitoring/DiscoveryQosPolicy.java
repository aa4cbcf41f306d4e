/*
 * Holds the discovery settings as public fields: three string lists, an int priority and two
 * flags. create and clear reset an object to the field initializer values, and copy_from
 * overwrites every field in place from another instance. equals, hashCode and toString all visit
 * the fields in the same declared order, which is also the member order of the type code.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.infrastructure.StringSeq;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::DiscoveryQosPolicy.
 */
public class DiscoveryQosPolicy implements Copyable, Serializable {

    private static final long serialVersionUID = 1874474432L;

    /**
     * Each list is a StringSeq built with 0, not null. copy_from, equals and hashCode rely on
     * that, since they call these fields without a null check.
     */
    public StringSeq enabled_transports = new StringSeq(0);

    public StringSeq initial_peers = new StringSeq(0);

    public StringSeq multicast_receive_addresses = new StringSeq(0);

    public int metatraffic_transport_priority = 0;

    public boolean accept_unknown_peers = false;

    public boolean enable_endpoint_discovery = false;

    public DiscoveryQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the DiscoveryQosPolicy to copy
     */
    public DiscoveryQosPolicy(DiscoveryQosPolicy other) {

        // this() runs first so the three list fields exist before copy_from copies into them; a
        // null other makes copy_from throw NullPointerException.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new DiscoveryQosPolicy with every member at its initial value.
     */
    public static Object create() {

        // Returned as Object, so callers cast it to DiscoveryQosPolicy.
        DiscoveryQosPolicy self;
        self = new DiscoveryQosPolicy();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        // The fields are public, so a list may have been set to null from outside; the checks let
        // clear() still run, and such a list stays null.
        if (enabled_transports != null) {
            enabled_transports.clear();
        }
        if (initial_peers != null) {
            initial_peers.clear();
        }
        if (multicast_receive_addresses != null) {
            multicast_receive_addresses.clear();
        }
        metatraffic_transport_priority = 0;
        accept_unknown_peers = false;
        enable_endpoint_discovery = false;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Comparing exact classes means a subclass instance never equals a DiscoveryQosPolicy,
        // which keeps equals symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }

        DiscoveryQosPolicy otherObj = (DiscoveryQosPolicy) o;

        // Fields are compared in declaration order, and the first difference returns false.
        if (!enabled_transports.equals(otherObj.enabled_transports)) {
            return false;
        }
        if (!initial_peers.equals(otherObj.initial_peers)) {
            return false;
        }
        if (!multicast_receive_addresses.equals(otherObj.multicast_receive_addresses)) {
            return false;
        }
        if (metatraffic_transport_priority != otherObj.metatraffic_transport_priority) {
            return false;
        }
        if (accept_unknown_peers != otherObj.accept_unknown_peers) {
            return false;
        }
        if (enable_endpoint_discovery != otherObj.enable_endpoint_discovery) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field, counting a flag as
        // 1 or 0. For the last step, a running value of 10 with enable_endpoint_discovery true
        // gives 311. Every field hashed here is also compared in equals, so equal objects hash
        // alike.
        int __result = 1;
        __result = 31 * __result + enabled_transports.hashCode();
        __result = 31 * __result + initial_peers.hashCode();
        __result = 31 * __result + multicast_receive_addresses.hashCode();
        __result = 31 * __result + metatraffic_transport_priority;
        __result = 31 * __result + (accept_unknown_peers ? 1 : 0);
        __result = 31 * __result + (enable_endpoint_discovery ? 1 : 0);
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a DiscoveryQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A source of another class throws ClassCastException. The lists are copied into the
        // existing StringSeq objects; the references are not replaced.
        DiscoveryQosPolicy typedSrc = (DiscoveryQosPolicy) src;
        DiscoveryQosPolicy typedDst = this;

        typedDst.enabled_transports.copy_from(typedSrc.enabled_transports);
        typedDst.initial_peers.copy_from(typedSrc.initial_peers);
        typedDst.multicast_receive_addresses.copy_from(typedSrc.multicast_receive_addresses);
        typedDst.metatraffic_transport_priority = typedSrc.metatraffic_transport_priority;
        typedDst.accept_unknown_peers = typedSrc.accept_unknown_peers;
        typedDst.enable_endpoint_discovery = typedSrc.enable_endpoint_discovery;

        return this;
    }

    @Override
    public String toString() {
        // Passes an empty, non-null desc, so the output starts with a line holding only ":" at
        // indent 0, followed by the members at indent 1.
        return toString("", 0);
    }

    /**
     * Printable form of this DiscoveryQosPolicy, one member a line.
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

        // Members are always printed one level deeper than the heading, whether or not the heading
        // line was written.
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("enabled_transports: ");
        // List items are joined with ", ", and an empty list leaves nothing after the label. For
        // items a and b the line reads "enabled_transports: a, b".
        for (int i__ = 0; i__ < enabled_transports.size(); ++i__) {
            if (i__ != 0) {
                strBuffer.append(", ");
            }
            strBuffer.append(enabled_transports.get(i__));
        }
        strBuffer.append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("initial_peers: ");
        for (int i__ = 0; i__ < initial_peers.size(); ++i__) {
            if (i__ != 0) {
                strBuffer.append(", ");
            }
            strBuffer.append(initial_peers.get(i__));
        }
        strBuffer.append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("multicast_receive_addresses: ");
        for (int i__ = 0; i__ < multicast_receive_addresses.size(); ++i__) {
            if (i__ != 0) {
                strBuffer.append(", ");
            }
            strBuffer.append(multicast_receive_addresses.get(i__));
        }
        strBuffer.append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("metatraffic_transport_priority: ").append(metatraffic_transport_priority).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("accept_unknown_peers: ").append(accept_unknown_peers).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("enable_endpoint_discovery: ").append(enable_endpoint_discovery).append("\n");

        return strBuffer.toString();
    }

}
