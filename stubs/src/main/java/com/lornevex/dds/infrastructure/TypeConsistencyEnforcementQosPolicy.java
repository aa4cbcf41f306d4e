/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.util.Objects;

/**
 * Which differences between the types of a writer and a reader a reader accepts.
 */
public final class TypeConsistencyEnforcementQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 968444899322721346L;

    /**
     * Whether other types are accepted.
     */
    public TypeConsistencyKind kind = TypeConsistencyKind.ALLOW_TYPE_COERCION;

    /**
     * Whether the bounds of sequences are ignored.
     */
    public boolean ignore_sequence_bounds = true;

    /**
     * Whether the bounds of strings are ignored.
     */
    public boolean ignore_string_bounds = true;

    /**
     * Whether the names of members are ignored.
     */
    public boolean ignore_member_names = false;

    /**
     * Whether a wider type is refused.
     */
    public boolean prevent_type_widening = false;

    /**
     * Whether the types are checked even when their names are equal.
     */
    public boolean force_type_validation = false;

    /**
     * Whether the names of enumerators are ignored.
     */
    public boolean ignore_enum_literal_names = false;

    TypeConsistencyEnforcementQosPolicy() {
        super(QosPolicyId_t.TYPE_CONSISTENCY_ENFORCEMENT_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(TypeConsistencyEnforcementQosPolicy other) {
        kind = other.kind;
        ignore_sequence_bounds = other.ignore_sequence_bounds;
        ignore_string_bounds = other.ignore_string_bounds;
        ignore_member_names = other.ignore_member_names;
        prevent_type_widening = other.prevent_type_widening;
        force_type_validation = other.force_type_validation;
        ignore_enum_literal_names = other.ignore_enum_literal_names;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TypeConsistencyEnforcementQosPolicy)) {
            return false;
        }
        TypeConsistencyEnforcementQosPolicy other = (TypeConsistencyEnforcementQosPolicy) o;
        return Objects.equals(kind, other.kind)
            && ignore_sequence_bounds == other.ignore_sequence_bounds
            && ignore_string_bounds == other.ignore_string_bounds
            && ignore_member_names == other.ignore_member_names
            && prevent_type_widening == other.prevent_type_widening
            && force_type_validation == other.force_type_validation
            && ignore_enum_literal_names == other.ignore_enum_literal_names;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + Objects.hashCode(kind);
        result = 31 * result + (ignore_sequence_bounds ? 1 : 0);
        result = 31 * result + (ignore_string_bounds ? 1 : 0);
        result = 31 * result + (ignore_member_names ? 1 : 0);
        result = 31 * result + (prevent_type_widening ? 1 : 0);
        result = 31 * result + (force_type_validation ? 1 : 0);
        result = 31 * result + (ignore_enum_literal_names ? 1 : 0);
        return result;
    }
}
