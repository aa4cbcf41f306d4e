package com.lornevex.dds.monitor.ui.chart;

/**
 * This class represents the different sources from which
 * chart data can be retrieved.
 *
 */
public enum ChartDataSource
{
    /** This data source represents data writer entity statistics. */
    DATA_WRITER_ENTITY_STATISTICS,

    /** This data source represents data reader entity statistics. */
    DATA_READER_ENTITY_STATISTICS,

    /** This data source represents process statistics. */
    PROCESS_STATISTICS,

    /** This data source represents discovery metrics. */
    DISCOVERY_METRICS;
}
