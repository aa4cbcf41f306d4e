/*
 * Typed sequence of PublisherProtocolQosPolicy elements whose copy_from makes this sequence a deep
 * copy of another. It matches the source length, reuses existing destination elements, creates new
 * ones with create() where needed, and keeps null slots null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.Sequence;

@SuppressWarnings("unchecked")
public final class PublisherProtocolQosPolicySeq extends com.lornevex.dds.util.LoanableSequence implements Copyable {

    private static final long serialVersionUID = 893616473L;

    transient Sequence _loanedInfoSequence = null;

    public PublisherProtocolQosPolicySeq(){
        super(PublisherProtocolQosPolicy.class);
    }

    public PublisherProtocolQosPolicySeq(final int initialMaximum){
        super(PublisherProtocolQosPolicy.class, initialMaximum);
    }

    public PublisherProtocolQosPolicySeq(final java.util.Collection<?> elements){
        super(PublisherProtocolQosPolicy.class, elements);
    }

    public PublisherProtocolQosPolicy get(int index) {
        return (PublisherProtocolQosPolicy) super.get(index);
    }

    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence)src;

        int srcSize = typedSrc.size();
        int origSize = this.size();

        if(getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        // Trims extra tail elements. origSize is not updated afterwards, but the first loop is
        // also bounded by srcSize. For example, copying 2 elements over 5 removes indices 2 to 4
        // and copies indices 0 and 1.
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (get(i) == null) {
                    this.set(i, PublisherProtocolQosPolicy.create());
                }
                this.set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Appends only when the source is longer: copying 5 over 3 adds indices 3 and 4; when the
        // source is shorter, origSize is at least srcSize and this loop does not run.
        for (int i = origSize; i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(PublisherProtocolQosPolicy.create());
                this.set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }

}
