/*
 * A typed, growable sequence of Subscriber elements on the loanable sequence base, with a casting
 * get and a deep copy. copy_from reshapes this sequence to match its source, reusing held
 * Subscriber objects and creating new ones for null or newly appended slots.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public final class SubscriberSeq extends com.lornevex.dds.util.LoanableSequence implements com.lornevex.dds.infrastructure.Copyable{

    public SubscriberSeq() {
        super(Subscriber.class);
    }

    public SubscriberSeq(int initialMaximum) {
        super(Subscriber.class, initialMaximum);
    }

    public SubscriberSeq(java.util.Collection<?> c) {
        super(Subscriber.class, c);
    }

    /**
     * Returns the element at i, cast to Subscriber.
     */
    public Subscriber get(int i) {
        return (Subscriber)super.get(i);
    }

    /**
     * Copies a Sequence into this one and returns this. Example: source of 4 into an empty
     * sequence skips the first loop and appends 4 copies, or nulls where the source has them.
     */
    public java.lang.Object copy_from(Object src) {

        com.lornevex.dds.util.Sequence typedSrc = (com.lornevex.dds.util.Sequence) src;                    
        int srcSize = typedSrc.size();
        int origSize = this.size();
        // The maximum is raised to at least srcSize before any add, so the appends below fit.
        if(getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        if(srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }
            for (int i = 0; i < origSize && i < srcSize; ++i) {
                if(typedSrc.get(i) == null) {
                    this.set(i,null);
                } else {
                    // A slot that was null here gets a new Subscriber so copy_from has a target.
                    if (this.get(i) == null) {
                        this.set(i,Subscriber.create());
                    }
                    this.set(i, ((com.lornevex.dds.infrastructure.Copyable)this.get(i)).copy_from(typedSrc.get(i)));
                }
            }
            for(int i = origSize; i < srcSize; ++i) {
                if(typedSrc.get(i)==null) {
                    this.add(null);
                } else {
                    this.add(Subscriber.create());
                    this.set(i, ((com.lornevex.dds.infrastructure.Copyable)this.get(i)).copy_from(typedSrc.get(i)));
                }
            }
        return this;
    }

    private static final long serialVersionUID = 2111770026L;
    transient com.lornevex.dds.util.Sequence _loanedInfoSequence = null;
}
