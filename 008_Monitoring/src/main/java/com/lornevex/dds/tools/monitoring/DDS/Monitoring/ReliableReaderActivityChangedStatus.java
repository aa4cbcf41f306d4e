package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::ReliableReaderActivityChangedStatus.
 */
public class ReliableReaderActivityChangedStatus implements Copyable, Serializable {

    /**
     * Fixed serialization version of this class; changing it makes previously serialized Java
     * objects unreadable.
     */
    private static final long serialVersionUID = 297279089L;

    public int active_count = 0;

    public int inactive_count = 0;

    public int active_count_change = 0;

    public int inactive_count_change = 0;

    /**
     * Starts non-null and must stay so: equals, hashCode, copy_from and toString dereference it
     * without a check.
     */
    public InstanceHandle_t last_instance_handle = (InstanceHandle_t) InstanceHandle_t.create();

    public ReliableReaderActivityChangedStatus() {

    }

    /**
     * Copy constructor.
     *
     * @param other the ReliableReaderActivityChangedStatus to copy
     */
    public ReliableReaderActivityChangedStatus(ReliableReaderActivityChangedStatus other) {

        this();
        // this() runs the field initializers first, so copy_from has a non-null handle to copy
        // into.
        copy_from(other);
    }

    /**
     * Allocates a new ReliableReaderActivityChangedStatus with every member at its initial value.
     */
    public static Object create() {

        ReliableReaderActivityChangedStatus self;
        self = new ReliableReaderActivityChangedStatus();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        active_count = 0;
        inactive_count = 0;
        active_count_change = 0;
        inactive_count_change = 0;
        if (last_instance_handle != null) {
            last_instance_handle.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Exact class match rather than instanceof, so a subclass instance never equals a base
        // instance and equals stays symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }

        ReliableReaderActivityChangedStatus otherObj = (ReliableReaderActivityChangedStatus) o;

        if (active_count != otherObj.active_count) {
            return false;
        }
        if (inactive_count != otherObj.inactive_count) {
            return false;
        }
        if (active_count_change != otherObj.active_count_change) {
            return false;
        }
        if (inactive_count_change != otherObj.inactive_count_change) {
            return false;
        }
        if (!last_instance_handle.equals(otherObj.last_instance_handle)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // With all four counts zero and handle hash h, the result is 31^5 + h = 28629151 + h;
        // overflow wraps silently.
        int __result = 1;
        __result = 31 * __result + active_count;
        __result = 31 * __result + inactive_count;
        __result = 31 * __result + active_count_change;
        __result = 31 * __result + inactive_count_change;
        __result = 31 * __result + last_instance_handle.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a ReliableReaderActivityChangedStatus, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // Throws ClassCastException for any other type, and NullPointerException on null.
        ReliableReaderActivityChangedStatus typedSrc = (ReliableReaderActivityChangedStatus) src;
        ReliableReaderActivityChangedStatus typedDst = this;

        typedDst.active_count = typedSrc.active_count;
        typedDst.inactive_count = typedSrc.inactive_count;
        typedDst.active_count_change = typedSrc.active_count_change;
        typedDst.inactive_count_change = typedSrc.inactive_count_change;
        // Copies into the existing handle object rather than sharing the source's, so the two
        // objects stay independent.
        typedDst.last_instance_handle = (InstanceHandle_t) typedDst.last_instance_handle.copy_from(typedSrc.last_instance_handle);

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this ReliableReaderActivityChangedStatus, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        // toString() passes an empty desc, which still prints a heading line; only null leaves it
        // out.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("active_count: ").append(active_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("inactive_count: ").append(inactive_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("active_count_change: ").append(active_count_change).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("inactive_count_change: ").append(inactive_count_change).append("\n");
        // The nested handle prints its own heading and members, one level deeper than this
        // heading.
        strBuffer.append(last_instance_handle.toString("last_instance_handle ", indent + 1));

        return strBuffer.toString();
    }

}
