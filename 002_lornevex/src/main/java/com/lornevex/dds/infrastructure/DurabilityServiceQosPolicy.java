/*
 * Keeps the durability service's cleanup delay, history kind, history depth and three resource
 * limits as public fields, and copies them to and from a native policy addressed by a long. The
 * cleanup delay is a final nested Duration_t that is never replaced. copy_from, pull_from_nativeI
 * and push_to_nativeI each hand it either the source or the native address of the nested duration,
 * and let it copy itself. The history kind crosses as an int ordinal and is mapped back to a
 * shared constant on pull, so equals can compare kinds by identity.
 */
package com.lornevex.dds.infrastructure;

import com.lornevex.dds.util.Utilities;

/**
 * Defines the history and resources used by the durability service to keep
 * the data published by a DataWriter and provide it to late joining
 * DataReaders.
 */
public final class DurabilityServiceQosPolicy extends QosPolicy
{
    static final long serialVersionUID = -291317015621653997L;

    /**
     * Controls when the durability service will remove information about
     * an instance.
     * <p>
     * <b>Default:</b> infinite
     */
    public final Duration_t service_cleanup_delay =
    new Duration_t(
            Integer.MAX_VALUE,
            Integer.MAX_VALUE);
    
    /**
     * The history kind used by the durability service.
     * <p>
     * <b>Default:</b> KEEP_LAST_HISTORY_QOS.
     */
    public HistoryQosPolicyKind history_kind = 
        HistoryQosPolicyKind.KEEP_LAST_HISTORY_QOS;
    
    /**
     * The history depth used by the durability service.
     * <p>
     * <b>Default:</b> 1.
     */
    public int history_depth = 1;
    
    /**
     * The maximum number of samples managed by the durability service.
     * <p>
     * <b>Default:</b> <code>max_samples = 1</code>
     */
    public int max_samples = 1;
    
    /**
     * The maximum number of instances managed by the durability service.
     * <p>
     * <b>Default:</b> <code>max_instances = 1</code>
     */
    public int max_instances = 1;    
    
    /**
     * The maximum number of samples per instance managed by the durability service.
     * <p>
     * <b>Default:</b> <code>max_samples_per_instance = 1</code>
     */
    public int max_samples_per_instance = 1;        
    
    public void copy_from(DurabilityServiceQosPolicy other) {
        // Copied into the existing final duration rather than by reference, so two policies never
        // share a Duration_t.
        service_cleanup_delay.copy_from(other.service_cleanup_delay);
        history_kind = other.history_kind;
        history_depth = other.history_depth;
        max_samples = other.max_samples;
        max_instances = other.max_instances;
        max_samples_per_instance = other.max_samples_per_instance;
    }    
    
    @Override
    public void pull_from_nativeI(long native_policy) {
        // Fetches the address of the duration nested in the native policy, and the duration then
        // reads itself from there.
        long nativeDuration = get_native_service_cleanup_delayI(native_policy);
        this.service_cleanup_delay.pull_from_nativeI(nativeDuration);
        
        int nativeKind = get_native_history_kindI(native_policy);
        // Turns the native int into the shared HistoryQosPolicyKind constant for that ordinal.
        HistoryQosPolicyKind javaKind =
        HistoryQosPolicyKind.valueOf(nativeKind);
        this.history_kind = javaKind;

        this.history_depth = get_native_history_depthI(native_policy);
        this.max_samples = get_native_max_samplesI(native_policy);
        this.max_instances = get_native_max_instancesI(native_policy);
        this.max_samples_per_instance =
        get_native_max_samples_per_instanceI(native_policy);
    }

    @Override
    public void push_to_nativeI(long native_policy) {
        // Runs before any native field is written, because history_kind.ordinal() below needs a
        // non-null kind.
        if (this.history_kind == null) {
            throw_cant_push_nullI();
        }
        // The duration has no setter and writes through the address of its nested native struct.
        long nativeDuration = get_native_service_cleanup_delayI(native_policy);        
        this.service_cleanup_delay.push_to_nativeI(nativeDuration);
        set_native_history_kindI(native_policy, this.history_kind.ordinal());

        set_native_history_depthI(native_policy, this.history_depth);
        set_native_max_samplesI(native_policy, this.max_samples);
        set_native_max_instancesI(native_policy, this.max_instances);
        set_native_max_samples_per_instanceI(native_policy, this.max_samples_per_instance);
    }

    @Override
    public boolean equals(Object obj) {
        
        boolean retVal = false;
        if (this == obj) {
            retVal = true;
        } else if (obj instanceof DurabilityServiceQosPolicy) {
            DurabilityServiceQosPolicy to = (DurabilityServiceQosPolicy) obj;
            // Kinds are compared with ==, which holds for equal kinds because each kind is a
            // single shared constant.
            retVal = (Utilities.equalsNullSafe(
                    this.service_cleanup_delay, to.service_cleanup_delay) &&                                
                    (this.history_kind == to.history_kind) &&
                    this.history_depth == to.history_depth &&
                    this.max_samples == to.max_samples &&
                    this.max_instances == to.max_instances &&
                    this.max_samples_per_instance == to.max_samples_per_instance);
        }
        return retVal;
        
    }

    public int hashCode() {
        int __result = 0;
        // Adds the parts' hashes, with int addition wrapping on overflow. With all defaults the
        // result is the duration's hash plus the kind's hash plus 4, from the four fields that
        // default to 1.
        __result += Utilities.hashCodeNullSafe(this.service_cleanup_delay);
        __result += Utilities.hashCodeNullSafe(this.history_kind);
        __result += this.history_depth;
        __result += this.max_samples;
        __result += this.max_instances;
        __result += this.max_samples_per_instance;
        return __result;
    }
    
    /**
     * Package-private, so instances are created only inside this package, each tagged with the
     * durability service policy id.
     */
    DurabilityServiceQosPolicy() {
        super(QosPolicyId_t.DURABILITY_SERVICE_QOS_POLICY_ID);
    }
    
    /**
     * Returns the address of the nested native duration, which both pull and push use.
     */
    private static native long get_native_service_cleanup_delayI(long native_policy);
    
    /**
     * The history kind crosses the boundary as its int ordinal in both directions.
     */
    private static native int get_native_history_kindI(long native_policy);
    private static native void set_native_history_kindI(
            long native_policy, int history_kind);
    
    private static native int get_native_history_depthI(long native_policy);
    private static native void set_native_history_depthI(
            long native_policy, int history_depth);
    
    private static native int get_native_max_samplesI(long native_policy);
    private static native void set_native_max_samplesI(
            long native_policy, int max_samples);     
    
    private static native int get_native_max_instancesI(long native_policy);
    private static native void set_native_max_instancesI(
            long native_policy, int max_instances); 
    
    private static native int get_native_max_samples_per_instanceI(long native_policy);
    private static native void set_native_max_samples_per_instanceI(
            long native_policy, int max_samples_per_instance);            
}
