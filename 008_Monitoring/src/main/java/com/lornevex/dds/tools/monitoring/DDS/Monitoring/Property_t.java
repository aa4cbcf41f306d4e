package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::Property_t.
 */
public class Property_t implements Copyable, Serializable {

    private static final long serialVersionUID = 826391886L;

    /**
     * name and value start as non-null strings; equals and hashCode call methods on them directly,
     * so setting either to null makes those calls throw NullPointerException.
     */
    public String name = "";

    public String value = "";

    public boolean propagate = false;

    public Property_t() {

    }

    /**
     * Copy constructor.
     *
     * @param other the Property_t to copy
     */
    public Property_t(Property_t other) {

        this();
        copy_from(other);
    }

    /**
     * Allocates a new Property_t with every member at its initial value.
     */
    public static Object create() {

        Property_t self;
        self = new Property_t();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        name = "";
        value = "";
        propagate = false;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Exact class comparison means an instance of a subclass never equals a Property_t, even
        // with the same members.
        if (getClass() != o.getClass()) {
            return false;
        }

        Property_t otherObj = (Property_t) o;

        if (!name.equals(otherObj.name)) {
            return false;
        }
        if (!value.equals(otherObj.value)) {
            return false;
        }
        if (propagate != otherObj.propagate) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Uses the same three members as equals, so equal objects get equal hashes; propagate adds
        // 1 when true and 0 when false.
        __result = 31 * __result + name.hashCode();
        __result = 31 * __result + value.hashCode();
        __result = 31 * __result + (propagate ? 1 : 0);
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a Property_t, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src that is not a Property_t throws ClassCastException here; a null src throws
        // NullPointerException below.
        Property_t typedSrc = (Property_t) src;
        Property_t typedDst = this;

        // Strings are assigned by reference; since String is immutable, a later change to either
        // object replaces its reference and does not alter the other.
        typedDst.name = typedSrc.name;
        typedDst.value = typedSrc.value;
        typedDst.propagate = typedSrc.propagate;

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this Property_t, one member a line.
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
        strBuffer.append("name: ").append(name).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("value: ").append(value).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("propagate: ").append(propagate).append("\n");

        return strBuffer.toString();
    }

}
