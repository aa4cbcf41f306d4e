/*
 * Wraps LoanableSequence for LocatorAddress elements, adding a typed get and a copy_from that
 * makes this sequence mirror another. Copying first matches the maximum and size to the source. It
 * then copies shared indices into the existing elements and appends new ones, created with
 * create(), for the remaining indices.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.util.Sequence;

/**
 * Sequence definition for LocatorAddress
 */
public final class LocatorAddressSeq extends
com.lornevex.dds.util.LoanableSequence implements com.lornevex.dds.infrastructure.Copyable{

    /**
     * Version identifier that Java serialization compares when deserializing this class.
     */
    private static final long serialVersionUID = -569815123L;

    /**
     * Constructor that uses default or null sequence initialization.
     */
    public LocatorAddressSeq() {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorAddress.class);
    }

    /**
     * Also passes a starting maximum to the superclass.
     */
    public LocatorAddressSeq(int initialMaximum) {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorAddress.class,
              initialMaximum);
    }

    /**
     * Constructor that uses external sequence as it initializing Collection.
     *
     * @param initialContents Initial contents of the sequence.
     */
    public LocatorAddressSeq(java.util.Collection<?> initialContents) {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorAddress.class, initialContents);
    }

    /**
     * Gets the element at a given index in the sequence.
     *
     * @param index Index (zero based) of the element to return.
     */

    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorAddress get(int index) {
        return (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorAddress)super.get(index);
     }

     /**
      * Copies src into this sequence and returns this sequence, not a new one. Example: with 3
      * elements here and 3 in src, no resizing happens and all three are copied in place.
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

        for (int i = 0; i < origSize &&  i < srcSize; ++i) {
            // A null in src clears the matching slot instead of being copied into it.
            if (typedSrc.get(i) == null) {
                this.set(i,null);
            } else {
                if (this.get(i) == null) {
                    this.set(i, com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorAddress.create());
                }
                this.set(
                  i, ((com.lornevex.dds.infrastructure.Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Example: with 1 element here and 3 in src, this loop adds indices 1 and 2.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorAddress.create());
                this.set(
                  i, ((com.lornevex.dds.infrastructure.Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }

    transient Sequence _loanedInfoSequence = null;

}
