/*
 * A value holder for one boolean, vendor_specific_entity, with equality, hashing, copying and
 * indented text output over that field. create() returns an instance cleared to false, copy_from
 * overwrites the flag from another instance and returns this, and toString prints a description
 * line and then the flag one indent level deeper. SubscriberEvent holds one of these in its
 * qos_protocol field and copies it through create() and copy_from.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class SubscriberProtocolQosPolicy implements Copyable, Serializable {

    // Constructors -----------------------------------------------------------

    public SubscriberProtocolQosPolicy() {

    }

    /**
     * Copies from other after default construction; a null other makes copy_from throw
     * NullPointerException when it reads the flag.
     */
    public SubscriberProtocolQosPolicy(SubscriberProtocolQosPolicy other) {

        this();
        copy_from(other);
    }

    // --- Static: ----------------------------------------------------------

    public static java.lang.Object create() {

        SubscriberProtocolQosPolicy self;
        self = new SubscriberProtocolQosPolicy();
        self.clear();

        return self;
    }

    public void clear() {

        // Resets to false, the field's initial value.
        vendor_specific_entity = false;

    }

    // --- Equals:
    // ----------------------------------------------------------

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Requires the exact same runtime class, so a subclass instance is never equal; the flag
        // is then compared directly.
        if (getClass() != o.getClass()) {
            return false;
        }

        SubscriberProtocolQosPolicy otherObj = (SubscriberProtocolQosPolicy) o;
        if (vendor_specific_entity != otherObj.vendor_specific_entity) {
            return false;
        }

        return true;
    }

    // --- HashCode:
    // ---------------------------------------------------------

    public int hashCode() {

        int __result = 1;
        // Maps true to 1 and false to 0 before folding, so the result is 32 for true and 31 for
        // false.
        __result = 31 * __result + (vendor_specific_entity ? 1 : 0);

        return __result;
    }

    // --- Copy: ------------------------------------------------------------

    public Object copy_from(java.lang.Object src) {

        // A src of another type throws ClassCastException; the boolean is copied by value.
        SubscriberProtocolQosPolicy typedSrc = (SubscriberProtocolQosPolicy) src;
        SubscriberProtocolQosPolicy typedDst = this;

        typedDst.vendor_specific_entity = typedSrc.vendor_specific_entity;

        return this;
    }

    public String toString() {
        return toString("", 0);
    }

    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent + 1);
        // Writes the flag as true or false on its own line at indent + 1, whether or not desc is
        // null.
        strBuffer.append("vendor_specific_entity: ")
                .append(vendor_specific_entity).append("\n");

        return strBuffer.toString();
    }

    // --- Fields:
    // ------------------------------------------------------------

    public boolean vendor_specific_entity = false;

    // --- Constants: -------------------------------------------------------

    private static final long serialVersionUID = 2074954924L;
}
