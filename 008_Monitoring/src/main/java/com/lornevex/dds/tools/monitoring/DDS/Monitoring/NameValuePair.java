package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::NameValuePair.
 */
public class NameValuePair implements Copyable, Serializable {

    /**
     * Fixed serialization version; changing it makes streams written by one build unreadable by
     * the other.
     */
    private static final long serialVersionUID = 1471076971L;

    /**
     * Must stay non-null: equals and hashCode dereference name and value without checking, so a
     * null throws NullPointerException.
     */
    public String name = "";

    public String value = "";

    public NameValuePair() {

    }

    /**
     * Copy constructor.
     *
     * @param other the NameValuePair to copy
     */
    public NameValuePair(NameValuePair other) {

        this();
        copy_from(other);
    }

    /**
     * Allocates a new NameValuePair with every member at its initial value.
     */
    public static Object create() {

        NameValuePair self;
        self = new NameValuePair();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        // Reset to "" rather than null, so equals and hashCode keep working after clear.
        name = "";
        value = "";
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        NameValuePair otherObj = (NameValuePair) o;

        if (!name.equals(otherObj.name)) {
            return false;
        }
        if (!value.equals(otherObj.value)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        __result = 31 * __result + name.hashCode();
        __result = 31 * __result + value.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a NameValuePair, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // Throws ClassCastException if src is another type.
        NameValuePair typedSrc = (NameValuePair) src;
        NameValuePair typedDst = this;

        // Strings are immutable, so sharing the references copies the values.
        typedDst.name = typedSrc.name;
        typedDst.value = typedSrc.value;

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this NameValuePair, one member a line.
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

        return strBuffer.toString();
    }

}
