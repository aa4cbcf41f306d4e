/*
 * Holds one record of four values: a GUID_t, two 64-bit counters and a flag. It supports
 * value-based equality, hashing, deep copy and an indented text form. create() and clear() reset
 * all four values to their zero state. The sequence types in this package call create() to fill
 * empty slots before copy_from overwrites them.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;
import java.math.BigInteger;

public  class  EventInfo implements Copyable, Serializable{

    private static final long serialVersionUID = 2112668830L;

    
    public GUID_t root_resource_guid = 
        (GUID_t)GUID_t.create();

    public long epoch_resource = 
        new BigInteger("0").longValue();

    public long epoch_metric = 
        new BigInteger("0").longValue();

    public boolean is_snapshot  = false;
            
    public EventInfo() {}
    public EventInfo (EventInfo other) {

        // Calls this() first and then copy_from, which needs root_resource_guid to exist already
        // because it copies into that object.
        this();
        copy_from(other);
    }
    
    public static Object create() {

        EventInfo self;
        self  = new  EventInfo();
        // clear() also resets the nested GUID_t, so create returns a record that is zeroed all the
        // way down.
        self.clear();
        return self; 

    }

    public void clear() {

        if(root_resource_guid!= null) {
            root_resource_guid.clear();
        }
        epoch_resource = new BigInteger("0").longValue();
        epoch_metric = new BigInteger("0").longValue();
        is_snapshot = false;
    }

    public boolean equals(Object o) {

        EventInfo otherObj;

        if(o == null) {
            return false;
        }
        // Comparing exact classes rather than using instanceof keeps equals symmetric if a
        // subclass adds fields.
        if(getClass() != o.getClass()) {
            return false;
        }

        otherObj = (EventInfo)o;

        if(!root_resource_guid.equals(otherObj.root_resource_guid)) {
            return false;
        }
        if(epoch_resource != otherObj.epoch_resource) {
            return false;
        }
        if(epoch_metric != otherObj.epoch_metric) {
            return false;
        }
        if(is_snapshot != otherObj.is_snapshot) {
            return false;
        }

        return true;
    }

    public int hashCode() {

        int __result = 1;

        __result = 31 * __result + root_resource_guid.hashCode(); 
        // The cast keeps only the low 32 bits, so epoch_resource values 5 and 0x100000005 hash the
        // same; equals still tells them apart.
        __result = 31 * __result + (int)epoch_resource;
        __result = 31 * __result + (int)epoch_metric;
        // true adds 1 and false adds 0, after the running total has been multiplied by 31.
        __result = 31 * __result + ((is_snapshot)? 1 : 0);

        return __result;
    }

    /**
    *  This is the implementation of the <code>Copyable</code> interface.
    *  This method will perform a deep copy of <code>src</code>
    * 
    * @param src The Object which contains the data to be copied.
    * @return Returns <code>this</code>.
    * @exception NullPointerException If <code>src</code> is null.
    * @exception ClassCastException If <code>src</code> is not the 
    * same type as <code>this</code>.
    * @see com.lornevex.dds.infrastructure.Copyable#copy_from(java.lang.Object)
    */
    public Object copy_from(Object src) {

        EventInfo typedSrc = (EventInfo) src;
        EventInfo typedDst = this;

        // The result of GUID_t.copy_from is assigned back, so the field holds whatever object that
        // call returns.
        typedDst.root_resource_guid = (GUID_t)typedDst.root_resource_guid.copy_from(typedSrc.root_resource_guid);
        typedDst.epoch_resource = typedSrc.epoch_resource;
        typedDst.epoch_metric = typedSrc.epoch_metric;
        typedDst.is_snapshot = typedSrc.is_snapshot;

        return this;
    }


    public String toString(){
        return toString("", 0);
    }


    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();                

        // A null desc drops the header line, but the empty desc passed by toString() still prints
        // a line holding only ':' before the fields.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }            

        // The nested record and the scalar fields are printed one level deeper than the header, so
        // nested records line up under their parent.
        strBuffer.append(root_resource_guid.toString("root_resource_guid ", indent+1));

        CdrHelper.printIndent(strBuffer, indent+1);        
        strBuffer.append("epoch_resource: ").append(epoch_resource).append("\n");            

        CdrHelper.printIndent(strBuffer, indent+1);        
        strBuffer.append("epoch_metric: ").append(epoch_metric).append("\n");            

        CdrHelper.printIndent(strBuffer, indent+1);        
        strBuffer.append("is_snapshot: ").append(is_snapshot).append("\n");            

        return strBuffer.toString();
    }


}
