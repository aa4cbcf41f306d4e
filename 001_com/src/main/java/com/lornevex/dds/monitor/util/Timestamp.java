package com.lornevex.dds.monitor.util;

import com.lornevex.dds.cdr.CdrHelper;

/**
 * A moment as seconds and nanoseconds since the epoch, held by the monitor's own models (e.g.
 * the last update of an entity status). {@link TimestampUtils} converts and compares them.
 */
public class Timestamp {

    public long sec = 0;
    public int nanosec = 0;

    public Timestamp() {
    }

    /**
     * Copies both fields of <code>src</code> into this one.
     * 
     * @return this
     */
    public Timestamp copy_from(Timestamp src) {
        // src must not be null.
        sec = src.sec;
        nanosec = src.nanosec;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Because this compares getClass() rather than using instanceof, a subclass instance never
        // equals a plain Timestamp.
        if (getClass() != o.getClass()) {
            return false;
        }
        final Timestamp otherObj = (Timestamp) o;
        return (sec == otherObj.sec) && (nanosec == otherObj.nanosec);
    }

    @Override
    public int hashCode() {
        // This folds the high and low 32 bits of sec together and adds nanosec, so equal
        // timestamps always give equal hashes.
        return (int) (sec ^ (sec >>> 32)) + nanosec;
    }

    @Override
    public String toString() {
        // The heading is "", not null, so the first line is a bare ":".
        return toString("", 0);
    }

    /**
     * A null desc leaves out the heading line; the fields are indented one level deeper than
     * indent.
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("sec: ").append(sec).append("\n");

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("nanosec: ").append(nanosec).append("\n");

        return strBuffer.toString();
    }
}
