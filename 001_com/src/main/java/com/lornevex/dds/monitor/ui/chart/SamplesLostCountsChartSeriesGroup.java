/*
 * Charts how many samples a data reader lost in each reporting period, as a single "Lost" series.
 * Only entity-level DataReaderEntityStatistics are accepted. getSeriesData(Object) unwraps its
 * sample-lost status, and the typed overload returns the scaled total_count_change. Per-match and
 * per-locator data are not offered, and the chart applies only to the subscribing side and the
 * aggregate levels above it.
 */
package com.lornevex.dds.monitor.ui.chart;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.SampleLostStatus;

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

public class SamplesLostCountsChartSeriesGroup extends AbstractChartSeriesGroup {

    /**
     * The typed overload matches this name by identity, so only this constant selects the series.
     */
    public static final String LOST_SERIES_NAME = "Lost";

    public SamplesLostCountsChartSeriesGroup() {
        
        this("Samples Lost Count", ScaleFactor.NO_SCALING);
    }
    
    /**
     * Protected so that subclasses can supply their own title and scale factor while keeping the
     * same data type and series.
     */
    protected SamplesLostCountsChartSeriesGroup(String summaryName, ScaleFactor scaleFactor) {
        
        super (summaryName, scaleFactor);
                
        chartDataTypes.add(DataReaderEntityStatistics.class);
        
        seriesNames.add(LOST_SERIES_NAME);
    }

    @Override
    public boolean supportsPerMatchedData() {
        
        // Only the entity-level reader statistics type is registered, so there is no per-match
        // data to offer.
        return false;
    }
        
    @Override
    public boolean supportsPerMatchedLocatorData() {
        return false;
    }

    @Override
    public String getAssociatedPropertyName(SystemEntityModel entityModel) {
        
        return null;
    }

    @Override
    public String getRangeAxisShortTitle() {
        return "Count";
    }

    @Override
    public double getSeriesData(final Object source, final String seriesName) {

        if (source instanceof DataReaderEntityStatistics) {
            // Any other type, including matched-publication reader statistics, falls through to
            // the IllegalArgumentException.
            return getSeriesData(((DataReaderEntityStatistics)source).sample_lost_status.status, seriesName);
        } 
        
        throw new IllegalArgumentException("Unknown data class : " + source.getClass().getSimpleName());
    }

    protected double getSeriesData(final SampleLostStatus data, final String seriesName) {

        if (seriesName == LOST_SERIES_NAME) {
            // Plots the change over the reporting period rather than a running total.
            return scale(data.total_count_change);
        } else {
            throw new IllegalArgumentException("Series '" + seriesName + "' not recognized.");
        }
    }
        
    @Override
    public boolean isApplicableForModel(SystemEntityModel entityModel) {

        // Only subscribing-side models and the aggregate levels that contain them qualify;
        // publisher and writer models are excluded.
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
