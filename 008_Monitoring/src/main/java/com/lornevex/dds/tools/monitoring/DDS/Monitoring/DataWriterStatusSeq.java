package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * A sequence class representing a dynamic array of <code>{@link
 * DataWriterStatus}</code> elements.
 * It provides more type-safe access than the basic sequence class.
 */
public final class DataWriterStatusSeq extends LoanableSequence implements Copyable {
    
    /**
     * Fixed so serialized sequences stay compatible across builds.
     */
    private static final long serialVersionUID = -1954211773L;
    
    /**
     * Transient, so it is never serialized.
     */
    transient Sequence _loanedInfoSequence = null;

    /**
     * Constructs an empty DataWriterStatusSeq object.
     */
    public DataWriterStatusSeq() {
	super(DataWriterStatus.class);
    }

    /**
     * Constructs an DataWriterStatusSeq object with maximum <code>initialMaximum</code>.
     * @param initialMaximum the initialMaximum
     */
    public DataWriterStatusSeq(int initialMaximum) {
	super(DataWriterStatus.class, initialMaximum);
    }

    /**
     * Constructs an DataWriterStatusSeq object with the elements in <code>elements</code>
     * @param elements The collection of {@link DataWriterStatus} objects stored by this 
     *                 DataWriterStatusSeq object
     */
    public DataWriterStatusSeq(Collection<?> elements) {
	super(DataWriterStatus.class, elements);
    }

    /**
     * Gets the element at the specified position in this sequence.
     * @param i the index
     * @return the element 
     */
    public DataWriterStatus get(int i) {
	return (DataWriterStatus) super.get(i);
    }

    /**
     * Makes this sequence an element-wise deep copy of src, which may be any Sequence whose
     * non-null elements suit DataWriterStatus.copy_from.
     */
    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence) src;

		int srcSize = typedSrc.size();
		int origSize = size();
		
		// resize sequence up if necessary
		if (getMaximum() < srcSize) {
			// Capacity grows first so the appends below never exceed the maximum.
			setMaximum(srcSize);
		}
		
		// resize sequence down if necessary
		if (srcSize < origSize) {
			// Trims surplus elements, so an empty source leaves this sequence empty.
			removeRange(srcSize, origSize);
		}
		
    	// copy (overwrite) elements from original to destination sequence
		for (int i = 0; i < origSize && i < srcSize; i++){
			// Null source slots stay null rather than being turned into cleared objects.
			if (typedSrc.get(i) == null) {
				set(i, null);
			} else {
				// Reuses the existing element where possible and creates one only to fill a null
				// slot.
				if (get(i) == null) {
					set(i, DataWriterStatus.create());
				}
				set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
			}
		}
		
    	// copy (append) extra elements from original to destination sequence
    	for(int i = origSize; i < srcSize; i++) {
			// Example: origSize 2 and srcSize 5 appends indexes 2, 3 and 4.
			if (typedSrc.get(i) == null) {
				add(null);
			} else {
				add(DataWriterStatus.create());
				set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
			}
    	}

    	return this;
    }

}
