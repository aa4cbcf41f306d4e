/*
 * A typed, growable sequence of SubscriptionMatchedStatus elements on the loanable sequence base,
 * with a casting get and a deep copy. copy_from matches the source's length, then copies each
 * slot, keeping source nulls as nulls and creating new SubscriptionMatchedStatus objects only
 * where this sequence has none.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public final class SubscriptionMatchedStatusSeq extends com.lornevex.dds.util.LoanableSequence implements com.lornevex.dds.infrastructure.Copyable{

    public SubscriptionMatchedStatusSeq() {
        super(SubscriptionMatchedStatus.class);
    }

    public SubscriptionMatchedStatusSeq(int initialMaximum) {
        super(SubscriptionMatchedStatus.class, initialMaximum);
    }

    public SubscriptionMatchedStatusSeq(java.util.Collection<?> c) {
        super(SubscriptionMatchedStatus.class, c);
    }

    /**
     * Returns the element at i cast to SubscriptionMatchedStatus.
     */
    public SubscriptionMatchedStatus get(int i) {
        return (SubscriptionMatchedStatus)super.get(i);
    }

    /**
     * Makes this sequence a deep copy of src and returns this; src must be a Sequence. Example: 2
     * elements here and 2 in src means no trim and no append, only in-place copies at 0 and 1.
     */
    public java.lang.Object copy_from(Object src) {

        com.lornevex.dds.util.Sequence typedSrc = (com.lornevex.dds.util.Sequence) src;                    
        int srcSize = typedSrc.size();
        int origSize = this.size();
        // Capacity grows only when too small; a larger maximum is kept.
        if(getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        if(srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }
            // Covers only indices present both before and after the trim, which is the range where
            // elements can be reused.
            for (int i = 0; i < origSize && i < srcSize; ++i) {
                if(typedSrc.get(i) == null) {
                    this.set(i,null);
                } else {
                    if (this.get(i) == null) {
                        this.set(i,SubscriptionMatchedStatus.create());
                    }
                    this.set(i, ((com.lornevex.dds.infrastructure.Copyable)this.get(i)).copy_from(typedSrc.get(i)));
                }
            }
            // Runs only when the source is longer than this sequence was, appending one slot per
            // extra source element.
            for(int i = origSize; i < srcSize; ++i) {
                if(typedSrc.get(i)==null) {
                    this.add(null);
                } else {
                    this.add(SubscriptionMatchedStatus.create());
                    this.set(i, ((com.lornevex.dds.infrastructure.Copyable)this.get(i)).copy_from(typedSrc.get(i)));
                }
            }
        return this;
    }

    private static final long serialVersionUID = -1443131696L;
    /**
     * Transient, so Java serialization leaves it out and it reads null after deserialization.
     */
    transient com.lornevex.dds.util.Sequence _loanedInfoSequence = null;
}
