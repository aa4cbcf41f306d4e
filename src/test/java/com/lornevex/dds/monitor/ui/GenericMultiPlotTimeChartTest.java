package com.lornevex.dds.monitor.ui;

import static com.lornevex.dds.monitor.ui.MonitorFixture.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lornevex.dds.monitor.ui.chart.ScaleFactor;

import javax.swing.JLabel;
import javax.swing.JSlider;

import org.junit.jupiter.api.Test;

/**
 * The time chart's slider listener sets the visible window to the minutes the slider's labels show.
 */
class GenericMultiPlotTimeChartTest {

    @Test
    void theSliderSetsTheWindowToTheMinutesItsLabelShows() throws Exception {
        onEdt(() -> {
            GenericMultiPlotTimeChart chart = new GenericMultiPlotTimeChart("Samples", "Time",
                new String[] {"count"}, null, null, new ScaleFactor[] {ScaleFactor.NO_SCALING});
            // a slider like the standard one, but with a model of its own
            JSlider slider = new JSlider(GenericMultiPlotTimeChart.MINIMUM_AGE,
                GenericMultiPlotTimeChart.MAXIMUM_AGE, GenericMultiPlotTimeChart.INITIAL_VALUE);
            slider.setLabelTable(GenericMultiPlotTimeChart.getLabelTable());
            slider.addChangeListener(chart.new SliderListener());
            slider.setValue(GenericMultiPlotTimeChart.MAXIMUM_AGE);
            String minutes = ((JLabel) slider.getLabelTable().get(slider.getValue())).getText();
            assertEquals("128", minutes);
            assertEquals(Integer.parseInt(minutes) * 60 * 1000.0,
                chart.getDateAxis().getFixedAutoRange());
        });
    }
}
