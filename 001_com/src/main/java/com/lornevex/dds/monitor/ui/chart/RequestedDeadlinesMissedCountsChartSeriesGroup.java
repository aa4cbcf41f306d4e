/*
 * Charts a single series, the change in the requested-deadline-missed total count of a DataReader.
 * The constructor registers DataReaderEntityStatistics as the only accepted class.
 * getSeriesData(Object, String) casts each sample and passes it to a protected overload that reads
 * requested_deadline_missed_status.status.total_count_change through scale(). It is the
 * reader-side counterpart of the offered-deadline group and applies to reader models and the
 * entities that contain them.
 */
package com.lornevex.dds.monitor.ui.chart;

import com.lornevex.dds.monitor.system.DataReaderModel;
import com.lornevex.dds.monitor.system.DomainModel;
import com.lornevex.dds.monitor.system.DomainParticipantModel;
import com.lornevex.dds.monitor.system.DomainTopicModel;
import com.lornevex.dds.monitor.system.HostModel;
import com.lornevex.dds.monitor.system.ProcessModel;
import com.lornevex.dds.monitor.system.SubscriberModel;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.system.SystemModel;
import com.lornevex.dds.monitor.system.TopicModel;

import rti.dds.monitoring.DataReaderEntityStatistics;

public class RequestedDeadlinesMissedCountsChartSeriesGroup extends AbstractChartSeriesGroup {

    //------------------------------------------------------------------------
    // static
    //------------------------------------------------------------------------

    public final static String REQUESTED_DEADLINES_MISSED_SERIES_NAME = "Requested";

    /**
     * One accepted class and one series; the title is fixed and no scaling is applied.
     */
    public RequestedDeadlinesMissedCountsChartSeriesGroup() {
        super("Requested Deadlines Missed Counts", ScaleFactor.NO_SCALING);

        chartDataTypes.add(DataReaderEntityStatistics.class);

        seriesNames.add(REQUESTED_DEADLINES_MISSED_SERIES_NAME);
    }

    /**
     * Only whole-reader statistics are registered, so the chart cannot be split per matched
     * publication.
     */
    @Override
    public boolean supportsPerMatchedData() {
        return false;
    }

    /**
     * Per-locator splitting is unsupported for the same reason.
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
     * Any class other than DataReaderEntityStatistics, such as a writer statistics sample, raises
     * IllegalArgumentException naming that class.
     */
    @Override
    public double getSeriesData(Object source, String seriesName) {
        if (source instanceof DataReaderEntityStatistics) {
            return getSeriesData((DataReaderEntityStatistics) source, seriesName);
        } else {
            throw new IllegalArgumentException("Unknown data class : " + source.getClass().getSimpleName());
        }
    }

    /**
     * "Requested" is the only recognized name; any other name throws IllegalArgumentException.
     */
    protected double getSeriesData(DataReaderEntityStatistics data, String seriesName) {
        if (seriesName.equals(REQUESTED_DEADLINES_MISSED_SERIES_NAME)) {
            return scale(data.requested_deadline_missed_status.status.total_count_change);
        } else {
            throw new IllegalArgumentException("Series '" + seriesName + "' not recognized.");
        }
    }

    /**
     * True for the system, host, process, participant, topic and domain levels plus subscriber and
     * reader models. Writer-side models give false, and so does null.
     */
    @Override
    public boolean isApplicableForModel(SystemEntityModel entityModel) {
        return (entityModel instanceof SystemModel)
                || (entityModel instanceof HostModel)
                || (entityModel instanceof ProcessModel)
                || (entityModel instanceof DomainParticipantModel)
                || (entityModel instanceof TopicModel)
                || (entityModel instanceof SubscriberModel)
                || (entityModel instanceof DataReaderModel)
                || (entityModel instanceof DomainModel)
                || (entityModel instanceof DomainTopicModel);
    }
}
