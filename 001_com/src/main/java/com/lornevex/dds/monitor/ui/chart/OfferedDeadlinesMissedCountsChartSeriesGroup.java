/*
 * Charts a single series, the change in the offered-deadline-missed total count of a DataWriter.
 * The constructor registers DataWriterEntityStatistics as the only accepted class.
 * getSeriesData(Object, String) casts each sample and passes it to a protected overload that reads
 * offered_deadline_missed_status.status.total_count_change through scale(). The chart is offered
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

public class OfferedDeadlinesMissedCountsChartSeriesGroup extends AbstractChartSeriesGroup {

    //------------------------------------------------------------------------
    // static
    //------------------------------------------------------------------------

    public final static String OFFERED_DEADLINES_MISSED_SERIES_NAME = "Offered";

    /**
     * One accepted class and one series; the title is fixed and no scaling is applied.
     */
    public OfferedDeadlinesMissedCountsChartSeriesGroup() {
        super("Offered Deadlines Missed Counts", ScaleFactor.NO_SCALING);

        chartDataTypes.add(DataWriterEntityStatistics.class);

        seriesNames.add(OFFERED_DEADLINES_MISSED_SERIES_NAME);
    }

    /**
     * Only whole-writer DataWriterEntityStatistics samples are registered, so per-match breakdowns
     * are reported as unsupported.
     */
    @Override
    public boolean supportsPerMatchedData() {
        return false;
    }

    /**
     * Per-locator breakdowns are likewise unsupported, since no matched-subscription class is
     * accepted.
     */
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
     * Any class other than DataWriterEntityStatistics raises IllegalArgumentException naming that
     * class.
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
     * "Offered" is the only recognized name; any other name throws IllegalArgumentException.
     */
    protected double getSeriesData(DataWriterEntityStatistics data, String seriesName) {
        if (seriesName.equals(OFFERED_DEADLINES_MISSED_SERIES_NAME)) {
            return scale(data.offered_deadline_missed_status.status.total_count_change);
        } else {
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
