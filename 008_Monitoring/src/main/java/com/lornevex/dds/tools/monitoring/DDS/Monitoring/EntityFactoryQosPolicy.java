package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::EntityFactoryQosPolicy.
 */
public class EntityFactoryQosPolicy implements Copyable, Serializable {

    private static final long serialVersionUID = 1535466019L;

    public boolean autoenable_created_entities = false;

    public EntityFactoryQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the EntityFactoryQosPolicy to copy
     */
    public EntityFactoryQosPolicy(EntityFactoryQosPolicy other) {

        // A null other ends in NullPointerException inside copy_from.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new EntityFactoryQosPolicy with every member at its initial value.
     */
    public static Object create() {

        EntityFactoryQosPolicy self;
        self = new EntityFactoryQosPolicy();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        autoenable_created_entities = false;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // getClass() is compared rather than instanceof, so an instance of a subclass is never
        // equal to an EntityFactoryQosPolicy, even with the same member value.
        if (getClass() != o.getClass()) {
            return false;
        }

        EntityFactoryQosPolicy otherObj = (EntityFactoryQosPolicy) o;

        if (autoenable_created_entities != otherObj.autoenable_created_entities) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // This hashes the same single member that equals compares, so equal objects hash alike:
        // true gives 31 * 1 + 1 = 32 and false gives 31.
        __result = 31 * __result + (autoenable_created_entities ? 1 : 0);
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a EntityFactoryQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src that is not an EntityFactoryQosPolicy throws ClassCastException here. A null src
        // passes the cast and then throws NullPointerException on the next member access.
        EntityFactoryQosPolicy typedSrc = (EntityFactoryQosPolicy) src;
        EntityFactoryQosPolicy typedDst = this;

        typedDst.autoenable_created_entities = typedSrc.autoenable_created_entities;

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this EntityFactoryQosPolicy, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            // An empty desc is not null, so toString() still prints a heading line of just ":".
            strBuffer.append(desc).append(":\n");
        }

        // Members are indented one level deeper than the heading.
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("autoenable_created_entities: ").append(autoenable_created_entities).append("\n");

        return strBuffer.toString();
    }

}
