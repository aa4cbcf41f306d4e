/*
 * Holds one set of data-reader resource limits as public mutable fields: 27 int and boolean
 * members, four nested value objects, then one last boolean. create and clear put every member at
 * its initial value. copy_from copies member by member into the existing object, reusing its
 * nested objects as copy targets. equals, hashCode and toString walk the members in the same
 * declaration order. The nested objects are allocated when the object is constructed. equals,
 * hashCode, copy_from and toString dereference them without a null check, so callers must keep
 * them non-null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::DataReaderResourceLimitsQosPolicy.
 */
public class DataReaderResourceLimitsQosPolicy implements Copyable, Serializable {

    /**
     * The fixed serialVersionUID keeps the Java serialized form compatible as long as the field
     * list stays the same.
     */
    private static final long serialVersionUID = 407803210L;

    /**
     * The int and boolean members start at 0 or false. clear resets them to those values,
     * copy_from assigns them directly, and equals compares them with plain equality.
     */
    public int max_remote_writers = 0;

    public int max_remote_writers_per_instance = 0;

    public int max_samples_per_remote_writer = 0;

    public int max_infos = 0;

    public int initial_remote_writers = 0;

    public int initial_remote_writers_per_instance = 0;

    public int initial_infos = 0;

    public int initial_outstanding_reads = 0;

    public int max_outstanding_reads = 0;

    public int max_samples_per_read = 0;

    public boolean disable_fragmentation_support = false;

    public int max_fragmented_samples = 0;

    public int initial_fragmented_samples = 0;

    public int max_fragmented_samples_per_remote_writer = 0;

    public int max_fragments_per_sample = 0;

    public boolean dynamically_allocate_fragmented_samples = false;

    public int max_total_instances = 0;

    public int max_remote_virtual_writers = 0;

    public int initial_remote_virtual_writers = 0;

    public int max_remote_virtual_writers_per_instance = 0;

    public int initial_remote_virtual_writers_per_instance = 0;

    public int max_remote_writers_per_sample = 0;

    public int max_query_condition_filters = 0;

    public int max_app_ack_response_length = 0;

    public boolean keep_minimum_state_for_instances = false;

    public int initial_topic_queries = 0;

    public int max_topic_queries = 0;

    /**
     * Each nested member is allocated through its type's create method, which returns Object,
     * hence the cast. Because they are built here, every constructor path leaves them non-null
     * unless a caller assigns null to the public field.
     */
    public AllocationSettings_t shmem_ref_transfer_mode_attached_segment_allocation = (AllocationSettings_t) AllocationSettings_t.create();

    public DDS_DataReaderResourceLimitsInstanceReplacementSettings instance_replacement = (DDS_DataReaderResourceLimitsInstanceReplacementSettings) DDS_DataReaderResourceLimitsInstanceReplacementSettings.create();

    public Duration_t autopurge_remote_not_alive_writer_delay = (Duration_t) Duration_t.create();

    public Duration_t autopurge_remote_virtual_writer_delay = (Duration_t) Duration_t.create();

    public boolean lazily_allocate_batch_resources = false;

    /**
     * Leaves every member as set by the field initializers: numbers at 0, booleans false, nested
     * objects freshly created.
     */
    public DataReaderResourceLimitsQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the DataReaderResourceLimitsQosPolicy to copy
     */
    public DataReaderResourceLimitsQosPolicy(DataReaderResourceLimitsQosPolicy other) {

        // The field initializers have already allocated the nested objects, so copy_from has
        // targets to copy into. A null argument makes copy_from throw NullPointerException on its
        // first field read.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new DataReaderResourceLimitsQosPolicy with every member at its initial value.
     */
    public static Object create() {

        // Factory used by the sequence class when it needs a new element to copy into. The return
        // type is Object, so callers cast the result.
        DataReaderResourceLimitsQosPolicy self;
        self = new DataReaderResourceLimitsQosPolicy();
        // clear runs after construction, so a created object has exactly the state that clear
        // defines, including whatever the nested clear methods set.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        // Resets members in declaration order. The object is reused rather than replaced, so
        // references held elsewhere still see the reset values.
        max_remote_writers = 0;
        max_remote_writers_per_instance = 0;
        max_samples_per_remote_writer = 0;
        max_infos = 0;
        initial_remote_writers = 0;
        initial_remote_writers_per_instance = 0;
        initial_infos = 0;
        initial_outstanding_reads = 0;
        max_outstanding_reads = 0;
        max_samples_per_read = 0;
        disable_fragmentation_support = false;
        max_fragmented_samples = 0;
        initial_fragmented_samples = 0;
        max_fragmented_samples_per_remote_writer = 0;
        max_fragments_per_sample = 0;
        dynamically_allocate_fragmented_samples = false;
        max_total_instances = 0;
        max_remote_virtual_writers = 0;
        initial_remote_virtual_writers = 0;
        max_remote_virtual_writers_per_instance = 0;
        initial_remote_virtual_writers_per_instance = 0;
        max_remote_writers_per_sample = 0;
        max_query_condition_filters = 0;
        max_app_ack_response_length = 0;
        keep_minimum_state_for_instances = false;
        initial_topic_queries = 0;
        max_topic_queries = 0;
        // Unlike the other methods here, clear skips a nested member that is null instead of
        // failing. A null member stays null and is not reallocated.
        if (shmem_ref_transfer_mode_attached_segment_allocation != null) {
            shmem_ref_transfer_mode_attached_segment_allocation.clear();
        }
        if (instance_replacement != null) {
            instance_replacement.clear();
        }
        if (autopurge_remote_not_alive_writer_delay != null) {
            autopurge_remote_not_alive_writer_delay.clear();
        }
        if (autopurge_remote_virtual_writer_delay != null) {
            autopurge_remote_virtual_writer_delay.clear();
        }
        lazily_allocate_batch_resources = false;
    }

    @Override
    public boolean equals(Object o) {

        // Returns false for null and for a different class before any cast happens.
        if (o == null) {
            return false;
        }

        // This is an exact class match, not instanceof, so an instance of a subclass never equals
        // an instance of this class.
        if (getClass() != o.getClass()) {
            return false;
        }

        DataReaderResourceLimitsQosPolicy otherObj = (DataReaderResourceLimitsQosPolicy) o;

        // Members are compared in declaration order, and the method returns at the first
        // difference, so only the leading members are read when they differ.
        if (max_remote_writers != otherObj.max_remote_writers) {
            return false;
        }
        if (max_remote_writers_per_instance != otherObj.max_remote_writers_per_instance) {
            return false;
        }
        if (max_samples_per_remote_writer != otherObj.max_samples_per_remote_writer) {
            return false;
        }
        if (max_infos != otherObj.max_infos) {
            return false;
        }
        if (initial_remote_writers != otherObj.initial_remote_writers) {
            return false;
        }
        if (initial_remote_writers_per_instance != otherObj.initial_remote_writers_per_instance) {
            return false;
        }
        if (initial_infos != otherObj.initial_infos) {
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
        if (max_total_instances != otherObj.max_total_instances) {
            return false;
        }
        if (max_remote_virtual_writers != otherObj.max_remote_virtual_writers) {
            return false;
        }
        if (initial_remote_virtual_writers != otherObj.initial_remote_virtual_writers) {
            return false;
        }
        if (max_remote_virtual_writers_per_instance != otherObj.max_remote_virtual_writers_per_instance) {
            return false;
        }
        if (initial_remote_virtual_writers_per_instance != otherObj.initial_remote_virtual_writers_per_instance) {
            return false;
        }
        if (max_remote_writers_per_sample != otherObj.max_remote_writers_per_sample) {
            return false;
        }
        if (max_query_condition_filters != otherObj.max_query_condition_filters) {
            return false;
        }
        if (max_app_ack_response_length != otherObj.max_app_ack_response_length) {
            return false;
        }
        if (keep_minimum_state_for_instances != otherObj.keep_minimum_state_for_instances) {
            return false;
        }
        if (initial_topic_queries != otherObj.initial_topic_queries) {
            return false;
        }
        if (max_topic_queries != otherObj.max_topic_queries) {
            return false;
        }
        // Each nested member is compared by its own equals. A null nested member on this side
        // throws NullPointerException.
        if (!shmem_ref_transfer_mode_attached_segment_allocation.equals(otherObj.shmem_ref_transfer_mode_attached_segment_allocation)) {
            return false;
        }
        if (!instance_replacement.equals(otherObj.instance_replacement)) {
            return false;
        }
        if (!autopurge_remote_not_alive_writer_delay.equals(otherObj.autopurge_remote_not_alive_writer_delay)) {
            return false;
        }
        if (!autopurge_remote_virtual_writer_delay.equals(otherObj.autopurge_remote_virtual_writer_delay)) {
            return false;
        }
        // The last boolean is compared after the nested objects, matching its position in the
        // declaration order.
        if (lazily_allocate_batch_resources != otherObj.lazily_allocate_batch_resources) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The standard 31-multiplier fold over the same members that equals compares, in the same
        // order, so equal objects get equal hashes. Int overflow wraps silently. For example, with
        // max_remote_writers = 2 and max_remote_writers_per_instance = 0, the first two steps give
        // 1*31+2 = 33, then 33*31+0 = 1023.
        int __result = 1;
        __result = 31 * __result + max_remote_writers;
        __result = 31 * __result + max_remote_writers_per_instance;
        __result = 31 * __result + max_samples_per_remote_writer;
        __result = 31 * __result + max_infos;
        __result = 31 * __result + initial_remote_writers;
        __result = 31 * __result + initial_remote_writers_per_instance;
        __result = 31 * __result + initial_infos;
        __result = 31 * __result + initial_outstanding_reads;
        __result = 31 * __result + max_outstanding_reads;
        __result = 31 * __result + max_samples_per_read;
        // A boolean adds 1 for true and 0 for false. With all numbers 0 and all booleans false,
        // each of the first 27 steps only multiplies the running value by 31.
        __result = 31 * __result + (disable_fragmentation_support ? 1 : 0);
        __result = 31 * __result + max_fragmented_samples;
        __result = 31 * __result + initial_fragmented_samples;
        __result = 31 * __result + max_fragmented_samples_per_remote_writer;
        __result = 31 * __result + max_fragments_per_sample;
        __result = 31 * __result + (dynamically_allocate_fragmented_samples ? 1 : 0);
        __result = 31 * __result + max_total_instances;
        __result = 31 * __result + max_remote_virtual_writers;
        __result = 31 * __result + initial_remote_virtual_writers;
        __result = 31 * __result + max_remote_virtual_writers_per_instance;
        __result = 31 * __result + initial_remote_virtual_writers_per_instance;
        __result = 31 * __result + max_remote_writers_per_sample;
        __result = 31 * __result + max_query_condition_filters;
        __result = 31 * __result + max_app_ack_response_length;
        __result = 31 * __result + (keep_minimum_state_for_instances ? 1 : 0);
        __result = 31 * __result + initial_topic_queries;
        __result = 31 * __result + max_topic_queries;
        // The nested objects contribute their own hashCode. A null nested member throws
        // NullPointerException here.
        __result = 31 * __result + shmem_ref_transfer_mode_attached_segment_allocation.hashCode();
        __result = 31 * __result + instance_replacement.hashCode();
        __result = 31 * __result + autopurge_remote_not_alive_writer_delay.hashCode();
        __result = 31 * __result + autopurge_remote_virtual_writer_delay.hashCode();
        __result = 31 * __result + (lazily_allocate_batch_resources ? 1 : 0);
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a DataReaderResourceLimitsQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src of another class throws ClassCastException here. A null src passes the cast and
        // then fails with NullPointerException at the first field read.
        DataReaderResourceLimitsQosPolicy typedSrc = (DataReaderResourceLimitsQosPolicy) src;
        DataReaderResourceLimitsQosPolicy typedDst = this;

        // The int and boolean members are copied by plain assignment, in declaration order.
        typedDst.max_remote_writers = typedSrc.max_remote_writers;
        typedDst.max_remote_writers_per_instance = typedSrc.max_remote_writers_per_instance;
        typedDst.max_samples_per_remote_writer = typedSrc.max_samples_per_remote_writer;
        typedDst.max_infos = typedSrc.max_infos;
        typedDst.initial_remote_writers = typedSrc.initial_remote_writers;
        typedDst.initial_remote_writers_per_instance = typedSrc.initial_remote_writers_per_instance;
        typedDst.initial_infos = typedSrc.initial_infos;
        typedDst.initial_outstanding_reads = typedSrc.initial_outstanding_reads;
        typedDst.max_outstanding_reads = typedSrc.max_outstanding_reads;
        typedDst.max_samples_per_read = typedSrc.max_samples_per_read;
        typedDst.disable_fragmentation_support = typedSrc.disable_fragmentation_support;
        typedDst.max_fragmented_samples = typedSrc.max_fragmented_samples;
        typedDst.initial_fragmented_samples = typedSrc.initial_fragmented_samples;
        typedDst.max_fragmented_samples_per_remote_writer = typedSrc.max_fragmented_samples_per_remote_writer;
        typedDst.max_fragments_per_sample = typedSrc.max_fragments_per_sample;
        typedDst.dynamically_allocate_fragmented_samples = typedSrc.dynamically_allocate_fragmented_samples;
        typedDst.max_total_instances = typedSrc.max_total_instances;
        typedDst.max_remote_virtual_writers = typedSrc.max_remote_virtual_writers;
        typedDst.initial_remote_virtual_writers = typedSrc.initial_remote_virtual_writers;
        typedDst.max_remote_virtual_writers_per_instance = typedSrc.max_remote_virtual_writers_per_instance;
        typedDst.initial_remote_virtual_writers_per_instance = typedSrc.initial_remote_virtual_writers_per_instance;
        typedDst.max_remote_writers_per_sample = typedSrc.max_remote_writers_per_sample;
        typedDst.max_query_condition_filters = typedSrc.max_query_condition_filters;
        typedDst.max_app_ack_response_length = typedSrc.max_app_ack_response_length;
        typedDst.keep_minimum_state_for_instances = typedSrc.keep_minimum_state_for_instances;
        typedDst.initial_topic_queries = typedSrc.initial_topic_queries;
        typedDst.max_topic_queries = typedSrc.max_topic_queries;
        // The nested copy is done into this object's existing instance and not by taking the
        // source's reference. The returned object is stored back in the field. The destination's
        // nested members must be non-null.
        typedDst.shmem_ref_transfer_mode_attached_segment_allocation = (AllocationSettings_t) typedDst.shmem_ref_transfer_mode_attached_segment_allocation.copy_from(typedSrc.shmem_ref_transfer_mode_attached_segment_allocation);
        typedDst.instance_replacement = (DDS_DataReaderResourceLimitsInstanceReplacementSettings) typedDst.instance_replacement.copy_from(typedSrc.instance_replacement);
        typedDst.autopurge_remote_not_alive_writer_delay = (Duration_t) typedDst.autopurge_remote_not_alive_writer_delay.copy_from(typedSrc.autopurge_remote_not_alive_writer_delay);
        typedDst.autopurge_remote_virtual_writer_delay = (Duration_t) typedDst.autopurge_remote_virtual_writer_delay.copy_from(typedSrc.autopurge_remote_virtual_writer_delay);
        // The last boolean is copied after the nested objects, matching the declaration order.
        typedDst.lazily_allocate_batch_resources = typedSrc.lazily_allocate_batch_resources;

        // Returns this object so that callers, such as the sequence copy loop, can store the
        // result in place.
        return this;
    }

    @Override
    public String toString() {
        // Passes an empty, non-null description. The output therefore starts with a heading line
        // that holds only ":" at indent 0.
        return toString("", 0);
    }

    /**
     * Printable form of this DataReaderResourceLimitsQosPolicy, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        // Output is one line per member. The members print at one indent level below the heading.
        StringBuffer strBuffer = new StringBuffer();

        // Only null suppresses the heading line. An empty string still prints the ":" line.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // Every scalar line is indented with printIndent before its text. The nested objects below
        // do their own indenting instead.
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_remote_writers: ").append(max_remote_writers).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_remote_writers_per_instance: ").append(max_remote_writers_per_instance).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_samples_per_remote_writer: ").append(max_samples_per_remote_writer).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_infos: ").append(max_infos).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("initial_remote_writers: ").append(initial_remote_writers).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("initial_remote_writers_per_instance: ").append(initial_remote_writers_per_instance).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("initial_infos: ").append(initial_infos).append("\n");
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
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_total_instances: ").append(max_total_instances).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_remote_virtual_writers: ").append(max_remote_virtual_writers).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("initial_remote_virtual_writers: ").append(initial_remote_virtual_writers).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_remote_virtual_writers_per_instance: ").append(max_remote_virtual_writers_per_instance).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("initial_remote_virtual_writers_per_instance: ").append(initial_remote_virtual_writers_per_instance).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_remote_writers_per_sample: ").append(max_remote_writers_per_sample).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_query_condition_filters: ").append(max_query_condition_filters).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_app_ack_response_length: ").append(max_app_ack_response_length).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("keep_minimum_state_for_instances: ").append(keep_minimum_state_for_instances).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("initial_topic_queries: ").append(initial_topic_queries).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_topic_queries: ").append(max_topic_queries).append("\n");
        // Each nested object prints its own block through its toString(String, int), with the
        // member name and a trailing space as its heading. The block is at indent + 1, so its
        // fields sit one level deeper than the scalar members.
        strBuffer.append(shmem_ref_transfer_mode_attached_segment_allocation.toString("shmem_ref_transfer_mode_attached_segment_allocation ", indent + 1));
        strBuffer.append(instance_replacement.toString("instance_replacement ", indent + 1));
        strBuffer.append(autopurge_remote_not_alive_writer_delay.toString("autopurge_remote_not_alive_writer_delay ", indent + 1));
        strBuffer.append(autopurge_remote_virtual_writer_delay.toString("autopurge_remote_virtual_writer_delay ", indent + 1));
        // Indentation is applied again here because the nested blocks above end their own lines.
        // The last boolean then lines up with the other scalar members.
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("lazily_allocate_batch_resources: ").append(lazily_allocate_batch_resources).append("\n");

        return strBuffer.toString();
    }

}
