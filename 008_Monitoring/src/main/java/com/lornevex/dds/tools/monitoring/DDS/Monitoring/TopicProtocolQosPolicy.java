package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Holds one flag that defaults to false. equals, hashCode, copy_from and toString all look only at
 * this field.
 */
public class TopicProtocolQosPolicy implements Copyable, Serializable{

    private static final long serialVersionUID = -1094464339L;
    public boolean  vendor_specific_entity = false;

    public TopicProtocolQosPolicy() {

    }
    public TopicProtocolQosPolicy (TopicProtocolQosPolicy other) {

        this();
        copy_from(other);
    }

    /**
     * Returns Object so generic sequence code can allocate elements. The result is always cleared,
     * with the flag false.
     */
    public static Object create() {

        TopicProtocolQosPolicy self;
        self = new  TopicProtocolQosPolicy();
        self.clear();
        return self;

    }

    public void clear() {

        vendor_specific_entity = false;;
    }

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // The exact class is compared, so a subclass instance is never equal to this one.
        if(getClass() != o.getClass()) {
            return false;
        }

        TopicProtocolQosPolicy otherObj = (TopicProtocolQosPolicy)o;

        if(vendor_specific_entity != otherObj.vendor_specific_entity) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int __result = 1;
        // The flag adds 1 or 0, so the hash is 32 when it is true and 31 when it is false.
        __result = 31 * __result + (vendor_specific_entity ? 1 : 0);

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

        // Throws ClassCastException for a different type and NullPointerException if src is null.
        TopicProtocolQosPolicy typedSrc = (TopicProtocolQosPolicy) src;
        TopicProtocolQosPolicy typedDst = this;

        typedDst.vendor_specific_entity = typedSrc.vendor_specific_entity;  

        return this;
    }

    public String toString(){
        return toString("", 0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();  

        // A null desc leaves out the header line. The field line is always indented by indent + 1.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }


        CdrHelper.printIndent(strBuffer, indent + 1);          
        strBuffer.append("vendor_specific_entity: ").append(vendor_specific_entity).append("\n");  




        return strBuffer.toString();
    }

}
