/*
 * Typed sequence of DataWriterProtocolQosPolicy elements on top of LoanableSequence, following the
 * same pattern as DataWriterPeriodicSeq: the constructors pass the element class, get narrows the
 * returned type, and copy_from reshapes this sequence to match another.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

public final class DataWriterProtocolQosPolicySeq extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = -1240172476L;

    transient  Sequence _loanedInfoSequence  = null;

    public DataWriterProtocolQosPolicySeq() {

        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataWriterProtocolQosPolicy.class);
    }

    public DataWriterProtocolQosPolicySeq(int initialMaximum) {

        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataWriterProtocolQosPolicy.class, initialMaximum);
    }

    public DataWriterProtocolQosPolicySeq(java.util.Collection<?> elements) {

        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataWriterProtocolQosPolicy.class, (java.util.Collection) elements);
    }

    public DataWriterProtocolQosPolicy get(int index) {

        return (DataWriterProtocolQosPolicy)super.get(index);
    }

    /**
     * Grows the maximum if needed, trims surplus elements, copies into the overlapping slots and
     * appends the rest. For example, 1 element here and 3 in src gives one in-place copy at index
     * 0, then two appended copies at 1 and 2. src must be a Sequence, or the cast throws
     * ClassCastException.
     */
    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence) src;

        int srcSize = typedSrc.size();
        int origSize = this.size();

        // If necessary adjust the maximum
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        // If necessary delete extra elements
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }
        // Copy over the elements that we can reuse
        for (int i = 0; i < origSize && i < srcSize; i++) {

            if (typedSrc.get(i) == null) {
                this.set(i,null);
            } else {
                if (this.get(i) == null) {
                    this.set(i,DataWriterProtocolQosPolicy.create());
                }

                this.set(i,((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Add new elements to the end of the list and copy them.
        for (int i = origSize; i < srcSize; i++) {
            // Null source elements are appended as null; others are appended as a fresh
            // DataWriterProtocolQosPolicy.create() instance, which is then filled by its
            // copy_from.
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(DataWriterProtocolQosPolicy.create());
                this.set(i,((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }



}
