package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Value type of DDS::Monitoring::RTIInstanceHandle.
 */
public class RTIInstanceHandle implements Copyable, Serializable {

    private static final long serialVersionUID = 353650509L;

    /**
     * Always 16 bytes. clear, copy_from and toString all index 16 entries, so a shorter array
     * makes them throw.
     */
    public byte[] value = new byte[16];

    public boolean isValid = false;

    public RTIInstanceHandle() {

    }

    /**
     * Copy constructor.
     *
     * @param other the RTIInstanceHandle to copy
     */
    public RTIInstanceHandle(RTIInstanceHandle other) {

        this();
        // copy_from reads other's fields, so a null other throws NullPointerException.
        copy_from(other);
    }

    /**
     * Allocates a new RTIInstanceHandle with every member at its initial value.
     */
    public static Object create() {

        RTIInstanceHandle self;
        self = new RTIInstanceHandle();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        // Zeroes the array in place, so references already held to value still see the same array.
        for (int i1__ = 0; i1__ < 16; ++i1__) {
            value[i1__] = (byte) 0;
        }
        isValid = false;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        RTIInstanceHandle otherObj = (RTIInstanceHandle) o;

        // Compares contents, not array identity. hashCode uses Arrays.hashCode, so equal objects
        // hash alike.
        if (!Arrays.equals(value, otherObj.value)) {
            return false;
        }
        if (isValid != otherObj.isValid) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        __result = 31 * __result + Arrays.hashCode(value);
        __result = 31 * __result + (isValid ? 1 : 0);
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a RTIInstanceHandle, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        RTIInstanceHandle typedSrc = (RTIInstanceHandle) src;
        RTIInstanceHandle typedDst = this;

        // Copies into this object's own array instead of sharing src's, so later changes to one
        // leave the other alone. src.value needs at least 16 bytes.
        System.arraycopy(typedSrc.value, 0, typedDst.value, 0, 16);
        typedDst.isValid = typedSrc.isValid;

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this RTIInstanceHandle, one member a line.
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
        strBuffer.append("value: ");
        for (int i1__ = 0; i1__ < 16; ++i1__) {
            if (i1__ != 0) {
                strBuffer.append(", ");
            }
            // Java bytes print as signed decimals, so a stored 0xFF shows as -1.
            strBuffer.append(value[i1__]);
        }
        strBuffer.append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("isValid: ").append(isValid).append("\n");

        return strBuffer.toString();
    }

}
