package com.lornevex.dds.monitor.ui.distlog;

import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.DataReaderAdapter;
import com.lornevex.dds.subscription.SubscriptionMatchedStatus;
import com.lornevex.dds.topic.BuiltinTopicKey_t;

/**
 * DataReaderListener for distributed logger readers. It removes logging process models
 * from the model manager based on subscription match changes.
 */
public class DistributedLoggerModelDataReaderListener extends DataReaderAdapter {

    /**
     * on_subscription_matched
     * 
     * Removes the logging process model of the last matched publication from the
     * Model Manager when the current matched count decreases.
     * 
     * @param reader The Data Reader that has changed its subscription state.
     * @param status Status of the change including current subscription count and the last publication handle.
     */
    public synchronized void on_subscription_matched(DataReader reader,SubscriptionMatchedStatus status) {
    	// Acts only when the current matched count decreases; the removed model is the one
    	// mapped from the last publication handle.
    	if (status.current_count_change < 0) {
    		removeLoggingProcessModelFromHandle(status.last_publication_handle);
    	}
    }
    
	/**
	 * Remove a logging process model from the Model Manager.
	 * 
	 * @param instanceHandle Instance handle to remove the model associated with this handle.
	 */
	public void removeLoggingProcessModelFromHandle(InstanceHandle_t instanceHandle) {
		  // The publication handle is turned into a builtin topic key, which is then mapped to the
		  // host and app id that names the model.
		  BuiltinTopicKey_t key = BuiltinTopicKeyUtils.instanceHandleToBuiltinTopicKey(instanceHandle);
		  ModelManager.getInstance().removeDistributedLoggerModel(ModelManager.convertBuiltinTopicKeyToHostAndAppId(key));
	}
}
