/*
 * Defines the named constants for heap snapshot content, each built with a fixed int ordinal.
 * valueOf turns an int back into its constant. The three single-bit values add up to the default.
 * readResolve makes deserialized copies resolve to these same instances.
 */
package com.lornevex.ndds.utility;

import java.io.ObjectStreamException;

/*******************************************************************************
 * HeapMonitoringSnapshotContentFormat
 * 
 *******************************************************************************/

public final class HeapMonitoringSnapshotContentFormat
extends com.lornevex.dds.util.Enum {

    /**
     * Looks up the constant registered under the given ordinal through the inherited
     * findByOrdinal, searching only this class's constants.
     */
    public static HeapMonitoringSnapshotContentFormat valueOf(int ordinal) {
        return (HeapMonitoringSnapshotContentFormat) findByOrdinal(
        HeapMonitoringSnapshotContentFormat.class, ordinal);
    }


    /**
     * <p>Binary <code>..0001</code>
     */
    public static final HeapMonitoringSnapshotContentFormat
    NDDS_UTILITY_HEAP_MONITORING_SNAPSHOT_CONTENT_BIT_TOPIC =
        new HeapMonitoringSnapshotContentFormat("TOPIC", 1);
    
    /**
     * <p>Binary <code>..0010</code>
     */
    public static final HeapMonitoringSnapshotContentFormat
    RTI_OSAPI_HEAP_SNAPSHOT_CONTENT_BIT_FUNCTION =
    new HeapMonitoringSnapshotContentFormat("COMPRESSED", 2);
    
    /**
     * <p>Binary <code>..0100</code>
     */
    public static final HeapMonitoringSnapshotContentFormat
    NDDS_UTILITY_HEAP_MONITORING_SNAPSHOT_CONTENT_BIT_ACTIVITY =
        new HeapMonitoringSnapshotContentFormat("ACTIVITY", 4);

    /**
     * Ordinal 7 is 1 + 2 + 4, so the default has all three single-bit values set.
     */
    public static final HeapMonitoringSnapshotContentFormat
    NDDS_UTILITY_HEAP_MONITORING_SNAPSHOT_CONTENT_DEFAULT =
    new HeapMonitoringSnapshotContentFormat("DEFAULT", 7);

    /**
     * Ordinal 0 sets none of the bits.
     */
    public static final HeapMonitoringSnapshotContentFormat
    NDDS_UTILITY_HEAP_MONITORING_SNAPSHOT_CONTENT_MINIMAL = 
    new HeapMonitoringSnapshotContentFormat("MINIMAL", 0);
    
    static final long serialVersionUID = 3711218784545183046L;
    
    private HeapMonitoringSnapshotContentFormat(String name, int ordinal) {
        super(name, ordinal);
    }


    /**
     * Deserialization would otherwise produce a new instance. Returning the constant for the
     * stored ordinal keeps identity checks working, such as the == comparisons in
     * HeapMonitoringParams.equals.
     */
    protected java.lang.Object readResolve()
    throws ObjectStreamException {

        return valueOf(_ordinal);
    }


}
