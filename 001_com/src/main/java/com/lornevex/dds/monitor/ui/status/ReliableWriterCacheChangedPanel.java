/*
 * Shows a reliable-writer-cache-changed status in a titled vertical box of seven rows. The first
 * four rows cover cache events (empty, full, low watermark and high watermark), and each shows
 * that event's total count with its change. The last three rows show the unacknowledged sample
 * count, its peak, and the replaced unacknowledged sample count as single values. updateValue
 * rewrites all seven rows from one sample, and clear() blanks them all.
 */
package com.lornevex.dds.monitor.ui.status;

import com.lornevex.dds.monitor.ui.Clearable;
import com.lornevex.dds.monitor.ui.FieldAndChangeAsStringViewer;
import com.lornevex.dds.monitor.ui.FieldAsStringViewer;
import com.lornevex.dds.monitor.ui.UIHelper;

import javax.swing.Box;
import javax.swing.BoxLayout;

import rti.dds.monitoring.ReliableWriterCacheChangedStatusStatistics;

/**
 * Surfaces the values contained in an ReliableWriterCacheChangedStatus object.
 * 
 */
public class ReliableWriterCacheChangedPanel extends Box implements Clearable {
    private static final long serialVersionUID = -8374369837196618403L;
    /**
     * Each of the four event viewers reads a total_count and total_count_change pair from its own
     * nested structure in the status.
     */
    private final FieldAndChangeAsStringViewer empty;
    private final FieldAndChangeAsStringViewer full;
    private final FieldAndChangeAsStringViewer lowWatermark;
    private final FieldAndChangeAsStringViewer highWatermark;
    private final FieldAsStringViewer unacknowledgedSamples;
    private final FieldAsStringViewer unacknowledgedSamplesPeak;
    private final FieldAsStringViewer replacedUnacknowledgedSampleCount;
	
    public ReliableWriterCacheChangedPanel() {
        super(BoxLayout.Y_AXIS);
        setBorder(UIHelper.createTitledBorder(" Reliable Writer Cache "));

        empty = new FieldAndChangeAsStringViewer("Empty Cache",
                "reliable_writer_cache_changed_status.status.empty_reliable_writer_cache.total_count", 
                "reliable_writer_cache_changed_status.status.empty_reliable_writer_cache.total_count_change");
        full = new FieldAndChangeAsStringViewer("Full Cache",
                "reliable_writer_cache_changed_status.status.full_reliable_writer_cache.total_count", 
                "reliable_writer_cache_changed_status.status.full_reliable_writer_cache.total_count_change");
        lowWatermark = new FieldAndChangeAsStringViewer("Low Watermark",
                "reliable_writer_cache_changed_status.status.low_watermark_reliable_writer_cache.total_count", 
                "reliable_writer_cache_changed_status.status.low_watermark_reliable_writer_cache.total_count_change");
        highWatermark = new FieldAndChangeAsStringViewer("High Watermark",
                "reliable_writer_cache_changed_status.status.high_watermark_reliable_writer_cache.total_count", 
                "reliable_writer_cache_changed_status.status.high_watermark_reliable_writer_cache.total_count_change");
        // These three values carry no change field, so they use the single-value viewer.
        unacknowledgedSamples = new FieldAsStringViewer("Unack'ed Samples:", "reliable_writer_cache_changed_status.status.unacknowledged_sample_count");
        unacknowledgedSamplesPeak = new FieldAsStringViewer("Unack'ed Samples Peak:", "reliable_writer_cache_changed_status.status.unacknowledged_sample_count_peak");
        replacedUnacknowledgedSampleCount = new FieldAsStringViewer("Replaced Unack'ed Samples:", "reliable_writer_cache_changed_status.status.replaced_unacknowledged_sample_count");
        
        // The add order is the top-to-bottom order in the box and matches the order updateValue
        // writes the rows.
        add(empty);
        add(full);
        add(lowWatermark);
        add(highWatermark);
        add(unacknowledgedSamples);
        add(unacknowledgedSamplesPeak);
        add(replacedUnacknowledgedSampleCount);
    }

    public void clear() {
    	empty.clear();
    	full.clear();
    	lowWatermark.clear();
    	highWatermark.clear();
    	unacknowledgedSamples.clear();
    	unacknowledgedSamplesPeak.clear();
    	replacedUnacknowledgedSampleCount.clear();
    }
    
    /**
     * There is no validity check here, unlike the handle-based panels. Every row is overwritten on
     * each call, so a sample with zero counts shows zeros rather than older values.
     */
    public void updateValue(ReliableWriterCacheChangedStatusStatistics status) {
		empty.updateValueWithChange(Integer.valueOf(status.status.empty_reliable_writer_cache.total_count),
				Integer.valueOf(status.status.empty_reliable_writer_cache.total_count_change));
		full.updateValueWithChange(Integer.valueOf(status.status.full_reliable_writer_cache.total_count),
				Integer.valueOf(status.status.full_reliable_writer_cache.total_count_change));
		lowWatermark.updateValueWithChange(Integer.valueOf(status.status.low_watermark_reliable_writer_cache.total_count),
				Integer.valueOf(status.status.low_watermark_reliable_writer_cache.total_count_change));
		highWatermark.updateValueWithChange(Integer.valueOf(status.status.high_watermark_reliable_writer_cache.total_count),
				Integer.valueOf(status.status.high_watermark_reliable_writer_cache.total_count_change));
		unacknowledgedSamples.updateValue(Integer.valueOf(status.status.unacknowledged_sample_count));
		unacknowledgedSamplesPeak.updateValue(Integer.valueOf(status.status.unacknowledged_sample_count_peak));
		// Boxed as Long rather than Integer, unlike the other counts, before being handed to the
		// viewer.
		replacedUnacknowledgedSampleCount.updateValue(Long.valueOf(status.status.replaced_unacknowledged_sample_count));
	}
}
