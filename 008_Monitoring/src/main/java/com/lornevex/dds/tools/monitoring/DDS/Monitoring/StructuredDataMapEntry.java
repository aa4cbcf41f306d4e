package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::StructuredDataMapEntry.
 */
public class StructuredDataMapEntry implements Copyable, Serializable {

    private static final long serialVersionUID = 14664873L;

    public String key = "";

    public NameValuePairSeq pairs = new NameValuePairSeq(0);

    public StructuredDataMapEntry() {

    }

    /**
     * Copy constructor.
     *
     * @param other the StructuredDataMapEntry to copy
     */
    public StructuredDataMapEntry(StructuredDataMapEntry other) {

        // this() runs first so that pairs is a non-null sequence before copy_from copies into it.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new StructuredDataMapEntry with every member at its initial value.
     */
    public static Object create() {

        StructuredDataMapEntry self;
        self = new StructuredDataMapEntry();
        // A new object already holds these values. Calling clear keeps create in step with
        // whatever clear resets.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        key = "";
        // pairs is public and may have been set to null. clear leaves it null rather than
        // allocating a new sequence.
        if (pairs != null) {
            pairs.clear();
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

        StructuredDataMapEntry otherObj = (StructuredDataMapEntry) o;

        // Both key and pairs must be non-null here and in hashCode, or a NullPointerException is
        // thrown.
        if (!key.equals(otherObj.key)) {
            return false;
        }
        if (!pairs.equals(otherObj.pairs)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Combines the members in the same order equals compares them, so equal entries give equal
        // hashes.
        __result = 31 * __result + key.hashCode();
        __result = 31 * __result + pairs.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a StructuredDataMapEntry, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // src must be a StructuredDataMapEntry, or a ClassCastException is thrown.
        StructuredDataMapEntry typedSrc = (StructuredDataMapEntry) src;
        StructuredDataMapEntry typedDst = this;

        // The String is shared because it is immutable. pairs is copied into this object's
        // existing sequence, so the sequence instance itself is kept.
        typedDst.key = typedSrc.key;
        typedDst.pairs.copy_from(typedSrc.pairs);

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this StructuredDataMapEntry, one member a line.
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
        strBuffer.append("key: ").append(key).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("pairs:\n");
        // Each element's heading is its index, indented one level below "pairs:".
        for (int i__ = 0; i__ < pairs.size(); ++i__) {
            strBuffer.append(pairs.get(i__).toString(Integer.toString(i__), indent + 2));
        }

        return strBuffer.toString();
    }

}
