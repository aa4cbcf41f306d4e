/*
 * Shows details of the currently selected monitored entity as tabs, under a pin selection panel: a
 * QoS tree, a builtin topic data tree and a data type viewer. A CurrentEntityModelHelper calls
 * back the inner listener when the current description, builtin topic data or entity model
 * changes. Each description or builtin topic data callback runs clear() and then updateDisplay(),
 * so the tab set is rebuilt from scratch every time. The qos, builtinTopicData and data type flag
 * fields are shared state between the callbacks and updateDisplay. Each survives a clear(), so the
 * tab for one kind of data comes back when the other kind changes.
 */
package com.lornevex.dds.monitor.ui;

import com.lornevex.dds.monitor.system.DataReaderModel;
import com.lornevex.dds.monitor.system.DataWriterModel;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.ui.treetable.QosTreeTable;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Field;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DescriptionPanel extends JPanel implements ParentWindowClosing {

    private static final long serialVersionUID = -2122725457899735618L;

    private static final Logger logger = LogManager.getLogger(DescriptionPanel.class);

    public static final String NOT_APPLICABLE_TAB_TITLE = "Not Applicable";
    public static final String QOS_TAB_TITLE = "QoS";
    public static final String BUILTIN_TOPIC_DATA_TAB_TITLE = "Builtin Topic Data";
    public static final String TYPE_VIEWER_TAB_TITLE = "DataType";

    private final JTabbedPane tabbedPane = new JTabbedPane();

    private final PinSelectionPanel pinSelectionPanel;

    /**
     * Held as a plain Object because it is read reflectively from whatever message type the
     * description carries; null means no QoS tab is shown.
     */
    private Object qos = null;
    private final QosTreeTable qosTreeTable;
    private final JPanel qosPanel;

    private Object builtinTopicData = null;
    private final QosTreeTable builtinTopicDataTreeTable;
    private final JPanel builtinTopicDataPanel;

    private final TypeViewer typeViewer;

    private final JPanel notApplicablePanel;
    private final JLabel notApplicableLabel;

    private final CurrentEntityModelHelper currentEntityModelHelper;

    /**
     * True only when the current entity model is a DataWriterModel or a DataReaderModel;
     * updateDisplay reads it to decide whether the DataType tab is added.
     */
    private boolean currentEntityModelSupportsDataTypeTab = false;

    public DescriptionPanel() {
        super(new BorderLayout());

        // ///////
        // The Qos Panel
        // ///////
        this.qosTreeTable = new QosTreeTable();
        this.qosPanel = new JPanel(new BorderLayout());
        this.qosPanel.add(this.createToolBar(this.qosTreeTable), BorderLayout.NORTH);
        this.qosPanel.add(new JScrollPane(this.qosTreeTable), BorderLayout.CENTER);

        // ///////////////
        // The Builtin Topic Data Panel
        // ///////////////

        this.builtinTopicDataTreeTable = new QosTreeTable();
        this.builtinTopicDataPanel = new JPanel(new BorderLayout());
        this.builtinTopicDataPanel.add(createToolBar(this.builtinTopicDataTreeTable), BorderLayout.NORTH);
        this.builtinTopicDataPanel.add(new JScrollPane(this.builtinTopicDataTreeTable), BorderLayout.CENTER);

        this.typeViewer = new TypeViewer();

        this.add(this.tabbedPane, BorderLayout.CENTER);

        // ////////////
        // The Not Applicable Panel
        // ////////////
        this.notApplicablePanel = new JPanel(new BorderLayout());
        this.notApplicableLabel = new JLabel("The selected object does not contain any displayable information for this panel.",
                                             SwingConstants.LEFT);
        this.notApplicableLabel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        this.notApplicableLabel.setFont(UIHelper.LARGER_PLAIN_FONT);
        this.notApplicablePanel.add(this.notApplicableLabel, BorderLayout.NORTH);

        // The panel starts with only the placeholder tab until the first callback supplies data.
        this.tabbedPane.addTab(NOT_APPLICABLE_TAB_TITLE, this.notApplicablePanel);

        // /////////////
        // The CurrentEntityModelListener which will be notified when the
        // current entity model changes
        // /////////////
        this.currentEntityModelSupportsDataTypeTab = false;
        // The helper holds this panel's listener and also feeds the pin selection panel built
        // below, so both must be released in parentWindowClosing.
        this.currentEntityModelHelper = new CurrentEntityModelHelper(new CurrentEntityModelHelperListener(),
                                                                     true,
                                                                     false,
                                                                     false,
                                                                     true,
                                                                     true,
                                                                     false);

        this.pinSelectionPanel = new PinSelectionPanel(currentEntityModelHelper);

        this.add(this.pinSelectionPanel, BorderLayout.NORTH);
    }

    /**
     * Builds the expand, collapse and sort toolbar placed above both tree tables; each button acts
     * only on the tree table passed in. The sort toggle starts in the table's current sorting
     * state, so button and table agree before the first click.
     */
    private JToolBar createToolBar(final QosTreeTable treeTable) {
        final JToolBar toolBar = new JToolBar();
        final JButton expandAllButton = new JButton(UIHelper.getIcon(UIHelper.MonitorIcon.PLUS));
        expandAllButton.setToolTipText("Expand All");
        expandAllButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                treeTable.expandAll();
            }
        });
        toolBar.add(expandAllButton);

        final JButton collapseAllButton = new JButton(UIHelper.getIcon(UIHelper.MonitorIcon.MINUS));
        collapseAllButton.setToolTipText("Collapse All");
        collapseAllButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                treeTable.collapseAll();
            }
        });
        toolBar.add(collapseAllButton);

        final JToggleButton sortButton = new JToggleButton(UIHelper.getIcon(UIHelper.MonitorIcon.SORT));
        sortButton.setSelected(treeTable.isSortingChildren());
        sortButton.setToolTipText("Toggle sorting alphabetically");
        sortButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                treeTable.setSortingChildren(sortButton.isSelected());
            }
        });
        toolBar.add(sortButton);
        return toolBar;
    }

    private class CurrentEntityModelHelperListener extends CurrentEntityModelHelper.Listener {
        @Override
        public void currentDescriptionChanged(MessageAndSampleInfo<?> newDescription) {
            clear();
            if (newDescription != null) {
                try {
                    // Looks up a public field named qos on the message's runtime class; a message
                    // without such a field throws, which is caught below so the QoS tab is simply
                    // left out.
                    final Field f = newDescription.message.getClass().getField("qos");
                    qos = f.get(newDescription.message);
                } catch (Exception e) {
                    logger.warn("trouble getting the qos", e);
                    qos = null;
                }
            } else {
                qos = null;
            }
            updateDisplay();
        }

        @Override
        public void currentBuiltinTopicDataChanged(MessageAndSampleInfo<?> newBuiltinTopicData) {
            // Clearing also empties the QoS tree, but qos itself is kept, so updateDisplay reloads
            // it alongside the new builtin topic data.
            clear();
            if (newBuiltinTopicData != null) {
                builtinTopicData = newBuiltinTopicData.message;
            } else {
                builtinTopicData = null;
            }

            updateDisplay();
        }

        /**
         * Only records the flag and forwards the model to the type viewer; the DataType tab
         * appears or disappears at the next updateDisplay, which runs on the next description or
         * builtin topic data change.
         */
        public void currentEntityModelChanged(SystemEntityModel newEntityModel) {
            currentEntityModelSupportsDataTypeTab = (newEntityModel instanceof DataWriterModel)
                    || (newEntityModel instanceof DataReaderModel);
            typeViewer.currentEntityModelChanged(newEntityModel);
        }

    }

    /**
     * Resets to the single placeholder tab and empties both trees while leaving the data fields
     * untouched, so it must be followed by updateDisplay to rebuild the tabs.
     */
    public void clear() {
        this.tabbedPane.removeAll();

        this.tabbedPane.addTab(NOT_APPLICABLE_TAB_TITLE, notApplicablePanel);
        this.qosTreeTable.removeAllChildren();
        this.builtinTopicDataTreeTable.removeAllChildren();
    }

    protected void updateDisplay() {
        // Tabs are appended after the placeholder in QoS, builtin topic data, DataType order.
        if (qos != null) {
            this.qosTreeTable.loadObject("qos", qos);
            this.tabbedPane.addTab(QOS_TAB_TITLE, this.qosPanel);
        }

        if (builtinTopicData != null) {
            this.builtinTopicDataTreeTable.loadObject("builtin topic data", builtinTopicData);
            this.tabbedPane.addTab(BUILTIN_TOPIC_DATA_TAB_TITLE, this.builtinTopicDataPanel);
        }

        if (currentEntityModelSupportsDataTypeTab) {
            this.tabbedPane.addTab(TYPE_VIEWER_TAB_TITLE, typeViewer);
        }

        // The placeholder is dropped once any real tab exists. Example: with qos set, no builtin
        // topic data and an entity that is neither reader nor writer, the tabs are Not Applicable
        // and QoS. The count is 2, so Not Applicable is removed and only QoS remains. With nothing
        // to show the count is 1 and the placeholder stays.
        if (this.tabbedPane.getTabCount() > 1) {
            this.tabbedPane.removeTabAt(this.tabbedPane.indexOfTab(NOT_APPLICABLE_TAB_TITLE));
        }
    }

    /**
     * Detaches the helper from entity model change notifications and lets the pin selection panel
     * release its own resources when the hosting window closes.
     */
    public void parentWindowClosing() {
        // Remove the resources I use
        currentEntityModelHelper.removeFromEntityModelPropertyChangeListeners();
        pinSelectionPanel.parentWindowClosing();

    }

}
