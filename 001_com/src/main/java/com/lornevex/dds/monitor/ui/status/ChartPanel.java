/*
 * Plots DDS monitoring statistics over time for whichever system entity is currently selected,
 * inside a status panel that also carries the shared matched-entity and pin-selection controls. A
 * combo box, backed by ChartSeriesGroupComboBoxModel, picks an AbstractChartSeriesGroup, and that
 * group decides the range-axis title, the series names, which message classes are accepted and how
 * each message becomes a value. Data reaches the chart through one private path, chartData,
 * whether it comes from stored history in loadChartData, from the parent class's "current ...
 * changed" callbacks, or from UpdatedDataListener on the entity model's property. The fields
 * entityModel and chartSeriesGroup together say where that listener is registered, so both must
 * still hold the old values whenever it is removed.
 */
package com.lornevex.dds.monitor.ui.status;

import com.lornevex.dds.monitor.datamodels.DiscoveryMetrics;
import com.lornevex.dds.monitor.datamodels.EntityStatus;
import com.lornevex.dds.monitor.system.DataReaderModel;
import com.lornevex.dds.monitor.system.DataWriterModel;
import com.lornevex.dds.monitor.system.DomainModel;
import com.lornevex.dds.monitor.system.DomainParticipantModel;
import com.lornevex.dds.monitor.system.DomainTopicModel;
import com.lornevex.dds.monitor.system.HostModel;
import com.lornevex.dds.monitor.system.ProcessModel;
import com.lornevex.dds.monitor.system.PublisherModel;
import com.lornevex.dds.monitor.system.SubscriberModel;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.system.SystemModel;
import com.lornevex.dds.monitor.system.TopicModel;
import com.lornevex.dds.monitor.ui.ParentWindowClosing;
import com.lornevex.dds.monitor.ui.SliderListener;
import com.lornevex.dds.monitor.ui.chart.AbstractChartSeriesGroup;
import com.lornevex.dds.monitor.ui.chart.ChartSeriesGroupComboBoxModel;
import com.lornevex.dds.monitor.ui.chart.GenericChart;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.monitor.util.ProcessStatisticsMessage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.Set;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import rti.dds.monitoring.DataReaderEntityMatchedPublicationStatistics;
import rti.dds.monitoring.DataReaderEntityStatistics;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionStatistics;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionWithLocatorStatistics;
import rti.dds.monitoring.DataWriterEntityStatistics;

/**
 * Accepts samples only when they match the selected series group; callbacks for message classes
 * the group does not list are ignored inside chartData.
 */
public class ChartPanel
extends GenericEntityStatisticsPanel
implements ParentWindowClosing, SliderListener {
    private static final long serialVersionUID = -3166268317530230011L;

    final private static Logger logger = LogManager.getLogger(ChartPanel.class);

    final private ChartSeriesGroupComboBoxModel chartSeriesGroupComboBoxModel =
        new ChartSeriesGroupComboBoxModel();

    final private JComboBox<Object> chartComboBox;
    final private GenericChart chart;

    /**
     * Null means nothing is charted: chartData rejects every sample and the update listener is
     * neither added nor removed.
     */
    private AbstractChartSeriesGroup chartSeriesGroup;
    /**
     * The model the update listener is attached to; it is replaced only in entityModelChanged,
     * after the old listener has been removed.
     */
    private SystemEntityModel entityModel;
    /**
     * One instance is reused, so add and remove calls refer to the same listener object.
     */
    final private UpdatedDataListener updatedDataListener;

    public ChartPanel() {
        super();

        // The combo-box model also receives item events from the matched-entity selector, so
        // changing the matched entity reaches the chart-choice model.
        matchedEntityAndLocatorPanel.matchedEntityAndLocatorComboBox.addItemListener(
            chartSeriesGroupComboBoxModel);

        chartComboBox = 
        new JComboBox<Object>(chartSeriesGroupComboBoxModel);

        chartComboBox.addItemListener(new ChartComboBoxSelectionListener());

        chartSeriesGroup = null;

        entityModel = null;

        updatedDataListener = new UpdatedDataListener();

        chart = new GenericChart("", "Time", "");

        JPanel contentPanel =
        new JPanel(new GridBagLayout());

        GridBagConstraints c = new GridBagConstraints();

        // Row 0 holds the label at column 0 and the combo box at column 1, both at their natural
        // size and left aligned.
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(0,3,0,3);
        c.weightx = 0;
        c.weighty = 0;
        c.gridx=0;
        c.fill = GridBagConstraints.NONE;
        c.gridy = GridBagConstraints.RELATIVE;
        c.anchor = GridBagConstraints.WEST;
        contentPanel.add(new JLabel("Chart Data : "),c);
        ++c.gridx;
        contentPanel.add(chartComboBox, c);
        c.gridx = 0;
        // The chart starts at column 0 of the next row, spans all remaining rows and columns, and
        // takes every bit of extra space through weights of 1.
        c.gridheight = GridBagConstraints.REMAINDER;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1;
        c.weighty = 1;
        c.fill = GridBagConstraints.BOTH;
        contentPanel.add(chart.getChartPanel(), c);

        c.gridy = GridBagConstraints.RELATIVE;

        add(contentPanel,c);
    }

    private class ChartComboBoxSelectionListener
    implements ItemListener {
        @Override
        public void itemStateChanged(ItemEvent e) {
            // A JComboBox reports a selection change as a DESELECTED event followed by a SELECTED
            // event, so only the second one triggers the rebuild.
            if (e.getStateChange() != ItemEvent.SELECTED) {
                return;
            }

            clear();

            Object selectedItem = chartSeriesGroupComboBoxModel.getSelectedItem();

            // This must run before chartSeriesGroup is reassigned, because the listener was
            // registered under the property name of the old group.
            removeUpdatedDataListener();

            if (selectedItem instanceof AbstractChartSeriesGroup) {
                chartSeriesGroup = (AbstractChartSeriesGroup) selectedItem;
                // The series must exist before loadChartData adds points, and the listener is
                // added only after the history has been loaded.
                prepareChartForSeries();
                loadChartData();
                addUpdatedDataListener();
            } else {
                chartSeriesGroup = null;
            }
        }
    }

    private class UpdatedDataListener
    implements PropertyChangeListener {
        @Override
        public void propertyChange(PropertyChangeEvent event) {
            // Assumes the property's new value is a MessageAndSampleInfo; any other value makes
            // the cast throw ClassCastException.
            MessageAndSampleInfo<?> data =
                (MessageAndSampleInfo<?>) event.getNewValue();
            chartData(data);
        }
    }

    /**
     * Sets the range-axis title and adds one chart series per name the group supplies; it expects
     * the chart to have been cleared of old series first.
     */
    private void prepareChartForSeries() {
        if (chartSeriesGroup != null) {
            chart.setRangeAxisTitle(chartSeriesGroup.getRangeAxisTitle());

            for (String seriesName : chartSeriesGroup.getSeriesNames()) {
                chart.addSeries(seriesName);
            }
        }

    }

    /**
     * Replays stored history for the current model, one loop per message class the group accepts.
     * The model is read from currentEntityModelHelper rather than from the field, and process
     * statistics are replayed only when that model is a ProcessModel. Each loop stops at the first
     * sample that chartData rejects.
     */
    private void loadChartData() {
        SystemEntityModel entityModel =
            currentEntityModelHelper.getCurrentEntityModel();

        if ((entityModel == null) ||
        (chartSeriesGroup == null)) {
            return;
        }

        Set<Class<?>> chartDataTypes = chartSeriesGroup.getChartDataTypes();

        if (chartDataTypes.contains(DataReaderEntityStatistics.class)) {
            for (MessageAndSampleInfo<DataReaderEntityStatistics> m :
                entityModel.getAllDataReaderStatistics()) {
                if (!chartData(m)) {
                    break;
                }
            }
        }

        if (chartDataTypes.contains(DataWriterEntityStatistics.class)) {
            for (MessageAndSampleInfo<DataWriterEntityStatistics> m :
                entityModel.getAllDataWriterStatistics()) {
                if (!chartData(m)) {
                    break;
                }
            }
        }

        if (chartDataTypes.contains(DiscoveryMetrics.class)) {
            for (MessageAndSampleInfo<DiscoveryMetrics> m:
                entityModel.getAllDiscoveryMetrics()) {
                if (!chartData(m)) {
                    break;
                }
            }
        }

        if ((chartDataTypes.contains(ProcessStatisticsMessage.class)) &&
        (entityModel instanceof ProcessModel)) {
            for (MessageAndSampleInfo<ProcessStatisticsMessage> m:
                ((ProcessModel) entityModel).getAllProcessStatistics()) {
                if (!chartData(m)) {
                    break;
                }
            }
        }
    }

    /**
     * Returns true for exactly these eleven model types; any other object, null included, returns
     * false.
     */
    @Override
    public boolean isDisplayFor(Object entityModel) {
        return ((entityModel instanceof SystemModel) ||
                (entityModel instanceof HostModel) ||
                (entityModel instanceof ProcessModel) ||
                (entityModel instanceof DomainParticipantModel) ||
                (entityModel instanceof TopicModel) ||
                (entityModel instanceof PublisherModel) ||
                (entityModel instanceof DataWriterModel) ||
                (entityModel instanceof SubscriberModel) ||
                (entityModel instanceof DataReaderModel) ||
                (entityModel instanceof DomainModel) ||
                (entityModel instanceof DomainTopicModel));
    }

    @Override
    public void currentDataReaderEntityStatisticsChanged(
        MessageAndSampleInfo<DataReaderEntityStatistics>
            dataReaderEntityStatistics) {
        chartData(dataReaderEntityStatistics);
    }

    @Override
    public void currentDataReaderEntityMatchedPublicationStatisticsChanged(
        MessageAndSampleInfo<DataReaderEntityMatchedPublicationStatistics>
            dataReaderEntityMatchedPublicationStatistics) {
        chartData(dataReaderEntityMatchedPublicationStatistics);
    }

    @Override
    public void currentDataWriterEntityStatisticsChanged(
        MessageAndSampleInfo<DataWriterEntityStatistics>
            dataReaderEntityMatchedPublicationStatistics) {
        chartData(dataReaderEntityMatchedPublicationStatistics);
    }

    @Override
    public void currentDataWriterEntityMatchedSubscriptionStatisticsChanged(
        MessageAndSampleInfo<DataWriterEntityMatchedSubscriptionStatistics>
            dataWriterEntityMatchedSubscriptionStatistics) {
        chartData(dataWriterEntityMatchedSubscriptionStatistics);
    }

    @Override
    public void currentDataWriterEntityMatchedSubscriptionWithLocatorStatisticsChanged(
        MessageAndSampleInfo<DataWriterEntityMatchedSubscriptionWithLocatorStatistics>
            dataWriterEntityMatchedSubscriptionWithLocatorStatistics) {
        chartData(dataWriterEntityMatchedSubscriptionWithLocatorStatistics);
    }

    /**
     * A null history is ignored; otherwise samples are charted in iteration order until one is
     * rejected.
     */
    @Override
    public <T> void currentMatchedEntityChanged(
        Object newMatchedEntityDescriptor,
        Collection<MessageAndSampleInfo<T>> historicalEntityStatistics) {
        if (historicalEntityStatistics == null) {
            return;
        }

        for (MessageAndSampleInfo<T> m : historicalEntityStatistics) {
            if (!chartData(m)) {
                break;
            }
        }
    }

    /**
     * Replays the reader history first and then the writer history, and each loop stops on its own
     * first rejected sample.
     */
    @Override
    public void currentMatchedEntityChanged(
        Object newMatchedEntityDescriptor,
        Collection<MessageAndSampleInfo<DataReaderEntityStatistics>>
            historicalDataReaderEntityStatistics,
        Collection<MessageAndSampleInfo<DataWriterEntityStatistics>>
            historicalDataWriterEntityStatistics) {
        for (MessageAndSampleInfo<DataReaderEntityStatistics> m :
            historicalDataReaderEntityStatistics) {
            if (!chartData(m)) {
                break;
            }
        }

        for (MessageAndSampleInfo<DataWriterEntityStatistics> m :
            historicalDataWriterEntityStatistics) {
            if (!chartData(m)) {
                break;
            }
        }
    }

    @Override
    public void currentEntityStatusChanged(EntityStatus newEntityStatus) {
        // no-op
    }

    /**
     * Clears the chart and detaches the listener from the old model before switching. It then
     * passes the new model to the combo-box model and attaches the listener for the new model.
     */
    @Override
    protected void entityModelChanged(SystemEntityModel newEntityModel) {
        clear();

        //remove old listener
        removeUpdatedDataListener();

        entityModel = newEntityModel;

        this.chartSeriesGroupComboBoxModel.entityModelChanged(newEntityModel);

        //register new listener, dropping any copy the selection event already attached
        removeUpdatedDataListener();
        addUpdatedDataListener();
    }

    private void removeUpdatedDataListener() {
        if ((entityModel != null) && (chartSeriesGroup != null)) {
            String name = chartSeriesGroup.getAssociatedPropertyName(entityModel);
            entityModel.removePropertyChangeListener(name, updatedDataListener);
        }
    }

    private void addUpdatedDataListener() {
        if ((entityModel != null) && (chartSeriesGroup != null)) {
            String name = chartSeriesGroup.getAssociatedPropertyName(entityModel);
            entityModel.addPropertyChangeListener(name, updatedDataListener);
        }
    }

    @Override
    public void currentDiscoveryMetricsChanged(MessageAndSampleInfo<?> discoveryMetrics) {
        chartData(discoveryMetrics);
    }

    /**
     * Returns false when there is no group, the sample is null, or the message's exact runtime
     * class is not among the group's types; subclasses do not match. Otherwise it adds one point
     * per series at the sample's source timestamp. It returns true even if some series threw
     * IllegalArgumentException, because that failure is only logged and the remaining series still
     * get their point.
     */
    private boolean chartData(MessageAndSampleInfo<?> data) {
        if ((chartSeriesGroup == null) ||
        (data == null)) {
            return false;
        }

        //check if data of object type exists
        if (!chartSeriesGroup.getChartDataTypes().contains(data.message.getClass())) {
            return false;
        } else {
            for (String name : chartSeriesGroup.getSeriesNames()) {
                try {
                    chart.addData(name,
                        data.source_timestamp,
                        chartSeriesGroup.getSeriesData(data.message, name));
                } catch (java.lang.IllegalArgumentException iae) {
                    logger.warn("unhandled data class", iae);
                }
            }

            return true;
        }
    }

    /**
     * Drops the data, the title and all series, so prepareChartForSeries must run again before any
     * sample can be plotted.
     */
    @Override
    public void clear() {
        chart.clear();
        chart.setRangeAxisTitle("");
        chart.removeAllSeries();
    }

    @Override
    public void scaleChange(boolean isAdjusting, double newRange) {
        // Events fired while the slider is still moving are ignored, so history is reloaded only
        // once, when it settles.
        if (!isAdjusting) {
            //we determine the number of items to request by how many
            //we would see in the visible range of the chart, if samples
            //were received once per second
            double seconds = 60.0*newRange;
            double milliseconds = seconds * 1000;
            chart.getDateAxis().setFixedAutoRange(milliseconds);
            chart.setMaximumItemCount(Math.min(1000, (int)seconds+1));

            // Only the data is cleared, so the series and title remain and loadChartData can
            // refill the window at the new size.
            chart.clear();
            loadChartData();
        }
    }

    @Override
    public void parentWindowClosing() {
        // Detaches this panel's own listener and the helper's model listeners, then empties the
        // chart and lets the pin-selection panel close.
        removeUpdatedDataListener();
        currentEntityModelHelper.removeFromEntityModelPropertyChangeListeners();
        clear();
        pinSelectionPanel.parentWindowClosing();
    }
}
