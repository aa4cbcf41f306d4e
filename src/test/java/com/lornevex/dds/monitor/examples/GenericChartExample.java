package com.lornevex.dds.monitor.examples;

import com.lornevex.dds.monitor.system.DataWriterModel;
import com.lornevex.dds.monitor.ui.UITimer;
import com.lornevex.dds.monitor.ui.generic_chart.GenericDataChart;
import com.lornevex.dds.monitor.util.DdsEntityLifecycleListener;
import com.lornevex.dds.monitor.util.DdsInterfaceBean;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicData;
import com.lornevex.dds.subscription.SampleInfo;

import java.lang.reflect.Proxy;
import java.util.Collections;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * A host program charting one numeric field of any topic: arguments domain id, topic name and
 * field name (e.g. {@code 67 "Example TestData" data}). It shows a {@link GenericDataChart} in its
 * window, joins the domain and hands the chart each writer of the topic discovered there through
 * its setSelection (no panel of the monitor holds this chart); the chart then reads the topic's
 * samples as DynamicData on the UI timer. The discovered writer's type code gives the samples' type.
 */
public final class GenericChartExample {

    private GenericChartExample() {
    }

    public static void main(String[] args) throws Exception {
        // Needs three arguments, and the first must parse as an int; otherwise main throws before
        // any window opens.
        show(Integer.parseInt(args[0]), args[1], args[2]);
    }

    /** Shows the chart of the field in a window and starts feeding it; returns the chart. */
    public static GenericDataChart show(int domainId, String topicName, String fieldName)
            throws Exception {
        GenericDataChart chart = new GenericDataChart();
        SwingUtilities.invokeAndWait(() -> {
            JFrame frame = new JFrame(topicName + " : " + fieldName);
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(chart.getJComponent());
            frame.setSize(800, 500);
            frame.setVisible(true);
        });
        // of the discovery events only a writer of the topic matters here
        DdsEntityLifecycleListener writerFound;
        // A proxy answers every method of the listener. Only remoteDataWriterDiscovered on this
        // domain and topic is acted on; every call returns null.
        writerFound = (DdsEntityLifecycleListener) Proxy.newProxyInstance(
            GenericChartExample.class.getClassLoader(),
            new Class<?>[] {DdsEntityLifecycleListener.class}, (proxy, method, a) -> {
                // The casts show the arguments: a[1] is the publication data, a[2] the SampleInfo,
                // a[3] the domain id. The listener sees events of every joined domain, hence the
                // domain check.
                if (method.getName().equals("remoteDataWriterDiscovered")
                        && (Integer) a[3] == domainId
                        && topicName.equals(((PublicationBuiltinTopicData) a[1]).topic_name)) {
                    DataWriterModel writer = new DataWriterModel(
                        (PublicationBuiltinTopicData) a[1], (SampleInfo) a[2], domainId);
                    // The chart is changed only on the EDT, whatever thread delivers the
                    // discovery.
                    SwingUtilities.invokeLater(() -> {
                        chart.setSelection(writer);
                        chart.updateDisplayedFields(Collections.singleton(fieldName));
                    });
                }
                return null;
            });
        // Registered before the participant is made, so writers discovered while joining are not
        // missed.
        DdsInterfaceBean.getInstance().addDdsEntityLifecycleListener(writerFound);
        DdsInterfaceBean.getInstance().findOrMakeDomainParticipant(domainId);
        // The chart reads its samples on the fast timer, so nothing shows until it is running.
        UITimer.getInstance().getFastTimer().start();
        return chart;
    }
}
