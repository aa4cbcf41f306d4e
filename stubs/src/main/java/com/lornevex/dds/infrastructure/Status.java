/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Base class of the communication statuses of the entities.
 * <p>
 * In this stand-in the "native status" is a scratchpad of {@link EntityImpl} that holds a copy
 * of a status of the same class.
 */
public abstract class Status implements Copyable, Serializable
{
    static final long serialVersionUID = -3839185209962542613L;

    protected Status() {
    }

    /**
     * Reads this status from the one kept in a scratchpad.
     *
     * @param native_status the scratchpad
     */
    protected void pull_from_nativeI(long native_status) {
        Object kept = EntityImpl.get_scratchpad_valueI(native_status);
        if (kept != null) {
            NativeStructMixin.copy_structI(this, kept);
        }
    }

    /**
     * Keeps a copy of this status in a scratchpad.
     *
     * @param native_status the scratchpad
     */
    protected void push_to_nativeI(long native_status) {
        EntityImpl.set_scratchpad_valueI(native_status, NativeStructMixin.deep_copyI(this));
    }

    /**
     * Makes this status a copy of another status of the same class.
     *
     * @param src the status to copy
     * @return this status
     */
    public Object copy_from(Object src) {
        NativeStructMixin.copy_structI(this, src);
        return this;
    }

    /**
     * Prints the class name and the values of the public fields, for example
     * <code>PublicationMatchedStatus[total_count=1, ...]</code>.
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder(getClass().getSimpleName()).append('[');
        boolean first = true;
        for (Field field : getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            buffer.append(first ? "" : ", ").append(field.getName()).append('=');
            first = false;
            try {
                buffer.append(field.get(this));
            } catch (IllegalAccessException e) {
                buffer.append('?');
            }
        }
        return buffer.append(']').toString();
    }
}
