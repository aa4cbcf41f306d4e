/*
 * Stores LivelinessLostStatus elements in a LoanableSequence and can copy a whole sequence into
 * itself. The typed get casts what the superclass returns. copy_from first sizes this sequence to
 * match the source. It then copies the overlapping prefix into the existing elements and appends
 * copies of the rest.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.util.Sequence;

/**
 * Sequence definition for LivelinessLostStatus
 */
public final class LivelinessLostStatusSeq extends
com.lornevex.dds.util.LoanableSequence implements com.lornevex.dds.infrastructure.Copyable{

    /**
     * Version identifier that Java serialization checks when instances of this class are read
     * back.
     */
    private static final long serialVersionUID = -2121787157L;

    /**
     * Constructor that uses default or null sequence initialization.
     */
    public LivelinessLostStatusSeq() {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessLostStatus.class);
    }

    public LivelinessLostStatusSeq(int initialMaximum) {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessLostStatus.class,
              initialMaximum);
    }

    /**
     * Constructor that uses external sequence as it initializing Collection.
     *
     * @param initialContents Initial contents of the sequence.
     */
    public LivelinessLostStatusSeq(java.util.Collection<?> initialContents) {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessLostStatus.class, initialContents);
    }

    /**
     * Gets the element at a given index in the sequence.
     *
     * @param index Index (zero based) of the element to return.
     */

    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessLostStatus get(int index) {
        return (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessLostStatus)super.get(index);
     }

     public Object copy_from (Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = this.size();
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        // When src is shorter, the surplus tail is dropped so the final size equals srcSize; an
        // empty src leaves this sequence empty.
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        // Indices present in both sequences are copied in place, and a null element in src becomes
        // null here.
        for (int i = 0; i < origSize &&  i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i,null);
            } else {
                if (this.get(i) == null) {
                    this.set(i, com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessLostStatus.create());
                }
                // The value returned by the element's copy_from, not the element itself, is
                // stored, so the slot ends up holding whatever that call returns.
                this.set(
                  i, ((com.lornevex.dds.infrastructure.Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Runs only when src is longer; each extra index gets null or a new element filled from
        // src, added in order so that index i exists before set is called.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessLostStatus.create());
                this.set(
                  i, ((com.lornevex.dds.infrastructure.Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }

    transient Sequence _loanedInfoSequence = null;

}
