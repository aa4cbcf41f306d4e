/*
 * Combo-box model listing the chart series groups that apply to the current entity, headed by a
 * fixed "No Chart" entry. It is refilled whenever entityModelChanged supplies a new entity or, as
 * an ItemListener, whenever another selector picks an item. A picked MatchedEntityKeyEntry
 * restricts the list to groups supporting per-matched and/or per-locator data. Groups that are
 * only for reliable entities are dropped for unreliable readers or writers. After each refill the
 * earlier selection is restored when it is still in the list.
 */
package com.lornevex.dds.monitor.ui.chart;

import com.lornevex.dds.monitor.system.DataReaderModel;
import com.lornevex.dds.monitor.system.DataWriterModel;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.ui.status.MatchedEntityKeyEntry;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;

/**
 * This class represents a <code>ComboBoxModel</code> for
 * <code>AbstractChartSeriesGroup</code> objects.  The
 * <code>AbstractChartSeriesGroup</code> objects are loaded
 * based on the entity currently selected.
 *
 */
public class ChartSeriesGroupComboBoxModel extends DefaultComboBoxModel<Object> implements ItemListener
{
    private static final long serialVersionUID = -4187949394859569668L;

    /**
     * This constant outlines the text containing the text selection for no
     * chart to be shown.
     */
    public static final String NO_CHART_ELEMENT = "No Chart";

    /**
     * Fixed catalogue built once per class load; its order is the order in which applicable groups
     * appear in the combo box.
     */
    private static final List<AbstractChartSeriesGroup> allChartSeriesGroups =
        new ArrayList<AbstractChartSeriesGroup>();
    static
    {
        allChartSeriesGroups.add(new SamplesReceivedCountsChartSeriesGroup());
        allChartSeriesGroups.add(new SamplesReceivedCountsThroughputChartSeriesGroup());
        allChartSeriesGroups.add(new SamplesReceivedBytesChartSeriesGroup());
        allChartSeriesGroups.add(new SamplesReceivedBytesThroughputChartSeriesGroup());

        allChartSeriesGroups.add(new SamplesLostCountsChartSeriesGroup());
        allChartSeriesGroups.add(new RequestedDeadlinesMissedCountsChartSeriesGroup());

        allChartSeriesGroups.add(new HeartbeatsReceivedCountsChartSeriesGroup());
        allChartSeriesGroups.add(new HeartbeatsReceivedBytesChartSeriesGroup());

        allChartSeriesGroups.add(new DataReaderCacheCountsChartSeriesGroup());

        allChartSeriesGroups.add(new SamplesWrittenCountsChartSeriesGroup());
        allChartSeriesGroups.add(new SamplesWrittenCountsThroughputChartSeriesGroup());
        allChartSeriesGroups.add(new SamplesWrittenBytesChartSeriesGroup());
        allChartSeriesGroups.add(new SamplesWrittenBytesThroughputChartSeriesGroup());

        allChartSeriesGroups.add(new OfferedDeadlinesMissedCountsChartSeriesGroup());

        allChartSeriesGroups.add(new HeartbeatsSentCountsChartSeriesGroup());
        allChartSeriesGroups.add(new HeartbeatsSentBytesChartSeriesGroup());

        allChartSeriesGroups.add(new DataWriterCacheCountsChartSeriesGroup());

        allChartSeriesGroups.add(new ReliableWriterCacheCountsChartSeriesGroup());

        allChartSeriesGroups.add(new DiscoveryCountsChartSeriesGroup());

        allChartSeriesGroups.add(new ProcessCpuCountsChartSeriesGroup());
        allChartSeriesGroups.add(new ProcessMemoryCountsChartSeriesGroup());
    }

    /**
     * Starts null, so items are only those whose isApplicableForModel accepts null until an entity
     * is supplied.
     */
    private SystemEntityModel entityModel = null;
    /**
     * Filters set only by itemStateChanged and read only by reloadItems; both start off, so
     * initially no per-matched or per-locator restriction applies.
     */
    private boolean checkPerMatched = false;
    private boolean checkPerLocator = false;

    /**
     * Notify this <code>ChartSeriesGroupComboBoxModel</code> that the entity
     * model has changed.
     * @param entityModel The associated <code>SystemEntityModel</code>.
     */
    public void entityModelChanged(SystemEntityModel entityModel)
    {
        this.entityModel = entityModel;
        reloadItems();
    }

    protected void reloadItems()
    {
        Object previouslySelectedItem = getSelectedItem();

        // Clearing also clears the selection, so the first element added next, "No Chart", becomes
        // selected by DefaultComboBoxModel's default behaviour.
        removeAllElements();

        addElement(NO_CHART_ELEMENT);

        for (AbstractChartSeriesGroup chartSeriesGroup : allChartSeriesGroups)
        {
            if (chartSeriesGroup.isApplicableForModel(entityModel))
            {
                boolean add = true;
                // The per-matched check replaces the initial true, while the per-locator check is
                // ANDed. With both flags set, a group needs both supports; with only the locator
                // flag set, it needs only locator support.
                if (checkPerMatched)
                {
                    add = chartSeriesGroup.supportsPerMatchedData();
                }
                if (checkPerLocator)
                {
                    add = add && chartSeriesGroup.supportsPerMatchedLocatorData();
                }
                // if the chart is only reliable, check that the entity is reliable
                if (add && chartSeriesGroup.isOnlyApplicableForReliable())
                {
                    // Only readers and writers are checked for reliability; any other entity type
                    // keeps the result of the earlier checks.
                    if (entityModel instanceof DataReaderModel)
                    {
                        add = ((DataReaderModel)entityModel).isReliable();
                    }
                    else if (entityModel instanceof DataWriterModel)
                    {
                        add = ((DataWriterModel)entityModel).isReliable();
                    }
                }
                if (add)
                {
                    addElement(chartSeriesGroup);
                }
            }
        }

        // A previous selection that is no longer applicable is dropped, leaving "No Chart"
        // selected; null, before any selection, is never found.
        if (getIndexOf(previouslySelectedItem) != -1)
        {
            setSelectedItem(previouslySelectedItem);
        }
    }

    @Override
    public void itemStateChanged(ItemEvent event)
    {
        // Only SELECTED events are handled, because switching items also fires a DESELECTED event,
        // which would otherwise trigger a second, redundant refill.
        if (event.getStateChange() == ItemEvent.SELECTED)
        {
            Object selectedObject = event.getItemSelectable().getSelectedObjects()[0];
            // Both filters are cleared on each selection, so choosing anything other than a
            // MatchedEntityKeyEntry removes any earlier restriction.
            checkPerMatched = false;
            checkPerLocator = false;
            if (selectedObject instanceof MatchedEntityKeyEntry)
            {
                MatchedEntityKeyEntry matchedEntityKeyEntry = (MatchedEntityKeyEntry)selectedObject;
                // A non-null matched entity key turns on the per-matched filter, and a non-null
                // matched locator turns on the per-locator filter; each is set independently.
                checkPerMatched = matchedEntityKeyEntry.getMatchedEntityKey() != null;
                // if we are constructing a per-matched locator, also check to only add
                // for per-matched locator
                checkPerLocator = matchedEntityKeyEntry.getMatchedLocator() != null;
            }
            reloadItems();
        }
    }
}
