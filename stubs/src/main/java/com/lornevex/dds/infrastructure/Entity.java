/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * Operations common to every DDS entity.
 */
public interface Entity {

    /**
     * Enables the entity. Entities are created enabled unless the factory QoS of their
     * parent says otherwise.
     */
    public void enable();

    /**
     * @return the condition that triggers on this entity's enabled statuses
     */
    public StatusCondition get_statuscondition();

    /**
     * @return the mask of the statuses that changed since they were last read
     */
    public int get_status_changes();

    /**
     * @return the handle that identifies this entity in the domain
     */
    public InstanceHandle_t get_instance_handle();
}
