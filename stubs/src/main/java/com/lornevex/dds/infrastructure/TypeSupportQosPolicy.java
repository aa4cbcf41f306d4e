/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.util.Objects;

/**
 * Data the type support of a reader or writer gets.
 */
public final class TypeSupportQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 771442957309978086L;

    /**
     * The data given to the type support; null by default.
     */
    public Object plugin_data;

    TypeSupportQosPolicy() {
        super(QosPolicyId_t.TYPESUPPORT_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(TypeSupportQosPolicy other) {
        plugin_data = other.plugin_data;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TypeSupportQosPolicy)) {
            return false;
        }
        TypeSupportQosPolicy other = (TypeSupportQosPolicy) o;
        return Objects.equals(plugin_data, other.plugin_data);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + Objects.hashCode(plugin_data);
        return result;
    }
}
