/*
 * Renders a table cell as a check box whose tick and text both come from parsing the cell value as
 * a boolean string, with colours chosen by selection state and a border chosen by focus.
 */
package com.lornevex.dds.monitor.ui.treetable;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.UIResource;
import javax.swing.table.TableCellRenderer;

public class BooleanRenderer extends JCheckBox implements TableCellRenderer, UIResource {

    private static final Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);

    public BooleanRenderer() {
        setHorizontalAlignment(JLabel.LEFT);
        setBorderPainted(true);
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
        if (isSelected) {
            setForeground(Color.black);
            setBackground(Color.blue);
            super.setBackground(Color.red);
        } else {
            setForeground(Color.red);
            setBackground(Color.blue);
        }

        // The value must be a String or null; null or any text other than "true" in any case
        // parses to false, and a non-String value throws ClassCastException.
        setSelected(Boolean.parseBoolean((String)value));

        setText(Boolean.parseBoolean((String)value) ? "true" : "false");

        if (hasFocus) {
            setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
        } else {
            setBorder(noFocusBorder);
        }

        return this;
    }
}
