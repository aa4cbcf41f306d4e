/*
 * A typed, growable sequence of SubscriberProtocolQosPolicy elements on top of the library's
 * loanable sequence, adding a casting get and an element-by-element deep copy. copy_from makes
 * this sequence the same length as its source. It reuses the element objects already held here and
 * creates new ones only for slots that were null or lay past the old end.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public final class SubscriberProtocolQosPolicySeq extends com.lornevex.dds.util.LoanableSequence implements com.lornevex.dds.infrastructure.Copyable{

    public SubscriberProtocolQosPolicySeq() {
        super(SubscriberProtocolQosPolicy.class);
    }

    public SubscriberProtocolQosPolicySeq(int initialMaximum) {
        super(SubscriberProtocolQosPolicy.class, initialMaximum);
    }

    public SubscriberProtocolQosPolicySeq(java.util.Collection<?> c) {
        super(SubscriberProtocolQosPolicy.class, c);
    }

    /**
     * Narrows the base get to SubscriberProtocolQosPolicy, so callers need no cast of their own.
     */
    public SubscriberProtocolQosPolicy get(int i) {
        return (SubscriberProtocolQosPolicy)super.get(i);
    }

    /**
     * Deep-copies any Sequence into this one and returns this; a src that is not a Sequence fails
     * at the first cast. Example: with 3 elements here and 5 in src, slots 0 to 2 are copied in
     * place and slots 3 to 4 are appended. With 5 here and 2 in src, slots 2 to 4 are removed and
     * only 0 to 1 are copied.
     */
    public java.lang.Object copy_from(Object src) {

        com.lornevex.dds.util.Sequence typedSrc = (com.lornevex.dds.util.Sequence) src;                    
        int srcSize = typedSrc.size();
        int origSize = this.size();
        if(getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        // origSize is not updated after this trim, so the first loop must also bound on srcSize,
        // and the append loop then starts past srcSize and does nothing.
        if(srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }
            for (int i = 0; i < origSize && i < srcSize; ++i) {
                if(typedSrc.get(i) == null) {
                    this.set(i,null);
                } else {
                    if (this.get(i) == null) {
                        this.set(i,SubscriberProtocolQosPolicy.create());
                    }
                    // Whatever the element's copy_from returns is what gets stored in the slot.
                    this.set(i, ((com.lornevex.dds.infrastructure.Copyable)this.get(i)).copy_from(typedSrc.get(i)));
                }
            }
            for(int i = origSize; i < srcSize; ++i) {
                if(typedSrc.get(i)==null) {
                    this.add(null);
                } else {
                    this.add(SubscriberProtocolQosPolicy.create());
                    this.set(i, ((com.lornevex.dds.infrastructure.Copyable)this.get(i)).copy_from(typedSrc.get(i)));
                }
            }
        return this;
    }

    private static final long serialVersionUID = -950912462L;
    /**
     * Being transient, this field is skipped by Java serialization and reads null on a
     * deserialized sequence.
     */
    transient com.lornevex.dds.util.Sequence _loanedInfoSequence = null;
}
