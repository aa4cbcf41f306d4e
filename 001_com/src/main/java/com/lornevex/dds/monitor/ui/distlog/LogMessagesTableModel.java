/*
 * Keeps a bounded, read-only list of log messages for a Swing table and keeps it in step with one
 * DistributedLoggerModel. setLoggingProcessModel detaches from any previous model, clears the
 * rows, loads the new model's current messages, and then subscribes to its "logMessage" property
 * so each later message arrives through the inner listener. Every addition goes through
 * insertRowAtEnd, which appends at the bottom and evicts from the top once maxRows is exceeded, so
 * rows stay in arrival order. getValueAt turns each row into five display values, and dispose must
 * be called to drop the subscription.
 */
package com.lornevex.dds.monitor.ui.distlog;

import com.lornevex.dds.monitor.ui.UIHelper;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.monitor.util.TimeUtils;
import com.lornevex.dl.LogMessage;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LogMessagesTableModel extends AbstractTableModel {

	private static final long serialVersionUID = -1280456914723948849L;

	
	/**
	 * Model column indexes of the level and the message text, matching positions in COLUMN_NAMES
	 * and the cases in getValueAt.
	 */
	public static final int LEVEL_COLUMN_INDEX = 2;
	public static final int MESSAGE_COLUMN_INDEX = 4;
	
	public static final String[] COLUMN_NAMES = new String[] { "Msg ID",
		"Time", "Level", "Category", "Message" };

	public static final Class<?>[] COLUMN_CLASSES = new Class<?>[] { Long.class,
		Date.class, String.class, String.class, String.class};

	/**
	 * Upper bound on kept rows; 50 until setMaxRows changes it, and never below 1 because
	 * setMaxRows rejects smaller values.
	 */
	private int maxRows = 50;
	
	private DistributedLoggerModel loggingProcessModel;
	
	private final List<MessageAndSampleInfo<LogMessage>> logMessages = 
		new ArrayList<MessageAndSampleInfo<LogMessage>>();
	
	private final LogMessageListener logMessageListener = new LogMessageListener();
	
	public void setLoggingProcessModel(final DistributedLoggerModel loggingProcessModel) {
		// Must run before the field is overwritten, because removeLogMessageListener finds the old
		// model through that field; passing null therefore leaves an empty table with no
		// subscription.
		handleLoggingProcessModelRemoved();
		
		this.loggingProcessModel = loggingProcessModel;
		
		if (loggingProcessModel == null) {
			return;
		}
		
		final List<MessageAndSampleInfo<LogMessage>> currentMessages = 
			new ArrayList<MessageAndSampleInfo<LogMessage>>(loggingProcessModel.getAllLogMessages());
		// The model gives its messages newest first; they are added oldest first.
		java.util.Collections.reverse(currentMessages);
		
		for (MessageAndSampleInfo<LogMessage> logMessage : currentMessages) {
			// Each insert may also evict: if the model holds 80 messages and maxRows is 50, only
			// the 50 newest remain.
			insertRowAtEnd(logMessage);
		}
		
		loggingProcessModel.addPropertyChangeListener("logMessage", logMessageListener);
	}
	
	
	
	private void handleLoggingProcessModelRemoved() {
		removeLogMessageListener();
		
		clearTable();
		this.loggingProcessModel = null;
	}



	private void clearTable() {
		// Size is captured before clearing so the deleted range can be reported; an empty list
		// fires no event.
		final int upperIndex = logMessages.size() - 1;
		logMessages.clear();
		if (upperIndex >= 0) {
			fireTableRowsDeleted(0, upperIndex);
		}
	}
	
	
	
	private void removeLogMessageListener() {
		if (loggingProcessModel != null) {
			loggingProcessModel.removePropertyChangeListener("logMessage", logMessageListener);
		}
	}
	
	
	
	private class LogMessageListener implements PropertyChangeListener {

		public void propertyChange(PropertyChangeEvent event) {
			@SuppressWarnings("unchecked")
			final MessageAndSampleInfo<LogMessage> logMessage =
				(MessageAndSampleInfo<LogMessage>) event.getNewValue();
			insertRowAtEnd(logMessage);
		}
		
	}



	/**
	 * Listeners see an insert at the new last index and then, if over the limit, a one-row delete
	 * at index 0, so a full table stays at maxRows rows.
	 */
	private void insertRowAtEnd(final MessageAndSampleInfo<LogMessage> logMessage) {
		// add it
		logMessages.add(logMessage);
		fireTableRowsInserted(logMessages.size() - 1, logMessages.size() - 1);

		// drop the oldest row if over the limit
		if (logMessages.size() > maxRows) {
			logMessages.remove(0);
			fireTableRowsDeleted(0, 0);
		}		
	}



	public Class<?> getColumnClass(int columnIndex) {
		return COLUMN_CLASSES[columnIndex];
	}

	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}

	public String getColumnName(int columnIndex) {
		return COLUMN_NAMES[columnIndex];
	}

	public int getRowCount() {
		return logMessages.size();
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	public MessageAndSampleInfo<LogMessage> getRow(final int row) {
		return logMessages.get(row);
	}
	
	public Object getValueAt(int rowIndex, int columnIndex) {
		// A row index past the end yields the placeholder instead of an exception.
		if (rowIndex >= logMessages.size()) {
			return "?";
		}

		final MessageAndSampleInfo<LogMessage> logMessage = getRow(rowIndex);
		
		Object value = "?";
		switch (columnIndex) {
		case 0:
			value = logMessage.message.messageId;
			break;
		case 1:
			// Returns formatted text built from the sample's source timestamp.
			value = UIHelper.dateFormat.format(TimeUtils.toDate(logMessage.source_timestamp));
			break;
		case 2:
			value = EnumToStringConverter.levelToString(logMessage.message.level);
			break;
		case 3:
			value = logMessage.message.category;
			break;
		case 4:
			value = logMessage.message.message.trim();
			break;			
		}
		return value;
	}
	
	/**
	 * Only unsubscribes; rows already loaded stay in the table.
	 */
	public void dispose() {
		removeLogMessageListener();
	}

	
	
	public int getMaxRows() {
		return maxRows;
	}
	
	
	
	public void setMaxRows(final int maxRows) {
		if (maxRows < 1) {
			logger.error("invalid max rows : " + maxRows);
			return;
		}
	
		this.maxRows = maxRows;
		final int rowCount = getRowCount();
		// Trims from the top and reports the whole range at once: with 50 rows and a new limit of
		// 20, 30 rows go and the event covers rows 0 to 29.
		if (rowCount > maxRows) {
			while (this.logMessages.size() > maxRows) {
				this.logMessages.remove(0);
			}
			fireTableRowsDeleted(0, (rowCount - 1) - maxRows);
		}
	}

	private static final Logger logger = LogManager.getLogger(LogMessagesTableModel.class);	
}
