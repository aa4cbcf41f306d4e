/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.subscription;

import com.lornevex.dds.infrastructure.Listener;

/**
 * Called by a reader when one of its statuses changes.
 */
public interface DataReaderListener extends Listener {

    public void on_requested_deadline_missed(DataReader reader,
            RequestedDeadlineMissedStatus status);

    public void on_requested_incompatible_qos(DataReader reader,
            RequestedIncompatibleQosStatus status);

    public void on_sample_rejected(DataReader reader, SampleRejectedStatus status);

    public void on_liveliness_changed(DataReader reader, LivelinessChangedStatus status);

    /**
     * New samples can be read or taken from the reader.
     */
    public void on_data_available(DataReader reader);

    public void on_sample_lost(DataReader reader, SampleLostStatus status);

    /**
     * A writer of the reader's topic appeared or went away.
     */
    public void on_subscription_matched(DataReader reader, SubscriptionMatchedStatus status);
}
