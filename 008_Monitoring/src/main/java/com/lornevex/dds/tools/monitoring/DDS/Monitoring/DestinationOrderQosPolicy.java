package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::DestinationOrderQosPolicy.
 */
public class DestinationOrderQosPolicy implements Copyable, Serializable {

    private static final long serialVersionUID = 752468883L;

    /**
     * Each member starts at its default: ordinal 0 for the enums and a fresh Duration_t.
     */
    public DestinationOrderQosPolicyKind kind = DestinationOrderQosPolicyKind.valueOf(0);

    public DestinationOrderQosPolicyScopeKind scope = DestinationOrderQosPolicyScopeKind.valueOf(0);

    public Duration_t source_timestamp_tolerance = (Duration_t) Duration_t.create();

    public DestinationOrderQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the DestinationOrderQosPolicy to copy
     */
    public DestinationOrderQosPolicy(DestinationOrderQosPolicy other) {

        this();
        copy_from(other);
    }

    /**
     * Allocates a new DestinationOrderQosPolicy with every member at its initial value.
     */
    public static Object create() {

        DestinationOrderQosPolicy self;
        self = new DestinationOrderQosPolicy();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        kind = DestinationOrderQosPolicyKind.valueOf(0);
        scope = DestinationOrderQosPolicyScopeKind.valueOf(0);
        // Duration_t is cleared in place rather than replaced, so a caller holding it sees the
        // reset.
        if (source_timestamp_tolerance != null) {
            source_timestamp_tolerance.clear();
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

        DestinationOrderQosPolicy otherObj = (DestinationOrderQosPolicy) o;

        // Assumes every member is non-null, as the initializers and clear() leave them.
        if (!kind.equals(otherObj.kind)) {
            return false;
        }
        if (!scope.equals(otherObj.scope)) {
            return false;
        }
        if (!source_timestamp_tolerance.equals(otherObj.source_timestamp_tolerance)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same members as equals, so equal objects hash alike.
        int __result = 1;
        __result = 31 * __result + kind.hashCode();
        __result = 31 * __result + scope.hashCode();
        __result = 31 * __result + source_timestamp_tolerance.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a DestinationOrderQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        DestinationOrderQosPolicy typedSrc = (DestinationOrderQosPolicy) src;
        DestinationOrderQosPolicy typedDst = this;

        // Enum constants are shared, so the reference itself is copied.
        typedDst.kind = typedSrc.kind;
        typedDst.scope = typedSrc.scope;
        // Copies into the existing Duration_t and keeps the object copy_from returns.
        typedDst.source_timestamp_tolerance = (Duration_t) typedDst.source_timestamp_tolerance.copy_from(typedSrc.source_timestamp_tolerance);

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this DestinationOrderQosPolicy, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        // A null desc leaves out the heading line, but members still indent at indent + 1.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        strBuffer.append(kind.toString("kind ", indent + 1));
        strBuffer.append(scope.toString("scope ", indent + 1));
        strBuffer.append(source_timestamp_tolerance.toString("source_timestamp_tolerance ", indent + 1));

        return strBuffer.toString();
    }

}
