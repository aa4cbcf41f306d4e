/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Moves one structure (a QoS or a status) of an entity between Java and the native side.
 * <p>
 * In this stand-in the native side of the structure is a Java copy kept by the mixin itself:
 * {@link #set_untypedI} keeps a deep copy of the value and {@link #get_untypedI} copies it
 * back into the caller's object, so no native of the subclasses is called. Until a value is set,
 * get leaves the caller's object as constructed, that is with its default values.
 */
public abstract class NativeStructMixin {

    private final EntityImpl _owner;

    private Object _value;

    protected NativeStructMixin(EntityImpl owner) {
        _owner = owner;
    }

    protected abstract long get_scratchpadI(long nativeP);

    protected abstract int get_native_structI(long nativeP, long scratchpad, Object arg);

    protected abstract int set_native_structI(long nativeP, long scratchpad,
            boolean isDefault, boolean shouldDelete, Object[] arg);

    /**
     * Copies the kept value into dst.
     */
    public void get_untypedI(Object dst) {
        _owner.check_aliveI();
        EntityImpl.check_for_null_argumentI(dst);
        Object value;
        synchronized (this) {
            value = _value;
        }
        if (value != null) {
            copy_structI(dst, value);
        }
    }

    /**
     * Keeps a deep copy of src; with isDefault, the default value of src's class instead.
     */
    public void set_untypedI(Object src, boolean isDefault, boolean shouldDelete, Object[] arg) {
        _owner.check_aliveI();
        EntityImpl.check_for_null_argumentI(src);
        Object copy = isDefault ? new_instanceI(src.getClass()) : deep_copyI(src);
        synchronized (this) {
            _value = copy;
        }
    }

    /**
     * Drops the kept value.
     */
    public void cleanup() {
        synchronized (this) {
            _value = null;
        }
    }

    /**
     * Makes a new object of the class with its no-argument constructor.
     */
    public static Object new_instanceI(Class<?> type) {
        try {
            java.lang.reflect.Constructor<?> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RETCODE_ERROR("cannot create " + type.getName() + ": " + e);
        }
    }

    /**
     * @return a deep copy of src, made by Java serialization, or by copy_from when src cannot be
     *         serialized
     */
    public static Object deep_copyI(Object src) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(src);
            }
            try (ObjectInputStream in = new ObjectInputStream(
                    new ByteArrayInputStream(bytes.toByteArray()))) {
                return in.readObject();
            }
        } catch (Exception e) {
            if (src instanceof Copyable) {
                Object copy = new_instanceI(src.getClass());
                ((Copyable) copy).copy_from(src);
                return copy;
            }
            throw new RETCODE_ERROR("cannot copy " + src.getClass().getName() + ": " + e);
        }
    }

    /**
     * Copies a deep copy of src into dst (of the same class): the elements of a collection,
     * else every instance field declared outside the JDK.
     */
    @SuppressWarnings("unchecked")
    public static void copy_structI(Object dst, Object src) {
        if (dst.getClass() != src.getClass()) {
            // the copy_from of Qos and Status comes back here
            if (dst instanceof Copyable && !(dst instanceof Qos || dst instanceof Status)) {
                ((Copyable) dst).copy_from(src);
                return;
            }
            throw new RETCODE_BAD_PARAMETER("cannot copy " + src.getClass().getName()
                    + " into " + dst.getClass().getName());
        }
        Object copy = deep_copyI(src);
        if (dst instanceof java.util.Collection) {
            ((java.util.Collection<Object>) dst).clear();
            ((java.util.Collection<Object>) dst).addAll((java.util.Collection<Object>) copy);
            return;
        }
        try {
            for (Class<?> c = dst.getClass(); c != null && !c.getName().startsWith("java.");
                    c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers())) {
                        continue;
                    }
                    f.setAccessible(true);
                    f.set(dst, f.get(copy));
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            if (dst instanceof Copyable) {
                ((Copyable) dst).copy_from(src);
            } else {
                throw new RETCODE_ERROR("cannot copy " + src.getClass().getName() + ": " + e);
            }
        }
    }
}
