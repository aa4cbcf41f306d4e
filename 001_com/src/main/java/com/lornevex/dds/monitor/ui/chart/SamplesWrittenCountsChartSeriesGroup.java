/*
 * Serves as the base chart for writer-side sample statistics, producing Pushed, Pulled and
 * Rejected values from a DataWriterProtocolStatus. getSeriesData(Object) accepts entity,
 * matched-subscription and matched-subscription-with-locator writer statistics. It converts their
 * period to seconds into the period field, then calls the protected overload, which subclasses
 * replace to chart bytes or per-second rates. The period is kept as a plain double in seconds, so
 * subclasses divide by it directly.
 */
package com.lornevex.dds.monitor.ui.chart;

import DDSMonitoring.DataWriterProtocolStatus;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_t;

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
import com.lornevex.dds.monitor.util.TimeUtils;

import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionStatistics;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionWithLocatorStatistics;
import rti.dds.monitoring.DataWriterEntityStatistics;

public class SamplesWrittenCountsChartSeriesGroup extends AbstractChartSeriesGroup {

    /**
     * The overloads match these names by identity, so callers must pass the constants themselves.
     */
    public static final String PUSHED_SERIES_NAME = "Pushed";
    public static final String PULLED_SERIES_NAME = "Pulled";
    public static final String REJECTED_SERIES_NAME = "Rejected";

    /**
     * The period is in seconds and defaults to 5 until the first sample's period is converted in.
     */
    protected double period = 5;
    
    public SamplesWrittenCountsChartSeriesGroup() {
        
        this("Samples Written Counts", ScaleFactor.NO_SCALING);
    }
    
    /**
     * Protected so that the bytes and throughput subclasses can supply their own title and scale
     * factor; it registers three statistics types, then three series.
     */
    protected SamplesWrittenCountsChartSeriesGroup(String summaryName, ScaleFactor scaleFactor) {
        
        super (summaryName, scaleFactor);
        
        // These match the three instanceof branches of getSeriesData(Object) one for one.
        chartDataTypes.add(DataWriterEntityStatistics.class);
        chartDataTypes.add(DataWriterEntityMatchedSubscriptionStatistics.class);
        chartDataTypes.add(DataWriterEntityMatchedSubscriptionWithLocatorStatistics.class);
        
        seriesNames.add(PUSHED_SERIES_NAME);
        seriesNames.add(PULLED_SERIES_NAME);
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
    
    protected void setPeriod(final Duration_t period) {
        
        // Each call replaces the previous value, so the field always reflects the sample most
        // recently passed to getSeriesData(Object).
        this.period = TimeUtils.convertToSeconds(period);
        
    }

    @Override
    public double getSeriesData(final Object source, final String seriesName) {
        
        if (source instanceof DataWriterEntityStatistics) {
            DataWriterEntityStatistics stat = (DataWriterEntityStatistics) source;
            // The period is stored before delegating, so any overload that divides by period uses
            // this sample's interval.
            setPeriod(stat.period);
            
            return getSeriesData(stat.datawriter_protocol_status.status, seriesName);
        } else if (source instanceof DataWriterEntityMatchedSubscriptionStatistics) {
            DataWriterEntityMatchedSubscriptionStatistics matchedStat = (DataWriterEntityMatchedSubscriptionStatistics)source;
            setPeriod(matchedStat.period);
            
            return getSeriesData(matchedStat.datawriter_protocol_status.status, seriesName);
        } else if (source instanceof DataWriterEntityMatchedSubscriptionWithLocatorStatistics) {
            // This branch also calls setPeriod, so it uses this entity's own period.
            DataWriterEntityMatchedSubscriptionWithLocatorStatistics matchedStat = 
                    (DataWriterEntityMatchedSubscriptionWithLocatorStatistics)source;
            setPeriod(matchedStat.period);

            return getSeriesData(matchedStat.datawriter_protocol_status.status, seriesName);
        }
        
        // A null source reaches this line and throws NullPointerException at getClass().
        throw new IllegalArgumentException("Unknown data class : " + source.getClass().getSimpleName());
    }

    protected double getSeriesData(final DataWriterProtocolStatus data, final String seriesName) {
        if (seriesName == PUSHED_SERIES_NAME) {
            // Each series is the count change over the period, passed through scale() with the
            // constructor's factor.
            return scale(data.pushed_sample_count_change);
        } else if (seriesName == PULLED_SERIES_NAME) {
            return scale(data.pulled_sample_count_change);
        } else if (seriesName == REJECTED_SERIES_NAME) {
            return scale(data.rejected_sample_count_change);
        } else {
            throw new IllegalArgumentException("Series '" + seriesName + "' not recognized.");
        }
    }
        
    @Override
    public boolean isApplicableForModel(SystemEntityModel entityModel) {

        // Only publishing-side models and the aggregate levels above them qualify; subscriber and
        // reader models are excluded.
        return entityModel instanceof SystemModel
            || entityModel instanceof HostModel
            || entityModel instanceof ProcessModel
            || entityModel instanceof DomainParticipantModel
            || entityModel instanceof TopicModel
            || entityModel instanceof PublisherModel
            || entityModel instanceof DataWriterModel
            || entityModel instanceof DomainModel
            || entityModel instanceof DomainTopicModel;
            
    }

}
