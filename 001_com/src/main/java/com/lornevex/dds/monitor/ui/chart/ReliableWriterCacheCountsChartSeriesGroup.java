/*
 * Charts seven reliable-writer-cache indicators from DataWriterEntityStatistics. Four are change
 * counts for the empty, full, low-watermark and high-watermark cache events. Three are
 * unacknowledged-sample figures: the current count, its peak and the replaced count. The
 * constructor registers the single accepted class and the seven series in that order.
 * getSeriesData(Object, String) casts each sample and forwards it to a protected overload that
 * reads reliable_writer_cache_changed_status.status. The chart is marked reliable-only and offered
 * for writer models and their containers.
 */
package com.lornevex.dds.monitor.ui.chart;

import com.lornevex.dds.monitor.system.DataWriterModel;
import com.lornevex.dds.monitor.system.DomainModel;
import com.lornevex.dds.monitor.system.DomainParticipantModel;
import com.lornevex.dds.monitor.system.DomainTopicModel;
import com.lornevex.dds.monitor.system.HostModel;
import com.lornevex.dds.monitor.system.ProcessModel;
import com.lornevex.dds.monitor.system.PublisherModel;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.system.SystemModel;
import com.lornevex.dds.monitor.system.TopicModel;

import rti.dds.monitoring.DataWriterEntityStatistics;

public class ReliableWriterCacheCountsChartSeriesGroup extends AbstractChartSeriesGroup {

    //------------------------------------------------------------------------
    // static
    //------------------------------------------------------------------------

    public final static String EMPTY_CACHE_SERIES_NAME = "Empty";
    public final static String FULL_CACHE_SERIES_NAME = "Full";
    public final static String LOW_WATERMARK_SERIES_NAME = "Low Watermark";
    public final static String HIGH_WATERMARK_SERIES_NAME = "High Watermark";
    public final static String UNACKNOWLEDGED_SERIES_NAME = "Unack'ed";
    public final static String UNACKNOWLEDGED_PEAK_SERIES_NAME = "Unack'ed Peak";
    public final static String REPLACED_UNACKNOWLEDGED_SERIES_NAME = "Replaced Unack'ed";

    /**
     * Default group: a fixed title and no scaling.
     */
    public ReliableWriterCacheCountsChartSeriesGroup() {
        this("Reliable Writer Cache Counts", ScaleFactor.NO_SCALING);
    }

    /**
     * Protected so a subclass can change the title or scale factor. The single accepted class and
     * all seven series are registered here.
     */
    protected ReliableWriterCacheCountsChartSeriesGroup(String summaryName, ScaleFactor scaleFactor) {
        super(summaryName, scaleFactor);

        chartDataTypes.add(DataWriterEntityStatistics.class);

        seriesNames.add(EMPTY_CACHE_SERIES_NAME);
        seriesNames.add(FULL_CACHE_SERIES_NAME);
        seriesNames.add(LOW_WATERMARK_SERIES_NAME);
        seriesNames.add(HIGH_WATERMARK_SERIES_NAME);
        seriesNames.add(UNACKNOWLEDGED_SERIES_NAME);
        seriesNames.add(UNACKNOWLEDGED_PEAK_SERIES_NAME);
        seriesNames.add(REPLACED_UNACKNOWLEDGED_SERIES_NAME);
    }

    /**
     * The reliable-writer cache status only applies to reliable writers, so the group is marked
     * reliable-only.
     */
    @Override
    public boolean isOnlyApplicableForReliable() {
        return true;
    }

    /**
     * Only whole-writer statistics are accepted, so neither per-match nor per-locator breakdowns
     * are offered.
     */
    @Override
    public boolean supportsPerMatchedData() {
        return false;
    }

    @Override
    public boolean supportsPerMatchedLocatorData() {
        return false;
    }

    /**
     * No entity property is associated with this chart for any model.
     */
    @Override
    public String getAssociatedPropertyName(SystemEntityModel entityModel) {
        return null;
    }

    @Override
    public String getRangeAxisShortTitle() {
        return "Count";
    }

    /**
     * Anything but DataWriterEntityStatistics raises IllegalArgumentException naming its class.
     */
    @Override
    public double getSeriesData(Object source, String seriesName) {
        if (source instanceof DataWriterEntityStatistics) {
            return getSeriesData((DataWriterEntityStatistics) source, seriesName);
        } else {
            throw new IllegalArgumentException("Unknown data class : " + source.getClass().getSimpleName());
        }
    }

    /**
     * The first four series read the total_count_change of one cache-event sub-status. For
     * example, "Full" returns scale(full_reliable_writer_cache.total_count_change).
     */
    protected double getSeriesData(DataWriterEntityStatistics data, String seriesName) {
        if (seriesName == EMPTY_CACHE_SERIES_NAME) {
            return scale(data.reliable_writer_cache_changed_status.status.empty_reliable_writer_cache.total_count_change);
        } else if (seriesName == FULL_CACHE_SERIES_NAME) {
            return scale(data.reliable_writer_cache_changed_status.status.full_reliable_writer_cache.total_count_change);
        } else if (seriesName == LOW_WATERMARK_SERIES_NAME) {
            return scale(data.reliable_writer_cache_changed_status.status.low_watermark_reliable_writer_cache.total_count_change);
        } else if (seriesName == HIGH_WATERMARK_SERIES_NAME) {
            return scale(data.reliable_writer_cache_changed_status.status.high_watermark_reliable_writer_cache.total_count_change);
        } else if (seriesName == UNACKNOWLEDGED_SERIES_NAME) {
            // From here on the values are read directly from the sample-count fields, not from a
            // total_count_change, so these series plot the reported levels rather than event
            // counts.
            return scale(data.reliable_writer_cache_changed_status.status.unacknowledged_sample_count);
        } else if (seriesName == UNACKNOWLEDGED_PEAK_SERIES_NAME) {
            return scale(data.reliable_writer_cache_changed_status.status.unacknowledged_sample_count_peak);
        } else if (seriesName == REPLACED_UNACKNOWLEDGED_SERIES_NAME) {
            return scale(data.reliable_writer_cache_changed_status.status.replaced_unacknowledged_sample_count);
        } else {
            // A name outside the seven registered series raises IllegalArgumentException.
            throw new IllegalArgumentException("Series '" + seriesName + "' not recognized.");
        }
    }


    /**
     * True for the system, host, process, participant, topic and domain levels plus publisher and
     * writer models. Reader-side models give false, and so does null.
     */
    @Override
    public boolean isApplicableForModel(SystemEntityModel entityModel) {
        return (entityModel instanceof SystemModel)
                || (entityModel instanceof HostModel)
                || (entityModel instanceof ProcessModel)
                || (entityModel instanceof DomainParticipantModel)
                || (entityModel instanceof TopicModel)
                || (entityModel instanceof PublisherModel)
                || (entityModel instanceof DataWriterModel)
                || (entityModel instanceof DomainModel)
                || (entityModel instanceof DomainTopicModel);
    }
}
