package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::TransportInfoList.
 */
public class TransportInfoList implements Copyable, Serializable {

    private static final long serialVersionUID = 149037167L;

    public TransportInfo_tSeq value = new TransportInfo_tSeq(0);

    public TransportInfoList() {

    }

    /**
     * Copy constructor.
     *
     * @param other the TransportInfoList to copy
     */
    public TransportInfoList(TransportInfoList other) {

        this();
        copy_from(other);
    }

    /**
     * Allocates a new TransportInfoList with every member at its initial value.
     */
    public static Object create() {

        TransportInfoList self;
        self = new TransportInfoList();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        // The member is public and may have been set to null. equals and hashCode do not guard
        // against that.
        if (value != null) {
            value.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // The classes are compared exactly, so a subclass instance is never equal to a base
        // instance.
        if (getClass() != o.getClass()) {
            return false;
        }

        TransportInfoList otherObj = (TransportInfoList) o;

        if (!value.equals(otherObj.value)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // With a member hash of 5 the result is 31 * 1 + 5 = 36.
        __result = 31 * __result + value.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a TransportInfoList, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        TransportInfoList typedSrc = (TransportInfoList) src;
        TransportInfoList typedDst = this;

        // Copies into the existing sequence, so this object keeps its own sequence instance.
        typedDst.value.copy_from(typedSrc.value);

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this TransportInfoList, one member a line.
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
        strBuffer.append("value:\n");
        // Each element is printed as its own block, headed by its index and indented two levels
        // below the heading. An empty list prints only the "value:" line.
        for (int i__ = 0; i__ < value.size(); ++i__) {
            strBuffer.append(value.get(i__).toString(Integer.toString(i__), indent + 2));
        }

        return strBuffer.toString();
    }

}
