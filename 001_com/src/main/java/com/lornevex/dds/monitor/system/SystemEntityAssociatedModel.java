package com.lornevex.dds.monitor.system;

import com.lornevex.dds.topic.BuiltinTopicKey_t;

import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Set;

/**
 * A model that keeps track of the keys of associated models and
 * publishes entity status changes through property change listeners.
 */
public interface SystemEntityAssociatedModel extends Serializable {
    
    void addAssociatedModel(BuiltinTopicKey_t key);
    
    Set<BuiltinTopicKey_t> getAssociatedModelKeys();
    
    void removeAssociatedModel(BuiltinTopicKey_t key);
    
    /**
     * Name of the property used to fire entity status changes; pass it to
     * addPropertyChangeListener to receive them.
     */
    String getEntityStatusPropertyName();

    void addPropertyChangeListener(String propertyName, PropertyChangeListener listener);
}
