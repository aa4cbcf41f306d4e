/*
 * Holds one settings record as public fields that callers read and write directly: three flags,
 * each paired with a ThreadSettings_t, plus one ThreadBlockingKind. Each field starts at false, at
 * a freshly created ThreadSettings_t, or at ThreadBlockingKind.valueOf(0), and clear puts it back
 * there in place. copy_from copies field by field into the nested objects this instance already
 * owns. equals, hashCode and toString all walk the seven fields in declaration order, so a new
 * field has to be added to each of them and to clear and copy_from.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::AsynchronousPublisherQosPolicy.
 */
public class AsynchronousPublisherQosPolicy implements Copyable, Serializable {

    private static final long serialVersionUID = 1627129616L;

    public boolean disable_asynchronous_write = false;

    /**
     * Each ThreadSettings_t field gets its own instance here, so clear and copy_from can work on
     * it in place instead of allocating a new one.
     */
    public ThreadSettings_t thread = (ThreadSettings_t) ThreadSettings_t.create();

    public boolean disable_asynchronous_batch = false;

    public ThreadSettings_t asynchronous_batch_thread = (ThreadSettings_t) ThreadSettings_t.create();

    /**
     * valueOf(0) is the same value clear restores, and the type code's ZERO_ENUM default describes
     * it.
     */
    public ThreadBlockingKind asynchronous_batch_blocking_kind = ThreadBlockingKind.valueOf(0);

    public boolean disable_topic_query_publication = false;

    public ThreadSettings_t topic_query_publication_thread = (ThreadSettings_t) ThreadSettings_t.create();

    public AsynchronousPublisherQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the AsynchronousPublisherQosPolicy to copy
     */
    public AsynchronousPublisherQosPolicy(AsynchronousPublisherQosPolicy other) {

        // this() runs the field initializers first, so copy_from finds non-null nested objects to
        // copy into.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new AsynchronousPublisherQosPolicy with every member at its initial value.
     */
    public static Object create() {

        AsynchronousPublisherQosPolicy self;
        self = new AsynchronousPublisherQosPolicy();
        // The field initializers have already set these values; clear then also runs each nested
        // object's own clear.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        disable_asynchronous_write = false;
        // The fields are public and can be set to null by a caller; clear skips a null nested
        // object and leaves it null rather than creating a new one.
        if (thread != null) {
            thread.clear();
        }
        disable_asynchronous_batch = false;
        if (asynchronous_batch_thread != null) {
            asynchronous_batch_thread.clear();
        }
        asynchronous_batch_blocking_kind = ThreadBlockingKind.valueOf(0);
        disable_topic_query_publication = false;
        if (topic_query_publication_thread != null) {
            topic_query_publication_thread.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class, which keeps equals symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }

        AsynchronousPublisherQosPolicy otherObj = (AsynchronousPublisherQosPolicy) o;

        if (disable_asynchronous_write != otherObj.disable_asynchronous_write) {
            return false;
        }
        // Nested settings are compared with their own equals, so two distinct but equal-valued
        // objects match.
        if (!thread.equals(otherObj.thread)) {
            return false;
        }
        if (disable_asynchronous_batch != otherObj.disable_asynchronous_batch) {
            return false;
        }
        if (!asynchronous_batch_thread.equals(otherObj.asynchronous_batch_thread)) {
            return false;
        }
        if (!asynchronous_batch_blocking_kind.equals(otherObj.asynchronous_batch_blocking_kind)) {
            return false;
        }
        if (disable_topic_query_publication != otherObj.disable_topic_query_publication) {
            return false;
        }
        if (!topic_query_publication_thread.equals(otherObj.topic_query_publication_thread)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting each boolean as 1 or
        // 0; with disable_asynchronous_write false the first step gives 31*1+0=31, then 31*31 plus
        // thread.hashCode(). int overflow wraps silently, and equal objects hash alike because
        // both methods use the same fields.
        int __result = 1;
        __result = 31 * __result + (disable_asynchronous_write ? 1 : 0);
        __result = 31 * __result + thread.hashCode();
        __result = 31 * __result + (disable_asynchronous_batch ? 1 : 0);
        __result = 31 * __result + asynchronous_batch_thread.hashCode();
        __result = 31 * __result + asynchronous_batch_blocking_kind.hashCode();
        __result = 31 * __result + (disable_topic_query_publication ? 1 : 0);
        __result = 31 * __result + topic_query_publication_thread.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a AsynchronousPublisherQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        AsynchronousPublisherQosPolicy typedSrc = (AsynchronousPublisherQosPolicy) src;
        AsynchronousPublisherQosPolicy typedDst = this;

        typedDst.disable_asynchronous_write = typedSrc.disable_asynchronous_write;
        // The nested copy_from writes into this object's own instance, and its return value is
        // stored back, so the field holds whatever that call returns.
        typedDst.thread = (ThreadSettings_t) typedDst.thread.copy_from(typedSrc.thread);
        typedDst.disable_asynchronous_batch = typedSrc.disable_asynchronous_batch;
        typedDst.asynchronous_batch_thread = (ThreadSettings_t) typedDst.asynchronous_batch_thread.copy_from(typedSrc.asynchronous_batch_thread);
        // The enum reference is assigned directly rather than copied through copy_from as the
        // ThreadSettings_t members are.
        typedDst.asynchronous_batch_blocking_kind = typedSrc.asynchronous_batch_blocking_kind;
        typedDst.disable_topic_query_publication = typedSrc.disable_topic_query_publication;
        typedDst.topic_query_publication_thread = (ThreadSettings_t) typedDst.topic_query_publication_thread.copy_from(typedSrc.topic_query_publication_thread);

        return this;
    }

    @Override
    public String toString() {
        // Passes an empty but non-null heading, so the output opens with a line holding only a
        // colon at indent 0, with the members at indent 1.
        return toString("", 0);
    }

    /**
     * Printable form of this AsynchronousPublisherQosPolicy, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        // A null desc drops the heading line only; members are still printed one level deeper than
        // indent.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("disable_asynchronous_write: ").append(disable_asynchronous_write).append("\n");
        // Nested members print their own heading at indent + 1, using the label exactly as given
        // here, trailing space included.
        strBuffer.append(thread.toString("thread ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("disable_asynchronous_batch: ").append(disable_asynchronous_batch).append("\n");
        strBuffer.append(asynchronous_batch_thread.toString("asynchronous_batch_thread ", indent + 1));
        strBuffer.append(asynchronous_batch_blocking_kind.toString("asynchronous_batch_blocking_kind ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("disable_topic_query_publication: ").append(disable_topic_query_publication).append("\n");
        strBuffer.append(topic_query_publication_thread.toString("topic_query_publication_thread ", indent + 1));

        return strBuffer.toString();
    }

}
