/*
 * Keeps a sequence of LivelinessQosPolicyKind values backed by LoanableSequence and can take on
 * the contents of another sequence. Construction passes the element class to the superclass, and
 * get returns elements already cast. copy_from resizes this sequence to the source length and
 * copies each element through the Copyable interface.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.util.Sequence;

/**
 * Sequence definition for LivelinessQosPolicyKind
 */
public final class LivelinessQosPolicyKindSeq extends
com.lornevex.dds.util.LoanableSequence implements com.lornevex.dds.infrastructure.Copyable{

    private static final long serialVersionUID = -900588675L;

    /**
     * Constructor that uses default or null sequence initialization.
     */
    public LivelinessQosPolicyKindSeq() {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicyKind.class);
    }

    /**
     * Passes an initial maximum as well as the element class to the superclass.
     */
    public LivelinessQosPolicyKindSeq(int initialMaximum) {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicyKind.class,
              initialMaximum);
    }

    /**
     * Constructor that uses external sequence as it initializing Collection.
     *
     * @param initialContents Initial contents of the sequence.
     */
    public LivelinessQosPolicyKindSeq(java.util.Collection<?> initialContents) {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicyKind.class, initialContents);
    }

    /**
     * Gets the element at a given index in the sequence.
     *
     * @param index Index (zero based) of the element to return.
     */

    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicyKind get(int index) {
        return (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicyKind)super.get(index);
     }

     /**
      * Returns this after copying; src must be a Sequence, or the cast throws ClassCastException.
      * For 4 elements here and 1 in src, indices 1 to 3 are removed and index 0 is overwritten.
      */
     public Object copy_from (Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = this.size();
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        // Bounding by both sizes limits this loop to indices that existed in both sequences before
        // the copy.
        for (int i = 0; i < origSize &&  i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i,null);
            } else {
                // A null destination slot is replaced with the result of create(), so that there
                // is an object whose copy_from can be called.
                if (this.get(i) == null) {
                    this.set(i, com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicyKind.create());
                }
                this.set(
                  i, ((com.lornevex.dds.infrastructure.Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                // The new element is added before copying so that index i exists for the set call
                // that follows.
                this.add(com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicyKind.create());
                this.set(
                  i, ((com.lornevex.dds.infrastructure.Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }

    transient Sequence _loanedInfoSequence = null;

}
