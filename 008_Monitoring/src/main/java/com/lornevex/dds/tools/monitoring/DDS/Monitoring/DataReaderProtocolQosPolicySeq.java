/*
 * Typed list of DataReaderProtocolQosPolicy elements built on LoanableSequence. It adds a get that
 * casts each element and an element-by-element deep copy that resizes the list to match its
 * source.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class DataReaderProtocolQosPolicySeq extends LoanableSequence implements Copyable{

    private static final long serialVersionUID = -1069979654L;

    transient Sequence _loanedInfoSequence = null;

    public DataReaderProtocolQosPolicySeq() {
        super(DataReaderProtocolQosPolicy.class);
    }

    public DataReaderProtocolQosPolicySeq(int initialMaximum) {
        super(DataReaderProtocolQosPolicy.class, initialMaximum);
    }

    /**
     * The collection cast is unchecked, so element types are not verified at this point.
     */
    public DataReaderProtocolQosPolicySeq(Collection<?> elements) {
        super(DataReaderProtocolQosPolicy.class, (Collection<DataReaderProtocolQosPolicy>)elements);
    }

    public DataReaderProtocolQosPolicy get(int index) {
        return (DataReaderProtocolQosPolicy)super.get(index);
    }

    /**
     * Makes this sequence the same length as src. Surplus tail elements are removed, shared
     * indices are copied into existing elements (creating one where the slot is null), and extra
     * source elements are appended as fresh copies. A null in src yields a null at that index.
     * Example: 1 element here and 3 in src copies index 0 and appends indices 1 and 2.
     */
    @Override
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
                    set(i,(DataReaderProtocolQosPolicy)DataReaderProtocolQosPolicy.create());
                }
                set(i, (DataReaderProtocolQosPolicy)((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add((DataReaderProtocolQosPolicy)DataReaderProtocolQosPolicy.create());
                set(i, (DataReaderProtocolQosPolicy)((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }
}
