/*
 * Shows the monitored system entities as a tree table and keeps its row selection in step with the
 * shared SelectionManager in both directions. User selection flows from the list selection
 * listener through updateSelection to SelectionManager. Selections made elsewhere arrive through
 * propertyChange, which expands ancestors and selects the matching row. The ignoreSelectionChanges
 * flag is raised around every programmatic expand, collapse or selection so those changes are not
 * published back as if the user made them. Right-clicking a row opens a context menu chosen by the
 * row's node type.
 */
package com.lornevex.dds.monitor.ui;

import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.ui.treemodel.DdsTopologyTreeTableModel;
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

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jdesktop.swingx.JXTreeTable;
import org.jdesktop.swingx.decorator.ColorHighlighter;
import org.jdesktop.swingx.treetable.TreeTableNode;

public class DdsTopologyPanel extends JPanel implements PropertyChangeListener {
    private static final long serialVersionUID = 5984583437577489229L;
    static final Logger logger = LogManager.getLogger(DdsTopologyPanel.class);

    private final DdsTopologyTreeTableModel treeTableModel = new DdsTopologyTreeTableModel();
    private final JXTreeTable treeTable = new JXTreeTable(treeTableModel);
    /**
     * True while the panel itself is changing expansion or selection; updateSelection returns
     * early while it is set.
     */
    private boolean ignoreSelectionChanges;

    public DdsTopologyPanel() {
        super(new BorderLayout());
        treeTable.addHighlighter(new ToolTipHighlighter(treeTable));
        // Forces a white background on every row, overriding striping or other default row
        // colouring.
        treeTable.addHighlighter(new ColorHighlighter() {
            @Override
            public Color getBackground() {
                return Color.white;
            }
        });

        final TableColumnModel tableColumnModel = treeTable.getColumnModel();
        // Column Widths
        tableColumnModel.getColumn(0).setPreferredWidth(205);
        final TreeTableNodeWithEntityStateTreeCellRenderer renderer = new TreeTableNodeWithEntityStateTreeCellRenderer();
        treeTable.setTreeCellRenderer(renderer);
        treeTable.setShowsRootHandles(true);
        // The root is hidden, so its children appear as top-level rows; root handles let those
        // rows still be expanded and collapsed.
        treeTable.setRootVisible(false);
        treeTable.addMouseListener(new MouseAdapter() {
            private void showPopupMenu(MouseEvent mouseEvent) {
                // The result is null when the click is below the last row or otherwise not on a
                // node, and then no menu is shown.
                TreePath treePath = treeTable .getPathForLocation(mouseEvent.getX(), mouseEvent.getY());

                if (treePath == null) {
                    return;
                }

                if (treePath.getLastPathComponent() instanceof SystemEntityTreeTableNode) {
                    final SystemEntityTreeTableNode systemEntityTreeNode = (SystemEntityTreeTableNode)treePath
                            .getLastPathComponent();

                    // The clicked entity becomes the shared selection before its menu opens, so a
                    // right-click also selects.
                    SelectionManager.getInstance().setSelection(systemEntityTreeNode.getSystemEntityModel(), this);

                    // The menu is looked up by the concrete model class, so each entity kind can
                    // have its own menu; a null result means that kind has none.
                    final JPopupMenu popupMenu = 
                            UIHelper.getPopupMenuForClass(systemEntityTreeNode.getSystemEntityModel().getClass());

                    if (popupMenu != null) {
                        popupMenu.show(mouseEvent.getComponent(), mouseEvent.getX(), mouseEvent.getY());
                    }
                } else if (treePath.getLastPathComponent() instanceof SystemTreeTableNode) {
                    final JPopupMenu popupMenu = UIHelper.getPopupMenuForClass(SystemTreeTableNode.class);
                    // Select the root row too when it is right-clicked
                    treeTable.getSelectionModel().setSelectionInterval(0, 0);
                    if (popupMenu != null) {
                        popupMenu.show(mouseEvent.getComponent(), mouseEvent.getX(), mouseEvent.getY());
                    }
                }
            }

            @Override
            public void mouseReleased(MouseEvent mouseEvent) {
                // The popup trigger fires on press on some platforms and on release on others, so
                // both handlers check it.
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

        treeTable.getTreeSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        // Tree and table are both limited to one selected row, which is what updateSelection
        // assumes when it reads a single selected row.
        treeTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        treeTable.setShowGrid(false, true);

        ignoreSelectionChanges = false;
        getTreeTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            // Last row index passed on. Events are dropped while the selection is still adjusting
            // or when the index is unchanged. A different node can land on the same index after a
            // collapse, so collapseAll calls updateSelection itself.
            int selectedRow = -1;

            @Override
            public void valueChanged(ListSelectionEvent e) {
                if (!e.getValueIsAdjusting()) {
                    int newlySelectedRow = getTreeTable().getSelectedRow();
                    if (selectedRow != newlySelectedRow) {
                        selectedRow = newlySelectedRow;
                        updateSelection();
                    }
                }
            }
        });

        this.add(this.createToolBar(), BorderLayout.NORTH);
        this.add(new JScrollPane(treeTable), BorderLayout.CENTER);
        SelectionManager.getInstance().addPropertyChangeListener(this);
    }

    private JToolBar createToolBar() {
        final JToolBar toolBar = new JToolBar();

        final JButton expandAllButton = new JButton(UIHelper.getIcon(UIHelper.MonitorIcon.PLUS));
        expandAllButton.setToolTipText("Expand All");
        expandAllButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                expandAll();
            }
        });
        toolBar.add(expandAllButton);

        final JButton collapseAllButton = new JButton(UIHelper.getIcon(UIHelper.MonitorIcon.MINUS));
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
        // Skip while selection changes are suppressed or while the model
        // is adding a child node
        if (ignoreSelectionChanges || treeTableModel.isAddingChild()) {
            return;
        }
        // With an empty selection the selection is null. Otherwise the column 0 value is read, and
        // a SystemEntityTreeTableNode is unwrapped to its entity model. Any other value, such as a
        // SystemTreeTableNode, is published unchanged.
        int selectedRow = getTreeTable().getSelectedRow();
        Object selection = (getTreeTable().getSelectionModel().isSelectionEmpty())
                ? null
                : getTreeTable().getModel().getValueAt(selectedRow, 0);
        if (selection != null) {
            if (selection instanceof SystemEntityTreeTableNode) {
                selection = ((SystemEntityTreeTableNode) selection).getSystemEntityModel();
            }
        } else {
            // A null selection also clears the table, so the table and SelectionManager agree that
            // nothing is selected.
            getTreeTable().clearSelection();
        }
        // Passing this as the source lets propertyChange recognise and skip the resulting event
        // from this panel.
        SelectionManager.getInstance().setSelection(selection, this);
    }

    public void expandAll() {
        ignoreSelectionChanges = true;
        // Expanding keeps the selected node visible, so nothing is republished afterwards.
        getTreeTable().expandAll();
        ignoreSelectionChanges = false;
    }

    public void collapseAll() {
        ignoreSelectionChanges = true;
        getTreeTable().collapseAll();
        ignoreSelectionChanges = false;

        // Collapsing can hide the selected node and change which row is selected. The result is
        // then published once, after the suppressed collapse finishes.
        updateSelection();
    }

    private JXTreeTable getTreeTable() {
        return treeTable;
    }

    @Override
    public void propertyChange(PropertyChangeEvent event) {
        // Only selectedObject changes from other sources are handled. A non-null value that is not
        // a SystemEntityModel leaves the tree unchanged.
        if (event.getPropertyName().equals("selectedObject") && event.getSource() != this) {
            Object selection = event.getNewValue();
            if (selection == null) {
                getTreeTable().clearSelection();
            } else if (selection instanceof SystemEntityModel) {
                SystemEntityModel entityModel = (SystemEntityModel) selection;
                // The node is looked up by the entity's key. If no node matches, the table
                // selection is cleared under suppression so the other view's choice is not
                // overwritten with null.
                TreeTableNodeWithEntityState node = treeTableModel.findNode(entityModel.getKey());
                if (node != null) {
                    ignoreSelectionChanges = true;

                    // Expand all parents so we can select the node.
                    TreePath treePath = null;
                    try {
                        // getPathToRoot walks parent links. If it throws, the node's ancestry is
                        // logged and the expand, select and scroll steps are skipped.
                        treePath = new TreePath(treeTableModel.getPathToRoot(node));
                    } catch (NullPointerException npe) {
                        // Log the node's ancestry to help diagnose the failure
                        debugPrintNode(node);
                    }

                    if (treePath != null) {
                        // Each ancestor is expanded in order from the root down, so every level is
                        // visible before the next is expanded and the target row exists.
                        for (final Object pathElement : treePath.getPath()) {
                            treeTable.expandPath(new TreePath(treeTableModel.getPathToRoot((TreeTableNode)pathElement)));
                        }
                        // The row is looked up only after expansion. A negative row means the node
                        // is still not shown, and the selection is cleared instead.
                        int row = getTreeTable().getRowForPath(new TreePath(treeTableModel.getPathToRoot(node)));
                        if (row >= 0) {
                            getTreeTable().getSelectionModel().setSelectionInterval(row, row);
                        } else {
                            getTreeTable().clearSelection();
                        }

                        treeTable.scrollPathToVisible(treePath);
                    }
                    ignoreSelectionChanges = false;
                } else {
                    ignoreSelectionChanges = true;
                    getTreeTable().clearSelection();
                    ignoreSelectionChanges = false;
                }
            }
        }
    }

    /**
     * Logs the node and then each ancestor up the parent chain, ending with a NULL PARENT marker
     * at the top.
     */
    private void debugPrintNode(final TreeTableNode node) {
        logger.info("node : " + node);
        final TreeTableNode parent = node.getParent();
        if (parent != null) {
            debugPrintNode(parent);
        } else {
            logger.info("NULL PARENT!");
        }
    }

    /**
     * Gives callers the model that backs the tree table, so they can populate it and look up
     * nodes.
     */
    public DdsTopologyTreeTableModel getTreeTableModel() {
        return treeTableModel;
    }
}
