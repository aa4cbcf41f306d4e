package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.infrastructure.ShortSeq;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Value type of DDS::Monitoring::Locator_t.
 */
public class Locator_t implements Copyable, Serializable {

    private static final long serialVersionUID = 342815215L;

    public int kind = 0;

    public int _port = 0;

    /**
     * Fixed at 16 bytes. clear, copy_from and toString index 0 to 15 without checking the length,
     * so this array must not be replaced by a shorter one.
     */
    public byte[] address = new byte[16];

    /**
     * equals, hashCode, copy_from and toString assume this is non-null. Only clear checks for
     * null.
     */
    public ShortSeq encapsulations = new ShortSeq(0);

    public Locator_t() {

    }

    /**
     * Copy constructor.
     *
     * @param other the Locator_t to copy
     */
    public Locator_t(Locator_t other) {

        // this() runs first, so copy_from has the array and sequence to copy into. other must not
        // be null.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new Locator_t with every member at its initial value.
     */
    public static Object create() {

        Locator_t self;
        self = new Locator_t();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        // Resets in place. The address array and the encapsulations sequence are kept, so a
        // cleared object can be filled again without allocating.
        kind = 0;
        _port = 0;
        for (int i1__ = 0; i1__ < 16; ++i1__) {
            address[i1__] = (byte) 0;
        }
        if (encapsulations != null) {
            encapsulations.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        Locator_t otherObj = (Locator_t) o;

        if (kind != otherObj.kind) {
            return false;
        }
        if (_port != otherObj._port) {
            return false;
        }
        if (!Arrays.equals(address, otherObj.address)) {
            return false;
        }
        if (!encapsulations.equals(otherObj.encapsulations)) {
            return false;
        }

        return true;
    }

    /**
     * Members are mixed in the same order that equals compares them, so equal objects always hash
     * alike. For example, with kind 1 and _port 2 the first steps give 31*(31+1)+2 = 994 before
     * address and encapsulations are mixed in.
     */
    @Override
    public int hashCode() {
        int __result = 1;
        __result = 31 * __result + kind;
        __result = 31 * __result + _port;
        __result = 31 * __result + Arrays.hashCode(address);
        __result = 31 * __result + encapsulations.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a Locator_t, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        Locator_t typedSrc = (Locator_t) src;
        Locator_t typedDst = this;

        typedDst.kind = typedSrc.kind;
        typedDst._port = typedSrc._port;
        // address is copied into this object's own array, and encapsulations into its own
        // sequence, so neither is shared with src.
        System.arraycopy(typedSrc.address, 0, typedDst.address, 0, 16);
        typedDst.encapsulations.copy_from(typedSrc.encapsulations);

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this Locator_t, one member a line.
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
        strBuffer.append("kind: ").append(kind).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("_port: ").append(_port).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("address: ");
        for (int i1__ = 0; i1__ < 16; ++i1__) {
            if (i1__ != 0) {
                strBuffer.append(", ");
            }
            // Bytes print as signed decimals, so 0x80 shows as -128.
            strBuffer.append(address[i1__]);
        }
        strBuffer.append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("encapsulations: ");
        for (int i__ = 0; i__ < encapsulations.size(); ++i__) {
            if (i__ != 0) {
                strBuffer.append(", ");
            }
            strBuffer.append(encapsulations.get(i__));
        }
        strBuffer.append("\n");

        return strBuffer.toString();
    }

}
