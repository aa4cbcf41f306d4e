/*
 * Wraps one sequence of tags with copy, equality, hashing and indented text output. The
 * constructor allocates tags, and every other method uses it without a null check. create() also
 * clears it, and the copy constructor copies from another instance through copy_from.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class DataTagQosPolicy implements Copyable, Serializable{

    private static final long serialVersionUID = 884331044L;
    public TagSeq tags;

    public DataTagQosPolicy(
    ) {

        tags = new TagSeq(0);

    }

    public DataTagQosPolicy (DataTagQosPolicy other) {

        // this() must run first so copy_from has a tags sequence to copy into.
        this();
        copy_from(other);
    }

    public static Object create() {
        DataTagQosPolicy self;
        self = new  DataTagQosPolicy();
        self.clear();        
        return self;
    }

    public void clear() {
        if (tags != null) {
            tags.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass()!= o.getClass()) {
            return false;
        }

        DataTagQosPolicy otherObj = (DataTagQosPolicy)o;

        if(!tags.equals(otherObj.tags)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // With a single field, the result is 31 + the hash of tags.
        __result = 31 * __result + tags.hashCode(); 
        return __result;
    }

    @Override
    public Object copy_from(Object src) {

        DataTagQosPolicy typedSrc = (DataTagQosPolicy) src;
        DataTagQosPolicy typedDst = this;

        // The return value is ignored, so this depends on TagSeq.copy_from updating tags in place.
        typedDst.tags.copy_from(typedSrc.tags);

        return this;
    }

    @Override
    public String toString(){
        return toString("", 0);    
    }

    public String toString(String desc, int indent) { 
        StringBuffer strBuffer = new StringBuffer();        

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent+1); 
        strBuffer.append("tags:\n");
        for(int i__ = 0; i__< this.tags.size(); ++i__) {
            // Each tag is labelled with its index, so the first reads "0", and is indented one
            // level deeper than the "tags:" heading.
            strBuffer.append(this.tags.get(i__).toString(Integer.toString(i__), indent+2));
        }

        return strBuffer.toString();
    }

}
