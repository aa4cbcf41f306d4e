/*
 * Holds five 32-bit statistics (period_ms, count, mean, min, max) as a mutable value object.
 * create() and clear() reset every field to zero, and copy_from and the copy constructor copy all
 * five fields. equals and hashCode both walk the same five fields, so equal objects always hash
 * alike. toString renders one indented line per field under an optional header.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class Int32Stat implements Copyable, Serializable
{
    private static final long serialVersionUID = 1858338736L;

    public int period_ms = 0;
    public int count = 0;
    public int mean = 0;
    public int min = 0;
    public int max = 0;





    public Int32Stat() {
    }
    /**
     * Delegates to copy_from, so a null argument throws NullPointerException; since every field is
     * a primitive, the new object shares no state with other.
     */
    public Int32Stat (Int32Stat other) {

        this();
        copy_from(other);
    }

    public static Object create() {

        Int32Stat self;
        self = new  Int32Stat();
        self.clear();
        return self;
    }

    public void clear() {

        period_ms = 0;
        count = 0;
        mean = 0;
        min = 0;
        max = 0;
    }

    /**
     * Requires the exact same runtime class, so an instance of a subclass never equals an
     * Int32Stat.
     */
    public boolean equals(Object o) {

        if(o == null) {
            return false;
        }
        if(getClass() != o.getClass()) {
            return false;
        }

        Int32Stat otherObj = (Int32Stat)o;
        if(period_ms != otherObj.period_ms) {
            return false;
        }
        if(count != otherObj.count) {
            return false;
        }
        if(mean != otherObj.mean) {
            return false;
        }
        if(min != otherObj.min) {
            return false;
        }
        if(max != otherObj.max) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Standard multiply-by-31 fold over the fields; with all fields zero the result is 31^5 =
        // 28629151.
        int __result = 1;
        __result = 31 * __result + period_ms;
        __result = 31 * __result + count;
        __result = 31 * __result + mean;
        __result = 31 * __result + min;
        __result = 31 * __result + max;

        return __result;
    }

    /**
     * Overwrites all five fields from src and returns this; src must be an Int32Stat or the cast
     * throws ClassCastException.
     */
    public Object copy_from(Object src) {

        Int32Stat typedSrc = (Int32Stat) src;
        Int32Stat typedDst = this;

        typedDst.period_ms = typedSrc.period_ms;
        typedDst.count = typedSrc.count;
        typedDst.mean = typedSrc.mean;
        typedDst.min = typedSrc.min;
        typedDst.max = typedSrc.max;

        return this;
    }

    public String toString() {

        return this.toString("", 0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        // Only a null desc suppresses the header, so the empty string passed by toString() still
        // prints a header line ending in a colon.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("period_ms: ").append(period_ms).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("count: ").append(count).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("mean: ").append(mean).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("min: ").append(min).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("max: ").append(max).append("\n");

        return strBuffer.toString();
    }

}
