/*
 * Turns the sample and instance counters of a DataReader's cache status into named chart series.
 * The constructor registers DataReaderEntityStatistics as the accepted data type and adds one
 * series name per Field constant. At read time, the public getSeriesData checks the source type.
 * The protected overload then maps the series name back to a Field, reads the matching counter
 * from datareader_cache_status.status and passes it through the inherited scale method. The
 * seriesNames and chartDataTypes lists it fills are inherited state.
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

public class DataReaderCacheCountsChartSeriesGroup extends AbstractChartSeriesGroup {

    /**
     * Each constant's description is the series name shown on the chart, and fromDescription maps
     * that text back to the constant. Changing a description renames the series and changes the
     * text that lookup expects, both at once.
     */
    public static enum Field {
        SAMPLE_SERIES_NAME("Sample"),
        PEAK_SAMPLE_SERIES_NAME("Peak Sample"),
        OLD_SOURCE_TIMESTAMP("Old Source Timestamp Dropped Sample Count"),
        TOLERANCE_SOURCE_TIMESTAMP("Tolerance Source Timestamp Dropped Sample Count"),
        OWNERSHIP("Ownership Dropped Sample Count"),
        CONTENT_FILTER("Content Filter Dropped Sample Count"),
        TIME_BASED_FILTER("Time-Based Filter Dropped Sample Count"),
        WRITER_REMOVED_BATCH("Writer-Removed Dropped Sample Count"),
        EXPIRED_DROPPED("Expired Dropped Sample Count"),
        VIRTUAL_DUPLICATE("Virtual Duplicate Sample Count"),
        REPLACED_DROPPED("Replaced Dropped Sample Count"),
        DROPPED_BY_INSTANCE_REPLACEMENT("Dropped by Instance Replacement"),
        ALIVE_INSTANCE("Alive Instance Count"),
        ALIVE_INSTANCE_PEAK("Alive Instance Count Peak"),
        NO_WRITERS_INSTANCE("No Writers Instance Count"),
        NO_WRITERS_INSTANCE_PEAK("No Writers Instance Count Peak"),
        DISPOSED_INSTANCE("Disposed Instance Count"),
        DISPOSED_INSTANCE_PEAK("Disposed Instance Count Peak"),
        DETACHED_INSTANCE("Detached Instance Count"),
        DETACHED_INSTANCE_PEAK("Detached Instance Count Peak"),
        COMPRESED_SAMPLE_COUNT("Compressed Sample Count");

        private final String description;

        private Field(String description) {
            this.description = description;
        }

        /**
         * The constructor builds its series names through this method, so the legend text is
         * always the description.
         */
        public String toString() {
            return description;
        }

        /**
         * Does a linear scan of all constants and returns null when no description matches. A null
         * argument makes contentEquals throw NullPointerException rather than return null.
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

    /**
     * Default group: the title "DataReader Cache Counts" with NO_SCALING.
     */
    public DataReaderCacheCountsChartSeriesGroup() {
        this("DataReader Cache Counts", ScaleFactor.NO_SCALING);
    }

    /**
     * Lets subclasses pick their own summary name and scale factor while keeping the same Field
     * set and data type.
     */
    protected DataReaderCacheCountsChartSeriesGroup(
            String summaryName,
            ScaleFactor scaleFactor) {

        super(summaryName, scaleFactor);
        chartDataTypes.add(DataReaderEntityStatistics.class);

        // Names are added in enum declaration order, giving 21 series from "Sample" first to
        // "Compressed Sample Count" last.
        for (Field field : Field.values()) {
            seriesNames.add(field.toString());
        }
    }

    public boolean supportsPerMatchedData() {
        return false;
    }

    public boolean supportsPerMatchedLocatorData() {
        return false;
    }

    /**
     * No entity model gets an associated property name from this group; the answer is always null.
     */
    public String getAssociatedPropertyName(SystemEntityModel entityModel) {
        return null;
    }

    public String getRangeAxisShortTitle() {
        return "Count";
    }

    /**
     * A source of any other type is rejected. A null source fails as well: instanceof is false,
     * and source.getClass() in the message throws NullPointerException.
     */
    public double getSeriesData(
            Object source,
            String seriesName) {

        if (source instanceof DataReaderEntityStatistics) {
            return getSeriesData((DataReaderEntityStatistics) source, seriesName);
        }
        else {
            throw new IllegalArgumentException("Unknown data class : " + source.getClass().getSimpleName());
        }
    }

    protected double getSeriesData(
            DataReaderEntityStatistics data,
            String seriesName) {

        // An unknown name is rejected here, before any field of data is read.
        Field field = Field.fromDescription(seriesName);
        if (field == null) {
            throw new IllegalArgumentException("Series '" + seriesName + "' not recognized.");
        }

        // Every Field constant has a case below, so this zero would only survive for a constant
        // added without a case.
        double rawDataValue = 0;

        // Every case reads from data.datareader_cache_status.status, so that nested structure must
        // be non-null. Each counter is widened to double.
        switch (field) {

            case SAMPLE_SERIES_NAME:
                rawDataValue = data.datareader_cache_status.status.sample_count;
                break;
            case PEAK_SAMPLE_SERIES_NAME:
                rawDataValue = data.datareader_cache_status.status.sample_count_peak;
                break;
            case OLD_SOURCE_TIMESTAMP:
                rawDataValue = data.datareader_cache_status.status.old_source_timestamp_dropped_sample_count;
                break;
            case TOLERANCE_SOURCE_TIMESTAMP:
                rawDataValue = data.datareader_cache_status.status.tolerance_source_timestamp_dropped_sample_count;
                break;
            case OWNERSHIP:
                rawDataValue = data.datareader_cache_status.status.ownership_dropped_sample_count;
                break;
            case CONTENT_FILTER:
                rawDataValue = data.datareader_cache_status.status.content_filter_dropped_sample_count;
                break;
            case TIME_BASED_FILTER:
                rawDataValue = data.datareader_cache_status.status.time_based_filter_dropped_sample_count;
                break;
            case WRITER_REMOVED_BATCH:
                rawDataValue = data.datareader_cache_status.status.writer_removed_batch_sample_dropped_sample_count;
                break;
            case EXPIRED_DROPPED:
                rawDataValue = data.datareader_cache_status.status.expired_dropped_sample_count;
                break;
            case VIRTUAL_DUPLICATE:
                rawDataValue = data.datareader_cache_status.status.virtual_duplicate_dropped_sample_count;
                break;
            case REPLACED_DROPPED:
                rawDataValue = data.datareader_cache_status.status.replaced_dropped_sample_count;
                break;
            case DROPPED_BY_INSTANCE_REPLACEMENT:
                rawDataValue = data.datareader_cache_status.status.total_samples_dropped_by_instance_replacement;
                break;
            case ALIVE_INSTANCE:
                rawDataValue = data.datareader_cache_status.status.alive_instance_count;
                break;
            case ALIVE_INSTANCE_PEAK:
                rawDataValue = data.datareader_cache_status.status.alive_instance_count_peak;
                break;
            case NO_WRITERS_INSTANCE:
                rawDataValue = data.datareader_cache_status.status.no_writers_instance_count;
                break;
            case NO_WRITERS_INSTANCE_PEAK:
                rawDataValue = data.datareader_cache_status.status.no_writers_instance_count_peak;
                break;
            case DISPOSED_INSTANCE:
                rawDataValue = data.datareader_cache_status.status.disposed_instance_count;
                break;
            case DISPOSED_INSTANCE_PEAK:
                rawDataValue = data.datareader_cache_status.status.disposed_instance_count_peak;
                break;
            case DETACHED_INSTANCE:
                rawDataValue = data.datareader_cache_status.status.detached_instance_count;
                break;
            case DETACHED_INSTANCE_PEAK:
                rawDataValue = data.datareader_cache_status.status.detached_instance_count_peak;
                break;
            case COMPRESED_SAMPLE_COUNT:
                rawDataValue = data.datareader_cache_status.status.compressed_sample_count;
                break;
        }

        // The raw counter goes through the inherited scale method before it is returned.
        return scale(rawDataValue);
    }

    /**
     * True for nine model types on the reader side of the hierarchy and false for any other model,
     * including null.
     */
    @Override
    public boolean isApplicableForModel(SystemEntityModel entityModel) {

        return entityModel instanceof SystemModel ||
               entityModel instanceof HostModel ||
               entityModel instanceof ProcessModel ||
               entityModel instanceof DomainParticipantModel ||
               entityModel instanceof TopicModel ||
               entityModel instanceof SubscriberModel ||
               entityModel instanceof DataReaderModel ||
               entityModel instanceof DomainModel ||
               entityModel instanceof DomainTopicModel;
    }
}
