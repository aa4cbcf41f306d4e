package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Value type of DDS::Monitoring::InstanceHandle_t.
 */
public class InstanceHandle_t implements Copyable, Serializable {

    /**
     * Serialized form identifier for Java serialization; changing it makes previously serialized
     * instances unreadable.
     */
    private static final long serialVersionUID = 2125889577L;

    /**
     * Always exactly 24 bytes: copy_from, clear and every serializer in the type support index
     * 0..23, so a shorter array throws and extra bytes are ignored.
     */
    public byte[] value = new byte[24];

    public InstanceHandle_t() {

    }

    /**
     * Copy constructor.
     *
     * @param other the InstanceHandle_t to copy
     */
    public InstanceHandle_t(InstanceHandle_t other) {

        this();
        // A null argument throws NullPointerException, because copy_from reads its value array.
        copy_from(other);
    }

    /**
     * Allocates a new InstanceHandle_t with every member at its initial value.
     */
    public static Object create() {

        InstanceHandle_t self;
        self = new InstanceHandle_t();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        for (int i1__ = 0; i1__ < 24; ++i1__) {
            value[i1__] = (byte) 0;
        }
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Exact class match, so an instance of a subclass never equals an instance of this class.
        if (getClass() != o.getClass()) {
            return false;
        }

        InstanceHandle_t otherObj = (InstanceHandle_t) o;

        if (!Arrays.equals(value, otherObj.value)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Content-based like equals, so equal arrays give equal hashes.
        __result = 31 * __result + Arrays.hashCode(value);
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a InstanceHandle_t, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        InstanceHandle_t typedSrc = (InstanceHandle_t) src;
        InstanceHandle_t typedDst = this;

        // Copies into the existing array without replacing it; throws ClassCastException if src is
        // another type.
        System.arraycopy(typedSrc.value, 0, typedDst.value, 0, 24);

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this InstanceHandle_t, one member a line.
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
        for (int i1__ = 0; i1__ < 24; ++i1__) {
            if (i1__ != 0) {
                strBuffer.append(", ");
            }
            // Bytes print as signed decimals, -128 to 127.
            strBuffer.append(value[i1__]);
        }
        strBuffer.append("\n");

        return strBuffer.toString();
    }

}
