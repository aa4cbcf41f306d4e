/*
 * Base class for DDS data reader listeners. It keeps a synchronized list of entity lifecycle
 * listeners for subclasses to notify, and holds a DdsInterfaceBean reference that is given through
 * the setter. Subclasses must implement on_data_available. Every other reader status callback here
 * has an empty body, so a subclass reacts to those statuses only if it overrides them.
 */
package com.lornevex.dds.monitor.util;

import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.DataReaderListener;
import com.lornevex.dds.subscription.LivelinessChangedStatus;
import com.lornevex.dds.subscription.RequestedDeadlineMissedStatus;
import com.lornevex.dds.subscription.RequestedIncompatibleQosStatus;
import com.lornevex.dds.subscription.SampleLostStatus;
import com.lornevex.dds.subscription.SampleRejectedStatus;
import com.lornevex.dds.subscription.SubscriptionMatchedStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Subclasses that iterate lifecycleListeners must synchronize on the list themselves, because the
 * synchronized wrapper only guards single calls.
 */
public abstract class BaseDiscoveryListener implements DataReaderListener {

    /** List of DdsEntityLifecycleListener listeners.  Thread safe. */
    protected final List<DdsEntityLifecycleListener> lifecycleListeners = Collections.synchronizedList(new ArrayList<DdsEntityLifecycleListener>());
    /**
     * Stays null until setDdsInterfaceBean is called, since no constructor sets it.
     */
    protected DdsInterfaceBean ddsInterfaceBean;

    /** Method add listener. */
    public void addDdsEntityLifecycleListener(DdsEntityLifecycleListener lifecycleListener) {
    	// Duplicates are kept, so adding the same listener twice stores it twice.
    	lifecycleListeners.add(lifecycleListener);
    }

    /** Method remove listener. */
    public void removeDdsEntityLifecycleListener(DdsEntityLifecycleListener lifecycleListener) {
    	// Removes only the first equal entry, and does nothing if the listener is absent.
    	lifecycleListeners.remove(lifecycleListener);
    }

    @Override
    public abstract void on_data_available(DataReader reader);

    @Override
    public void on_liveliness_changed(DataReader reader, LivelinessChangedStatus status) {
    }

    @Override
    public void on_requested_deadline_missed(DataReader reader, RequestedDeadlineMissedStatus status) {
    }

    @Override
    public void on_requested_incompatible_qos(DataReader reader, RequestedIncompatibleQosStatus status) {
    }

    @Override
    public void on_sample_lost(DataReader reader, SampleLostStatus status) {
    }

    @Override
    public void on_sample_rejected(DataReader reader, SampleRejectedStatus status) {
    }

    @Override
    public void on_subscription_matched(DataReader reader, SubscriptionMatchedStatus status) {
    }

    public DdsInterfaceBean getDdsInterfaceBean() {
        return ddsInterfaceBean;
    }

    public void setDdsInterfaceBean(DdsInterfaceBean ddsInterfaceBean) {
        this.ddsInterfaceBean = ddsInterfaceBean;
    }

}
