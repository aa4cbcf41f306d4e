/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.util.Objects;

/**
 * A name/value pair of DataTagQosPolicy.
 */
public final class Tag extends Struct implements Copyable
{
    static final long serialVersionUID = 705310253389780264L;

    /**
     * The name of the tag.
     */
    public String name;

    /**
     * The value of the tag.
     */
    public String value;

    public Tag() {
    }

    public Tag(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * A copy of another Tag.
     */
    public Tag(Tag other) {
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
        Tag other = (Tag) src;
        name = other.name;
        value = other.value;
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tag)) {
            return false;
        }
        Tag other = (Tag) o;
        return Objects.equals(name, other.name)
            && Objects.equals(value, other.value);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + Objects.hashCode(name);
        result = 31 * result + Objects.hashCode(value);
        return result;
    }

    public String toString() {
        return "Tag["
            + "name=" + name
            + ", value=" + value + "]";
    }
}
