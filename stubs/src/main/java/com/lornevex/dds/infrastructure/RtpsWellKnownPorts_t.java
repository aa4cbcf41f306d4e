/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * The mapping of domain ids and participant ids to the RTPS ports.
 */
public final class RtpsWellKnownPorts_t extends Struct implements Copyable
{
    static final long serialVersionUID = 74107126761722066L;

    /**
     * The port of domain 0.
     */
    public int port_base = 7400;

    /**
     * The ports between two domains.
     */
    public int domain_id_gain = 250;

    /**
     * The ports between two participants.
     */
    public int participant_id_gain = 2;

    /**
     * Offset of the discovery multicast port.
     */
    public int builtin_multicast_port_offset = 0;

    /**
     * Offset of the discovery unicast port.
     */
    public int builtin_unicast_port_offset = 10;

    /**
     * Offset of the user data multicast port.
     */
    public int user_multicast_port_offset = 1;

    /**
     * Offset of the user data unicast port.
     */
    public int user_unicast_port_offset = 11;

    public RtpsWellKnownPorts_t() {
    }

    /**
     * Reads this value from the one kept in a scratchpad of {@link EntityImpl}, this stand-in's
     * native side.
     */
    public void pull_from_nativeI(long native_peer) {
        Object kept = EntityImpl.get_scratchpad_valueI(native_peer);
        if (kept != null) {
            copy_from(kept);
        }
    }

    /**
     * Keeps a copy of this value in a scratchpad of {@link EntityImpl}.
     */
    public void push_to_nativeI(long native_peer) {
        EntityImpl.set_scratchpad_valueI(native_peer, NativeStructMixin.deep_copyI(this));
    }

    public Object copy_from(Object src) {
        RtpsWellKnownPorts_t other = (RtpsWellKnownPorts_t) src;
        port_base = other.port_base;
        domain_id_gain = other.domain_id_gain;
        participant_id_gain = other.participant_id_gain;
        builtin_multicast_port_offset = other.builtin_multicast_port_offset;
        builtin_unicast_port_offset = other.builtin_unicast_port_offset;
        user_multicast_port_offset = other.user_multicast_port_offset;
        user_unicast_port_offset = other.user_unicast_port_offset;
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RtpsWellKnownPorts_t)) {
            return false;
        }
        RtpsWellKnownPorts_t other = (RtpsWellKnownPorts_t) o;
        return port_base == other.port_base
            && domain_id_gain == other.domain_id_gain
            && participant_id_gain == other.participant_id_gain
            && builtin_multicast_port_offset == other.builtin_multicast_port_offset
            && builtin_unicast_port_offset == other.builtin_unicast_port_offset
            && user_multicast_port_offset == other.user_multicast_port_offset
            && user_unicast_port_offset == other.user_unicast_port_offset;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + port_base;
        result = 31 * result + domain_id_gain;
        result = 31 * result + participant_id_gain;
        result = 31 * result + builtin_multicast_port_offset;
        result = 31 * result + builtin_unicast_port_offset;
        result = 31 * result + user_multicast_port_offset;
        result = 31 * result + user_unicast_port_offset;
        return result;
    }

    public String toString() {
        return "RtpsWellKnownPorts_t["
            + "port_base=" + port_base
            + ", domain_id_gain=" + domain_id_gain
            + ", participant_id_gain=" + participant_id_gain
            + ", builtin_multicast_port_offset=" + builtin_multicast_port_offset
            + ", builtin_unicast_port_offset=" + builtin_unicast_port_offset
            + ", user_multicast_port_offset=" + user_multicast_port_offset
            + ", user_unicast_port_offset=" + user_unicast_port_offset + "]";
    }
}
