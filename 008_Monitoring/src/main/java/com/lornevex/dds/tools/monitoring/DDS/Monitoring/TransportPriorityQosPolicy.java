/*
 * Holds a single int priority value, with helpers to create, reset, compare, hash, copy and print
 * it. create() returns a cleared instance, and the copy constructor builds on the default
 * constructor and then copy_from. equals and hashCode both read only value, so two instances with
 * the same value are equal and hash alike.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Network transport priority policy.
 */
public class TransportPriorityQosPolicy implements Copyable, Serializable{

    private static final long serialVersionUID = 1299837795L;

    // -----------------------------------------------------------------------
    // Public Fields
    // -----------------------------------------------------------------------

    /**
     * The value of transport priority to be used.
     */
    public int                 value = 0;


    // --- Constructors: -----------------------------------------------------

    /** 
     * This is the default constructor.
     */
    public TransportPriorityQosPolicy() {

    }   


    /**
     * Calls the default constructor, then copies from other. A null other throws
     * NullPointerException inside copy_from.
     */
    public TransportPriorityQosPolicy (TransportPriorityQosPolicy other) {

        this();
        copy_from(other);
    }

    // -----------------------------------------------------------------------
    // Public Methods
    // -----------------------------------------------------------------------

    // --- create: --------------------------------------------------------

    /**
     * Creates a new, cleared instance.
     */
    public static Object create() {

        TransportPriorityQosPolicy self;
        self = new  TransportPriorityQosPolicy();
        // The field initializer already sets value to 0, and clear() resets it to that same value,
        // so create() and clear() always agree on the starting state.
        self.clear();

        return self;
    }


    // --- clear: ----------------------------------------------------------

    /**
     * Resets the value to its default.
     */
    public void clear() {
        // Resets the one field to 0, the same value the field initializer gives.
        value = 0;
    }


    // --- equals: ----------------------------------------------------------

    public boolean equals(Object o) {

        if (o == null) { return false; }

        // Compares exact runtime classes, so an instance of a subclass is never equal to an
        // instance of this class, even when their values match.
        if(getClass() != o.getClass()) {
            return false;
        }

        TransportPriorityQosPolicy otherObj = (TransportPriorityQosPolicy)o;



        if(value != otherObj.value) {
            return false;
        }



        return true;
    }

    // --- hashCode: --------------------------------------------------------

    public int hashCode() {
        int __result = 1;
        // Standard 31-multiplier fold over the one field. For example, value 7 gives 31*1+7 = 38,
        // and value 0 gives 31.
        __result = 31 * __result + value;

        return __result;
    }


    // ----------------------------------------------------------------------
    // Copy Methods
    // ----------------------------------------------------------------------

    // --- copy_from: ------------------------------------------------------

    public Object copy_from(Object o) {

        // A source of any other type throws ClassCastException. Returns this, which is what the
        // sequence classes store back into their slot.
        TransportPriorityQosPolicy typedSrc = (TransportPriorityQosPolicy) o;
        TransportPriorityQosPolicy typedDst = this;

        typedDst.value = (int) typedSrc.value;
        return this;
    } 


    // --- toString: -------------------------------------------------------

    public java.lang.String toString() {

        // Passes an empty, non-null desc, so the output starts with a header line holding just ":"
        // at indent 0, followed by the value line.
        return toString("", 0);
    }


    // --- toString: -------------------------------------------------------

    public java.lang.String toString(
    java.lang.String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();        

        // With a null desc the header line is left out and only the indented value line is
        // printed.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // The field is always printed one indent level deeper than the given indent.
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("value: ").append(value).append("\n");

        return strBuffer.toString();
    }

}
