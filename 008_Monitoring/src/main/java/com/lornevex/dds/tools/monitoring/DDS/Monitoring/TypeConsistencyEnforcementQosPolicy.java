/*
 * Holds a type-consistency policy value: a TypeConsistencyKind plus six boolean switches, all
 * false after construction or clear. kind is an object rather than a primitive, so clear,
 * copy_from, equals, hashCode and toString reach it through its own methods, while the booleans
 * are handled as plain values. Those methods list the fields in the same order, which keeps equals
 * and hashCode consistent with each other.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class TypeConsistencyEnforcementQosPolicy implements Copyable, Serializable {

    private static final long serialVersionUID = -1582466125L;

    /**
     * Initialized by the same valueOf(0) call that clear repeats, so a fresh object and a cleared
     * one start from the same kind.
     */
    public TypeConsistencyKind  kind = TypeConsistencyKind.valueOf(0);

    public boolean  ignore_sequence_bounds = false;

    public boolean  ignore_string_bounds = false;

    public boolean  ignore_member_names = false;

    public boolean  prevent_type_widening = false;

    public boolean  force_type_validation = false;

    public boolean  ignore_enum_literal_names = false;

    public TypeConsistencyEnforcementQosPolicy() {

    }

    /**
     * this() runs the field initializers before copy_from, so kind is non-null when copy_from
     * calls its copy_from. A null argument throws NullPointerException.
     */
    public TypeConsistencyEnforcementQosPolicy(TypeConsistencyEnforcementQosPolicy other) {

        this();
        copy_from(other);
    }

    public static Object create() {

        TypeConsistencyEnforcementQosPolicy self;
        self = new  TypeConsistencyEnforcementQosPolicy();
        self.clear();        
        return self;

    }

    public void clear() {

        kind = TypeConsistencyKind.valueOf(0);
        ignore_sequence_bounds = false;
        ignore_string_bounds = false;
        ignore_member_names = false;
        prevent_type_widening = false;
        force_type_validation = false;
        ignore_enum_literal_names = false;
    }

    /**
     * The getClass comparison keeps subclass instances unequal. kind is compared with equals and
     * would throw NullPointerException if it were set to null, while the booleans use !=.
     */
    public boolean equals(Object o) {

        if(o == null) {
            return false;
        }

        if(getClass() != o.getClass()) {
            return false;
        }

        TypeConsistencyEnforcementQosPolicy otherObj = (TypeConsistencyEnforcementQosPolicy)o;

        if(!kind.equals(otherObj.kind)) {
            return false;
        }
        if(ignore_sequence_bounds != otherObj.ignore_sequence_bounds) {
            return false;
        }
        if(ignore_string_bounds != otherObj.ignore_string_bounds) {
            return false;
        }
        if(ignore_member_names != otherObj.ignore_member_names) {
            return false;
        }
        if(prevent_type_widening != otherObj.prevent_type_widening) {
            return false;
        }
        if(force_type_validation != otherObj.force_type_validation) {
            return false;
        }
        if(ignore_enum_literal_names != otherObj.ignore_enum_literal_names) {
            return false;
        }
        return true;
    }

    /**
     * Booleans contribute 1 or 0. With kind hash k and all switches false, the result is (31 + k)
     * * 31^6 with int wraparound. Turning on only ignore_enum_literal_names adds 1, and turning on
     * only force_type_validation adds 31.
     */
    public int hashCode() {

        int __result = 1;
        __result = 31 * __result + kind.hashCode();
        __result = 31 * __result + (ignore_sequence_bounds ? 1 : 0);
        __result = 31 * __result + (ignore_string_bounds ? 1 : 0);
        __result = 31 * __result + (ignore_member_names ? 1 : 0);
        __result = 31 * __result + (prevent_type_widening ? 1 : 0);
        __result = 31 * __result + (force_type_validation ? 1 : 0);
        __result = 31 * __result + (ignore_enum_literal_names ? 1 : 0);

        return __result;
    }

    /**
     * Casts src, so an argument of another type throws ClassCastException. kind is reassigned to
     * the object its copy_from returns, and the six booleans are copied by value.
     */
    public Object copy_from(Object src) {

        TypeConsistencyEnforcementQosPolicy typedSrc = (TypeConsistencyEnforcementQosPolicy) src;
        TypeConsistencyEnforcementQosPolicy typedDst = this;
        
        typedDst.kind = (TypeConsistencyKind)typedDst.kind.copy_from(typedSrc.kind);
        typedDst.ignore_sequence_bounds = typedSrc.ignore_sequence_bounds;
        typedDst.ignore_string_bounds = typedSrc.ignore_string_bounds;
        typedDst.ignore_member_names = typedSrc.ignore_member_names;
        typedDst.prevent_type_widening = typedSrc.prevent_type_widening;
        typedDst.force_type_validation = typedSrc.force_type_validation;
        typedDst.ignore_enum_literal_names = typedSrc.ignore_enum_literal_names;

        return this;
    }

    public String toString() {
        return toString("", 0);
    }

    /**
     * kind prints through its own toString at indent+1, and printIndent indents each boolean line
     * to the same level. A null desc omits the header line.
     */
    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }
        strBuffer.append(kind.toString("kind ", indent+1));
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("ignore_sequence_bounds: ").append(ignore_sequence_bounds).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("ignore_string_bounds: ").append(ignore_string_bounds).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("ignore_member_names: ").append(ignore_member_names).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("prevent_type_widening: ").append(prevent_type_widening).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("force_type_validation: ").append(force_type_validation).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("ignore_enum_literal_names: ").append(ignore_enum_literal_names).append("\n");

        return strBuffer.toString();
    }

}
