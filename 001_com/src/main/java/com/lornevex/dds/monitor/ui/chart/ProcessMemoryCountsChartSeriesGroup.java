/*
 * Charts a process's physical and total memory in bytes from ProcessStatisticsMessage samples. The
 * constructor passes ScaleFactor.MEGA, so each byte value goes through scale() with that factor
 * before it is plotted. The generic getSeriesData casts each sample and hands it to a protected
 * overload that picks one memory field by series name. Only process models qualify, and they
 * report their process statistics property name.
 */
package com.lornevex.dds.monitor.ui.chart;

import com.lornevex.dds.monitor.system.ProcessModel;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.util.ProcessStatisticsMessage;

public class ProcessMemoryCountsChartSeriesGroup extends AbstractChartSeriesGroup {

    //------------------------------------------------------------------------
    // static
    //------------------------------------------------------------------------

    public final static String PHYSICAL_MEMORY_SERIES_NAME = "physical";
    public final static String TOTAL_MEMORY_SERIES_NAME = "total";

    public ProcessMemoryCountsChartSeriesGroup() {
        // MEGA scaling is chosen here rather than per series, so both series are scaled the same
        // way by scale().
        super("Process Memory", ScaleFactor.MEGA);

        chartDataTypes.add(ProcessStatisticsMessage.class);

        seriesNames.add(PHYSICAL_MEMORY_SERIES_NAME);
        seriesNames.add(TOTAL_MEMORY_SERIES_NAME);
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
        // A process model supplies its statistics property name; every other model, and null, gets
        // null.
        return (entityModel instanceof ProcessModel) ? ((ProcessModel) entityModel).getProcessStatisticsPropertyName() : null;
    }

    @Override
    public String getRangeAxisShortTitle() {
        return "Bytes";
    }

    @Override
    public double getSeriesData(Object source, String seriesName) {
        if (source instanceof ProcessStatisticsMessage) {
            return getSeriesData((ProcessStatisticsMessage) source, seriesName);
        } else {
            throw new IllegalArgumentException("Unknown data class : " + source.getClass().getSimpleName());
        }
    }

    /**
     * Unlike the CPU group, these fields are used as they stand, with no normalization by the
     * period. An unknown name raises IllegalArgumentException.
     */
    protected double getSeriesData(ProcessStatisticsMessage data, String seriesName) {

        if (seriesName == PHYSICAL_MEMORY_SERIES_NAME) {
            return scale(data.processStatistics.physical_memory_bytes);
        } else if (seriesName == TOTAL_MEMORY_SERIES_NAME) {
            return scale(data.processStatistics.total_memory_bytes);
        } else {
            throw new IllegalArgumentException("Series '" + seriesName + "' not recognized.");
        }
    }

    @Override
    public boolean isApplicableForModel(SystemEntityModel entityModel) {
        // Process models are the only ones accepted; null gives false.
        return (entityModel instanceof ProcessModel);
    }
}
