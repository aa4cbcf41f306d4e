/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.util.Objects;

/**
 * A name/value pair of PropertyQosPolicy.
 */
public final class Property_t extends Struct implements Copyable
{
    static final long serialVersionUID = 686510693059487978L;

    /**
     * The name of the property.
     */
    public String name;

    /**
     * The value of the property.
     */
    public String value;

    /**
     * Whether the property is sent to the other participants during discovery.
     */
    public boolean propagate = false;

    public Property_t() {
    }

    public Property_t(String name, String value, boolean propagate) {
        this.name = name;
        this.value = value;
        this.propagate = propagate;
    }

    /**
     * A copy of another Property_t.
     */
    public Property_t(Property_t other) {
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
        Property_t other = (Property_t) src;
        name = other.name;
        value = other.value;
        propagate = other.propagate;
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Property_t)) {
            return false;
        }
        Property_t other = (Property_t) o;
        return Objects.equals(name, other.name)
            && Objects.equals(value, other.value)
            && propagate == other.propagate;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + Objects.hashCode(name);
        result = 31 * result + Objects.hashCode(value);
        result = 31 * result + (propagate ? 1 : 0);
        return result;
    }

    public String toString() {
        return "Property_t["
            + "name=" + name
            + ", value=" + value
            + ", propagate=" + propagate + "]";
    }
}
