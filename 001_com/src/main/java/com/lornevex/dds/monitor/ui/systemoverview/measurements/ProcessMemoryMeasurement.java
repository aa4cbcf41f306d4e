/*
 * Reports the physical memory bytes field of a ProcessStatisticsMessage as an absolute value,
 * unlike the change-based counters beside it; other input gives 0.
 */
package com.lornevex.dds.monitor.ui.systemoverview.measurements;

import com.lornevex.dds.monitor.util.ProcessStatisticsMessage;

public class ProcessMemoryMeasurement extends AbstractMeasurement {

    public ProcessMemoryMeasurement() {
        super("Process Physical Memory", ProcessStatisticsMessage.class);
    }

    @Override
    public double getMeasurement(Object sourceData) {

        double measurement = 0;

        if (sourceData instanceof ProcessStatisticsMessage) {
            // The byte figure is passed through without scaling or division by the period.
            measurement =
                    ((ProcessStatisticsMessage)sourceData).processStatistics.physical_memory_bytes;
        }

        return measurement;
    }
}
