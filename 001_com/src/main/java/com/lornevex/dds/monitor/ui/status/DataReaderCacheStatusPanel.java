/*
 * Shows the DataReader cache status counters as a titled vertical column of labelled value
 * viewers. Each counter has one FieldAsStringViewer, created with a display label and a dotted
 * name that spells the same status field that updateValue later reads. The constructor stacks the
 * viewers in a fixed order, clear blanks them all, and updateValue copies every field from a
 * DataReaderCacheStatusStatistics sample into its viewer as a Long.
 */
package com.lornevex.dds.monitor.ui.status;

import com.lornevex.dds.monitor.ui.Clearable;
import com.lornevex.dds.monitor.ui.FieldAsStringViewer;
import com.lornevex.dds.monitor.ui.UIHelper;

import javax.swing.Box;
import javax.swing.BoxLayout;

import rti.dds.monitoring.DataReaderCacheStatusStatistics;

/**
 * Implements Clearable so that callers can blank every counter through one call without knowing
 * the individual fields.
 */
public class DataReaderCacheStatusPanel
extends Box
implements Clearable {
    private static final long serialVersionUID = -1530741902128314224L;

    /**
     * There are twenty-one viewers. Adding a counter means touching the field list, the
     * constructor, the add sequence, clear and updateValue, because none of these is driven by a
     * shared table.
     */
    final private FieldAsStringViewer 
    sampleCount,
    sampleCountPeak,
    oldSourceTimestampDroppedSampleCount,
    toleranceSourceTimestampDroppedSampleCount,
    ownershipDroppedSampleCount,
    contentFilterDroppedSampleCount,
    timeBasedFilterDroppedSampleCount,
    writerRemovedBatchSampleDroppedSampleCount,
    expiredDroppedSampleCount,
    virtualDuplicateDroppedSampleCount,
    replacedDroppedSampleCount,
    droppedByInstanceReplacementCount,
    aliveInstanceCount,
    aliveInstanceCountPeak,
    noWritersInstanceCount,
    noWritersInstanceCountPeak,
    disposedInstanceCount,
    disposedInstanceCountPeak,
    detachedInstanceCount,
    detachedInstanceCountPeak,
    compressedSampleCount;

    public DataReaderCacheStatusPanel() {
        // Y_AXIS makes the Box stack its children top to bottom in the order they are added.
        super(BoxLayout.Y_AXIS);
        setBorder(UIHelper.createTitledBorder(" DataReader Cache "));

        // The second argument names the field under the status member, the same field that
        // updateValue assigns to this viewer.
        sampleCount =
            new FieldAsStringViewer("Sample Count:",
                "datareader_cache_status.status.sample_count");

        sampleCountPeak =
            new FieldAsStringViewer("Sample Count Peak:",
                "datareader_cache_status.status.sample_count_peak");

        oldSourceTimestampDroppedSampleCount =
            new FieldAsStringViewer("Old Source Timestamp Dropped:",
                "datareader_cache_status.status.old_source_timestamp_dropped_sample_count");

        toleranceSourceTimestampDroppedSampleCount =
            new FieldAsStringViewer("Tolerance Source Timestamp Dropped:",
                "datareader_cache_status.status.tolerance_source_timestamp_dropped_sample_count");

        ownershipDroppedSampleCount =
            new FieldAsStringViewer("Ownership Dropped:",
                "datareader_cache_status.status.ownership_dropped_sample_count");

        contentFilterDroppedSampleCount =
            new FieldAsStringViewer("Content Filter Dropped:",
                "datareader_cache_status.status.content_filter_dropped_sample_count");

        timeBasedFilterDroppedSampleCount =
            new FieldAsStringViewer("Time-Based Filter Dropped:",
                "datareader_cache_status.status.time_based_filter_dropped_sample_count");

        writerRemovedBatchSampleDroppedSampleCount =
            new FieldAsStringViewer("Writer Removed Batch Sample Dropped:",
                "datareader_cache_status.status.writer_removed_batch_sample_dropped_sample_count");

        expiredDroppedSampleCount =
            new FieldAsStringViewer("Expired Dropped:",
                "datareader_cache_status.status.expired_dropped_sample_count");

        virtualDuplicateDroppedSampleCount =
            new FieldAsStringViewer("Virtual Duplicate Dropped:",
                "datareader_cache_status.status.virtual_duplicate_dropped_sample_count");

        replacedDroppedSampleCount =
            new FieldAsStringViewer("Replaced Dropped:",
                "datareader_cache_status.status.replaced_dropped_sample_count");

        // Here the dotted name ends in total_samples_dropped_by_instance_replacement, which
        // differs from the field name, and updateValue reads that same status field.
        droppedByInstanceReplacementCount =
            new FieldAsStringViewer("Dropped by Instance Replacement:",
                "datareader_cache_status.status.total_samples_dropped_by_instance_replacement");

        // From this point the viewers show instance counts, each followed by its peak, rather than
        // sample drop counts.
        aliveInstanceCount =
            new FieldAsStringViewer("Alive Instance Count:",
                "datareader_cache_status.status.alive_instance_count");

        aliveInstanceCountPeak =
            new FieldAsStringViewer("Alive Instance Count Peak:",
                "datareader_cache_status.status.alive_instance_count_peak");

        noWritersInstanceCount =
            new FieldAsStringViewer("No Writers Instance Count:",
                "datareader_cache_status.status.no_writers_instance_count");

        noWritersInstanceCountPeak =
            new FieldAsStringViewer("No Writers Instance Count Peak:",
                "datareader_cache_status.status.no_writers_instance_count_peak");

        disposedInstanceCount =
            new FieldAsStringViewer("Disposed Instance Count:",
                "datareader_cache_status.status.disposed_instance_count");

        disposedInstanceCountPeak =
            new FieldAsStringViewer("Disposed Instance Count Peak:",
                "datareader_cache_status.status.disposed_instance_count_peak");

        detachedInstanceCount =
            new FieldAsStringViewer("Detached Instance Count:",
                "datareader_cache_status.status.detached_instance_count");

        detachedInstanceCountPeak =
            new FieldAsStringViewer("Detached Instance Count Peak:",
                "datareader_cache_status.status.detached_instance_count_peak");

        compressedSampleCount =
            new FieldAsStringViewer("Compressed Sample Count:",
                "datareader_cache_status.status.compressed_sample_count");

        // This add order fixes the on-screen order: sample totals first, then the drop reasons,
        // then the instance counts and their peaks, and compressed samples last.
        add(sampleCount);
        add(sampleCountPeak);
        add(oldSourceTimestampDroppedSampleCount);
        add(toleranceSourceTimestampDroppedSampleCount);
        add(ownershipDroppedSampleCount);
        add(contentFilterDroppedSampleCount);
        add(timeBasedFilterDroppedSampleCount);
        add(writerRemovedBatchSampleDroppedSampleCount);
        add(expiredDroppedSampleCount);
        add(virtualDuplicateDroppedSampleCount);
        add(replacedDroppedSampleCount);
        add(droppedByInstanceReplacementCount);
        add(aliveInstanceCount);
        add(aliveInstanceCountPeak);
        add(noWritersInstanceCount);
        add(noWritersInstanceCountPeak);
        add(disposedInstanceCount);
        add(disposedInstanceCountPeak);
        add(detachedInstanceCount);
        add(detachedInstanceCountPeak);
        add(compressedSampleCount);
    }

    /**
     * Calls clear on every viewer in the same order as the constructor and leaves the component
     * layout unchanged.
     */
    @Override
    public void clear() {
        sampleCount.clear();
        sampleCountPeak.clear();
        oldSourceTimestampDroppedSampleCount.clear();
        toleranceSourceTimestampDroppedSampleCount.clear();
        ownershipDroppedSampleCount.clear();
        contentFilterDroppedSampleCount.clear();
        timeBasedFilterDroppedSampleCount.clear();
        writerRemovedBatchSampleDroppedSampleCount.clear();
        expiredDroppedSampleCount.clear();
        virtualDuplicateDroppedSampleCount.clear();
        replacedDroppedSampleCount.clear();
        droppedByInstanceReplacementCount.clear();
        aliveInstanceCount.clear();
        aliveInstanceCountPeak.clear();
        noWritersInstanceCount.clear();
        noWritersInstanceCountPeak.clear();
        disposedInstanceCount.clear();
        disposedInstanceCountPeak.clear();
        detachedInstanceCount.clear();
        detachedInstanceCountPeak.clear();
        compressedSampleCount.clear();
    }

    /**
     * Reads every counter from status.status and boxes it with Long.valueOf before passing it to
     * the matching viewer. A null status or a null inner status throws NullPointerException before
     * any viewer changes. The updates run in the same order as the layout.
     */
    public void updateValue(DataReaderCacheStatusStatistics status) {
        sampleCount.updateValue(Long.valueOf(status.status.sample_count));
        sampleCountPeak.updateValue(Long.valueOf(status.status.sample_count_peak));
        oldSourceTimestampDroppedSampleCount.updateValue(
            Long.valueOf(status.status.old_source_timestamp_dropped_sample_count));
        toleranceSourceTimestampDroppedSampleCount.updateValue(
            Long.valueOf(status.status.tolerance_source_timestamp_dropped_sample_count));
        ownershipDroppedSampleCount.updateValue(
            Long.valueOf(status.status.ownership_dropped_sample_count));
        contentFilterDroppedSampleCount.updateValue(
            Long.valueOf(status.status.content_filter_dropped_sample_count));
        timeBasedFilterDroppedSampleCount.updateValue(
            Long.valueOf(status.status.time_based_filter_dropped_sample_count));
        writerRemovedBatchSampleDroppedSampleCount.updateValue(
            Long.valueOf(status.status.writer_removed_batch_sample_dropped_sample_count));
        expiredDroppedSampleCount.updateValue(
            Long.valueOf(status.status.expired_dropped_sample_count));
        virtualDuplicateDroppedSampleCount.updateValue(
            Long.valueOf(status.status.virtual_duplicate_dropped_sample_count));
        replacedDroppedSampleCount.updateValue(
            Long.valueOf(status.status.replaced_dropped_sample_count));
        // Fills the viewer labelled Dropped by Instance Replacement from the
        // total_samples_dropped_by_instance_replacement field.
        droppedByInstanceReplacementCount.updateValue(
            Long.valueOf(status.status.total_samples_dropped_by_instance_replacement));
        aliveInstanceCount.updateValue(Long.valueOf(status.status.alive_instance_count));
        aliveInstanceCountPeak.updateValue(
            Long.valueOf(status.status.alive_instance_count_peak));
        noWritersInstanceCount.updateValue(
            Long.valueOf(status.status.no_writers_instance_count));
        noWritersInstanceCountPeak.updateValue(
            Long.valueOf(status.status.no_writers_instance_count_peak));
        disposedInstanceCount.updateValue(
            Long.valueOf(status.status.disposed_instance_count));
        disposedInstanceCountPeak.updateValue(
            Long.valueOf(status.status.disposed_instance_count_peak));
        detachedInstanceCount.updateValue(
            Long.valueOf(status.status.detached_instance_count));
        detachedInstanceCountPeak.updateValue(
            Long.valueOf(status.status.detached_instance_count_peak));
        // Compressed sample count is the last viewer updated, matching its bottom position in the
        // layout.
        compressedSampleCount.updateValue(Long.valueOf(status.status.compressed_sample_count));
    }
}
