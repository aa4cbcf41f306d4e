/*
 * Shows the physical topology model as a tree table and keeps its single selected row in step with
 * the shared SelectionManager in both directions. When the user changes the row, updateSelection
 * publishes the chosen entity. Selections from other sources arrive in propertyChange, which
 * expands the tree to the matching node, selects it and scrolls to it. ignoreSelectionChanges is
 * raised around each internal change to the table so that change is not published back as if the
 * user had made it. Right-clicks open a popup menu chosen by the kind of node under the pointer.
 */
package com.lornevex.dds.monitor.ui;

import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.ui.treemodel.PhysicalTopologyTreeTableModel;
import com.lornevex.dds.monitor.ui.treemodel.SystemEntityTreeTableNode;
import com.lornevex.dds.monitor.ui.treemodel.SystemTreeTableNode;
import com.lornevex.dds.monitor.ui.treemodel.ToolTipHighlighter;
import com.lornevex.dds.monitor.ui.treemodel.TreeTableNodeWithEntityState;
import com.lornevex.dds.monitor.ui.treemodel.TreeTableNodeWithEntityStateTreeCellRenderer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.jdesktop.swingx.JXTreeTable;
import org.jdesktop.swingx.decorator.ColorHighlighter;
import org.jdesktop.swingx.treetable.TreeTableNode;

public class PhysicalTopologyPanel extends JPanel implements
        PropertyChangeListener {

    private static final long serialVersionUID = -9122880563074578285L;

    private final PhysicalTopologyTreeTableModel treeTableModel = new PhysicalTopologyTreeTableModel();
    /**
     * The table reads directly from the model above, which getTreeTableModel also exposes.
     */
    private final JXTreeTable treeTable = new JXTreeTable(treeTableModel);

    // ---------------------------------------------------------------
    // The following values are used to temporarily ignore selection
    // notification while the table selection is adjusted internally
    // ---------------------------------------------------------------
    private boolean ignoreSelectionChanges;

    public PhysicalTopologyPanel() {
        super(new BorderLayout());

        treeTable.addHighlighter(new ToolTipHighlighter(treeTable));
        // Forces a white background on the rendered cells.
        treeTable.addHighlighter(new ColorHighlighter() {
            public Color getBackground() {
                return Color.white;
            }
        });

        TableColumnModel tableColumnModel = treeTable.getColumnModel();
        tableColumnModel.getColumn(0).setPreferredWidth(205);

        treeTable.setTreeCellRenderer(new TreeTableNodeWithEntityStateTreeCellRenderer());
        treeTable.setShowsRootHandles(true);
        // The root node is hidden, but top-level nodes keep their handles so they can still be
        // expanded.
        treeTable.setRootVisible(false);

        treeTable.addMouseListener(new MouseAdapter() {

            // Does nothing over empty space. For an entity node it first publishes that entity as
            // the shared selection, so the menu's actions apply to it, and then shows the menu
            // registered for the entity's class. For a system node it selects the first row. A
            // null menu means none is registered.
            private void showPopupMenu(MouseEvent mouseEvent) {
                TreePath path = treeTable.getPathForLocation(mouseEvent.getX(),
                        mouseEvent.getY());
                if (path == null) {
                    return;
                }

                if (path.getLastPathComponent() instanceof SystemEntityTreeTableNode) {
                    SystemEntityTreeTableNode node = (SystemEntityTreeTableNode) path
                            .getLastPathComponent();
                    SelectionManager.getInstance().setSelection(
                            node.getSystemEntityModel(), this);
                    JPopupMenu popupMenu = UIHelper
                            .getPopupMenuForClass(node.getSystemEntityModel()
                                    .getClass());
                    if (popupMenu != null) {
                        popupMenu.show(mouseEvent.getComponent(), mouseEvent
                                .getX(), mouseEvent.getY());
                    }
                } else if (path.getLastPathComponent() instanceof SystemTreeTableNode) {
                    JPopupMenu popupMenu = UIHelper
                            .getPopupMenuForClass(SystemTreeTableNode.class);
                    treeTable.getSelectionModel().setSelectionInterval(0, 0);
                    if (popupMenu != null) {
                        popupMenu.show(mouseEvent.getComponent(), mouseEvent
                                .getX(), mouseEvent.getY());
                    }
                }

            }

            // Both press and release are checked because which of them is the popup trigger
            // differs by platform.
            @Override
            public void mouseReleased(MouseEvent mouseEvent) {
                if (mouseEvent.isPopupTrigger()) {
                    showPopupMenu(mouseEvent);
                }
            }

            @Override
            public void mousePressed(MouseEvent mouseEvent) {
                if (mouseEvent.isPopupTrigger()) {
                    showPopupMenu(mouseEvent);
                }
            }
        });

        treeTable.getTreeSelectionModel().setSelectionMode(
                TreeSelectionModel.SINGLE_TREE_SELECTION);
        // Row and tree selection are both single, so updateSelection has only one row to consider.
        treeTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        treeTable.setShowGrid(false, true);

        // don't ignore selection changes:
        ignoreSelectionChanges = false;
        getTreeTable().getSelectionModel().addListSelectionListener(
                new ListSelectionListener() {
                    // Remembers the last row handled, so repeated events for the same row and
                    // events fired while adjusting do not republish the selection.
                    int selectedRow = -1;

                    @Override
                    public void valueChanged(ListSelectionEvent e) {
                        if (!e.getValueIsAdjusting()) {
                            int newlySelectedRow = getTreeTable()
                                    .getSelectedRow();
                            if (selectedRow != newlySelectedRow) {
                                selectedRow = newlySelectedRow;
                                updateSelection();
                            }
                        }
                    }
                });

        // Controls
        add(createToolBar(), BorderLayout.NORTH);
        // treeTable
        add(new JScrollPane(treeTable), BorderLayout.CENTER);

        // Registers for changes to the shared selection, which propertyChange handles.
        SelectionManager.getInstance().addPropertyChangeListener(this);
    }

    private JToolBar createToolBar() {
        JToolBar toolBar = new JToolBar();

        JButton expandAllButton = new JButton(UIHelper
                .getIcon(UIHelper.MonitorIcon.PLUS));
        expandAllButton.setToolTipText("Expand All");
        expandAllButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                expandAll();
            }
        });
        toolBar.add(expandAllButton);

        JButton collapseAllButton = new JButton(UIHelper
                .getIcon(UIHelper.MonitorIcon.MINUS));
        collapseAllButton.setToolTipText("Collapse All");
        collapseAllButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                collapseAll();
            }
        });
        toolBar.add(collapseAllButton);

        return toolBar;
    }

    private void updateSelection() {
        // Skipped while the panel itself is changing the table and while the model is inserting a
        // child, since those row changes do not come from the user.
        if (ignoreSelectionChanges || treeTableModel.isAddingChild()) {
            return;
        }

        int selectedRow = getTreeTable().getSelectedRow();
        // Reads column 0 of the selected row. Entity nodes are unwrapped to their model before
        // publishing, other values are published as they are, and an empty selection is published
        // as null.
        Object selection = getTreeTable().getSelectionModel()
                .isSelectionEmpty() ? null : getTreeTable().getModel()
                .getValueAt(selectedRow, 0);
        if (selection != null) {
            if (selection instanceof SystemEntityTreeTableNode) {
                selection = ((SystemEntityTreeTableNode) selection)
                        .getSystemEntityModel();
            }
        } else {
            getTreeTable().clearSelection();
        }

        SelectionManager.getInstance().setSelection(selection, this);
    }

    public void expandAll() {
        ignoreSelectionChanges = true;
        getTreeTable().expandAll();
        ignoreSelectionChanges = false;
    }

    /**
     * Unlike expandAll, this republishes the shared selection afterwards, because collapsing can
     * hide the selected row and change what is selected.
     */
    public void collapseAll() {

        ignoreSelectionChanges = true;
        getTreeTable().collapseAll();
        ignoreSelectionChanges = false;
        updateSelection();
    }

    private JXTreeTable getTreeTable() {
        return treeTable;
    }

    @Override
    public void propertyChange(PropertyChangeEvent event) {

        // Ignores its own events and other properties. A non-null selection that is not a
        // SystemEntityModel leaves the table unchanged.
        if (event.getPropertyName().equals("selectedObject")
                && event.getSource() != this) {
            final Object selection = event.getNewValue();
            if (selection == null) {
                getTreeTable().clearSelection();
            } else if (selection instanceof SystemEntityModel) {
                final SystemEntityModel entityModel = (SystemEntityModel) selection;

                // find the node that this entity is related to
                TreeTableNodeWithEntityState node = treeTableModel
                        .findNode(entityModel.getKey());

                // Only a node whose ancestors all reach the root can be shown. Otherwise the table
                // selection is cleared without publishing.
                if ((node != null) && treeTableModel.hasCompleteAncestry(node)) {
                    ignoreSelectionChanges = true;
                    TreePath treePath = new TreePath(treeTableModel
                            .getPathToRoot(node));

                    // unfold the tree down to where that node is
                    for (Object pathElement : treePath.getPath()) {
                        treeTable.expandPath(new TreePath(treeTableModel
                                .getPathToRoot((TreeTableNode) pathElement)));
                    }

                    // select the node
                    int row = getTreeTable().getRowForPath(
                            new TreePath(treeTableModel.getPathToRoot(node)));
                    // getRowForPath gives -1 when the node still has no visible row, and then the
                    // selection is cleared.
                    if (row >= 0) {
                        getTreeTable().getSelectionModel().setSelectionInterval(
                                row, row);
                    } else {
                        getTreeTable().clearSelection();
                    }
                    // scroll to visible and stop ignoring selection
                    // notifications
                    treeTable.scrollPathToVisible(treePath);
                    // Lowered only after scrolling, so none of the table changes above are
                    // published.
                    ignoreSelectionChanges = false;
                } else {
                    ignoreSelectionChanges = true;
                    getTreeTable().clearSelection();
                    ignoreSelectionChanges = false;
                }
            }
        }
    }

    public PhysicalTopologyTreeTableModel getTreeTableModel() {
        return treeTableModel;
    }
}
