/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * Where the QoS profiles of the factory come from. The stand-in reads no XML: a
 * <code>library::profile</code> name resolves to the default QoS.
 */
public final class ProfileQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 363293403931940852L;

    /**
     * QoS profile documents given as text, one piece per element.
     */
    public final StringSeq string_profile = new StringSeq();

    ProfileQosPolicy() {
        super(QosPolicyId_t.PROFILE_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(ProfileQosPolicy other) {
        string_profile.copy_from(other.string_profile);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileQosPolicy)) {
            return false;
        }
        ProfileQosPolicy other = (ProfileQosPolicy) o;
        return string_profile.equals(other.string_profile);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + string_profile.hashCode();
        return result;
    }
}
