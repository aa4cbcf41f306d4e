/*
 * Keeps a growable list of WriterDataLifecycleQosPolicy entries and offers copy_from, which makes
 * this list a deep copy of another sequence. Entries already present are overwritten in place
 * instead of being replaced.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class WriterDataLifecycleQosPolicySeq
extends LoanableSequence implements Copyable
{
    private final static long serialVersionUID = -1283497719L;
    transient Sequence _loanedInfoSequence = null;

    public WriterDataLifecycleQosPolicySeq() {
        super(WriterDataLifecycleQosPolicy.class);
    }

    public WriterDataLifecycleQosPolicySeq(int initialMaximum) {
        super(WriterDataLifecycleQosPolicy.class, initialMaximum);
    }

    public WriterDataLifecycleQosPolicySeq(Collection<?> elements) {
        super(WriterDataLifecycleQosPolicy.class, (Collection)elements);
    }

    public WriterDataLifecycleQosPolicy get(int index) {
        return (WriterDataLifecycleQosPolicy)super.get(index);
    }

    /**
     * The size is matched to the source's size. Example: with 2 own and 4 source entries, slots 0
     * and 1 are overwritten and slots 2 and 3 are appended. A source entry of null yields null
     * here too.
     */
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence)src;
        int srcSize = typedSrc.size();
        int origSize = this.size();

        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }
        // When the source is shorter, the surplus tail is removed before copying.
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        // This loop covers only the overlapping range; any longer source tail is handled below.
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                // Creates a target before copying, because copy_from is called on the existing
                // entry.
                if (this.get(i) == null) {
                    this.set(i, WriterDataLifecycleQosPolicy.create());
                }
                this.set(i,((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                // The new entry must exist at index i before copy_from fills it.
                this.add(WriterDataLifecycleQosPolicy.create());
                this.set(i,((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }
}
