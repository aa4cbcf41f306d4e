/*
 * A status bar of plain-font labels showing counts of domains, hosts, processes, participants,
 * topics, publishers, writers, subscribers and readers. It creates its own SystemMetrics model and
 * rebuilds the text of every count label whenever that model fires any property change. The count
 * labels start with no text; text appears only after update runs, either from a metrics event or
 * from a direct call to the public update method.
 */
package com.lornevex.dds.monitor.ui;

import com.lornevex.dds.monitor.datamodels.SystemMetrics;

import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JLabel;

import org.jdesktop.swingx.JXStatusBar;

public class SystemEntityCountStatusBar extends JXStatusBar {
    private static final long serialVersionUID = 4188074977052755928L;

    /**
     * The bar creates this model itself rather than receiving it, so each status bar has its own
     * metrics source.
     */
    private final SystemMetrics systemMetrics;
    private final JLabel domainCount;
    private final JLabel hostCount;
    private final JLabel processCount;
    private final JLabel domainParticipantCount;
    private final JLabel domainTopicCount;
    private final JLabel publisherCount;
    private final JLabel subscriberCount;
    private final JLabel dataWriterCount;
    private final JLabel dataReaderCount;

    public SystemEntityCountStatusBar() {
        // The font comes from a new JLabel's default font with the style set to plain, so every
        // label uses the look and feel's font without bold.
        Font f = new JLabel().getFont().deriveFont(Font.PLAIN);

        JLabel systemMetricsLabel = new JLabel("System Metrics");
        systemMetricsLabel.setFont(f);

        // Each count label gets a tooltip describing its metric but no text until update runs.
        domainCount = new JLabel();
        domainCount.setToolTipText("The current number of joined DDS domains");
        domainCount.setFont(f);

        hostCount = new JLabel();
        hostCount.setToolTipText("The current count of discovered hosts");
        hostCount.setFont(f);

        processCount = new JLabel();
        processCount.setToolTipText("The current count of discovered processes");
        processCount.setFont(f);

        domainParticipantCount = new JLabel();
        domainParticipantCount.setToolTipText("The current count of discovered DomainParticipants");
        domainParticipantCount.setFont(f);

        domainTopicCount = new JLabel();
        domainTopicCount.setToolTipText("The current count of discovered unique Topics");
        domainTopicCount.setFont(f);

        publisherCount = new JLabel();
        publisherCount.setToolTipText("The current count of discovered Publishers");
        publisherCount.setFont(f);

        subscriberCount = new JLabel();
        subscriberCount.setToolTipText("The current count of discovered Subscribers");
        subscriberCount.setFont(f);

        dataWriterCount = new JLabel();
        dataWriterCount.setToolTipText("The current count of discovered DataWriters");
        dataWriterCount.setFont(f);

        dataReaderCount = new JLabel();
        dataReaderCount.setToolTipText("The current count of discovered DataReaders");
        dataReaderCount.setFont(f);

        // The add order sets the left-to-right order on the bar; DataWriters come before
        // Subscribers here, which differs from the order the fields are declared in.
        add(systemMetricsLabel);
        add(domainCount);
        add(hostCount);
        add(processCount);
        add(domainParticipantCount);
        add(domainTopicCount);
        add(publisherCount);
        add(dataWriterCount);
        add(subscriberCount);
        add(dataReaderCount);

        // Listen to model changes
        systemMetrics = new SystemMetrics();
        // Every event, whatever its property name or values, triggers a full refresh of all nine
        // count labels.
        systemMetrics.addPropertyChangeListener(new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent event) {
                update();
            }
        });
    }

    /**
     * Reads each count fresh from systemMetrics and adds a fixed prefix; for example, a host count
     * of 3 gives the text "Hosts: 3".
     */
    public void update() {

        // The "System Metrics" heading label is not touched here; only the nine count labels
        // change.
        domainCount.setText("Domains: " + systemMetrics.getDomainCount());
        hostCount.setText("Hosts: " + systemMetrics.getHostCount());
        processCount.setText("Processes: " + systemMetrics.getProcessCount());
        domainParticipantCount.setText("Participants: " + systemMetrics.getDomainParticipantCount());
        domainTopicCount.setText("Topics: " + systemMetrics.getDomainTopicCount());
        publisherCount.setText("Publishers: " + systemMetrics.getPublisherCount());
        dataWriterCount.setText("DataWriters: " + systemMetrics.getDataWriterCount());
        subscriberCount.setText("Subscribers: " + systemMetrics.getSubscriberCount());
        dataReaderCount.setText("DataReaders: " + systemMetrics.getDataReaderCount());
    }
}
