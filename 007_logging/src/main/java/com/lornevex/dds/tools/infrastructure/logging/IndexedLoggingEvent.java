/*
 * Wraps a Log4j event with a sequence number so entries in the in-memory message log can be told
 * apart and ordered. Each construction bumps a shared static counter, so the first event gets
 * index 1, the next 2, and so on.
 */
package com.lornevex.dds.tools.infrastructure.logging;

import org.apache.logging.log4j.core.LogEvent;

/**
 * Uniquely identifies a logging event in a global scope of the application
 * 
 */
public class IndexedLoggingEvent {
    private static long referenceIndex = 0;
    public final LogEvent loggingEvent;
    public final long index;

    public IndexedLoggingEvent(final LogEvent loggingEvent) {
        // toImmutable keeps a snapshot, so Log4j reusing a mutable event afterwards cannot change
        // the stored one.
        this.loggingEvent = loggingEvent.toImmutable();
        referenceIndex++;
        index = referenceIndex;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (int) (index ^ (index >>> 32));
        result = prime * result
                + ((loggingEvent == null) ? 0 : loggingEvent.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IndexedLoggingEvent)) {
            return false;
        }
        IndexedLoggingEvent other = (IndexedLoggingEvent) obj;
        // Equality rests on the index alone; the wrapped event is not compared.
        if (index != other.index) {
            return false;
        }
        return true;
    }



}
