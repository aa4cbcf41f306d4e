package com.lornevex.dds.typecode;

import com.lornevex.dds.util.Utilities;

import java.io.Serializable;

/**
 * The member of a {@code Value}.
 */
public class ValueMember implements Serializable {

    static final long serialVersionUID = 3380358904432320070L;

    /**
     * The name of this member.
     */
    public String name;

    /**
     * The {@code TypeCode} of this member.
     */
    public TypeCode type;

    /**
     * True if this member is a pointer.
     */
    public boolean is_pointer;

    /**
     * For Optimized bit structs we can define bits mapping for give field.
     */
    public short bits;

    /**
     * True if this member is part of the Key.
     */
    public boolean is_key;

    /**
     * The access for this member.
     */
    public short  access;
    
    /**
     * True if this member is Optional.
     */
    public boolean is_optional;

    /**
     * Assigned ID for this member.
     */
    public int id;
    
    /**
     * True if this member has been annotated with must_understand.
     */
    public boolean is_must_understand;

    /**
     * Assigned Annotations for this member.
     */
    public Annotations annotations;


    /**
     * Constructs a <code>ValueMember</code> object with the default ID.
     * @param name {@code name} of this member.
     * @param is_pointer {@code true} if this member is a pointer.
     * @param bits number of {@code bits} for this member.
     * @param is_key {@code true} if this member is part of the Key.
     * @param access {@code access} of this member.
     * @param type {@code type} of this member.
     */
    public ValueMember(String  name,
                       boolean  is_pointer,
                       short bits,
                       boolean  is_key,
                       short access,
                       TypeCode type)
    {
        this.name = name;
        this.is_pointer = is_pointer;
        this.access = access;
        this.type = type;
        this.bits = bits;
        this.is_key = is_key;
        // Integer.MAX_VALUE marks a member with no assigned ID; the id is left out of hashCode and
        // equal.
        this.id = Integer.MAX_VALUE;
        this.is_optional = false;
        this.annotations = null;
        // Every key member is treated as must-understand; each constructor enforces this.
        this.is_must_understand = this.is_key;
    }
    
    /**
     * Constructs a <code>ValueMember</code> object with specified bits and ID.
     * @param name {@code name} of this member.
     * @param is_pointer {@code true} if this member is a pointer.
     * @param bits number of {@code bits} for this member.
     * @param is_key {@code true} if this member is part of the Key.
     * @param access {@code access} of this member.
     * @param type {@code type} of this member.
     * @param id {@code id} of this member.
     */
    public ValueMember(String  name,
                       boolean  is_pointer,
                       short bits,
                       boolean  is_key,
                       short access,
                       TypeCode type,
                       int id)
    {
        this.name = name;
        this.is_pointer = is_pointer;
        this.access = access;
        this.type = type;
        this.bits = bits;
        this.is_key = is_key;
        this.id = id;
        this.is_optional = false;
        this.annotations = null;
        this.is_must_understand = this.is_key;
    }
    
    /**
     * Constructs a <code>ValueMember</code> object with specified <code>is_optional</code>, <code>id</code>.
     * @param name {@code name} of this member.
     * @param is_pointer {@code true} if this member is a pointer.
     * @param bits number of {@code bits} for this member.
     * @param is_key {@code true} if this member is part of the Key.
     * @param access {@code access} of this member.
     * @param type {@code type} of this member.
     * @param id {@code id} of this member.
     * @param is_optional {@code true} if this member is {@code Optional}.
     */
    public ValueMember(String  name,
                       boolean  is_pointer,
                       short bits,
                       boolean  is_key,
                       short access,
                       TypeCode type, int id,
                       boolean is_optional)
    {
        this.name = name;
        this.is_pointer = is_pointer;
        this.access = access;
        this.type = type;
        this.bits = bits;
        this.is_key = is_key;
        this.id = id;
        this.is_optional = is_optional;
        this.annotations = null;
        this.is_must_understand = this.is_key;
    }
    
    /**
     * Constructs a <code>ValueMember</code> object with specified <code>is_optional</code>, <code>id</code> and
     * <code>annotations</code>.
     * @param name {@code name} of this member.
     * @param is_pointer {@code true} if this member is a pointer.
     * @param bits number of {@code bits} for this member.
     * @param is_key {@code true} if this member is part of the Key.
     * @param access {@code access} of this member.
     * @param type {@code type} of this member.
     * @param id {@code id} of this member.
     * @param is_optional {@code true} if this member is {@code Optional}.
     * @param annotations a {@code com.lornevex.dds.typecode.Annotations} value.
     */
    public ValueMember(String  name,
                       boolean  is_pointer,
                       short bits,
                       boolean  is_key,
                       short access,
                       TypeCode type, int id,
                       boolean is_optional,
                       Annotations annotations)
    {
        this.name = name;
        this.is_pointer = is_pointer;
        this.access = access;
        this.type = type;
        this.bits = bits;
        this.is_key = is_key;
        this.id = id;
        this.is_optional = is_optional;
        this.annotations = annotations;
        this.is_must_understand = this.is_key;
    }
    
    /**
     * Constructs a <code>ValueMember</code> object with specified <code>is_optional</code>, <code>id</code>,
     * <code>annotations</code>, <code>is_must_understand</code>
     * @param name {@code name} of this member.
     * @param is_pointer {@code true} if this member is a pointer.
     * @param bits number of {@code bits} for this member.
     * @param is_key {@code true} if this member is part of the Key.
     * @param access {@code access} of this member.
     * @param type {@code type} of this member.
     * @param id {@code id} of this member.
     * @param is_optional {@code true} if this member is {@code Optional}.
     * @param annotations a {@code Annotations} value.
     * @param is_must_understand {@code true} if this member must be understood by local system.
     */
    public ValueMember(String  name,
                       boolean  is_pointer,
                       short bits,
                       boolean  is_key,
                       short access,
                       TypeCode type, int id,
                       boolean is_optional,
                       Annotations annotations,
                       boolean is_must_understand)
    {
        this.name = name;
        this.is_pointer = is_pointer;
        this.access = access;
        this.type = type;
        this.bits = bits;
        this.is_key = is_key;
        this.id = id;
        this.is_optional = is_optional;
        this.annotations = annotations;
        // The flag can be raised by the caller but never cleared for a key member.
        this.is_must_understand = is_must_understand || this.is_key;
    }


    /**
     * Same rule as the struct member, with access added: the id is left out to match equal.
     */
    public int hashCode() {

        int hash = 0;

        /*
         * Compute the hash code of the object based on its fields, except id
         */
        hash += Utilities.hashCodeNullSafe(this.name);
        hash += Utilities.hashCodeNullSafe(this.type);
        hash += this.is_pointer ? 1 : 0;
        hash += this.bits;
        hash += this.is_key ? 1 : 0;
        hash += this.is_optional ? 1 : 0;
        // For key members the must-understand flag is always true, so it is counted only for
        // non-key members, in step with equal.
        hash += this.is_key ? 0 : (this.is_must_understand ? 1 : 0);
        // Access is added as a raw short, so different field mixes can sum to the same hash; equal
        // still tells them apart.
        hash += this.access;
        
        if (this.annotations != null) {
            hash += this.annotations.hashCode();
        }

        return hash;
    }


    /**
     * Compares every field including access, but not the id; mem must not be null or this throws
     * NullPointerException.
     */
    public boolean equal(ValueMember mem) {

        if (!Utilities.equalsNullSafe(this.name, mem.name)) {
            return false;
        }

        if (!Utilities.equalsNullSafe(this.type, mem.type)) {
            return false;
        }

        if (this.is_pointer != mem.is_pointer) {
            return false;
        }

        if (this.bits != mem.bits) {
            return false;
        }

        if(this.is_key != mem.is_key){
            return false;
        }

        if(this.access != mem.access){
            return false;
        }

        if(this.is_optional != mem.is_optional){
            return false;
        }

        // Skipped for key members, since for them the flag is always true on both sides.
        if (!this.is_key && this.is_must_understand != mem.is_must_understand) {
            return false;
        }

        // Annotations match when both are null or both are equal; one null and one set never
        // match.
        if (this.annotations != null && mem.annotations != null) {
            if (!this.annotations.equals(mem.annotations)) {
                return false;
            }
        } else if ((this.annotations != null && mem.annotations == null)
                   || (this.annotations == null && mem.annotations != null)) {
            return false;
        }
        return true;
    }


    /**
     * Accepts subclasses of ValueMember, then compares field by field through equal.
     */
    public boolean equals(Object mem) {

        if (mem == null) {
            return false;
        } else if (this == mem) {
            return true;
        } else if (mem instanceof ValueMember) {
            return this.equal((ValueMember) mem);
        } else {
            return false; 
        }

    }

}
