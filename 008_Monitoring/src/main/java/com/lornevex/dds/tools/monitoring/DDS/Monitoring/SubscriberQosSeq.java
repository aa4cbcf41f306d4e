/*
 * A typed, growable sequence of SubscriberQos elements on the loanable sequence base, with a
 * casting get and a deep copy. copy_from trims or extends this sequence to the source's length,
 * copies into existing element objects, and creates SubscriberQos instances only where a slot here
 * is empty.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public final class SubscriberQosSeq extends com.lornevex.dds.util.LoanableSequence implements com.lornevex.dds.infrastructure.Copyable{

    public SubscriberQosSeq() {
        super(SubscriberQos.class);
    }

    public SubscriberQosSeq(int initialMaximum) {
        super(SubscriberQos.class, initialMaximum);
    }

    public SubscriberQosSeq(java.util.Collection<?> c) {
        super(SubscriberQos.class, c);
    }

    /**
     * Casts the base class's element to SubscriberQos.
     */
    public SubscriberQos get(int i) {
        return (SubscriberQos)super.get(i);
    }

    /**
     * Returns this after copying src element by element; src must be a Sequence. A null in src
     * becomes a null here rather than an empty SubscriberQos.
     */
    public java.lang.Object copy_from(Object src) {

        com.lornevex.dds.util.Sequence typedSrc = (com.lornevex.dds.util.Sequence) src;                    
        int srcSize = typedSrc.size();
        int origSize = this.size();
        if(getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        // Extra tail elements are dropped before copying, so a shorter source leaves no stale
        // entries behind.
        if(srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }
            for (int i = 0; i < origSize && i < srcSize; ++i) {
                if(typedSrc.get(i) == null) {
                    this.set(i,null);
                } else {
                    if (this.get(i) == null) {
                        this.set(i,SubscriberQos.create());
                    }
                    // A fresh instance from create() is filled by copy_from before the slot is
                    // overwritten with the result.
                    this.set(i, ((com.lornevex.dds.infrastructure.Copyable)this.get(i)).copy_from(typedSrc.get(i)));
                }
            }
            for(int i = origSize; i < srcSize; ++i) {
                if(typedSrc.get(i)==null) {
                    this.add(null);
                } else {
                    // Appended slots sit at index i because the sequence had exactly i elements
                    // when this add ran.
                    this.add(SubscriberQos.create());
                    this.set(i, ((com.lornevex.dds.infrastructure.Copyable)this.get(i)).copy_from(typedSrc.get(i)));
                }
            }
        return this;
    }

    private static final long serialVersionUID = 1571231041L;
    transient com.lornevex.dds.util.Sequence _loanedInfoSequence = null;
}
