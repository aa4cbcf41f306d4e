package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::ProductVersion_t.
 */
public class ProductVersion_t implements Copyable, Serializable {

    private static final long serialVersionUID = 1327942661L;

    public byte major = (byte) 0;

    public byte minor = (byte) 0;

    public byte release = (byte) 0;

    public byte revision = (byte) 0;

    public ProductVersion_t() {

    }

    /**
     * Copy constructor.
     *
     * @param other the ProductVersion_t to copy
     */
    public ProductVersion_t(ProductVersion_t other) {

        this();
        // A null other fails here with a NullPointerException, because copy_from reads its fields.
        copy_from(other);
    }

    /**
     * Allocates a new ProductVersion_t with every member at its initial value.
     */
    public static Object create() {

        ProductVersion_t self;
        self = new ProductVersion_t();
        // The field initializers already give every member zero, so clear() leaves the new object
        // as the constructor made it.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        major = (byte) 0;
        minor = (byte) 0;
        release = (byte) 0;
        revision = (byte) 0;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Comparing exact classes means a subclass instance is never equal to a ProductVersion_t,
        // which keeps equals symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }

        ProductVersion_t otherObj = (ProductVersion_t) o;

        if (major != otherObj.major) {
            return false;
        }
        if (minor != otherObj.minor) {
            return false;
        }
        if (release != otherObj.release) {
            return false;
        }
        if (revision != otherObj.revision) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Each byte is widened with its sign, so a member of -1 adds -1. With all four members
        // zero the result is 31^4 = 923521.
        __result = 31 * __result + (int) major;
        __result = 31 * __result + (int) minor;
        __result = 31 * __result + (int) release;
        __result = 31 * __result + (int) revision;
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a ProductVersion_t, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src of another type throws ClassCastException. A null src passes the cast and then
        // throws NullPointerException on the first read.
        ProductVersion_t typedSrc = (ProductVersion_t) src;
        ProductVersion_t typedDst = this;

        typedDst.major = typedSrc.major;
        typedDst.minor = typedSrc.minor;
        typedDst.release = typedSrc.release;
        typedDst.revision = typedSrc.revision;

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this ProductVersion_t, one member a line.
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
        // Bytes print as signed decimals, so a member holding 0xFF shows as -1.
        strBuffer.append("major: ").append(major).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("minor: ").append(minor).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("release: ").append(release).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("revision: ").append(revision).append("\n");

        return strBuffer.toString();
    }

}
