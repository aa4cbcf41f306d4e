/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.typecode;

import java.io.Serializable;

/**
 * The member of a {@code Union}: its name, type and the discriminator values (labels) that
 * select it.
 */
public class UnionMember implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The name of this member.
     */
    public String name;

    /**
     * True if this member is a pointer.
     */
    public boolean is_pointer;

    /**
     * The discriminator values that select this member.
     */
    public int[] labels;

    /**
     * The {@code TypeCode} of this member.
     */
    public TypeCode type;

    /**
     * Assigned ID for this member.
     */
    public int id;

    /**
     * Assigned Annotations for this member.
     */
    public Annotations annotations;

    /**
     * Constructs a <code>UnionMember</code> with the given ID.
     * @param name {@code name} of this member.
     * @param is_pointer {@code true} if this member is a pointer.
     * @param labels the discriminator values that select this member.
     * @param type {@code type} of this member.
     * @param id {@code id} of this member, or TypeCode.MEMBER_ID_INVALID for the next free one.
     */
    public UnionMember(String name, boolean is_pointer, int[] labels, TypeCode type, int id) {
        this(name, is_pointer, labels, type, id, null);
    }

    /**
     * Constructs a <code>UnionMember</code> with the given ID and annotations.
     * @param annotations a {@code Annotations} value.
     */
    public UnionMember(String name, boolean is_pointer, int[] labels, TypeCode type, int id,
                       Annotations annotations) {
        this.name = name;
        this.is_pointer = is_pointer;
        this.labels = labels;
        this.type = type;
        this.id = id;
        this.annotations = annotations;
    }
}
