/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.util.Objects;

/**
 * The RTPS settings of a participant: its ids and ports.
 */
public final class WireProtocolQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 11667421994560966L;

    /**
     * The participant index; -1 lets the middleware choose.
     */
    public int participant_id = -1;

    /**
     * The RTPS host id; 0 lets the middleware choose.
     */
    public int rtps_host_id = 0;

    /**
     * The RTPS app id; 0 lets the middleware choose.
     */
    public int rtps_app_id = 0;

    /**
     * The RTPS instance id; 0 lets the middleware choose.
     */
    public int rtps_instance_id = 0;

    /**
     * The port mapping.
     */
    public final RtpsWellKnownPorts_t rtps_well_known_ports = new RtpsWellKnownPorts_t();

    /**
     * Which ports are reserved when the participant is created.
     */
    public int rtps_reserved_port_mask = 0;

    /**
     * How the RTPS ids are picked.
     */
    public WireProtocolQosPolicyAutoKind rtps_auto_id_kind = WireProtocolQosPolicyAutoKind.RTPS_AUTO_ID_FROM_UUID;

    WireProtocolQosPolicy() {
        super(QosPolicyId_t.WIREPROTOCOL_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(WireProtocolQosPolicy other) {
        participant_id = other.participant_id;
        rtps_host_id = other.rtps_host_id;
        rtps_app_id = other.rtps_app_id;
        rtps_instance_id = other.rtps_instance_id;
        rtps_well_known_ports.copy_from(other.rtps_well_known_ports);
        rtps_reserved_port_mask = other.rtps_reserved_port_mask;
        rtps_auto_id_kind = other.rtps_auto_id_kind;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WireProtocolQosPolicy)) {
            return false;
        }
        WireProtocolQosPolicy other = (WireProtocolQosPolicy) o;
        return participant_id == other.participant_id
            && rtps_host_id == other.rtps_host_id
            && rtps_app_id == other.rtps_app_id
            && rtps_instance_id == other.rtps_instance_id
            && rtps_well_known_ports.equals(other.rtps_well_known_ports)
            && rtps_reserved_port_mask == other.rtps_reserved_port_mask
            && Objects.equals(rtps_auto_id_kind, other.rtps_auto_id_kind);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + participant_id;
        result = 31 * result + rtps_host_id;
        result = 31 * result + rtps_app_id;
        result = 31 * result + rtps_instance_id;
        result = 31 * result + rtps_well_known_ports.hashCode();
        result = 31 * result + rtps_reserved_port_mask;
        result = 31 * result + Objects.hashCode(rtps_auto_id_kind);
        return result;
    }
}
