/*
 * Tree-table model with a hierarchical field column and a string value column that holds a single
 * loaded subtree under a fixed root node. loadQos and loadObject each clear the current subtree,
 * build a new one through QosUtils using the current sorting flag, and attach it as the root's
 * child while firing events for the view. Values, editability, renderers and editors are taken
 * from each QosTreeTableNode, with caller-supplied defaults as the fallback for renderers and
 * editors.
 */
package com.lornevex.dds.monitor.ui.treetable;

import com.lornevex.dds.monitor.util.QosUtils;

import java.util.Arrays;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.TreePath;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.jdesktop.swingx.treetable.DefaultMutableTreeTableNode;
import org.jdesktop.swingx.treetable.DefaultTreeTableModel;
import org.jdesktop.swingx.treetable.TreeTableModel;
import org.jdesktop.swingx.treetable.TreeTableNode;

public class QosTreeTableModel extends DefaultTreeTableModel {

    private final static Logger logger = Logger
            .getLogger(QosTreeTableModel.class);

    public static final String[] COLUMN_NAMES = { "Field", "Value" };
    /**
     * TreeTableModel.class on column 0 marks it as the column JXTreeTable draws as the tree.
     */
    public static final Class<?>[] COLUMN_TYPES = { TreeTableModel.class,
            String.class };

    /**
     * Read only when a subtree is built, so changing it leaves the loaded tree unchanged until the
     * next load.
     */
    private boolean sortingChildren = true;

    public QosTreeTableModel() {
        super(new QosTreeTableNode("root", null, null), Arrays
                .asList(COLUMN_NAMES));
    }

    public boolean isSortingChildren() {
        return sortingChildren;
    }

    public void setSortingChildren(boolean sortingChildren) {
        this.sortingChildren = sortingChildren;
    }

    protected DefaultMutableTreeTableNode getMutableRoot() {
        return (DefaultMutableTreeTableNode) getRoot();
    }

    // the root holds at most one loaded child, so removing the first one clears it
    public void removeAllChildren() {
        if (getMutableRoot().getChildCount() > 0) {
            TreeTableNode child = getMutableRoot().getChildAt(0);
            if (logger.isDebugEnabled())
                logger.debug("about to remove child : " + child);
            TreePath parentPath = new TreePath(getPathToRoot(getMutableRoot()));
            getMutableRoot().remove(0);
            modelSupport.fireChildRemoved(parentPath, 0, child);
        }

    }

    public void loadQos(Object qos) {
        this.removeAllChildren();
        QosTreeTableNode child = null;

        try {
            // On an exception the warning is logged and the root is left empty, since the previous
            // child was already removed.
            child = QosUtils.loadQosTreeTable(qos, sortingChildren);
        } catch (Exception e) {
            logger.log(Level.WARN, "trouble loading QoS : " + qos, e);
        }

        if (child != null) {
            getMutableRoot().add(child);
            modelSupport.fireChildAdded(new TreePath(
                    getPathToRoot(getMutableRoot())), 0, child);
        }

    }

    public void loadObject(String rootName, Object object) {
        this.removeAllChildren();
        QosTreeTableNode child = null;

        try {
            // The root name is passed to QosUtils along with the object and sorting flag; failures
            // are handled as in loadQos.
            child = QosUtils.loadGenericTreeTable(rootName, object,
                    sortingChildren);
        } catch (Exception e) {
            logger.log(Level.WARN, "trouble loading object : " + object, e);
        }

        if (child != null) {
            getMutableRoot().add(child);
            modelSupport.fireChildAdded(new TreePath(
                    getPathToRoot(getMutableRoot())), 0, child);
        }

    }

    /**
     * @see javax.swing.table.TableModel#getColumnCount()
     */
    public int getColumnCount() {
        return COLUMN_NAMES.length;
    }

    /**
     * @see javax.swing.table.TableModel#getColumnName(int)
     */
    public String getColumnName(int column) {
        // An index outside the two columns throws ArrayIndexOutOfBoundsException; getColumnClass
        // below behaves the same.
        return COLUMN_NAMES[column];
    }

    /**
     * @see javax.swing.table.TableModel#getColumnClass(int)
     */
    public Class<?> getColumnClass(int column) {
        return COLUMN_TYPES[column];
    }

    public int getChildCount(Object node) {
        // Every node reaching this model must be a QosTreeTableNode, or the cast throws
        // ClassCastException; the same holds for the accessors below.
        return ((QosTreeTableNode) node).getChildCount();
    }

    public Object getChild(Object node, int index) {
        return ((QosTreeTableNode) node).getChildAt(index);
    }

    public Object getValueAt(Object node, int column) {
        return ((QosTreeTableNode) node).getValueAt(column);
    }

    public boolean isCellEditable(Object node, int column) {
        return ((QosTreeTableNode) node).isEditable(column);
    }

    @Override
    public void setValueAt(Object aValue, Object node, int column) {
        // Column 0 edits go to the superclass; any other column is refused with an error log and
        // the value is dropped.
        if (column == 0) {
            super.setValueAt(aValue, node, column);
        } else {

            logger.error("should not be getting called when column != 0");
        }

    }

    // falls back to the given renderer when the node has none of its own
    public TableCellRenderer getCellRenderer(
            TableCellRenderer cellRenderer, Object node, int row, int column) {
        TableCellRenderer tableCellRenderer = null;
        // For example, a node that returns a renderer for column 1 overrides the table's default
        // there, while a null return keeps the default.
        tableCellRenderer = ((QosTreeTableNode)node).getCellRenderer(column);
        if (tableCellRenderer == null)
        {
            tableCellRenderer = cellRenderer;        
        }

        return tableCellRenderer;
    }
    
    
    // falls back to the given editor when the node has none of its own
    public TableCellEditor getCellEditor(
            TableCellEditor cellEditor, Object node, int row, int column) {
        TableCellEditor tableCellEditor = null;
        // The node receives the default editor as well, and a null result from it selects that
        // default here.
        tableCellEditor = ((QosTreeTableNode)node).getCellEditor(column, cellEditor);
        if (tableCellEditor == null)
        {
            tableCellEditor = cellEditor;        

        }
        return tableCellEditor;
    }    

}
