/*
 * Typed sequence of Publisher elements whose copy_from turns this sequence into an
 * element-by-element copy of another Sequence. Shorter sources trim the tail, longer ones append
 * new Publisher.create() elements, and null source slots are copied as null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.Sequence;

@SuppressWarnings("unchecked")
public final class PublisherSeq extends com.lornevex.dds.util.LoanableSequence implements Copyable {

    private static final long serialVersionUID = 1272529982L;

    /**
     * Marked transient, so Java serialization leaves it out; it is not read or written anywhere in
     * this class.
     */
    transient Sequence _loanedInfoSequence = null;

    public PublisherSeq(){
        super(Publisher.class);
    }

    public PublisherSeq(final int initialMaximum){
        super(Publisher.class, initialMaximum);
    }

    public PublisherSeq(final java.util.Collection<?> elements){
        super(Publisher.class, elements);
    }

    public Publisher get(int index) {
        return (Publisher) super.get(index);
    }

    public Object copy_from(Object src) {

        // Any Sequence is accepted; a non-Sequence argument throws ClassCastException, and null
        // throws NullPointerException at size().
        Sequence typedSrc = (Sequence)src;

        int srcSize = typedSrc.size();
        int origSize = this.size();

        if(getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                // An empty destination slot gets a new element before copying, since copy_from
                // needs an object to write into.
                if (get(i) == null) {
                    this.set(i, Publisher.create());
                }
                this.set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        for (int i = origSize; i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(Publisher.create());
                this.set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }

}
