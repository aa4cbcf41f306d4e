package com.lornevex.dds.monitor.ui.chart;

import com.lornevex.dds.monitor.system.SystemEntityModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This class represents the base class for constructing
 * various chart series groups.  Each <code>AbstractChartSeriesGroup</code>
 * outlines the information needed to create the corresponding chart.
 *
 */
public abstract class AbstractChartSeriesGroup
{
    protected final String summaryName;
    protected final Set<Class<?>> chartDataTypes;
    protected final List<String> seriesNames;
    protected final ScaleFactor scaleFactor;

    /**
     * Without a scale factor, ScaleFactor.NO_SCALING is used.
     */
    protected AbstractChartSeriesGroup(String summaryName)
    {
        this(summaryName, ScaleFactor.NO_SCALING);
    }

    protected AbstractChartSeriesGroup(String summaryName, ScaleFactor scaleFactor)
    {
        this.summaryName = summaryName;
        this.scaleFactor = scaleFactor;
        this.chartDataTypes = new HashSet<Class<?>>();
        this.seriesNames = new ArrayList<String>();
    }

    /**
     * Check whether this <code>AbstractChartSeriesGroup</code> is applicable
     * for the given <code>SystemEntityModel</code>.
     * @param entity The <code>SystemEntityModel</code> to check the
     * applicability of this <code>AbstractChartSeriesGroup</code>.
     * @return <code>true</code> if this <code>AbstractChartSeriesGroup</code>
     * is applicable, <code>false</code> otherwise.
     */
    public abstract boolean isApplicableForModel(SystemEntityModel entity);

    /**
     * Check whether this <code>AbstractChartSeriesGroup</code> is only
     * applicable for an entity that is reliable.
     * @return <code>true</code> if this <code>AbstractChartSeriesGroup</code>
     * is only applicable for reliable use, <code>false</code> otherwise.
     */
    public boolean isOnlyApplicableForReliable()
    {
        return false;
    }

    /**
     * Retrieve the series data for a given series name from the given data.
     * @param data The data to retrieve the series data from.
     * @param seriesName The series name used to retrieve the associated series
     * data.
     * @return The series data associated with the given series name.
     */
    public abstract double getSeriesData(Object data, String seriesName);

    /**
     * Retrieve the range axis short title to be displayed in the corresponding
     * chart.
     * @return The range axis short title to be displayed in the corresponding
     * chart.
     */
    public abstract String getRangeAxisShortTitle();

    /**
     * Check whether this <code>AbstractChartSeriesGroup</code> supports
     * per-matched-entity (i.e. remote-entity) data.
     * @return <code>true</code> if this <code>AbstractChartSeriesGroup</code>
     * supports per-matched-entity data, <code>false</code> otherwise.
     */
    public abstract boolean supportsPerMatchedData();

    /**
     * Check whether this <code>AbstractChartSeriesGroup</code> supports
     * per-matched-locator data.
     * @return <code>true</code> if this <code>AbstractChartSeriesGroup</code>
     * supports per-matched-locator data, <code>false</code> otherwise.
     */
    public abstract boolean supportsPerMatchedLocatorData();

    /**
     * Retrieve the property name associated with the given
     * <code>SystemEntityModel</code> for this <code>AbstractChartSeriesGroup</code>.
     * @param entity The <code>SystemEntityModel</code> for which we want to
     * retrieve the associated property name for this
     * <code>AbstractChartSeriesGroup</code>.
     * @return The property name for this <code>AbstractChartSeriesGroup</code>
     * associated with the given <code>SystemEntityModel</code>.
     */
    public abstract String getAssociatedPropertyName(SystemEntityModel entity);

    /**
     * Retrieve the range axis title to display in this
     * <code>AbstractChartSeriesGroup</code>.
     * @return The range axis title to display in this
     * <code>AbstractChartSeriesGroup</code>.
     */
    public String getRangeAxisTitle()
    {
        // The description of the scale factor is appended directly to the short title, with no
        // separator.
        return getRangeAxisShortTitle() + scaleFactor.getDescription();
    }

    /**
     * Retrieve the data types for which this <code>AbstractChartSeriesGroup</code>
     * is valid.
     * @return The data types for which this <code>AbstractChartSeriesGroup</code>
     * is valid.
     */
    public Set<Class<?>> getChartDataTypes()
    {
        // Returns the live set, not a copy, so any changes a caller makes affect this group.
        return chartDataTypes;
    }

    /**
     * Add a series name to this <code>AbstractChartSeriesGroup</code>.
     * @param seriesName The series name to add.
     */
    protected void addSeriesName(String seriesName)
    {
        seriesNames.add(seriesName);
    }

    /**
     * Retrieve the series names added to this <code>AbstractChartSeriesGroup</code>.
     * @return The series names added to this <code>AbstractChartSeriesGroup</code>.
     */
    public List<String> getSeriesNames()
    {
        // Returns the live list in the order the names were added, which is the order the series
        // appear in.
        return seriesNames;
    }

    /**
     * Divides by the factor, so a factor of 1000 turns 5000 into 5.
     */
    protected double scale(double dataPoint)
    {
        return dataPoint / scaleFactor.getFactor();
    }

    /**
     * Retrieve the summary name associated with this
     * <code>AbstractChartSeriesGroup</code>.
     * @return The summary name associated with this
     * <code>AbstractChartSeriesGroup</code>.
     */
    public String getSummaryName()
    {
        return summaryName;
    }

    @Override
    public String toString()
    {
        return summaryName;
    }
}
