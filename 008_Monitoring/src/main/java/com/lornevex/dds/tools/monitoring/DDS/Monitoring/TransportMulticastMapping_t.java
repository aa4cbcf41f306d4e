package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::TransportMulticastMapping_t.
 */
public class TransportMulticastMapping_t implements Copyable, Serializable {

    private static final long serialVersionUID = 934187683L;

    public String addresses = "";

    public String topic_expression = "";

    /**
     * equals, hashCode, copy_from and toString call into mapping_function without a null check, so
     * it has to stay non-null; only clear tolerates null.
     */
    public TransportMulticastMappingFunction_t mapping_function = (TransportMulticastMappingFunction_t) TransportMulticastMappingFunction_t.create();

    public TransportMulticastMapping_t() {

    }

    /**
     * Copy constructor.
     *
     * @param other the TransportMulticastMapping_t to copy
     */
    public TransportMulticastMapping_t(TransportMulticastMapping_t other) {

        this();
        copy_from(other);
    }

    /**
     * Allocates a new TransportMulticastMapping_t with every member at its initial value.
     */
    public static Object create() {

        TransportMulticastMapping_t self;
        self = new TransportMulticastMapping_t();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        addresses = "";
        topic_expression = "";
        if (mapping_function != null) {
            mapping_function.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Comparing exact classes keeps equals symmetric: a subclass instance never equals this
        // type, nor the other way round.
        if (getClass() != o.getClass()) {
            return false;
        }

        TransportMulticastMapping_t otherObj = (TransportMulticastMapping_t) o;

        // A null string on this object throws NullPointerException; a null on the other object
        // only makes the result false.
        if (!addresses.equals(otherObj.addresses)) {
            return false;
        }
        if (!topic_expression.equals(otherObj.topic_expression)) {
            return false;
        }
        if (!mapping_function.equals(otherObj.mapping_function)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same three members that equals compares, so equal objects hash alike. With
        // both strings empty the result is 29791 plus the hash of mapping_function.
        int __result = 1;
        __result = 31 * __result + addresses.hashCode();
        __result = 31 * __result + topic_expression.hashCode();
        __result = 31 * __result + mapping_function.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a TransportMulticastMapping_t, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // Any other type throws ClassCastException; a null src throws NullPointerException at the
        // first member read.
        TransportMulticastMapping_t typedSrc = (TransportMulticastMapping_t) src;
        TransportMulticastMapping_t typedDst = this;

        // Strings are immutable, so sharing the references is enough.
        typedDst.addresses = typedSrc.addresses;
        typedDst.topic_expression = typedSrc.topic_expression;
        typedDst.mapping_function = (TransportMulticastMappingFunction_t) typedDst.mapping_function.copy_from(typedSrc.mapping_function);

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this TransportMulticastMapping_t, one member a line.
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

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("addresses: ").append(addresses).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("topic_expression: ").append(topic_expression).append("\n");
        strBuffer.append(mapping_function.toString("mapping_function ", indent + 1));

        return strBuffer.toString();
    }

}
