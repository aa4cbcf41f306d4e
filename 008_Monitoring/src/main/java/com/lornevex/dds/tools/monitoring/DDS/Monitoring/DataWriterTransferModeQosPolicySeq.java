package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * A sequence class representing a dynamic array of <code>{@link
 * DataWriterTransferModeQosPolicy}</code> elements.
 * It provides more type-safe access than the basic sequence class.
 */
public final class DataWriterTransferModeQosPolicySeq extends LoanableSequence implements Copyable {
    
    /**
     * Fixed so serialized sequences stay compatible.
     */
    private static final long serialVersionUID = 2043143324L;
    
    /**
     * Transient, so it is never serialized.
     */
    transient Sequence _loanedInfoSequence = null;

    /**
     * Constructs an empty DataWriterTransferModeQosPolicySeq object.
     */
    public DataWriterTransferModeQosPolicySeq() {
	super(DataWriterTransferModeQosPolicy.class);
    }

    /**
     * Constructs an DataWriterTransferModeQosPolicySeq object with maximum <code>initialMaximum</code>.
     * @param initialMaximum the initialMaximum
     */
    public DataWriterTransferModeQosPolicySeq(int initialMaximum) {
	super(DataWriterTransferModeQosPolicy.class, initialMaximum);
    }

    /**
     * Constructs an DataWriterTransferModeQosPolicySeq object with the elements in <code>elements</code>
     * @param elements The collection of {@link DataWriterTransferModeQosPolicy} objects stored by this 
     *                 DataWriterTransferModeQosPolicySeq object
     */
    public DataWriterTransferModeQosPolicySeq(Collection<?> elements) {
	super(DataWriterTransferModeQosPolicy.class, elements);
    }

    /**
     * Gets the element at the specified position in this sequence.
     * @param i the index
     * @return the element 
     */
    public DataWriterTransferModeQosPolicy get(int i) {
	return (DataWriterTransferModeQosPolicy) super.get(i);
    }

    /**
     * Same resize-then-copy scheme as the other sequences; source size decides the result size.
     */
    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence) src;

		int srcSize = typedSrc.size();
		int origSize = size();
		
		// resize sequence up if necessary
		if (getMaximum() < srcSize) {
			// Grows capacity before appending so adds cannot exceed the maximum.
			setMaximum(srcSize);
		}
		
		// resize sequence down if necessary
		if (srcSize < origSize) {
			// Drops tail elements when the source is shorter.
			removeRange(srcSize, origSize);
		}
		
    	// copy (overwrite) elements from original to destination sequence
		for (int i = 0; i < origSize && i < srcSize; i++){
			// Null source slots are mirrored as null.
			if (typedSrc.get(i) == null) {
				set(i, null);
			} else {
				// A null destination slot gets a fresh object before copying into it.
				if (get(i) == null) {
					set(i, DataWriterTransferModeQosPolicy.create());
				}
				set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
			}
		}
		
    	// copy (append) extra elements from original to destination sequence
    	for(int i = origSize; i < srcSize; i++) {
			// Appends past the original size; each non-null element is created, then filled.
			if (typedSrc.get(i) == null) {
				add(null);
			} else {
				add(DataWriterTransferModeQosPolicy.create());
				set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
			}
    	}

    	return this;
    }

}
