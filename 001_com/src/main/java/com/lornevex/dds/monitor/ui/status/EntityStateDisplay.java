package com.lornevex.dds.monitor.ui.status;

import com.lornevex.dds.monitor.datamodels.EntityState;

/**
 * Implemented by viewers that mark a field when an entity reaches a given state.
 */
public interface EntityStateDisplay {
    /** @return names of the fields to show this state on */
    public String[] getEntityStateFieldNames();
    
    /**
     * When the state changes to what is provided set the state indicator to
     * true otherwise set it to false
     * 
     * @param field
     *            The name of the field, leave it null or empty if state is
     *            shown for every field
     * @param state
     *            the state to check the indicator against
     */
    public void setEntityState(String field, EntityState state);
}
