package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::EndpointGroup_t.
 */
public class EndpointGroup_t implements Copyable, Serializable {

    /**
     * Changing this value makes Java-serialized EndpointGroup_t objects written earlier fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1051264206L;

    /**
     * Starts as "" rather than null; equals and hashCode call methods on role_name, so a null
     * value makes them throw NullPointerException.
     */
    public String role_name = "";

    public int quorum = 0;

    public EndpointGroup_t() {

    }

    /**
     * Copy constructor.
     *
     * @param other the EndpointGroup_t to copy
     */
    public EndpointGroup_t(EndpointGroup_t other) {

        // this() runs first so the fields are initialized; other must not be null.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new EndpointGroup_t with every member at its initial value.
     */
    public static Object create() {

        EndpointGroup_t self;
        self = new EndpointGroup_t();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        // Reset to "", not null, so equals and hashCode keep working on a reused object.
        role_name = "";
        quorum = 0;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Exact class match keeps equals symmetric with subclasses.
        if (getClass() != o.getClass()) {
            return false;
        }

        EndpointGroup_t otherObj = (EndpointGroup_t) o;

        // Compares string contents, not references.
        if (!role_name.equals(otherObj.role_name)) {
            return false;
        }
        if (quorum != otherObj.quorum) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Example: role_name "" (hash 0) and quorum 3 give 31 * (31 * 1 + 0) + 3 = 964.
        __result = 31 * __result + role_name.hashCode();
        __result = 31 * __result + quorum;
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a EndpointGroup_t, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        EndpointGroup_t typedSrc = (EndpointGroup_t) src;
        EndpointGroup_t typedDst = this;

        // The String reference is shared; Java strings are immutable, so the copy cannot be
        // changed through src.
        typedDst.role_name = typedSrc.role_name;
        typedDst.quorum = typedSrc.quorum;

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this EndpointGroup_t, one member a line.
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
        // role_name is printed as is, with no quotes, so an empty name leaves nothing after
        // "role_name: ".
        strBuffer.append("role_name: ").append(role_name).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("quorum: ").append(quorum).append("\n");

        return strBuffer.toString();
    }

}
