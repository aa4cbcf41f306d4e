/*
 * Combines a resource GUID_t, an EventInfo and an EventUnion into one value object. Its equality,
 * hashing, copying, clearing and printing each delegate to those three nested objects, always in
 * the same order. Every field is created through the nested type's create() when the object is
 * built, so it never starts with a null part.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class Event implements Copyable, Serializable{

    private static final long serialVersionUID = 358632367L;

    /**
     * These are field initializers rather than constructor code, so both constructors and create()
     * get non-null parts.
     */
    public GUID_t resource_guid = (GUID_t) GUID_t.create();
    public EventInfo info = (EventInfo) EventInfo.create();
    public EventUnion value = (EventUnion) EventUnion.create();

    public Event() {

    }
    public Event(Event other) {

        this();
        copy_from(other);
    }

    public static Object create() {
        Event self;
        self = new  Event();
        self.clear();
        return self;
    }

    /**
     * Clears the nested objects in place instead of replacing them, so references held elsewhere
     * to those objects keep pointing at the live parts.
     */
    public void clear() {

        if (resource_guid != null) {
            resource_guid.clear();
        }        
        if (info != null) {
            info.clear();
        }        
        if (value != null) {
            value.clear();
        }        
    }

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }
        if(getClass() != o.getClass()) {
            return false;
        }

        Event otherObj = (Event)o;

        // Compares the nested parts with their own equals, so equality is deep; it stops at the
        // first part that differs.
        if(!this.resource_guid.equals(otherObj.resource_guid)) {
            return false;
        }
        if(!this.info.equals(otherObj.info)) {
            return false;
        }
        if(!this.value.equals(otherObj.value)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        final int prime = 31;
        int __result = 1;
        // Uses the same multiplier-31 scheme, fed with each nested object's hash, so equal Events
        // hash alike as long as the nested types keep that rule.
        __result = prime * __result + resource_guid.hashCode();
        __result = prime * __result + info.hashCode();
        __result = prime * __result + value.hashCode();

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

        Event typedSrc = (Event) src;
        Event typedDst = this;

        // Copies into the existing nested object and stores what its copy_from returns, so the
        // field always refers to an object of the declared type.
        typedDst.resource_guid = (GUID_t)typedDst.resource_guid.copy_from(typedSrc.resource_guid);
        typedDst.info = (EventInfo)typedDst.info.copy_from(typedSrc.info);
        typedDst.value = (EventUnion)typedDst.value.copy_from(typedSrc.value);

        return this;
    }

    public String toString(){
        return toString("", 0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();        

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

       // Each nested part prints its own labeled block one level deeper than this object's header.
       strBuffer.append(resource_guid.toString("resource_guid ", indent+1));
       strBuffer.append(info.toString("info ", indent+1));
       strBuffer.append(value.toString("value ", indent+1));

        return strBuffer.toString();
    }

}
