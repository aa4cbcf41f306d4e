package com.lornevex.dds.infrastructure;

/**
 * This struct contains the knobs for customizing the fragmentation support for
 * builtin readers.
 */
public final class DiscoveryBuiltinReaderFragmentationResourceLimits_t extends
                                                                      com.lornevex.dds.infrastructure.Struct
{   
    /**
     * Fixed serialization identifier; changing it makes previously serialized instances
     * unreadable.
     */
    static final long serialVersionUID = 8022433483088267462L;

    /**
     * When true, the builtin datareader will not reassemble fragmented samples. 
     * When false, the builtin datareader will reassemble fragmented samples.
     */
    public boolean disable_fragmentation_support = false;
    
    /**
     * The maximum number of fragmented samples that can be managed concurrently.
     * This only applies when fragmented samples are supported (that is, when
     * {@link #disable_fragmentation_support} is <code>false</code>).
     */    
    public int max_fragmented_samples = 1024;
    
    /**
     * The initial number of fragmented samples resources to allocate.
     * This only applies when fragmented samples are supported.
     */
    public int initial_fragmented_samples = 4;
    
    /**
     * The maximum number of fragmented samples for any one remote writer.
     * This only applies when fragmented samples are supported.
     */       
    public int max_fragmented_samples_per_remote_writer = 256;
    
    /**
     * The maximum number of fragments per fragmented sample.
     * This only applies when fragmented samples are supported.
     */
    public int max_fragments_per_sample = 512;
    
    /**
     * When false, resources for receiving fragmented samples are taken
     * from a pool sized by the limits above.
     * When true, resources for receiving fragmented samples are allocated
     * dynamically.
     * This only applies when fragmented samples are supported.
     */
    public boolean dynamically_allocate_fragmented_samples = false;
    

    /**
     * Constructor with the default settings:
     *
     * <pre>{@code
     * disable_fragmentation_support               = false
     * max_fragmented_samples                      = 1024
     * initial_fragmented_samples                  = 4
     * max_fragmented_samples_per_remote_writer    = 256
     * max_fragments_per_sample                    = 512
     * dynamically_allocate_fragmented_samples     = false
     * }</pre>
     */
    public DiscoveryBuiltinReaderFragmentationResourceLimits_t() {
        // These arguments must stay in step with the field initializers and the defaults listed
        // above, or the two ways of building a default object disagree.
        this(false, 1024, 4, 256, 512, false);
    }


    /**
     * Stores values as given with no range checks; for example initial_fragmented_samples above
     * max_fragmented_samples is not rejected here.
     */
    public DiscoveryBuiltinReaderFragmentationResourceLimits_t(
        boolean disable_fragmentation_support,
        int max_fragmented_samples,
        int initial_fragmented_samples,
        int max_fragmented_samples_per_remote_writer,
        int max_fragments_per_sample,
        boolean dynamically_allocate_fragmented_samples)
    {
        this.disable_fragmentation_support = disable_fragmentation_support;
        this.max_fragmented_samples = max_fragmented_samples;
        this.initial_fragmented_samples = initial_fragmented_samples;
        this.max_fragmented_samples_per_remote_writer = max_fragmented_samples_per_remote_writer;
        this.max_fragments_per_sample = max_fragments_per_sample;
        this.dynamically_allocate_fragmented_samples = dynamically_allocate_fragmented_samples;
    
    }
    
    

    /* ---------------------------------------------------------------- */

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DiscoveryBuiltinReaderFragmentationResourceLimits_t) {
            DiscoveryBuiltinReaderFragmentationResourceLimits_t to = (DiscoveryBuiltinReaderFragmentationResourceLimits_t) obj;

            // Compares every field, so two instances built with the same six arguments are equal.
            return this.disable_fragmentation_support == to.disable_fragmentation_support
            && this.max_fragmented_samples == to.max_fragmented_samples
            && this.initial_fragmented_samples == to.initial_fragmented_samples
            && this.max_fragmented_samples_per_remote_writer == to.max_fragmented_samples_per_remote_writer
            && this.max_fragments_per_sample == to.max_fragments_per_sample
            && this.dynamically_allocate_fragmented_samples == to.dynamically_allocate_fragmented_samples;
        }
        return false;
    }

    public int hashCode() {
        int __result = 0;
        // Plain sum of the fields, consistent with equals since equal objects have equal fields.
        // With the defaults: 0 + 1024 + 4 + 256 + 512 + 0 = 1796. Int addition may wrap on large
        // values, which is harmless for a hash.
        __result += (this.disable_fragmentation_support ? 1 : 0);
        __result += this.max_fragmented_samples;
        __result += this.initial_fragmented_samples;
        __result += this.max_fragmented_samples_per_remote_writer;
        __result += this.max_fragments_per_sample;
        __result += (dynamically_allocate_fragmented_samples ? 1 : 0);
        return __result;
    }
    

    /**
     * Overwrites every field from the native settings handle; the handle must point to valid
     * native settings.
     */
    protected void pull_from_nativeI(long native_settings) {
        
        this.disable_fragmentation_support =
                get_native_disable_fragmentation_supportI(native_settings);
        this.max_fragmented_samples =
                get_native_max_fragmented_samplesI(native_settings);
        this.initial_fragmented_samples =
                get_native_initial_fragmented_samplesI(native_settings);
        this.max_fragmented_samples_per_remote_writer =
                get_native_max_fragmented_samples_per_remote_writerI(native_settings);
        this.max_fragments_per_sample =
                get_native_max_fragments_per_sampleI(native_settings);
        this.dynamically_allocate_fragmented_samples =
                get_native_dynamically_allocate_fragmented_samplesI(native_settings);
    
    }

    protected void push_to_nativeI(long native_settings) {
    
        // Sends all six fields in a single native call rather than one setter per field.
        push_to_nativeI(native_settings,
        this.disable_fragmentation_support,
        this.max_fragmented_samples,
        this.initial_fragmented_samples,
        this.max_fragmented_samples_per_remote_writer,
        this.max_fragments_per_sample,
        this.dynamically_allocate_fragmented_samples);
    
    }

    private static native boolean
    get_native_disable_fragmentation_supportI(long settings);

    private static native int
    get_native_max_fragmented_samplesI(long settings);

    private static native int
    get_native_initial_fragmented_samplesI(long settings);

    private static native int
    get_native_max_fragmented_samples_per_remote_writerI(long settings);

    private static native int
    get_native_max_fragments_per_sampleI(long settings);

    private static native boolean
    get_native_dynamically_allocate_fragmented_samplesI(long settings);

    private static native void
    push_to_nativeI(long settings,
            boolean disable_fragmentation_support,
            int max_fragmented_samples,
            int initial_fragmented_samples,
            int max_fragmented_samples_per_remote_writer,
            int max_fragments_per_sample,
            boolean dynamically_allocate_fragmented_samples);
        
}
