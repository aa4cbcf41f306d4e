/*
 * Lists processes from ProcessTableModel in a sortable JXTable and links the table selection with
 * the SelectionManager selection in both directions. A selection event moves the table highlight
 * to the matching row, or clears it when the new selection is not a ProcessModel. The "Select in
 * Physical View" button sends the selected row back to SelectionManager. Because the table sorts,
 * every move between view rows and model rows goes through convertRowIndexToModel or
 * convertRowIndexToView. parentWindowClosing unregisters from the singleton and disposes the table
 * model.
 */
package com.lornevex.dds.monitor.ui;

import com.lornevex.dds.monitor.system.ProcessModel;
import com.lornevex.dds.monitor.ui.tablemodel.ProcessTableModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.decorator.ColorHighlighter;

public class ProcessTablePanel extends JPanel implements ParentWindowClosing {
    private static final long serialVersionUID = -3977410974326534552L;

    /**
     * Holds one width per column, indexed by column position. The loop below reads one entry for
     * each column, so the model must have at most seven columns.
     */
    private static final int[] PREFERRED_COLUMN_WIDTHS = { 100, 75, 75, 75, 75, 75, 75 };

    private final ProcessTableModel processTableModel;
    private final JXTable processTable;

    private final SelectionListener selectionListener;
    private final TreeSelectionListener treeSelectionListener;

    private final JButton synchSelectionButton;
    private final JButton findButton;

    public ProcessTablePanel() {
        super(new BorderLayout());
        processTableModel = new ProcessTableModel();
        processTable = new JXTable(processTableModel);

        TableColumnModel columnModel = processTable.getColumnModel();
        // This runs right after the table is built, while the view column order still matches the
        // model, so column i gets width i.
        for (int i = 0; i < columnModel.getColumnCount(); i++) {
            TableColumn c = columnModel.getColumn(i);
            c.setPreferredWidth(PREFERRED_COLUMN_WIDTHS[i]);
        }

        // White background for all rows
        processTable.addHighlighter(new ColorHighlighter() {
            // The anonymous subclass returns white from getBackground whatever background colour
            // is set on the highlighter.
            @Override
            public Color getBackground() {
                return Color.white;
            }
        });

        treeSelectionListener = new TreeSelectionListener();
        processTable.getSelectionModel().addListSelectionListener(treeSelectionListener);
        // The table re-sorts when the model reports updates, so a view row can point to a
        // different model row as process data changes.
        processTable.setSortsOnUpdates(true);
        processTable.setColumnControlVisible(true); // optional column menu button.
        processTable.setShowGrid(true, true);

        synchSelectionButton = new JButton("Select in Physical View");
        synchSelectionButton.addActionListener(new ActionListener() {
            // The button is only enabled while a row is selected. Passing this panel as the source
            // lets listeners tell where the change came from.
            public void actionPerformed(ActionEvent e) {
                // Careful here, the table's selection doesn't reflect the
                // underlying data model, need to map to the model index
                SelectionManager.getInstance().setSelection(
                        processTableModel.getRow(processTable.convertRowIndexToModel(processTable
                                .getSelectedRow())), ProcessTablePanel.this);

            }
        });
        // The button starts disabled; TreeSelectionListener enables it once a row is selected,
        // including the selection that handleSelection may make at startup.
        synchSelectionButton.setEnabled(false);

        findButton = new JButton("Find");
        findButton.setActionCommand("find");
        // The button reuses the "find" action from the JXTable's own action map instead of a
        // separate search.
        findButton.addActionListener(processTable.getActionMap().get("find"));

        JPanel controlPanel = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.insets = new Insets(0, 7, 0, 7);
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.gridy = 0;
        c.gridx = 0;
        controlPanel.add(synchSelectionButton, c);
        c.gridx++;
        controlPanel.add(findButton, c);
        // The trailing empty panel takes all extra width, so both buttons stay packed at the left.
        c.weightx = 1.0;
        c.gridx++;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = GridBagConstraints.REMAINDER;
        controlPanel.add(new JPanel(), c);

        add(new JScrollPane(processTable), BorderLayout.CENTER);
        add(controlPanel, BorderLayout.NORTH);

        // Add a listener to the selection manager so we can track the selected
        // object
        selectionListener = new SelectionListener();
        SelectionManager.getInstance().addPropertyChangeListener(selectionListener);

        // Slightly pervert the semantics of this but this will set the initial
        // selection
        handleSelection(SelectionManager.getInstance().getSelection());

    }

    public void parentWindowClosing() {
        SelectionManager.getInstance().removePropertyChangeListener(selectionListener);
        // The listener is removed first, so selection events stop reaching this panel before its
        // model is disposed.
        processTableModel.dispose();
    }

    private class SelectionListener implements PropertyChangeListener {
        public void propertyChange(PropertyChangeEvent event) {
            // Only the new value is used; any object that is not a ProcessModel clears the table
            // selection.
            handleSelection(event.getNewValue());

        }
    }

    private void handleSelection(Object selectedObject) {
        if (selectedObject instanceof ProcessModel) {
            // Synchronize the tree selection

            int index = processTableModel.indexOf((ProcessModel) selectedObject);
            // A negative index is taken to mean the process is not in the table. In that case the
            // existing table selection is left as it is rather than cleared.
            if (index >= 0) {
                // The index comes from the model and is converted to a view row before use.
                index = processTable.convertRowIndexToView(index);
                // For example, model row 4 may show as view row 1 after sorting, so the one-row
                // interval selects view row 1. This change also fires TreeSelectionListener, which
                // enables the sync button.
                processTable.getSelectionModel().setSelectionInterval(index, index);
            }
        } else {
            // Clear current selection
            processTable.clearSelection();
        }
    }

    private class TreeSelectionListener implements ListSelectionListener {
        public void valueChanged(ListSelectionEvent e) {
            // Events fired while the selection is still being adjusted, such as during a mouse
            // drag, are skipped; the button updates once the selection settles.
            if (!e.getValueIsAdjusting()) {
                // getSelectedRow returns -1 when no row is selected, so the button is enabled
                // exactly when some row is selected.
                synchSelectionButton.setEnabled(processTable.getSelectedRow() != -1);
            }
        }
    }

}
