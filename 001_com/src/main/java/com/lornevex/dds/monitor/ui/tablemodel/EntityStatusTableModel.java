/*
 * Keeps a Swing table of the system entities whose own (non-inherited) status is in a chosen set
 * of states, with WARNING and ERROR chosen at first. Its columns show the entity description, its
 * state and an HTML status summary. It listens to the SystemEntities singleton for created and
 * removed entities, and to each entity's status and description properties; each such change goes
 * through refilter, which inserts, updates or deletes the entity's row, or leaves it out. The
 * state set can be widened or narrowed at run time, which rechecks every known entity. Call
 * dispose once the table is no longer used so the singleton and the entities drop this model's
 * listeners.
 */
package com.lornevex.dds.monitor.ui.tablemodel;

import com.lornevex.dds.monitor.datamodels.EntityState;
import com.lornevex.dds.monitor.datamodels.EntityStatus;
import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.ui.DescriptionGenerator;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.table.AbstractTableModel;

public class EntityStatusTableModel extends AbstractTableModel {
    private static final long serialVersionUID = -1406219386003174295L;

    /**
     * Column indexes used by getValueAt; they must stay in step with the order of COLUMN_NAMES and
     * COLUMN_CLASSES.
     */
    public static final int ENTITY_COLUMN_NUMBER = 0;
    public static final int STATE_COLUMN_NUMBER = 1;
    public static final int STATUS_COLUMN_NUMBER = 2;

    public static final String[] COLUMN_NAMES = new String[] { "Entity",
            "State", "Status" };
    
    public static final Class<?>[] COLUMN_CLASSES = new Class<?>[] { String.class,
        EntityState.class, String.class };


    /**
     * Holds only the entities that passed the filter, in display order; a row index is a position
     * in this list.
     */
    private final List<SystemEntityModel> entities = new ArrayList<SystemEntityModel>();
    private final SystemEntitiesListener systemEntitiesListener = new SystemEntitiesListener();
    /**
     * One shared listener is attached to the status and description properties of every entity,
     * including ones the filter rejects, so an entity can enter the table later when its state
     * changes.
     */
    private final SystemEntityModelChangeListener systemEntityChangeListener = new SystemEntityModelChangeListener();
    private final EntityStatusFilter entityStatusFilter = new EntityStatusFilter();

    public EntityStatusTableModel() {
        // Rows are seeded with fireTableUpdate false because nothing can yet hold a reference to
        // this model to listen for events; the list is not re-sorted in this loop.
        for (final SystemEntityModel entityModel : SystemEntities.getInstance()
                .getAllEntities()) {
            addEntity(entityModel, false);
        }

        SystemEntities.getInstance().addPropertyChangeListener(
                "entityCreated", systemEntitiesListener);
        SystemEntities.getInstance().addPropertyChangeListener(
                "entityRemoved", systemEntitiesListener);
    }
    
    @Override
    public Class<?> getColumnClass(int column) {
        return COLUMN_CLASSES[column];
    }
    
    @Override
    public int getColumnCount() {
        return COLUMN_NAMES.length;
    }

    
    @Override
    public int getRowCount() {
        return entities.size();
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    private class SystemEntitiesListener implements PropertyChangeListener {
        @Override
        public void propertyChange(PropertyChangeEvent event) {
            // A created entity arrives as the event's new value and a removed one as its old
            // value.
            if (event.getPropertyName().equals("entityCreated")) {
                addEntity((SystemEntityModel) event.getNewValue(), true);
            } else if (event.getPropertyName().equals(
                    "entityRemoved")) {
                removeEntity((SystemEntityModel) event.getOldValue());
            }
        }
    }

    private class SystemEntityModelChangeListener implements
            PropertyChangeListener {
        @Override
        public void propertyChange(PropertyChangeEvent event) {
            // The source is the entity whose status or description changed; a description change
            // alters the Entity column text, and refilter fires an update when the row stays in.
            SystemEntityModel entityModel = (SystemEntityModel) event.getSource();
            refilter(entityModel);
        }
    }

    private void addEntity(SystemEntityModel entityModel,
            boolean fireTableUpdate) {
        // The listeners go on before the filter check so that an entity left out now is still
        // watched and can be inserted by refilter later.
        entityModel.addPropertyChangeListener(
                entityModel.getEntityStatusPropertyName(),
                systemEntityChangeListener);
        entityModel.addPropertyChangeListener(
                entityModel.getDescriptionPropertyName(),
                systemEntityChangeListener);

        boolean include = entityStatusFilter.include(entityModel);
        
        if (include) {
            entities.add(entityModel);

            if (fireTableUpdate) {
                // Re-sorting puts the new entity at its place in the natural order of
                // SystemEntityModel, and indexOf then finds that place so the inserted-row event
                // names the right index.
                Collections.sort(entities);
                int index = entities.indexOf(entityModel);

                fireTableRowsInserted(index, index);
            }
        }
    }

    private void removeEntity(SystemEntityModel entityModel) {
        entityModel.removePropertyChangeListener(
                entityModel.getEntityStatusPropertyName(),
                systemEntityChangeListener);
        entityModel.removePropertyChangeListener(
                entityModel.getDescriptionPropertyName(),
                systemEntityChangeListener);

        // An entity the filter rejected has no row, so indexOf gives -1 and no delete event is
        // fired, though its listeners were still removed above.
        int index = entities.indexOf(entityModel);

        if (index != -1) {
            entities.remove(index);
            fireTableRowsDeleted(index, index);
        }
    }
    
    public SystemEntityModel getRow(int rowIndex) {
        return entities.get(rowIndex);
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // "?" stays the value for any column index other than the three known ones.
        Object value = "?";
        
        SystemEntityModel entityModel = getRow(rowIndex);

        EntityStatus entityStatus = entityModel.getEntityStatus();
        
        switch (columnIndex) {
        case ENTITY_COLUMN_NUMBER:
            value = DescriptionGenerator.generateDescription(entityModel);
            break;
        case STATE_COLUMN_NUMBER:
            // An entity with no status yet gets a null state rather than "?", matching the
            // EntityState column class.
            if (entityStatus != null) {
                value = entityStatus.state;
            } else {
                value = null;
            }
            break;
        case STATUS_COLUMN_NUMBER:
            value = DescriptionGenerator.generateSingleLineEntityStatusReasonsHtmlDescription(entityModel);
            break;
        }
        return value;
    }

    private void refilterAll() {
        // Every known entity is rechecked, not only current rows, because widening the state set
        // can bring in entities that have no row yet.
        List<SystemEntityModel> allEntities = new ArrayList<SystemEntityModel>(
                SystemEntities.getInstance().getAllEntities());

        for (SystemEntityModel entityModel : allEntities) {
            refilter(entityModel);
        }
    }
    
    private void refilter(SystemEntityModel entityModel) {
        // Four cases: a row present and still included fires an update; present but now excluded
        // deletes the row; absent and now included inserts it at its sorted index; absent and
        // excluded does nothing. For example, an entity moving from WARNING to a state outside the
        // set loses its row.
        boolean included = entityStatusFilter.include(entityModel);
        
        int index = entities.indexOf(entityModel);
        
        if (index != -1) {
            if (included) {
                fireTableRowsUpdated(index, index);
            } else {
                entities.remove(index);
                fireTableRowsDeleted(index, index);
            }
        } else {
            if (included) {
                entities.add(entityModel);
                Collections.sort(entities);
                index = entities.indexOf(entityModel);
                
                fireTableRowsInserted(index, index);
            }
        }    
    }

    private static class EntityStatusFilter {
        private Set<EntityState> includedEntityStates = new HashSet<EntityState>();
        
        public EntityStatusFilter() {
            includedEntityStates.add(EntityState.WARNING);
            includedEntityStates.add(EntityState.ERROR);
        }
        
        public boolean addIncludedEntityState(EntityState entityState) {
            return includedEntityStates.add(entityState);
        }
        
        public boolean removeIncludedEntityState(EntityState entityState) {
            return includedEntityStates.remove(entityState);
        }
        
        public boolean include(SystemEntityModel entityModel) {
            EntityStatus entityStatus = entityModel.getEntityStatus();
            boolean included = false;
            
            if (entityStatus != null) {
                // Entities with no status, or with an inherited one, are never shown: an inherited
                // ERROR status gives false even though ERROR is in the set.
                included = !entityStatus.inherited && includedEntityStates.contains(entityStatus.state);
            }
            
            return included;
        }
    }
    
    public void addIncludedEntityState(EntityState entityState) {
        // The table is rechecked only when the set actually changed; adding a state that is
        // already present does nothing.
        if (entityStatusFilter.addIncludedEntityState(entityState)) {
            refilterAll();
        }
    }
    
    public void removeIncludedEntityState(EntityState entityState) {
        // Likewise, removing a state that was not in the set triggers no recheck.
        if (entityStatusFilter.removeIncludedEntityState(entityState)) {
            refilterAll();
        }
    }
    
    @Override
    public String getColumnName(int column) {
        return COLUMN_NAMES[column];
    }
    
    /**
     * Entity listeners are removed from all entities here, including those that were filtered
     * out.
     */
    public void dispose() {
        SystemEntities.getInstance().removePropertyChangeListener(
                "entityCreated", systemEntitiesListener);
        SystemEntities.getInstance().removePropertyChangeListener(
                "entityRemoved", systemEntitiesListener);
        
        for (final SystemEntityModel entityModel : SystemEntities.getInstance()
                .getAllEntities()) {
            entityModel.removePropertyChangeListener(
                    entityModel.getEntityStatusPropertyName(),
                    systemEntityChangeListener);
            entityModel.removePropertyChangeListener(
                    entityModel.getDescriptionPropertyName(),
                    systemEntityChangeListener);
        }
    }
}
