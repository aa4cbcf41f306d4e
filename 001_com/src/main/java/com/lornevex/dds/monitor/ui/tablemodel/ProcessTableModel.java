/*
 * Keeps a Swing table with one row per process entity known to the SystemEntities singleton,
 * showing its host, process ID, CPU use as percentages and memory in MiB. Created and removed
 * processes arrive through two singleton listeners and are inserted at their sorted position or
 * deleted. Each process's statistics property refreshes its row, and a one-shot listener refreshes
 * the host column once a host parent appears. Cell values are worked out on each getValueAt call
 * from the latest statistics message, and dispose detaches the listeners and empties the table.
 */
package com.lornevex.dds.monitor.ui.tablemodel;

import com.lornevex.dds.monitor.system.HostModel;
import com.lornevex.dds.monitor.system.ProcessModel;
import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.ui.chart.ScaleFactor;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.monitor.util.ProcessStatisticsMessage;
import com.lornevex.dds.monitor.util.TimestampUtils;
import com.lornevex.dds.topic.BuiltinTopicKey_t;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ProcessTableModel extends AbstractTableModel {
    private static final long serialVersionUID = -8431293943970822346L;
    
    public static final int TYPE_NAME_COLUMN_INDEX = 0;

    public static final String[] COLUMN_NAMES = new String[] { "Host", "ID", "Total CPU",
        "User CPU", "Kernel CPU", "Physical Memory (MiB)", "Total Memory (MiB)" };

    public static final Class<?>[] COLUMN_CLASSES = new Class<?>[] { String.class,
        Integer.class, Double.class, Double.class, Double.class, Double.class, Double.class };
    
    /**
     * Both memory columns divide byte counts by this factor's getFactor value.
     */
    private static final ScaleFactor memoryScaleFactor = ScaleFactor.MEGA;
    
    /**
     * Rows in display order; every insertion goes through handleProcessCreated, which re-sorts the
     * list by the natural order of ProcessModel.
     */
    private final List<ProcessModel> processModels = new ArrayList<ProcessModel>();
    private final EntityCreatedListener entityCreatedListener;
    private final EntityRemovedListener entityRemovedListener;
    private final ProcessParentListener processParentListener = new ProcessParentListener();
    private final ProcessDataUpdatedListener processDataUpdatedListener;

    public ProcessTableModel() {
        // processDataUpdatedListener must exist before the loop below, because
        // handleProcessCreated attaches it to each existing process.
        entityCreatedListener = new EntityCreatedListener();
        entityRemovedListener = new EntityRemovedListener();
        processDataUpdatedListener = new ProcessDataUpdatedListener();
        
        // Existing processes are loaded before the singleton listeners are registered; entities of
        // any other kind are skipped.
        for (final SystemEntityModel entityModel : SystemEntities.getInstance().getAllEntities()) {
            if (entityModel instanceof ProcessModel) {
                handleProcessCreated( (ProcessModel) entityModel);
            }
        }
        SystemEntities.getInstance().addPropertyChangeListener("entityCreated",
                entityCreatedListener);
        SystemEntities.getInstance().addPropertyChangeListener("entityRemoved",
                entityRemovedListener);
    }
    
    public int indexOf(ProcessModel processModel) {
        return processModels.indexOf(processModel);
    }

    private class EntityCreatedListener implements PropertyChangeListener {
        @Override
        public void propertyChange(PropertyChangeEvent event) {
            Object newEntityModel = event.getNewValue();
            
            if (newEntityModel instanceof ProcessModel) {
                handleProcessCreated( (ProcessModel) newEntityModel);
            }
        }
    }

    private class EntityRemovedListener implements PropertyChangeListener {
        @Override
        public void propertyChange(PropertyChangeEvent event) {
            Object removedEntityModel = event.getOldValue();
            
            if (removedEntityModel instanceof ProcessModel) {
                handleProcessRemoved( (ProcessModel) removedEntityModel);
            }
        }
    }

    private class ProcessParentListener implements PropertyChangeListener {
        @Override
        public void propertyChange(PropertyChangeEvent event) {
            ProcessModel processModel = (ProcessModel) event.getSource();

            // The Host column changes only once one of the process's parents resolves to a host,
            // so until then the event is ignored and the listener stays attached.
            if (getParentHost(processModel) != null) {
                int index = processModels.indexOf(processModel);

                fireTableRowsUpdated(index, index);
                
                // stop listening
                processModel.removePropertyChangeListener(
                        "parentAdded", processParentListener);
            }
        }
    }

    private class ProcessDataUpdatedListener implements PropertyChangeListener {
        @Override
        public void propertyChange(PropertyChangeEvent event) {           
            ProcessModel processModel = (ProcessModel) event.getSource();
            // Any change to the statistics property refreshes the whole row, since all five
            // numeric columns come from the same message.
            int index = processModels.indexOf(processModel);
            fireTableRowsUpdated(index, index);
        }
    }
    
    private void handleProcessCreated( ProcessModel processModel) {
        processModels.add(processModel);
        
        // Sorting before indexOf makes the inserted-row event report the position the process
        // actually lands at, not the end of the list.
        Collections.sort(processModels);
        
        int index = processModels.indexOf(processModel);
        fireTableRowsInserted(index, index);

        processModel.addPropertyChangeListener(
                processModel.getProcessStatisticsPropertyName(),
                processDataUpdatedListener);
        
        // Only a process whose host is not yet known gets the parentAdded listener, which removes
        // itself after a host shows up.
        if (getParentHost(processModel) == null) {
            processModel.addPropertyChangeListener("parentAdded",
                    processParentListener);
        }
    }
    
    private void handleProcessRemoved(ProcessModel processModel) {
        processModel.removePropertyChangeListener(
                processModel.getProcessStatisticsPropertyName(),
                processDataUpdatedListener);

        // The process is expected to be a row; processes reach the list only through
        // handleProcessCreated, which adds each one unconditionally.
        int index = processModels.indexOf(processModel);
        processModels.remove(index);
        fireTableRowsDeleted(index, index);
    }
    
    /**
     * Walks the process's parent keys and returns the first one the singleton resolves to a
     * HostModel, or null when none does; keys that resolve to other kinds of entity are passed
     * over.
     */
    private HostModel getParentHost(ProcessModel processModel) {
        HostModel hostModel = null;

        Iterator<BuiltinTopicKey_t> parentKeysIterator = processModel.getParents()
                .iterator();

        while ((hostModel == null) && parentKeysIterator.hasNext()) {
            final SystemEntityModel parentModel = SystemEntities.getInstance()
                    .getEntity(parentKeysIterator.next());

            if (parentModel instanceof HostModel) {
                hostModel = (HostModel) parentModel;
            }
        }

        return hostModel;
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
        return processModels.size();
    }
    
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }
    
    public ProcessModel getRow(int row) {
        return processModels.get(row);
    }
    
    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        if (rowIndex > processModels.size()) {
            return "?";
        }
        
        ProcessModel processModel = getRow(rowIndex);
        
        // Null until statistics arrive for the process; then all five numeric columns show 0.0.
        MessageAndSampleInfo<ProcessStatisticsMessage> data = processModel.getProcessStatistics();
        
        double userCpu = 0.0;
        double kernelCpu = 0.0;
        double totalCpu = 0.0;
        double physicalMemory = 0.0;
        double totalMemory = 0.0;
        
        if (data != null) {
            // CPU columns are percentages of the reporting period: with a period of 2 s and a user
            // CPU time change of 0.5 s, user CPU is 100 * 0.5 / 2 = 25.0, and total CPU adds
            // kernel CPU to that, so it can exceed 100 when both parts are large.
            double normalizeFactor = TimestampUtils.convertToSeconds(data.message.period);
            userCpu = 100.0 * TimestampUtils.convertToSeconds(data.message.processStatistics.user_cpu_time_change) / normalizeFactor;
            kernelCpu = 100.0 * TimestampUtils.convertToSeconds(data.message.processStatistics.kernel_cpu_time_change) / normalizeFactor;
            totalCpu = userCpu + kernelCpu;
            physicalMemory = scaleMemory(data.message.processStatistics.physical_memory_bytes);
            totalMemory = scaleMemory(data.message.processStatistics.total_memory_bytes);
        }
        
        Object value = "?";
        
        switch (columnIndex) {
        case 0:
            // The host is looked up again on every call; with no host parent the cell keeps "?".
            HostModel hostModel = getParentHost(processModel);
            
            if (hostModel != null) {
                value = hostModel.getVeryShortDescription();
            }
            break;
        case 1:
            value = processModel.getProcessId();
            break;
        case 2:
            value = totalCpu;
            break;
        case 3:
            value = userCpu;
            break;
        case 4:
            value = kernelCpu;
            break;
        case 5:
            value = physicalMemory;
            break;
        case 6:
            value = totalMemory;
            break;
        }
        
        return value;
    }
    
    private static double scaleMemory(double dataPoint) {
        // Converts a byte count to the unit of the memory columns by dividing by the MEGA factor.
        return dataPoint / memoryScaleFactor.getFactor();
    }

    private void removeProcessModelListeners() {
        // Removing row 0 until the list is empty detaches the statistics listener from each
        // process and fires one deleted-row event per row, leaving the table empty.
        while (!processModels.isEmpty()) {
            handleProcessRemoved(processModels.get(0));
        }
    }

    /**
     * Unregisters from the singleton first, then strips each row's statistics listener by removing
     * every row.
     */
    public void dispose() {
        SystemEntities.getInstance().removePropertyChangeListener("entityCreated",
                entityCreatedListener);
        SystemEntities.getInstance().removePropertyChangeListener("entityRemoved",
                entityRemovedListener);

        removeProcessModelListeners();
    }
}
