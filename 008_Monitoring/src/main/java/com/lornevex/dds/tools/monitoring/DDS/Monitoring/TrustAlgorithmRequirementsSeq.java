/*
 * A LoanableSequence of TrustAlgorithmRequirements elements that can copy another Sequence into
 * itself through copy_from, reusing existing element objects where it can. The transient
 * _loanedInfoSequence field is left out of Java serialization.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class TrustAlgorithmRequirementsSeq extends 
LoanableSequence implements Copyable {

    private static final long serialVersionUID = -1452325958L;

    transient Sequence _loanedInfoSequence = null;

    public TrustAlgorithmRequirementsSeq() {
        super (TrustAlgorithmRequirements.class);
    }
    public TrustAlgorithmRequirementsSeq (int initialMaximum) {
        super (TrustAlgorithmRequirements.class, initialMaximum);
    }

    public TrustAlgorithmRequirementsSeq (Collection<?> elements) {
        super (TrustAlgorithmRequirements.class, elements);
    }    

    public TrustAlgorithmRequirements get(int index) {
        return (TrustAlgorithmRequirements)super.get(index);
    }    

    /**
     * Throws ClassCastException unless src is a Sequence. With 2 local elements and a 4-element
     * source, indexes 0 and 1 are copied in place and indexes 2 and 3 are appended. A 4-element
     * sequence copied from a 2-element one instead loses indexes 2 and 3 first.
     */
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                if (get(i) == null) {
                    set(i, TrustAlgorithmRequirements.create());
                }
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        // An appended slot starts from a cleared element that copy_from then fills, while a null
        // source slot is appended as null.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(TrustAlgorithmRequirements.create());
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }
}
