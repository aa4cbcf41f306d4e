/*
 * Wraps a single shared-memory reference transfer-mode settings record and delegates clear,
 * equals, hashCode, copy_from and toString to it. create() constructs and then clears, and the
 * copy constructor runs the default constructor and then copy_from into the member that already
 * exists.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
A QoS Policy class for connext dds (DDS) datawriter(s), holding the
shared memory reference transfer mode settings
 **/
public class DataWriterTransferModeQosPolicy implements Copyable, Serializable{

    /**
     * Fixed serialization version: changing it breaks deserialization of instances written under
     * the old value.
     */
    private static final long serialVersionUID = 1858142486L;

    ////////////////////////////////////////////////////////////////////////
    public  DataWriterShmemRefTransferModeSettings shmem_ref_settings =
         ((DataWriterShmemRefTransferModeSettings)
         DataWriterShmemRefTransferModeSettings.create());

    ////////////////////////////////////////////////////////////////////////
    public DataWriterTransferModeQosPolicy() {

    }

    ////////////////////////////////////////////////////////////////////////

    public DataWriterTransferModeQosPolicy(DataWriterTransferModeQosPolicy other) {
        // The default constructor's field initializer creates shmem_ref_settings, which copy_from
        // then writes into; a null other fails when copy_from reads its member.
        this();
        copy_from(other);
    }

    ////////////////////////////////////////////////////////////////////////

    public static Object create() {
        DataWriterTransferModeQosPolicy self;
        self = new DataWriterTransferModeQosPolicy();
        // The object is cleared after construction, so it starts from the member's cleared state.
        self.clear();
        return self;
    }

    ////////////////////////////////////////////////////////////////////////

    public void clear() {
        // clear tolerates a null member, but equals, hashCode, copy_from and toString call methods
        // on it without a check.
        if(shmem_ref_settings != null) {
            shmem_ref_settings.clear();
        }
    }

    ////////////////////////////////////////////////////////////////////////

    public boolean equals(Object o) {

        if(o == null) {
            return false;
        }

        // Exact class comparison means a subclass instance is never equal to a plain
        // DataWriterTransferModeQosPolicy.
        if(getClass() != o.getClass()) {
            return false;
        }

        DataWriterTransferModeQosPolicy otherObj = (DataWriterTransferModeQosPolicy)o;

        if(!shmem_ref_settings.equals(otherObj.shmem_ref_settings)) {
            return false;
        }        
        return true;
    }
        
    public int hashCode() {
        int __result = 1;
        // With one member the result is 31 + h, where h is the member's hash; for example, h = 0
        // gives 31.
        __result = (31 * __result) + shmem_ref_settings.hashCode();
        return __result;
    }
        
    public Object copy_from(Object src) {

        DataWriterTransferModeQosPolicy typedSrc = (DataWriterTransferModeQosPolicy) src;
        DataWriterTransferModeQosPolicy typedDst = this;
        
        // The member copies into itself, and the field is reassigned to whatever its copy_from
        // returns.
        typedDst.shmem_ref_settings = (DataWriterShmemRefTransferModeSettings) typedDst.shmem_ref_settings.copy_from(typedSrc.shmem_ref_settings);

        return this;
    }

    ////////////////////////////////////////////////////////////////////////

    public String toString() {
        // An empty but non-null description still prints a bare ":" header line at indent 0.
        return toString("", 0);
    }

    ////////////////////////////////////////////////////////////////////////

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();        
    
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // The member prints under its field name one indent level deeper.
        strBuffer.append(shmem_ref_settings.toString("shmem_ref_settings ", indent+1));

        return  strBuffer.toString();
    }

}
// End of class 'DataWriterTransferModeQosPolicy'
