/*
 * Draws several time-series plots stacked under one shared date axis and feeds them named series
 * of samples. Each series name exists once per plot: addSeries puts a TimeSeries with that name
 * into every plot's dataset and records it, with that plot's range and filter bounds, in the map
 * at the same index of chartDataMapList. addData takes one value per plot, screens it against
 * those bounds, divides it by the plot's scale factor and stores it at the given millisecond. A
 * fast UI timer prunes aged points from every series, and the static slider helpers let a user set
 * the visible time window through SliderListener.
 */
package com.lornevex.dds.monitor.ui;

import com.lornevex.dds.monitor.ui.chart.ScaleFactor;
import com.lornevex.dds.monitor.util.Timestamp;
import com.lornevex.dds.monitor.util.TimestampUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.BoundedRangeModel;
import javax.swing.DefaultBoundedRangeModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.labels.StandardXYToolTipGenerator;
import org.jfree.chart.labels.XYToolTipGenerator;
import org.jfree.chart.plot.CombinedDomainXYPlot;
import org.jfree.chart.plot.DatasetRenderingOrder;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.chart.renderer.xy.XYStepRenderer;
import org.jfree.data.time.Millisecond;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.ui.RectangleInsets;

@SuppressWarnings("synthetic-access")
public class GenericMultiPlotTimeChart {

    private static final Logger logger = LogManager.getLogger(GenericMultiPlotTimeChart.class);

    /**
     * Background color of a default JLabel under the look and feel active when this class loads;
     * used for the chart and legend backgrounds.
     */
    public static final Color STANDARD_BACKGROUND = new JLabel().getBackground();
    
    /**
     * Bounds of the shared slider model: values 0 to 70 stand for windows from 2^0 = 1 minute to
     * 2^7 = 128 minutes, and an extent of 0 lets the value reach the maximum itself.
     */
    public static final int INITIAL_VALUE = 0;
    public static final int EXTENT = 0;
    public static final int MINIMUM_AGE = 0;
    public static final int MAXIMUM_AGE = 70;

    /**
     * One series as seen by one plot; a null bound means no check on that side, filter bounds
     * reject the whole sample and range bounds only skip this plot's point (see addData).
     */
    private static class ChartData {
        
        public final TimeSeries series;
        public final Double lowerRange, upperRange;
        public final Double lowerFilter, upperFilter;
        
        public ChartData(    TimeSeries series,
                             Double lowerRange,
                             Double upperRange,
                             Double lowerFilter,
                             Double upperFilter 
                         ) {
            this.series = series;
            this.lowerRange = lowerRange;
            this.upperRange = upperRange;
            this.lowerFilter = lowerFilter;
            this.upperFilter = upperFilter;
        }
        
    }

    /**
     * Sets the width of the time window shown on this chart's date axis from a slider's value.
     */
    protected class SliderListener implements ChangeListener {

        public void stateChanged(ChangeEvent e) {
            JSlider source = (JSlider)e.getSource();
            // Values reported while the knob is still being dragged are ignored, so the axis is
            // rescaled once, on release.
            if (!source.getValueIsAdjusting()) {
                // Multiplying the minutes the value stands for by 60 * 1000 converts them to the
                // milliseconds the date axis expects, so a value of 70 fixes the visible window to
                // 128 minutes, 7680000 ms.
                double newValue = sliderValueToMinutes(source.getValue()) * 60 * 1000;
                // With a fixed auto range the axis shows only the most recent newValue
                // milliseconds of data and keeps following new points.
                dateAxis.setFixedAutoRange(newValue);
            }
        }

    }


    /**
     * One model shared by every slider from makeStandardSlider, so moving any of them moves all of
     * them and every listener on those sliders sees the change.
     */
    private final static DefaultBoundedRangeModel boundedRangeModel;
    
    private final static Hashtable<Integer,JLabel> labelTable;
    
    static {
        
        boundedRangeModel = new DefaultBoundedRangeModel(INITIAL_VALUE, EXTENT, MINIMUM_AGE, MAXIMUM_AGE);
        
        labelTable = new Hashtable<Integer,JLabel>();
        // Labels every tenth value with its minute count: 0 gives 1, 10 gives 2, up to 70 giving
        // 128; these are exact powers of two, so the int cast loses nothing.
        for(int i = MINIMUM_AGE; i <= MAXIMUM_AGE; i += 10) {
            JLabel label = new JLabel(String.valueOf((int)sliderValueToMinutes(i)));
            label.setFont(UIHelper.SMALL_FONT_REGULAR);
            labelTable.put(i, label);
        }
        
    }
    
    /**
     * The minutes a standard slider's value v stands for, 2^(v/10), which its labels show.
     */
    public static double sliderValueToMinutes(int value) {
        // Dividing by 10.0 keeps the fraction: a value of 25 gives 2^2.5, about 5.66 minutes,
        // where integer division would give 4.
        return Math.pow(2, value / 10.0);
    }

    public static BoundedRangeModel getBoundedRangeModel() {
        return boundedRangeModel;
    }
    
    /**
     * Hashtable.clone copies only the table, so each slider gets its own map while the JLabel
     * objects inside are the same for all.
     */
    public static Hashtable<Integer,JLabel> getLabelTable() {
        // defensive copy
        return (Hashtable<Integer,JLabel>)labelTable.clone();
    }

    /**
     * Builds a horizontal slider on the shared model with the minute labels; the listener is
     * called for every change of that model, including changes made through another standard
     * slider.
     */
    public static JSlider makeStandardSlider(ChangeListener listener) {
        JSlider slider = new JSlider(boundedRangeModel);
        slider.setOrientation(JSlider.HORIZONTAL);
        slider.setLabelTable(getLabelTable());
        slider.setPaintLabels(true);
        slider.addChangeListener(listener);
        slider.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        return slider;
    }


    /**
     * Set by createChart and used as the domain axis of every plot; SliderListener and getDateAxis
     * read it.
     */
    protected DateAxis dateAxis;

    protected final JFreeChart chart;
    protected final String title;
    // maps series name to dataset and ranges
    protected final List<Map<String,ChartData>> chartDataMapList;

    protected final ChartPanel chartPanel;
    protected final XYLineAndShapeRenderer renderer;
    protected final JPanel panel;

    /**
     * One collection per y-axis label, created in createChart; index i here, in chartDataMapList
     * and in scaleFactors all refer to plot i.
     */
    protected final TimeSeriesCollection[] datasets;

    /**
     * Bounds for plot i sit at index 2i (lower) and 2i+1 (upper); a null array means no bounds for
     * any plot. Both arrays are kept as passed, not copied.
     */
    protected Double[] ranges, filters;

    protected ScaleFactor[] scaleFactors;

    protected int seriesColorIndex;

    /**
     * The number of y-axis labels fixes the number of plots; ranges and filters, when not null,
     * need two entries per plot, and scaleFactors needs one per plot because addData reads
     * scaleFactors[i] for each.
     */
    public GenericMultiPlotTimeChart(    String title,
                                         String xAxisLabel,
                                         String[] yAxisLabels,
                                         Double[] ranges,
                                         Double[] filters,
                                         ScaleFactor[] scaleFactors
                                     ) {

        this.datasets = new TimeSeriesCollection[yAxisLabels.length];
        this.chartDataMapList = new ArrayList<Map<String,ChartData>>(yAxisLabels.length);
        this.title = title;
        this.ranges = ranges;
        this.filters = filters;

        XYToolTipGenerator toolTipGenerator = StandardXYToolTipGenerator.getTimeSeriesInstance();

        // The renderer must exist before createChart runs, since every plot is given this one
        // renderer; sharing it means settings such as series visibility apply to all plots at
        // once.
        renderer = new XYStepRenderer();  
        renderer.setBaseToolTipGenerator(toolTipGenerator);
        renderer.setBaseShapesFilled(false);

        // createChart also sets dateAxis and fills datasets, which every later method relies on.
        chart = createChart(title, xAxisLabel, yAxisLabels, ranges);

        RectangleInsets padding = new RectangleInsets(0, 15, 0, 0);
        chart.setPadding(padding);

        // The true argument turns on the panel's off-screen buffer; tooltips then appear 100 ms
        // after the mouse rests on a point.
        chartPanel = new ChartPanel(chart, true);
        chartPanel.setInitialDelay(100);
        this.panel = new JPanel(new BorderLayout());
        panel.add(chartPanel, BorderLayout.CENTER);
        
        // Copied, so later changes to the caller's array do not alter the scaling.
        this.scaleFactors = new ScaleFactor[scaleFactors.length];
        System.arraycopy(scaleFactors,0,this.scaleFactors,0,scaleFactors.length);
        
        // On every fast-timer tick each series drops items older than its maximum item age (see
        // setMaximumItemAge) and, with notify true, tells the chart to redraw.
        UITimer.getInstance().getFastTimer().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e){
                for(TimeSeriesCollection timeSeriesCollection : datasets) {
                    for(int i = 0; i < timeSeriesCollection.getSeriesCount();i++) {
                        TimeSeries series = timeSeriesCollection.getSeries(i);
                        series.removeAgedItems(true); // notify     
                    }
                }
            }
        });

    }
    
    /**
     * The index is a series' position within each dataset; addSeries adds every name to all plots
     * in the same order, so one index names the same series everywhere, and the shared renderer
     * hides it and its legend entry in every plot.
     */
    public void setSeriesVisible(int series, boolean visible) {
        renderer.setSeriesVisible(series, visible);
        renderer.setSeriesVisibleInLegend(series, visible);
    }

    /**
     * @return the name of the saved file
     */
    public String save(File baseDir,int width, int height) throws IOException {
        String baseTitle = chart.getTitle().getText();
        String filename = baseTitle + ".png";
        File file = new File(baseDir,filename);
        ChartUtilities.saveChartAsPNG(file, chart, width, height);
        return filename;
    }
    
    /**
     * Drops every stored point but keeps the series themselves, so addData can go on without
     * another addSeries.
     */
    public void clear() {
        for(Map<String,ChartData> oneCharDataMap : chartDataMapList) {
            for(ChartData data : oneCharDataMap.values()) {
                data.series.clear();
            }
        }
    }
    
    /**
     * Checking only the first plot's map is enough because addSeries and removeSeries change every
     * plot's map together; with no plots, or before any series is added, the answer is false.
     */
    public boolean doesSeriesExist(String name) {
        boolean exists = false;
        if (chartDataMapList.size() > 0) {
            exists = (chartDataMapList.get(0).get(name) != null);
        }
        return exists;
    }

    /**
     * @param name
     */
    public void addSeries(String name) {
        addSeries(name, 300);
    }
    
    /**
     * Creates one TimeSeries named name in each plot; once a series holds maxItemCount points,
     * adding another drops its oldest.
     */
    public void addSeries(String name, int maxItemCount) {
        
        if (name == null) {
            logger.error("'null' series name not allowed.");
            return;
        }
        
        for(int i=0; i < datasets.length; i++) {
        
            TimeSeries series = new TimeSeries(name);
            series.setMaximumItemCount(maxItemCount);

            datasets[i].addSeries(series);
            Double lowerRange, upperRange;
            lowerRange = upperRange = null;
            // Plot i reads its bounds as a pair, e.g. plot 1 uses ranges[2] and ranges[3].
            if (ranges != null) {
                lowerRange = ranges[i*2 + 0];
                upperRange = ranges[i*2 + 1];
            }
            Double lowerFilter, upperFilter;
            lowerFilter = upperFilter = null;
            if (filters != null) {
                lowerFilter = filters[i*2 + 0];
                upperFilter = filters[i*2 + 1];
            }
            ChartData chartData = new ChartData(series, lowerRange, upperRange,lowerFilter, upperFilter);
            // make sure the chart is added in the same position it was in the array
            if (i > (chartDataMapList.size() - 1)) {
                // make room
                Map<String,ChartData> chartDataMap = new HashMap<String,ChartData>();
                // Because i counts up from 0, the list grows one map at a time, on the first
                // addSeries or the first after removeAllSeries, so map i always lands at index i.
                chartDataMapList.add(chartDataMap);
            }
            chartDataMapList.get(i).put(name, chartData);
        }
                
    }    

    /**
     * Removes from the highest index down so each removeSeries(j) still points at an existing
     * series; clearing the map list afterwards lets the next addSeries rebuild one map per plot.
     */
    public void removeAllSeries() {
        for(int i=0; i < datasets.length; i++) {
            for(int j = datasets[i].getSeriesCount() - 1; j >= 0; j--) {
                datasets[i].removeSeries(j);
            }
        }
        chartDataMapList.clear();
    }

    /**
     * @param name
     */
    public void removeSeries(String name) {
        
        if (name == null) {
            logger.error("'null' series name not allowed.");
            return;
        }
        
        for(int i=0; i < datasets.length; i++) {
        
            ChartData chartData = chartDataMapList.get(i).get(name);
            if (chartData == null) {
                logger.warn("unknown data series : '" + name + "'.");
                continue;
            }
           
            datasets[i].removeSeries(chartData.series);
            chartDataMapList.get(i).remove(name);

        }
                
    }    

    /**
     * @param milliseconds
     * @param data
     */
    public void addData(String name, long milliseconds, double[] data) {
        // The epoch milliseconds become a Millisecond period in the default time zone, which is
        // the key addOrUpdate stores under.
        addData(name,new Millisecond(new Date(milliseconds)),data);
    }

    /**
     * @param time
     * @param data
     */
    public void addData(String name, Timestamp time, double[] data) {
        addData(name,new Millisecond(TimestampUtils.toDate(time)),data);
    }

    public void logDatasetLengths() {
        // The message is only built when debug logging is on; a plot holding series of 300 and 12
        // points adds a line reading series length : 2{ 300, 12 }.
        if (logger.isDebugEnabled()) {
            StringBuilder buffer = new StringBuilder();
            buffer.append("\ndatasets length : ").append(datasets.length);
            for(int i=0; i < datasets.length; i++) {
                List seriesList = datasets[i].getSeries();
                buffer.append("\n   series length : ").append(seriesList.size());
                buffer.append("{ ");
                for(int j = 0; j < seriesList.size(); j++) {
                    buffer.append((j > 0) ? ", " : "");
                    TimeSeries series = (TimeSeries)seriesList.get(j);
                    buffer.append(series.getItemCount());
                }
                buffer.append(" }");       
            }
            logger.debug(buffer.toString());
        }
    }
    
    /**
     * data must hold exactly one value per plot, in plot order; any other length logs an error and
     * stores nothing.
     */
    public void addData(String name, Millisecond millisecond, double[] data) {

        if (name == null) {
            logger.error("'null' series name not allowed.");
            return;
        }

        if (datasets.length != data.length) {
            logger.error("datasets.length (" + datasets.length + ") != data.length(" + data.length + ")");
            return;
        }

        for(int i=0; i < datasets.length; i++) {

            Map<String,ChartData> chartDataMap = chartDataMapList.get(i);
            if (chartDataMap == null) {
                return;
            }
            // An unknown name is added to every plot with the default capacity of 300 before its
            // value is stored, so later calls find it.
            ChartData chartData = chartDataMap.get(name);
            if (chartData == null) {
                logger.warn("unknown data series : '" + name + "'.");
                addSeries(name);
                chartData = chartDataMap.get(name);
            }
            // A value outside a filter bound ends the whole call: plots before i keep the values
            // already stored, plots from i on get none.
            if (chartData.lowerFilter != null) {
                if (data[i] < chartData.lowerFilter) {
                    logger.error("bogus data (lower value = " + data[i] + ") for series : " + name);
                    return;
                }
            }
            if (chartData.upperFilter != null) {
                if (data[i] > chartData.upperFilter) {            
                    logger.error("bogus data (upper value = " + data[i] + " for series : " + name);
                    return;
                }
            }
            // A value outside the range bounds only skips this plot's point, logging the whole
            // sample, and the loop goes on with the next plot.
            if (((chartData.lowerRange  != null) && (data[i] < chartData.lowerRange)) ||
                ((chartData.upperRange  != null) && (data[i] > chartData.upperRange))
               ) {
                logger.error("bogus data for series : " + name + " : " + doubleArrayToString(data));
            } else {
                // The stored value is the raw value divided by the plot's scale factor, e.g. a
                // factor of 1000 turns 2500 into 2.5; a second value for the same millisecond
                // replaces the first.
                chartData.series.addOrUpdate(millisecond, data[i] / scaleFactors[i].getFactor());
            }
        }
                
    }

    /**
     * @param data
     * @return string representation
     */
    private String doubleArrayToString(double[] data) {
        // Produces e.g. [1.0, 2.5] for a two-element array and [] for an empty one.
        StringBuilder buffer = new StringBuilder();
        buffer.append("[");
        for(int i=0; i < data.length; i++) {
            buffer.append((i > 0) ? ", " : "");
            buffer.append(data[i]);
        }
        buffer.append("]");
        return buffer.toString();
    }

    public String getTitle() {
        return title;
    }

    public DateAxis getDateAxis() {
        return dateAxis;
    }

    /**
     * @param title
     * @return the chart
     */
    protected JFreeChart createChart(String title, String xAxisLabel, String[] yAxisLabels, Double[] ranges) {

        // Besides returning the chart, this sets dateAxis and creates each entry of datasets, so
        // it must run after datasets is allocated and renderer is made, and an override has to do
        // the same.
        dateAxis = new DateAxis(xAxisLabel);
        dateAxis.setLowerMargin(0.02);  // reduce the default margins
        dateAxis.setUpperMargin(0.02);
        // Tick labels use a 12-hour clock with an AM/PM marker.
        dateAxis.setDateFormatOverride(new SimpleDateFormat("hh:mm:ss aa"));
        dateAxis.setAutoRange(true);

        // All plots share the one date axis, so a fixed window or zoom moves every plot together;
        // plots are 5 pixels apart.
        CombinedDomainXYPlot combinedPlot = new CombinedDomainXYPlot(dateAxis);
        combinedPlot.setGap(5.0);
        
        NumberAxis[] valueAxes = new NumberAxis[yAxisLabels.length];
        XYPlot[] plots = new XYPlot[yAxisLabels.length];

        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        // Values show one or two decimals, e.g. 3 as 3.0 and 3.14159 as 3.14.
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMinimumFractionDigits(1);
        
        for(int i=0; i < yAxisLabels.length; i++) {

            datasets[i] = new TimeSeriesCollection();

            valueAxes[i] = new NumberAxis(yAxisLabels[i]);
            valueAxes[i].setAutoRangeIncludesZero(true);
            valueAxes[i].setNumberFormatOverride(numberFormat);

            plots[i] = new XYPlot(datasets[i], dateAxis, valueAxes[i], renderer);
            plots[i].setBackgroundPaint(Color.white);
            plots[i].setDomainGridlinePaint(Color.black);
            plots[i].setRangeGridlinePaint(Color.black);
            plots[i].setOutlinePaint(Color.black);
            plots[i].setAxisOffset(new RectangleInsets(5, 5, 5, 5));
            plots[i].setDomainCrosshairVisible(true);
            plots[i].setRangeCrosshairVisible(true);
            
            if (ranges != null) {
                Double lowerRange, upperRange;
                lowerRange = ranges[i*2 + 0];
                upperRange = ranges[i*2 + 1];
                // The axis is fixed only when both bounds of the pair are set, and setRange turns
                // off auto-ranging there; otherwise the axis follows the data.
                if ((lowerRange != null) && (upperRange != null)) {
                    plots[i].getRangeAxis().setRange(lowerRange, upperRange);
                }
            }

            plots[i].setDatasetRenderingOrder(DatasetRenderingOrder.REVERSE);
            combinedPlot.add(plots[i]);

        }
        
        JFreeChart chart = new JFreeChart(title, combinedPlot);
        
        chart.setBackgroundPaint(STANDARD_BACKGROUND);
        
        chart.getLegend().setBackgroundPaint(STANDARD_BACKGROUND);

        // set the chart title font size
        chart.getTitle().setFont(chart.getTitle().getFont().deriveFont(14f));
        
        return chart;
        
    }

    public ChartPanel getChartPanel() {
        return chartPanel;
    }

    public JPanel getPanel() {
        return panel;
    }

    /**
     * Applies only to series that exist now; the age counts the series' time periods, here
     * milliseconds, and the fast timer then prunes older points.
     */
    public void setMaximumItemAge(long age) {
        for(Map<String,ChartData> oneChartDataMap : chartDataMapList) {
            for(String chartName : oneChartDataMap.keySet()) {
                ChartData data = oneChartDataMap.get(chartName);
                logger.debug("chart : " + chartName + " : is adjusting maximum item age to : " + age);
                data.series.setMaximumItemAge(age);
            }
        }
    }
    
}
