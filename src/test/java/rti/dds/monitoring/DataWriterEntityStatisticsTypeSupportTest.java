package rti.dds.monitoring;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

/**
 * A writer's statistics sample, as a monitored application publishes it and the monitor reads it,
 * through the CDR of its type support.
 */
class DataWriterEntityStatisticsTypeSupportTest {

    @Test
    void aSampleComesBackEqualFromItsCdrBuffer() {
        DataWriterEntityStatistics sent = new DataWriterEntityStatistics();
        sent.datawriter_key.value[0] = 0x7f000001;
        sent.datawriter_key.value[1] = 4242;
        sent.datawriter_key.value[3] = 0x80000003;
        sent.period.sec = 5;
        sent.period.nanosec = 250000000;
        sent.liveliness_lost_status.status.total_count = 2;
        sent.offered_deadline_missed_status.status.total_count_change = 1;
        sent.publication_matched_status.status.current_count = 3;
        sent.publication_matched_status.status.current_count_peak = 4;
        sent.publication_matched_status.status.last_subscription_handle.value[15] = 9;
        sent.publication_matched_status.status.last_subscription_handle.isValid = true;
        sent.reliable_writer_cache_changed_status.status.full_reliable_writer_cache.total_count = 5;
        sent.reliable_writer_cache_changed_status.status.unacknowledged_sample_count = 7;
        sent.reliable_reader_activity_changed_status.status.inactive_count = 1;
        sent.datawriter_cache_status.status.sample_count = 123456789012L;
        sent.datawriter_protocol_status.status.pushed_sample_count = 1000;
        sent.datawriter_protocol_status.status.pushed_sample_bytes = 64000;
        sent.datawriter_protocol_status.status.send_window_size = 32;

        DataWriterEntityStatisticsTypeSupport typeSupport = DataWriterEntityStatisticsTypeSupport.get_instance();
        long length = typeSupport.serialize_to_cdr_buffer(null, 0, sent);
        byte[] buffer = new byte[(int) length];
        assertEquals(length, typeSupport.serialize_to_cdr_buffer(buffer, length, sent));

        DataWriterEntityStatistics received = new DataWriterEntityStatistics();
        assertNotEquals(sent, received);
        typeSupport.deserialize_from_cdr_buffer(received, buffer, length);
        assertEquals(sent, received);
    }
}
