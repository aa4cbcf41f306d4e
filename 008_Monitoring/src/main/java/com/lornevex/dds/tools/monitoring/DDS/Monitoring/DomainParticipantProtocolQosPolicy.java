/*
 * Holds one boolean QoS flag, vendor_specific_entity, as a copyable and serializable value type.
 * create and clear reset it to false. equals and hashCode both depend only on that flag, and
 * copy_from copies it from another instance of this class. toString prints the flag under an
 * optional heading, indented by level.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class DomainParticipantProtocolQosPolicy
implements
Copyable, Serializable {
    // -----------------------------------------------------------------------
    // Constructors
    // -----------------------------------------------------------------------
    public DomainParticipantProtocolQosPolicy() {
    }

    /**
     * Copy constructor. Default construction runs first, then copy_from overwrites the flag. A
     * null other throws NullPointerException when copy_from reads its field.
     */
    public DomainParticipantProtocolQosPolicy(DomainParticipantProtocolQosPolicy other) {
        this();
        copy_from(other);
    }

    /**
     * Factory used by the sequence classes to fill empty slots. It returns a new instance that has
     * already been cleared.
     */
    public static Object create() {

        DomainParticipantProtocolQosPolicy self;
        self = new DomainParticipantProtocolQosPolicy();
        self.clear();

        return self;

    }

    public void clear() {

        vendor_specific_entity = false;

    }

    /**
     * Requires the exact same runtime class, so a subclass instance is never equal to this one,
     * even when the flags match.
     */
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if(getClass() != o.getClass()) {
            return false;
        }

        DomainParticipantProtocolQosPolicy otherObj = (DomainParticipantProtocolQosPolicy)o;

        if(this.vendor_specific_entity != otherObj.vendor_specific_entity) {
            return false;
        }

        return true;
    }

    /**
     * The result is 31 * 1 plus 1 or 0, so it is 32 when the flag is true and 31 when it is false,
     * which matches equals.
     */
    public int hashCode() {
        int __result = 1;
        __result = __result * 31 + (this.vendor_specific_entity?1:0);

        return __result;
    }

    /**
     * src must be a DomainParticipantProtocolQosPolicy, or the cast throws. It returns this, which
     * lets sequence copy_from store the result back into its slot.
     */
    public Object copy_from(Object src) {

        DomainParticipantProtocolQosPolicy typedSrc = (DomainParticipantProtocolQosPolicy) src;
        DomainParticipantProtocolQosPolicy typedDst = this;

        typedDst.vendor_specific_entity = typedSrc.vendor_specific_entity;

        return this;
    }

    public String toString(){
        return toString("", 0);
    }

    /**
     * A null desc skips the heading line. For example, toString("qos", 0) gives "qos:" at indent
     * 0, then "vendor_specific_entity: false" at indent 1. The no-argument toString passes "", so
     * its output starts with a bare ":" line.
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("vendor_specific_entity: ").append(vendor_specific_entity).append("\n");

        return strBuffer.toString();
    }


    // -----------------------------------------------------------------------
    // Public Fields
    // -----------------------------------------------------------------------
    public boolean vendor_specific_entity  =  false;

    private static final long serialVersionUID = 1210599437L;
}
