/*
 * Wraps a single nested inconsistent-topic status as a mutable value with reset, comparison,
 * hashing, deep copy and indented printing, and each of these delegates to the nested object. The
 * nested object comes from the field initialiser. clear resets it in place, and copy_from copies
 * into it and stores the returned object.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
* <code>
*<pre>
*<b>valuetype</b> TopicStatus {
*	public InconsistentTopicStatus inconsistent_topic;
*};
*</pre>
* </code>
*/
public class TopicStatus implements Copyable, Serializable {

    private static final long serialVersionUID = 1496971028L;

    public InconsistentTopicStatus inconsistent_topic = (InconsistentTopicStatus) InconsistentTopicStatus.create();

    public TopicStatus() {

    }

    public TopicStatus(TopicStatus other) {
        this();
        copy_from(other);
    }

    /**
     * Returns Object, so callers must cast the result to TopicStatus.
     */
    public static Object create() {
        TopicStatus self = new TopicStatus();
        self.clear();
        return self;

    }

    public void clear() {

        // Guards against a null nested field, which the field initialiser never leaves but a
        // caller can set through the public field.
        if (inconsistent_topic != null) {
            this.inconsistent_topic.clear();
        }
    }

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        TopicStatus otherObj = (TopicStatus) o;

        // Equality depends entirely on the nested status.
        if (!this.inconsistent_topic.equals(otherObj.inconsistent_topic)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int __result = 1;
        // With a single field the fold gives 31 + h, where h is the nested status's hash.
        __result = 31 * __result + inconsistent_topic.hashCode();
        return __result;
    }

    public Object copy_from(Object src) {

        TopicStatus typedSrc = (TopicStatus) src;
        TopicStatus typedDst = this;

        typedDst.inconsistent_topic = (InconsistentTopicStatus) typedDst.inconsistent_topic.copy_from(typedSrc.inconsistent_topic);

        return this;
    }

    public String toString() {
        return toString("", 0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // Writes no line of its own for the field; the nested status prints its header and fields
        // at indent + 1.
        strBuffer.append(inconsistent_topic.toString("inconsistent_topic ", indent + 1));

        return strBuffer.toString();
    }
}
