/*
 * Checks the Aggregator rules that combine child reader and writer statistics into a parent's
 * totals. Adding sums the counts, keeps the largest peak and keeps the first reject reason other
 * than NOT_REJECTED. Change fields are computed as current minus previous, and the protocol fields
 * are included only when the caller asks for them.
 */
package com.lornevex.dds.monitor.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.SampleRejectedStatusKind;

import org.junit.jupiter.api.Test;

import rti.dds.monitoring.DataReaderEntityStatistics;
import rti.dds.monitoring.DataWriterEntityStatistics;

/**
 * The aggregation rules a parent's statistics rest on (publisher, subscriber, participant,
 * process, host, system): sums, peaks, kept reasons and change fields.
 */
class AggregatorTest {

    /**
     * The received-sample count is always ten times the lost count, so its sums and changes can be
     * checked from the lost values alone.
     */
    private static DataReaderEntityStatistics reader(int lost, int matched, int peak,
            SampleRejectedStatusKind rejectReason) {
        DataReaderEntityStatistics s = new DataReaderEntityStatistics();
        s.sample_lost_status.status.total_count = lost;
        s.subscription_matched_status.status.current_count = matched;
        s.subscription_matched_status.status.current_count_peak = peak;
        s.sample_rejected_status.status.last_reason = rejectReason;
        s.datareader_protocol_status.status.received_sample_count = 10 * lost;
        return s;
    }

    @Test
    void addSumsCountsKeepsTheLargestPeakAndTheFirstRealRejectReason() {
        DataReaderEntityStatistics aggregate = new DataReaderEntityStatistics();
        // Lost counts sum to 1 + 4 + 0 = 5 and matched counts to 2 + 4 + 1 = 7, while the peak is
        // the maximum of 3, 5 and 1, which is 5.
        Aggregator.add(aggregate, reader(1, 2, 3, SampleRejectedStatusKind.NOT_REJECTED));
        // This is the first reason other than NOT_REJECTED, so it is kept, and the later
        // REJECTED_BY_INSTANCES_LIMIT does not replace it.
        Aggregator.add(aggregate, reader(4, 4, 5, SampleRejectedStatusKind.REJECTED_BY_SAMPLES_LIMIT));
        Aggregator.add(aggregate, reader(0, 1, 1, SampleRejectedStatusKind.REJECTED_BY_INSTANCES_LIMIT));

        assertEquals(5, aggregate.sample_lost_status.status.total_count);
        assertEquals(7, aggregate.subscription_matched_status.status.current_count);
        assertEquals(5, aggregate.subscription_matched_status.status.current_count_peak);
        assertEquals(SampleRejectedStatusKind.REJECTED_BY_SAMPLES_LIMIT,
            aggregate.sample_rejected_status.status.last_reason);
        // The received counts sum to 10 + 40 + 0 = 50.
        assertEquals(50, aggregate.datareader_protocol_status.status.received_sample_count);

        DataWriterEntityStatistics writers = new DataWriterEntityStatistics();
        DataWriterEntityStatistics one = new DataWriterEntityStatistics();
        one.offered_deadline_missed_status.status.total_count = 2;
        one.publication_matched_status.status.current_count_peak = 4;
        DataWriterEntityStatistics other = new DataWriterEntityStatistics();
        other.offered_deadline_missed_status.status.total_count = 3;
        other.publication_matched_status.status.current_count_peak = 1;
        // Writers follow the same rules: missed deadlines sum to 2 + 3 = 5, and the peak is the
        // larger of 4 and 1.
        Aggregator.add(writers, one);
        Aggregator.add(writers, other);
        assertEquals(5, writers.offered_deadline_missed_status.status.total_count);
        assertEquals(4, writers.publication_matched_status.status.current_count_peak);
    }

    @Test
    void changeFieldsAreCurrentMinusPreviousAndTheProtocolOnlyWhenAsked() {
        DataReaderEntityStatistics previous = reader(3, 4, 4, SampleRejectedStatusKind.NOT_REJECTED);
        DataReaderEntityStatistics current = reader(5, 1, 4, SampleRejectedStatusKind.NOT_REJECTED);

        // Each change is current minus previous: lost 5 - 3 = 2, matched 1 - 4 = -3, and received
        // 50 - 30 = 20, since the two-argument form includes protocol fields.
        Aggregator.calculateChangeFields(current, previous);
        assertEquals(2, current.sample_lost_status.status.total_count_change);
        assertEquals(-3, current.subscription_matched_status.status.current_count_change);
        assertEquals(20, current.datareader_protocol_status.status.received_sample_count_change);

        DataReaderEntityStatistics first = reader(5, 1, 1, SampleRejectedStatusKind.NOT_REJECTED);
        // Zeroing first means the protocol change checked below stays 0 only because the false
        // flag skips protocol fields; had they been computed, it would be 50 - 0 = 50.
        Aggregator.zeroChangeFields(first);
        // A fresh statistics object stands as the previous sample, so the lost change is the whole
        // count, 5 - 0 = 5.
        Aggregator.calculateChangeFields(first, new DataReaderEntityStatistics(), false);
        assertEquals(5, first.sample_lost_status.status.total_count_change);
        assertEquals(0, first.datareader_protocol_status.status.received_sample_count_change);

        DataWriterEntityStatistics writerPrevious = new DataWriterEntityStatistics();
        writerPrevious.liveliness_lost_status.status.total_count = 1;
        DataWriterEntityStatistics writerCurrent = new DataWriterEntityStatistics();
        writerCurrent.liveliness_lost_status.status.total_count = 4;
        // The writer form works the same way: 4 - 1 = 3.
        Aggregator.calculateChangeFields(writerCurrent, writerPrevious);
        assertEquals(3, writerCurrent.liveliness_lost_status.status.total_count_change);
    }
}
