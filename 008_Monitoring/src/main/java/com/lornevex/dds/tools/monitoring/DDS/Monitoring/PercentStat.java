/*
 * Holds five plain numeric fields and gives them value semantics. create() builds a zeroed
 * instance, copy_from assigns field by field, and equals and hashCode use all five fields.
 * toString renders the fields as indented text.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class PercentStat implements Copyable, Serializable{

    private static final long serialVersionUID = -1598664217L;


    /**
     * The type code declares this member as unsigned 32-bit, but a Java int holds it, so values
     * above 2147483647 read as negative.
     */
    public int  period_ms = 0;


    public int  count = 0;


    /**
     * Java byte is signed, while the type code declares this member as unsigned 8-bit, so 200
     * reads back here as -56.
     */
    public byte   mean = 0;


    public byte   min = 0;


    public byte   max = 0;




    public PercentStat() {

    }
    public PercentStat(PercentStat other) {

        this();
        // Calling copy_from makes this a field-by-field copy of other; a null other throws
        // NullPointerException.
        copy_from(other);
    }


    /**
     * Returns Object so the sequence classes can call it and cast; clear() re-zeroes fields the
     * initializers already set to 0.
     */
    public static Object create() {

        PercentStat self;
        self = new PercentStat();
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
     * Only an object of exactly the same runtime class with all five fields equal matches, so a
     * subclass instance never does.
     */
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if(getClass() != o.getClass()) {
            return false;
        }

        PercentStat otherObj = (PercentStat)o;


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


    /**
     * Folds the fields with multiplier 31 and lets int overflow wrap; example: all fields 0 except
     * max 3 gives 31^5 + 3 = 28629154.
     */
    public int hashCode() {

        int __result = 1;

        __result = 31 * __result + period_ms;


        __result = 31 * __result + count;


        __result = 31 * __result + mean;


        __result = 31 * __result + min;


        __result = 31 * __result + max;

        return __result;
    }


    /**
     * A non-PercentStat src throws ClassCastException and a null one throws NullPointerException;
     * it returns this so callers can assign the result.
     */
    public Object copy_from(Object src) {

        PercentStat typedSrc = (PercentStat) src;
        PercentStat typedDst = this;

        typedDst.period_ms = typedSrc.period_ms;
        typedDst.count = typedSrc.count;
        typedDst.mean = typedSrc.mean;
        typedDst.min = typedSrc.min;
        typedDst.max = typedSrc.max;

        return this;
    }

    public String toString(){
        return toString("", 0);
    }


    /**
     * A null desc omits the heading line; each field line is indented one level deeper than
     * indent.
     */
    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();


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
