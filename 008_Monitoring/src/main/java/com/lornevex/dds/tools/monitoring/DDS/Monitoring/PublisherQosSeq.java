/*
 * Typed sequence of PublisherQos elements. Its copy_from resizes it to the source's length and
 * fills each slot from the matching source slot, copying into an existing element or a fresh
 * PublisherQos.create(), and leaving null where the source holds null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.Sequence;

@SuppressWarnings("unchecked")
public final class PublisherQosSeq extends com.lornevex.dds.util.LoanableSequence implements Copyable {

    private static final long serialVersionUID = 616646732L;

    transient Sequence _loanedInfoSequence = null;

    public PublisherQosSeq(){
        super(PublisherQos.class);
    }

    public PublisherQosSeq(final int initialMaximum){
        super(PublisherQos.class, initialMaximum);
    }

    public PublisherQosSeq(final java.util.Collection<?> elements){
        super(PublisherQos.class, elements);
    }

    public PublisherQos get(int index) {
        return (PublisherQos) super.get(index);
    }

    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence)src;

        int srcSize = typedSrc.size();
        int origSize = this.size();

        // Raises capacity up front so the appends below stay within the maximum; a larger existing
        // maximum is kept.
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
                if (get(i) == null) {
                    this.set(i, PublisherQos.create());
                }
                // The slot is set to whatever the element's copy_from returns, so the stored
                // object is that return value rather than necessarily the original element.
                this.set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        for (int i = origSize; i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(PublisherQos.create());
                this.set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }

}
