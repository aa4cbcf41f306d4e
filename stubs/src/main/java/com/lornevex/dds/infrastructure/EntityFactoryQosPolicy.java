/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * Whether the entities an entity creates are enabled at once.
 */
public final class EntityFactoryQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 1062537999385641549L;

    /**
     * Whether created entities are enabled when they are created.
     * <p>
     * Default: true
     */
    public boolean autoenable_created_entities = true;

    EntityFactoryQosPolicy() {
        super(QosPolicyId_t.ENTITYFACTORY_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(EntityFactoryQosPolicy other) {
        autoenable_created_entities = other.autoenable_created_entities;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EntityFactoryQosPolicy)) {
            return false;
        }
        EntityFactoryQosPolicy other = (EntityFactoryQosPolicy) o;
        return autoenable_created_entities == other.autoenable_created_entities;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + (autoenable_created_entities ? 1 : 0);
        return result;
    }
}
