/*
 * A typed sequence of VendorId_t elements on top of LoanableSequence, with a deep copy that reuses
 * element objects already held where it can. copy_from first makes room for the source, then cuts
 * this sequence down to the source length, then copies the shared prefix in place, then appends
 * copies of any extra source elements.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

@SuppressWarnings("unchecked")
public final class VendorId_tSeq extends LoanableSequence implements Copyable {

    private static final long serialVersionUID =  -1736567979L;

    /**
     * Marked transient, so it is left out of Java serialization.
     */
    transient Sequence _loanedInfoSequence = null;

    public VendorId_tSeq() {
        super(VendorId_t.class);
    }

    public VendorId_tSeq(int initialMaximum) {
        super(VendorId_t.class, initialMaximum);
    }

    public VendorId_tSeq(Collection<?> elements) {
        super(VendorId_t.class, (Collection) elements);
    }

    public VendorId_t get(int index) {
        return (VendorId_t) super.get(index);
    }

    /**
     * The source must be a Sequence; returns this. Example: with 5 held elements and a 3-element
     * source, removeRange(3, 5) leaves 3, the first loop copies 3 and the second loop does
     * nothing.
     */
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }
        for (int i = 0;  i < origSize && i < srcSize;  ++i) {
            if (typedSrc.get(i) == null) {
                set(i, (VendorId_t) null);
            } else {
                // copy_from is called on the element held in the slot, so an empty slot first gets
                // a fresh instance.
                if (get(i) == null) {
                    set(i, VendorId_t.create());
                }
                set(i, (VendorId_t)((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }
        // Runs only when the source is longer than the original size; null source elements stay
        // null here too.
        for (int i = origSize;  i < srcSize;  ++i) {
            if (typedSrc.get(i) == null) {
                add((VendorId_t) null);
            } else {
                add(VendorId_t.create());
                set(i, (VendorId_t)((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }
        
        return this;
    }

}
