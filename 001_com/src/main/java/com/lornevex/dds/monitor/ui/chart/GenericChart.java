/*
 * Wraps a JFreeChart time-series step chart whose series are addressed by name. The constructor
 * creates the dataset, builds the chart around it with createChart and wraps it in a Swing panel.
 * Callers must add a series by name before addData can store points in it. Each stored value is
 * range-checked, stamped to the millisecond and divided by the scale factor. Series keep at most
 * maxItemCount items, so older points are dropped as new ones arrive.
 */
package com.lornevex.dds.monitor.ui.chart;

import com.lornevex.dds.infrastructure.Time_t;
import com.lornevex.dds.monitor.util.TimestampUtils;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.labels.StandardXYToolTipGenerator;
import org.jfree.chart.plot.DatasetRenderingOrder;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYStepRenderer;
import org.jfree.data.time.Millisecond;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.ui.RectangleInsets;

public class GenericChart {
    private static final Logger logger = LogManager.getLogger(GenericChart.class
            .getName());

    /**
     * Sixteen colours, set on renderer series indices 0 to 15 in createChart. Series at index 16
     * or later keep the renderer's default paint.
     */
    private static final Color[] SERIES_COLORS = new Color[] {
            new Color(0, 0, 255),
            new Color(200, 0, 200),
            new Color(0, 200, 200),
            new Color(0, 200, 0),
            new Color(160, 64, 64),
            new Color(0, 0, 0),
            new Color(90, 90, 90),
            new Color(192, 192, 192),
            new Color(245, 250, 146),
            new Color(0, 255, 255),
            new Color(255, 153, 0),
            new Color(153, 255, 51),
            new Color(102, 0, 51),
            new Color(0, 0, 153),
            new Color(162, 170, 8),
            new Color(255, 0, 0)
    };

    /**
     * Taken from a fresh JLabel so the chart and legend background match the Swing label
     * background.
     */
    public static final Color STANDARD_BACKGROUND = new JLabel().getBackground();

    /**
     * rangeAxis and dateAxis are assigned inside createChart, so they are set once construction
     * finishes.
     */
    protected ValueAxis rangeAxis;
    protected DateAxis dateAxis;
    protected final JFreeChart chart;
    protected final String title;
    protected final ChartPanel chartPanel;
    protected final TimeSeriesCollection dataset;
    /**
     * When non-null, addData drops values outside these bounds. When both are set, they also fix
     * the range axis.
     */
    protected Double lowerRange;
    protected Double upperRange;
    protected ScaleFactor scaleFactor;
    /**
     * Applied to each series as addSeries creates it. setMaximumItemCount also pushes a new value
     * onto series that already exist.
     */
    protected int maxItemCount;

    public GenericChart(
        String title,
        String xAxisLabel,
        String yAxisLabel) {

        // No range bounds and no scaling.
        this(title, xAxisLabel, yAxisLabel, null, null, ScaleFactor.NO_SCALING);
    }

    public GenericChart(
        String title,
        String xAxisLabel,
        String yAxisLabel,
        ScaleFactor scaleFactor) {

        this(title, xAxisLabel, yAxisLabel, null, null, scaleFactor);
    }

    public GenericChart(
        String title,
        String xAxisLabel,
        String yAxisLabel,
        Double lowerRange,
        Double upperRange,
        ScaleFactor scaleFactor) {

        dataset = new TimeSeriesCollection();
        this.title = title;
        this.lowerRange = lowerRange;
        this.upperRange = upperRange;
        // createChart runs before scaleFactor and maxItemCount are assigned, so an override must
        // not rely on those two fields.
        chart = createChart(title, xAxisLabel, yAxisLabel, lowerRange, upperRange);
        chartPanel = new ChartPanel(chart);
        this.scaleFactor = scaleFactor;
        // Default cap of 300 items per series.
        maxItemCount = 300;
    }

    /**
     * The file name is the chart title plus ".png", written into baseDir. Only the name is
     * returned, not the full path.
     */
    public String save(File baseDir, int width, int height) throws IOException {

        String baseTitle = chart.getTitle().getText();

        String filename = baseTitle + ".png";
        File file = new File(baseDir, filename);
        ChartUtilities.saveChartAsPNG(file, chart, width, height);
        return filename;
    }

    /**
     * Empties each series but keeps it registered, so later addData calls for the same names still
     * succeed.
     */
    public void clear() {

        List<?> timeSeriesList = dataset.getSeries();
        for (int i = 0; i < timeSeriesList.size(); i++) {
            ((TimeSeries)timeSeriesList.get(i)).clear();
        }
    }

    public void addSeries(String name) {

        // New series take the current maxItemCount.
        TimeSeries series = new TimeSeries(name);
        series.setMaximumItemCount(maxItemCount);
        dataset.addSeries(series);
    }

    public void removeSeries(String name) {

        // An unknown name is only logged; nothing is thrown.
        TimeSeries series = dataset.getSeries(name);
        if (series == null) {
            logger.warn("unknown data series : '" + name + "'.");
        } else {
            dataset.removeSeries(series);
        }
    }

    public void removeAllSeries() {
        dataset.removeAllSeries();
    }

    public void addData(
        String name,
        Time_t time,
        double data) {

        TimeSeries series = dataset.getSeries(name);
        if (series == null) {
            logger.warn("unknown data series : '" + name + "'.");
        } else {
            // Bounds are inclusive and checked against the raw, unscaled value. With lowerRange 0
            // and upperRange 100, the value 100 is stored and 120 is logged and dropped.
            if ((lowerRange != null && data < lowerRange)
                    || (upperRange != null && data > upperRange)) {

                logger.warn("bogus data for series : "
                        + name + " : " + data);
            } else {
                Millisecond m = new Millisecond(TimestampUtils.toDate(time));
                // addOrUpdate replaces any value already at the same millisecond. With a factor of
                // 1000, a raw value of 2500 is stored as 2.5.
                series.addOrUpdate(m, data / scaleFactor.getFactor());
            }

        }
    }

    public String getTitle() {
        return title;
    }

    /**
     * Relies on rangeAxis, which createChart sets during construction.
     */
    public void setRangeAxisTitle(String title) {
        rangeAxis.setLabel(title);
    }

    public DateAxis getDateAxis() {
        return dateAxis;
    }

    protected JFreeChart createChart(
        String title,
        String xAxisLabel,
        String yAxisLabel,
        Double lowerRange,
        Double upperRange) {

        // Legend and tooltips are enabled and URLs are off. The legend must exist because the next
        // lines use getLegend().
        JFreeChart chart = ChartFactory.createTimeSeriesChart(title, xAxisLabel,
                yAxisLabel, dataset, true, true, false);

        chart.setBackgroundPaint(STANDARD_BACKGROUND);
        chart.getLegend().setBackgroundPaint(STANDARD_BACKGROUND);
        chart.getTitle().setFont(
                chart.getTitle().getFont().deriveFont(14f));

        XYPlot plot = (XYPlot) chart.getPlot();

        // Make background white
        plot.setBackgroundPaint(Color.white);
        // Give gridlines and outlines a dark color like black
        plot.setDomainGridlinePaint(Color.black);
        plot.setRangeGridlinePaint(Color.black);
        plot.setOutlinePaint(Color.black);

      plot.setAxisOffset(new RectangleInsets(5.0, 5.0, 5.0, 5.0));
      plot.setDomainCrosshairVisible(true);
      plot.setRangeCrosshairVisible(true);

      // Step rendering holds each value flat until the next point, and the time-series tooltip
      // generator shows each point's time and value.
      XYStepRenderer renderer = new XYStepRenderer(
              StandardXYToolTipGenerator.getTimeSeriesInstance(),
              null);

      for (int i = 0; i < SERIES_COLORS.length; ++i) {
        renderer.setSeriesPaint(i, SERIES_COLORS[i]);
      }

      plot.setRenderer(renderer);

      // The cast holds because createTimeSeriesChart uses a DateAxis as the domain axis. Tick
      // labels show only hours, minutes and seconds.
      dateAxis = (DateAxis) plot.getDomainAxis();
      dateAxis.setDateFormatOverride(new SimpleDateFormat("HH:mm:ss"));

      rangeAxis = plot.getRangeAxis();
      // Auto range is on and always includes zero. When both bounds are given, setRange below sets
      // that fixed range instead.
      plot.getRangeAxis().setAutoRange(true);
      ((NumberAxis)plot.getRangeAxis()).setAutoRangeIncludesZero(true);
      if ((lowerRange != null) && (upperRange != null)) {
          plot.getRangeAxis().setRange(lowerRange, upperRange);
      }

      plot.setDatasetRenderingOrder(DatasetRenderingOrder.REVERSE);

      return chart;
    }

    public JPanel getChartPanel() {
        return chartPanel;
    }

    /**
     * The new limit is stored first so that later series get it too. Existing series that hold
     * more items than the limit lose their oldest ones.
     */
    public void setMaximumItemCount(int maxItemCount) {

        List<?> timeSeriesList = dataset.getSeries();
        this.maxItemCount = maxItemCount;
        for (int i = 0; i < timeSeriesList.size(); i++) {
            TimeSeries series = ((TimeSeries)timeSeriesList.get(i));
            series.setMaximumItemCount(maxItemCount);
        }
    }
}
