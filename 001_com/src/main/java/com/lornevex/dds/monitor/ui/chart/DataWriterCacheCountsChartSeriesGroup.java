/*
 * Exposes the sample and instance counters of a DataWriter's cache status as chart series. It
 * follows the same pattern as the reader-side group, with a smaller Field set. The constructor
 * registers DataWriterEntityStatistics and one series name per Field. The public getSeriesData
 * checks the source type, and the protected overload maps the name to a Field and reads the
 * counter from datawriter_cache_status.status.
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

public class DataWriterCacheCountsChartSeriesGroup
    extends AbstractChartSeriesGroup {

    /**
     * Eight series. Each description doubles as the series name and as the key that
     * fromDescription matches.
     */
    public static enum Field {
        SAMPLE_SERIES_NAME("Sample"),
        PEAK_SAMPLE_SERIES_NAME("Peak Sample"),
        ALIVE_INSTANCE("Alive Instance Count"),
        ALIVE_INSTANCE_PEAK("Alive Instance Count Peak"),
        UNREGISTERED_INSTANCE("Unregistered Instance Count"),
        UNREGISTERED_INSTANCE_PEAK("Unregistered Instance Count Peak"),
        DISPOSED_INSTANCE("Disposed Instance Count"),
        DISPOSED_INSTANCE_PEAK("Disposed Instance Count Peak");

        private final String description;

        private Field(String description) {
            this.description = description;
        }

        public String toString() {
            return description;
        }

        /**
         * Linear scan that returns null for unmatched text; a null argument makes contentEquals
         * throw NullPointerException.
         */
        public static Field fromDescription(String description) {
            Field field = null;

            for (Field current : Field.values()) {
                if (current.description.contentEquals(description)) {
                    field = current;
                    break;
                }
            }

            return field;
        }
    }

    public DataWriterCacheCountsChartSeriesGroup() {
        this("DataWriter Cache Counts", ScaleFactor.NO_SCALING);
    }

    /**
     * Subclasses can supply their own summary name and scale factor and keep the same eight
     * series.
     */
    protected DataWriterCacheCountsChartSeriesGroup(
        String summaryName,
        ScaleFactor scaleFactor) {

        super(summaryName, scaleFactor);
        chartDataTypes.add(DataWriterEntityStatistics.class);

        // Series are registered in enum order, from "Sample" through "Disposed Instance Count
        // Peak".
        for (Field field : Field.values()) {
            seriesNames.add(field.toString());
        }
    }

    @Override
    public boolean supportsPerMatchedData() {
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

    /**
     * Non-matching sources throw IllegalArgumentException. A null source throws
     * NullPointerException from getClass() while the message is built.
     */
    @Override
    public double getSeriesData(
        Object source,
        String seriesName) {

        if (source instanceof DataWriterEntityStatistics) {
            return getSeriesData(
                (DataWriterEntityStatistics) source,
                seriesName);
        }
        else {
            throw new IllegalArgumentException(
                "Unknown data class : " + source.getClass().getSimpleName());
        }
    }

    protected double getSeriesData(
        DataWriterEntityStatistics data,
        String seriesName) {

        // An unrecognized series name fails here, before data is touched.
        Field field = Field.fromDescription(seriesName);
        if (field == null) {
            throw new IllegalArgumentException(
                "Series '" + seriesName + "' not recognized.");
        }

        double rawDataValue = 0;

        // All eight constants have a case, so rawDataValue keeps its initial zero only for a
        // constant added later without a case. Each read goes through
        // data.datawriter_cache_status.status.
        switch (field) {

            case SAMPLE_SERIES_NAME:
                rawDataValue = data.datawriter_cache_status.status.sample_count;
                break;
            case PEAK_SAMPLE_SERIES_NAME:
                rawDataValue = data.datawriter_cache_status.status.sample_count_peak;
                break;
            case ALIVE_INSTANCE:
                rawDataValue = data.datawriter_cache_status.status.alive_instance_count;
                break;
            case ALIVE_INSTANCE_PEAK:
                rawDataValue = data.datawriter_cache_status.status.alive_instance_count_peak;
                break;
            case UNREGISTERED_INSTANCE:
                rawDataValue = data.datawriter_cache_status.status.unregistered_instance_count;
                break;
            case UNREGISTERED_INSTANCE_PEAK:
                rawDataValue = data.datawriter_cache_status.status.unregistered_instance_count_peak;
                break;
            case DISPOSED_INSTANCE:
                rawDataValue = data.datawriter_cache_status.status.disposed_instance_count;
                break;
            case DISPOSED_INSTANCE_PEAK:
                rawDataValue = data.datawriter_cache_status.status.disposed_instance_count_peak;
                break;
        }
        return rawDataValue;
    }

    /**
     * Matches the reader group's model list, except that PublisherModel and DataWriterModel take
     * the place of the subscriber and reader models.
     */
    @Override
    public boolean isApplicableForModel(SystemEntityModel entityModel) {

        return entityModel instanceof SystemModel ||
               entityModel instanceof HostModel ||
               entityModel instanceof ProcessModel ||
               entityModel instanceof DomainParticipantModel ||
               entityModel instanceof TopicModel ||
               entityModel instanceof PublisherModel ||
               entityModel instanceof DataWriterModel ||
               entityModel instanceof DomainModel ||
               entityModel instanceof DomainTopicModel;
    }
}
