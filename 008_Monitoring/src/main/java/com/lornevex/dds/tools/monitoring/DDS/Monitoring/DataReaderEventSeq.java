/*
 * Holds a typed sequence of DataReaderEvent elements on top of LoanableSequence. The constructors
 * give the base class the element class, get casts each element back to DataReaderEvent, and
 * copy_from turns this sequence into an element-by-element copy of another sequence by reusing,
 * creating or dropping elements.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class DataReaderEventSeq extends LoanableSequence implements Copyable {
       private static final long serialVersionUID = 1447316264L;

    transient Sequence _loanedInfoSequence = null;

    /**
     * Constructor; initializes an empty sequence whose maximum size will grow
     * to at least initialSize elements before it is re-allocated.
     *
     * @param initialSize - the size of underlying array
     */
    public DataReaderEventSeq(int initialSize) {
    	super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderEvent.class, initialSize);
    }

    /**
     * Constructor; initializes a sequence with the given contents.
     *
     * @param otherContents - the initial contents
     */
    public DataReaderEventSeq(Collection<?> otherContents) {
    	super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderEvent.class, otherContents);
    }

    public DataReaderEventSeq() {
    	super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderEvent.class);
    }

    /**
     * Only narrows the element type; bounds checking is left to the inherited get.
     */
    public DataReaderEvent get(int index) {
        return (DataReaderEvent) super.get(index);
    }
    /**
     * Example: with 5 elements here and 3 in src, removeRange(3, 5) drops the tail and only the
     * first loop runs, over indexes 0 to 2; with 2 here and 4 in src, the first loop copies 0 and
     * 1 and the second appends 2 and 3. Casting src_obj throws ClassCastException if it is not a
     * Sequence.
     */
    public Object copy_from(Object src_obj) {
        Sequence src = (Sequence)src_obj;
        int srcSize = src.size();
        int origSize = this.size();
        if (this.getMaximum() < srcSize)
            this.setMaximum(srcSize);
        if (srcSize < origSize)
            this.removeRange(srcSize, origSize);
        for (int index = 0; index < origSize && index < srcSize; index++) {
            if (src.get(index) == null)
                this.set(index, null);
            else {
                // An empty slot gets a new element so there is an object to copy into.
                if (this.get(index) == null) {
                    this.set(
                        index, DataReaderEvent.create());
                }
                // Whatever the element's copy_from returns is stored back in the slot.
                this.set(
                    index,
                    ((Copyable)this.get(index)).copy_from(
                        src.get(index)));
            }
        }
        // Appends fresh copies past the old end; a null in src stays null here.
        for (int index = origSize; index < srcSize; index++) {
            if (src.get(index) == null) {
                this.add(null);
            } else {
                this.add(DataReaderEvent.create());
                this.set(
                    index, ((Copyable)this.get(index)).copy_from(src.get(index)));
            }
        }
        return this;
    }

}
