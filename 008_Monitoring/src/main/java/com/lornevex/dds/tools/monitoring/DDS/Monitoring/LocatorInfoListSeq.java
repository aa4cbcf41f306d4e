/*
 * Specialises LoanableSequence to LocatorInfoList elements. get casts the superclass result, and
 * copy_from replaces this sequence's contents with copies of another sequence's elements. Copying
 * resizes first, then copies the shared indices into the existing elements, creating one where a
 * slot is null, and then appends the rest.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.util.Sequence;

/**
 * Sequence definition for LocatorInfoList
 */
public final class LocatorInfoListSeq extends
com.lornevex.dds.util.LoanableSequence implements com.lornevex.dds.infrastructure.Copyable{

    private static final long serialVersionUID = 346201001L;

    /**
     * Constructor that uses default or null sequence initialization.
     */
    public LocatorInfoListSeq() {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoList.class);
    }

    public LocatorInfoListSeq(int initialMaximum) {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoList.class,
              initialMaximum);
    }

    /**
     * Constructor that uses external sequence as it initializing Collection.
     *
     * @param initialContents Initial contents of the sequence.
     */
    public LocatorInfoListSeq(java.util.Collection<?> initialContents) {
        // Starts from the elements of any Collection, together with the element class.
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoList.class, initialContents);
    }

    /**
     * Gets the element at a given index in the sequence.
     *
     * @param index Index (zero based) of the element to return.
     */

    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoList get(int index) {
        return (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoList)super.get(index);
     }

     /**
      * Example: with an empty src, removeRange(0, origSize) empties this sequence, neither loop
      * runs, and this sequence is returned empty.
      */
     public Object copy_from (Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = this.size();
        // The maximum is only raised here, never lowered, so a shorter src leaves the capacity as
        // it was.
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
                // A slot must hold an element before its copy_from can be called, so a null one is
                // filled through create().
                if (this.get(i) == null) {
                    this.set(i, com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoList.create());
                }
                this.set(
                  i, ((com.lornevex.dds.infrastructure.Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoList.create());
                this.set(
                  i, ((com.lornevex.dds.infrastructure.Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }

    /**
     * Marked transient, so Java serialization skips this field.
     */
    transient Sequence _loanedInfoSequence = null;

}
