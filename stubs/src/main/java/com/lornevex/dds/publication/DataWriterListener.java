/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.publication;

import com.lornevex.dds.infrastructure.Cookie_t;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.Listener;
import com.lornevex.dds.infrastructure.Locator_t;

/**
 * Called by a writer when one of its statuses changes.
 */
public interface DataWriterListener extends Listener {

    public void on_offered_deadline_missed(DataWriter writer, OfferedDeadlineMissedStatus status);

    public void on_offered_incompatible_qos(DataWriter writer,
            OfferedIncompatibleQosStatus status);

    public void on_liveliness_lost(DataWriter writer, LivelinessLostStatus status);

    /**
     * A reader of the writer's topic appeared or went away.
     */
    public void on_publication_matched(DataWriter writer, PublicationMatchedStatus status);

    public void on_reliable_writer_cache_changed(DataWriter writer,
            ReliableWriterCacheChangedStatus status);

    public void on_reliable_reader_activity_changed(DataWriter writer,
            ReliableReaderActivityChangedStatus status);

    public void on_data_return(DataWriter writer, Object data, Cookie_t cookie);

    public void on_destination_unreachable(DataWriter writer, InstanceHandle_t handle,
            Locator_t locator);

    public void on_sample_removed(DataWriter writer, Cookie_t cookie);

    public void on_instance_replaced(DataWriter writer, InstanceHandle_t handle);

    public void on_application_acknowledgment(DataWriter writer, AcknowledgmentInfo info);
}
