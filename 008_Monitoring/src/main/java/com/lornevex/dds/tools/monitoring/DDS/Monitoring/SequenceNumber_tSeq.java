package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * <p>
 * Java type-specific implementation of a {@link com.lornevex.dds.util.Sequence} of
 * {@link com.lornevex.dds.tools.monitoring.DDS.Monitoring.SequenceNumber_t} objects.
 * </p>
 */
@SuppressWarnings({"unchecked", "serial"})
final public class SequenceNumber_tSeq extends com.lornevex.dds.util.LoanableSequence
implements com.lornevex.dds.infrastructure.Copyable {
    /**
     * <p>
     * Uniquely identifies this class type in order to ensure compatibility with
     * the Connext Java library.
     * </p>
     */
    private static final long serialVersionUID = 1760134181L;
    
    // Marked transient, so it is not written with the serialized sequence.
    transient Sequence _loanedInfoSequence = null;

    /**
     * <p>
     * Creates a new <code>SequenceNumber_tSeq</code>.
     * </p>
     */
    public SequenceNumber_tSeq() {
        super(SequenceNumber_t.class);
    }

    /**
     * <p>
     * Creates a new <code>SequenceNumber_tSeq</code> with the specified initial
     * maximum.
     * </p>
     * 
     * @param initialMaximum the desired initial maximum number of elements in
     * the sequence.
     */
    public SequenceNumber_tSeq(int initialMaximum) {
        super(SequenceNumber_t.class,initialMaximum);
    }

    /**
     * <p>
     * Creates a new <code>SequenceNumber_tSeq</code> containing the elements
     * specified by the <code>elements</code> parameter.
     * </p>
     * 
     * @param elements The contents of the new sequence.
     */
    public SequenceNumber_tSeq(Collection<?> elements) {
        // The raw cast lets a wildcard collection reach the base constructor; element types are
        // not checked here.
        super(SequenceNumber_t.class, (Collection) elements);
    }

    /**
     * <p>
     * Returns the element in this sequence at the specified index.
     * </p>
     *  
     * @param index index of the element to return.
     * 
     * @return the element in this sequence at the specified index.
     */
    @Override
    public SequenceNumber_t get(int index) {
        return (SequenceNumber_t)super.get(index);
    }

    /**
     * <p>
     * See {@link com.lornevex.dds.infrastructure.Copyable#copy_from(java.lang.Object)}.
     * </p>
     *
     * <p>
     * <code>src</code> must be a {@link com.lornevex.dds.util.Sequence Sequence}.
     * <p>
     * Specifically, the following rules are used to copy elements from
     * <code>src</code> to <code>dst</code>:
     * <ol>
     * <li>null elements in <code>src</code> are set to null in <code>dst</code>.</li>
     *
     * <li>Non-null elements in <code>src</code> and <code>dst</code> are copied by
     * mapping copy over the elements.</li>
     *
     * <li>Non-null elements in <code>src</code>, but null in
     * <code>dst</code> are copied by creating a new element using
     * <code>SequenceNumber_t.create()</code> and then
     * mapping copy over this new element.</li>
     * </ol>
     * When necessary, <code>dst</code> is expanded to match the number of elements
     * in <code>src</code>. When <code>src</code> is smaller than
     * <code>dst</code>, excess elements in <code>dst</code> are removed.</p>
     *
     * @param src Source for sequence data.
     * @return This object.
     *
     * @throws ClassCastException if src is not a
     *  {@link com.lornevex.dds.util.Sequence Sequence}.
     */    
    @Override
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();

        // Growing the capacity before any add keeps the second loop from reallocating mid-copy;
        // capacity is never shrunk here, so a smaller src leaves the old maximum in place.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        // Trimming first means the first loop only walks the overlap; e.g. origSize 5 and srcSize
        // 3 drops indexes 3 and 4, leaving three slots to overwrite.
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);            
        }

        int i = 0;
        // Only the overlapping prefix exists in both sequences, so existing elements are reused
        // and updated in place rather than replaced.
        for (i = 0; i < origSize && i < srcSize; ++i) { 
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else { // non-null src entry
                // A null destination slot cannot be copied into, so a fresh element is created
                // first; the result of copy_from is stored back into the slot.
                if (get(i) == null) {
                    set(i, SequenceNumber_t.create());
                }
                set(i, ((com.lornevex.dds.infrastructure.Copyable)get(i)).copy_from(typedSrc.get(i)));
            }                
        }

        // Indexes past the original size do not exist yet, so each one is appended; add keeps the
        // index equal to i, which the following set relies on.
        for (i = origSize; i < srcSize; ++i) { 
            // Null source entries stay null so the copy keeps the same size and null positions as
            // src.
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(SequenceNumber_t.create());
                set(i, ((com.lornevex.dds.infrastructure.Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }
}
