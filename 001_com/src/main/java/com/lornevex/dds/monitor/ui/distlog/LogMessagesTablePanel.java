/*
 * Builds the Messages view: a toolbar row with a find button, a row-count spinner and a level
 * filter, above a split pane holding a sortable, filterable log table and an HTML details panel.
 * The table reads from a LogMessagesTableModel, which the caller points at a
 * DistributedLoggerModel through setLoggingProcessModel. Selection changes, and model events that
 * touch the selected row, rebuild the details panel from the selected messages.
 * parentWindowClosing disposes the model so it stops listening.
 */
package com.lornevex.dds.monitor.ui.distlog;

import com.lornevex.dds.monitor.ui.HtmlPanel;
import com.lornevex.dds.monitor.ui.ParentWindowClosing;
import com.lornevex.dds.monitor.ui.UIHelper;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dl.LogMessage;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.SortOrder;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.text.html.StyleSheet;

import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.decorator.Highlighter;

public class LogMessagesTablePanel extends JPanel implements ParentWindowClosing {

	private static final long serialVersionUID = 8132871280369935155L;
	
	private final static Point top = new Point(0,0);
	
	/**
	 * One preferred width per table column, in model column order; the constructor reads one entry
	 * per column, so its length must cover the model's five columns.
	 */
	private final static int PREFERRED_COLUMN_WIDTHS[] = new int[] {
		25,
		125,
		75,
		75,
		250,
	};
	
	/**
	 * Upper bound for the row-count spinner, which caps how many messages the table model keeps.
	 */
	private final static int MAX_ROW_COUNT = 1000;
	
	
	private final LogMessagesTableModel logMessagesTableModel;
	private final JXTable logMessagesTable;
	private final JButton findButton;
	private final SpinnerNumberModel rowCountSpinnerModel;
	private final JSpinner rowCountSpinner;
	private final LoggerLevelComboBox viewFilter;
	
	private final MessageTableFilter messageTableFilter;
	
	private final StringBuilder htmlBuffer;
	
	private final HtmlPanel messagesPanel;
	private final JScrollPane messagesPanelScrollPane;
	
	public LogMessagesTablePanel() {
		super(new GridBagLayout());
		this.logMessagesTableModel = new LogMessagesTableModel();
		this.logMessagesTable = new JXTable(logMessagesTableModel);
		
		final TableColumnModel columnModel = logMessagesTable.getColumnModel();
		for (int i = 0; i < columnModel.getColumnCount(); ++i) {
			final TableColumn c = columnModel.getColumn(i);
			c.setPreferredWidth(PREFERRED_COLUMN_WIDTHS[i]);
		}

		
		// New rows are not re-sorted into place as they arrive; the initial sort is by message id
		// ascending.
		logMessagesTable.setSortsOnUpdates(false);
		logMessagesTable.setColumnControlVisible(true);
		logMessagesTable.setShowGrid(true, true);
		logMessagesTable.setHighlighters(
				new Highlighter[] { 
						new LogMessagesHighlighter(logMessagesTableModel, logMessagesTable.getRowSorter())
				});
		logMessagesTable.setEditable(false);
		
		logMessagesTable.setSortOrder(0, SortOrder.ASCENDING);
		
		messageTableFilter = new MessageTableFilter();
		logMessagesTable.setRowFilter(messageTableFilter);	
		
		

		// The spinner's minimum of 1 matches setMaxRows, which ignores values below 1; each change
		// trims or widens the model's limit at once.
		rowCountSpinnerModel = new SpinnerNumberModel(
				logMessagesTableModel.getMaxRows(),  // initial value 
		        1,                                   // min
		        MAX_ROW_COUNT,                       // max
		        1);                                 // step
		rowCountSpinner = new JSpinner(rowCountSpinnerModel);
		rowCountSpinner.addChangeListener(new ChangeListener() {

			public void stateChanged(ChangeEvent event) {
				logMessagesTableModel.setMaxRows(((Integer) rowCountSpinnerModel.getValue()));
			}
			
		});
		
		
		findButton = new JButton("Find");
		findButton.setActionCommand("find");
		// Reuses the action registered under "find" in the table's action map rather than a
		// separate search.
		findButton.addActionListener(logMessagesTable.getActionMap().get("find"));
		
		viewFilter = new LoggerLevelComboBox();
		// The filter's level is an int, so the combo box's Integer branch picks the matching item;
		// with the default of 800 this is the last entry.
		viewFilter.setSelectedItem(messageTableFilter.getFilterLevel());
		viewFilter.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
				final LoggerLevelComboBox comboBox = (LoggerLevelComboBox) event.getSource();
				final LoggerLevelComboBoxItem item = (LoggerLevelComboBoxItem) comboBox.getSelectedItem();
				
				messageTableFilter.setFilterLevel(item.getFilterLevel());
				// Setting the same filter again makes the table apply it afresh, since changing
				// the level alone does not re-run it.
				logMessagesTable.setRowFilter(messageTableFilter);
			}
			
		});
		
		
		messagesPanel = new HtmlPanel(null, false);
		
		final StyleSheet styleSheet = messagesPanel.getStyleSheet();
		// Every text element in the details panel uses black Times text on white with no margins;
		// the left, center and right classes add alignment.
		styleSheet.addRule("html, body, p, pre {color:#000; background-color:" +
				UIHelper.format(Color.white) +
				";font-family:times; margin: 0px; }");
	    styleSheet.addRule(".left {text-align:left; color:#000; background-color:" +
	    		UIHelper.format(Color.white) + "; font-family:times; margin: 0px; }");
	    styleSheet.addRule(".center {text-align:center; color:#000; background-color:" +
	    		UIHelper.format(Color.white) + "; font-family:times; margin: 0px; }");  
	    styleSheet.addRule(".right {text-align:right; color:#000; background-color:" +
	    		UIHelper.format(Color.white) + "; font-family:times; margin: 0px; }"); 
		
	    messagesPanel.setBorder(UIHelper.createTitledBorder("Message Details"));
	    
	    
		
		htmlBuffer = new StringBuilder();
		
		logMessagesTableModel.addTableModelListener(new TableModelListener() {

			public void tableChanged(TableModelEvent event) {
				final int selectedRow = logMessagesTable.getSelectedRow();
				
				// True only when the event's first and last rows both equal the selected row, such
				// as a one-row update or delete at that index; events spanning several rows are
				// skipped.
				if (event.getFirstRow() >= selectedRow &&
						event.getLastRow() <= selectedRow) {
					updateMessageDetails();
				}
			}
			
	    });
	    logMessagesTable.getSelectionModel().addListSelectionListener(new SelectionListener());
		
		/****************
		 * control panel
		 ****************/
		final JPanel controlPanel = this;
		final GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(0, 5, 0, 5);
		c.weightx = 0;
		c.weighty = 0;
		c.gridy = 0;
		c.gridx = 0;
		controlPanel.add(findButton, c);
		++c.gridx;
		controlPanel.add(new JLabel("Row Count:"), c);
		++c.gridx; 
		controlPanel.add(rowCountSpinner, c);
		++c.gridx;
		controlPanel.add(new JLabel("View Filter:"));
		++c.gridx;
		controlPanel.add(viewFilter);
		++c.gridx;
		c.fill = GridBagConstraints.HORIZONTAL;
		controlPanel.add(new JLabel());
		
		
		
		c.weightx = 1;
		c.weighty = 1;
		++c.gridy;
		c.gridx = 0;
		c.fill = GridBagConstraints.BOTH;
		c.gridwidth = GridBagConstraints.REMAINDER;
		
		// The table sits in the top part of the split and the details in the bottom.
		final JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, true);
		splitPane.setOneTouchExpandable(true);
		splitPane.add(new JScrollPane(logMessagesTable));
		
		messagesPanelScrollPane = new JScrollPane(messagesPanel);
		splitPane.add(messagesPanelScrollPane);
		
		
		// Deferred until queued events have run, when the split pane has a size; a proportional
		// divider location set on an unsized pane does not take effect.
		SwingUtilities.invokeLater(new Runnable() {

			public void run() {
				splitPane.setDividerLocation(.75);
			}
			
		});
		
		controlPanel.add(splitPane, c);
	}
	
	private class SelectionListener implements ListSelectionListener {

		public void valueChanged(ListSelectionEvent event) {
			// Only the final event of a selection gesture rebuilds the details.
			if (!event.getValueIsAdjusting()) {
				updateMessageDetails();
				
				// Scrolling back to the top is queued so it runs after the new text has been laid
				// out.
				SwingUtilities.invokeLater(new Runnable() {

					public void run() {
						messagesPanelScrollPane.getViewport().setViewPosition(top);
					}
				});
			}
		}
		
	}
	
	private void updateMessageDetails() {
		// Buffer and panel are emptied first, so with no selection the details panel stays blank.
		htmlBuffer.setLength(0);
		messagesPanel.clear();
		final int[] selectedRows = logMessagesTable.getSelectedRows();
		if (selectedRows.length < 1) {
			return;
		}

		htmlBuffer.append("<html><body bgcolor=\"white\">");
		for (int i = 0; i < selectedRows.length; i++) {
			// Selected rows are view indexes; converting them is needed because sorting and
			// filtering make them differ from positions in the model.
			final MessageAndSampleInfo<LogMessage> message = logMessagesTableModel.getRow(
					logMessagesTable.convertRowIndexToModel(selectedRows[i])
					);
			htmlBuffer.append(LogMessageToHtmlConverter.toHtml(message));
			htmlBuffer.append("<p/>");
		}
		
		htmlBuffer.append("</body></html>");
		messagesPanel.setText(htmlBuffer.toString());
	}

	public void parentWindowClosing() {
		this.logMessagesTableModel.dispose();
	}

	public void setLoggingProcessModel(final DistributedLoggerModel loggingProcessModel) {
		this.logMessagesTableModel.setLoggingProcessModel(loggingProcessModel);
	}
}
