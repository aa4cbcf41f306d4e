package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::DomainParticipantFactoryQos.
 */
public class DomainParticipantFactoryQos implements Copyable, Serializable {

    private static final long serialVersionUID = 773049040L;

    /**
     * Built through create(), so it starts cleared. equals, hashCode, copy_from and toString use
     * it without a null check.
     */
    public EntityFactoryQosPolicy entity_factory = (EntityFactoryQosPolicy) EntityFactoryQosPolicy.create();

    public DomainParticipantFactoryQos() {

    }

    /**
     * Copy constructor.
     *
     * @param other the DomainParticipantFactoryQos to copy
     */
    public DomainParticipantFactoryQos(DomainParticipantFactoryQos other) {

        // this() runs first so that entity_factory exists before copy_from copies into it.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new DomainParticipantFactoryQos with every member at its initial value.
     */
    public static Object create() {

        DomainParticipantFactoryQos self;
        self = new DomainParticipantFactoryQos();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        if (entity_factory != null) {
            entity_factory.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        DomainParticipantFactoryQos otherObj = (DomainParticipantFactoryQos) o;

        if (!entity_factory.equals(otherObj.entity_factory)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // With one member the result is 31 + entity_factory.hashCode(). For example, a nested hash
        // of 5 gives 36.
        __result = 31 * __result + entity_factory.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a DomainParticipantFactoryQos, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        DomainParticipantFactoryQos typedSrc = (DomainParticipantFactoryQos) src;
        DomainParticipantFactoryQos typedDst = this;

        // entity_factory is replaced by whatever the nested copy_from returns.
        typedDst.entity_factory = (EntityFactoryQosPolicy) typedDst.entity_factory.copy_from(typedSrc.entity_factory);

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this DomainParticipantFactoryQos, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // The nested policy prints its own "entity_factory " heading one level deeper. A null desc
        // leaves out only this object's heading.
        strBuffer.append(entity_factory.toString("entity_factory ", indent + 1));

        return strBuffer.toString();
    }

}
