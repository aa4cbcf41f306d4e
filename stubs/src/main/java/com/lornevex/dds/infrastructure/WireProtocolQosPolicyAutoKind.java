/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.io.ObjectStreamException;

/**
 * How the middleware picks the RTPS host and app ids of a participant.
 */
public class WireProtocolQosPolicyAutoKind extends com.lornevex.dds.util.Enum
{
    static final long serialVersionUID = 863524216396311769L;

    /**
     * From the IP address and the process id.
     */
    public static final WireProtocolQosPolicyAutoKind RTPS_AUTO_ID_FROM_IP = new WireProtocolQosPolicyAutoKind("RTPS_AUTO_ID_FROM_IP", 0);

    /**
     * From the MAC address and the process id.
     */
    public static final WireProtocolQosPolicyAutoKind RTPS_AUTO_ID_FROM_MAC = new WireProtocolQosPolicyAutoKind("RTPS_AUTO_ID_FROM_MAC", 1);

    /**
     * From a unique id.
     */
    public static final WireProtocolQosPolicyAutoKind RTPS_AUTO_ID_FROM_UUID = new WireProtocolQosPolicyAutoKind("RTPS_AUTO_ID_FROM_UUID", 2);

    /**
     * @return the constant with the given ordinal, or null
     */
    static WireProtocolQosPolicyAutoKind valueOf(int ord) {
        return (WireProtocolQosPolicyAutoKind) findByOrdinal(WireProtocolQosPolicyAutoKind.class, ord);
    }

    /**
     * Keeps one instance per ordinal after deserialization, so == comparisons hold.
     */
    protected Object readResolve() throws ObjectStreamException {
        return valueOf(_ordinal);
    }

    private WireProtocolQosPolicyAutoKind(String name, int ordinal) {
        super(name, ordinal);
    }
}
