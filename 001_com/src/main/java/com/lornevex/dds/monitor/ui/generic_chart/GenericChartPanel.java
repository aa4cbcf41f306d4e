/*
 * Builds time charts keyed by title, each wrapped in a panel with a time-window slider beneath it,
 * and keeps charts and panels in two maps sorted by title. createChart registers a chart and its
 * panel under the same title, then applies the slider's current window to every chart. Later
 * slider changes reapply that window to all charts through setFixedAutoRangeFromSliderValue. save
 * asks each chart to write itself into a base directory and collects what each returns.
 */
package com.lornevex.dds.monitor.ui.generic_chart;

import com.lornevex.dds.monitor.ui.GenericMultiPlotTimeChart;
import com.lornevex.dds.monitor.ui.chart.ScaleFactor;

import java.awt.BorderLayout;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class GenericChartPanel {
	
	///////////////////////////////////////////////////////////////////////
	//     Member variables
	///////////////////////////////////////////////////////////////////////
    protected final TreeMap<String,        GenericMultiPlotTimeChart> charts;
    /**
     * Holds the bordered panel (chart plus slider) for each title in charts, so the two maps share
     * the same keys.
     */
    protected final SortedMap<String, JComponent> chartPanels ;

    /**
     * Only the most recently created chart's slider is kept here; all sliders share one range
     * model, so its value is every chart's slider value.
     */
    private	JSlider slider;
	
	///////////////////////////////////////////////////////////////////////
	//     Constructors
	///////////////////////////////////////////////////////////////////////
    protected GenericChartPanel() {
    	charts = new TreeMap<String, GenericMultiPlotTimeChart>();
        chartPanels = new TreeMap<String, JComponent>();
    }
    
    /**
     * A title already in use replaces the earlier chart and panel in both maps, because both are
     * keyed by title.
     */
    protected GenericMultiPlotTimeChart createChart(
    		String titleString,
    		String domainAxisLabel,
    		String[] rangeAxisLabel,
    		Double[] ranges, Double[] filters,
    		ScaleFactor[] scaleFactors) {
    	GenericMultiPlotTimeChart chart = null;
        chart = new GenericMultiPlotTimeChart(titleString, domainAxisLabel,
                rangeAxisLabel, ranges, filters, scaleFactors);
        charts.put(titleString, chart);
        
        JPanel chartPanel         = new JPanel(new BorderLayout());
        chartPanel.add(chart.getPanel(),       BorderLayout.CENTER);
        slider = GenericMultiPlotTimeChart.makeStandardSlider(
        	new SliderListener());
        chartPanel.add(slider, BorderLayout.SOUTH);
        chartPanels.put(titleString, chartPanel);
        
        // Must run after the slider field is assigned, because the window is read from it; it also
        // resets the window of every chart created earlier.
        setFixedAutoRangeFromSliderValue();
        return chart;
    }
    
    /**
     * The live map is returned, so changes a caller makes show up here.
     */
    public SortedMap<String, JComponent> getChartPanels() {
        return chartPanels;
    }

    public SortedMap<String, GenericMultiPlotTimeChart> getCharts() {
        return charts;
    }

    public List<String> save(File baseDir, int width, int height) throws IOException {
        List<String> files = new ArrayList<String>(charts.keySet().size());
        // A TreeMap iterates in key order, so the returned list follows sorted titles.
        for (GenericMultiPlotTimeChart chart : charts.values()) {
            files.add(chart.save(baseDir, width, height));
        }
        return files;
    }
    
    /**
     * Every chart gets the new range. For example, a slider value of 70,
     * labelled 128 minutes, gives 7680000 ms.
     */
    public void setFixedAutoRangeFromSliderValue() {
    	double milliseconds = 60000 *
    		GenericMultiPlotTimeChart.sliderValueToMinutes(slider.getValue());
    	for (GenericMultiPlotTimeChart chart : charts.values()) {
    		chart.getDateAxis().
    			setFixedAutoRange(milliseconds);
    	}
    }
	
	///////////////////////////////////////////////////////////////////////
	//     Inner classes
	///////////////////////////////////////////////////////////////////////
    
    protected class SliderListener implements ChangeListener {
		@Override
		public void stateChanged(ChangeEvent e) {
			JSlider source = (JSlider) e.getSource();
			// Skips intermediate drag events, so charts are rescaled once the value settles rather
			// than on every step.
			if (!source.getValueIsAdjusting()) {
				setFixedAutoRangeFromSliderValue();
			}
		}
    	
    }
    
    
}
