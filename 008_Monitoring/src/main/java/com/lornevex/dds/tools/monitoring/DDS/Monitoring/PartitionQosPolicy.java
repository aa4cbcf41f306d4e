/*
 * Holds a single `StringSeq` of partition names as a value type with copy, equality, hashing,
 * reset and printing. The sequence is created with the object and is never replaced. `clear` and
 * `copy_from` change its contents in place, and `equals`, `hashCode` and `toString` all read it.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.infrastructure.StringSeq;

import java.io.Serializable;

/**
 * Partition QoS policy: the list of partition names.
 */
public class PartitionQosPolicy implements Copyable, Serializable
{
    private static final long serialVersionUID = -1176866180L;

    /**
     * Created eagerly, so a new instance starts with an empty list and `name` is non-null unless a
     * caller assigns null to this public field.
     */
    public StringSeq name = new StringSeq((0));


    public PartitionQosPolicy() {

    }

    public PartitionQosPolicy(PartitionQosPolicy other) {

        this();
        copy_from(other);
    }

    public static Object create() {
        PartitionQosPolicy self;
        self = new  PartitionQosPolicy();
        self.clear();
        return self;
    }

    /**
     * Empties the existing sequence instead of allocating a new one.
     */
    public void clear() {

        if (name != null) {
            this.name.clear();
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {

        if(o == null) {
            return false;
        }
        if(getClass() != o.getClass()) {
            return false;
        }

        PartitionQosPolicy otherObj = (PartitionQosPolicy)o;

        if(!this.name.equals(otherObj.name)) {
            return false;
        }

        return true;
    }

    /**
     * The result is 31 plus the sequence's own hash, so two policies hash equal whenever their
     * `StringSeq` values do.
     */
    public int hashCode() {
        final int prime = 31;
        int __result = 1;
        __result = prime * __result + (this.name.hashCode());

        return __result;
    }

    /**
     * Copies the source names into this object's existing sequence and ignores that call's return
     * value. The source must be a non-null `PartitionQosPolicy`.
     */
    public Object copy_from(java.lang.Object src) {

        PartitionQosPolicy typedSrc = (PartitionQosPolicy) src;
        PartitionQosPolicy typedDst = this;

        typedDst.name.copy_from(typedSrc.name);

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

        CdrHelper.printIndent(strBuffer, indent+1);            
        strBuffer.append("name: "); 
        // Joins the names with ", ". For example, names A and B print as "name: A, B", and an
        // empty list prints "name: " followed by the newline.
        for(int i__ = 0; i__ < this.name.size(); i__++){
            if (i__ != 0) {
                strBuffer.append(", ");
            }
            strBuffer.append((Object) this.name.get(i__));
        }
        strBuffer.append("\n");               

        return strBuffer.toString();
    }

}
