package com.lornevex.dds.monitor.system;

import com.lornevex.dds.monitor.datamodels.EntityStatus;

import java.util.Collection;

/**
 * Provides access to the latest EntityStatus message, as well as the
 * collection of historical messages.
 */
public interface EntityStatusHolder {

    /**
     * Latest status message; the interface does not say what is returned when none exists.
     */
    public EntityStatus getEntityStatus();

    public void clearEntityStatus();

    /**
     * Historical messages, including the latest.
     */
    public Collection<EntityStatus> getAllEntityStatuses();

}
