/*
 * Lists entity statuses in a sortable table. A control row above it can push the selected entity
 * to the other views, search the table and choose which problem states are included. The table
 * model supplies the rows, and the Warning and Error check boxes add or remove states from the
 * model's included set. The selection listener keeps the Select in Views button enabled only while
 * a row is selected. On window close the model is disposed.
 */
package com.lornevex.dds.monitor.ui;

import com.lornevex.dds.monitor.datamodels.EntityState;
import com.lornevex.dds.monitor.ui.tablemodel.EntityStatusTableModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.decorator.ColorHighlighter;

public class EntityStatusTablePanel extends JPanel implements ParentWindowClosing {

    private static final long serialVersionUID = 7093645780372953859L;

    /**
     * Indexed by column position; the constructor reads one entry per column, so the model must
     * expose at most three columns or the loop indexes past the array.
     */
    private static final int[] PREFERRED_COLUMN_WIDTHS = new int[] { 250, 50, 100 };

    private final EntityStatusTableModel entityStatusTableModel = new EntityStatusTableModel();

    private final JXTable entityStatusTable;
    private final JButton synchSelectionButton;
    private final SelectionListener selectionListener;
    private final JButton findButton;
    private final JCheckBox warningStateCheckBox;
    private final JCheckBox errorStateCheckBox;

    @SuppressWarnings("serial")
    public EntityStatusTablePanel() {
        super(new BorderLayout());

        this.entityStatusTable = new JXTable(entityStatusTableModel);
        TableColumnModel columnModel = this.entityStatusTable.getColumnModel();
        for (int i = 0; i < columnModel.getColumnCount(); ++i) {
            TableColumn c = columnModel.getColumn(i);
            c.setPreferredWidth(PREFERRED_COLUMN_WIDTHS[i]);
        }
        // Gives every row a plain white background.
        this.entityStatusTable.addHighlighter(new ColorHighlighter() {
            @Override
            public Color getBackground() {
                return Color.white;
            }
        });

        this.selectionListener = new SelectionListener();
        this.entityStatusTable.getSelectionModel().addListSelectionListener(this.selectionListener);
        // Re-sorting on updates means view row order can differ from model order, which is why the
        // button handler converts the selected index.
        this.entityStatusTable.setSortsOnUpdates(true);
        this.entityStatusTable.setColumnControlVisible(true);
        this.entityStatusTable.setShowGrid(true, true);
        this.entityStatusTable.setSelectionForeground(Color.black);

        this.synchSelectionButton = new JButton("Select in Views");
        this.synchSelectionButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // Maps the selected view row to its model row before fetching the entity, because
                // sorting reorders the view; the button is enabled only while the selection
                // listener sees a selected row.
                SelectionManager.getInstance().setSelection(entityStatusTableModel.getRow(entityStatusTable.convertRowIndexToModel(entityStatusTable.getSelectedRow())),
                                                            EntityStatusTablePanel.this);
            }
        });
        this.synchSelectionButton.setEnabled(false);

        this.findButton = new JButton("Find");
        this.findButton.setActionCommand("find");
        // Reuses the action the table registers under the key find in its action map, so the
        // button opens the table's own search.
        this.findButton.addActionListener(this.entityStatusTable.getActionMap().get("find"));

        // Both boxes start checked; checking one adds its state to the model's included states,
        // and unchecking removes it.
        this.warningStateCheckBox = new JCheckBox("Warning", true);
        this.warningStateCheckBox.addActionListener(new EntityStateCheckBoxAction("Warning", EntityState.WARNING));
        this.warningStateCheckBox.setToolTipText("Show/Hide entities with a warning state");
        this.errorStateCheckBox = new JCheckBox("Error", true);
        this.errorStateCheckBox.addActionListener(new EntityStateCheckBoxAction("Error", EntityState.ERROR));
        this.errorStateCheckBox.setToolTipText("Show/Hide entities with an error state");

        final JPanel controlPanel = new JPanel(new GridBagLayout());
        final GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.insets = new Insets(0, 7, 0, 7);
        c.weightx = 0;
        c.weighty = 0;
        c.gridy = 0;
        c.gridx = 0;
        controlPanel.add(this.synchSelectionButton, c);

        c.gridx++;
        controlPanel.add(this.findButton, c);

        c.gridx++;
        controlPanel.add(new JLabel("Show Problem Types:"), c);

        c.gridx++;
        controlPanel.add(this.warningStateCheckBox, c);

        c.gridx++;
        controlPanel.add(this.errorStateCheckBox, c);

        // An empty filler panel takes all extra width, so the controls before it stay packed at
        // the left.
        c.weightx = 1.0;
        c.gridx++;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = GridBagConstraints.REMAINDER;
        controlPanel.add(new JPanel(), c);

        this.add(new JScrollPane(this.entityStatusTable), BorderLayout.CENTER);
        this.add(controlPanel, BorderLayout.NORTH);
    }

    public void parentWindowClosing() {
        // Remove listeners
        this.entityStatusTableModel.dispose();
    }

    private class SelectionListener implements ListSelectionListener {
        public void valueChanged(ListSelectionEvent event) {
            // Ignores intermediate events while the selection is still changing and updates the
            // button once it settles.
            if (!event.getValueIsAdjusting()) {
                synchSelectionButton.setEnabled(entityStatusTable.getSelectedRow() != -1);
            }
        }
    }

    /**
     * One instance per check box: the state it toggles is fixed at construction, and the box's
     * selected flag, read from the event source, picks add or remove.
     */
    private class EntityStateCheckBoxAction extends AbstractAction {

        private static final long serialVersionUID = 7036149932328779841L;

        private final EntityState entityState;

        public EntityStateCheckBoxAction(String name, EntityState entityState) {
            super(name);
            this.entityState = entityState;
        }

        public void actionPerformed(ActionEvent e) {
            if (((JCheckBox) e.getSource()).isSelected()) {
                entityStatusTableModel.addIncludedEntityState(this.entityState);
            } else {
                entityStatusTableModel.removeIncludedEntityState(this.entityState);
            }
        }
    }

}
