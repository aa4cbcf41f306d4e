/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.util.Objects;

/**
 * A filter expression and the locators of the data it selects.
 */
public final class LocatorFilter_t extends Struct implements Copyable
{
    static final long serialVersionUID = 976798542626646631L;

    /**
     * The locators of the data the filter selects.
     */
    public final LocatorSeq locators = new LocatorSeq();

    /**
     * The filter expression.
     */
    public String filter_expression;

    public LocatorFilter_t() {
    }

    /**
     * A copy of another LocatorFilter_t.
     */
    public LocatorFilter_t(LocatorFilter_t other) {
        copy_from(other);
    }

    /**
     * Reads this value from the one kept in a scratchpad of {@link EntityImpl}, this stand-in's
     * native side.
     */
    public void pull_from_nativeI(long native_peer) {
        Object kept = EntityImpl.get_scratchpad_valueI(native_peer);
        if (kept != null) {
            copy_from(kept);
        }
    }

    /**
     * Keeps a copy of this value in a scratchpad of {@link EntityImpl}.
     */
    public void push_to_nativeI(long native_peer) {
        EntityImpl.set_scratchpad_valueI(native_peer, NativeStructMixin.deep_copyI(this));
    }

    public Object copy_from(Object src) {
        LocatorFilter_t other = (LocatorFilter_t) src;
        locators.copy_from(other.locators);
        filter_expression = other.filter_expression;
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocatorFilter_t)) {
            return false;
        }
        LocatorFilter_t other = (LocatorFilter_t) o;
        return locators.equals(other.locators)
            && Objects.equals(filter_expression, other.filter_expression);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + locators.hashCode();
        result = 31 * result + Objects.hashCode(filter_expression);
        return result;
    }

    public String toString() {
        return "LocatorFilter_t["
            + "locators=" + locators
            + ", filter_expression=" + filter_expression + "]";
    }
}
