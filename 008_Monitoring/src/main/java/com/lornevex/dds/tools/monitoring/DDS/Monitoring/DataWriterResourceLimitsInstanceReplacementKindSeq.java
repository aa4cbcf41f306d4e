/*
 * A growable sequence of DataWriterResourceLimitsInstanceReplacementKind elements on top of
 * LoanableSequence, fixed to that element class through every constructor. Its copy_from makes
 * this sequence match a source sequence: it trims or extends the length and copies each element,
 * so entries are not shared with the source.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public final class DataWriterResourceLimitsInstanceReplacementKindSeq
extends com.lornevex.dds.util.LoanableSequence
implements com.lornevex.dds.infrastructure.Copyable
{
    private static final long serialVersionUID = 1370561640L;
    
    /**
     * Declared transient, so Java serialization skips this field.
     */
    transient com.lornevex.dds.util.Sequence _loanedInfoSequence = null;
    
    public DataWriterResourceLimitsInstanceReplacementKindSeq() {
        super(DataWriterResourceLimitsInstanceReplacementKind.class);
    }
    
    public DataWriterResourceLimitsInstanceReplacementKindSeq(int initialMaximum) {
        super(DataWriterResourceLimitsInstanceReplacementKind.class, initialMaximum);
    }
    
    public DataWriterResourceLimitsInstanceReplacementKindSeq(
        java.util.Collection<?> elements) {
        super(DataWriterResourceLimitsInstanceReplacementKind.class, elements);
    }
    
    public DataWriterResourceLimitsInstanceReplacementKind get(int index) {
        return (DataWriterResourceLimitsInstanceReplacementKind)super.get(index);
    }
    
    /**
     * Throws ClassCastException if src is not a Sequence; returns this sequence after it matches
     * the source in length and contents.
     */
    public Object copy_from(Object src) {
        
        com.lornevex.dds.util.Sequence typedSrc =
        (com.lornevex.dds.util.Sequence) src;
        
        int srcSize = typedSrc.size();
        int origSize = size();
        // Raising the maximum before any add lets the later adds fit without running out of room.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }
        
        // Example: 5 held, 3 in source, so entries 3 and 4 are dropped and the size becomes 3.
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }
        // Reuses existing slots; a null in the source leaves a null here.
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i,null);
            } else {
                // A null slot gets a fresh element first, because copy_from needs an instance to
                // copy into.
                if (get(i) == null) {
                    set(i, DataWriterResourceLimitsInstanceReplacementKind.create());
                }
                set(i, ((com.lornevex.dds.infrastructure.Copyable)get(i)).copy_from(
                    typedSrc.get(i)));
            }
        }
        // Example: 2 held, 4 in source, so slots 2 and 3 are appended, each null or a new copy.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(DataWriterResourceLimitsInstanceReplacementKind.create());
                set(i, ((com.lornevex.dds.infrastructure.Copyable)get(i)).copy_from(
                    typedSrc.get(i)));
            }
        }
        
        return this;
    }
}
