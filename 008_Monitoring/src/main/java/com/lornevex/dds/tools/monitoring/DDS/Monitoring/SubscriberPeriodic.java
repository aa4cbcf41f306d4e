/*
 * A value holder whose only content is the public int __empty_dummy. Equality, hashing, copying
 * and indented text output all work on that single field. create() returns a cleared instance,
 * copy_from overwrites the field from another instance and returns this, and toString writes a
 * description line followed by the field one indent level deeper, the same layout SubscriberEvent
 * uses.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class SubscriberPeriodic implements Copyable, Serializable {

    // Constructors -----------------------------------------------------------

    public SubscriberPeriodic() {

    }

    /**
     * Copies from other right after default construction; a null other makes copy_from throw
     * NullPointerException when it reads the field.
     */
    public SubscriberPeriodic(SubscriberPeriodic other) {

        this();
        copy_from(other);
    }

    // --- Static: ----------------------------------------------------------

    public static java.lang.Object create() {

        SubscriberPeriodic self;
        self = new SubscriberPeriodic();
        self.clear();

        return self;
    }

    public void clear() {

        // Resets to 0, the same value the field starts with.
        __empty_dummy = 0;

    }

    // --- Equals:
    // ----------------------------------------------------------

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Only an object of exactly this runtime class can be equal, and then only when the int
        // values match.
        if (getClass() != o.getClass()) {
            return false;
        }

        SubscriberPeriodic otherObj = (SubscriberPeriodic) o;
        if (__empty_dummy != otherObj.__empty_dummy) {
            return false;
        }

        return true;
    }

    // --- HashCode:
    // ---------------------------------------------------------

    public int hashCode() {

        int __result = 1;
        // With __empty_dummy 0 this gives 31 * 1 + 0 = 31; with 5 it gives 36.
        __result = 31 * __result + __empty_dummy;

        return __result;
    }

    // --- Copy: ------------------------------------------------------------

    public Object copy_from(java.lang.Object src) {

        // A src of another type throws ClassCastException; the int is copied by value.
        SubscriberPeriodic typedSrc = (SubscriberPeriodic) src;
        SubscriberPeriodic typedDst = this;

        typedDst.__empty_dummy = typedSrc.__empty_dummy;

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
        // Writes one __empty_dummy: value line at indent + 1, even when desc is null.
        strBuffer.append("__empty_dummy: ").append(__empty_dummy).append("\n");

        return strBuffer.toString();
    }

    // --- Fields:
    // ------------------------------------------------------------

    public int __empty_dummy = 0;

    // --- Constants: -------------------------------------------------------

    private static final long serialVersionUID = 1750509823L;
}
