/*
 * Holds eight long counters for a data writer's sample cache: current and peak sample counts, and
 * current and peak counts of alive, disposed and unregistered instances. create() gives a zeroed
 * instance, clear() zeros it again, and copy_from and the copy constructor overwrite it from
 * another instance. equals and hashCode work field by field, and toString gives an indented text
 * dump. Every method touches the fields in the same declaration order, so a new counter must be
 * added to each of them.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class DataWriterCacheStatus implements Copyable, Serializable
{
    /**
     * Fixed serialization version id; serialized instances only deserialize against a class with
     * this same value.
     */
    private static final long serialVersionUID = -1171325163L;

    /**
     * All counters start at zero; nothing here keeps a peak at or above its current value, so that
     * relationship rests on whoever fills the object.
     */
    public long sample_count_peak = 0L;
    public long sample_count = 0L;
    public long alive_instance_count = 0L;
    public long alive_instance_count_peak = 0L;
    public long disposed_instance_count = 0L;
    public long disposed_instance_count_peak = 0L;
    public long unregistered_instance_count = 0L;
    public long unregistered_instance_count_peak = 0L;

    public DataWriterCacheStatus() {

    }
    /**
     * Builds a zeroed instance and then overwrites all eight counters from other; a null other
     * throws NullPointerException.
     */
    public DataWriterCacheStatus (DataWriterCacheStatus other) {

        this();
        copy_from(other);
    }

    /**
     * clear() zeros the fields again although the initializers already did; callers receive Object
     * and must cast.
     */
    public static Object create() {

        DataWriterCacheStatus self;
        self = new  DataWriterCacheStatus();
        self.clear();
        return self;
    }

    public void clear() {

        sample_count_peak = 0L;
        sample_count = 0L;
        alive_instance_count = 0L;
        alive_instance_count_peak = 0L;
        disposed_instance_count = 0L;
        disposed_instance_count_peak = 0L;
        unregistered_instance_count = 0L;
        unregistered_instance_count_peak = 0L;
    }

    /**
     * Equality needs the exact same class and identical values in all eight counters; the first
     * differing counter returns false.
     */
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if(getClass() != o.getClass()) {
            return false;
        }

        DataWriterCacheStatus otherObj = (DataWriterCacheStatus)o;

        if(sample_count_peak != otherObj.sample_count_peak) {
            return false;
        }
        if(sample_count != otherObj.sample_count) {
            return false;
        }
        if(alive_instance_count != otherObj.alive_instance_count) {
            return false;
        }
        if(alive_instance_count_peak != otherObj.alive_instance_count_peak) {
            return false;
        }
        if(disposed_instance_count != otherObj.disposed_instance_count) {
            return false;
        }
        if(disposed_instance_count_peak != otherObj.disposed_instance_count_peak) {
            return false;
        }
        if(unregistered_instance_count != otherObj.unregistered_instance_count) {
            return false;
        }
        if(unregistered_instance_count_peak != otherObj.unregistered_instance_count_peak) {
            return false;
        }
        return true;
    }

    /**
     * Each long is cast to int, keeping only its low 32 bits, so counters that differ only above
     * bit 31 add the same term; for example 4294967296L casts to 0, just like 0L. Equal objects
     * still hash equally, since equals compares the full longs.
     */
    public int hashCode() {

        int __result = 1;
        __result = 31 * __result + (int)sample_count_peak;
        __result = 31 * __result + (int)sample_count;
        __result = 31 * __result + (int)alive_instance_count;
        __result = 31 * __result + (int)alive_instance_count_peak;
        __result = 31 * __result + (int)disposed_instance_count;
        __result = 31 * __result + (int)disposed_instance_count_peak;
        __result = 31 * __result + (int)unregistered_instance_count;
        __result = 31 * __result + (int)unregistered_instance_count_peak;
        return __result;
    }

    /**
    * This is the implementation of the <code>Copyable</code> interface.
    * This method will perform a deep copy of <code>src</code>
    *
    * @param src The Object which contains the data to be copied.
    * @return Returns <code>this</code>.
    * @exception NullPointerException If <code>src</code> is null.
    * @exception ClassCastException If <code>src</code> is not the
    * same type as <code>this</code>.
    * @see com.lornevex.dds.infrastructure.Copyable#copy_from(java.lang.Object)
    */
    public Object copy_from(Object src) {

        // A src that is not a DataWriterCacheStatus fails with ClassCastException here before any
        // counter is written; since all fields are primitives, plain assignment already gives an
        // independent copy.
        DataWriterCacheStatus typedSrc = (DataWriterCacheStatus) src;
        DataWriterCacheStatus typedDst = this;

        typedDst.sample_count_peak = typedSrc.sample_count_peak;
        typedDst.sample_count = typedSrc.sample_count;
        typedDst.alive_instance_count = typedSrc.alive_instance_count;
        typedDst.alive_instance_count_peak = typedSrc.alive_instance_count_peak;
        typedDst.disposed_instance_count = typedSrc.disposed_instance_count;
        typedDst.disposed_instance_count_peak = typedSrc.disposed_instance_count_peak;
        typedDst.unregistered_instance_count = typedSrc.unregistered_instance_count;
        typedDst.unregistered_instance_count_peak = typedSrc.unregistered_instance_count_peak;
        return this;
    }

    /**
     * Delegates with an empty description, so the first line is ':' at indent 0.
     */
    public String toString(){
        return toString("", 0);
    }



    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();

        // Each counter is printed as 'name: value' on its own line at indent+1, under an optional
        // desc header at indent.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("sample_count_peak: ").append(sample_count_peak).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("sample_count: ").append(sample_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("alive_instance_count: ").append(alive_instance_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("alive_instance_count_peak: ").append(alive_instance_count_peak).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("disposed_instance_count: ").append(disposed_instance_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("disposed_instance_count_peak: ").append(disposed_instance_count_peak).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("unregistered_instance_count: ").append(unregistered_instance_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("unregistered_instance_count_peak: ").append(unregistered_instance_count_peak).append("\n");

        return strBuffer.toString();
    }
}
