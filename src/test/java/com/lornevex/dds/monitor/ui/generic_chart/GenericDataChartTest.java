/*
 * Runs the generic data chart end to end: the monitor core is started, a chart of the "data" field
 * of the topic is opened on one domain, and separate participants in this JVM publish TestData
 * samples that the chart must plot. The chart subscribes only once it has a writer, so each check
 * keeps writing its value every 200 ms for up to 15 seconds and reads the plotted series on the
 * Swing event thread. The selection tests join a second domain, find a writer's model in
 * SystemEntities and hand it to the chart, then check that only that writer's values reach the
 * series. Each test that starts the core deletes its participants, disposes the chart's window and
 * leaves its domains in a finally block.
 */
package com.lornevex.dds.monitor.ui.generic_chart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.domain.DomainParticipantFactory;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.monitor.MonitorCore;
import com.lornevex.dds.monitor.examples.GenericChartExample;
import com.lornevex.dds.monitor.system.DataWriterModel;
import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.test.TestData;
import com.lornevex.dds.monitor.test.TestDataDataWriter;
import com.lornevex.dds.monitor.test.TestDataTypeSupport;
import com.lornevex.dds.monitor.ui.GenericMultiPlotTimeChart;
import com.lornevex.dds.monitor.ui.chart.ScaleFactor;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.publication.Publisher;
import com.lornevex.dds.topic.Topic;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.jfree.chart.plot.CombinedDomainXYPlot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.junit.jupiter.api.Test;

/**
 * Job 18: a host ({@link GenericChartExample}) charts the field "data" of the TestData samples that
 * an application writes on its domain; the chart reads them as DynamicData.
 */
class GenericDataChartTest {

    /**
     * The chart is always opened on DOMAIN; OTHER_DOMAIN is joined only by the selection tests,
     * and close leaves both.
     */
    private static final int DOMAIN = 68;

    private static final int OTHER_DOMAIN = 69;

    /**
     * The same name goes to the chart and to each application's create_topic, so the applications
     * publish on the topic the chart shows.
     */
    private static final String TOPIC = "Example TestData";

    @Test
    void chartPlotsTheFieldOfTheSamplesOfADiscoveredWriter() throws Exception {
        MonitorCore.start(); // the monitor's models, which the chart's writer selection is one of
        // The chart's window is found again from its component in the finally block and disposed
        // there.
        GenericDataChart chart = GenericChartExample.show(DOMAIN, TOPIC, "data");
        DomainParticipantFactory factory = DomainParticipantFactory.get_instance();
        DomainParticipant application = factory.create_participant(DOMAIN,
            DomainParticipantFactory.PARTICIPANT_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        // a monitor of this JVM (DdsInterfaceBean) turns the factory's autoenable off
        application.enable();
        try {
            String typeName = TestDataTypeSupport.get_type_name();
            // The type must be registered under this name before create_topic can refer to it.
            TestDataTypeSupport.register_type(application, typeName);
            Topic topic = application.create_topic(TOPIC, typeName,
                DomainParticipant.TOPIC_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
            TestDataDataWriter writer = (TestDataDataWriter) application.create_publisher(
                DomainParticipant.PUBLISHER_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE)
                .create_datawriter(topic, Publisher.DATAWRITER_QOS_DEFAULT, null,
                    StatusKind.STATUS_MASK_NONE);
            // The loop repeats the write-and-wait for each value; contains checks the whole
            // series, so the second value shows the chart keeps plotting after its first sample.
            for (double value : new double[] {1.5, -2.25}) {
                TestData sample = new TestData();
                sample.data = value;
                // the chart subscribes once it has the writer: write until the value is plotted
                boolean plotted = false;
                // The deadline comes from nanoTime and each pass sleeps 200 ms, so there are at
                // most about 75 writes (15 s / 0.2 s) before the assertion fails.
                for (long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(15);
                        !plotted && System.nanoTime() < end; Thread.sleep(200)) {
                    writer.write(sample, InstanceHandle_t.HANDLE_NIL);
                    // Both values are exact binary fractions (1.5 and -2.25), so comparing the
                    // boxed doubles with equals finds them exactly.
                    plotted = plotted(chart).contains(value);
                }
                assertTrue(plotted, value + " not in " + plotted(chart));
            }
        } finally {
            // A DDS participant must be emptied of its entities before the factory can delete it.
            application.delete_contained_entities();
            factory.delete_participant(application);
            SwingUtilities.invokeAndWait(
                () -> SwingUtilities.getWindowAncestor(chart.getJComponent()).dispose());
            MonitorCore.leaveDomain(DOMAIN); // as Domain > Leave Domain does
        }
    }

    @Test
    void aWriterOfTheTopicOnAnotherDomainIsChartedFromThatDomain() throws Exception {
        MonitorCore.start();
        GenericDataChart chart = GenericChartExample.show(DOMAIN, TOPIC, "data");
        // Joined after the chart is open, so the chart starts on DOMAIN and only the selection
        // moves it to the other domain.
        MonitorCore.joinDomain(OTHER_DOMAIN);
        List<DomainParticipant> applications = new ArrayList<DomainParticipant>();
        try {
            // First shows that the chart plots a writer of its own domain before any selection is
            // made.
            plotUntilShown(chart, writer(applications, DOMAIN), 1.5);
            // the user selects the topic's writer of the other domain: its samples are charted
            TestDataDataWriter other = writer(applications, OTHER_DOMAIN);
            select(chart, other);
            // 7.0 differs from the 1.5 already plotted, so finding it proves the other domain's
            // writer is now charted.
            plotUntilShown(chart, other, 7.0);
        } finally {
            close(chart, applications);
        }
    }

    @Test
    void onlyTheSelectedWriterOfTheTopicIsCharted() throws Exception {
        MonitorCore.start();
        GenericDataChart chart = GenericChartExample.show(DOMAIN, TOPIC, "data");
        MonitorCore.joinDomain(OTHER_DOMAIN);
        List<DomainParticipant> applications = new ArrayList<DomainParticipant>();
        try {
            // two writers of the topic, each numbering its samples from 1; the other one is ahead
            TestDataDataWriter selected = writer(applications, OTHER_DOMAIN);
            // Both writers are on OTHER_DOMAIN with the same topic, so only the selection can tell
            // them apart.
            TestDataDataWriter other = writer(applications, OTHER_DOMAIN);
            TestData sample = new TestData();
            sample.data = 9.0;
            // Forty samples from the unselected writer, all written before the selection is made.
            for (int i = 0; i < 40; i++) {
                other.write(sample, InstanceHandle_t.HANDLE_NIL);
            }
            select(chart, selected);
            plotUntilShown(chart, selected, 1.5);
            // the chart polls its reader once a second: let it see the other writer's sample
            other.write(sample, InstanceHandle_t.HANDLE_NIL);
            // 2500 ms covers at least two of the chart's one-second polls after the other writer's
            // extra sample.
            Thread.sleep(2500);
            // Waiting for 2.5 to appear proves the chart has polled after that sample, so the
            // assertion below checks a series that has seen it.
            plotUntilShown(chart, selected, 2.5);
            // 9.0 was written only by the unselected writer, so any 9.0 in the series would mean
            // its samples were charted.
            assertFalse(plotted(chart).contains(9.0), "other writer's 9.0 in " + plotted(chart));
        } finally {
            close(chart, applications);
        }
    }

    /** The user selects the writer in the monitor: the chart charts its samples' "data". */
    private static void select(GenericDataChart chart, TestDataDataWriter writer) throws Exception {
        // A one-element array lets the lambda store the found model, since a lambda cannot assign
        // a local variable.
        DataWriterModel[] model = new DataWriterModel[1];
        // The writer's instance handle is converted to its builtin topic key, the key
        // SystemEntities files the model under; waiting for the builtin topic data as well means
        // discovery of the writer is complete before it is selected.
        assertTrue(MonitorCore.await(() -> (model[0] = SystemEntities.getInstance().getEntity(
            BuiltinTopicKeyUtils.instanceHandleToBuiltinTopicKey(writer.get_instance_handle()),
            DataWriterModel.class)) != null && model[0].getBuiltinTopicData() != null));
        // Both calls run on the event thread, and the selection is set before the displayed fields
        // are chosen.
        SwingUtilities.invokeAndWait(() -> {
            chart.setSelection(model[0]);
            chart.updateDisplayedFields(Set.of("data"));
        });
    }

    /** Deletes the applications, closes the chart's window and leaves both domains. */
    private static void close(GenericDataChart chart, List<DomainParticipant> applications) throws Exception {
        for (DomainParticipant application : applications) {
            application.delete_contained_entities();
            DomainParticipantFactory.get_instance().delete_participant(application);
        }
        // invokeAndWait makes the window gone before the domains are left.
        SwingUtilities.invokeAndWait(
            () -> SwingUtilities.getWindowAncestor(chart.getJComponent()).dispose());
        MonitorCore.leaveDomain(DOMAIN);
        MonitorCore.leaveDomain(OTHER_DOMAIN);
    }

    /** An application's TestData writer on the domain. */
    private static TestDataDataWriter writer(List<DomainParticipant> applications, int domainId) {
        DomainParticipant application = DomainParticipantFactory.get_instance().create_participant(domainId,
            DomainParticipantFactory.PARTICIPANT_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        // The participant is listed before anything else can throw, so close deletes it even if a
        // later step fails.
        applications.add(application);
        // Enabled explicitly, as in the first test, because the factory's autoenable may be off.
        application.enable();
        TestDataTypeSupport.register_type(application, TestDataTypeSupport.get_type_name());
        Topic topic = application.create_topic(TOPIC, TestDataTypeSupport.get_type_name(),
            DomainParticipant.TOPIC_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        return (TestDataDataWriter) application.create_publisher(DomainParticipant.PUBLISHER_QOS_DEFAULT, null,
            StatusKind.STATUS_MASK_NONE).create_datawriter(topic, Publisher.DATAWRITER_QOS_DEFAULT, null,
                StatusKind.STATUS_MASK_NONE);
    }

    @Test
    void theChartSliderSetsTheWindowToTheMinutesItsLabelShows() throws Exception {
        // The whole test runs on the event thread because it builds and changes Swing components.
        SwingUtilities.invokeAndWait(() -> {
            GenericChartPanel panel = new GenericChartPanel();
            GenericMultiPlotTimeChart chart = panel.createChart("Samples", "Time", new String[] {"data"},
                null, null, new ScaleFactor[] {ScaleFactor.NO_SCALING});
            // The chart panel is looked up by the chart's title "Samples", and its slider is the
            // component at BorderLayout.SOUTH.
            JSlider slider = (JSlider) ((BorderLayout) panel.getChartPanels().get("Samples").getLayout())
                .getLayoutComponent(BorderLayout.SOUTH);
            // every chart's slider shares one model, so the value is put back afterwards
            int value = slider.getValue();
            try {
                slider.setValue(GenericMultiPlotTimeChart.MAXIMUM_AGE);
                // The label table is keyed by slider value, so this is the text shown at the
                // maximum position.
                String minutes = ((JLabel) slider.getLabelTable().get(slider.getValue())).getText();
                assertEquals("128", minutes);
                // 128 minutes gives 128 * 60 * 1000.0 = 7,680,000.0 ms, which the date axis must
                // use as its fixed range.
                assertEquals(Integer.parseInt(minutes) * 60 * 1000.0, chart.getDateAxis().getFixedAutoRange());
            } finally {
                // Restored even when an assertion fails, so other charts sharing the model get
                // their value back.
                slider.setValue(value);
            }
        });
    }

    /** Writes the value until the chart plots it (it subscribes once it has the writer). */
    private static void plotUntilShown(GenericDataChart chart, TestDataDataWriter writer, double value)
            throws Exception {
        TestData sample = new TestData();
        sample.data = value;
        boolean plotted = false;
        // Same bound as the first test: a write every 200 ms for at most 15 seconds.
        for (long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(15);
                !plotted && System.nanoTime() < end; Thread.sleep(200)) {
            writer.write(sample, InstanceHandle_t.HANDLE_NIL);
            plotted = plotted(chart).contains(value);
        }
        assertTrue(plotted, value + " not in " + plotted(chart));
    }

    /** The values of the chart's "data" series. */
    private static List<Double> plotted(GenericDataChart chart) throws Exception {
        List<Double> values = new ArrayList<Double>();
        SwingUtilities.invokeAndWait(() -> {
            // The chart's panel holds a combined plot; the first subplot carries the dataset with
            // the field series.
            XYPlot plot = (XYPlot) ((CombinedDomainXYPlot) chart.getCharts().get("")
                .getChartPanel().getChart().getPlot()).getSubplots().get(0);
            // No series called "data" exists before the first sample arrives, so the loop guard on
            // null gives an empty list instead of failing.
            TimeSeries series = ((TimeSeriesCollection) plot.getDataset()).getSeries("data");
            for (int i = 0; series != null && i < series.getItemCount(); i++) {
                values.add(series.getValue(i).doubleValue());
            }
        });
        // invokeAndWait has returned, so the list is fully filled when it is read here.
        return values;
    }
}
