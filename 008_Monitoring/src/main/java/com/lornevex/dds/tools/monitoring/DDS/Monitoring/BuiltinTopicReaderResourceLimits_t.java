/*
 * Holds the thirteen resource-limit members of a nested DDS struct as public fields (eleven ints
 * and two booleans) and provides the value operations the middleware expects from a data class.
 * create() and clear() both leave every member at zero or false. copy_from makes a
 * member-by-member copy, which the copy constructor and the type support's copy_data reuse. equals
 * and hashCode read the same thirteen members, so they stay consistent. toString writes one
 * indented line per member through CdrHelper.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::BuiltinTopicReaderResourceLimits_t.
 */
public class BuiltinTopicReaderResourceLimits_t implements Copyable, Serializable {

    private static final long serialVersionUID = 46753927L;

    /**
     * Members are declared in the order the type code lists them and the type support writes and
     * reads them. equals, hashCode, copy_from, clear and toString all follow this same order.
     */
    public int initial_samples = 0;

    public int max_samples = 0;

    public int initial_infos = 0;

    public int max_infos = 0;

    public int initial_outstanding_reads = 0;

    public int max_outstanding_reads = 0;

    public int max_samples_per_read = 0;

    public boolean disable_fragmentation_support = false;

    public int max_fragmented_samples = 0;

    public int initial_fragmented_samples = 0;

    public int max_fragmented_samples_per_remote_writer = 0;

    public int max_fragments_per_sample = 0;

    public boolean dynamically_allocate_fragmented_samples = false;

    /**
     * The field initialisers already give each member the value clear() sets, so a new object
     * needs no extra setup.
     */
    public BuiltinTopicReaderResourceLimits_t() {

    }

    /**
     * Copy constructor.
     *
     * @param other the BuiltinTopicReaderResourceLimits_t to copy
     */
    public BuiltinTopicReaderResourceLimits_t(BuiltinTopicReaderResourceLimits_t other) {

        // this() runs first, so the object is fully built before copy_from overwrites every
        // member. A null other throws NullPointerException when copy_from reads its first field.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new BuiltinTopicReaderResourceLimits_t with every member at its initial value.
     */
    public static Object create() {

        BuiltinTopicReaderResourceLimits_t self;
        self = new BuiltinTopicReaderResourceLimits_t();
        // Repeats the values the constructor already gave, so create() always yields exactly the
        // state clear() defines.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        initial_samples = 0;
        max_samples = 0;
        initial_infos = 0;
        max_infos = 0;
        initial_outstanding_reads = 0;
        max_outstanding_reads = 0;
        max_samples_per_read = 0;
        disable_fragmentation_support = false;
        max_fragmented_samples = 0;
        initial_fragmented_samples = 0;
        max_fragmented_samples_per_remote_writer = 0;
        max_fragments_per_sample = 0;
        dynamically_allocate_fragmented_samples = false;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Requires an exact class match rather than instanceof, so a subclass instance never
        // equals a plain instance, which keeps equals symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }

        BuiltinTopicReaderResourceLimits_t otherObj = (BuiltinTopicReaderResourceLimits_t) o;

        // Members are compared in field order and the first difference returns false; all thirteen
        // must match for the method to return true.
        if (initial_samples != otherObj.initial_samples) {
            return false;
        }
        if (max_samples != otherObj.max_samples) {
            return false;
        }
        if (initial_infos != otherObj.initial_infos) {
            return false;
        }
        if (max_infos != otherObj.max_infos) {
            return false;
        }
        if (initial_outstanding_reads != otherObj.initial_outstanding_reads) {
            return false;
        }
        if (max_outstanding_reads != otherObj.max_outstanding_reads) {
            return false;
        }
        if (max_samples_per_read != otherObj.max_samples_per_read) {
            return false;
        }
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
        // Folds in the same thirteen members that equals compares, so equal objects get equal
        // hashes. Booleans count as 1 or 0, and int overflow simply wraps. Example: starting from
        // 1, initial_samples 2 gives 31 + 2 = 33, then max_samples 5 gives 33 * 31 + 5 = 1028, and
        // so on for the rest.
        int __result = 1;
        __result = 31 * __result + initial_samples;
        __result = 31 * __result + max_samples;
        __result = 31 * __result + initial_infos;
        __result = 31 * __result + max_infos;
        __result = 31 * __result + initial_outstanding_reads;
        __result = 31 * __result + max_outstanding_reads;
        __result = 31 * __result + max_samples_per_read;
        __result = 31 * __result + (disable_fragmentation_support ? 1 : 0);
        __result = 31 * __result + max_fragmented_samples;
        __result = 31 * __result + initial_fragmented_samples;
        __result = 31 * __result + max_fragmented_samples_per_remote_writer;
        __result = 31 * __result + max_fragments_per_sample;
        __result = 31 * __result + (dynamically_allocate_fragmented_samples ? 1 : 0);
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a BuiltinTopicReaderResourceLimits_t, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src of another class throws ClassCastException here, and a null src throws
        // NullPointerException at the first field read. In either case no member is copied.
        BuiltinTopicReaderResourceLimits_t typedSrc = (BuiltinTopicReaderResourceLimits_t) src;
        BuiltinTopicReaderResourceLimits_t typedDst = this;

        typedDst.initial_samples = typedSrc.initial_samples;
        typedDst.max_samples = typedSrc.max_samples;
        typedDst.initial_infos = typedSrc.initial_infos;
        typedDst.max_infos = typedSrc.max_infos;
        typedDst.initial_outstanding_reads = typedSrc.initial_outstanding_reads;
        typedDst.max_outstanding_reads = typedSrc.max_outstanding_reads;
        typedDst.max_samples_per_read = typedSrc.max_samples_per_read;
        typedDst.disable_fragmentation_support = typedSrc.disable_fragmentation_support;
        typedDst.max_fragmented_samples = typedSrc.max_fragmented_samples;
        typedDst.initial_fragmented_samples = typedSrc.initial_fragmented_samples;
        typedDst.max_fragmented_samples_per_remote_writer = typedSrc.max_fragmented_samples_per_remote_writer;
        typedDst.max_fragments_per_sample = typedSrc.max_fragments_per_sample;
        typedDst.dynamically_allocate_fragmented_samples = typedSrc.dynamically_allocate_fragmented_samples;

        // Returning this lets copy_data and the sequence's copy_from hand back the filled object
        // directly.
        return this;
    }

    @Override
    public String toString() {
        // Uses indent 0, so member lines come out one level indented below the heading.
        return toString("", 0);
    }

    /**
     * Printable form of this BuiltinTopicReaderResourceLimits_t, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        // The heading sits at indent and every member line at indent + 1, so a call from an outer
        // printer can line this struct up under its own heading.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("initial_samples: ").append(initial_samples).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_samples: ").append(max_samples).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("initial_infos: ").append(initial_infos).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_infos: ").append(max_infos).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("initial_outstanding_reads: ").append(initial_outstanding_reads).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_outstanding_reads: ").append(max_outstanding_reads).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_samples_per_read: ").append(max_samples_per_read).append("\n");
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
