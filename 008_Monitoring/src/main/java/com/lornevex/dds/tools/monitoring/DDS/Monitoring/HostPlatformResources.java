/*
 * Holds a core count in an int and a byte count in a long as a Copyable, Serializable value
 * object. create() and clear() reset both fields to zero. The copy constructor and copy_from copy
 * the two fields directly. equals and hashCode are built on the same two fields, and toString
 * prints each field on its own indented line.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;
import java.math.BigInteger;

public class HostPlatformResources implements Copyable, Serializable {

    private static final long serialVersionUID = -2110189516L;

    /* ----------------------------------------------------------------------
     * Public Fields
     * ---------------------------------------------------------------------- */
    public int cpu_cores = 0;
    /**
     * new BigInteger("0").longValue() evaluates to 0L, the same value that clear() restores.
     */
    public long memory_bytes = new BigInteger(
        "0").longValue();

    /* ----------------------------------------------------------------------
     * Public Methods
     * ---------------------------------------------------------------------- */

    // --- Constructors: -----------------------------------------------------

    public HostPlatformResources() {

    }
    /**
     * The no-arg constructor runs first, then copy_from fills the fields, so a null other throws
     * NullPointerException inside copy_from.
     */
    public HostPlatformResources(HostPlatformResources other) {

        this();
        copy_from(other);
    }

    public static Object create() {

        HostPlatformResources self;
        self = new  HostPlatformResources();
        // clear() sets the same zeros as the field initializers, so the result equals a plain new
        // instance.
        self.clear();

        return self;

    }

    public void clear() {

        cpu_cores = 0;
        memory_bytes = new BigInteger(
            "0").longValue();
    }

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // The class must match exactly, so an instance of a subclass never equals a
        // HostPlatformResources.
        if (getClass() != o.getClass()) {
            return false;
        }

        HostPlatformResources otherObj = (HostPlatformResources)o;

        if(cpu_cores != otherObj.cpu_cores) {
            return false;
        }
        if(memory_bytes != otherObj.memory_bytes) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int __result = 1;
        __result = 31 * __result + cpu_cores;
        // The cast keeps only the low 32 bits of memory_bytes, so 4294967296 and 0 add the same
        // amount to the hash, while equals still tells them apart.
        __result = 31 * __result + (int) memory_bytes;
        return __result;

    }

    // --- copy_from: --------------------------------------------------------

    /**
     * This is the implementation of the <code>Copyable</code> interface.
     */  

    public Object copy_from(Object src) {

        // A src of any other type throws ClassCastException; both fields are primitives, so
        // copying them gives a complete copy.
        HostPlatformResources typedSrc = (HostPlatformResources) src;
        HostPlatformResources typedDst = this;                   

        typedDst.cpu_cores = typedSrc.cpu_cores;
        typedDst.memory_bytes = typedSrc.memory_bytes;

        return this;
    }

    // --- toString: ---------------------------------------------------------

    /**
     * Prints this HostPlatformResources into a string.
     */
    public String toString() {
        return this.toString("", 0);
    }

    /**
     * Prints a HostPlatformResources into a string.
     * @param desc   Identifying description  (may be null)
     * @param indent Indentation level of the output
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        // A null desc leaves out the header line; toString() passes an empty, non-null desc, so it
        // still writes one.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // Each field line is indented one level deeper than the header, using indent + 1.
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("cpu_cores: ").append(cpu_cores).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("memory_bytes: ").append(memory_bytes).append("\n");

        return strBuffer.toString();
    }

}
