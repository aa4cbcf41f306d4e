/*
 * Holds two 64-bit byte counts for a process, resident and virtual memory, as a mutable value with
 * clearing, equality, hashing, field copying and indented printing. The constructor and clear()
 * both set the counts to zero, so create(), which runs both, gives the same state as new. The copy
 * constructor starts from zero and then takes the source's counts through copy_from.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;
import java.math.BigInteger;

public class ProcessMemoryUtilization implements Copyable, Serializable   {

    public ProcessMemoryUtilization() {

        // new BigInteger("0").longValue() is simply 0, held in a signed long.
        resident_memory_bytes = new BigInteger("0").longValue();
        virtual_memory_bytes = new BigInteger("0").longValue();
    }

    public ProcessMemoryUtilization (ProcessMemoryUtilization other) {

        this();
        copy_from(other);
    }

    public static Object create() {

        ProcessMemoryUtilization self = null;
        self = new ProcessMemoryUtilization();
        self.clear();
        return self;
    }
    public void clear() {

        resident_memory_bytes = new BigInteger("0").longValue();

        virtual_memory_bytes = new BigInteger("0").longValue();
    }
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        ProcessMemoryUtilization otherObj = (ProcessMemoryUtilization)o;

        if(resident_memory_bytes != otherObj.resident_memory_bytes) {
            return false;
        }
        if(virtual_memory_bytes != otherObj.virtual_memory_bytes) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        final int PRIME = 31;
        int __result = 1;

        // Casting to int keeps only the low 32 bits, so 4294967296 and 0 hash alike; equals still
        // tells them apart, which the hashCode contract allows.
        __result = PRIME * __result + (int)resident_memory_bytes;
        __result = PRIME * __result + (int)virtual_memory_bytes;
        return __result;
    }

    public Object copy_from(Object src) {

        ProcessMemoryUtilization typedSrc = (ProcessMemoryUtilization) src;
        ProcessMemoryUtilization typedDst = this;

        typedDst.resident_memory_bytes = typedSrc.resident_memory_bytes;
        typedDst.virtual_memory_bytes = typedSrc.virtual_memory_bytes;

        return this;
    }

    public String toString() {
        return toString("", 0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        // Skipping the header for a null desc lets a caller print just the two indented count
        // lines.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("resident_memory_bytes: ").append(resident_memory_bytes).append("\n");

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("virtual_memory_bytes: ").append(virtual_memory_bytes).append("\n");

        return strBuffer.toString();
    }

    /**
     * <p>
     * Resident memory usage of the process (in bytes)
     * </p>
     */
    public long resident_memory_bytes;
    /**
     * <p>
     * Virtual memory usage of the process (in bytes)
     * </p>
     */
    public long virtual_memory_bytes;

    /**
     * Java serialization checks this number when it reads an instance back, so changing it makes
     * earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = -2058949097;

}
