/*
 * Tree table view over a QosTreeTableModel that shows one named object as a tree with a hidden
 * root, single-row selection and a white highlighted background. loadObject remembers the root
 * name and object it was given, so that a later change of child sorting can clear the tree and
 * rebuild it from them. Cell editors and renderers are looked up through the model for each row's
 * node, with the table's own default as the fallback.
 */
package com.lornevex.dds.monitor.ui.treetable;

import java.awt.Color;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.TreeSelectionModel;

import org.jdesktop.swingx.JXTreeTable;
import org.jdesktop.swingx.decorator.ColorHighlighter;

@SuppressWarnings("serial")
public class QosTreeTable extends JXTreeTable {

    private final QosTreeTableModel qosTreeTableModel = new QosTreeTableModel();
    /**
     * Last values passed to loadObject, kept so a sorting change can rebuild the same tree.
     */
    private String rootName;
    private Object object;

    public QosTreeTable() {
        super();
        this.setTreeTableModel(qosTreeTableModel);
        this.setShowsRootHandles(true);
        this.setRootVisible(false);
        this.getTreeSelectionModel().setSelectionMode(
                TreeSelectionModel.SINGLE_TREE_SELECTION);
        this.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);

        this.setShowGrid(false, true);
        ColorHighlighter colorHighlighter = new ColorHighlighter() {
            public Color getBackground() {
                return Color.white;
            }
        };

        this.addHighlighter(colorHighlighter);

    }



    public void removeAllChildren() {
        qosTreeTableModel.removeAllChildren();
    }




    public boolean isSortingChildren() {
        return qosTreeTableModel.isSortingChildren();
    }




    public void setSortingChildren(boolean sortingChildren) {
        qosTreeTableModel.setSortingChildren(sortingChildren);
        this.removeAllChildren();
        // reload the last object so the new sorting takes effect
        if (rootName != null && object != null) {
            qosTreeTableModel.loadObject(rootName, object);
            this.expandAll();
        }
    }

    public void loadObject(String rootName, Object object) {
        this.rootName = rootName;
        this.object = object;
        qosTreeTableModel.loadObject(this.rootName, this.object);
        this.expandAll();
    }

    public TableCellEditor getCellEditor(int row, int column) {
        // The row is mapped to its tree node so the model can ask that node for a custom editor,
        // passing the table's default to use otherwise.
        return qosTreeTableModel.getCellEditor(super.getCellEditor(row, column),
                getPathForRow(row).getLastPathComponent(), row, column);
    }

    public TableCellRenderer getCellRenderer(int row, int column) {
        return qosTreeTableModel
                .getCellRenderer(super.getCellRenderer(row, column),
                        getPathForRow(row).getLastPathComponent(), row, column);
    }

}
