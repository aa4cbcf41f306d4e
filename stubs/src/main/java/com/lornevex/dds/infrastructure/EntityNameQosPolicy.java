/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.util.Objects;

/**
 * The name and role name of an entity.
 */
public final class EntityNameQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 227672761902521576L;

    /**
     * The name of the entity; null when it has none.
     */
    public String name;

    /**
     * The role name of the entity; null when it has none.
     */
    public String role_name;

    EntityNameQosPolicy() {
        super(QosPolicyId_t.ENTITYNAME_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(EntityNameQosPolicy other) {
        name = other.name;
        role_name = other.role_name;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EntityNameQosPolicy)) {
            return false;
        }
        EntityNameQosPolicy other = (EntityNameQosPolicy) o;
        return Objects.equals(name, other.name)
            && Objects.equals(role_name, other.role_name);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + Objects.hashCode(name);
        result = 31 * result + Objects.hashCode(role_name);
        return result;
    }
}
