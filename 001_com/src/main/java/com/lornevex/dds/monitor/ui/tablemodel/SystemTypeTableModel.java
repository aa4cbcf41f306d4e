/*
 * Keeps a Swing table of the data types seen in one domain, with their name, a type ID taken from
 * their TypeObject, their keyed status and their serialized sizes. A domain is chosen with
 * setDomainId, which reloads the rows from the SystemTypeManager and moves the per-type listeners
 * from the old domain's types to the new one's. After that, a manager listener inserts or deletes
 * rows for types created or removed in that domain, and a per-type listener refreshes a row when
 * its metrics change. Call dispose to detach both kinds of listener.
 */
package com.lornevex.dds.monitor.ui.tablemodel;

import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.system.SystemTypeManager;
import com.lornevex.dds.monitor.system.SystemTypeModel;
import com.lornevex.dds.typeobject.TypeObject;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SystemTypeTableModel extends AbstractTableModel {
    private static final long serialVersionUID = -8611736587130201004L;

    private static final Logger logger = LogManager.getLogger(SystemTypeTableModel.class);

    public static final int TYPE_NAME_COLUMN_INDEX = 0;

    public static final String[] COLUMN_NAMES = new String[] { "Type Name",
        "Type ID", "Keyed", "Min Serialized", "Max Serialized",
        "Max Key Serialized", "TypeCode Serialized",
        "TypeObject Serialized" };

    public static final Class<?>[] COLUMN_CLASSES = new Class<?>[] {
        String.class, String.class, String.class, Integer.class,
        Integer.class, Integer.class, Integer.class, Integer.class };

    /**
     * Integer.MIN_VALUE means no domain has been chosen yet, and getRowCount reports 0 while it
     * holds.
     */
    private int domainId = Integer.MIN_VALUE;
    /**
     * Rows for the current domain, kept in the natural order of SystemTypeModel: setDomainId and
     * each insertion sort the list, and a removal keeps the order.
     */
    private final List<SystemTypeModel> typeModels = new LinkedList<SystemTypeModel>();
    private final SystemTypeManager systemTypeManager = SystemEntities
            .getInstance().getSystemTypeManager();
    private final SystemTypeManagerListener systemTypeManagerListener;
    private final SystemTypeModelListener systemTypeModelListener = new SystemTypeModelListener();

    public SystemTypeTableModel() {
        // The manager listener is given the same type-model listener instance that setDomainId
        // attaches, so types added later are watched by that one object and can be detached from
        // it.
        systemTypeManagerListener = new SystemTypeManagerListener(
                systemTypeModelListener);

        systemTypeManager.addPropertyChangeListener(systemTypeManagerListener);
    }

    public int indexOf(SystemTypeModel systemTypeModel) {
        return typeModels.indexOf(systemTypeModel);
    }

    public void setDomainId(int domainId) {
        // Must run while domainId still holds the old value, so the listeners come off the
        // previous domain's types; after the assignment below those types would no longer be found
        // this way.
        removeSystemTypeModelListeners();

        this.domainId = domainId;

        typeModels.clear();
        // The manager's types for the domain are copied and sorted here, then fireTableDataChanged
        // tells the view to reread every row at once.
        typeModels.addAll(systemTypeManager.getSystemTypeModels(domainId));
        Collections.sort(typeModels);

        for (SystemTypeModel typeModel : systemTypeManager
                .getSystemTypeModels(domainId)) {
            typeModel.addPropertyChangeListener(systemTypeModelListener);
        }

        fireTableDataChanged();
    }

    private void removeSystemTypeModelListeners() {
        for (SystemTypeModel typeModel : systemTypeManager
                .getSystemTypeModels(domainId)) {
            typeModel.removePropertyChangeListener(systemTypeModelListener);
        }
    }

    private class SystemTypeModelListener implements PropertyChangeListener {
        @Override
        public void propertyChange(PropertyChangeEvent event) {
            if (event.getPropertyName().equals("metricChanged")) {
                SystemTypeModel typeModel = (SystemTypeModel) event.getSource();

                // Events from types of other domains are ignored; a type of this domain missing
                // from the list is only logged.
                if (typeModel.getDomainId() == domainId) {
                    int index = typeModels.indexOf(typeModel);

                    if (index != -1) {
                        fireTableRowsUpdated(index, index);
                    } else {
                        logger.warn("failed to find index for type : "
                                + typeModel.getTypeName());
                    }
                }
            }
        }
    }

    private class SystemTypeManagerListener implements PropertyChangeListener {
        private final SystemTypeModelListener systemTypeModelListener;

        public SystemTypeManagerListener(
                SystemTypeModelListener systemTypeModelListener) {
            this.systemTypeModelListener = systemTypeModelListener;
        }

        @Override
        public void propertyChange(PropertyChangeEvent event) {
            if (event.getPropertyName().equals("systemTypeCreated")) {
                SystemTypeModel typeModel = (SystemTypeModel) event
                        .getNewValue();

                // Only types created in the current domain get a row; each one is watched for
                // metric changes before it is inserted at its sorted index.
                if (typeModel.getDomainId() == domainId) {
                    typeModel.addPropertyChangeListener(systemTypeModelListener);

                    typeModels.add(typeModel);
                    Collections.sort(typeModels);
                    int index = typeModels.indexOf(typeModel);

                    if (index != -1) {
                        fireTableRowsInserted(index, index);
                    } else {
                        logger.warn("failed to find index for type : "
                                + typeModel.getTypeName());
                    }
                }
            } else if (event.getPropertyName().equals("systemTypeRemoved")) {
                SystemTypeModel typeModel = (SystemTypeModel) event
                        .getOldValue();

                // The removed type comes from the event's old value; its row goes only if it is
                // found, and otherwise a warning is logged.
                if (typeModel.getDomainId() == domainId) {
                    typeModel
                            .removePropertyChangeListener(systemTypeModelListener);

                    int index = typeModels.indexOf(typeModel);

                    if (index != -1) {
                        typeModels.remove(index);
                        fireTableRowsDeleted(index, index);
                    } else {
                        logger.warn("failed to find index for type : "
                                + typeModel.getTypeName());
                    }
                }
            }
        }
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
    public String getColumnName(int column) {
        return COLUMN_NAMES[column];
    }

    @Override
    public int getRowCount() {
        // The row count is that of typeModels, the list getValueAt reads (the manager announces
        // a removal before it forgets the type, so its count can be one ahead of the list).
        if (domainId == Integer.MIN_VALUE) {
            return 0;
        } else {
            return typeModels.size();
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        if (rowIndex > typeModels.size()) {
            return "?";
        }

        SystemTypeModel typeModel = typeModels.get(rowIndex);

        Object value = "?";

        switch (columnIndex) {
        case 0:
            value = typeModel.getTypeName();
            break;
        case 1:
            // The Type ID column is the text of the TypeObject's the_type, or "?" when the type
            // has no TypeObject.
            TypeObject typeObject = typeModel.getTypeObject();

            if (typeObject != null) {
                value = typeObject.the_type.toString();
            }
            break;
        case 2:
            value = "?";
            // KEYED maps to "Yes", UNKEYED to "No" and UNKNOWN to "?".
            switch (typeModel.getKeyedStatus()) {
            case KEYED:
                value = "Yes";
                break;
            case UNKEYED:
                value = "No";
                break;
            case UNKNOWN:
                value = "?";
                break;
            }
            break;
        case 3:
            value = convertRawCellValue(typeModel.getMinSampleSerializedSize());
            break;
        case 4:
            value = convertRawCellValue(typeModel.getMaxSampleSerializedSize());
            break;
        case 5:
            value = convertRawCellValue(typeModel.getMaxKeySerializedSize());
            break;
        case 6:
            value = convertRawCellValue(typeModel.getTypeCodeSerializedSize());
            break;
        case 7:
            value = convertRawCellValue(typeModel.getTypeObjectSerializedSize());
            break;
        }

        return value;

    }

    /**
     * A size of -1 becomes a null cell; any other size, such as 128, is returned boxed as it is.
     */
    private Object convertRawCellValue(long value) {
        return (value == -1) ? null : value;
    }

    public void dispose() {
        // Detaches from the manager first, then from the types of the domain still held in
        // domainId.
        systemTypeManager.removePropertyChangeListener(systemTypeManagerListener);

        removeSystemTypeModelListeners();
    }
}
