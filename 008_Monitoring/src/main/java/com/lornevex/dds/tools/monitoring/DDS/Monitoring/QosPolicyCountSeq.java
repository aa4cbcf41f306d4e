/*
 * Typed sequence of QosPolicyCount elements. Its get returns the element type, and its copy_from
 * makes this sequence match another in length and content, reusing elements already present and
 * allocating new ones through QosPolicyCount.create().
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.Sequence;

@SuppressWarnings("unchecked")
public final class QosPolicyCountSeq extends com.lornevex.dds.util.LoanableSequence implements Copyable {

    private static final long serialVersionUID = 1543134345L;

    transient Sequence _loanedInfoSequence = null;

    public QosPolicyCountSeq(){
        super(QosPolicyCount.class);
    }

    public QosPolicyCountSeq(final int initialMaximum){
        super(QosPolicyCount.class, initialMaximum);
    }

    public QosPolicyCountSeq(final java.util.Collection<?> elements){
        super(QosPolicyCount.class, elements);
    }

    /**
     * Casts the stored element; a null slot, which copy_from can produce, comes back as null.
     */
    public QosPolicyCount get(int index) {
        return (QosPolicyCount) super.get(index);
    }

    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence)src;

        int srcSize = typedSrc.size();
        int origSize = this.size();

        if(getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        // Covers only indices present in both sequences before any appending; for example, 3
        // existing and 5 source elements copy indices 0 to 2 here.
        for (int i = 0; i < origSize && i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (get(i) == null) {
                    this.set(i, QosPolicyCount.create());
                }
                this.set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        for (int i = origSize; i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(QosPolicyCount.create());
                this.set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }

}
