/*
 * Abstract base for entity statistics panels. It owns a CurrentEntityModelHelper, a pin selection
 * panel and a matched-entity-and-locator panel, stacked at the top of a grid-bag column. The
 * helper's listener shows the matched panel only for DataReader and DataWriter models, then hands
 * the model to the subclass's entityModelChanged. Discovery metrics go to the subclass's
 * currentDiscoveryMetricsChanged. Any change of matched entity clears the panel, and
 * parentWindowClosing detaches it from the helper.
 */
package com.lornevex.dds.monitor.ui.status;

import com.lornevex.dds.monitor.system.DataReaderModel;
import com.lornevex.dds.monitor.system.DataWriterModel;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.ui.Clearable;
import com.lornevex.dds.monitor.ui.CurrentEntityModelHelper;
import com.lornevex.dds.monitor.ui.EntityStatisticsListener;
import com.lornevex.dds.monitor.ui.ParentWindowClosing;
import com.lornevex.dds.monitor.ui.PinSelectionPanel;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Collection;

import javax.swing.JPanel;

public abstract class GenericEntityStatisticsPanel extends JPanel
        implements ParentWindowClosing, Clearable, EntityStatisticsListener {

    private static final long serialVersionUID = -2362725862307316706L;

    protected final PinSelectionPanel pinSelectionPanel;
    protected final MatchedEntityAndLocatorPanel matchedEntityAndLocatorPanel;

    /**
     * This is a field initializer, so it runs before the constructor body and both panels built
     * there receive a non-null helper.
     */
    protected final CurrentEntityModelHelper currentEntityModelHelper =
            new CurrentEntityModelHelper(
                    new CurrentEntityModelHelperListener(),
                    true, true, true, false, false, true);

    public static enum DisplayMode {
        BASIC,
        ADVANCED,
    }

    protected GenericEntityStatisticsPanel() {
        super(new GridBagLayout());

        pinSelectionPanel = new PinSelectionPanel(currentEntityModelHelper);

        // This panel is passed as the listener argument, since it implements
        // EntityStatisticsListener.
        matchedEntityAndLocatorPanel =
                new MatchedEntityAndLocatorPanel(currentEntityModelHelper, this);
        // Stays hidden until the listener sees a DataReader or DataWriter model.
        matchedEntityAndLocatorPanel.setVisible(false);

        // One constraint object is reused for both panels. Each is placed in column 0 on the next
        // free row, stretched to the full width, and given no extra height.
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTH;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        c.weighty = 0;
        c.gridx = 0;
        c.gridy = GridBagConstraints.RELATIVE;

    
        add(pinSelectionPanel, c);
        add(matchedEntityAndLocatorPanel, c);
    }

    protected abstract void entityModelChanged(SystemEntityModel newEntityModel);

    public abstract void currentDiscoveryMetricsChanged(
            MessageAndSampleInfo<?> discoveryMetrics);

    /**
     * The listener used to watch the current entity model, showing the matched
     * entity panel only for DataReaders and DataWriters, and to forward
     * discovery metrics changes.
     * 
     */
    private class CurrentEntityModelHelperListener extends
            CurrentEntityModelHelper.Listener {
        @Override
        public void currentEntityModelChanged(SystemEntityModel newEntityModel) {
            // Any other model, including null, hides the matched panel before the subclass is
            // notified.
            matchedEntityAndLocatorPanel
                    .setVisible(newEntityModel instanceof DataReaderModel
                            || newEntityModel instanceof DataWriterModel);
            GenericEntityStatisticsPanel.this.entityModelChanged(newEntityModel);
        }

        @Override
        public void currentDiscoveryMetricsChanged(
                MessageAndSampleInfo<?> discoveryMetrics) {
            GenericEntityStatisticsPanel.this
                    .currentDiscoveryMetricsChanged(discoveryMetrics);
        }
    }

    /**
     * Any new matched entity resets the panel through clear(). The historical statistics passed in
     * are not used here.
     */
    @Override
    public <T> void currentMatchedEntityChanged(
            Object newMatchedEntityDescriptor,
            Collection<MessageAndSampleInfo<T>> historicalEntityStatistics) {
        clear();
    }

    /**
     * Removes the helper's property-change listeners and closes the pin panel, so a closed window
     * stops receiving model updates.
     */
    @Override
    public void parentWindowClosing() {
        currentEntityModelHelper.removeFromEntityModelPropertyChangeListeners();
        pinSelectionPanel.parentWindowClosing();
    }
}
