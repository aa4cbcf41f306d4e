/*
 * Charts the average size of samples for readers and writers, from both entity-level and per-match
 * statistics. getSeriesData(Object) takes the protocol status out of whichever of the five
 * registered statistics types it is given. It hands that status to the reader or writer overload,
 * which divides the bytes changed by the samples changed through calculateAverageSize. The
 * constructor registers those types and the single series, then always throws, so no instance of
 * this class or of a subclass can be created.
 */
package com.lornevex.dds.monitor.ui.chart;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus;
import DDSMonitoring.DataWriterProtocolStatus;

import com.lornevex.dds.monitor.system.DataReaderModel;
import com.lornevex.dds.monitor.system.DataWriterModel;
import com.lornevex.dds.monitor.system.DomainModel;
import com.lornevex.dds.monitor.system.DomainParticipantModel;
import com.lornevex.dds.monitor.system.DomainTopicModel;
import com.lornevex.dds.monitor.system.HostModel;
import com.lornevex.dds.monitor.system.ProcessModel;
import com.lornevex.dds.monitor.system.PublisherModel;
import com.lornevex.dds.monitor.system.SubscriberModel;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.system.SystemModel;
import com.lornevex.dds.monitor.system.TopicModel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import rti.dds.monitoring.DataReaderEntityMatchedPublicationStatistics;
import rti.dds.monitoring.DataReaderEntityStatistics;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionStatistics;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionWithLocatorStatistics;
import rti.dds.monitoring.DataWriterEntityStatistics;

public class SampleSizeChartSeriesGroup extends AbstractChartSeriesGroup {

    private static final Logger logger = LogManager.getLogger(SampleSizeChartSeriesGroup.class);

    /**
     * The overloads below compare series names by identity, so callers must pass this constant
     * itself rather than an equal string built elsewhere.
     */
    public static final String AVERAGE_SIZE_SERIES_NAME = "Average Sample Size";

    public SampleSizeChartSeriesGroup() {
        
        // Uses no scaling, so the average is in plain bytes.
        this("Sample Size", ScaleFactor.NO_SCALING);
    }
    
    protected SampleSizeChartSeriesGroup(String summaryName, ScaleFactor scaleFactor) {
        
        super (summaryName, scaleFactor);
        
        // Each type registered here has a matching instanceof branch in getSeriesData(Object); a
        // type added to one list without the other would reach the IllegalArgumentException there.
        chartDataTypes.add(DataReaderEntityStatistics.class);
        chartDataTypes.add(DataReaderEntityMatchedPublicationStatistics.class);
        chartDataTypes.add(DataWriterEntityStatistics.class);
        chartDataTypes.add(DataWriterEntityMatchedSubscriptionStatistics.class);
        chartDataTypes.add(DataWriterEntityMatchedSubscriptionWithLocatorStatistics.class);

        seriesNames.add(AVERAGE_SIZE_SERIES_NAME);
        
        // This runs after the registration above, so the constructor never completes normally,
        // whatever arguments it receives.
        throw new RuntimeException("Do not use this class...it has an inaccuracy when filters are in use.");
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
        return "Bytes";
    }

    @Override
    public double getSeriesData(final Object source, final String seriesName) {

        if (source instanceof DataWriterEntityStatistics) {
            return getSeriesData(((DataWriterEntityStatistics)source).datawriter_protocol_status.status, seriesName);
        } else if (source instanceof DataWriterEntityMatchedSubscriptionStatistics) {
            return getSeriesData(
                    ((DataWriterEntityMatchedSubscriptionStatistics)source).datawriter_protocol_status.status, 
                    seriesName);
        } else if (source instanceof DataWriterEntityMatchedSubscriptionWithLocatorStatistics) {
            return getSeriesData(
                    ((DataWriterEntityMatchedSubscriptionWithLocatorStatistics)source).datawriter_protocol_status.status, 
                    seriesName);
        } else if (source instanceof DataReaderEntityStatistics) {
            return getSeriesData(((DataReaderEntityStatistics)source).datareader_protocol_status.status, seriesName);
        } else if (source instanceof DataReaderEntityMatchedPublicationStatistics) {
            return getSeriesData(
                    ((DataReaderEntityMatchedPublicationStatistics)source).datareader_protocol_status.status, 
                    seriesName);
        }
        throw new IllegalArgumentException("Unknown data class : " + source.getClass().getSimpleName());
    }

    protected double getSeriesData(final DataWriterProtocolStatus data, final String seriesName) {
        
        // The writer average counts filtered samples along with pushed ones. For example, 3000
        // pushed plus 1000 filtered bytes over 30 plus 10 samples gives 4000 / 40 = 100 bytes.
        if (seriesName == AVERAGE_SIZE_SERIES_NAME) {
            return calculateAverageSize(data.pushed_sample_bytes_change + data.filtered_sample_bytes_change, 
                    data.pushed_sample_count_change + data.filtered_sample_count_change);
        } else {
            throw new IllegalArgumentException("Series '" + seriesName + "' not recognized.");
        }
    }

    protected double getSeriesData(final DataReaderProtocolStatus data, final String seriesName) {
        
        if (seriesName == AVERAGE_SIZE_SERIES_NAME) {
            // The reader average uses only the received bytes and count; duplicate and filtered
            // samples are left out.
            return calculateAverageSize(data.received_sample_bytes_change, data.received_sample_count_change);
        } else {
            throw new IllegalArgumentException("Series '" + seriesName + "' not recognized.");
        }
    }

    /**
     * Divides in floating point and returns scale(0) when count is zero instead of dividing by it.
     * Every call logs its inputs and result at info level.
     */
    private double calculateAverageSize(final long bytes, final long count) {
        
        double result = scale(count == 0 ? 0 : (double)bytes / count);
        
        logger.info("bytes : " + bytes + " : count : " + count + " : result : " + result);
        
        return result;
    }
    
    @Override
    public boolean isApplicableForModel(SystemEntityModel entityModel) {

        // Applies to every level from the whole system down to a single reader or writer, on both
        // the publishing and the subscribing side.
        return entityModel instanceof SystemModel
            || entityModel instanceof HostModel
            || entityModel instanceof ProcessModel
            || entityModel instanceof DomainParticipantModel
            || entityModel instanceof TopicModel
            || entityModel instanceof PublisherModel
            || entityModel instanceof SubscriberModel
            || entityModel instanceof DataWriterModel
            || entityModel instanceof DataReaderModel
            || entityModel instanceof DomainModel
            || entityModel instanceof DomainTopicModel;
            
    }

}
