/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.subscription;

import com.lornevex.dds.infrastructure.CoherentSetInfo_t;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.infrastructure.GUID_t;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.SequenceNumber_t;
import com.lornevex.dds.infrastructure.Time_t;

import java.io.Serializable;

/**
 * Information that accompanies each sample that is read or taken.
 */
public class SampleInfo implements Copyable, Serializable {

    private static final long serialVersionUID = 4853542163460447217L;

    /** READ (1) or NOT_READ (2), see {@link SampleStateKind}. */
    public int sample_state;

    /** NEW (1) or NOT_NEW (2), see {@link ViewStateKind}. */
    public int view_state;

    /** ALIVE (1), NOT_ALIVE_DISPOSED (2) or NOT_ALIVE_NO_WRITERS (4), see {@link InstanceStateKind}. */
    public int instance_state;

    /** Time stamp given by the writer when the sample was written. */
    public final Time_t source_timestamp = new Time_t(0, 0);

    /** Handle of the instance the sample belongs to. */
    public final InstanceHandle_t instance_handle = new InstanceHandle_t();

    /** Handle of the writer that wrote the sample. */
    public final InstanceHandle_t publication_handle = new InstanceHandle_t();

    public int disposed_generation_count;

    public int no_writers_generation_count;

    public int sample_rank;

    public int generation_rank;

    public int absolute_generation_rank;

    /** False when the sample only tells of a change of the instance state. */
    public boolean valid_data;

    /** Time stamp taken when the reader received the sample. */
    public final Time_t reception_timestamp = new Time_t(0, 0);

    public final SequenceNumber_t publication_sequence_number = new SequenceNumber_t();

    public final SequenceNumber_t reception_sequence_number = new SequenceNumber_t();

    public final GUID_t publication_virtual_guid = new GUID_t();

    public final SequenceNumber_t publication_virtual_sequence_number = new SequenceNumber_t();

    public final GUID_t original_publication_virtual_guid = new GUID_t();

    public final SequenceNumber_t original_publication_virtual_sequence_number =
        new SequenceNumber_t();

    public final GUID_t related_original_publication_virtual_guid = new GUID_t();

    public final SequenceNumber_t related_original_publication_virtual_sequence_number =
        new SequenceNumber_t();

    public int flag;

    public final GUID_t source_guid = new GUID_t();

    public final GUID_t related_source_guid = new GUID_t();

    public final GUID_t related_subscription_guid = new GUID_t();

    public final GUID_t topic_query_guid = new GUID_t();

    /** The coherent set the sample belongs to, or null. */
    public CoherentSetInfo_t coherent_set_info;

    public SampleInfo() {
    }

    public Object copy_from(Object src) {
        SampleInfo other = (SampleInfo) src;
        sample_state = other.sample_state;
        view_state = other.view_state;
        instance_state = other.instance_state;
        source_timestamp.copy_from(other.source_timestamp);
        instance_handle.copy_from(other.instance_handle);
        publication_handle.copy_from(other.publication_handle);
        disposed_generation_count = other.disposed_generation_count;
        no_writers_generation_count = other.no_writers_generation_count;
        sample_rank = other.sample_rank;
        generation_rank = other.generation_rank;
        absolute_generation_rank = other.absolute_generation_rank;
        valid_data = other.valid_data;
        reception_timestamp.copy_from(other.reception_timestamp);
        publication_sequence_number.copy_from(other.publication_sequence_number);
        reception_sequence_number.copy_from(other.reception_sequence_number);
        publication_virtual_guid.copy_from(other.publication_virtual_guid);
        publication_virtual_sequence_number.copy_from(other.publication_virtual_sequence_number);
        original_publication_virtual_guid.copy_from(other.original_publication_virtual_guid);
        original_publication_virtual_sequence_number.copy_from(
            other.original_publication_virtual_sequence_number);
        related_original_publication_virtual_guid.copy_from(
            other.related_original_publication_virtual_guid);
        related_original_publication_virtual_sequence_number.copy_from(
            other.related_original_publication_virtual_sequence_number);
        flag = other.flag;
        source_guid.copy_from(other.source_guid);
        related_source_guid.copy_from(other.related_source_guid);
        related_subscription_guid.copy_from(other.related_subscription_guid);
        topic_query_guid.copy_from(other.topic_query_guid);
        coherent_set_info = other.coherent_set_info;
        return this;
    }

    public String toString() {
        return "SampleInfo[sample_state=" + sample_state + ", view_state=" + view_state
            + ", instance_state=" + instance_state + ", valid_data=" + valid_data
            + ", source_timestamp=" + source_timestamp + ", instance_handle=" + instance_handle
            + ", publication_handle=" + publication_handle + "]";
    }
}
