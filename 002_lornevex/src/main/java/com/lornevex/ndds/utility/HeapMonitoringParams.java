package com.lornevex.ndds.utility;

import com.lornevex.dds.infrastructure.Struct;

/***************************************************************
 * Implementation of <code>HeapMonitoringParams</code>.
 * 
 * This class is derived from class <code>Struct</code>.
 * 
 ***************************************************************/

public final class HeapMonitoringParams
            extends Struct {

    /**
     * Defaults to the standard output format; the no-argument constructor relies on these
     * initializers and sets nothing itself.
     */
    public HeapMonitoringSnapshotOutputFormat snapshot_output_format =
            HeapMonitoringSnapshotOutputFormat.
            NDDS_UTILITY_HEAP_MONITORING_SNAPSHOT_OUTPUT_FORMAT_STANDARD;
    
    /**
     * DEFAULT has value 7, which is the TOPIC, function and ACTIVITY bits (1 + 2 + 4) combined.
     */
    public HeapMonitoringSnapshotContentFormat snapshot_content_format =
            HeapMonitoringSnapshotContentFormat.
            NDDS_UTILITY_HEAP_MONITORING_SNAPSHOT_CONTENT_DEFAULT;

    static final long serialVersionUID = -6686067327754832518L;

   /**
    * This method creates a <code>HeapMonitoringParams</code> with default values.
    */
    public HeapMonitoringParams() {
        super();

    } // HeapMonitoringParams

   /**
    * Constructor
    * 
    * @param snapshot_output_format
    *         See: {@link #snapshot_output_format} for details
    * @param snapshot_content_format
    *         See: {@link #snapshot_content_format} for details
    */
    public HeapMonitoringParams( 
HeapMonitoringSnapshotOutputFormat snapshot_output_format,
HeapMonitoringSnapshotContentFormat snapshot_content_format ) {

        super();        
        // Arguments are stored as given; a null here makes hashCode and push_to_nativeI throw
        // NullPointerException.
        this.snapshot_output_format = snapshot_output_format;
        this.snapshot_content_format = snapshot_content_format;
        
    }    

    public boolean equals(Object other) {

        boolean equals = false;

        if (this == other) {
            equals = true;
        } else if (other instanceof HeapMonitoringParams) {
            HeapMonitoringParams that = (HeapMonitoringParams) other;

            // Reference comparison is enough because each format value is a single static
            // instance, and readResolve keeps deserialized copies canonical.
            equals = (this.snapshot_output_format == that.snapshot_output_format)
                  && (this.snapshot_content_format == that.snapshot_content_format);
        }

        return equals;
    }

    public int hashCode() {

        int hashCode = 0;

        // Summing the two hashes keeps hashCode consistent with equals, which compares the same
        // two fields.
        hashCode += this.snapshot_output_format.hashCode();
        hashCode += this.snapshot_content_format.hashCode();

        return hashCode;
    }

/* ----------------------------------------------------------------- */
/* Native-to-Java management methods                                 */
/* ----------------------------------------------------------------- */

   /**
    * This method (internal use only) is used to convert
    * structures from Java to native.
    */
    public void push_to_nativeI(long native_params) {

        // The native side receives the value given to the Enum constructor, so the native setters
        // must agree with those numbers (for example STANDARD is 1, DEFAULT is 7).
        set_native_snapshot_output_formatI(native_params, this.snapshot_output_format.ordinal());
        set_native_snapshot_content_formatI(native_params, this.snapshot_content_format.ordinal());

    } // push_to_nativeI

   /**
    * This method (internal use only) is used to convert
    * structures from native to Java.
    */
    public void pull_from_nativeI(long native_params) {

        // Only the Java-to-native direction is supported; calling this always throws.
        throw new UnsupportedOperationException("not implemented");

    }

    private static native void 
    set_native_snapshot_output_formatI(
        long native_params,
        int value);
            
    private static native void 
    set_native_snapshot_content_formatI(
        long native_params,
        int value);
            

} // HeapMonitoringParams
