package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::TypeSupportQosPolicy.
 */
public class TypeSupportQosPolicy implements Copyable, Serializable {

    /**
     * Fixed so that Java serialization of previously stored objects keeps working; changing it
     * breaks reading them back.
     */
    private static final long serialVersionUID = 1367672560L;

    /**
     * Starts at the enum's ordinal 0, the same value the type code declares as this member's
     * default; keep the two in step.
     */
    public CdrPaddingKind cdr_padding_kind = CdrPaddingKind.valueOf(0);

    public TypeSupportQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the TypeSupportQosPolicy to copy
     */
    public TypeSupportQosPolicy(TypeSupportQosPolicy other) {

        this();
        copy_from(other);
    }

    /**
     * Allocates a new TypeSupportQosPolicy with every member at its initial value.
     */
    public static Object create() {

        TypeSupportQosPolicy self;
        self = new TypeSupportQosPolicy();
        // The constructor already sets the same value; clear() keeps create() matching what reuse
        // after clear() gives.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        cdr_padding_kind = CdrPaddingKind.valueOf(0);
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // An exact class match, so a subclass instance never equals a TypeSupportQosPolicy even
        // with the same member value.
        if (getClass() != o.getClass()) {
            return false;
        }

        TypeSupportQosPolicy otherObj = (TypeSupportQosPolicy) o;

        if (!cdr_padding_kind.equals(otherObj.cdr_padding_kind)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Uses only the member that equals compares, so equal objects always hash alike, e.g. 31 *
        // 1 + h for member hash h.
        __result = 31 * __result + cdr_padding_kind.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a TypeSupportQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src of any other class throws ClassCastException, and a null src throws
        // NullPointerException on the next line.
        TypeSupportQosPolicy typedSrc = (TypeSupportQosPolicy) src;
        TypeSupportQosPolicy typedDst = this;

        typedDst.cdr_padding_kind = typedSrc.cdr_padding_kind;

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this TypeSupportQosPolicy, one member a line.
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

        // The member goes one level deeper than the heading.
        strBuffer.append(cdr_padding_kind.toString("cdr_padding_kind ", indent + 1));

        return strBuffer.toString();
    }

}
