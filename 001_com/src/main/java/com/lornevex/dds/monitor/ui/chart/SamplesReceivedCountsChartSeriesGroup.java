/*
 * Serves as the base chart for reader-side received-sample statistics, turning each sample's
 * protocol status into Received, Duplicate, Filtered and Rejected values. getSeriesData(Object)
 * accepts entity-level or matched-publication reader statistics and copies their period into the
 * shared period field. Only then does it call the protected overload, which subclasses replace to
 * chart bytes or rates instead of counts. Because period is instance state overwritten on every
 * call, the throughput subclasses always divide by the period of the sample currently being
 * charted.
 */
package com.lornevex.dds.monitor.ui.chart;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus;

import com.lornevex.dds.infrastructure.Duration_t;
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

public class SamplesReceivedCountsChartSeriesGroup extends AbstractChartSeriesGroup {

    /**
     * The overloads compare these names by identity, so the constants themselves must be passed
     * in.
     */
    public static final String RECEIVED_SERIES_NAME = "Received";
    public static final String DUPLICATE_SERIES_NAME = "Duplicate";
    public static final String FILTERED_SERIES_NAME = "Filtered";
    public static final String REJECTED_SERIES_NAME = "Rejected";
    
    /**
     * Holds the reporting period of the latest sample in the infrastructure Duration_t type. The
     * count overloads here ignore it; the throughput subclasses divide by it.
     */
    protected Duration_t period = new Duration_t();

    public SamplesReceivedCountsChartSeriesGroup() {
        
        this("Samples Received Counts", ScaleFactor.NO_SCALING);
    }
    
    protected SamplesReceivedCountsChartSeriesGroup(String summaryName, ScaleFactor scaleFactor) {
        
        super (summaryName, scaleFactor);
        
        // Only the seconds are set here, giving a five-second default until the first sample's
        // period replaces it.
        this.period.sec = 5;
        
        // These match the two instanceof branches in getSeriesData(Object) exactly.
        chartDataTypes.add(DataReaderEntityStatistics.class);
        chartDataTypes.add(DataReaderEntityMatchedPublicationStatistics.class);
        
        // Subclasses that chart bytes remove Rejected again after this runs.
        seriesNames.add(RECEIVED_SERIES_NAME);
        seriesNames.add(DUPLICATE_SERIES_NAME);
        seriesNames.add(FILTERED_SERIES_NAME);
        seriesNames.add(REJECTED_SERIES_NAME);
    }

    @Override
    public boolean supportsPerMatchedData() {
        
        return true;
    }
    
    @Override
    public boolean supportsPerMatchedLocatorData() {
        return true;
    }

    @Override
    public String getAssociatedPropertyName(SystemEntityModel entityModel) {
        
        return null;
    }

    @Override
    public String getRangeAxisShortTitle() {
        return "Count";
    }
    
    /**
     * Copies the value field by field because the incoming monitoring Duration_t and the field's
     * infrastructure Duration_t are different types. Both sec and nanosec are overwritten.
     */
    protected void setPeriod(final com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_t period) {
        
        this.period.sec = period.sec;
        this.period.nanosec = period.nanosec;
    }

    @Override
    public double getSeriesData(final Object source, final String seriesName) {

        if (source instanceof DataReaderEntityStatistics) {
            DataReaderEntityStatistics stat = (DataReaderEntityStatistics) source;
            // The period must be stored before delegating, because the rate overloads read it
            // instead of taking it as a parameter.
            setPeriod(stat.period);
            
            return getSeriesData(stat.datareader_protocol_status.status, seriesName);
        } else if (source instanceof DataReaderEntityMatchedPublicationStatistics) {
            DataReaderEntityMatchedPublicationStatistics matchedStat = (DataReaderEntityMatchedPublicationStatistics)source;
            setPeriod(matchedStat.period);

            return getSeriesData(matchedStat.datareader_protocol_status.status, seriesName);
        }
        
        // A null source reaches this line and throws NullPointerException at getClass().
        throw new IllegalArgumentException("Unknown data class : " + source.getClass().getSimpleName());
    }

    protected double getSeriesData(final DataReaderProtocolStatus data, final String seriesName) {

        if (seriesName == RECEIVED_SERIES_NAME) {
            // Each series is the change over the reporting period, passed through scale() with the
            // factor given to the constructor.
            return scale(data.received_sample_count_change);
        } else if (seriesName == DUPLICATE_SERIES_NAME) {
            return scale(data.duplicate_sample_count_change);
        } else if (seriesName == FILTERED_SERIES_NAME) {
            return scale(data.filtered_sample_count_change);
        } else if (seriesName == REJECTED_SERIES_NAME) {
            return scale(data.rejected_sample_count_change);
        } else {
            throw new IllegalArgumentException("Series '" + seriesName + "' not recognized.");
        }
    }
        
    @Override
    public boolean isApplicableForModel(SystemEntityModel entityModel) {

        // Only subscribing-side models and the aggregate levels above them qualify.
        return entityModel instanceof SystemModel
            || entityModel instanceof HostModel
            || entityModel instanceof ProcessModel
            || entityModel instanceof DomainParticipantModel
            || entityModel instanceof TopicModel
            || entityModel instanceof SubscriberModel
            || entityModel instanceof DataReaderModel
            || entityModel instanceof DomainModel
            || entityModel instanceof DomainTopicModel;
            
    }

}
