/*
 * Charts a process's CPU use as user, kernel and total percentages of the sampling period. Each
 * ProcessStatisticsMessage sample is dispatched to a protected overload that converts the period
 * and both CPU-time changes to seconds. That overload derives all three percentages and returns
 * the requested one through scale(). The chart applies only to process models, whose statistics
 * property name it reports.
 */
package com.lornevex.dds.monitor.ui.chart;

import com.lornevex.dds.monitor.system.ProcessModel;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.util.ProcessStatisticsMessage;
import com.lornevex.dds.monitor.util.TimestampUtils;

public class ProcessCpuCountsChartSeriesGroup extends AbstractChartSeriesGroup {

    //------------------------------------------------------------------------
    // static
    //------------------------------------------------------------------------

    public final static String USER_CPU_SERIES_NAME = "user";
    public final static String KERNEL_CPU_SERIES_NAME = "kernel";
    public final static String TOTAL_CPU_SERIES_NAME = "total";

    public ProcessCpuCountsChartSeriesGroup() {
        super("Process CPU", ScaleFactor.NO_SCALING);

        // ProcessStatisticsMessage is the single accepted class; it carries both the statistics
        // and the sampling period.
        chartDataTypes.add(ProcessStatisticsMessage.class);

        seriesNames.add(USER_CPU_SERIES_NAME);
        seriesNames.add(KERNEL_CPU_SERIES_NAME);
        seriesNames.add(TOTAL_CPU_SERIES_NAME);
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
        // Only a process model has a statistics property; every other model, and null, gets null.
        return (entityModel instanceof ProcessModel) ? ((ProcessModel) entityModel).getProcessStatisticsPropertyName() : null;
    }

    @Override
    public String getRangeAxisShortTitle() {
        return "Utilization (%)";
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
     * All three percentages are computed on every call, even though only one is returned.
     */
    protected double getSeriesData(ProcessStatisticsMessage data, String seriesName) {

        // CPU time spent during the sampling period, as a percentage of that period
        double normalizeFactor = TimestampUtils.convertToSeconds(data.period);

        // Worked example: with a period of 2 s, a user change of 0.5 s and a kernel change of 0.3
        // s, the result is user 25%, kernel 15% and total 40%. A zero period gives infinity or
        // NaN, not an exception, because the division is done in double.
        double userCpu = 100.0 * TimestampUtils.convertToSeconds(data.processStatistics.user_cpu_time_change) / normalizeFactor;
        double kernelCpu = 100.0 * TimestampUtils.convertToSeconds(data.processStatistics.kernel_cpu_time_change) / normalizeFactor;
        // Total is the sum of the two already-normalized shares, so it needs no second division.
        double totalCpu = userCpu + kernelCpu;

        if (seriesName == USER_CPU_SERIES_NAME) {
            return scale(userCpu);
        } else if (seriesName == KERNEL_CPU_SERIES_NAME) {
            return scale(kernelCpu);
        } else if (seriesName == TOTAL_CPU_SERIES_NAME) {
            return scale(totalCpu);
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
