/*
 * Holds a resizable list of LivelinessChangedStatus elements on top of LoanableSequence, and
 * copies another sequence into itself element by element. The constructors only hand the element
 * class, plus an initial maximum or starting collection, to the superclass. get narrows the
 * superclass result to the element type. copy_from reuses the element objects already present and
 * calls create() only where a slot has none.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.util.Sequence;

/**
 * Sequence definition for LivelinessChangedStatus
 */
public final class LivelinessChangedStatusSeq extends
com.lornevex.dds.util.LoanableSequence implements com.lornevex.dds.infrastructure.Copyable{

    private static final long serialVersionUID = -1236551596L;

    /**
     * Constructor that uses default or null sequence initialization.
     */
    public LivelinessChangedStatusSeq() {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessChangedStatus.class);
    }

    public LivelinessChangedStatusSeq(int initialMaximum) {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessChangedStatus.class,
              initialMaximum);
    }

    /**
     * Constructor that uses external sequence as it initializing Collection.
     *
     * @param initialContents Initial contents of the sequence.
     */
    public LivelinessChangedStatusSeq(java.util.Collection<?> initialContents) {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessChangedStatus.class, initialContents);
    }

    /**
     * Gets the element at a given index in the sequence.
     *
     * @param index Index (zero based) of the element to return.
     */

    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessChangedStatus get(int index) {
        return (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessChangedStatus)super.get(index);
     }

     /**
      * Makes this sequence an element-wise copy of src and returns this; src must be a Sequence,
      * or the cast throws ClassCastException. Example: with 5 elements here and 3 in src, indices
      * 3 and 4 are removed and 0 to 2 are overwritten; with 2 here and 4 in src, 0 and 1 are
      * overwritten and two elements are appended.
      */
     public Object copy_from (Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = this.size();
        // Raising the maximum first lets the appending loop below add up to srcSize elements.
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize &&  i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i,null);
            } else {
                // A slot that is null here but not in src gets a fresh element, because the copy
                // needs a target object to call copy_from on.
                if (this.get(i) == null) {
                    this.set(i, com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessChangedStatus.create());
                }
                this.set(
                  i, ((com.lornevex.dds.infrastructure.Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessChangedStatus.create());
                this.set(
                  i, ((com.lornevex.dds.infrastructure.Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }

    transient Sequence _loanedInfoSequence = null;

}
