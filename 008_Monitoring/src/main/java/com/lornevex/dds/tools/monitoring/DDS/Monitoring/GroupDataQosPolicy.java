package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.ByteSeq;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::GroupDataQosPolicy.
 */
public class GroupDataQosPolicy implements Copyable, Serializable {

    private static final long serialVersionUID = 144415067L;

    /**
     * Starts as an empty sequence. equals, hashCode and copy_from read it with no null check, so
     * it must stay non-null.
     */
    public ByteSeq value = new ByteSeq(0);

    public GroupDataQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the GroupDataQosPolicy to copy
     */
    public GroupDataQosPolicy(GroupDataQosPolicy other) {

        this();
        // this() creates the member sequence before copy_from fills it. A null other throws
        // NullPointerException in copy_from.
        copy_from(other);
    }

    /**
     * Allocates a new GroupDataQosPolicy with every member at its initial value.
     */
    public static Object create() {

        GroupDataQosPolicy self;
        self = new GroupDataQosPolicy();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        if (value != null) {
            value.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Comparing exact classes means an instance of a subclass is never equal to a
        // GroupDataQosPolicy.
        if (getClass() != o.getClass()) {
            return false;
        }

        GroupDataQosPolicy otherObj = (GroupDataQosPolicy) o;

        if (!value.equals(otherObj.value)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Depends only on value, as equals does, so equal objects hash alike.
        __result = 31 * __result + value.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a GroupDataQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        GroupDataQosPolicy typedSrc = (GroupDataQosPolicy) src;
        GroupDataQosPolicy typedDst = this;

        // Copies into this object's own sequence rather than assigning the reference, so source
        // and destination keep separate ByteSeq instances.
        typedDst.value.copy_from(typedSrc.value);

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this GroupDataQosPolicy, one member a line.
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
        // An empty sequence prints as "value: " followed by the newline.
        for (int i__ = 0; i__ < value.size(); ++i__) {
            if (i__ != 0) {
                strBuffer.append(", ");
            }
            strBuffer.append(value.get(i__));
        }
        strBuffer.append("\n");

        return strBuffer.toString();
    }

}
