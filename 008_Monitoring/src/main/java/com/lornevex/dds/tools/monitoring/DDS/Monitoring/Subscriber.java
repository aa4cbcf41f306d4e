package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Represents the state of a Subscriber.
 */
public class Subscriber  implements Copyable, Serializable{

    /**
     * This fixed value keeps Java serialization stable across recompiles.
     */
    private static final long serialVersionUID = -1860102108L;

    // -----------------------------------------------------------------------
    // Fields
    // -----------------------------------------------------------------------

    /**
     * The GUID of the subscriber.
     */
    public GUID_t dds_guid =(GUID_t) GUID_t.create();

    /**
     * The qos of the subscriber
     */
    public SubscriberQos qos =(SubscriberQos) SubscriberQos.create();

    /**
     * Default Ctor.
     */
    public Subscriber() {
        
    }

    /**
     * Copy Ctor.
     * <p>
     * Simply calls <code>copy_from(src)</code>.
     * </p>
     */
    public Subscriber(Subscriber other) {

        // Running the default constructor first means both fields already exist for copy_from to
        // copy into.
        this();
        copy_from(other);
    }

    /**
     * Obtains a new instance of the class.
     */
    public static Object create() {
        Subscriber self;
        self = new  Subscriber();
        // The new object is cleared right away, so create returns one with all fields at their
        // defaults.
        self.clear();
        return self;

    }

    /**
     * Resets all fields to their default values.
     */
    public void clear() {

        if (dds_guid != null) {
            dds_guid.clear();
        }
        if (qos != null) {
            qos.clear();
        }
        
    }

    /**
     * Compares all field values with those of another object.
     */
    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }         
        if(getClass() != o.getClass()) {
            return false;
        } 

        Subscriber otherObj = (Subscriber)o;
        // This assumes both fields are non-null, as they are from construction. If a field was set
        // to null, equals and hashCode throw NullPointerException.
        if(!dds_guid.equals(otherObj.dds_guid)) {
            return false;
        }
        if(!qos.equals(otherObj.qos)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The standard 31-multiplier combination over the same fields equals uses, so equal
        // objects hash equal.
        int __result = 1;

        __result = 31*__result + dds_guid.hashCode(); 
        __result = 31*__result + qos.hashCode(); 
        return __result;

    }

    /**
     * Copies all field values from src.
     */
    @Override
    public Object copy_from(Object src) {

        Subscriber typedSrc = (Subscriber) src;
        Subscriber typedDst = this;

        // The copy goes into the existing field objects, and the result of copy_from is stored
        // back. src must be a non-null Subscriber.
        typedDst.dds_guid = (GUID_t) typedDst.dds_guid.copy_from(typedSrc.dds_guid);
        typedDst.qos = (SubscriberQos) typedDst.qos.copy_from(typedSrc.qos);
         

        return this;
    }

    /**
     * Creates a string representation of the fields of this object.
     */
    @Override
    public String toString() {
        return this.toString("", 0);
    }

    /*
     * Helps to print the fields of this type at a given identation level,
     * to print nested objects appropiately
     */
    public String toString(String desc,int indent) {

        StringBuffer strBuffer = new StringBuffer(); 
        
        // A null desc leaves out the heading line. The fields are still printed at one more level
        // of indentation.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer,indent); 
            strBuffer.append(desc).append(":\n");          
        }
        
 
        strBuffer.append(dds_guid.toString("dds_guid ", indent+1));            
        strBuffer.append(qos.toString("qos ", indent+1));            


        return strBuffer.toString();
    }
}
