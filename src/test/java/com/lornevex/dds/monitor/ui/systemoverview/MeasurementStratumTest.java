/*
 * Runs MeasurementStratum's main in a separate process and checks that its output shows the
 * expected bucket for each sample measurement, including negative, NaN and infinite input.
 */
package com.lornevex.dds.monitor.ui.systemoverview;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lornevex.dds.monitor.test.MainProcess;

import org.junit.jupiter.api.Test;

/**
 * Job 16: MeasurementStratum's main, in its own process,.
 */
class MeasurementStratumTest {

    @Test
    void mainPrintsTheBucketOfEachMeasurement() throws Exception {
        try (MainProcess main = MainProcess.start(MeasurementStratum.class)) {
            assertEquals(0, main.exitCode(), main.output());
            String output = main.output();
            for (String line : new String[] {
                "measurement : -1000.0 => 0", "measurement : 1.0 => 1", "measurement : 10.0 => 10",
                "measurement : 16.0 => 100", "measurement : 122.1 => 1T",
                "measurement : 1000000.0 => 1M", "measurement : 5000000.0 => 10M",
                "measurement : NaN => 0", "measurement : Infinity => 10M" }) {
                // Appending a newline makes each expectation match a whole line, so a value such
                // as "=> 1" cannot pass by matching the start of "=> 10".
                assertTrue(output.contains(line + "\n"), line + " in\n" + output);
            }
        }
    }
}
