/*
 * Wraps a single Duration_t as a copyable, serializable policy value. Every operation delegates to
 * the nested duration. clear resets it, equals and hashCode compare and hash it, and copy_from
 * copies into it. toString prints it one level deeper under an optional header.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class LatencyBudgetQosPolicy implements Copyable, Serializable
{
    private static final long serialVersionUID = -1803907796L;

    /**
     * Starts as a ready Duration_t so copy_from has a target. Only clear tolerates a null here;
     * equals, hashCode, copy_from and toString would throw NullPointerException.
     */
    public Duration_t duration = (Duration_t) Duration_t.create();





    public LatencyBudgetQosPolicy() {
    }
    public LatencyBudgetQosPolicy (LatencyBudgetQosPolicy other) {

        this();
        copy_from(other);
    }

    public static Object create() {

        LatencyBudgetQosPolicy self;
        self = new  LatencyBudgetQosPolicy();
        self.clear();
        return self;
    }

    public void clear() {

        if(duration != null) {
            duration.clear();
        }
    }

    public boolean equals(Object o) {

        if(o == null) {
            return false;
        }
        if(getClass() != o.getClass()) {
            return false;
        }

        LatencyBudgetQosPolicy otherObj = (LatencyBudgetQosPolicy)o;
        if(!duration.equals(otherObj.duration)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int __result = 1;
        __result = 31 * __result + duration.hashCode();

        return __result;
    }

    public Object copy_from(Object src) {

        LatencyBudgetQosPolicy typedSrc = (LatencyBudgetQosPolicy) src;
        LatencyBudgetQosPolicy typedDst = this;

        // Delegates to Duration_t.copy_from on the existing duration and stores its return value;
        // a null src throws NullPointerException.
        typedDst.duration = (Duration_t) typedDst.duration.copy_from(typedSrc.duration);

        return this;
    }

    public String toString() {

        return this.toString("", 0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // This method supplies only the nested label and the indent+1; Duration_t.toString decides
        // its own layout.
        strBuffer.append(duration.toString("duration ", indent+1));

        return strBuffer.toString();
    }

}
