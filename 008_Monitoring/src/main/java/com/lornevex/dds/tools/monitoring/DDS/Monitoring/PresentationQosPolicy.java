/*
 * Holds four presentation settings, an access scope kind and three flags, as a mutable value that
 * can be cleared, compared, hashed, copied field by field and printed as indented text. Field
 * initializers set the defaults, and create() builds an instance and then runs clear(), which
 * resets it to those same defaults. The copy constructor fills a fresh default instance through
 * copy_from, and equals and hashCode read the same four fields, so equal instances hash alike.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class PresentationQosPolicy implements Copyable, Serializable   {

    public PresentationQosPolicy() {

    }

    /**
     * Starting from the defaults via this() means access_scope is non-null before copy_from calls
     * into it; a null other throws NullPointerException when its fields are read.
     */
    public PresentationQosPolicy (PresentationQosPolicy other) {

        this();
        copy_from(other);
    }

    public static Object create() {

        PresentationQosPolicy self = null;
        self = new PresentationQosPolicy();
        self.clear();
        return self;
    }
    public void clear() {

        access_scope = PresentationQosPolicyAccessScopeKind.valueOf(0);
        coherent_access = false;
        ordered_access = false;
        drop_incomplete_coherent_set = false;
    }
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Comparing exact classes rather than using instanceof means a subclass instance is never
        // equal to a plain one, even with identical fields.
        if (getClass() != o.getClass()) {
            return false;
        }

        PresentationQosPolicy otherObj = (PresentationQosPolicy)o;

        if(!access_scope.equals(otherObj.access_scope)) {
            return false;
        }
        if(coherent_access != otherObj.coherent_access) {
            return false;
        }
        if(ordered_access != otherObj.ordered_access) {
            return false;
        }
        if(drop_incomplete_coherent_set != otherObj.drop_incomplete_coherent_set) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        final int PRIME = 31;
        int __result = 1;

        // Each step folds in one field as 31 times the running value plus the field's hash, with
        // each flag counted as 1 or 0; for example, with only coherent_access true the result is
        // ((31+h)*31+1)*31*31, where h is the hash of access_scope.
        __result = PRIME * __result + access_scope.hashCode();
        __result = PRIME * __result + (coherent_access?1:0);
        __result = PRIME * __result + (ordered_access?1:0);
        __result = PRIME * __result + (drop_incomplete_coherent_set?1:0);
        return __result;
    }

    public Object copy_from(Object src) {

        PresentationQosPolicy typedSrc = (PresentationQosPolicy) src;
        PresentationQosPolicy typedDst = this;

        // access_scope is copied through its own copy_from and whatever that call returns is
        // stored back, while the three flags are plain values.
        typedDst.access_scope = (PresentationQosPolicyAccessScopeKind) typedDst.access_scope.copy_from(typedSrc.access_scope);
        typedDst.coherent_access = typedSrc.coherent_access;
        typedDst.ordered_access = typedSrc.ordered_access;
        typedDst.drop_incomplete_coherent_set = typedSrc.drop_incomplete_coherent_set;

        return this;
    }

    public String toString() {
        return toString("", 0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        // A null desc omits the header line; toString() passes an empty desc, so it still prints a
        // header that ends in a colon.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        strBuffer.append(access_scope.toString("access_scope ", indent+1));

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("coherent_access: ").append(coherent_access).append("\n");

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("ordered_access: ").append(ordered_access).append("\n");

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("drop_incomplete_coherent_set: ").append(drop_incomplete_coherent_set).append("\n");

        return strBuffer.toString();
    }

    private static final long serialVersionUID = -427781253;
    public PresentationQosPolicyAccessScopeKind access_scope = PresentationQosPolicyAccessScopeKind.valueOf(0);
    public boolean coherent_access = (boolean)false;
    public boolean ordered_access = (boolean)false;
    public boolean drop_incomplete_coherent_set = (boolean)false;

}
