/*
 * Counters for a file logger that are filled in and read through public fields; calculateDeltas
 * turns the written count into a change since the last call (1000 after 850 gives 150, and the
 * first call gives the whole count), and resetCurrentQueueSize sets the current queue peak to
 * zero.
 */
package com.lornevex.dds.monitor.ui.distlog;

public class FileLoggerStatistics {
    
    public long messagesWrittenCount = 0;
    public long messagesWrittenDeltaCount;
    public int droppedCount = 0;
    public int maxQSize = 0;
    public int currentMaxQSize = 0;
    public Exception lastException = null;
    
    private long previousMessagesWrittenCount;
    
    public void calculateDeltas() {
        messagesWrittenDeltaCount = messagesWrittenCount - previousMessagesWrittenCount;
        previousMessagesWrittenCount = messagesWrittenCount;
    }
    
    public void resetCurrentQueueSize() {
        currentMaxQSize = 0;
    }
}
