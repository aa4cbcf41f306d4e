/*
 * Tree-table model that shows one TypeCode as a single subtree beneath a fixed, string-named root.
 * loadTypeCode clears the previous subtree, asks TypeCodeHelper to build new nodes and attaches
 * the result as the root's child, firing remove and add events so a bound view refreshes. Cell
 * values and editability come from each node, while the model fixes four columns with their names
 * and classes and discards every edit.
 */
package com.lornevex.dds.monitor.ui.treetable;

import com.lornevex.dds.monitor.util.DdsTypeTreeTableNode;
import com.lornevex.dds.typecode.TypeCode;

import javax.swing.tree.TreePath;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.jdesktop.swingx.treetable.DefaultMutableTreeTableNode;
import org.jdesktop.swingx.treetable.DefaultTreeTableModel;
import org.jdesktop.swingx.treetable.TreeTableNode;

public class DdsDataTypeTreeTableModel extends DefaultTreeTableModel {

    private final Logger logger = Logger
            .getLogger(DdsDataTypeTreeTableModel.class);

    public DdsDataTypeTreeTableModel() {
        super(new DefaultMutableTreeTableNode("root"));
    }

    protected DefaultMutableTreeTableNode getMutableRoot() {
        return (DefaultMutableTreeTableNode) getRoot();
    }

    // the root holds at most one loaded child, so removing the first one clears it
    public void removeAllChildren() {
        if (getMutableRoot().getChildCount() > 0) {
            // The child is read before removal so the removal event can carry the node that left.
            TreeTableNode child = getMutableRoot().getChildAt(0);
            if (logger.isDebugEnabled())
                logger.debug("about to remove child : " + child);
            TreePath parentPath = new TreePath(getPathToRoot(getMutableRoot()));
            getMutableRoot().remove(0);
            modelSupport.fireChildRemoved(parentPath, 0, child);
        }

    }

    /**
     * If building the subtree throws, the warning is logged and the root stays empty, because the
     * old child was already removed.
     */
    public void loadTypeCode(TypeCode typeCode) {
        this.removeAllChildren();
        DdsTypeTreeTableNode child = null;

        try {
            child = TypeCodeHelper.generateTreeTable(typeCode, Integer.MIN_VALUE, "fix me");
        } catch (Exception e) {
            logger.log(Level.WARN, "trouble loading TypeCode : " + typeCode, e);
        }

        if (child != null) {
            getMutableRoot().add(child);
            // Index 0 assumes the new node is the root's first child, which holds when the root
            // was empty before the add.
            modelSupport.fireChildAdded(new TreePath(
                    getPathToRoot(getMutableRoot())), 0, child);
        }

    }

    public boolean isCellEditable(Object node, int column) {
        return ((DefaultMutableTreeTableNode) node).isEditable(column);
    }

    /**
     * @see javax.swing.table.TableModel#getColumnCount()
     */
    public int getColumnCount() {
        return 4;
    }

    /**
     * @see javax.swing.table.TableModel#getColumnClass(int)
     */
    public Class<?> getColumnClass(int column) {
        Class<?> returnValue;
        switch (column) {
        case 0:
            // Columns 0 and 1 report Boolean so the table picks a boolean renderer and editor for
            // them; every other index, including out-of-range ones, reports String.
            returnValue = Boolean.class;
            break;
        case 1:
            returnValue = Boolean.class;
            break;
        case 2:
            returnValue = String.class;
            break;
        case 3:
            returnValue = String.class;
            break;
        default:
            returnValue = String.class;
            break;
        }
        return returnValue;
    }

    /**
     * @see javax.swing.table.TableModel#getColumnName(int)
     */
    public String getColumnName(int column) {
        // Indexes outside 0 to 3 keep the default name "invalid".
        String returnValue = "invalid";
        switch (column) {
        case 0:
            returnValue = "Name";
            break;
        case 1:
            returnValue = "View";
            break;
        case 2:
            returnValue = "Type";
            break;
        case 3:
            returnValue = "Field Path";
            break;
        }
        return returnValue;
    }

    public Object getValueAt(Object node, int column) {
        return ((DefaultMutableTreeTableNode) node).getValueAt(column);
    }

    // edits are ignored
    @Override
    public void setValueAt(Object aValue, Object node, int column) {

    }

}
