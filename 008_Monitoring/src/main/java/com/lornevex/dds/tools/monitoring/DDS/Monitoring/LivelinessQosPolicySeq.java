/*
 * Provides a LoanableSequence specialised to LivelinessQosPolicy elements, with typed access
 * through get and whole-sequence copying through copy_from. copy_from brings the size to the
 * source's, raising the maximum if needed. It then copies each element into an existing or newly
 * created LivelinessQosPolicy, keeping nulls where the source has them.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.util.Sequence;

/**
 * Sequence definition for LivelinessQosPolicy
 */
public final class LivelinessQosPolicySeq extends
com.lornevex.dds.util.LoanableSequence implements com.lornevex.dds.infrastructure.Copyable{

    private static final long serialVersionUID = 1400603439L;

    /**
     * Constructor that uses default or null sequence initialization.
     */
    public LivelinessQosPolicySeq() {
        // Only the element class is passed; the maximum and contents are left to the superclass.
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicy.class);
    }

    public LivelinessQosPolicySeq(int initialMaximum) {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicy.class,
              initialMaximum);
    }

    /**
     * Constructor that uses external sequence as it initializing Collection.
     *
     * @param initialContents Initial contents of the sequence.
     */
    public LivelinessQosPolicySeq(java.util.Collection<?> initialContents) {
        // The initial elements come from any Collection, and the wildcard type means their types
        // are not checked at compile time.
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicy.class, initialContents);
    }

    /**
     * Gets the element at a given index in the sequence.
     *
     * @param index Index (zero based) of the element to return.
     */

    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicy get(int index) {
        // The cast fails with ClassCastException if an element of another type has been stored.
        return (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicy)super.get(index);
     }

     public Object copy_from (Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = this.size();
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        // removeRange(srcSize, origSize) drops indices srcSize through origSize minus one; with
        // srcSize 0 the sequence is empty before any copying.
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize &&  i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i,null);
            } else {
                if (this.get(i) == null) {
                    this.set(i, com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicy.create());
                }
                this.set(
                  i, ((com.lornevex.dds.infrastructure.Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Indices from the old size up to srcSize minus one are appended one at a time, after the
        // loop above has handled every lower index.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicy.create());
                this.set(
                  i, ((com.lornevex.dds.infrastructure.Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }

    transient Sequence _loanedInfoSequence = null;

}
