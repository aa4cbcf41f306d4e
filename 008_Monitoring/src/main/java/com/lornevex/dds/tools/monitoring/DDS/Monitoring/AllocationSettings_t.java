package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::AllocationSettings_t.
 */
public class AllocationSettings_t implements Copyable, Serializable {

    /**
     * Changing this makes objects written earlier with Java serialization unreadable.
     */
    private static final long serialVersionUID = 208256228L;

    public int initial_count = 0;

    public int max_count = 0;

    public int incremental_count = 0;

    public AllocationSettings_t() {

    }

    /**
     * Copy constructor.
     *
     * @param other the AllocationSettings_t to copy
     */
    public AllocationSettings_t(AllocationSettings_t other) {

        this();
        // A null other throws NullPointerException inside copy_from.
        copy_from(other);
    }

    /**
     * Allocates a new AllocationSettings_t with every member at its initial value.
     */
    public static Object create() {

        AllocationSettings_t self;
        self = new AllocationSettings_t();
        // clear sets the same values as the field initializers. The two must stay in step if a
        // member's initial value changes.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        initial_count = 0;
        max_count = 0;
        incremental_count = 0;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Only an exact AllocationSettings_t can be equal; a subclass never is.
        if (getClass() != o.getClass()) {
            return false;
        }

        AllocationSettings_t otherObj = (AllocationSettings_t) o;

        if (initial_count != otherObj.initial_count) {
            return false;
        }
        if (max_count != otherObj.max_count) {
            return false;
        }
        if (incremental_count != otherObj.incremental_count) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The members are combined in the same order as equals compares them, so equal objects
        // hash alike.
        int __result = 1;
        __result = 31 * __result + initial_count;
        __result = 31 * __result + max_count;
        __result = 31 * __result + incremental_count;
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a AllocationSettings_t, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src of another type throws ClassCastException, and a null src throws
        // NullPointerException on the first read.
        AllocationSettings_t typedSrc = (AllocationSettings_t) src;
        AllocationSettings_t typedDst = this;

        typedDst.initial_count = typedSrc.initial_count;
        typedDst.max_count = typedSrc.max_count;
        typedDst.incremental_count = typedSrc.incremental_count;

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this AllocationSettings_t, one member a line.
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
        strBuffer.append("initial_count: ").append(initial_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_count: ").append(max_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("incremental_count: ").append(incremental_count).append("\n");

        return strBuffer.toString();
    }

}
