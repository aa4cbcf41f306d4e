/*
 * Holds a sequence of WireProtocolQosPolicyAutoKind elements on top of the loanable sequence base,
 * with typed get access. copy_from makes this sequence match a source sequence element by element,
 * reusing the element objects it already has.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class WireProtocolQosPolicyAutoKindSeq
    extends LoanableSequence
    implements Copyable
{
    private static final long serialVersionUID = 1507650825L;

    public WireProtocolQosPolicyAutoKindSeq()
    {
        super(WireProtocolQosPolicyAutoKind.class);
    }

    public WireProtocolQosPolicyAutoKindSeq(int initialMaximum)
    {
        super(WireProtocolQosPolicyAutoKind.class, initialMaximum);
    }

    public WireProtocolQosPolicyAutoKindSeq(
        Collection<?> elements)
    {
        super(WireProtocolQosPolicyAutoKind.class, elements);
    }

    @Override
    public WireProtocolQosPolicyAutoKind get(int index)
    {
        return (WireProtocolQosPolicyAutoKind)super.get(index);
    }
    
    /**
     * Makes this sequence the same length as src and copies each element, keeping null slots null.
     * Example: with 5 elements here and 3 in src, indexes 3 and 4 are removed and 0 to 2 are
     * copied in place. With 2 here and 4 in src, 0 and 1 are copied and two new elements are
     * appended. The tail loop depends on add placing element i at index i.
     */
    @Override
    public Object copy_from(Object src)
    {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = this.size();
        
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        for (int i = 0; (i < origSize) && (i < srcSize); ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                if (this.get(i) == null) {
                    this.set(i, WireProtocolQosPolicyAutoKind.create());
                }
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
                } else {
                    this.add(WireProtocolQosPolicyAutoKind.create());
                this.set(i, ((Copyable) this.get(i)).copy_from(typedSrc.get(i)));
                }
        }

        return this;
    }
    transient Sequence _loanedInfoSequence     = null;

}
