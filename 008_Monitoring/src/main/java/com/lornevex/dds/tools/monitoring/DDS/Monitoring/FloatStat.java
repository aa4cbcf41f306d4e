/*
 * A mutable record of one float statistic over a period: the period length in milliseconds, a
 * sample count, and the mean, min and max. create() builds a cleared instance, and copy_from
 * copies the five fields one by one into this object. equals, hashCode and toString each cover all
 * five fields.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;
import java.math.BigInteger;

public class  FloatStat  implements Copyable, Serializable{

    public int period_ms= 0;
    /**
     * Parses "0" into a BigInteger and takes its long value, so the field starts at 0.
     */
    public long count= new BigInteger("0").longValue();
    public float mean= (float)0.0;
    public float min= (float)0.0;
    public float max= (float)0.0;

    public FloatStat (){
    }

    public FloatStat (FloatStat  other){

        this();
        copy_from(other);
    }
    public static Object create(){
        FloatStat  self;
        self = new  FloatStat ();
        self.clear();
        return self;
    }

    public void clear(){

        period_ms= 0;
        count= new BigInteger("0").longValue();
        mean= (float)0.0;
        min= (float)0.0;
        max= (float)0.0;
    }

    public boolean equals(Object o) {

        if (o == null) { return false; }
        if (getClass() != o.getClass()) { return false; }

        FloatStat otherObj = (FloatStat)o;

        if(period_ms != otherObj.period_ms) { return false; }
        if(count != otherObj.count) { return false; }
        // Float fields are compared with !=, so a NaN on either side makes the objects unequal,
        // while 0.0 and -0.0 count as equal.
        if(mean != otherObj.mean) { return false; }
        if(min != otherObj.min) { return false; }
        if(max != otherObj.max) { return false; }

        return true;
    }

    public int hashCode() {
        int __result = 1;
        __result = 31*__result + period_ms;
        // The casts drop the high 32 bits of count and the fraction of each float; for example, a
        // mean of 2.7 adds 2. With all fields zero the running value goes 1, 31, 961, 29791,
        // 923521 and ends at 28629151.
        __result = 31*__result + (int) count;
        __result = 31*__result + (int) mean;
        __result = 31*__result + (int) min;
        __result = 31*__result + (int) max;

        return __result;
    }

    // -----------------------------------------------------------------------
    // Copyable Interface
    // -----------------------------------------------------------------------

    public Object copy_from(Object src) {

        // A null src throws NullPointerException at the first field read, and a src of another
        // class throws ClassCastException.
        FloatStat typedSrc = (FloatStat) src;
        FloatStat typedDst = this;

        typedDst.period_ms = typedSrc.period_ms;
        typedDst.count = typedSrc.count;
        typedDst.mean = typedSrc.mean;
        typedDst.min = typedSrc.min;
        typedDst.max = typedSrc.max;
        return this;
    }

    // -----------------------------------------------------------------------
    // Object Interface
    // -----------------------------------------------------------------------

    public String toString(){
        return toString("", 0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer(); 

        // The header line is written only when desc is non-null; the fields go one indent level
        // deeper than it.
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

    private static final long serialVersionUID = 1106256510L;  

}
