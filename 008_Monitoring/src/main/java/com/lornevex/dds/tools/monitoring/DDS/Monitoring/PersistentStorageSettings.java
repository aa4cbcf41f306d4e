/*
 * Holds one persistent-storage settings record as public mutable fields. create and clear give
 * every field its default. copy_from makes this record match another one, reusing the nested
 * objects this record already holds. equals, hashCode and toString all walk the same eleven fields
 * in declaration order. The enum and nested fields are dereferenced without null checks, so every
 * method expects them to be non-null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * @dds.extensibility extensible
 * @dds.nested
 */
public class PersistentStorageSettings implements Copyable, Serializable{

    private static final long serialVersionUID = -355846543L;

    /**
     * @dds.default false
     */
    public boolean enable = false;
    /**
     * @dds.default ""
     */
    public String file_name = null;
    /**
     * @dds.default ""
     */
    public String trace_file_name = null;
    /**
     * @dds.default 0
     */
    public PersistentJournalKind journal_kind = PersistentJournalKind.valueOf(0);
    /**
     * @dds.default 0
     */
    public PersistentSynchronizationKind synchronization_kind = PersistentSynchronizationKind.valueOf(0);
    /**
     * @dds.default false
     */
    public boolean vacuum = false;
    /**
     * @dds.default false
     */
    public boolean restore = false;
    /**
     * Both allocation fields start out as objects of their own, because clear, copy_from, equals,
     * hashCode and toString call methods on them directly.
     */
    public AllocationSettings_t writer_instance_cache_allocation =
    (AllocationSettings_t)AllocationSettings_t.create();
    public AllocationSettings_t writer_sample_cache_allocation =
    (AllocationSettings_t)AllocationSettings_t.create();
    /**
     * @dds.default false
     */
    public boolean writer_memory_state = false;
    /**
     * @dds.default 0
     */
    public int reader_checkpoint_frequency = 0;


    // --- Constructors: -----------------------------------------------

    public PersistentStorageSettings() {
    }

    /**
     * this() runs first so the enum and nested fields exist before copy_from calls copy_from on
     * them. A null argument throws a NullPointerException.
     */
    public PersistentStorageSettings(PersistentStorageSettings other) {
        this();
        copy_from(other);
    }

    /**
     * clear sets the same values as the field initializers, so the result equals a freshly
     * constructed instance.
     */
    public static Object create() {
        PersistentStorageSettings self;
        self = new  PersistentStorageSettings();
        self.clear();
        return self;
    }

    /**
     * Scalars, strings and enums are reassigned, but the two allocation objects are cleared in
     * place rather than replaced.
     */
    public void clear() {
        enable = false;
        file_name = null;
        trace_file_name = null;
        journal_kind = PersistentJournalKind.valueOf(0);
        synchronization_kind = PersistentSynchronizationKind.valueOf(0);
        vacuum = false;
        restore = false;
        // The null checks skip objects that a caller has set to null.
        if (writer_instance_cache_allocation != null) {
            writer_instance_cache_allocation.clear();
        }
        if (writer_sample_cache_allocation != null) {
            writer_sample_cache_allocation.clear();
        }
        writer_memory_state = false;
        reader_checkpoint_frequency = 0;
    }

    /**
     * Strings are compared with null treated as a value, so two nulls match and null never matches
     * a non-null value. The enum and nested fields are compared through this object's values and
     * must not be null.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        // Comparing runtime classes means an instance of a subclass never equals an instance of
        // this class.
        if(getClass() != o.getClass()) {
            return false;
        }

        PersistentStorageSettings otherObj = (PersistentStorageSettings)o;

        if(enable != otherObj.enable) {
            return false;
        }
        if((file_name == null && otherObj.file_name != null) ||
           (file_name != null && otherObj.file_name == null)) {
            return false;
        }
        if(file_name != null && !file_name.equals(otherObj.file_name)) {
            return false;
        }
        if((trace_file_name == null && otherObj.trace_file_name != null) ||
           (trace_file_name != null && otherObj.trace_file_name == null)) {
            return false;
        }
        if(trace_file_name != null && !trace_file_name.equals(otherObj.trace_file_name)) {
            return false;
        }
        if(!journal_kind.equals(otherObj.journal_kind)) {
            return false;
        }
        if(!synchronization_kind.equals(otherObj.synchronization_kind)) {
            return false;
        }
        if(vacuum != otherObj.vacuum) {
            return false;
        }
        if(restore != otherObj.restore) {
            return false;
        }
        if(!writer_instance_cache_allocation.equals(otherObj.writer_instance_cache_allocation)) {
            return false;
        }
        if(!writer_sample_cache_allocation.equals(otherObj.writer_sample_cache_allocation)) {
            return false;
        }
        if(writer_memory_state != otherObj.writer_memory_state) {
            return false;
        }
        if(reader_checkpoint_frequency != otherObj.reader_checkpoint_frequency) {
            return false;
        }

        return true;
    }

    /**
     * Each field folds in as result = 31 * result + term, starting from 1. For example, if enable
     * is true, the first step gives 31 * 1 + 1 = 32. A null string skips its step instead of
     * adding zero.
     */
    public int hashCode() {
        int __result = 1;
        __result = 31 * __result + (enable ? 1 : 0);
        if (file_name != null) {
            __result = 31 * __result + file_name.hashCode();
        }
        if (trace_file_name != null) {
            __result = 31 * __result + trace_file_name.hashCode();
        }
        __result = 31 * __result + journal_kind.hashCode();
        __result = 31 * __result + synchronization_kind.hashCode();
        __result = 31 * __result + (vacuum ? 1 : 0);
        __result = 31 * __result + (restore ? 1 : 0);
        __result = 31 * __result + writer_instance_cache_allocation.hashCode();
        __result = 31 * __result + writer_sample_cache_allocation.hashCode();
        __result = 31 * __result + (writer_memory_state ? 1 : 0);
        // The int is added as is, so overflow simply wraps around in the usual Java way.
        __result = 31 * __result + reader_checkpoint_frequency;

        return __result;
    }

    /**
     * src must be a PersistentStorageSettings, or a ClassCastException is thrown; null throws a
     * NullPointerException at the first field read.
     */
    public Object copy_from(Object src) {

        PersistentStorageSettings typedSrc = (PersistentStorageSettings) src;
        PersistentStorageSettings typedDst = this;

        typedDst.enable = typedSrc.enable;
        // Both string fields are shared by reference, which works because Java strings are
        // immutable.
        typedDst.file_name = typedSrc.file_name;
        typedDst.trace_file_name = typedSrc.trace_file_name;
        // The destination's own enum and nested objects copy the source and keep the object they
        // return, so this record's nested fields must not be null.
        typedDst.journal_kind = (PersistentJournalKind) typedDst.journal_kind.copy_from(typedSrc.journal_kind);
        typedDst.synchronization_kind = (PersistentSynchronizationKind) typedDst.synchronization_kind.copy_from(typedSrc.synchronization_kind);
        typedDst.vacuum = typedSrc.vacuum;
        typedDst.restore = typedSrc.restore;
        typedDst.writer_instance_cache_allocation = (AllocationSettings_t) typedDst.writer_instance_cache_allocation.copy_from(typedSrc.writer_instance_cache_allocation);
        typedDst.writer_sample_cache_allocation = (AllocationSettings_t) typedDst.writer_sample_cache_allocation.copy_from(typedSrc.writer_sample_cache_allocation);
        typedDst.writer_memory_state = typedSrc.writer_memory_state;
        typedDst.reader_checkpoint_frequency = typedSrc.reader_checkpoint_frequency;

        return this;
    }

    public String toString() {
        return toString("", 0);
    }

    /**
     * A null desc suppresses the header line. Every field is printed one indent level deeper than
     * the header.
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent+1); 
        strBuffer.append("enable: ").append(enable).append("\n");

        if (file_name != null) {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("file_name: ").append(file_name).append("\n");
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("file_name: null\n");
        }

        if (trace_file_name != null) {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("trace_file_name: ").append(trace_file_name).append("\n");
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("trace_file_name: null\n");
        }

        // The enums and nested objects format themselves with their own toString and get a label
        // plus the deeper indent, so nested output lines up under this record.
        strBuffer.append(journal_kind.toString("journal_kind ",indent+1));

        strBuffer.append(synchronization_kind.toString("synchronization_kind ",indent+1));

        CdrHelper.printIndent(strBuffer, indent+1); 
        strBuffer.append("vacuum: ").append(vacuum).append("\n");

        CdrHelper.printIndent(strBuffer, indent+1); 
        strBuffer.append("restore: ").append(restore).append("\n");

        strBuffer.append(writer_instance_cache_allocation.toString("writer_instance_cache_allocation ",indent+1));

        strBuffer.append(writer_sample_cache_allocation.toString("writer_sample_cache_allocation ",indent+1));

        CdrHelper.printIndent(strBuffer, indent+1); 
        strBuffer.append("writer_memory_state: ").append(writer_memory_state).append("\n");

        CdrHelper.printIndent(strBuffer, indent+1); 
        strBuffer.append("reader_checkpoint_frequency: ").append(reader_checkpoint_frequency).append("\n");

        return strBuffer.toString();
    }

}
