/*
 * Holds two strings, dll and function_name, as a copyable and serializable value object. equals
 * and hashCode both work over the same two fields in the same order, which keeps them consistent.
 * copy_from copies the field references from another instance. create and both constructors start
 * from empty strings. toString puts each field on its own line, indented through CdrHelper.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

/**
 * Structure representing Transport Multicast Mapping Function.
 */
@SuppressWarnings("unused") 
public class TransportMulticastMappingFunction_t   implements Copyable, java.io.Serializable{

    private static final long serialVersionUID = 1523587142L;
    public String dll= "";

    public String function_name= "";

    public TransportMulticastMappingFunction_t() {
    }
    /**
     * Delegates to copy_from, so other must be a non-null instance of this class. The strings end
     * up shared, which is harmless because Java strings are immutable.
     */
    public TransportMulticastMappingFunction_t (TransportMulticastMappingFunction_t other) {

        this();
        copy_from(other);
    }

    /**
     * Returns Object so that sequence code can use it as an element factory. The result has both
     * fields set to empty strings.
     */
    public static Object create() {

        TransportMulticastMappingFunction_t self;
        self = new  TransportMulticastMappingFunction_t();
        self.clear();
        return self;

    }

    public void clear() {

        this.dll = "";

        this.function_name = "";

    }


    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }        

        // Compares exact classes, so an instance of a subclass never equals this one.
        if(getClass() != o.getClass()) {
            return false;
        }

        TransportMulticastMappingFunction_t otherObj = (TransportMulticastMappingFunction_t)o;

        if(!this.dll.equals(otherObj.dll)) {
            return false;
        }
        if(!this.function_name.equals(otherObj.function_name)) {
            return false;
        }

        return true;
    }



    /**
     * Mixes dll and then function_name with the multiplier 31. For two empty strings the result is
     * (1*31+0)*31+0 = 961.
     */
    public int hashCode() {
        int __result = 1;
        __result = __result * 31 + dll.hashCode(); 
        __result = __result * 31 + function_name.hashCode(); 

        return __result;
    }


    /**
     * The cast is unchecked, so a src of another class throws ClassCastException and a null src
     * throws NullPointerException. It returns this so that callers can store the result.
     */
    public Object copy_from(Object src) {

        TransportMulticastMappingFunction_t typedSrc = (TransportMulticastMappingFunction_t) src;
        TransportMulticastMappingFunction_t typedDst = this;

        typedDst.dll = typedSrc.dll;

        typedDst.function_name = typedSrc.function_name;

        return this;
    }


    public String toString() {
        return toString("", 0);
    }
    /**
     * A null desc skips the header line. toString() passes an empty desc, so its output starts
     * with a line holding only a colon, and each field follows one indent level deeper.
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();          
        if (desc != null) {            
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent+1);            
        strBuffer.append("dll: ").append(this.dll).append("\n");  
        CdrHelper.printIndent(strBuffer, indent+1);            
        strBuffer.append("function_name: ").append(this.function_name).append("\n");  

        return strBuffer.toString();
    }


}
