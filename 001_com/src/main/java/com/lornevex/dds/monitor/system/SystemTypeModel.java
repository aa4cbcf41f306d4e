package com.lornevex.dds.monitor.system;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_t;

import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.monitor.util.TypeCodeUtils;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typeobject.TypeObject;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.LinkedList;
import java.util.List;

import javax.swing.event.SwingPropertyChangeSupport;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import rti.dds.monitoring.DataReaderDescription;
import rti.dds.monitoring.DataWriterDescription;

/**
 * Model for the types seen in the DDS system. That is, all populated
 * TypeCodes in the system.
 * 
 * An instance of this class represents a virtual type in the DDS system.
 * That is, it represents all of the instances of the type throughout the
 * system, and not just one individual local instance of that type.
 */
public class SystemTypeModel implements Comparable<SystemTypeModel> {

    private static final Logger logger =
            LogManager.getLogger(SystemTypeModel.class);

    /**
     * The name of the property that is fired when a new metric field has
     * changed.
     */
    public static final String METRIC_CHANGED_PROPERTY_NAME =
            "metricChanged";

    /**
     * UNKNOWN lasts until the first reader or writer description gives a maximum key size.
     */
    public enum KeyedStatus {
        KEYED,
        UNKEYED,
        UNKNOWN
    }

    /**
     * The TypeCode that represents this type, and all instances of this type
     * in the system.
     */
    private final TypeCode typeCode;

    /**
     * The TypeObject that represents this type, and all instances of this type
     * in the system.
     */
    private final TypeObject typeObject;

    /**
     * The name of the type.
     */
    private final String typeName;

    /**
     * The id of the domain where this type is being used.
     */
    private final int domainId;

    /**
     * The minimum size of this type when it is sampled, in bytes.
     */
    private long minSampleSerializedSize;

    /**
     * The maximum size of this type when it is sampled, in bytes.
     */
    private long maxSampleSerializedSize;

    /**
     * The maximum size of this type's key when it is sampled, in bytes.
     */
    private long maxKeySerializedSize;

    /**
     * The maximum size of this type's TypeCode when it is sampled, in
     * bytes.
     */
    private long typeCodeSerializedSize;

    /**
     * The maximum size of this types TypeObject when it is sampled, in
     * bytes.
     */
    private long typeObjectSerializedSize;
    
    private KeyedStatus keyedStatus;

    /**
     * All of the data readers associated with this type.
     */
    private final List<DataReaderModel> associatedDataReaderModels;
        
    private final DataReaderDescriptionListener dataReaderDescriptionListener;

    /**
     * All of the data writers associated with this type.
     */
    private final List<DataWriterModel> associatedDataWriterModels;
    
    private final DataWriterDescriptionListener dataWriterDescriptionListener;
    
    /**
     * Manages this instance's property changes.
     */
    private final SwingPropertyChangeSupport propertyChangeSupport;

    /**
     * Creates the type model based on the provided TypeCode and TypeName.
     * All data that is needed for displaying this type's representation is
     * stored in this model.
     * 
     * @param typeCode  the TypeCode that represents this type, and all
     *                  instances of this type in the system.
     * @param typeObject the TypeObject that represents this type.
     * @param typeName  the name of the type.
     * @param domainId  the id of the domain where this type is being used.
     * 
     * @exception   java.lang.IllegalArgumentException typeCode or typeName is
     *              null.
     */
    public SystemTypeModel(
            TypeCode typeCode, TypeObject typeObject, String typeName, int domainId) {

        if (typeCode == null) {
            throw new IllegalArgumentException("typeCode cannot be null");
        }

        if (typeName == null) {
            throw new IllegalArgumentException("typeName cannot be null");
        }

        this.typeCode = typeCode;
        this.typeObject = typeObject;
        this.typeName = typeName;
        this.domainId = domainId;
        // -1 marks a size that has not been learned yet. isDataComplete and processSerializedSizes
        // both rely on this sentinel.
        this.minSampleSerializedSize = -1;
        this.maxSampleSerializedSize = -1;
        this.maxKeySerializedSize = -1;
        // Both sizes are computed once from the TypeCode. If the TypeCode size comes back as -1,
        // isDataComplete never becomes true, and every later reader and writer description is
        // processed.
        this.typeCodeSerializedSize =
                TypeCodeUtils.getMaxSerializedSize(typeCode);
        this.typeObjectSerializedSize =
                TypeCodeUtils.getMaxTypeObjectSerializedSize(typeCode);
        this.keyedStatus = KeyedStatus.UNKNOWN;
        this.associatedDataReaderModels =
                new LinkedList<DataReaderModel>();
        this.dataReaderDescriptionListener = this.new DataReaderDescriptionListener();
        this.associatedDataWriterModels =
                new LinkedList<DataWriterModel>();
        this.dataWriterDescriptionListener = this.new DataWriterDescriptionListener();
        this.propertyChangeSupport =
                new SwingPropertyChangeSupport(this);
    }
    
    public void addPropertyChangeListener(PropertyChangeListener pcl) {
        this.propertyChangeSupport.addPropertyChangeListener(pcl);
    }
    
    public void removePropertyChangeListener(PropertyChangeListener pcl) {
        this.propertyChangeSupport.removePropertyChangeListener(pcl);
    }

    public String getTypeName() {
        return this.typeName;
    }
    
    public int getDomainId() {
        return this.domainId;
    }
    
    /**
     * Adds the provided {@link DataReaderModel} as an associated data reader.
     * <p>
     * While the data of this type is not yet complete, the description of
     * the reader is processed, or awaited if it is not yet available.
     * 
     * @param dataReaderModel   the data reader to add to the type
     * 
     * @return                  true if this data reader was added, false otherwise.
     */
    public boolean addAssociatedDataReaderModel(
            DataReaderModel dataReaderModel) {
        
        // LinkedList.add always returns true, so success is always true and adding the same reader
        // twice keeps both entries. The single remove in SystemTypeManager then leaves one entry
        // behind, and the type is not removed.
        boolean success = this.associatedDataReaderModels.add(dataReaderModel);
        
        if (success) {
            // Once every metric is known, later readers are not examined, so a reader whose sizes
            // differ produces no log message.
            if (!isDataComplete()) {
                MessageAndSampleInfo<DataReaderDescription> dataReaderDescription =
                    dataReaderModel.getDescription();
                if (dataReaderDescription != null) {
                    processDataReaderDescription(dataReaderDescription);
                } else {
                    // The listener detaches itself after its first event, so at most one
                    // description per reader is applied.
                    dataReaderModel.addPropertyChangeListener(
                            dataReaderModel.getDescriptionPropertyName(),
                            this.dataReaderDescriptionListener);
                }
            }
        }
        
        return success;
    }

    /**
     * Removes the provided {@link DataReaderModel} from the list of
     * associated data readers.
     * 
     * @param dataReaderModel   the data reader to remove from the type.
     */
    public boolean removeAssociatedDataReaderModel(
            DataReaderModel dataReaderModel) {

        // This removes only the first matching entry and reports whether one was found.
        return this.associatedDataReaderModels.remove(dataReaderModel);
    }

    /**
     * Returns the list of associated data readers to this type.
     * 
     * @return  the list of associated data readers to this type.
     */
    public List<DataReaderModel> getAssociatedDataReaders() {

        return this.associatedDataReaderModels;
    }
    
    /**
     * Adds the provided {@link DataWriterModel} as an associated data writer.
     * <p>
     * While the data of this type is not yet complete, the description of
     * the writer is processed, or awaited if it is not yet available.
     * 
     * @param dataWriterModel   the data writer to add to the type
     * 
     * @return                  true if the data writer was added, false if
     *                          it was not.
     */
    public boolean addAssociatedDataWriterModel(
            DataWriterModel dataWriterModel) {

        // LinkedList.add always returns true, so duplicate writers are kept as separate entries.
        boolean success = this.associatedDataWriterModels.add(dataWriterModel);
        
        if (success) {
            if (!isDataComplete()) {
                MessageAndSampleInfo<DataWriterDescription> dataWriterDescription =
                    dataWriterModel.getDescription();
                if (dataWriterDescription != null) {
                    processDataWriterDescription(dataWriterDescription);
                } else {
                    // The listener detaches itself after its first event, so at most one
                    // description per writer is applied.
                    dataWriterModel.addPropertyChangeListener(
                            dataWriterModel.getDescriptionPropertyName(),
                            this.dataWriterDescriptionListener);
                }
            }
        }
        
        return success;
    }

    /**
     * Removes the provided {@link DataWriterModel} from the list of
     * associated data writers.
     * 
     * @param dataWriterModel   the data writer to remove from the type.
     * 
     * @return                  true if the data writer is removed, and
     *                          false otherwise.
     */
    public boolean removeAssociatedDataWriterModel(
            DataWriterModel dataWriterModel) {

        return this.associatedDataWriterModels.remove(dataWriterModel);
    }

    /**
     * Returns the list of associated data writers to this type.
     * 
     * @return  the list of associated data writers to this type.
     */
    public List<DataWriterModel> getAssociatedDataWriters() {

        return this.associatedDataWriterModels;
    }
    
    /**
     * maxKeySerializedSize is not checked directly, but keyedStatus leaves UNKNOWN at the same
     * moment that size is first set. typeObjectSerializedSize is not checked at all.
     */
    private boolean isDataComplete() {
        return !this.keyedStatus.equals(KeyedStatus.UNKNOWN) &&
               this.minSampleSerializedSize != -1 &&
               this.maxSampleSerializedSize != -1 &&
               this.typeCodeSerializedSize != -1;
    }
    
    private class DataWriterDescriptionListener implements PropertyChangeListener {
        @SuppressWarnings("unchecked")
        public void propertyChange(PropertyChangeEvent event) {
            // A null new value means the description was cleared. It is skipped, but the listener
            // is still detached, so a description that arrives later is never processed for this
            // writer.
            if (event.getNewValue() != null) {
                processDataWriterDescription((MessageAndSampleInfo<DataWriterDescription>)
                        event.getNewValue());
            }
            ((DataWriterModel) event.getSource()).removePropertyChangeListener(
                    event.getPropertyName(), this);
        }
    }
    
    private void processDataWriterDescription(MessageAndSampleInfo<DataWriterDescription> dataWriterDescription) {
        processSerializedSizes(dataWriterDescription.message.entity_key,
                dataWriterDescription.message.serialized_sample_min_size,
                dataWriterDescription.message.serialized_sample_max_size,
                dataWriterDescription.message.serialized_key_max_size);
    }
    
    private class DataReaderDescriptionListener implements PropertyChangeListener {
        @SuppressWarnings("unchecked")
        public void propertyChange(PropertyChangeEvent event) {
            // A null new value means the description was cleared. It is skipped, but the listener
            // is still detached, so a description that arrives later is never processed for this
            // reader.
            if (event.getNewValue() != null) {
                processDataReaderDescription((MessageAndSampleInfo<DataReaderDescription>)
                        event.getNewValue());
            }
            ((DataReaderModel) event.getSource()).removePropertyChangeListener(
                    event.getPropertyName(), this);
        }
    }
    
    private void processDataReaderDescription(MessageAndSampleInfo<DataReaderDescription> dataReaderDescription) {
        processSerializedSizes(dataReaderDescription.message.entity_key,
                dataReaderDescription.message.serialized_sample_min_size,
                dataReaderDescription.message.serialized_sample_max_size,
                dataReaderDescription.message.serialized_key_max_size);
    }
    
    /**
     * The first description to arrive sets each size, and later ones only log a mismatch. The
     * stored values therefore depend on arrival order, not on any minimum or maximum across
     * entities. The int arguments widen to long.
     */
    private void processSerializedSizes(BuiltinTopicKey_t entityKey, 
            int minSampleSerializedSize, int maxSampleSerializedSize, 
            int maxKeySerializedSize) {
        if (this.minSampleSerializedSize == -1) {
            this.minSampleSerializedSize = minSampleSerializedSize;
            if (this.propertyChangeSupport.hasListeners(
                    METRIC_CHANGED_PROPERTY_NAME)) {
                // Each event carries only the old value -1 and the new number, with the same
                // property name for all three metrics, so listeners cannot tell which metric
                // changed. An incoming -1 is equal to the old value, so no event is delivered.
                this.propertyChangeSupport.firePropertyChange(
                        METRIC_CHANGED_PROPERTY_NAME,
                        -1,
                        this.minSampleSerializedSize);
            }
        } else if (this.minSampleSerializedSize != minSampleSerializedSize) {
            if (logger.isDebugEnabled()) {
                logger.debug("description for : " 
                        + BuiltinTopicKeyUtils.builtinKeyToString(entityKey)
                        + " has a min serialized size of '" 
                        + minSampleSerializedSize
                        + "' while this model has a min serialized size of '"
                        + this.minSampleSerializedSize + "'.");
            }
        }
        
        if (this.maxSampleSerializedSize == -1) {
            this.maxSampleSerializedSize = maxSampleSerializedSize;
            if (this.propertyChangeSupport.hasListeners(
                    METRIC_CHANGED_PROPERTY_NAME)) {
                this.propertyChangeSupport.firePropertyChange(
                        METRIC_CHANGED_PROPERTY_NAME,
                        -1,
                        this.maxSampleSerializedSize);
            }
        } else if (this.maxSampleSerializedSize != maxSampleSerializedSize) {
            if (logger.isDebugEnabled()) {
                logger.debug("description for : " 
                        + BuiltinTopicKeyUtils.builtinKeyToString(entityKey)
                        + " has a max serialized size of '" 
                        + maxSampleSerializedSize
                        + "' while this model has a max serialized size of '"
                        + this.maxSampleSerializedSize + "'.");
            }
        }
        
        if (this.maxKeySerializedSize == -1) {
            this.maxKeySerializedSize = maxKeySerializedSize;
            // A maximum key size above 0 means the type is keyed. A value of 0, or any negative
            // value, means unkeyed. Example: 4 gives KEYED and 0 gives UNKEYED.
            if (this.keyedStatus == KeyedStatus.UNKNOWN) {
                this.keyedStatus = (this.maxKeySerializedSize > 0) ? 
                                KeyedStatus.KEYED : KeyedStatus.UNKEYED;
            }
            if (this.propertyChangeSupport.hasListeners(
                    METRIC_CHANGED_PROPERTY_NAME)) {
                this.propertyChangeSupport.firePropertyChange(
                        METRIC_CHANGED_PROPERTY_NAME,
                        -1,
                        this.maxKeySerializedSize);
            }
        } else if (this.maxKeySerializedSize != maxKeySerializedSize) {
            // A key size mismatch is logged as a warning, while sample size mismatches are logged
            // only at debug level.
            logger.warn("description for : " 
                    + BuiltinTopicKeyUtils.builtinKeyToString(entityKey) 
                    + " has a max serialized key size of '"
                    + maxKeySerializedSize + "' while this model has a max "
                    + "serialized key size of '"
                    + this.maxKeySerializedSize + "'.");
        }
    }

    public TypeObject getTypeObject() {
        return this.typeObject;
    }

    public TypeCode getTypeCode() {

        return this.typeCode;
    }

    public long getMinSampleSerializedSize() {
        return this.minSampleSerializedSize;
    }

    public long getMaxSampleSerializedSize() {
        return this.maxSampleSerializedSize;
    }

    public long getMaxKeySerializedSize() {
        return this.maxKeySerializedSize;
    }

    public long getTypeCodeSerializedSize() {
        return this.typeCodeSerializedSize;
    }

    public long getTypeObjectSerializedSize() {
        return this.typeObjectSerializedSize;
    }
    
    public KeyedStatus getKeyedStatus() {
        return this.keyedStatus;
    }

    /**
     * Equality and ordering use only the type name. Models for different domains or signatures
     * that share a name are therefore equal, which differs from the manager's signature-plus-name
     * key.
     */
    @Override
    public boolean equals(Object other) {
        boolean areEqual = false;

        if (other instanceof SystemTypeModel) {
            areEqual = this.typeName.equals(((SystemTypeModel)
                    other).typeName);
        }

        return areEqual;
    }

    @Override
    public int compareTo(SystemTypeModel other) {

        return this.typeName.compareTo(other.typeName);
    }

    @Override
    public int hashCode() {
        return this.typeName.hashCode();
    }
}
