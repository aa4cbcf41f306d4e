/*
 * Holds a typed, loanable sequence of ProductVersion_t elements and copies another sequence into
 * it element by element.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class ProductVersion_tSeq
extends LoanableSequence
implements Copyable {

    private static final long serialVersionUID = 682199386L;
    
    transient Sequence _loanedInfoSequence = null;
    public ProductVersion_tSeq() {
        super(ProductVersion_t.class);
    }

    public ProductVersion_tSeq(int size) {
        super(ProductVersion_t.class,size);
    }

    public ProductVersion_tSeq(Collection<?> c) {
        super(ProductVersion_t.class, c);
    }

    public ProductVersion_t get(int index) {
        return (ProductVersion_t) super.get(index);
    }

    /**
     * Makes this sequence match src in length and content, reusing existing element objects where
     * it can. If src is not a Sequence, the cast throws ClassCastException. Example: with 5
     * elements here and 3 in src, slots 3 and 4 are removed and slots 0 to 2 are copied in place.
     * With 2 here and 4 in src, slots 0 and 1 are copied and two new elements are appended.
     */
    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();
        int i;

        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }
        
        if (srcSize < origSize) {
            removeRange(srcSize,origSize);
        }

        for (i = 0; i < origSize && i < srcSize; i++) {
            // A null source element gives a null slot, not an empty element.
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                if (get(i) == null) {
                    set(i, ProductVersion_t.create());
                }
                set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }

        for (i = origSize; i < srcSize; i++) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(ProductVersion_t.create());
                set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }
}
