/*
 * Handles discovery of remote DataReaders, reported as samples on a built-in subscription reader,
 * and passes each one to the registered lifecycle listeners. On each data-available callback it
 * takes samples one at a time until the reader has no more data. It sorts each sample by its view
 * and instance state into discovered, updated, disposed or unregistered, and calls the matching
 * listener method for each one. Every callback receives the inherited ddsInterfaceBean and the
 * domain id of the reader's participant, and runs while the lifecycleListeners collection is
 * locked.
 */
package com.lornevex.dds.monitor.util;

import static com.lornevex.dds.subscription.InstanceStateKind.ALIVE_INSTANCE_STATE;
import static com.lornevex.dds.subscription.InstanceStateKind.NOT_ALIVE_DISPOSED_INSTANCE_STATE;
import static com.lornevex.dds.subscription.InstanceStateKind.NOT_ALIVE_NO_WRITERS_INSTANCE_STATE;
import static com.lornevex.dds.subscription.ViewStateKind.NEW_VIEW_STATE;

import com.lornevex.dds.infrastructure.RETCODE_NO_DATA;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.subscription.builtin.SubscriptionBuiltinTopicData;
import com.lornevex.dds.subscription.builtin.SubscriptionBuiltinTopicDataDataReader;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class listens for remote DataReaders
 * and notifies the registered DdsEntityLifecycleListeners.
 */
@SuppressWarnings("serial")
public class SubscriptionDiscoveryListener extends BaseDiscoveryListener {
    
    private static final Logger logger = LogManager.getLogger(SubscriptionDiscoveryListener.class);
    
    public void on_data_available(DataReader dataReader) {
        
        // The cast is a precondition: this listener must be attached to a built-in subscription
        // reader, or a ClassCastException is thrown before any sample is read.
        SubscriptionBuiltinTopicDataDataReader subDataReader = (SubscriptionBuiltinTopicDataDataReader) dataReader;
        
        // The domain id is looked up once per callback and passed unchanged to every listener call
        // below.
        int domainId =
            dataReader.get_subscriber()
                .get_participant()
                .get_domain_id();
        
        // The loop has no other exit: it ends only when take_next_sample throws RETCODE_NO_DATA,
        // while any other exception leaves the method with the remaining samples still queued.
        boolean moreData = true;
        while (moreData) {
            
            // New sample and info objects are created on each pass, so objects already handed to
            // listeners are not overwritten by later takes.
            @SuppressWarnings("deprecation")
            SampleInfo sampleInfo = new SampleInfo();
            
            @SuppressWarnings("deprecation")
            SubscriptionBuiltinTopicData subscriptionBuiltinTopicData = new SubscriptionBuiltinTopicData();
            
            try {
                
                // take_next_sample removes the sample from the reader, so each discovery event is
                // delivered only once.
                subDataReader.take_next_sample(subscriptionBuiltinTopicData, sampleInfo);
                
                // Only the first sample of a live instance counts as a discovery. Later live
                // samples of the same instance are no longer NEW and take the update branch below.
                if (sampleInfo.view_state == NEW_VIEW_STATE &&
                    sampleInfo.instance_state == ALIVE_INSTANCE_STATE) {
                    
                    // A reader of an incompatible version is dropped only if its topic is one of
                    // the monitoring or distributed-logger topics. Incompatible readers on any
                    // other topic still reach the listeners.
                    if (!ProductVersionUtils.isCompatibleVersion(subscriptionBuiltinTopicData.product_version)) {
                        if (RtiTopics.MONITORING_AND_DIST_LOGGER_TOPICS.contains(subscriptionBuiltinTopicData.topic_name)) {
                            // Ignore monitoring readers of an incompatible version
                            dataReader.get_subscriber().get_participant().ignore_subscription(sampleInfo.instance_handle);
                            // Skips every listener for this sample and moves on to the next take.
                            // The participant then stops matching that remote reader.
                            continue;
                        }
                    }
                    
                    // Listeners are called while the collection is locked, so changes to the list
                    // wait until all callbacks for this sample return.
                    synchronized (lifecycleListeners) {
                        for (DdsEntityLifecycleListener listener : lifecycleListeners) {
                            listener.remoteDataReaderDiscovered(ddsInterfaceBean,
                                                                subscriptionBuiltinTopicData,
                                                                sampleInfo,
                                                                domainId);
                        }
                    }
                }
                else {
                    
                    // Reached for every sample that is not both NEW and ALIVE, including ALIVE
                    // samples of instances that were already seen.
                    switch (sampleInfo.instance_state) {
                        //
                        // DataReader has been UPDATED
                        case ALIVE_INSTANCE_STATE: {
                            synchronized (lifecycleListeners) {
                                for (DdsEntityLifecycleListener listener : lifecycleListeners) {
                                    listener.remoteDataReaderUpdated(ddsInterfaceBean,
                                                                     subscriptionBuiltinTopicData,
                                                                     sampleInfo,
                                                                     domainId);
                                }
                            }
                            break;
                        }
                        //
                        // DataReader has been DISPOSED
                        case NOT_ALIVE_DISPOSED_INSTANCE_STATE: {
                            synchronized (lifecycleListeners) {
                                for (DdsEntityLifecycleListener listener : lifecycleListeners) {
                                    // Disposed and unregistered callbacks get no topic data, only
                                    // the sample info that identifies the instance.
                                    listener.remoteDataReaderDisposed(ddsInterfaceBean,
                                                                      sampleInfo,
                                                                      domainId);
                                }
                            }
                            break;
                        }
                        //
                        // DataReader has been UNREGISTERED
                        case NOT_ALIVE_NO_WRITERS_INSTANCE_STATE: {
                            synchronized (lifecycleListeners) {
                                for (DdsEntityLifecycleListener listener : lifecycleListeners) {
                                    listener.remoteDataReaderUnregistered(ddsInterfaceBean,
                                                                          sampleInfo,
                                                                          domainId);
                                }
                            }
                            break;
                        }
                        default: {
                            // Any instance state other than the three handled above is logged and
                            // dropped, and the loop keeps going.
                            logger.error("unknown instance state kind : " + sampleInfo.instance_state);
                            break;
                        }
                    }
                }
            }
            catch (RETCODE_NO_DATA noData) {
                moreData = false;
            }
        }
    }
}
