/*
 * Holds a Duration_t as the only field of a copyable, serializable policy object. The duration
 * object is created with the policy and then reused. clear resets it in place, and copy_from
 * copies into it. equals, hashCode and toString all delegate to it.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class LifespanQosPolicy implements Copyable, Serializable
{
    private static final long serialVersionUID = 874369L;

    /**
     * Must stay non-null: clear checks for null, but equals, hashCode, copy_from and toString
     * dereference it directly.
     */
    public Duration_t duration = (Duration_t) Duration_t.create();





    public LifespanQosPolicy() {
    }
    /**
     * Copies other through copy_from, so a null other throws NullPointerException.
     */
    public LifespanQosPolicy (LifespanQosPolicy other) {

        this();
        copy_from(other);
    }

    public static Object create() {

        LifespanQosPolicy self;
        self = new  LifespanQosPolicy();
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

        LifespanQosPolicy otherObj = (LifespanQosPolicy)o;
        if(!duration.equals(otherObj.duration)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int __result = 1;
        // Equal durations give equal hashes, matching equals; the result is 31 +
        // duration.hashCode().
        __result = 31 * __result + duration.hashCode();

        return __result;
    }

    public Object copy_from(Object src) {

        LifespanQosPolicy typedSrc = (LifespanQosPolicy) src;
        LifespanQosPolicy typedDst = this;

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

        strBuffer.append(duration.toString("duration ", indent+1));

        return strBuffer.toString();
    }

}
