/*
 * Holds three FloatStat fields as one value that can be reset, compared, hashed, deep-copied and
 * printed. create builds an instance and then clears it. copy_from copies into the existing nested
 * objects instead of sharing the source's. equals and hashCode visit the same three fields in the
 * same order, so they agree.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class ReceiveStat implements  Copyable, Serializable{


    private static final long serialVersionUID = -1794575604;


    public FloatStat samples_per_s = (FloatStat) FloatStat.create();


    public FloatStat bytes_per_s = (FloatStat) FloatStat.create();


    public FloatStat latency_ms = (FloatStat) FloatStat.create();


    /**
     * Create ReceiveStat instance.
     * 
     * @return newly create ReceiveStat instance.
     */
    public static Object create(){
        ReceiveStat self;
        self = new  ReceiveStat();
        // The field initializers have already created the three FloatStat objects, so clear only
        // resets them.
        self.clear();
        return self;

    }

    /**
     * Re-init.
     *
     */
    public void clear(){
        // Only clear checks for null. equals, hashCode, copy_from and toString dereference all
        // three fields, so they need non-null values.
        if (samples_per_s != null) {
            samples_per_s.clear();
        }

        if (bytes_per_s != null) {
            bytes_per_s.clear();
        }

        if (latency_ms != null) {
            latency_ms.clear();
        }


    }


    /**
     * Check if type is same.
     * 
     * @param o - the specific type. 
     * @return equal or not.
     *
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        // Comparing exact classes means a subclass instance never equals a plain ReceiveStat.
        if (getClass() != o.getClass()) {
            return false;
        }

        ReceiveStat otherObj = (ReceiveStat)o;




        if(!samples_per_s.equals(otherObj.samples_per_s)) {
            return false;
        }


        if(!bytes_per_s.equals(otherObj.bytes_per_s)) {
            return false;
        }


        if(!latency_ms.equals(otherObj.latency_ms)) {
            return false;
        }


        return true;
    }

    /**
     * @return Calculated hashcode for object.
     */
    @Override
    public int hashCode(){
        int __result = 1;


        // With the initial 1 folded three times, the result is 29791 + 961*h1 + 31*h2 + h3,
        // wrapping on int overflow. Reordering these lines changes the hash.
        __result = 31 * __result + samples_per_s.hashCode(); 


        __result = 31 * __result + bytes_per_s.hashCode(); 


        __result = 31 * __result + latency_ms.hashCode(); 


        return __result ;

    }

    /**
     * Copy from object to another.
     */
    @Override
    public Object copy_from(Object src) {

        // A src of another type throws ClassCastException. A null src throws NullPointerException
        // on the first field read.
        ReceiveStat typedSrc = (ReceiveStat) src;
        ReceiveStat typedDst = this;

        typedDst.samples_per_s = ( FloatStat)typedDst.samples_per_s.copy_from(typedSrc.samples_per_s);

        typedDst.bytes_per_s = ( FloatStat)typedDst.bytes_per_s.copy_from(typedSrc.bytes_per_s);

        typedDst.latency_ms = ( FloatStat)typedDst.latency_ms.copy_from(typedSrc.latency_ms);



        return this;
    }

    /**
     * Generate a string with format.
     * 
     * @return - generated string.
     *
     */
    @Override
    public String toString(){
        // The empty description is non-null, so a header line is still written at indent 0.
        return toString("", 0);
    }

    /**
     * Generate a string with format.
     * 
     * @param desc - object name
     * @param indent - current indent level, helpful when printing nested objects
     * @return The full text message
     *
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }


        strBuffer.append(samples_per_s.toString("samples_per_s ", indent+1));




        strBuffer.append(bytes_per_s.toString("bytes_per_s ", indent+1));




        strBuffer.append(latency_ms.toString("latency_ms ", indent+1));


        return strBuffer.toString();



    }

    public ReceiveStat(){

    } ;

    public ReceiveStat(ReceiveStat other) {

        this();
        // other must be a non-null ReceiveStat. Its stats are copied into the objects already
        // built by the field initializers.
        copy_from(other);
    }

}
