/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.typeobject;

import java.io.Serializable;

/**
 * The description of a type that endpoints announce; here it holds the type's identifier.
 */
public class TypeObject implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The identifier of the described type. */
    public TypeId the_type = new TypeId();

    public TypeObject() {
    }

    /**
     * Copies the native type object at the given address.
     */
    public TypeObject(long native_type_object) {
        the_type._d = get_native_discriminatorI(native_type_object);
        the_type.constructed_type_id = get_native_constructed_type_idI(native_type_object);
        the_type.primitive_type_id = get_native_primitive_type_idI(native_type_object);
    }

    /**
     * Factory used by sequences and builtin topic data that need a fresh element.
     */
    public static Object create() {
        return new TypeObject();
    }

    public boolean equals(Object o) {
        return (o instanceof TypeObject) && the_type.equals(((TypeObject) o).the_type);
    }

    public int hashCode() {
        return the_type.hashCode();
    }

    public String toString() {
        return "TypeObject(" + the_type + ")";
    }

    private static native short get_native_discriminatorI(long native_type_object);

    private static native long get_native_constructed_type_idI(long native_type_object);

    private static native short get_native_primitive_type_idI(long native_type_object);
}
