/*
 * Holds a set of database settings as public mutable fields: four nested structs and five ints. It
 * provides reset, member-by-member equality and hashing, copying into existing nested objects, and
 * indented text output.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::DatabaseQosPolicy.
 */
public class DatabaseQosPolicy implements Copyable, Serializable {

    /**
     * A fixed version id keeps Java serialization compatible only while the field layout stays
     * matching.
     */
    private static final long serialVersionUID = 696295620L;

    /**
     * The nested members are created at construction. equals, hashCode, copy_from and toString
     * dereference them without null checks, while clear skips any that are null.
     */
    public ThreadSettings_t thread = (ThreadSettings_t) ThreadSettings_t.create();

    public Duration_t shutdown_timeout = (Duration_t) Duration_t.create();

    public Duration_t cleanup_period = (Duration_t) Duration_t.create();

    public Duration_t shutdown_cleanup_period = (Duration_t) Duration_t.create();

    public int initial_records = 0;

    public int max_skiplist_level = 0;

    public int table_allocation_block_size = 0;

    public int max_weak_references = 0;

    public int initial_weak_references = 0;

    public DatabaseQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the DatabaseQosPolicy to copy
     */
    public DatabaseQosPolicy(DatabaseQosPolicy other) {

        // Field initializers have run by this point, so copy_from has nested objects to copy into.
        // A null other throws a NullPointerException.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new DatabaseQosPolicy with every member at its initial value.
     */
    public static Object create() {

        DatabaseQosPolicy self;
        self = new DatabaseQosPolicy();
        // Clears the nested members too, leaving every member at its initial state.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        if (thread != null) {
            thread.clear();
        }
        if (shutdown_timeout != null) {
            shutdown_timeout.clear();
        }
        if (cleanup_period != null) {
            cleanup_period.clear();
        }
        if (shutdown_cleanup_period != null) {
            shutdown_cleanup_period.clear();
        }
        initial_records = 0;
        max_skiplist_level = 0;
        table_allocation_block_size = 0;
        max_weak_references = 0;
        initial_weak_references = 0;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // The exact class is compared, so an instance of a subclass is never equal to a
        // DatabaseQosPolicy.
        if (getClass() != o.getClass()) {
            return false;
        }

        DatabaseQosPolicy otherObj = (DatabaseQosPolicy) o;

        if (!thread.equals(otherObj.thread)) {
            return false;
        }
        if (!shutdown_timeout.equals(otherObj.shutdown_timeout)) {
            return false;
        }
        if (!cleanup_period.equals(otherObj.cleanup_period)) {
            return false;
        }
        if (!shutdown_cleanup_period.equals(otherObj.shutdown_cleanup_period)) {
            return false;
        }
        if (initial_records != otherObj.initial_records) {
            return false;
        }
        if (max_skiplist_level != otherObj.max_skiplist_level) {
            return false;
        }
        if (table_allocation_block_size != otherObj.table_allocation_block_size) {
            return false;
        }
        if (max_weak_references != otherObj.max_weak_references) {
            return false;
        }
        if (initial_weak_references != otherObj.initial_weak_references) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same members as equals, in the same order, so equal objects hash equally.
        // Example: starting from 1, the first step gives 31 + thread.hashCode().
        int __result = 1;
        __result = 31 * __result + thread.hashCode();
        __result = 31 * __result + shutdown_timeout.hashCode();
        __result = 31 * __result + cleanup_period.hashCode();
        __result = 31 * __result + shutdown_cleanup_period.hashCode();
        __result = 31 * __result + initial_records;
        __result = 31 * __result + max_skiplist_level;
        __result = 31 * __result + table_allocation_block_size;
        __result = 31 * __result + max_weak_references;
        __result = 31 * __result + initial_weak_references;
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a DatabaseQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        DatabaseQosPolicy typedSrc = (DatabaseQosPolicy) src;
        DatabaseQosPolicy typedDst = this;

        // Each nested copy_from fills the existing member and returns it, and the result is
        // assigned back. The ints are copied by value.
        typedDst.thread = (ThreadSettings_t) typedDst.thread.copy_from(typedSrc.thread);
        typedDst.shutdown_timeout = (Duration_t) typedDst.shutdown_timeout.copy_from(typedSrc.shutdown_timeout);
        typedDst.cleanup_period = (Duration_t) typedDst.cleanup_period.copy_from(typedSrc.cleanup_period);
        typedDst.shutdown_cleanup_period = (Duration_t) typedDst.shutdown_cleanup_period.copy_from(typedSrc.shutdown_cleanup_period);
        typedDst.initial_records = typedSrc.initial_records;
        typedDst.max_skiplist_level = typedSrc.max_skiplist_level;
        typedDst.table_allocation_block_size = typedSrc.table_allocation_block_size;
        typedDst.max_weak_references = typedSrc.max_weak_references;
        typedDst.initial_weak_references = typedSrc.initial_weak_references;

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this DatabaseQosPolicy, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        // With a non-null desc, a heading line is printed at indent. Every member goes one level
        // deeper, with nested structs printing their own named sections.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        strBuffer.append(thread.toString("thread ", indent + 1));
        strBuffer.append(shutdown_timeout.toString("shutdown_timeout ", indent + 1));
        strBuffer.append(cleanup_period.toString("cleanup_period ", indent + 1));
        strBuffer.append(shutdown_cleanup_period.toString("shutdown_cleanup_period ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("initial_records: ").append(initial_records).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_skiplist_level: ").append(max_skiplist_level).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("table_allocation_block_size: ").append(table_allocation_block_size).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_weak_references: ").append(max_weak_references).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("initial_weak_references: ").append(initial_weak_references).append("\n");

        return strBuffer.toString();
    }

}
