package com.lornevex.dds.monitor.system;

import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicData;
import com.lornevex.dds.subscription.builtin.SubscriptionBuiltinTopicData;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typeobject.TypeObject;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.Collections;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.swing.event.SwingPropertyChangeSupport;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Maintains a virtual list of all types that have readers or writers in a DDS
 * system.
 */
public class SystemTypeManager {

    private static final Logger logger =
            LogManager.getLogger(SystemTypeManager.class);

    /**
     * The name of the property that is fired when a new
     * {@link SystemTypeModel} has been created.
     */
    public static final String SYSTEM_TYPE_CREATED_PROPERTY_NAME =
            "systemTypeCreated";

    /**
     * The name of the property that is fired when a
     * {@link SystemTypeModel} has been removed from the system.
     */
    public static final String SYSTEM_TYPE_REMOVED_PROPERTY_NAME =
            "systemTypeRemoved";

    /**
     * The handler for incoming entity created events.
     */
    private final EntityCreatedHandler entityCreatedHandler;

    /**
     * The handler for incoming entity removed events.
     */
    private final EntityRemovedHandler entityRemovedHandler;

    /**
     * Listens for discovered data readers to receive their builtin
     * topic data.
     */
    private final PropertyChangeListener dataReaderBuiltinTopicListener;

    /**
     * Listens for discovered data writers to receive their builtin
     * topic data.
     */
    private final PropertyChangeListener dataWriterBuiltinTopicListener;

    /**
     * Manages this instance's property changes.
     */
    private final SwingPropertyChangeSupport propertyChangeSupport;

    /**
     * All type codes being used in the domains of this system. The outer map
     * is keyed by the domain id. The inner map is keyed by the canonical name
     * for the type. Both maps are sorted.
     */
    private final SortedMap<Integer, SortedMap<String, SystemTypeModel>>
            allSystemTypes;

    public SystemTypeManager() {

        this.entityCreatedHandler = new EntityCreatedHandler();
        this.entityRemovedHandler = new EntityRemovedHandler();

        // This listener is attached only to readers whose builtin topic data was still null when
        // they were seen. It is never detached, so each later change of that property calls the
        // handler again and re-adds the reader to its type.
        this.dataReaderBuiltinTopicListener = new PropertyChangeListener() {

            @Override
            public void propertyChange(PropertyChangeEvent event) {

                DataReaderModel dataReaderModel =
                        (DataReaderModel) event.getSource();
                handleDataReaderWithBuiltinTopicData(dataReaderModel);
            }
        };

        // This listener is attached only to writers whose builtin topic data was still null when
        // they were seen. It is never detached, so each later change of that property calls the
        // handler again and re-adds the writer to its type.
        this.dataWriterBuiltinTopicListener = new PropertyChangeListener() {

            @Override
            public void propertyChange(PropertyChangeEvent event) {

                DataWriterModel dataWriterModel =
                        (DataWriterModel) event.getSource();
                handleDataWriterWithBuiltinTopicData(dataWriterModel);
            }
        };

        this.propertyChangeSupport =
                new SwingPropertyChangeSupport(this);

        // A TreeMap keeps domains in ascending id order, and each inner TreeMap keeps types
        // ordered by key. getSystemTypeModels therefore returns values in key order, which is
        // signature first, not name.
        this.allSystemTypes =
                new TreeMap<Integer, SortedMap<String, SystemTypeModel>>();

        // Entities that already exist are processed before the listeners are registered, so none
        // present at construction is missed. An entity created between the snapshot and the
        // registration gets no event and is not tracked.
        for (SystemEntityModel entityModel :
             SystemEntities.getInstance().getAllEntities()) {

            handleEntityCreated(entityModel);
        }

        // Registration happens last, so no event reaches a handler before allSystemTypes and the
        // builtin topic listeners are assigned.
        SystemEntities.getInstance().addPropertyChangeListener(
                "entityCreated",
                this.entityCreatedHandler);
        SystemEntities.getInstance().addPropertyChangeListener(
                "entityRemoved",
                this.entityRemovedHandler);
    }

    /**
     * Returns the {@link SystemTypeModel} for the provided {@link TypeCode},
     * that is being used within the provided domain.
     * <p>
     * If no data readers or data writers are associated with that type, null
     * is returned. This is due to this system not tracking every
     * {@link TypeCode} object that is created within a domain, only those
     * with associated readers or writers. TypeCodes without associated
     * readers or writers are not tracked as they might be temporary or
     * partial TypeCode creations, and not the completed, actual TypeCode
     * object.
     * 
     * @param domainId the id of the domain that is being looked at.
     * @param typeCode  The TypeCode object being queried
     * @param typeName  the name of SystemTypeModel object to return
     * 
     * @return      the {@link SystemTypeModel} corresponding to the provided
     *              parameters. Null, if there is no SystemTypeModel for the
     *              provided parameters, or if typeCode or typeName is null.
     */
    public SystemTypeModel getSystemTypeModel(final int domainId,
            final TypeCode typeCode, final String typeName) {

        // Without this check makeKey would throw on a null typeCode, so null input gives null
        // instead of an exception.
        if (typeCode == null || typeName == null) {
            return null;
        }

        SystemTypeModel systemTypeModel = null;

        SortedMap<String, SystemTypeModel> domainTypes =
                this.allSystemTypes.get(domainId);
        if (domainTypes != null) {
            // The key joins the TypeCode signature and the type name. Two types with the same name
            // but different structure are therefore tracked as separate models in one domain.
            String key = makeKey(typeCode, typeName);
            systemTypeModel = domainTypes.get(key);
        }

        return systemTypeModel;
    }

    /**
     * Returns the number of {@link SystemTypeModel} objects that have been
     * created.
     * 
     * @param domainId the id of the domain that is being looked at.
     * 
     * @return      the number of {@link SystemTypeModel} objects that have
     *              been created.
     */
    public int getSystemTypeCount(int domainId) {

        int count = 0;
        SortedMap<String, SystemTypeModel> systemTypes =
                this.allSystemTypes.get(domainId);
        if (systemTypes != null ) {
            count = systemTypes.size();
        }
        
        return count;
    }

    /**
     * Returns all of the {@link SystemTypeModel} objects that have been
     * created.
     * 
     * @param domainId the id of the domain that is being looked at.
     * 
     * @return      all of the {@link SystemTypeModel} objects that have
     *              been created.
     */
    public Collection<SystemTypeModel> getSystemTypeModels(int domainId) {

       Collection<SystemTypeModel> theTypes;
       SortedMap<String, SystemTypeModel> typeModels =
       this.allSystemTypes.get(domainId);

       if (typeModels == null) {
           // An unknown domain gives an immutable empty list rather than null, so callers can
           // iterate without a check.
           theTypes = Collections.<SystemTypeModel>emptyList();
       } else {
           // This is a live view of the inner map, not a copy. It reflects later additions and
           // removals, and iterating it while types are created or removed can fail.
           theTypes = typeModels.values();
       }
       return theTypes;
    }

    /**
     * Adds the provided {@link PropertyChangeListener} to this class, so that
     * it will be notified when this class fires property change events.
     * 
     * @param pcl   the {@link PropertyChangeListener} to be added to this class.
     */
    public void addPropertyChangeListener(PropertyChangeListener pcl) {

        this.propertyChangeSupport.addPropertyChangeListener(pcl);
    }

    /**
     * Removes the provided {@link PropertyChangeListener} from this class, so
     * that it will no longer be notified when this class fires property change
     * events.
     * 
     * @param pcl   the {@link PropertyChangeListener} to be removed from this class.
     */
    public void removePropertyChangeListener(PropertyChangeListener pcl) {

        this.propertyChangeSupport.removePropertyChangeListener(pcl);
    }

    /**
     * Handles updating this class when the provided {@link DataReaderModel} has
     * been updated with its associated builtin topic data. This method should
     * only be called once per data reader.
     * 
     * @param dataReaderModel   the data reader that provided the builtin
     *                          topic data.
     */
    @SuppressWarnings("unchecked")
    private void handleDataReaderWithBuiltinTopicData(
            DataReaderModel dataReaderModel) {

        MessageAndSampleInfo<SubscriptionBuiltinTopicData> builtinTopicData =
                dataReaderModel.getBuiltinTopicData();

        // A null here means the listener fired for a cleared value, or this method was called
        // before the data arrived. Logging and returning keeps the reader out of every type model.
        if (builtinTopicData == null) {

            logger.error("should not be calling this method if the " +
                         "builtin topic data is not available");
            return;
        }

        // The TypeCode and TypeObject come from the builtin topic data, but the name comes from
        // the reader model. If either is null, no model is made and the reader stays untracked.
        SystemTypeModel systemModelType =
                findOrMakeSystemTypeModel(
                        builtinTopicData.message.type_code,
                        builtinTopicData.message.type,
                        dataReaderModel.getTypeName(),
                        dataReaderModel.getDomainId());

        if (systemModelType != null) {
            // Null means the TypeCode or type name was missing. In that case the reader is not
            // associated with any type.
            systemModelType.addAssociatedDataReaderModel(dataReaderModel);
        }
    }

    /**
     * Handles updating this class when the provided {@link DataWriterModel}
     * has been updated with its associated builtin topic data. This method
     * should only be called once per data writer.
     * 
     * @param dataWriterModel   the data writer that provided the builtin
     *                          topic data.
     */
    @SuppressWarnings("unchecked")
    private void handleDataWriterWithBuiltinTopicData(
            DataWriterModel dataWriterModel) {

        MessageAndSampleInfo<PublicationBuiltinTopicData> builtinTopicData =
                dataWriterModel.getBuiltinTopicData();

        // A null here means the listener fired for a cleared value, or this method was called
        // before the data arrived. Logging and returning keeps the writer out of every type model.
        if (builtinTopicData == null) {

            logger.error("should not be calling this method if the " +
                         "builtin topic data is not available");
            return;
        }

        SystemTypeModel systemModelType =
                findOrMakeSystemTypeModel(
                        builtinTopicData.message.type_code,
                        builtinTopicData.message.type,
                        dataWriterModel.getTypeName(),
                        dataWriterModel.getDomainId());

        if (systemModelType != null) {
            // Null means the TypeCode or type name was missing. In that case the writer is not
            // associated with any type.
            systemModelType.addAssociatedDataWriterModel(dataWriterModel);
        }
    }

    /**
     * Returns the found or created {@link SystemTypeModel} object for the
     * given arguments.
     * 
     * @param typeCode  The TypeCode object being queried
     * @param typeObject  The type object being queried
     * @param typeName  the name of SystemTypeModel object to return
     * @param domainId  the id of the domain that is being looked at.
     * 
     * @return      the {@link SystemTypeModel} that represents the provided
     *              parameters. Null if typeCode or typeName is null.
     */
    private SystemTypeModel findOrMakeSystemTypeModel(
            final TypeCode typeCode,
            final TypeObject typeObject,
            final String typeName,
            final int domainId) {

        // This check must stay ahead of the map insert below, so a null type does not leave an
        // empty domain map behind. It also makes sure SystemTypeModel's constructor never throws
        // for these arguments.
        if (typeCode == null || typeName == null) {
            return null;
        }

        SystemTypeModel systemTypeModel = null;

        SortedMap<String, SystemTypeModel> systemTypes =
                this.allSystemTypes.get(domainId);
        // The domain map is created on first use. Once created it is never removed, even after its
        // last type is gone, so a domain can exist with zero types.
        if (systemTypes == null) {
            systemTypes = new TreeMap<String, SystemTypeModel>();
            this.allSystemTypes.put(domainId, systemTypes);
        }

        systemTypeModel = findSystemTypeModel(typeCode, typeName, domainId);
        if (systemTypeModel == null) {
            systemTypeModel =
                    new SystemTypeModel(
                            typeCode, typeObject, typeName, domainId);

            String key = makeKey(typeCode, typeName);
            // The model is stored before the event fires, so listeners that query the manager
            // during the event already find it.
            systemTypes.put(key, systemTypeModel);

            // hasListeners also counts listeners registered for all properties, so this check only
            // skips the event when nobody would receive it.
            if (this.propertyChangeSupport.hasListeners(
                    SYSTEM_TYPE_CREATED_PROPERTY_NAME)) {

                this.propertyChangeSupport.firePropertyChange(
                    SYSTEM_TYPE_CREATED_PROPERTY_NAME,
                    null,
                    systemTypeModel);
            }
        }

        return systemTypeModel;
    }

    /**
     * Creates the key (canonical name) for the type from the provided
     * TypeCode.
     * 
     * @param typeCode  the TypeCode from which to create the canonical name
     * @param typeName  the type name to use for the canonical name
     * 
     * @return          the canonical name for that TypeCode.
     */
    private String makeKey(final TypeCode typeCode, final String typeName) {

        // Example: signature "abc" with name "Foo" gives key "abc_Foo". The separator alone does
        // not make keys unique, because a signature or name may itself contain "_".
        return typeCode.signature() + "_" + typeName;
    }

    /**
     * Returns the {@link SystemTypeModel} object with the matching
     * {@link TypeCode} and domain id. If one does not exists, null is
     * returned.
     * 
     * @param typeCode  The TypeCode object being queried
     * @param typeName  the name of SystemTypeModel object to return
     * @param domainId  the id of the domain that is being looked at.
     * 
     * @return      the {@link SystemTypeModel} that contains the provided
     *              TypeCode and matches the provided domain id.
     */
    private SystemTypeModel findSystemTypeModel(
            TypeCode typeCode, String typeName, int domainId) {

        if (typeCode == null || typeName == null) {
            return null;
        }

        SystemTypeModel systemTypeModel = null;

        SortedMap<String, SystemTypeModel> systemTypes =
                this.allSystemTypes.get(domainId);
        if (systemTypes != null) {
            systemTypeModel = systemTypes.get(makeKey(typeCode, typeName));
        }

        return systemTypeModel;
    }

    /**
     * Listens for entities being created in the
     * {@link SystemEntities} class.
     */
    private class EntityCreatedHandler implements PropertyChangeListener {

        @Override
        public void propertyChange(PropertyChangeEvent event) {

            SystemEntityModel entityModel =
                    (SystemEntityModel) event.getNewValue();
            handleEntityCreated(entityModel);
        }
    }

    /**
     * Listens for entities being removed in the
     * {@link SystemEntities} class.
     */
    private class EntityRemovedHandler implements PropertyChangeListener {

        @Override
        public void propertyChange(PropertyChangeEvent event) {

            SystemEntityModel entityModel =
                    (SystemEntityModel) event.getOldValue();
            // Only readers and writers are tracked, so the removal of any other entity kind is
            // ignored.
            if (entityModel instanceof com.lornevex.dds.monitor.system.DataReaderModel) {
                removeDataReaderModel(
                        (com.lornevex.dds.monitor.system.DataReaderModel)
                            entityModel);
            } else if (entityModel instanceof
                    com.lornevex.dds.monitor.system.DataWriterModel) {

                removeDataWriterModel(
                        (com.lornevex.dds.monitor.system.DataWriterModel)
                                entityModel);
            }
        }
    }

    /**
     * Handles an incoming entity being created.
     * 
     * @param entityModel   the incoming {@link SystemEntityModel} that was
     *                      created.
     */
    private void handleEntityCreated(SystemEntityModel entityModel) {

        if (entityModel instanceof
                com.lornevex.dds.monitor.system.DataReaderModel) {

            com.lornevex.dds.monitor.system.DataReaderModel dataReaderModel =
                    (com.lornevex.dds.monitor.system.DataReaderModel)
                            entityModel;

            if (dataReaderModel.getBuiltinTopicData() != null) {

                handleDataReaderWithBuiltinTopicData(dataReaderModel);

            } else {

                dataReaderModel.addPropertyChangeListener(
                        dataReaderModel.getBuiltinTopicDataPropertyName(),
                        this.dataReaderBuiltinTopicListener);
            }

        } else if (entityModel instanceof
                com.lornevex.dds.monitor.system.DataWriterModel) {

            com.lornevex.dds.monitor.system.DataWriterModel dataWriterModel =
                    (com.lornevex.dds.monitor.system.DataWriterModel )
                            entityModel;

            if (dataWriterModel.getBuiltinTopicData() != null) {

                handleDataWriterWithBuiltinTopicData(dataWriterModel);

            } else {

                dataWriterModel.addPropertyChangeListener(
                        dataWriterModel.getBuiltinTopicDataPropertyName(),
                        this.dataWriterBuiltinTopicListener);
            }
        }
    }
    
    /**
     * Removes the provided {@link DataReaderModel} from its type in this
     * virtual system type list. The type itself is only removed if no data
     * readers or data writers remain associated with it.
     * 
     * @param dataReaderModel   the data reader to remove
     */
    @SuppressWarnings("unchecked")
    private void removeDataReaderModel(DataReaderModel dataReaderModel) {

        MessageAndSampleInfo<SubscriptionBuiltinTopicData> builtinTopicData =
                dataReaderModel.getBuiltinTopicData();

        // A reader that never received builtin topic data was never added to a type, so there is
        // nothing to remove.
        if (builtinTopicData == null) {
            return;
        }

        // The lookup must build the same key as at creation, from the same TypeCode, the reader's
        // name and the domain id. If any of these change in between, the type is not found and
        // stays registered.
        SystemTypeModel systemTypeModel =
                findSystemTypeModel(
                        builtinTopicData.message.type_code,
                        dataReaderModel.getTypeName(),
                        dataReaderModel.getDomainId());

        if (systemTypeModel != null) {
            systemTypeModel.removeAssociatedDataReaderModel(dataReaderModel);

            checkTypeForRemoval(
                    systemTypeModel, dataReaderModel.getDomainId());
        }
    }

    /**
     * Removes the provided {@link DataWriterModel} from its type in this
     * virtual system type list. The type itself is only removed if no data
     * readers or data writers remain associated with it.
     * 
     * @param dataWriterModel   the data writer to remove
     */
    @SuppressWarnings("unchecked")
    private void removeDataWriterModel(DataWriterModel dataWriterModel) {

        MessageAndSampleInfo<PublicationBuiltinTopicData> builtinTopicData =
                dataWriterModel.getBuiltinTopicData();

        // A writer that never received builtin topic data was never added to a type, so there is
        // nothing to remove.
        if (builtinTopicData == null) {
            return;
        }

        // The lookup must build the same key as at creation, from the same TypeCode, the writer's
        // name and the domain id. If any of these change in between, the type is not found and
        // stays registered.
        SystemTypeModel systemTypeModel =
                findSystemTypeModel(
                        builtinTopicData.message.type_code,
                        dataWriterModel.getTypeName(),
                        dataWriterModel.getDomainId());

        if (systemTypeModel != null) {
            systemTypeModel.removeAssociatedDataWriterModel(dataWriterModel);

            checkTypeForRemoval(
                    systemTypeModel, dataWriterModel.getDomainId());
        }
    }

    /**
     * Checks to see if the given {@link SystemTypeModel} has any readers or
     * writers left that are associated with it. If there are not any
     * associated readers or writers, then the type is removed from the system.
     * 
     * @param systemTypeModel   the type to check
     * @param domainId          the domain id from which to remove the type.
     */
    @SuppressWarnings("unchecked")
    private void checkTypeForRemoval(
            SystemTypeModel systemTypeModel,
            int domainId) {

        if (systemTypeModel.getAssociatedDataReaders().size() == 0 &&
            systemTypeModel.getAssociatedDataWriters().size() == 0) {

            // The removal event fires before the model leaves the map, so listeners still see it
            // through getSystemTypeModel while they handle the event.
            if (this.propertyChangeSupport.hasListeners(
                    SYSTEM_TYPE_REMOVED_PROPERTY_NAME)) {

                this.propertyChangeSupport.firePropertyChange(
                        SYSTEM_TYPE_REMOVED_PROPERTY_NAME,
                        systemTypeModel,
                        null);
            }

            // The domain map is assumed to exist, which holds because the model was found through
            // it. Removal uses the key rebuilt from the model's own TypeCode and name.
            if (this.allSystemTypes.get(domainId).remove(makeKey(
                    systemTypeModel.getTypeCode(),
                    systemTypeModel.getTypeName())) == null) {

                logger.warn(
                        "failed to remove system type model for type : " +
                                systemTypeModel.getTypeName());
            }
        }
    }
}
