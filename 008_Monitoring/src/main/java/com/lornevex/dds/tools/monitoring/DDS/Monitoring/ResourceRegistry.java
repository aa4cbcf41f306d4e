package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Holds the list of resources; equality, hashing and copying depend only on that list.
 */
public class ResourceRegistry implements Copyable, Serializable{

    private static final long serialVersionUID = 1091210502L;

    /**
     * Starts with a maximum of 0; copy_from grows it as needed.
     */
    public ResourceSeq resources= new ResourceSeq((0));


    public ResourceRegistry() {

    }

    /**
     * Copy constructor; deep-copies other, so a null other throws NullPointerException.
     */
    public ResourceRegistry (ResourceRegistry other) {

        this();
        copy_from(other);
    }

    /**
     * Factory used by sequences to create fresh elements before copying into them.
     */
    public static Object create() {
        ResourceRegistry self;
        self = new  ResourceRegistry();        
        self.clear();
        return self;

    }

    public void clear() {
        
        // The null check covers a resources field reassigned to null by a caller.
        if (resources != null) resources.clear();
        
    }


    /**
     * Two registries are equal when their resources sequences are equal; a different runtime class
     * is never equal.
     */
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if(getClass() != o.getClass()) {
            return false;
        }

        ResourceRegistry otherObj = (ResourceRegistry)o;

        if(!resources.equals(otherObj.resources)) {
            return false;
        }
        

        return true;
    }

    public int hashCode() {
        int __result = 1;

        // Standard 31-multiplier hash over the single field, consistent with equals.
        __result = 31 * __result + resources.hashCode(); 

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

        ResourceRegistry typedSrc = (ResourceRegistry) src;
        ResourceRegistry typedDst = this;

        // Copies into the existing sequence object, so the resources reference held by this object
        // is kept.
        typedDst.resources.copy_from(typedSrc.resources);
        

        return this;
    }

    public String toString(){
        return toString("", 0);
    }

    /**
     * A null desc omits the header line; each resource is printed with its index as label, two
     * levels deeper.
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();          

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("resources:\n");
        for(int __i = 0; __i < resources.size(); ++__i) {
            strBuffer.append(resources.get(__i).toString(Integer.toString(__i), indent+2));
        }                
        
        return strBuffer.toString();
    }

}
