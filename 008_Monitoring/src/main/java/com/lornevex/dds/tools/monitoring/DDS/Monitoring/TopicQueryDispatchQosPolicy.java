/*
 * Holds a three-field value (an on/off flag, a period and a per-period sample count) as a mutable
 * object with public fields that can be reset, compared, hashed, deep-copied and printed. Both
 * create and the copy constructor start from the field initialisers. create then calls clear,
 * while the copy constructor overwrites each field through copy_from. equals, hashCode and
 * toString each walk the three fields in declaration order.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
* <code>
*<pre>
*<b>valuetype</b> TopicQueryDispatchQosPolicy {
*	public boolean         enable;
*	public Duration_t      publication_period;
*	public int             samples_per_period;
*};
*</pre>
* </code>
*/
public class TopicQueryDispatchQosPolicy implements Copyable, Serializable {

    private static final long serialVersionUID = -2106416720L;

    public boolean enable = (boolean) false;
    /**
     * Created by the initialiser because clear, copy_from, equals, hashCode and toString all call
     * methods on it.
     */
    public Duration_t publication_period = (Duration_t) Duration_t.create();
    public int samples_per_period = (int) 0;

    public TopicQueryDispatchQosPolicy() {

    }

    public TopicQueryDispatchQosPolicy(TopicQueryDispatchQosPolicy other) {
        this();
        copy_from(other);
    }

    public static Object create() {
        TopicQueryDispatchQosPolicy self = new TopicQueryDispatchQosPolicy();
        self.clear();
        return self;

    }

    /**
     * Resets to false, a cleared period and 0. The period object is kept and cleared rather than
     * replaced, and a null period stays null.
     */
    public void clear() {

        enable = (boolean) false;

        if (publication_period != null) {
            this.publication_period.clear();
        }
        samples_per_period = (int) 0;
    }

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Requires an exact class match, so an instance of a subclass never equals one of this
        // class even when the fields match.
        if (getClass() != o.getClass()) {
            return false;
        }

        TopicQueryDispatchQosPolicy otherObj = (TopicQueryDispatchQosPolicy) o;

        if (this.enable != otherObj.enable) {
            return false;
        }
        // Delegates to the period's equals, so distinct period objects with equal contents still
        // compare equal.
        if (!this.publication_period.equals(otherObj.publication_period)) {
            return false;
        }
        if (this.samples_per_period != otherObj.samples_per_period) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Uses the usual multiply-by-31 fold. With enable true, period hash h and count 4, the
        // result is 31*(31*(31*1+1)+h)+4 = 31*(992+h)+4, and int overflow simply wraps.
        int __result = 1;
        __result = 31 * __result + (enable ? 1 : 0);
        __result = 31 * __result + publication_period.hashCode();
        __result = 31 * __result + samples_per_period;
        return __result;
    }

    public Object copy_from(Object src) {

        TopicQueryDispatchQosPolicy typedSrc = (TopicQueryDispatchQosPolicy) src;
        TopicQueryDispatchQosPolicy typedDst = this;

        typedDst.enable = typedSrc.enable;
        // Copies into the period object already held here and stores whatever copy_from returns.
        typedDst.publication_period = (Duration_t) typedDst.publication_period.copy_from(typedSrc.publication_period);
        typedDst.samples_per_period = typedSrc.samples_per_period;

        return this;
    }

    public String toString() {
        return toString("", 0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        // A null desc drops the header line, but the fields are still indented at indent + 1.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("enable: ").append(enable).append("\n");
        // The nested period formats itself at indent + 1, so it lines up with the sibling fields.
        strBuffer.append(publication_period.toString("publication_period ", indent + 1));

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("samples_per_period: ").append(samples_per_period).append("\n");

        return strBuffer.toString();
    }
}
