package com.lornevex.dds.monitor.ui.systemoverview.measurements;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_t;

import com.lornevex.dds.monitor.util.TimeUtils;

/**
 * Class representing a measurement of some type that can be
 * used on system overview graphs.
 *
 */
public abstract class AbstractMeasurement {

    /*
     * Name of the measurement.  Used as the label for series.
     */
    protected final String name;

    /**
     * Data polling period.
     */
    protected double period;

    /**
     * Class type of the source data that is being measured.  Will be used
     * to identify if a measurement is applicable for drawing.
     */
    protected final Class<?> sourceDataClass;

    /**
     * Constructor.
     *
     * @param name
     *          Name of the measurement.
     * @param sourceDataClass
     *          Class of the data that is being measured.
     */
    public AbstractMeasurement(String name, Class<?> sourceDataClass) {
        this.name = name;
        this.sourceDataClass = sourceDataClass;
        // Polling period in seconds until setPeriod is called; throughput subclasses divide by
        // this, so a rate is per second of the default period, e.g. 50 changes over 5 s gives 10.
        this.period = 5;
    }

    /**
     * Data polling period
     *
     * @param period
     *          Data polling period
     */
    public void setPeriod(Duration_t period) {
        // Stored as seconds so subclasses can divide a per-period change by it directly; a zero
        // duration would make those rates infinite or NaN.
        this.period = TimeUtils.convertToSeconds(period);
    }

    /**
     * Return the expected source data class for this measurement.
     *
     * @return Expected source data class.
     */
    public Class<?> getSourceDataClass() {
        return this.sourceDataClass;
    }

    /**
     * Return a measurement value generated from the given source data.
     *
     * @param sourceData
     *          Simple data used to generate a measurement from.
     * @return Measurement value generated from source data or 0 if value
     *         does not exists from the given source data.
     */
    public abstract double getMeasurement(Object sourceData);

    /**
     * Return the name of this measurement.
     *
     * @return Name of measurement.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the bare name so the measurement can be shown as-is wherever its string form is
     * used, such as in a selection list.
     */
    public String toString() {
        return name;
    }
}
