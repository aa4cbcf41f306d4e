package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::MultiChannelQosPolicy.
 * Optional members are null when absent.
 */
public class MultiChannelQosPolicy implements Copyable, Serializable {

    /**
     * Fixed serialization version; changing it makes streams written by one build unreadable by
     * the other.
     */
    private static final long serialVersionUID = 961075993L;

    /**
     * Never null after construction; equals and hashCode call it without a null check.
     */
    public ChannelSettings_tSeq channels = new ChannelSettings_tSeq(0);

    /**
     * Optional member: null means absent, and clear puts it back to null.
     */
    public String filter_name = null;

    public MultiChannelQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the MultiChannelQosPolicy to copy
     */
    public MultiChannelQosPolicy(MultiChannelQosPolicy other) {

        this();
        copy_from(other);
    }

    /**
     * Allocates a new MultiChannelQosPolicy with every member at its initial value.
     */
    public static Object create() {

        MultiChannelQosPolicy self;
        self = new MultiChannelQosPolicy();
        // Empties channels and sets filter_name to null.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        if (channels != null) {
            channels.clear();
        }
        filter_name = null;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        MultiChannelQosPolicy otherObj = (MultiChannelQosPolicy) o;

        if (!channels.equals(otherObj.channels)) {
            return false;
        }
        // Two null filter_names are equal; null and non-null are not.
        if ((filter_name == null && otherObj.filter_name != null) ||
            (filter_name != null && otherObj.filter_name == null)) {
            return false;
        }
        if (filter_name != null && !filter_name.equals(otherObj.filter_name)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        __result = 31 * __result + channels.hashCode();
        // A null filter_name adds nothing to the hash, consistent with equals.
        if (filter_name != null) {
            __result = 31 * __result + filter_name.hashCode();
        }
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a MultiChannelQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // Throws ClassCastException if src is another type, and NullPointerException if src is
        // null.
        MultiChannelQosPolicy typedSrc = (MultiChannelQosPolicy) src;
        MultiChannelQosPolicy typedDst = this;

        // Elements are copied into the existing sequence; the String is shared, which is harmless
        // since Strings are immutable.
        typedDst.channels.copy_from(typedSrc.channels);
        typedDst.filter_name = typedSrc.filter_name;

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this MultiChannelQosPolicy, one member a line.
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
        strBuffer.append("channels:\n");
        // Each channel is printed under its index as heading, one level deeper.
        for (int i__ = 0; i__ < channels.size(); ++i__) {
            strBuffer.append(channels.get(i__).toString(Integer.toString(i__), indent + 2));
        }
        CdrHelper.printIndent(strBuffer, indent + 1);
        // A null filter_name prints as "null".
        strBuffer.append("filter_name: ").append(filter_name).append("\n");

        return strBuffer.toString();
    }

}
