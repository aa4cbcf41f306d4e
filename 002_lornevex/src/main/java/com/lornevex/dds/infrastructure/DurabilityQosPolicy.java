/*
 * Holds the durability settings in Java fields and moves them to and from a native policy whose
 * address is passed as a long. pull_from_nativeI overwrites every field from the native side, and
 * push_to_nativeI writes them back. The nested storage_settings is reached through an address the
 * native layer returns, and its own pull and push do the transfer. The kind crosses as an int
 * ordinal and is mapped back to its shared constant, which is what lets equals compare kinds with
 * ==.
 */
package com.lornevex.dds.infrastructure;

import com.lornevex.dds.util.Utilities;

/**
 * Controls the data samples the service will maintain and deliver to late-joining reader applications.
 * <p>
 * There are four kinds of durability: VOLATILE, TRANSIENT_LOCAL, 
 * TRANSIENT, and PERSISTENT. See {@link DurabilityQosPolicyKind}.
 */
public final class DurabilityQosPolicy extends QosPolicy
{
    static final long serialVersionUID = -5891181945274597871L;

    /**
     * The Durability kind, {@link DurabilityQosPolicyKind}
     * <p>
     * <b>Default:</b>VOLATILE_DURABILITY_QOS
     */
    public DurabilityQosPolicyKind kind = 
    DurabilityQosPolicyKind.VOLATILE_DURABILITY_QOS;
    
    /**
     * Controls whether data samples are delivered directly between a newly
     * matched Reader and Writer, or indirectly via a durability service.
     * <p>
     * <b>Default:</b> True
     */
    public boolean direct_communication = true;
    
    /**
     * Defines how many data samples are maintained per Writer.
     * <p>
     * <b>Default:</b> 0 (AUTO_WRITER_DEPTH).
     */
    public int writer_depth = 0; // AUTO_WRITER_DEPTH
    
    /**
     *   Settings for Persistent Durability.
     */
    public PersistentStorageSettings storage_settings =
        new PersistentStorageSettings();
    
    /**
     * Named value 0 for writer_depth, which is also that field's default.
     */
    public static final int AUTO_WRITER_DEPTH = 0;

    public void copy_from(DurabilityQosPolicy other) {
        kind = other.kind;
        direct_communication = other.direct_communication;
        writer_depth = other.writer_depth;
        // storage_settings is copied into this object's own instance rather than shared, so later
        // changes to other do not reach it.
        storage_settings.copy_from(other.storage_settings);
    }    
    
    @Override
    public void pull_from_nativeI(long native_policy) {
        int nativeKind = get_native_kindI(native_policy);
        // Maps the native int back to one of the shared kind constants; for example, 3 gives
        // PERSISTENT_DURABILITY_QOS.
        DurabilityQosPolicyKind javaKind =
        DurabilityQosPolicyKind.valueOf(nativeKind);
        this.kind = javaKind;
        this.direct_communication =
        get_native_direct_communicationI(native_policy);
        this.writer_depth = get_native_writer_depthI(native_policy);        
        
        // The storage settings are a struct nested in the native policy, and this fetches its
        // address so the nested object can read itself from there.
        long nativeStorageSettings = 
            get_persistent_storage_settingsI(native_policy);
        this.storage_settings.pull_from_nativeI(nativeStorageSettings);
    }

    @Override
    public void push_to_nativeI(long native_policy) {
        // Checked before any native field is written, because kind.ordinal() below needs a
        // non-null kind.
        if (this.kind == null) {
            throw_cant_push_nullI();
        }
        // Sends the ordinal given when the constant was built, so TRANSIENT_LOCAL_DURABILITY_QOS
        // goes as 1.
        set_native_kindI(native_policy, this.kind.ordinal());
        
        set_native_direct_communicationI(native_policy,
        this.direct_communication);
        set_native_writer_depthI(native_policy, this.writer_depth);
        
        // The storage settings have no setter and are written in place through the nested struct's
        // address.
        long nativeStorageSettings = 
            get_persistent_storage_settingsI(native_policy);        
        this.storage_settings.push_to_nativeI(nativeStorageSettings);  
    }

    @Override
    public boolean equals(Object obj) {
        boolean retVal = false;
        if (this == obj) {
            retVal = true;
        } else if (obj instanceof DurabilityQosPolicy) {
            DurabilityQosPolicy other = (DurabilityQosPolicy) obj;
            if (this.kind == other.kind) {
                if (this.direct_communication == other.direct_communication) {
                    if (this.writer_depth == other.writer_depth) {
                        if (this.storage_settings.equals(other.storage_settings)) {
                            retVal = true;
                        }
                    }
                }
            }
        }
        return retVal;
    }

    public int hashCode() {
        int __result = 0;
        // Sums the fields' hashes. kind goes through the null-safe helper because it is a public
        // field that may be null. With all defaults the result is hash(kind) + 1 + 0 + the storage
        // hash.
        __result += Utilities.hashCodeNullSafe(this.kind);
        __result += this.direct_communication ? 1 : 0;
        __result += this.writer_depth;
        __result += this.storage_settings.hashCode();
        return __result;
    }

    DurabilityQosPolicy() {
        super(QosPolicyId_t.DURABILITY_QOS_POLICY_ID);
    }

    private static native int get_native_kindI(long native_policy);

    private static native void set_native_kindI(long native_policy, int kind);

    private static native boolean get_native_direct_communicationI(
            long native_policy);
    private static native void set_native_direct_communicationI(
            long native_policy, boolean direct_communication);
   
    private static native int get_native_writer_depthI(long native_policy);
    private static native void set_native_writer_depthI(
        long native_policy, int writer_depth);
    
    private static native long get_persistent_storage_settingsI(
        long native_policy);    
}
