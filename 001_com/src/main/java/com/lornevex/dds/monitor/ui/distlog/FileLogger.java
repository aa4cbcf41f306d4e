/*
 * Writes log messages to a text file on its own thread while callers only enqueue them.
 * handleLogMessageArrived offers each message to a bounded queue and counts drops when it is full.
 * run polls the queue every 50 milliseconds and writes one separator-delimited line per message
 * until setShouldRun(false), then stops the timer and flushes and closes the file. A Swing timer
 * fires once a second to compute statistic deltas, publish them as a property change and reset the
 * per-interval queue peak.
 */
package com.lornevex.dds.monitor.ui.distlog;

import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.monitor.util.TimeUtils;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dl.LogMessage;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.Timer;
import javax.swing.event.SwingPropertyChangeSupport;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FileLogger extends Thread {
    private final static Logger logger = LogManager.getLogger(FileLogger.class);
    
    public static final String FIELD_SEPARATOR=" : ";
    public static final String STATISTICS_PROPERTY_NAME = "statistics";
    /**
     * 12-hour clock with milliseconds and an AM/PM marker; one instance serves every logger.
     */
    public static final DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss SSS aa");
    public static final int QUE_SIZE = 512;
    
    private final String filePath;
    private final ArrayBlockingQueue<MessageAndSampleInfo<LogMessage>> q;
    private BufferedWriter writer;
    private final StringBuilder buffer;
    /**
     * running is true only while run executes; shouldRun is the stop request, checked once per
     * poll cycle.
     */
    private boolean running;
    private boolean shouldRun;
    private final FileLoggerStatistics statistics;    
    private final transient PropertyChangeSupport propertyChangeSupport = (ModelManager.useSwingPropertyChangeSupport ? new SwingPropertyChangeSupport(this, true) : new PropertyChangeSupport(this));
    private final javax.swing.Timer timer;
    
    /**
     * FileWriter truncates any existing file at this path. If opening it or writing the header
     * fails, shouldRun is cleared, the IOException is stored in statistics and rethrown, and the
     * timer is never started.
     */
    public FileLogger(String filePath,int queueSize) throws Exception {
        this.filePath = filePath;
        this.q = new ArrayBlockingQueue<MessageAndSampleInfo<LogMessage>>(queueSize);
        this.buffer = new StringBuilder();
        this.statistics = new FileLoggerStatistics();
        // javax.swing.Timer calls this listener on the event dispatch thread every 1000
        // milliseconds.
        this.timer = new javax.swing.Timer(1000,new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                updateStatistics();
            }
        });
        this.shouldRun = true;
        try {
            this.writer = new BufferedWriter(new FileWriter(filePath));
            writeHeader();
            this.timer.start();
        } catch (IOException ioe) {
            logger.error("trouble opening file : " + filePath + " : for writing",ioe);
            this.shouldRun = false;
            this.statistics.lastException = ioe;
            throw ioe;
        }
    }
    public void addPropertyChangeListener(String propertyName,PropertyChangeListener listener) {
      logger.debug("adding listener for : " + propertyName + " : " + listener.getClass().getName());
      propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
    }
    
    public void removePropertyChangeListener(String propertyName,PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(propertyName, listener);
    }
    
    private void writeHeader() throws IOException {
        // The buffer is shared with writeLogMessage, so it is cleared first; the header has the
        // same field order as each message line and ends with a trailing separator.
        this.buffer.setLength(0);
        buffer.append("Host Id (hex)").append(FIELD_SEPARATOR);
        buffer.append("App Id (hex)").append(FIELD_SEPARATOR);
        buffer.append("Writer sequence number").append(FIELD_SEPARATOR);
        buffer.append("Timestamp").append(FIELD_SEPARATOR);
        buffer.append("Level").append(FIELD_SEPARATOR);
        buffer.append("Category").append(FIELD_SEPARATOR);
        buffer.append("Message").append(FIELD_SEPARATOR);
        buffer.append("\n");
        this.writer.write(this.buffer.toString());
    }
    /**
     * Never blocks: offer returns false on a full queue and the message is counted as dropped. It
     * shares its lock with updateStatistics, so a reset can't fall between the two peak updates.
     */
    public synchronized void handleLogMessageArrived(LogMessage logMessage,SampleInfo sampleInfo) {        
        if (!q.offer(new MessageAndSampleInfo<LogMessage>(logMessage,sampleInfo))) {
            this.statistics.droppedCount++;
        }
        int size = q.size();
        this.statistics.maxQSize = Math.max(statistics.maxQSize,size);
        this.statistics.currentMaxQSize = Math.max(statistics.currentMaxQSize, size);
    }
    public void run() {
        this.running = true;
        MessageAndSampleInfo<LogMessage> logMessage;
        while (this.shouldRun) {
            logMessage = null;
            try {
                // The 50 millisecond timeout bounds how long a stop request waits to be seen; an
                // interrupt is ignored and the loop checks shouldRun again.
                logMessage = q.poll(50,TimeUnit.MILLISECONDS);
            } catch (InterruptedException ie) {                
            }
            if (logMessage != null) {
                writeLogMessage(logMessage);
            }
        }
        if (this.timer.isRunning()) {
            this.timer.stop();
        }
        // Flush and close are tried separately so a failed flush still lets the close run.
        if (this.writer != null) {
            try {
                this.writer.flush();
            } catch (IOException ioe) {
                logger.error("trouble flushing file : " + this.filePath,ioe);
            }
            try {
                this.writer.close();
            } catch (IOException ioe) {
                logger.error("trouble closing file : " + this.filePath,ioe);
            }
        }
        this.running = false;
    }
    private void writeLogMessage(MessageAndSampleInfo<LogMessage> logMessage) {
        this.buffer.setLength(0);
        // Ids are written as unsigned hex, for example a host id of 255 becomes 0xff, and a
        // negative id shows all eight hex digits.
        this.buffer.append("0x").append(Integer.toHexString(logMessage.message.hostAndAppId.rtps_host_id));
        this.buffer.append(FIELD_SEPARATOR);
        this.buffer.append("0x").append(Integer.toHexString(logMessage.message.hostAndAppId.rtps_app_id));
        this.buffer.append(FIELD_SEPARATOR);
        this.buffer.append(Long.toString(logMessage.message.messageId));
        this.buffer.append(FIELD_SEPARATOR);
        this.buffer.append(dateFormat.format(TimeUtils.toDate(logMessage.source_timestamp)));
        this.buffer.append(FIELD_SEPARATOR);
        this.buffer.append(EnumToStringConverter.levelToString(logMessage.message.level));
        this.buffer.append(FIELD_SEPARATOR);
        this.buffer.append(logMessage.message.category);
        this.buffer.append(FIELD_SEPARATOR);
        // trim drops surrounding whitespace, so a trailing newline in the text adds no blank line
        // before the one appended here.
        this.buffer.append(logMessage.message.message.trim()).append("\n");
        try {
            this.writer.write(this.buffer.toString());
            this.statistics.messagesWrittenCount++;
        } catch (IOException ioe) {
            logger.error("trouble writing a log message",ioe);
            // A failed write counts as a drop, the same as a queue overflow.
            this.statistics.droppedCount++;
            this.statistics.lastException = ioe;
        }        
    }
    public String getFilePath() {
        return this.filePath;
    }
    public void setShouldRun(boolean shouldRun) {
        this.shouldRun = shouldRun;
    }
    private synchronized void updateStatistics() {
        // Runs on the event dispatch thread through the timer; the per-interval peak is reset only
        // after listeners have received the event.
        this.statistics.calculateDeltas();
        if (this.propertyChangeSupport.hasListeners(STATISTICS_PROPERTY_NAME)) {
            // The statistics object goes out as the old value with a null new value, so the event
            // is always delivered.
            this.propertyChangeSupport.firePropertyChange(STATISTICS_PROPERTY_NAME,this.statistics,null);
        }
        this.statistics.resetCurrentQueueSize();
    }   
    public int getQueueCapacity() {
        // Size plus remaining capacity equals the capacity given to the constructor, for example
        // 512 when built with QUE_SIZE.
        return this.q.size() + this.q.remainingCapacity();
    }
    public boolean isRunning() {
        return this.running;
    }
    public FileLoggerStatistics getStatistics() {
        return this.statistics;
    }
    
    
}
