/*
 * Computes total process CPU as a percentage of the sampling period in a ProcessStatisticsMessage
 * by adding user and kernel shares; any other input yields 0.
 */
package com.lornevex.dds.monitor.ui.systemoverview.measurements;

import com.lornevex.dds.monitor.util.ProcessStatisticsMessage;
import com.lornevex.dds.monitor.util.TimestampUtils;

public class ProcessCpuMeasurement extends AbstractMeasurement {

    public ProcessCpuMeasurement() {
        super("Process CPU (%)", ProcessStatisticsMessage.class);
    }

    @Override
    public double getMeasurement(Object sourceData) {

        double measurement = 0;

        if (sourceData instanceof ProcessStatisticsMessage) {
            ProcessStatisticsMessage data = (ProcessStatisticsMessage)sourceData;
            // Uses the message's own period, not the inherited period field, so setPeriod has no
            // effect on this measurement.
            double normalizeFactor = TimestampUtils.convertToSeconds(data.period);
            // Example: a converted user change of 0.5 and a kernel change of 0.25 over a converted
            // period of 5 give 10 + 5 = 15.
            double userCpu = (100 * TimestampUtils.convertToSeconds(data.processStatistics.user_cpu_time_change) / normalizeFactor);
            double kernelCpu = (100 * TimestampUtils.convertToSeconds(data.processStatistics.kernel_cpu_time_change) / normalizeFactor);
            measurement = userCpu + kernelCpu;
        }

        return measurement;
    }
}
