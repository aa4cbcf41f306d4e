package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * A sequence of <code>DataReaderInstanceRemovalKind</code>.
 */
public final class DataReaderInstanceRemovalKindSeq
    extends LoanableSequence
    implements Copyable {

    /**
     * This field is used as part of Java serialization. Is is used to
     * validate that the sender and the recevier of the serialized object
     * use the same version of the generated class.
     */
    private static final long serialVersionUID = -1172145363L;

    /**
     * This field is transient, so it is not kept by Java serialization.
     */
    transient Sequence _loanedInfoSequence = null;

    /**
     * <p>
     * Constructs a DataReaderInstanceRemovalKindSeq with a maximum of 0 elements.
     */
    public DataReaderInstanceRemovalKindSeq() {
        super(DataReaderInstanceRemovalKind.class);
    }

    /**
     * Constructs a DataReaderInstanceRemovalKindSeq with the given initial maximum.
     */
    public DataReaderInstanceRemovalKindSeq(
        int initialMaximum) {
        super(DataReaderInstanceRemovalKind.class, initialMaximum);
    }

    /**
     * <p>
     * This constructor allows construction of a <code>DataReaderInstanceRemovalKindSeq</code> 
     * using another Collection.
     */
    public DataReaderInstanceRemovalKindSeq(Collection<?> elements) {
        super(DataReaderInstanceRemovalKind.class, elements);
    }

    @Override
    public DataReaderInstanceRemovalKind get(int i) {
        return (DataReaderInstanceRemovalKind)super.get(i);
    }

    /**
     * <p>
     * Copies all of the attributes from the given <code>DataReaderInstanceRemovalKindSeq</code> 
     * to this <code>DataReaderInstanceRemovalKindSeq</code> by performing a deep copy of all 
     * the elements in this collection, assuming that each element's type
     * implements com.lornevex.dds.infrastructure.Copyable.
     */
    @Override
    @SuppressWarnings("unchecked") // copy_from takes an Object instead of the constructed type
    public Object copy_from(Object srcObj) {

        // The source may be any Sequence, but elements that are not null must implement Copyable,
        // because they are passed to copy_from.
        Sequence src = (Sequence) srcObj;
	    int srcSize = src.size();
        int origSize = this.size();

        // The capacity is grown before any elements are added, so the appends below fit.
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        // The destination is shrunk to the source's size. After this, only the first min(origSize,
        // srcSize) slots are overwritten.
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

	    // First, copy elements that already exist in this sequence.

	    for (int i = 0; i < origSize && i < srcSize; i++) {

            // A null source element is copied as null, not replaced by a default value.
            if (src.get(i) == null) {
                this.set(i,null);
            } else {

                // An empty slot is first filled with a default constant, so there is an object to
                // call copy_from on.
                if (this.get(i) == null) {
                    this.set(
                        i,
                        DataReaderInstanceRemovalKind.create());
                }

                this.set(
                    i,
                    ((Copyable)this.get(i)).copy_from(src.get(i)));
            }

	    }

	    // Next, append a copy (or null) for every remaining source element.

	    for (int i = origSize; i < srcSize; i++) {
            if (src.get(i) == null) {
                this.add(null);
            } else {
                // A placeholder is appended first so that set(i, ...) refers to a slot that
                // exists. Because add appends, i equals the current size here.
                this.add(DataReaderInstanceRemovalKind.create());
                this.set(
                    i,
                    ((Copyable)this.get(i)).copy_from(src.get(i)));
            }
	    }

        return this;
    }

}
