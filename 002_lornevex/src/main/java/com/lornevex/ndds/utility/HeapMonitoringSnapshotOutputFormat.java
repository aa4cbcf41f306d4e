/*
 * Defines the two named snapshot output formats, built with ordinals 1 and 2, which
 * HeapMonitoringParams passes to native code. valueOf turns an int back into its constant, and
 * readResolve does the same during deserialization so that deserialized values are these same
 * instances.
 */
package com.lornevex.ndds.utility;

import java.io.ObjectStreamException;

/*******************************************************************************
 * HeapMonitoringSnapshotOutputFormat
 * 
 *******************************************************************************/

public final class HeapMonitoringSnapshotOutputFormat
extends com.lornevex.dds.util.Enum {

    public static HeapMonitoringSnapshotOutputFormat valueOf(int ordinal) {
        return (HeapMonitoringSnapshotOutputFormat) findByOrdinal(
        HeapMonitoringSnapshotOutputFormat.class, ordinal);
    }
    
    public static final HeapMonitoringSnapshotOutputFormat
    NDDS_UTILITY_HEAP_MONITORING_SNAPSHOT_OUTPUT_FORMAT_STANDARD =
    new HeapMonitoringSnapshotOutputFormat("STANDARD", 1);

    public static final HeapMonitoringSnapshotOutputFormat
    NDDS_UTILITY_HEAP_MONITORING_SNAPSHOT_OUTPUT_FORMAT_COMPRESSED =
    new HeapMonitoringSnapshotOutputFormat("COMPRESSED", 2);
    
    static final long serialVersionUID = -7464220401173362328L;
    
    private HeapMonitoringSnapshotOutputFormat(String name, int ordinal) {
        super(name, ordinal);
    }


    /**
     * Returning the shared constant keeps == comparisons in HeapMonitoringParams.equals true after
     * a round trip through serialization.
     */
    protected java.lang.Object readResolve()
    throws ObjectStreamException {

        return valueOf(_ordinal);
    }

    
}
