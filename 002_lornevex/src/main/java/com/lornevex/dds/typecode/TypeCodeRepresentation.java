package com.lornevex.dds.typecode;

import com.lornevex.dds.cdr.CdrOutputStream;
import com.lornevex.dds.cdr.CdrPrimitiveType;
import com.lornevex.dds.util.Utilities;

import java.io.Serializable;

/**
 * The type code of a pointer can express different read-only, read/write, or other
 * access rights for the referenced value if it should appear not as a pointer but as a
 * value.
 */
public class TypeCodeRepresentation implements Serializable{
    static final long serialVersionUID = 8226009113744606349L;

    /**
     * Program or data identifier.
     */
    public int pid;

    /**
     * The type is locally instantiated as a pointer.
     */
    public boolean is_pointer;

    /**
     * For Optimized bit structs we can define bits mapping for give field.
     */
    public short bits;

    /**
     * The programming language type of this type code representation.
     */
    public TypeCode type;

    /**
     * CDR version 1 sizes and alignments are used for every representation.
     */
    private CdrPrimitiveType _cdrPrimitiveType =
        CdrPrimitiveType.get_cdr1PrimitiveType();

    public TypeCodeRepresentation(int pid,
                                  boolean is_pointer,
                                  short bits,
                                  TypeCode type) {
        this.pid = pid;
        this.is_pointer = is_pointer;
        this.bits = bits;
        this.type = type;
    }

    /**
     * Returns the bytes used from currentPos, not the end position. Each step adds the field size
     * at the running offset, so alignment padding is counted: a short starting at offset 1 also
     * takes one padding byte. The four fields measured are the size prefix, pid, is_pointer and
     * bits, written in that order by serialize.
     */
    public int get_serialized_size(
                   int currentPos,
                   boolean replaceStructWithValue) {

        int initialPos = currentPos;
        currentPos += this._cdrPrimitiveType.
                          getShortMaxSizeSerialized(currentPos);
        currentPos += this._cdrPrimitiveType.
                          getShortMaxSizeSerialized(currentPos);
        currentPos += this._cdrPrimitiveType.
                          getBooleanMaxSizeSerialized(currentPos);
        currentPos += this._cdrPrimitiveType.
                          getShortMaxSizeSerialized(currentPos);
        currentPos += this.type.
                          get_serialized_size(currentPos, replaceStructWithValue);

        return currentPos - initialPos;
    }

    public int get_serialized_size(int currentPos) {
        return get_serialized_size(currentPos, false);
    }

    public void serialize(
                CdrOutputStream dst,
                boolean replaceStructWithValue) {

        // The buffer is aligned before its position is read, so the size prefix starts aligned and
        // the computed size matches what is written.
        dst.getBuffer().align(this._cdrPrimitiveType.alignments[4]);

        int position = dst.getBuffer().currentPosition();
        // The size is measured from the size prefix and the prefix is then taken off, so the
        // written size covers only the content that follows it; index 4 of the size and alignment
        // tables is used for that prefix.
        int size = this.get_serialized_size(position) -
                   this._cdrPrimitiveType.sizes[4];

        // The size and pid are written with writeShort, so only their low 16 bits are kept.
        dst.writeShort(size);
        dst.writeShort(this.pid);
        dst.writeBoolean(this.is_pointer);
        dst.writeShort(this.bits);
        this.type.serialize(dst, replaceStructWithValue);
    }

    public void serialize(CdrOutputStream dst) {
        serialize(dst, false);
    }

    public int hashCode() {
        int hash = 0;

        hash += this.pid;
        hash += this.is_pointer ? 1 : 0;
        hash += this.bits;
        hash += Utilities.hashCodeNullSafe(this.type);

        return hash;
    }

    /**
     * rep must not be null or this throws NullPointerException; the cached primitive-type helper
     * is not compared.
     */
    public boolean equal(TypeCodeRepresentation rep) {
        if (this.pid != rep.pid) {
            return false;
        }

        if (this.is_pointer != rep.is_pointer) {
            return false;
        }

        if (this.bits != rep.bits) {
            return false;
        }

        if (!Utilities.equalsNullSafe(this.type, rep.type)) {
            return false;
        }

        return true;
    }

    public boolean equals(Object tcr) {
        if (tcr == null) return false;

        if (this == tcr) return true;

        if (tcr instanceof TypeCodeRepresentation) {
            return this.equal((TypeCodeRepresentation) tcr);
        } else {
            return false;
        }
    }

} // public class TypeCodeRepresentation
