/*
 * Holds network capture settings in public fields and copies them into a native structure whose
 * handle is passed as a long. Scalar fields go through static native setters. The transport list
 * and checkpoint thread settings are nested objects: the native sub-structure handle is fetched
 * first, then each object pushes itself into it. Copying back from native throws, so instances
 * serve only as Java-to-native input. equals and hashCode both cover the same six fields.
 */
package com.lornevex.ndds.utility;

import com.lornevex.dds.infrastructure.StringSeq;
import com.lornevex.dds.infrastructure.Struct;
import com.lornevex.dds.infrastructure.ThreadSettings_t;
import com.lornevex.dds.util.Utilities;

/*******************************************************************************
 * Implementation of NetworkCaptureParams.
 * 
 * This class is derived from class Struct.
 * 
 *******************************************************************************/

public final class NetworkCaptureParams extends Struct {

    /**
     * Field initializers run before the constructor body, so these defaults are already in place
     * when the constructor adjusts them.
     */
    public StringSeq transports = new StringSeq();
    public int dropped_content = 0;
    public int traffic = 3;
    public boolean parse_encrypted_content = false;
    public ThreadSettings_t checkpoint_thread_settings = new ThreadSettings_t();
    public int frame_queue_size = 2097152;

    static final long serialVersionUID = -9145734928606441989L;

    /**
     * This method creates a NetworkCaptureParams with default values.
     */
    public NetworkCaptureParams() {
        super();

        // Overrides the mask of the freshly created thread settings. Because this runs after the
        // field initializer, every instance made by this constructor starts with mask 2.
        this.checkpoint_thread_settings.mask = 2;
    }

    public boolean equals(Object other) {

        boolean equals = false;

        if (this == other) {
            equals = true;
        } else if (other instanceof NetworkCaptureParams) {
            NetworkCaptureParams that = (NetworkCaptureParams) other;

            // All six fields must match. The thread settings are compared through
            // Utilities.equalsNullSafe, while the transports call equals directly on this object's
            // sequence.
            equals = this.transports.equals(that.transports)
                    && (this.dropped_content == that.dropped_content)
                    && (this.traffic == that.traffic)
                    && (this.parse_encrypted_content == that
                            .parse_encrypted_content)
                    && (Utilities.equalsNullSafe(
                            this.checkpoint_thread_settings,
                            that.checkpoint_thread_settings))
                    && (this.frame_queue_size == that.frame_queue_size);
        }

        return equals;
    }

    public int hashCode() {

        int hashCode = 0;

        // Sums the field hashes, so objects with equal fields get equal sums. The int additions
        // may overflow, which Java defines as wrapping rather than an error.
        hashCode += this.transports.hashCode();
        hashCode += this.dropped_content;
        hashCode += this.traffic;
        hashCode += this.parse_encrypted_content ? 1 : 0;
        hashCode += this.checkpoint_thread_settings.hashCode();
        hashCode += this.frame_queue_size;

        return hashCode;
    }

    // -----------------------------------------------------------------------
    // Native Callback Methods
    // -----------------------------------------------------------------------

    /**
     * This method (internal use only) is used to convert structures from Java
     * to native.
     */
    public void push_to_nativeI(long native_params) {

        // Nested objects are pushed into the sub-structure handles the native getters return, not
        // into native_params itself.
        this.transports.push_to_nativeI(get_native_transportsI(native_params));
        set_native_dropped_contentI(native_params, this.dropped_content);
        set_native_trafficI(native_params, this.traffic);
        set_native_parse_encrypted_contentI(native_params,
                this.parse_encrypted_content);
        this.checkpoint_thread_settings
                .push_to_nativeI(get_native_checkpoint_thread_settingsI(native_params));
        set_native_frame_queue_sizeI(native_params, this.frame_queue_size);
    }

    /**
     * This method (internal use only) is used to convert structures from native
     * to Java.
     */
    public void pull_from_nativeI(long native_params) {
        // Always throws, so callers cannot read settings back from native.
        throw new UnsupportedOperationException("not implemented");
    }

    // -----------------------------------------------------------------------
    // Native Methods
    // -----------------------------------------------------------------------

    private static native long get_native_transportsI(long native_params);

    private static native void set_native_dropped_contentI(long native_params,
            int value);

    private static native void set_native_trafficI(long native_params, int value);

    private static native void set_native_parse_encrypted_contentI(
            long native_params, boolean value);

    /**
     * Returns a handle to the nested thread settings inside the native parameters, used only by
     * push_to_nativeI.
     */
    private static native long get_native_checkpoint_thread_settingsI(
            long native_params);

    private static native void set_native_frame_queue_sizeI(long native_params,
            int value);
}
