/*
 * Combines per-entity monitoring statistics for data readers, data writers and discovery metrics
 * into one accumulator sample, then derives per-interval deltas from it. The add overloads change
 * their first argument in place. Plain counters are summed, every _peak field takes the larger of
 * the two values, and last handles and last policy ids are overwritten by the incoming sample.
 * Last reasons are filled only while still unset, and incompatible-policy lists are appended up to
 * their capacity. The calculateChangeFields overloads set each *_change field to the accumulator's
 * counter minus the same counter in an earlier accumulator, and the zeroChangeFields overloads
 * reset those same change fields to zero. Because add never writes change fields and the deltas
 * read the totals at call time, all add calls for a round have to finish before
 * calculateChangeFields runs on that accumulator.
 */
package com.lornevex.dds.monitor.util;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.SampleLostStatusKind;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.SampleRejectedStatusKind;

import com.lornevex.dds.monitor.datamodels.DiscoveryMetrics;

import java.util.Iterator;

import rti.dds.monitoring.DataReaderEntityStatistics;
import rti.dds.monitoring.DataReaderProtocolStatusStatistics;
import rti.dds.monitoring.DataWriterEntityStatistics;
import rti.dds.monitoring.DataWriterProtocolStatusStatistics;

/**
 * Holds only static methods and keeps no per-call state; every method writes its results into the
 * object passed as its first argument, so an accumulator must start from whatever baseline the
 * caller wants summed onto.
 */
public class Aggregator {

    public static boolean debug=false;

    /**
     * Aggregates a dataReaderEntityStatistics sample into a given accumulator.
     * @param aggregate      - Aggregate
     * @param incremental    - Input sample
     */
    public static void add(DataReaderEntityStatistics aggregate,
                           DataReaderEntityStatistics incremental) {
        //sample_rejected_status
        aggregate.sample_rejected_status.status.total_count += 
            incremental.sample_rejected_status.status.total_count;
        // The first reason other than NOT_REJECTED to arrive wins, because the check looks only at
        // the aggregate: once it holds a real reason, later samples cannot replace it. Example:
        // the aggregate starts at NOT_REJECTED, sample A brings R1, sample B brings R2, and after
        // both adds the aggregate keeps R1. A sample that itself reports NOT_REJECTED copies
        // NOT_REJECTED and so changes nothing.
        if (aggregate.sample_rejected_status.status.last_reason.equals(
              SampleRejectedStatusKind.NOT_REJECTED)) {
            aggregate.sample_rejected_status.status.last_reason = 
                incremental.sample_rejected_status.status.last_reason;
        }
        // Copied without any condition, so the handle comes from whichever sample was added last,
        // even one with a zero rejected count, and it need not belong to the same sample that
        // supplied last_reason above.
        aggregate.sample_rejected_status.status.last_instance_handle.copy_from(
            incremental.sample_rejected_status.status.last_instance_handle);

        //liveliness_changed_status
        aggregate.liveliness_changed_status.status.alive_count += 
            incremental.liveliness_changed_status.status.alive_count;
        // Alive and not-alive counts are summed across entities rather than kept per entity;
        // inputs reporting alive_count 2 and 1 leave the aggregate at 3.
        aggregate.liveliness_changed_status.status.not_alive_count += 
            incremental.liveliness_changed_status.status.not_alive_count;
        // As with the other last handles, the most recently added sample overwrites the previous
        // value on every call.
        aggregate.liveliness_changed_status.status.last_publication_handle.copy_from(
            incremental.liveliness_changed_status.status.last_publication_handle);

        //requested_deadline_missed_status
        aggregate.requested_deadline_missed_status.status.total_count += 
                incremental.requested_deadline_missed_status.status.total_count;
        // Overwritten on each add, so after several readers are aggregated this holds only the
        // handle reported by the final one, while the deadline total above keeps the sum of all of
        // them.
        aggregate.requested_deadline_missed_status.status.
            last_instance_handle.copy_from(
                incremental.requested_deadline_missed_status.
                                            status.last_instance_handle);

        //requested_incompatible_qos_status
        aggregate.requested_incompatible_qos_status.
            status.total_count += 
            incremental.requested_incompatible_qos_status.status.total_count;
        // Unlike last_reason, last_policy_id is replaced on every add, so it reflects the last
        // sample even when that sample's total_count is zero.
        aggregate.requested_incompatible_qos_status.status.
            last_policy_id = 
            incremental.requested_incompatible_qos_status.status.last_policy_id;
        // Walks the incoming sample's policy list so its entries can be appended after those
        // already gathered from earlier adds.
        Iterator<?> policyIter = incremental.requested_incompatible_qos_status.
                           status.policies.iterator();
        // Stops at whichever comes first: the aggregate's list reaching getMaximum() or the
        // incoming list running out, so entries beyond capacity are dropped without error.
        // Example: with a maximum of 4, an aggregate holding 3 and an incoming list of 2, only the
        // first incoming entry is added. No check is made for an existing entry, so a policy
        // reported by two readers appears twice.
        while (aggregate.requested_incompatible_qos_status.status.policies.size() < 
                   aggregate.requested_incompatible_qos_status.status.policies.
                                                       getMaximum() && 
               policyIter.hasNext()) {
           // Appends in the incoming list's order, after whatever earlier adds placed there.
           aggregate.requested_incompatible_qos_status.
                status.policies.add(policyIter.next());
        }

        //sample_lost_status
        aggregate.sample_lost_status.status.total_count += 
            incremental.sample_lost_status.status.total_count;
        // Same first-reason-wins rule as for rejected samples, keyed on NOT_LOST; no handle is
        // copied for this status, only the total and the reason.
        if (aggregate.sample_lost_status.status.last_reason.equals(
              SampleLostStatusKind.NOT_LOST)) {
          aggregate.sample_lost_status.status.last_reason = 
              incremental.sample_lost_status.status.last_reason;
        }

        //subscription_matched_status
        aggregate.subscription_matched_status.status.total_count += 
            incremental.subscription_matched_status.status.total_count;
        // current_count is summed like total_count, so readers at 2 and 5 give 7.
        aggregate.subscription_matched_status.status.current_count += 
            incremental.subscription_matched_status.status.current_count;
        // The peak is the largest single reader's peak, not a peak of the combined count: readers
        // peaking at 3 and 4 yield 4, even though the summed current_count can reach 7.
        aggregate.subscription_matched_status.status.current_count_peak = 
                  Math.max(aggregate.subscription_matched_status.status.current_count_peak, 
                           incremental.subscription_matched_status.status.current_count_peak);
        // The handle from the last-added sample replaces the previous one.
        aggregate.subscription_matched_status.status.last_publication_handle.copy_from(
            incremental.subscription_matched_status.status.last_publication_handle);

        //datareader_cache_status
        aggregate.datareader_cache_status.status.sample_count_peak = 
                  Math.max(aggregate.datareader_cache_status.status.sample_count_peak, 
                           incremental.datareader_cache_status.status.sample_count_peak);
        // sample_count is summed while sample_count_peak just above takes the maximum, so the
        // aggregate count can exceed its own peak; counts 10 and 8 with peaks 12 and 9 give count
        // 18 and peak 12.
        aggregate.datareader_cache_status.status.sample_count += 
            incremental.datareader_cache_status.status.sample_count;
        // Each dropped-sample counter from here on is a straight sum over all added readers;
        // calculateChangeFields derives no change values for any part of the reader cache status.
        aggregate.datareader_cache_status.status.
            old_source_timestamp_dropped_sample_count += 
            incremental.datareader_cache_status.status.
            old_source_timestamp_dropped_sample_count;
        // The tolerance-based drop counter is summed the same way as the old-timestamp one, with
        // no peak or reason kept.
        aggregate.datareader_cache_status.status.
            tolerance_source_timestamp_dropped_sample_count += 
            incremental.datareader_cache_status.status.
            tolerance_source_timestamp_dropped_sample_count;
        aggregate.datareader_cache_status.status.ownership_dropped_sample_count += 
            incremental.datareader_cache_status.status.ownership_dropped_sample_count;
        aggregate.datareader_cache_status.status.content_filter_dropped_sample_count += 
            incremental.datareader_cache_status.status.content_filter_dropped_sample_count;
        aggregate.datareader_cache_status.status.time_based_filter_dropped_sample_count += 
            incremental.datareader_cache_status.status.time_based_filter_dropped_sample_count;
        aggregate.datareader_cache_status.status.
            writer_removed_batch_sample_dropped_sample_count += 
            incremental.datareader_cache_status.status.
            writer_removed_batch_sample_dropped_sample_count;
        aggregate.datareader_cache_status.status.
            total_samples_dropped_by_instance_replacement += 
            incremental.datareader_cache_status.status.
            total_samples_dropped_by_instance_replacement;
        aggregate.datareader_cache_status.status.expired_dropped_sample_count += 
            incremental.datareader_cache_status.status.expired_dropped_sample_count;
        aggregate.datareader_cache_status.status.
            virtual_duplicate_dropped_sample_count += 
            incremental.datareader_cache_status.status.
            virtual_duplicate_dropped_sample_count;
        aggregate.datareader_cache_status.status.
            replaced_dropped_sample_count += 
            incremental.datareader_cache_status.status.replaced_dropped_sample_count;
        // Each instance count is summed, and its _peak partner in the next statement takes the
        // largest single value, the same sum-versus-max split used for sample_count.
        aggregate.datareader_cache_status.status.alive_instance_count += 
            incremental.datareader_cache_status.status.alive_instance_count;
        // Max of the two peaks, independent of the summed alive_instance_count above; peaks of 5
        // and 3 stay 5 however high the sum goes.
        aggregate.datareader_cache_status.status.alive_instance_count_peak = 
            Math.max(aggregate.datareader_cache_status.status.alive_instance_count_peak, 
                     incremental.datareader_cache_status.status.alive_instance_count_peak);
        aggregate.datareader_cache_status.status.no_writers_instance_count += 
            incremental.datareader_cache_status.status.no_writers_instance_count;
        aggregate.datareader_cache_status.status.no_writers_instance_count_peak = 
            Math.max(aggregate.datareader_cache_status.status.no_writers_instance_count_peak, 
                     incremental.datareader_cache_status.status.no_writers_instance_count_peak);
        aggregate.datareader_cache_status.status.disposed_instance_count += 
            incremental.datareader_cache_status.status.disposed_instance_count;
        aggregate.datareader_cache_status.status.disposed_instance_count_peak = 
            Math.max(aggregate.datareader_cache_status.status.disposed_instance_count_peak, 
                     incremental.datareader_cache_status.status.disposed_instance_count_peak);
        aggregate.datareader_cache_status.status.detached_instance_count += 
            incremental.datareader_cache_status.status.detached_instance_count;
        aggregate.datareader_cache_status.status.detached_instance_count_peak = 
            Math.max(aggregate.datareader_cache_status.status.detached_instance_count_peak, 
                     incremental.datareader_cache_status.status.detached_instance_count_peak);
        // Summed like the dropped-sample counters; it has no peak counterpart in this method.
        aggregate.datareader_cache_status.status.compressed_sample_count += 
            incremental.datareader_cache_status.status.compressed_sample_count;

        //datareader_protocol_status
        aggregate.datareader_protocol_status.status.
            received_sample_count += 
            incremental.datareader_protocol_status.status.received_sample_count;
        // Every protocol counter in this block, count or byte total, is summed field by field; the
        // block touches no *_change field, which calculateChangeFields for the protocol statistics
        // fills later.
        aggregate.datareader_protocol_status.status.
            received_sample_bytes += 
            incremental.datareader_protocol_status.status.received_sample_bytes;
        aggregate.datareader_protocol_status.status.
            duplicate_sample_count += 
            incremental.datareader_protocol_status.status.duplicate_sample_count;
        aggregate.datareader_protocol_status.status.
            duplicate_sample_bytes += 
            incremental.datareader_protocol_status.status.duplicate_sample_bytes;
        aggregate.datareader_protocol_status.status.
            filtered_sample_count += 
            incremental.datareader_protocol_status.status.filtered_sample_count;
        aggregate.datareader_protocol_status.status.
            filtered_sample_bytes += 
            incremental.datareader_protocol_status.status.filtered_sample_bytes;
        // Heartbeat, ack, nack and gap counters are accumulated the same way, each count and its
        // byte total kept as two independent sums.
        aggregate.datareader_protocol_status.status.
            received_heartbeat_count += 
            incremental.datareader_protocol_status.status.received_heartbeat_count;
        aggregate.datareader_protocol_status.status.
            received_heartbeat_bytes += 
            incremental.datareader_protocol_status.status.received_heartbeat_bytes;
        aggregate.datareader_protocol_status.status.
            sent_ack_count += 
            incremental.datareader_protocol_status.status.sent_ack_count;
        aggregate.datareader_protocol_status.status.
            sent_ack_bytes += 
            incremental.datareader_protocol_status.status.sent_ack_bytes;
        aggregate.datareader_protocol_status.status.
            sent_nack_count += 
            incremental.datareader_protocol_status.status.sent_nack_count;
        aggregate.datareader_protocol_status.status.
            sent_nack_bytes += 
            incremental.datareader_protocol_status.status.sent_nack_bytes;
        aggregate.datareader_protocol_status.status.
            received_gap_count += 
            incremental.datareader_protocol_status.status.received_gap_count;
        aggregate.datareader_protocol_status.status.
            received_gap_bytes += 
            incremental.datareader_protocol_status.status.received_gap_bytes;
        aggregate.datareader_protocol_status.status.
            rejected_sample_count += 
            incremental.datareader_protocol_status.status.rejected_sample_count;
        // uncommitted_sample_count and out_of_range_rejected_sample_count are summed here, but the
        // reader protocol delta method computes no change value for either of them.
        aggregate.datareader_protocol_status.status.
            uncommitted_sample_count += 
            incremental.datareader_protocol_status.status.uncommitted_sample_count;
        aggregate.datareader_protocol_status.status.
            out_of_range_rejected_sample_count += 
            incremental.datareader_protocol_status.status.
                                        out_of_range_rejected_sample_count;
        // The fragment counters likewise end up only as sums; no change field is derived from them
        // in this class, and zeroChangeFields does not touch them.
        aggregate.datareader_protocol_status.status.
            received_fragment_count += 
            incremental.datareader_protocol_status.status.received_fragment_count;
        aggregate.datareader_protocol_status.status.
            dropped_fragment_count += 
            incremental.datareader_protocol_status.status.dropped_fragment_count;
        aggregate.datareader_protocol_status.status.
            reassembled_sample_count += 
            incremental.datareader_protocol_status.status.reassembled_sample_count;
        aggregate.datareader_protocol_status.status.
            sent_nack_fragment_count += 
            incremental.datareader_protocol_status.status.sent_nack_fragment_count;
        aggregate.datareader_protocol_status.status.
            sent_nack_fragment_bytes += 
            incremental.datareader_protocol_status.status.sent_nack_fragment_bytes;
    }

    /**
     * Calculates the change fields of the aggregated dataReaderEntityStatistics 
     * data sample based on the change from a previous version of itself 
     * @param aggregate      - Aggregate
     * @param previous       - Previous aggregate
     */
    public static void calculateChangeFields(DataReaderEntityStatistics aggregate,
                                             DataReaderEntityStatistics previous) {
        // Delegates with includeProto set to true, so callers of this two-argument form always get
        // the protocol deltas as well.
        calculateChangeFields(aggregate,previous,true);
    }

    /**
     * Calculates the change fields of the aggregated dataReaderEntityStatistics
     * data sample based on the change from a previous version of itself 
     * @param aggregate      - Aggregate
     * @param previous       - Previous aggregate
     * @param includeProto   - Also include the protocol status
     */
    public static void calculateChangeFields(DataReaderEntityStatistics aggregate,
                                             DataReaderEntityStatistics previous,
                                             boolean includeProto) {
        // Delta of the summed total between two aggregate snapshots: a previous total of 10 and a
        // current one of 14 give 4. Only the counters of previous are read, so its own change
        // fields and last_* fields do not affect the result.
        aggregate.sample_rejected_status.status.total_count_change = 
            aggregate.sample_rejected_status.status.total_count -
            previous.sample_rejected_status.status.total_count;
        // Nothing clamps the subtraction, so an alive_count that falls from 5 to 3 between
        // snapshots gives -2.
        aggregate.liveliness_changed_status.status.alive_count_change = 
            aggregate.liveliness_changed_status.status.alive_count -
            previous.liveliness_changed_status.status.alive_count;
        aggregate.liveliness_changed_status.status.not_alive_count_change = 
            aggregate.liveliness_changed_status.status.not_alive_count -
            previous.liveliness_changed_status.status.not_alive_count;
        aggregate.requested_deadline_missed_status.status.total_count_change = 
            aggregate.requested_deadline_missed_status.status.total_count -
            previous.requested_deadline_missed_status.status.total_count;
        aggregate.requested_incompatible_qos_status.status.total_count_change = 
            aggregate.requested_incompatible_qos_status.status.total_count -
            previous.requested_incompatible_qos_status.status.total_count;
        aggregate.sample_lost_status.status.total_count_change = 
            aggregate.sample_lost_status.status.total_count -
            previous.sample_lost_status.status.total_count;
        // Matched totals and current counts are differenced the same way; current_count_change is
        // negative whenever fewer matches are summed now than in the previous aggregate.
        aggregate.subscription_matched_status.status.total_count_change = 
            aggregate.subscription_matched_status.status.total_count -
            previous.subscription_matched_status.status.total_count;
        aggregate.subscription_matched_status.status.current_count_change = 
            aggregate.subscription_matched_status.status.current_count -
            previous.subscription_matched_status.status.current_count;
        // With includeProto false, the protocol change fields are left holding whatever values
        // they had before this call.
        if (includeProto) {
            // Applies the same current-minus-previous rule to the nested protocol statistics of
            // both arguments.
            calculateChangeFields(aggregate.datareader_protocol_status,
                                  previous.datareader_protocol_status);
        }
    }

    /**
     * Calculates the change fields of the aggregated
     * dataReaderProtocolStatusStatistics
     * data sample based on the change from a previous version of itself 
     * @param aggregate      - Aggregate
     * @param previous       - Previous aggregate
     */
    public static void calculateChangeFields(
                           DataReaderProtocolStatusStatistics aggregate,
                           DataReaderProtocolStatusStatistics previous) {
        // Each change is this aggregate's summed counter minus the previous aggregate's;
        // received_sample_count 1000 before and 1250 now gives 250.
        aggregate.status.received_sample_count_change = 
            aggregate.status.received_sample_count -
            previous.status.received_sample_count;
        aggregate.status.received_sample_bytes_change = 
            aggregate.status.received_sample_bytes -
            previous.status.received_sample_bytes;
        aggregate.status.duplicate_sample_count_change = 
            aggregate.status.duplicate_sample_count -
            previous.status.duplicate_sample_count;
        aggregate.status.duplicate_sample_bytes_change = 
            aggregate.status.duplicate_sample_bytes -
            previous.status.duplicate_sample_bytes;
        aggregate.status.filtered_sample_count_change = 
            aggregate.status.filtered_sample_count -
            previous.status.filtered_sample_count;
        aggregate.status.filtered_sample_bytes_change = 
            aggregate.status.filtered_sample_bytes -
            previous.status.filtered_sample_bytes;
        aggregate.status.received_heartbeat_count_change = 
            aggregate.status.received_heartbeat_count -
            previous.status.received_heartbeat_count;
        aggregate.status.received_heartbeat_bytes_change = 
            aggregate.status.received_heartbeat_bytes -
            previous.status.received_heartbeat_bytes;
        aggregate.status.sent_ack_count_change = 
            aggregate.status.sent_ack_count -
            previous.status.sent_ack_count;
        aggregate.status.sent_ack_bytes_change = 
            aggregate.status.sent_ack_bytes -
            previous.status.sent_ack_bytes;
        aggregate.status.sent_nack_count_change = 
            aggregate.status.sent_nack_count -
            previous.status.sent_nack_count;
        aggregate.status.sent_nack_bytes_change = 
            aggregate.status.sent_nack_bytes -
            previous.status.sent_nack_bytes;
        aggregate.status.received_gap_count_change = 
            aggregate.status.received_gap_count -
            previous.status.received_gap_count;
        aggregate.status.received_gap_bytes_change = 
            aggregate.status.received_gap_bytes -
            previous.status.received_gap_bytes;
        // Last of the fifteen deltas here; zeroChangeFields for reader protocol statistics clears
        // exactly these fifteen fields, and the fragment, uncommitted and out-of-range counters
        // get no delta.
        aggregate.status.rejected_sample_count_change = 
            aggregate.status.rejected_sample_count -
            previous.status.rejected_sample_count;
    }

    /**
     * Aggregates a dataWriterEntityStatistics sample into a 
     * given accumulator.
     * @param aggregate      - Aggregate
     * @param incremental    - Input sample
     */
    public static void add(DataWriterEntityStatistics aggregate,
                           DataWriterEntityStatistics incremental) {
        //liveliness_lost_status
        aggregate.liveliness_lost_status.status.total_count += 
            incremental.liveliness_lost_status.status.total_count;

        //offered_deadline_missed_status
        aggregate.offered_deadline_missed_status.status.total_count += 
            incremental.offered_deadline_missed_status.status.total_count;
        // The incoming sample's handle replaces the aggregate's on every add, so only the last
        // writer's handle survives, while the deadline total keeps the sum of all of them.
        aggregate.offered_deadline_missed_status.status.last_instance_handle.copy_from(
            incremental.offered_deadline_missed_status.status.last_instance_handle);

        //offered_incompatible_qos_status
        aggregate.offered_incompatible_qos_status.status.total_count += 
            incremental.offered_incompatible_qos_status.status.total_count;
        // Replaced on every add, so it tracks the last-added writer rather than the first
        // incompatibility seen.
        aggregate.offered_incompatible_qos_status.status.last_policy_id = 
            incremental.offered_incompatible_qos_status.status.last_policy_id;
        // Iterator over the incoming writer's policy list, consumed by the loop below only until
        // the aggregate list is full.
        Iterator<?> policyIter = incremental.offered_incompatible_qos_status.
                           status.policies.iterator();
        // Same capacity-bounded append as for readers: it ends when the aggregate list reaches
        // getMaximum() or the incoming list has no more entries, dropping any remainder silently.
        // With a maximum of 3 and an aggregate already holding 3, nothing is added.
        while (aggregate.offered_incompatible_qos_status.status.policies.size() < 
                           aggregate.offered_incompatible_qos_status.status.policies.
                                getMaximum() && policyIter.hasNext()) {
           aggregate.offered_incompatible_qos_status.
                status.policies.add(policyIter.next());
        }

        //publication_matched_status
        aggregate.publication_matched_status.status.total_count += 
            incremental.publication_matched_status.status.total_count;
        // Matched counts add up across writers, so current_count 1 and 2 give 3.
        aggregate.publication_matched_status.status.current_count += 
            incremental.publication_matched_status.status.current_count;
        // Largest single-writer peak, not a peak of the summed current_count.
        aggregate.publication_matched_status.status.current_count_peak = 
                  Math.max(aggregate.publication_matched_status.status.current_count_peak, 
                           incremental.publication_matched_status.status.current_count_peak);
        // The last-added writer's subscription handle replaces the previous one.
        aggregate.publication_matched_status.status.last_subscription_handle.copy_from(
            incremental.publication_matched_status.status.last_subscription_handle);

        //reliable_writer_cache_changed_status
        aggregate.reliable_writer_cache_changed_status.status.
            empty_reliable_writer_cache.total_count +=
            incremental.reliable_writer_cache_changed_status.status.
                empty_reliable_writer_cache.total_count;
        // Like the empty-cache total above, the full, low-watermark and high-watermark totals are
        // summed, and each gets its own delta in calculateChangeFields.
        aggregate.reliable_writer_cache_changed_status.status.
            full_reliable_writer_cache.total_count +=
            incremental.reliable_writer_cache_changed_status.status.
                full_reliable_writer_cache.total_count;
        aggregate.reliable_writer_cache_changed_status.status.
            low_watermark_reliable_writer_cache.total_count +=
            incremental.reliable_writer_cache_changed_status.status.
                low_watermark_reliable_writer_cache.total_count;
        aggregate.reliable_writer_cache_changed_status.status.
            high_watermark_reliable_writer_cache.total_count +=
            incremental.reliable_writer_cache_changed_status.status.
                high_watermark_reliable_writer_cache.total_count;
        // Unacknowledged samples are summed across writers while the peak below takes the single
        // largest value; counts 4 and 6 with peaks 9 and 7 give 10 and 9.
        aggregate.reliable_writer_cache_changed_status.status.
            unacknowledged_sample_count += 
            incremental.reliable_writer_cache_changed_status.status.
                unacknowledged_sample_count;
        aggregate.reliable_writer_cache_changed_status.status.
            unacknowledged_sample_count_peak = 
            Math.max(aggregate.reliable_writer_cache_changed_status.status.
                         unacknowledged_sample_count_peak, 
                     incremental.reliable_writer_cache_changed_status.status.
                         unacknowledged_sample_count_peak);
        // Replaced-unacknowledged counts are summed and, like the unacknowledged counts, get no
        // change field in this class.
        aggregate.reliable_writer_cache_changed_status.status.
            replaced_unacknowledged_sample_count +=
            incremental.reliable_writer_cache_changed_status.status.
                replaced_unacknowledged_sample_count;

        //reliable_reader_activity_changed_status
        aggregate.reliable_reader_activity_changed_status.status.active_count += 
            incremental.reliable_reader_activity_changed_status.status.active_count;
        // Summed like active_count; both have deltas derived later in calculateChangeFields.
        aggregate.reliable_reader_activity_changed_status.status.inactive_count += 
            incremental.reliable_reader_activity_changed_status.status.inactive_count;
        // Handle from the last-added writer, copied even when that writer's active and inactive
        // counts are both zero.
        aggregate.reliable_reader_activity_changed_status.status.
            last_instance_handle.copy_from(
                incremental.reliable_reader_activity_changed_status.status.
                    last_instance_handle);


        //datawriter_cache_status
        aggregate.datawriter_cache_status.status.sample_count_peak = 
                  Math.max(aggregate.datawriter_cache_status.status.sample_count_peak, 
                           incremental.datawriter_cache_status.status.sample_count_peak);
        // Sum for sample_count against max for its peak, so the aggregate count can exceed the
        // aggregate peak: counts 3 and 3 with peaks 5 and 4 give 6 and 5.
        aggregate.datawriter_cache_status.status.sample_count += 
            incremental.datawriter_cache_status.status.sample_count;
        // Instance counts follow the same split: each count is summed and each _peak partner takes
        // the larger value.
        aggregate.datawriter_cache_status.status.alive_instance_count += 
            incremental.datawriter_cache_status.status.alive_instance_count;
        aggregate.datawriter_cache_status.status.alive_instance_count_peak = 
            Math.max(aggregate.datawriter_cache_status.status.alive_instance_count_peak, 
                     incremental.datawriter_cache_status.status.alive_instance_count_peak);
        aggregate.datawriter_cache_status.status.disposed_instance_count += 
            incremental.datawriter_cache_status.status.disposed_instance_count;
        aggregate.datawriter_cache_status.status.disposed_instance_count_peak = 
            Math.max(aggregate.datawriter_cache_status.status.disposed_instance_count_peak, 
                     incremental.datawriter_cache_status.status.disposed_instance_count_peak);
        // The unregistered pair closes the cache group; no change fields are derived for any
        // writer cache counter.
        aggregate.datawriter_cache_status.status.unregistered_instance_count += 
            incremental.datawriter_cache_status.status.unregistered_instance_count;
        aggregate.datawriter_cache_status.status.unregistered_instance_count_peak = 
            Math.max(aggregate.datawriter_cache_status.status.unregistered_instance_count_peak, 
                     incremental.datawriter_cache_status.status.unregistered_instance_count_peak);

        //datawriter_protocol_status
        aggregate.datawriter_protocol_status.status.
            pushed_sample_count += 
            incremental.datawriter_protocol_status.status.pushed_sample_count;
        // All protocol counters in this block, counts and bytes alike, are plain sums; add writes
        // none of their *_change fields.
        aggregate.datawriter_protocol_status.status.
            pushed_sample_bytes += 
            incremental.datawriter_protocol_status.status.pushed_sample_bytes;
        aggregate.datawriter_protocol_status.status.
            filtered_sample_count += 
            incremental.datawriter_protocol_status.status.filtered_sample_count;
        aggregate.datawriter_protocol_status.status.
            filtered_sample_bytes += 
            incremental.datawriter_protocol_status.status.filtered_sample_bytes;
        aggregate.datawriter_protocol_status.status.
            sent_heartbeat_count += 
            incremental.datawriter_protocol_status.status.sent_heartbeat_count;
        aggregate.datawriter_protocol_status.status.
            sent_heartbeat_bytes += 
            incremental.datawriter_protocol_status.status.sent_heartbeat_bytes;
        // Pulled sample counters are summed the same way as pushed ones, count and bytes kept
        // separate.
        aggregate.datawriter_protocol_status.status.
            pulled_sample_count += 
            incremental.datawriter_protocol_status.status.pulled_sample_count;
        aggregate.datawriter_protocol_status.status.
            pulled_sample_bytes += 
            incremental.datawriter_protocol_status.status.pulled_sample_bytes;
        aggregate.datawriter_protocol_status.status.
            received_ack_count += 
            incremental.datawriter_protocol_status.status.received_ack_count;
        aggregate.datawriter_protocol_status.status.
            received_ack_bytes += 
            incremental.datawriter_protocol_status.status.received_ack_bytes;
        aggregate.datawriter_protocol_status.status.
            received_nack_count += 
            incremental.datawriter_protocol_status.status.received_nack_count;
        aggregate.datawriter_protocol_status.status.
            received_nack_bytes += 
            incremental.datawriter_protocol_status.status.received_nack_bytes;
        aggregate.datawriter_protocol_status.status.
            sent_gap_count += 
            incremental.datawriter_protocol_status.status.sent_gap_count;
        aggregate.datawriter_protocol_status.status.
            sent_gap_bytes += 
            incremental.datawriter_protocol_status.status.sent_gap_bytes;
        // rejected_sample_count is the last protocol counter that also gets a change field; the
        // fragment counters after it are only summed.
        aggregate.datawriter_protocol_status.status.
            rejected_sample_count += 
            incremental.datawriter_protocol_status.status.rejected_sample_count;
        aggregate.datawriter_protocol_status.status.
            pushed_fragment_count += 
            incremental.datawriter_protocol_status.status.pushed_fragment_count;
        aggregate.datawriter_protocol_status.status.
            pushed_fragment_bytes += 
            incremental.datawriter_protocol_status.status.pushed_fragment_bytes;
        aggregate.datawriter_protocol_status.status.
            pulled_fragment_count += 
            incremental.datawriter_protocol_status.status.pulled_fragment_count;
        aggregate.datawriter_protocol_status.status.
            pulled_fragment_bytes += 
            incremental.datawriter_protocol_status.status.pulled_fragment_bytes;
        aggregate.datawriter_protocol_status.status.
            received_nack_fragment_count += 
            incremental.datawriter_protocol_status.status.received_nack_fragment_count;
        aggregate.datawriter_protocol_status.status.
            received_nack_fragment_bytes += 
            incremental.datawriter_protocol_status.status.received_nack_fragment_bytes;
    }

    /**
     * Calculates the change fields of the aggregated 
     * dataWriterEntityStatistics
     * data sample based on the change from a previous version of itself 
     * @param aggregate      - Aggregate
     * @param previous       - Previous aggregate
     */
    public static void calculateChangeFields(DataWriterEntityStatistics aggregate,
                                             DataWriterEntityStatistics previous) {
        // Same default as for readers: this form always includes the protocol deltas.
        calculateChangeFields(aggregate,previous,true);
    }


    /**
     * Calculates the change fields of the aggregated 
     * dataWriterEntityStatistics
     * data sample based on the change from a previous version of itself 
     * @param aggregate      - Aggregate
     * @param previous       - Previous aggregate
     * @param includeProto   - Also include the protocol status
     */
    public static void calculateChangeFields(DataWriterEntityStatistics aggregate,
                                             DataWriterEntityStatistics previous,
                                             boolean includeProto) {
        // Writer deltas use the same current-minus-previous rule; a liveliness_lost total of 7
        // before and 9 now gives 2.
        aggregate.liveliness_lost_status.status.total_count_change = 
            aggregate.liveliness_lost_status.status.total_count -
            previous.liveliness_lost_status.status.total_count;
        aggregate.offered_deadline_missed_status.status.total_count_change = 
            aggregate.offered_deadline_missed_status.status.total_count -
            previous.offered_deadline_missed_status.status.total_count;
        aggregate.offered_incompatible_qos_status.status.total_count_change = 
            aggregate.offered_incompatible_qos_status.status.total_count -
            previous.offered_incompatible_qos_status.status.total_count;
        // current_count_change can be negative when the summed matched count falls; a drop from 4
        // to 1 gives -3.
        aggregate.publication_matched_status.status.total_count_change = 
            aggregate.publication_matched_status.status.total_count -
            previous.publication_matched_status.status.total_count;
        aggregate.publication_matched_status.status.current_count_change = 
            aggregate.publication_matched_status.status.current_count -
            previous.publication_matched_status.status.current_count;
        // Each of the four cache-event totals gets its own delta; the unacknowledged counts and
        // the writer cache status get none.
        aggregate.reliable_writer_cache_changed_status.status.
            empty_reliable_writer_cache.total_count_change = 
                aggregate.reliable_writer_cache_changed_status.status.
                    empty_reliable_writer_cache.total_count -
                previous.reliable_writer_cache_changed_status.status.
                    empty_reliable_writer_cache.total_count;
        aggregate.reliable_writer_cache_changed_status.status.
            full_reliable_writer_cache.total_count_change = 
                aggregate.reliable_writer_cache_changed_status.status.
                    full_reliable_writer_cache.total_count -
                previous.reliable_writer_cache_changed_status.status.
                    full_reliable_writer_cache.total_count;
        aggregate.reliable_writer_cache_changed_status.status.
            low_watermark_reliable_writer_cache.total_count_change = 
                aggregate.reliable_writer_cache_changed_status.status.
                    low_watermark_reliable_writer_cache.total_count -
                previous.reliable_writer_cache_changed_status.status.
                    low_watermark_reliable_writer_cache.total_count;
        aggregate.reliable_writer_cache_changed_status.status.
            high_watermark_reliable_writer_cache.total_count_change = 
                aggregate.reliable_writer_cache_changed_status.status.
                    high_watermark_reliable_writer_cache.total_count -
                previous.reliable_writer_cache_changed_status.status.
                    high_watermark_reliable_writer_cache.total_count;
        // Active and inactive counts are differenced independently; nothing ties the two deltas
        // together.
        aggregate.reliable_reader_activity_changed_status.status.active_count_change = 
            aggregate.reliable_reader_activity_changed_status.status.active_count -
            previous.reliable_reader_activity_changed_status.status.active_count;
        aggregate.reliable_reader_activity_changed_status.status.inactive_count_change = 
            aggregate.reliable_reader_activity_changed_status.status.inactive_count -
            previous.reliable_reader_activity_changed_status.status.inactive_count;
        // When false, the writer protocol change fields keep the values they had before this call.
        if (includeProto) {
            calculateChangeFields(aggregate.datawriter_protocol_status,
                                  previous.datawriter_protocol_status);
        }
    }

    /**
     * Calculates the change fields of the aggregated
     * dataWriterProtocolStatusStatistics data sample based
     * on the change from a previous version of itself 
     * @param aggregate      - Aggregate
     * @param previous       - Previous aggregate
     */
    public static void calculateChangeFields(
                           DataWriterProtocolStatusStatistics aggregate,
                           DataWriterProtocolStatusStatistics previous) {
        // pushed_sample_count 400 before and 460 now gives 60; the other fourteen fields below
        // follow the same pattern.
        aggregate.status.pushed_sample_count_change = 
            aggregate.status.pushed_sample_count -
            previous.status.pushed_sample_count;
        aggregate.status.pushed_sample_bytes_change = 
            aggregate.status.pushed_sample_bytes -
            previous.status.pushed_sample_bytes;
        aggregate.status.filtered_sample_count_change = 
            aggregate.status.filtered_sample_count -
            previous.status.filtered_sample_count;
        aggregate.status.filtered_sample_bytes_change = 
            aggregate.status.filtered_sample_bytes -
            previous.status.filtered_sample_bytes;
        aggregate.status.sent_heartbeat_count_change = 
            aggregate.status.sent_heartbeat_count -
            previous.status.sent_heartbeat_count;
        aggregate.status.sent_heartbeat_bytes_change = 
            aggregate.status.sent_heartbeat_bytes -
            previous.status.sent_heartbeat_bytes;
        aggregate.status.pulled_sample_count_change = 
            aggregate.status.pulled_sample_count -
            previous.status.pulled_sample_count;
        aggregate.status.pulled_sample_bytes_change = 
            aggregate.status.pulled_sample_bytes -
            previous.status.pulled_sample_bytes;
        aggregate.status.received_ack_count_change = 
            aggregate.status.received_ack_count -
            previous.status.received_ack_count;
        aggregate.status.received_ack_bytes_change = 
            aggregate.status.received_ack_bytes -
            previous.status.received_ack_bytes;
        aggregate.status.received_nack_count_change = 
            aggregate.status.received_nack_count -
            previous.status.received_nack_count;
        aggregate.status.received_nack_bytes_change = 
            aggregate.status.received_nack_bytes -
            previous.status.received_nack_bytes;
        aggregate.status.sent_gap_count_change = 
            aggregate.status.sent_gap_count -
            previous.status.sent_gap_count;
        aggregate.status.sent_gap_bytes_change = 
            aggregate.status.sent_gap_bytes -
            previous.status.sent_gap_bytes;
        // Last of the fifteen deltas, the same set that zeroChangeFields clears for writer
        // protocol statistics.
        aggregate.status.rejected_sample_count_change = 
            aggregate.status.rejected_sample_count -
            previous.status.rejected_sample_count;
    }

    /**
     * Zeros the change fields for a dataWriterEntityStatistics sample that
     * is about become the new baseline on which to calculate
     * subsequent change fields
     * @param data   - DataWriterEntityStatistics sample    
     */
    public static void zeroChangeFields(DataWriterEntityStatistics data) {

        //liveliness_lost_status
        data.liveliness_lost_status.status.
            total_count_change = 0;

        //offered_deadline_missed_status
        data.offered_deadline_missed_status.status.
            total_count_change = 0;

        //offered_incompatible_qos_status
        data.offered_incompatible_qos_status.status.
            total_count_change = 0;

        //publication_matched_status
        data.publication_matched_status.status.total_count_change = 0;
        // Clears exactly the change fields that calculateChangeFields writes for writers and
        // leaves the counters as they are, so the sample can still serve as previous, whose
        // counters alone are read.
        data.publication_matched_status.status.current_count_change = 0;

        //reliable_writer_cache_changed_status
        data.reliable_writer_cache_changed_status.status.
            empty_reliable_writer_cache.total_count_change = 0;
        // The four cache-event deltas are cleared together, matching the four computed in
        // calculateChangeFields.
        data.reliable_writer_cache_changed_status.status.
            full_reliable_writer_cache.total_count_change = 0;
        data.reliable_writer_cache_changed_status.status.
            low_watermark_reliable_writer_cache.total_count_change = 0;
        data.reliable_writer_cache_changed_status.status.
            high_watermark_reliable_writer_cache.total_count_change = 0;

        //reliable_reader_activity_changed_status
        data.reliable_reader_activity_changed_status.
             status.active_count_change = 0;
        data.reliable_reader_activity_changed_status.
             status.inactive_count_change = 0;

        // Protocol change fields are always cleared here; there is no includeProto switch as there
        // is in calculateChangeFields.
        zeroChangeFields(data.datawriter_protocol_status);
    }

   /**
    * Zeros the change fields for a 
    * dataWriterProtocolStatusStatistics sample that
    * is about become the new baseline on which to calculate
    * subsequent change fields
    * @param data   - DataWriterProtocolStatusStatistics sample    
    */
    public static void zeroChangeFields(DataWriterProtocolStatusStatistics data) {

        //datawriter_protocol_status
        data.status.pushed_sample_count_change = 0;
        // Same fifteen fields that calculateChangeFields sets for writer protocol statistics, in
        // the same order.
        data.status.pushed_sample_bytes_change = 0;
        data.status.filtered_sample_count_change = 0;
        data.status.filtered_sample_bytes_change = 0;
        data.status.sent_heartbeat_count_change = 0;
        data.status.sent_heartbeat_bytes_change = 0;
        data.status.pulled_sample_count_change = 0;
        data.status.pulled_sample_bytes_change = 0;
        data.status.received_ack_count_change = 0;
        data.status.received_ack_bytes_change = 0;
        data.status.received_nack_count_change = 0;
        data.status.received_nack_bytes_change = 0;
        data.status.sent_gap_count_change = 0;
        data.status.sent_gap_bytes_change = 0;
        data.status.rejected_sample_count_change = 0;
    }

    /**
     * Aggregates a discoveryMetrics sample into a given 
     * accumulator.
     * @param aggregate      - Aggregate
     * @param incremental    - Input sample
     */
    public static void add(DiscoveryMetrics aggregate,
                           DiscoveryMetrics incremental) {

        // Remote counts are summed, so 2 and 3 remote participants give 5; each has a matching
        // *_change field set in calculateChangeFields.
        aggregate.remoteParticipantCount            += incremental.remoteParticipantCount;
        aggregate.remoteWriterCount                 += incremental.remoteWriterCount;
        aggregate.remoteReaderCount                 += incremental.remoteReaderCount;
        
        // The matched statuses sit directly on DiscoveryMetrics without a status wrapper but
        // follow the same rules: totals and current counts summed, peak maxed, last handle
        // overwritten.
        aggregate.publicationMatchedStatus.total_count += 
             incremental.publicationMatchedStatus.total_count;
        aggregate.publicationMatchedStatus.current_count += 
             incremental.publicationMatchedStatus.current_count;
        // Largest single peak, so peaks of 6 and 2 give 6, while current_count beside it is
        // summed.
        aggregate.publicationMatchedStatus.current_count_peak = 
                  Math.max(aggregate.publicationMatchedStatus.current_count_peak, 
                           incremental.publicationMatchedStatus.current_count_peak);
        // The last-added sample's subscription handle wins.
        aggregate.publicationMatchedStatus.last_subscription_handle.copy_from(
            incremental.publicationMatchedStatus.last_subscription_handle);

        // The subscription side mirrors the publication side above, field for field.
        aggregate.subscriptionMatchedStatus.total_count += 
             incremental.subscriptionMatchedStatus.total_count;
        aggregate.subscriptionMatchedStatus.current_count += 
             incremental.subscriptionMatchedStatus.current_count;
        aggregate.subscriptionMatchedStatus.current_count_peak = 
                  Math.max(aggregate.subscriptionMatchedStatus.current_count_peak, 
                           incremental.subscriptionMatchedStatus.current_count_peak);
        // As above, the handle from the final add replaces any earlier one.
        aggregate.subscriptionMatchedStatus.last_publication_handle.copy_from(
            incremental.subscriptionMatchedStatus.last_publication_handle);
    }

    /**
     * Calculates the change fields of the aggregated 
     * discoveryMetrics
     * data sample based on the change from a previous version of itself 
     * @param aggregate      - Aggregate
     * @param previous       - Previous aggregate
     */
    public static void calculateChangeFields(DiscoveryMetrics aggregate,
                                             DiscoveryMetrics previous) {

        // Remote-count deltas are not clamped, so 5 remote participants before and 4 now gives -1.
        aggregate.remoteParticipantCount_change = aggregate.remoteParticipantCount -
                                          previous.remoteParticipantCount;
        aggregate.remoteWriterCount_change = aggregate.remoteWriterCount -
                                     previous.remoteWriterCount;
        aggregate.remoteReaderCount_change = aggregate.remoteReaderCount -
                                     previous.remoteReaderCount;
        // Only total_count and current_count of each matched status get deltas; peaks and last
        // handles are not compared.
        aggregate.publicationMatchedStatus.total_count_change = 
            aggregate.publicationMatchedStatus.total_count - 
            previous.publicationMatchedStatus.total_count;
        aggregate.publicationMatchedStatus.current_count_change = 
            aggregate.publicationMatchedStatus.current_count - 
            previous.publicationMatchedStatus.current_count;
        aggregate.subscriptionMatchedStatus.total_count_change = 
            aggregate.subscriptionMatchedStatus.total_count - 
            previous.subscriptionMatchedStatus.total_count;
        aggregate.subscriptionMatchedStatus.current_count_change = 
            aggregate.subscriptionMatchedStatus.current_count - 
            previous.subscriptionMatchedStatus.current_count;

    }

    /**
     * Zeros the change fields for a dataReaderEntityStatistics sample that
     * is about become the new baseline on which to calculate
     * subsequent change fields
     * @param data   - DataReaderEntityStatistics sample    
     */
    public static void zeroChangeFields(DataReaderEntityStatistics data) {

        //sample_rejected_status
        data.sample_rejected_status.status.
            total_count_change = 0;

        //liveliness_changed_status
        data.liveliness_changed_status.status.
            alive_count_change = 0;
        // Clears the same eight change fields the reader calculateChangeFields sets and leaves the
        // counters intact, which are all that calculateChangeFields reads from previous.
        data.liveliness_changed_status.status.
            not_alive_count_change = 0;

        //requested_deadline_missed_status
        data.requested_deadline_missed_status.status.
            total_count_change = 0;

        //requested_incompatible_qos_status
        data.requested_incompatible_qos_status.status.
            total_count_change = 0;

        //sample_lost_status
        data.sample_lost_status.status.total_count_change = 0;

        //subscription_matched_status
        data.subscription_matched_status.status.
            total_count_change = 0;
        data.subscription_matched_status.status.
            current_count_change = 0;

        // Also clears the protocol change fields, regardless of whether includeProto was false
        // when the deltas were computed.
        zeroChangeFields(data.datareader_protocol_status);
    }

   /**
    * Zeros the change fields for a 
    * dataReaderProtocolStatusStatistics sample that
    * is about become the new baseline on which to calculate
    * subsequent change fields
    * @param data   - DataReaderProtocolStatusStatistics sample    
    */
    public static void zeroChangeFields(DataReaderProtocolStatusStatistics data) {

        //datareader_protocol_status
        data.status.received_sample_count_change = 0;
        // Together with received_sample_count above, these are the fifteen fields set by
        // calculateChangeFields for reader protocol statistics; the fragment, uncommitted and
        // out-of-range counters have no change field to clear here.
        data.status.received_sample_bytes_change = 0;
        data.status.duplicate_sample_count_change = 0;
        data.status.duplicate_sample_bytes_change = 0;
        data.status.filtered_sample_count_change = 0;
        data.status.filtered_sample_bytes_change = 0;
        data.status.received_heartbeat_count_change = 0;
        data.status.received_heartbeat_bytes_change = 0;
        data.status.sent_ack_count_change = 0;
        data.status.sent_ack_bytes_change = 0;
        data.status.sent_nack_count_change = 0;
        data.status.sent_nack_bytes_change = 0;
        data.status.received_gap_count_change = 0;
        data.status.received_gap_bytes_change = 0;
        data.status.rejected_sample_count_change = 0;
    }

}
