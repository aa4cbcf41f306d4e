/*
 * Sequence of TestData used by the typed reader's read and take calls, whose copy_from deep-copies
 * another Sequence into this one. It resizes this sequence to the source length and copies element
 * by element. Missing slots get new TestData objects, so no element object is shared with the
 * source.
 */
package com.lornevex.dds.monitor.test;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class TestDataSeq extends LoanableSequence implements Copyable {
    transient Sequence _loanedInfoSequence = null;

    public TestDataSeq() {
        super(TestData.class);

    }

    public TestDataSeq(int initialSize) {
        super(TestData.class,initialSize);
    }

    public TestDataSeq(Collection elements) {
        super(TestData.class,elements);
    }

    /**
     * Example: with 3 elements here and 5 in src, the maximum rises to at least 5, slots 0 to 2
     * are overwritten and slots 3 and 4 are appended; with 5 here and 2 in src, slots 2 to 4 are
     * removed first. A null source element stays null, and a non-Sequence src throws
     * ClassCastException.
     */
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;

        int srcLen = typedSrc.size();
        int myLen = this.size();

        if (this.getMaximum() < srcLen) {
            this.setMaximum(typedSrc.size());
        }

        if (srcLen < myLen) {
            this.removeRange(srcLen, myLen); 
        }

        int i = 0;
        for (i = 0; i < myLen && i<srcLen; i++) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    this.set(i, TestData.create());
                }

                this.set(
                        i, 
                        ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        for (; i<srcLen; i++) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(TestData.create());
                this.set(
                        i, 
                        ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }
}
