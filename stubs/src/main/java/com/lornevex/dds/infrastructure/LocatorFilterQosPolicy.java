/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.util.Objects;

/**
 * The locator filters of a writer: which locators get which data.
 */
public final class LocatorFilterQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 891034378682057616L;

    /**
     * The filters.
     */
    public final LocatorFilterSeq locator_filters = new LocatorFilterSeq();

    /**
     * The name of the filter class.
     */
    public String filter_name;

    LocatorFilterQosPolicy() {
        super(QosPolicyId_t.LOCATORFILTER_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(LocatorFilterQosPolicy other) {
        locator_filters.copy_from(other.locator_filters);
        filter_name = other.filter_name;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocatorFilterQosPolicy)) {
            return false;
        }
        LocatorFilterQosPolicy other = (LocatorFilterQosPolicy) o;
        return locator_filters.equals(other.locator_filters)
            && Objects.equals(filter_name, other.filter_name);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + locator_filters.hashCode();
        result = 31 * result + Objects.hashCode(filter_name);
        return result;
    }
}
