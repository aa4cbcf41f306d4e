/*
 * Charts four writer-side protocol counters for reliable traffic: heartbeats and gaps the writer
 * sent, and acks and nacks it received. The constructor registers three writer statistics classes
 * and the four series names. getSeriesData(Object, String) unwraps the shared
 * DataWriterProtocolStatus from whichever class arrives, and the protected overload maps a series
 * name to one change field via scale(). HeartbeatsSentBytesChartSeriesGroup reuses all of this and
 * replaces only that overload to read byte fields.
 */
package com.lornevex.dds.monitor.ui.chart;

import DDSMonitoring.DataWriterProtocolStatus;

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

import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionStatistics;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionWithLocatorStatistics;
import rti.dds.monitoring.DataWriterEntityStatistics;

public class HeartbeatsSentCountsChartSeriesGroup extends AbstractChartSeriesGroup {

    //------------------------------------------------------------------------
    // static
    //------------------------------------------------------------------------

    public final static String HEARTBEATS_SERIES_NAME = "Heartbeats";
    public final static String GAP_SERIES_NAME = "Gaps";
    public final static String ACKS_SERIES_NAME = "Acks";
    public final static String NACKS_SERIES_NAME = "Nacks";

    /**
     * Default group: the writer count title and no scaling.
     */
    public HeartbeatsSentCountsChartSeriesGroup() {
        this("Writer Heartbeat & Ack/Nack Counts", ScaleFactor.NO_SCALING);
    }

    /**
     * Protected so a subclass can change the title and scale factor. The accepted classes and the
     * series order (heartbeats, gaps, acks, nacks) stay the same, as the bytes subclass does.
     */
    protected HeartbeatsSentCountsChartSeriesGroup(String summaryName, ScaleFactor scaleFactor) {
        super(summaryName, scaleFactor);

        chartDataTypes.add(DataWriterEntityStatistics.class);
        chartDataTypes.add(DataWriterEntityMatchedSubscriptionStatistics.class);
        chartDataTypes.add(DataWriterEntityMatchedSubscriptionWithLocatorStatistics.class);

        seriesNames.add(HEARTBEATS_SERIES_NAME);
        seriesNames.add(GAP_SERIES_NAME);
        seriesNames.add(ACKS_SERIES_NAME);
        seriesNames.add(NACKS_SERIES_NAME);
    }

    /**
     * Heartbeat, gap and ack/nack traffic belongs to the reliable protocol, so only reliable
     * writers get this chart.
     */
    @Override
    public boolean isOnlyApplicableForReliable() {
        return true;
    }

    /**
     * Per-match data comes from DataWriterEntityMatchedSubscriptionStatistics, and per-locator
     * data from the WithLocator variant. Both are registered in the constructor.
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
     * No entity property is linked to this chart for any model.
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
     * All three accepted classes carry datawriter_protocol_status.status, so each branch only
     * casts and forwards to the protected overload. Because that overload is overridable, the
     * bytes subclass is reached through this same dispatch. An unregistered class raises
     * IllegalArgumentException.
     */
    @Override
    public double getSeriesData(Object source, String seriesName) {
        if (source instanceof DataWriterEntityStatistics) {
            return getSeriesData(((DataWriterEntityStatistics) source).datawriter_protocol_status.status, seriesName);
        } else if (source instanceof DataWriterEntityMatchedSubscriptionStatistics) {
            return getSeriesData(((DataWriterEntityMatchedSubscriptionStatistics) source).datawriter_protocol_status.status, seriesName);
        } else if (source instanceof DataWriterEntityMatchedSubscriptionWithLocatorStatistics) {
            return getSeriesData(((DataWriterEntityMatchedSubscriptionWithLocatorStatistics) source).datawriter_protocol_status.status, seriesName);
        } else {
            throw new IllegalArgumentException("Unknown data class : " + source.getClass().getSimpleName());
        }
    }

    /**
     * Writer-side direction: heartbeats and gaps are sent, acks and nacks are received, the
     * reverse of the reader group. For example, the "Acks" series returns
     * scale(received_ack_count_change). An unrecognized name raises IllegalArgumentException.
     */
    protected double getSeriesData(DataWriterProtocolStatus data, String seriesName) {
        if (seriesName == HEARTBEATS_SERIES_NAME) {
            return scale(data.sent_heartbeat_count_change);
        } else if (seriesName == GAP_SERIES_NAME) {
            return scale(data.sent_gap_count_change);
        } else if (seriesName == ACKS_SERIES_NAME) {
            return scale(data.received_ack_count_change);
        } else if (seriesName == NACKS_SERIES_NAME) {
            return scale(data.received_nack_count_change);
        } else {
            throw new IllegalArgumentException("Series '" + seriesName + "' not recognized.");
        }
    }

    /**
     * True for nine model types: the system, host, process, participant, topic and domain levels
     * plus publisher and writer. Subscriber and reader models give false, and so does null.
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
