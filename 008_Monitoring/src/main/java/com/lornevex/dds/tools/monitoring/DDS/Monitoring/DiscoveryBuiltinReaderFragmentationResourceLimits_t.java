/*
 * Holds one set of six fragmentation limits, two booleans and four ints, as public fields with
 * value semantics. The no-argument constructor, clear and create all produce the same all-false,
 * all-zero state, while the copy constructor and copy_from copy every field. equals and hashCode
 * compare and mix exactly the same six fields, so equal objects hash equally. toString prints each
 * field on its own indented line through CdrHelper.printIndent.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::DiscoveryBuiltinReaderFragmentationResourceLimits_t.
 */
public class DiscoveryBuiltinReaderFragmentationResourceLimits_t implements Copyable, Serializable {

    /**
     * Fixes the Java serialization identity of the class; changing it makes streams written with
     * the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1482834081L;

    /**
     * The initializers here must stay equal to the assignments in clear, because a plain new
     * object skips clear while create and reused objects go through it; they also match the
     * default annotations in the type code (false and zero).
     */
    public boolean disable_fragmentation_support = false;

    public int max_fragmented_samples = 0;

    public int initial_fragmented_samples = 0;

    public int max_fragmented_samples_per_remote_writer = 0;

    public int max_fragments_per_sample = 0;

    public boolean dynamically_allocate_fragmented_samples = false;

    public DiscoveryBuiltinReaderFragmentationResourceLimits_t() {

    }

    /**
     * Copy constructor.
     *
     * @param other the DiscoveryBuiltinReaderFragmentationResourceLimits_t to copy
     */
    public DiscoveryBuiltinReaderFragmentationResourceLimits_t(DiscoveryBuiltinReaderFragmentationResourceLimits_t other) {

        // this() runs the field initializers first, then copy_from overwrites all six fields; a
        // null other throws NullPointerException when copy_from reads its first field.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new DiscoveryBuiltinReaderFragmentationResourceLimits_t with every member at its initial value.
     */
    public static Object create() {

        DiscoveryBuiltinReaderFragmentationResourceLimits_t self;
        self = new DiscoveryBuiltinReaderFragmentationResourceLimits_t();
        // clear sets the same values the initializers already gave, so create and an object
        // cleared in place for reuse end in the same state.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        disable_fragmentation_support = false;
        max_fragmented_samples = 0;
        initial_fragmented_samples = 0;
        max_fragmented_samples_per_remote_writer = 0;
        max_fragments_per_sample = 0;
        dynamically_allocate_fragmented_samples = false;
    }

    @Override
    public boolean equals(Object o) {

        // Null never equals an instance.
        if (o == null) {
            return false;
        }

        // Exact class comparison rather than instanceof, so an instance of a subclass never equals
        // one of this class, which keeps equals symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }

        DiscoveryBuiltinReaderFragmentationResourceLimits_t otherObj = (DiscoveryBuiltinReaderFragmentationResourceLimits_t) o;

        if (disable_fragmentation_support != otherObj.disable_fragmentation_support) {
            return false;
        }
        if (max_fragmented_samples != otherObj.max_fragmented_samples) {
            return false;
        }
        if (initial_fragmented_samples != otherObj.initial_fragmented_samples) {
            return false;
        }
        if (max_fragmented_samples_per_remote_writer != otherObj.max_fragmented_samples_per_remote_writer) {
            return false;
        }
        if (max_fragments_per_sample != otherObj.max_fragments_per_sample) {
            return false;
        }
        if (dynamically_allocate_fragmented_samples != otherObj.dynamically_allocate_fragmented_samples) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, booleans counting as 1 or 0,
        // and int arithmetic wraps on overflow without error. For an all-default object each step
        // multiplies by 31 and adds 0, giving 31^6 = 887503681.
        int __result = 1;
        __result = 31 * __result + (disable_fragmentation_support ? 1 : 0);
        __result = 31 * __result + max_fragmented_samples;
        __result = 31 * __result + initial_fragmented_samples;
        __result = 31 * __result + max_fragmented_samples_per_remote_writer;
        __result = 31 * __result + max_fragments_per_sample;
        __result = 31 * __result + (dynamically_allocate_fragmented_samples ? 1 : 0);
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a DiscoveryBuiltinReaderFragmentationResourceLimits_t, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src of another type throws ClassCastException here, before any field is touched, and a
        // null src passes the cast but throws NullPointerException on the first field read;
        // returning this lets copy_data hand back the destination directly.
        DiscoveryBuiltinReaderFragmentationResourceLimits_t typedSrc = (DiscoveryBuiltinReaderFragmentationResourceLimits_t) src;
        DiscoveryBuiltinReaderFragmentationResourceLimits_t typedDst = this;

        typedDst.disable_fragmentation_support = typedSrc.disable_fragmentation_support;
        typedDst.max_fragmented_samples = typedSrc.max_fragmented_samples;
        typedDst.initial_fragmented_samples = typedSrc.initial_fragmented_samples;
        typedDst.max_fragmented_samples_per_remote_writer = typedSrc.max_fragmented_samples_per_remote_writer;
        typedDst.max_fragments_per_sample = typedSrc.max_fragments_per_sample;
        typedDst.dynamically_allocate_fragmented_samples = typedSrc.dynamically_allocate_fragmented_samples;

        return this;
    }

    @Override
    public String toString() {
        // Passes an empty, non-null heading, so the output still begins with a heading line
        // holding just the colon after the level-0 indent.
        return toString("", 0);
    }

    /**
     * Printable form of this DiscoveryBuiltinReaderFragmentationResourceLimits_t, one member a line.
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

        // Members go one level deeper than the heading, at indent + 1, even when desc is null and
        // no heading is printed.
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("disable_fragmentation_support: ").append(disable_fragmentation_support).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_fragmented_samples: ").append(max_fragmented_samples).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("initial_fragmented_samples: ").append(initial_fragmented_samples).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_fragmented_samples_per_remote_writer: ").append(max_fragmented_samples_per_remote_writer).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_fragments_per_sample: ").append(max_fragments_per_sample).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("dynamically_allocate_fragmented_samples: ").append(dynamically_allocate_fragmented_samples).append("\n");

        return strBuffer.toString();
    }

}
