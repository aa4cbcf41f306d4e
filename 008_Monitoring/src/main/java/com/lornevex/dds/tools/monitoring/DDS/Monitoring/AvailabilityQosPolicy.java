/*
 * Holds a record of one flag, two Duration_t values and an EndpointGroup_tSeq as public fields.
 * create and clear reset the fields in place, and copy_from copies into the nested objects this
 * instance already owns. equals, hashCode and toString go over the four fields in declaration
 * order. The sequence field is handled differently from the others: clear calls its clear,
 * copy_from fills it in place and ignores the returned value, and toString prints one entry per
 * element.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::AvailabilityQosPolicy.
 */
public class AvailabilityQosPolicy implements Copyable, Serializable {

    private static final long serialVersionUID = 299871001L;

    public boolean enable_required_subscriptions = false;

    public Duration_t max_data_availability_waiting_time = (Duration_t) Duration_t.create();

    public Duration_t max_endpoint_availability_waiting_time = (Duration_t) Duration_t.create();

    /**
     * This sequence object is created once here; clear and copy_from act on it in place and never
     * replace it.
     */
    public EndpointGroup_tSeq required_matched_endpoint_groups = new EndpointGroup_tSeq(0);

    public AvailabilityQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the AvailabilityQosPolicy to copy
     */
    public AvailabilityQosPolicy(AvailabilityQosPolicy other) {

        // this() runs the initializers first, so the nested objects exist before copy_from writes
        // into them.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new AvailabilityQosPolicy with every member at its initial value.
     */
    public static Object create() {

        AvailabilityQosPolicy self;
        self = new AvailabilityQosPolicy();
        // The field initializers have already run; clear then also calls clear on each nested
        // object.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        enable_required_subscriptions = false;
        // A null field, which is possible because the fields are public, is skipped and stays
        // null.
        if (max_data_availability_waiting_time != null) {
            max_data_availability_waiting_time.clear();
        }
        if (max_endpoint_availability_waiting_time != null) {
            max_endpoint_availability_waiting_time.clear();
        }
        if (required_matched_endpoint_groups != null) {
            required_matched_endpoint_groups.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Comparing exact classes means a subclass instance never equals an instance of this
        // class.
        if (getClass() != o.getClass()) {
            return false;
        }

        AvailabilityQosPolicy otherObj = (AvailabilityQosPolicy) o;

        if (enable_required_subscriptions != otherObj.enable_required_subscriptions) {
            return false;
        }
        if (!max_data_availability_waiting_time.equals(otherObj.max_data_availability_waiting_time)) {
            return false;
        }
        if (!max_endpoint_availability_waiting_time.equals(otherObj.max_endpoint_availability_waiting_time)) {
            return false;
        }
        // The sequences are compared with their own equals, not by reference.
        if (!required_matched_endpoint_groups.equals(otherObj.required_matched_endpoint_groups)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier fold in field order; with enable_required_subscriptions true it
        // gives 31*1+1=32, then 31*32=992 plus the first Duration_t's hash, and so on. int
        // overflow wraps.
        int __result = 1;
        __result = 31 * __result + (enable_required_subscriptions ? 1 : 0);
        __result = 31 * __result + max_data_availability_waiting_time.hashCode();
        __result = 31 * __result + max_endpoint_availability_waiting_time.hashCode();
        __result = 31 * __result + required_matched_endpoint_groups.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a AvailabilityQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        AvailabilityQosPolicy typedSrc = (AvailabilityQosPolicy) src;
        AvailabilityQosPolicy typedDst = this;

        typedDst.enable_required_subscriptions = typedSrc.enable_required_subscriptions;
        // The Duration_t copy_from writes into the existing instance, and its return value is
        // stored back in the field.
        typedDst.max_data_availability_waiting_time = (Duration_t) typedDst.max_data_availability_waiting_time.copy_from(typedSrc.max_data_availability_waiting_time);
        typedDst.max_endpoint_availability_waiting_time = (Duration_t) typedDst.max_endpoint_availability_waiting_time.copy_from(typedSrc.max_endpoint_availability_waiting_time);
        // The return value is not stored here; the existing sequence is filled in place, so the
        // field keeps referring to the same sequence object.
        typedDst.required_matched_endpoint_groups.copy_from(typedSrc.required_matched_endpoint_groups);

        return this;
    }

    @Override
    public String toString() {
        // An empty non-null heading makes the output open with a line holding only a colon.
        return toString("", 0);
    }

    /**
     * Printable form of this AvailabilityQosPolicy, one member a line.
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
        strBuffer.append("enable_required_subscriptions: ").append(enable_required_subscriptions).append("\n");
        strBuffer.append(max_data_availability_waiting_time.toString("max_data_availability_waiting_time ", indent + 1));
        strBuffer.append(max_endpoint_availability_waiting_time.toString("max_endpoint_availability_waiting_time ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        // The sequence label is printed by hand, then each element at indent + 2 with its index as
        // heading; two elements get headings "0" and "1", and an empty sequence prints the label
        // alone.
        strBuffer.append("required_matched_endpoint_groups:\n");
        for (int i__ = 0; i__ < required_matched_endpoint_groups.size(); ++i__) {
            strBuffer.append(required_matched_endpoint_groups.get(i__).toString(Integer.toString(i__), indent + 2));
        }

        return strBuffer.toString();
    }

}
