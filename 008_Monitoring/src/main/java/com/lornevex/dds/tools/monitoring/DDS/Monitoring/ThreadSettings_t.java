package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.infrastructure.IntSeq;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::ThreadSettings_t.
 */
public class ThreadSettings_t implements Copyable, Serializable {

    /**
     * The serialized form of instances through Java serialization depends on this value, so
     * changing it stops earlier serialized instances from being read back.
     */
    private static final long serialVersionUID = 866039743L;

    public int mask = 0;

    public int priority = 0;

    public int stack_size = 0;

    /**
     * Starts as an empty sequence, never null. equals, hashCode, copy_from and toString use it
     * without a null check.
     */
    public IntSeq cpu_list = new IntSeq(0);

    /**
     * clear() restores the same valueOf(0) kind, so a new object and a cleared one compare equal.
     */
    public ThreadSettingsCpuRotationKind cpu_rotation = ThreadSettingsCpuRotationKind.valueOf(0);

    public ThreadSettings_t() {

    }

    /**
     * Copy constructor.
     *
     * @param other the ThreadSettings_t to copy
     */
    public ThreadSettings_t(ThreadSettings_t other) {

        // this() runs the field initializers first, so cpu_list exists before copy_from copies
        // into it.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new ThreadSettings_t with every member at its initial value.
     */
    public static Object create() {

        ThreadSettings_t self;
        self = new ThreadSettings_t();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        mask = 0;
        priority = 0;
        stack_size = 0;
        // The existing sequence object is emptied and kept rather than replaced.
        if (cpu_list != null) {
            cpu_list.clear();
        }
        cpu_rotation = ThreadSettingsCpuRotationKind.valueOf(0);
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // An exact class match means an instance of a subclass never equals a ThreadSettings_t,
        // which keeps equals symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }

        ThreadSettings_t otherObj = (ThreadSettings_t) o;

        if (mask != otherObj.mask) {
            return false;
        }
        if (priority != otherObj.priority) {
            return false;
        }
        if (stack_size != otherObj.stack_size) {
            return false;
        }
        if (!cpu_list.equals(otherObj.cpu_list)) {
            return false;
        }
        if (!cpu_rotation.equals(otherObj.cpu_rotation)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same five members as equals, so equal objects get equal hashes, and a new
        // member must be added to both. Example: mask 1, all else zero or empty:
        // ((31+1)*31+0)*31+0 = 30752 before the last two terms.
        int __result = 1;
        __result = 31 * __result + mask;
        __result = 31 * __result + priority;
        __result = 31 * __result + stack_size;
        __result = 31 * __result + cpu_list.hashCode();
        __result = 31 * __result + cpu_rotation.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a ThreadSettings_t, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src of another type throws ClassCastException here, and a null src throws
        // NullPointerException on the next line.
        ThreadSettings_t typedSrc = (ThreadSettings_t) src;
        ThreadSettings_t typedDst = this;

        typedDst.mask = typedSrc.mask;
        typedDst.priority = typedSrc.priority;
        typedDst.stack_size = typedSrc.stack_size;
        // Copied into this object's own sequence rather than by assigning the reference, so the
        // two objects keep separate sequence objects.
        typedDst.cpu_list.copy_from(typedSrc.cpu_list);
        typedDst.cpu_rotation = typedSrc.cpu_rotation;

        return this;
    }

    @Override
    public String toString() {
        // An empty heading is not null, so the output starts with a line holding only ":".
        return toString("", 0);
    }

    /**
     * Printable form of this ThreadSettings_t, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("mask: ").append(mask).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("priority: ").append(priority).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("stack_size: ").append(stack_size).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        // Elements are printed on one line, comma separated. [0, 2] prints "cpu_list: 0, 2", and
        // an empty list prints "cpu_list: " alone.
        strBuffer.append("cpu_list: ");
        for (int i__ = 0; i__ < cpu_list.size(); ++i__) {
            if (i__ != 0) {
                strBuffer.append(", ");
            }
            strBuffer.append(cpu_list.get(i__));
        }
        strBuffer.append("\n");
        strBuffer.append(cpu_rotation.toString("cpu_rotation ", indent + 1));

        return strBuffer.toString();
    }

}
