/*
 * Colors each cell of the log-messages table from the level of the message in its row, with one
 * palette for selected rows and another for unselected ones. The table's row sorter maps each view
 * row to its model row, so the colors stay with their message after sorting or filtering.
 */
package com.lornevex.dds.monitor.ui.distlog;

import com.lornevex.dds.monitor.ui.UIHelper;

import java.awt.Color;
import java.awt.Component;

import javax.swing.RowSorter;
import javax.swing.table.TableModel;

import org.jdesktop.swingx.decorator.AbstractHighlighter;
import org.jdesktop.swingx.decorator.ComponentAdapter;
import org.jdesktop.swingx.decorator.HighlightPredicate;

/**
 * Highlighter to paint the table rows depending upon the log message level
 * 
 */
public class LogMessagesHighlighter extends AbstractHighlighter {
    
    private final LogMessagesTableModel tableModel;
    private final RowSorter<? extends TableModel> rowSorter;
    
    public LogMessagesHighlighter(LogMessagesTableModel tableModel, RowSorter<? extends TableModel> rowSorter) {
        // The predicate returns true for every cell, so doHighlight alone decides every color.
        super(new HighlightPredicate() {
            public boolean isHighlighted(Component component,
                                         ComponentAdapter adapter) {
                // every row is highlighted
                return true;
            }
        });
        
        this.tableModel = tableModel;
        this.rowSorter = rowSorter;
    }
    
    @Override
    protected Component doHighlight(Component component,
                                    ComponentAdapter adapter) {
        // adapter.row is a view index; without convertRowIndexToModel, a sorted or filtered table
        // would color its rows by other messages' levels.
        int level = tableModel.getRow(
                        rowSorter.convertRowIndexToModel(adapter.row)).message.level;
        
        // Every branch below sets both colors, so these starting values are always replaced.
        Color fg = component.getForeground();
        Color bg = component.getBackground();
        
        // Levels fall into three bands: 300 and below, 301 to 400, and above 400, so level 350,
        // for example, gets warning colors. Selected rows keep a light gray background and show
        // the level through the text color, while unselected rows show it through the background
        // with black text.
        if(adapter.isSelected()) {
            if(level <= 300) { // error or fatal
                bg = Color.lightGray;
                fg = Color.red;
            } else if(level <= 400) { // warning
                bg = Color.lightGray;
                fg = Color.yellow;
            } else { // anything else
                bg = Color.lightGray;
                fg = Color.black;
            }
        } else {
            if(level <= 300) { // error or fatal
                bg = UIHelper.ERROR_BACKGROUND;
                fg = Color.black;
            } else if(level <= 400) { // warning
                bg = UIHelper.WARNING_BACKGROUND;
                fg = Color.black;
            } else { // anything else
                bg = Color.white;
                fg = Color.black;
            }
        }
        
        component.setForeground(fg);
        component.setBackground(bg);
        return component;
    }
    
}
