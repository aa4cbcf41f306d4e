/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * A condition that triggers while one of the enabled statuses of its entity has changed.
 */
public class StatusCondition implements Condition {

    private final EntityImpl _entity;

    private volatile int _enabledStatuses = StatusKind.STATUS_MASK_ALL;

    StatusCondition(EntityImpl entity) {
        _entity = entity;
    }

    public boolean get_trigger_value() {
        return _entity.is_alive() && (_entity.get_status_changes() & _enabledStatuses) != 0;
    }

    public void set_enabled_statuses(int mask) {
        _enabledStatuses = mask;
        WaitSet.wakeupI();
    }

}
