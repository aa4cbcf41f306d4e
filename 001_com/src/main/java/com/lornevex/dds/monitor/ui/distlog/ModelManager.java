/*
 * Keeps one shared registry, per process, of distributed logger models and file loggers, keyed by
 * host and app id, and, per domain, of the logger DDS entities, and fires property change events
 * when models or file loggers are added or removed. The single instance comes from getInstance,
 * and building it subscribes three inner listeners to SystemEntities. Creating a logger model
 * links it to the matching ProcessModel when that process is already known, and
 * EntityModelCreatedListener makes the same link when the process model appears later, so the
 * order of arrival does not matter. The maps for models and file loggers are guarded by the
 * instance lock, and the domain listeners lock the domain map itself.
 */
package com.lornevex.dds.monitor.ui.distlog;

import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.monitor.system.ProcessModel;
import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.topic.BuiltinTopicKey_t;
import com.lornevex.dl.HostAndAppId;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingUtilities;
import javax.swing.event.SwingPropertyChangeSupport;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class manages distributed logger models, file loggers and the
 * per-domain logger DDS entities.
 *
 */

public class ModelManager {

    private static final Logger logger = LogManager.getLogger(ModelManager.class);

    /**
     * The created event carries the model as its new value and the removed event carries it as its
     * old value; the file logger events carry the HostAndAppId, as new value on creation and old
     * value on removal.
     */
    public static final String DISTRIBUTED_LOGGER_MODEL_CREATED_PROPERTY_NAME = "distributedLoggerModelCreated";
    public static final String DISTRIBUTED_LOGGER_MODEL_REMOVED_PROPERTY_NAME = "distributedLoggerModelRemoved";
    public static final String FILE_LOGGER_CREATED = "fileLoggerCreated";
    public static final String FILE_LOGGER_REMOVED = "fileLoggerRemoved";


    /**
     * When true, property change listeners are notified on the Swing event
     * dispatch thread; when false, they are notified on the firing thread.
     */
    public static boolean useSwingPropertyChangeSupport = true;

    /**
     * Created lazily under the class lock in getInstance and never replaced afterwards.
     */
    private static ModelManager instance;

    /**
     * Domain id to logger entities; written only by the domain listeners below.
     */
    private final Map<Integer, DdsEntitiesAndThreads> ddsEntitiesAndThreadsMap = new HashMap<>();
    private final Map<HostAndAppId, DistributedLoggerModel> distributedLoggerModels = new HashMap<>();
    private final Map<HostAndAppId, FileLogger> fileLoggers = new HashMap<>();

    private final EntityModelCreatedListener entityModelCreatedListener;
    private final DomainJoinedListener domainJoinedListener;
    private final BeforeLeavingDomainListener beforeLeavingDomainListener;

    private final transient PropertyChangeSupport propertyChangeSupport;


    /**
     * The first call also touches SystemEntities, because the constructor subscribes to it.
     */
    public static ModelManager getInstance() {
        synchronized(ModelManager.class) {
            if (instance == null) {
                instance = new ModelManager();
            }
            return instance;
        }
    }

    private ModelManager() {
        entityModelCreatedListener = new EntityModelCreatedListener();
        domainJoinedListener = new DomainJoinedListener();
        beforeLeavingDomainListener = new BeforeLeavingDomainListener();

        // The flag is read only here, so changing it after the first getInstance call has no
        // effect.
        this.propertyChangeSupport = (useSwingPropertyChangeSupport) ? new
                SwingPropertyChangeSupport(this, true) : new PropertyChangeSupport(this);

        SystemEntities.getInstance().addPropertyChangeListener("entityCreated", entityModelCreatedListener);
        SystemEntities.getInstance().addPropertyChangeListener("joinedDomain", domainJoinedListener);
        SystemEntities.getInstance().addPropertyChangeListener("beforeLeaveDomain", beforeLeavingDomainListener);
    }

    /**
     * The listener must be non-null, because its class name is read for the debug message before
     * it is registered.
     */
    public void addPropertyChangeListener(String propertyName,
                                          PropertyChangeListener listener) {
        logger.debug("adding listener for : " + propertyName + " : " + listener.getClass().getName());
        propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName,
                                             PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(propertyName, listener);
    }

    /**
     * Returns null for a domain never joined or whose entities failed to build; after a domain is
     * left the shut-down entry is still returned until a later join replaces it.
     */
    public synchronized DdsEntitiesAndThreads getDdsEntitiesAndThreads(int domainId) {
        return ddsEntitiesAndThreadsMap.get(domainId);
    }

    /**
     * Returns the existing model when one is stored, so repeated calls with an equal key yield the
     * same instance and fire the created event only once.
     */
    public synchronized DistributedLoggerModel findOrMakeDistributedLoggerModel(HostAndAppId hostAndAppId) {
        DistributedLoggerModel distributedLoggerModel = findDistributedLoggerModel(hostAndAppId);
        if (distributedLoggerModel == null) {
            // need to create a new distributed logger model
            distributedLoggerModel = new DistributedLoggerModel(hostAndAppId);
            // The model is stored before the event fires so that a listener looking it up finds
            // it.
            distributedLoggerModels.put(hostAndAppId, distributedLoggerModel);
            // hasListeners skips firing when nobody listens; because the old value is null the
            // event is never suppressed as unchanged.
            if (propertyChangeSupport.hasListeners(DISTRIBUTED_LOGGER_MODEL_CREATED_PROPERTY_NAME)) {
                propertyChangeSupport.firePropertyChange(DISTRIBUTED_LOGGER_MODEL_CREATED_PROPERTY_NAME, null, distributedLoggerModel);
            }

            // associate the new distributed logger model with its process,
            // if that process is known
            ProcessModel processModel = findAssociatedProcessModel(hostAndAppId);
            if (processModel != null) {
                processModel.addAssociatedModel(distributedLoggerModel);
            }
        }

        return distributedLoggerModel;
    }

    /**
     * Only drops the map entry, without stopping the logger, and fires the removed event even when
     * no logger was stored for the key.
     */
    public synchronized void removeFileLogger(HostAndAppId hostAndAppId) {
        fileLoggers.remove(hostAndAppId);
        if (propertyChangeSupport.hasListeners(FILE_LOGGER_REMOVED)) {
            propertyChangeSupport.firePropertyChange(FILE_LOGGER_REMOVED, hostAndAppId, null);
        }
    }

    /**
     * Replaces any earlier logger for the same key; the replaced one is not stopped here.
     */
    public synchronized void setFileLogger(HostAndAppId hostAndAppId, FileLogger fileLogger) {
        fileLoggers.put(hostAndAppId, fileLogger);
        if (propertyChangeSupport.hasListeners(FILE_LOGGER_CREATED)) {
            propertyChangeSupport.firePropertyChange(FILE_LOGGER_CREATED, null, hostAndAppId);
        }
    }

    public synchronized FileLogger getFileLogger(HostAndAppId hostAndAppId) {
        return fileLoggers.get(hostAndAppId);
    }

    /**
     * Element 0 takes the host id and element 1 the app id, so host 5 and app 7 become a key whose
     * first two values are 5 and 7.
     */
    public static BuiltinTopicKey_t convertHostAndAppIdToBuiltinTopicKey(HostAndAppId hostAndAppId) {
        BuiltinTopicKey_t builtinTopicKey = new BuiltinTopicKey_t();
        builtinTopicKey.value[0] = hostAndAppId.rtps_host_id;
        builtinTopicKey.value[1] = hostAndAppId.rtps_app_id;
        return builtinTopicKey;
    }

    /**
     * Reads only the first two key values, so converting with convertHostAndAppIdToBuiltinTopicKey
     * and back gives the same host and app id.
     */
    public static HostAndAppId convertBuiltinTopicKeyToHostAndAppId(BuiltinTopicKey_t builtinTopicKey) {
        HostAndAppId hostAndAppId = new HostAndAppId();
        hostAndAppId.rtps_host_id = builtinTopicKey.value[0];
        hostAndAppId.rtps_app_id = builtinTopicKey.value[1];
        return hostAndAppId;
    }

    /**
     * Returns null when no entity has this key, and also when the entity is not a ProcessModel,
     * after logging that mismatch.
     */
    private static ProcessModel findAssociatedProcessModel(HostAndAppId hostAndAppId) {
        ProcessModel processModel = null;
        BuiltinTopicKey_t processKey = convertHostAndAppIdToBuiltinTopicKey(hostAndAppId);
        SystemEntityModel entityModel = SystemEntities.getInstance().getEntity(processKey);
        if (entityModel instanceof ProcessModel) {
            processModel = (ProcessModel)entityModel;
        } else if (entityModel != null) {
            logger.error("expected to find model of type ProcessModel but found one of type : " +
                    entityModel.getClass() + " instead.");
        }
        return processModel;
    }

    public synchronized DistributedLoggerModel findDistributedLoggerModel(HostAndAppId hostAndAppId) {
        return distributedLoggerModels.get(hostAndAppId);
    }

    /**
     * Turns the process key back into a HostAndAppId so it matches the keys used by
     * findOrMakeDistributedLoggerModel.
     */
    public synchronized DistributedLoggerModel findDistributedLoggerModel(ProcessModel processModel) {
        return findDistributedLoggerModel(convertBuiltinTopicKeyToHostAndAppId(processModel.getKey()));
    }

    /**
     * Unlinks the model from its process, then stops and drops any file logger for the same key;
     * the file logger removed event is not fired from here.
     */
    public synchronized void removeDistributedLoggerModel(HostAndAppId hostAndAppId) {
        DistributedLoggerModel distributedLoggerModel = distributedLoggerModels.remove(hostAndAppId);
        if (distributedLoggerModel != null) {
            if (propertyChangeSupport.hasListeners(DISTRIBUTED_LOGGER_MODEL_REMOVED_PROPERTY_NAME)) {
                propertyChangeSupport.firePropertyChange(DISTRIBUTED_LOGGER_MODEL_REMOVED_PROPERTY_NAME, distributedLoggerModel, null);
            }

            // remove this logger model from the models associated with
            // its process
            ProcessModel processModel = findAssociatedProcessModel(hostAndAppId);
            if (processModel != null) {
                processModel.removeAssociatedModel(distributedLoggerModel);
            }
        }

        FileLogger fileLogger = fileLoggers.remove(hostAndAppId);
        if (fileLogger != null) {
            // Asking the logger to stop, not only forgetting it, keeps a dropped logger from
            // running on.
            fileLogger.setShouldRun(false);
        }
    }

    /**
     * Links a distributed logger model that was created before its process model, the case
     * findOrMakeDistributedLoggerModel cannot handle.
     */
    private class EntityModelCreatedListener implements PropertyChangeListener {

        public void propertyChange(final PropertyChangeEvent event) {
            // Locks the singleton, the same monitor the synchronized methods use, so the lookup
            // sees a consistent map.
            synchronized(getInstance()) {
                final SystemEntityModel entityModel = (SystemEntityModel) event.getNewValue();
                if (entityModel instanceof ProcessModel) {

                    final DistributedLoggerModel distributedLoggerModel = findDistributedLoggerModel((ProcessModel)entityModel);
                    if (distributedLoggerModel != null) {
                        // we found a distributed logger model that is associated to
                        // the newly created process model
                        SwingUtilities.invokeLater(new Runnable () {
                            // The link is made later on the event dispatch thread, and the
                            // contains check stops a second link when
                            // findOrMakeDistributedLoggerModel has already added the model.
                            public void run() {
                                if (!entityModel.getAssociatedModels().contains(distributedLoggerModel)) {
                                    entityModel.addAssociatedModel(distributedLoggerModel);
                                }
                            }
                        });
                    }
                }
            }

        }

    }

    /**
     * Builds the logger DDS entities for a domain as soon as it is joined; the event's new value
     * must be the Integer domain id.
     */
    private class DomainJoinedListener implements PropertyChangeListener {

        /*
         * (non-Javadoc)
         * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
         */
        public void propertyChange(PropertyChangeEvent event) {
            synchronized(ddsEntitiesAndThreadsMap) {
                int domainId = (Integer)event.getNewValue();
                try {
                    // If construction throws RETCODE_ERROR nothing is stored, so
                    // getDdsEntitiesAndThreads returns null for that domain; joining again puts a
                    // fresh entry over any earlier one.
                    DdsEntitiesAndThreads loggerDdsEntitiesAndThreads = new DdsEntitiesAndThreads(domainId);
                    ddsEntitiesAndThreadsMap.put(domainId, loggerDdsEntitiesAndThreads);
                } catch (RETCODE_ERROR e) {
                    logger.error("trouble creating logger entities for domain id : " + domainId);
                }
            }
        }

    }

    /**
     * Shuts down a domain's logger entities before the domain is left; the event's old value holds
     * the domain id, and a domain with no entry is ignored.
     */
    private class BeforeLeavingDomainListener implements PropertyChangeListener {

        /*
         * (non-Javadoc)
         * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
         */
        public void propertyChange(PropertyChangeEvent event) {
            synchronized(ddsEntitiesAndThreadsMap) {
                Integer domainId = (Integer)event.getOldValue();
                DdsEntitiesAndThreads loggerDdsEntitiesAndThreads = ddsEntitiesAndThreadsMap.get(domainId);
                if (loggerDdsEntitiesAndThreads != null) {
                    loggerDdsEntitiesAndThreads.shutdown();
                }
            }
        }

    }

}
