/*
 * Charts four reader-side protocol counters for reliable traffic: heartbeats and gaps the reader
 * received, and acks and nacks it sent. The constructor registers the two statistics classes it
 * accepts and the four series names. For each sample and series, a chart calls
 * getSeriesData(Object, String), which unwraps the DataReaderProtocolStatus from either class. The
 * protected overload then picks one change field and passes it through scale(). Only reader-side
 * models and the entities that contain them qualify.
 */
package com.lornevex.dds.monitor.ui.chart;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus;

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

import rti.dds.monitoring.DataReaderEntityMatchedPublicationStatistics;
import rti.dds.monitoring.DataReaderEntityStatistics;

public class HeartbeatsReceivedCountsChartSeriesGroup extends AbstractChartSeriesGroup {

    //------------------------------------------------------------------------
    // static
    //------------------------------------------------------------------------

    public final static String HEARTBEATS_SERIES_NAME = "Heartbeats";
    public final static String GAP_SERIES_NAME = "Gaps";
    public final static String ACKS_SERIES_NAME = "Acks";
    public final static String NACKS_SERIES_NAME = "Nacks";

    /**
     * Default group: a fixed reader title and no scaling, so each series shows the raw change
     * values.
     */
    public HeartbeatsReceivedCountsChartSeriesGroup() {
        this("Reader Heartbeat & Ack/Nack Counts", ScaleFactor.NO_SCALING);
    }

    /**
     * Subclasses can supply their own title and scale factor and keep the same accepted classes
     * and series. The series are added in the order heartbeats, gaps, acks, nacks.
     */
    protected HeartbeatsReceivedCountsChartSeriesGroup(String summaryName, ScaleFactor scaleFactor) {
        super(summaryName, scaleFactor);

        chartDataTypes.add(DataReaderEntityStatistics.class);
        chartDataTypes.add(DataReaderEntityMatchedPublicationStatistics.class);

        seriesNames.add(HEARTBEATS_SERIES_NAME);
        seriesNames.add(GAP_SERIES_NAME);
        seriesNames.add(ACKS_SERIES_NAME);
        seriesNames.add(NACKS_SERIES_NAME);
    }

    /**
     * Heartbeats, gaps and ack/nack traffic come from the reliable protocol, so the group is
     * marked for reliable readers only.
     */
    @Override
    public boolean isOnlyApplicableForReliable() {
        return true;
    }

    /**
     * Per-match samples arrive as DataReaderEntityMatchedPublicationStatistics, the second class
     * registered in the constructor.
     */
    @Override
    public boolean supportsPerMatchedData() {
        return true;
    }

    @Override
    public boolean supportsPerMatchedLocatorData() {
        return true;
    }

    /**
     * No entity property is tied to this chart for any model, so null is returned unconditionally.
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
     * Both accepted classes expose the same datareader_protocol_status.status, so each branch only
     * casts and delegates. Any other class raises IllegalArgumentException naming its simple class
     * name.
     */
    @Override
    public double getSeriesData(Object source, String seriesName) {
        if (source instanceof DataReaderEntityStatistics) {
            return getSeriesData(((DataReaderEntityStatistics) source).datareader_protocol_status.status, seriesName);
        } else if (source instanceof DataReaderEntityMatchedPublicationStatistics) {
            return getSeriesData(((DataReaderEntityMatchedPublicationStatistics) source).datareader_protocol_status.status, seriesName);
        } else {
            throw new IllegalArgumentException("Unknown data class : " + source.getClass().getSimpleName());
        }
    }

    /**
     * Reader-side direction: heartbeats and gaps are read from received fields, and acks and nacks
     * from sent fields. This is the reverse of the writer-side group. An unrecognized name raises
     * IllegalArgumentException.
     */
    protected double getSeriesData(DataReaderProtocolStatus data, String seriesName) {

        if (seriesName == HEARTBEATS_SERIES_NAME) {
            return scale(data.received_heartbeat_count_change);
        } else if (seriesName == GAP_SERIES_NAME) {
            return scale(data.received_gap_count_change);
        } else if (seriesName == ACKS_SERIES_NAME) {
            return scale(data.sent_ack_count_change);
        } else if (seriesName == NACKS_SERIES_NAME) {
            return scale(data.sent_nack_count_change);
        } else {
            throw new IllegalArgumentException("Series '" + seriesName + "' not recognized.");
        }
    }

    /**
     * True for nine model types: the system, host, process, participant, topic and domain levels
     * plus subscriber and reader. Publisher and writer models give false, and a null model gives
     * false because instanceof is false for null.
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
