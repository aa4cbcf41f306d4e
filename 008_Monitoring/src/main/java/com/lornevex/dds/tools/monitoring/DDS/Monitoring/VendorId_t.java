package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Value type of DDS::Monitoring::VendorId_t.
 */
public class VendorId_t implements Copyable, Serializable {

    private static final long serialVersionUID = 1205442919L;

    /**
     * The array must have length 2. clear, copy_from and toString all index exactly two elements,
     * so a shorter array makes them throw ArrayIndexOutOfBoundsException.
     */
    public byte[] vendorId = new byte[2];

    public VendorId_t() {

    }

    /**
     * Copy constructor.
     *
     * @param other the VendorId_t to copy
     */
    public VendorId_t(VendorId_t other) {

        this();
        // Throws NullPointerException when other is null, because copy_from reads src.vendorId.
        copy_from(other);
    }

    /**
     * Allocates a new VendorId_t with every member at its initial value.
     */
    public static Object create() {

        VendorId_t self;
        self = new VendorId_t();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        for (int i1__ = 0; i1__ < 2; ++i1__) {
            vendorId[i1__] = (byte) 0;
        }
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Uses getClass rather than instanceof, so an instance of a subclass never equals a
        // VendorId_t, and the relation stays symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }

        VendorId_t otherObj = (VendorId_t) o;

        // Compares the array contents, not the references. hashCode uses Arrays.hashCode so that
        // equal objects hash alike.
        if (!Arrays.equals(vendorId, otherObj.vendorId)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        __result = 31 * __result + Arrays.hashCode(vendorId);
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a VendorId_t, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        VendorId_t typedSrc = (VendorId_t) src;
        VendorId_t typedDst = this;

        // Copies the bytes into this object's own array rather than sharing src's array, so later
        // writes to either object do not show in the other.
        System.arraycopy(typedSrc.vendorId, 0, typedDst.vendorId, 0, 2);

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this VendorId_t, one member a line.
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
        strBuffer.append("vendorId: ");
        for (int i1__ = 0; i1__ < 2; ++i1__) {
            if (i1__ != 0) {
                strBuffer.append(", ");
            }
            strBuffer.append(vendorId[i1__]);
        }
        strBuffer.append("\n");

        return strBuffer.toString();
    }

}
