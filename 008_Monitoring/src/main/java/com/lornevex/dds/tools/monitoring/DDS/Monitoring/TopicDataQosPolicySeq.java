/*
 * A typed, growable sequence of TopicDataQosPolicy elements built on LoanableSequence, with a
 * copy_from that deep-copies another sequence into this one. copy_from resizes this sequence to
 * the source's length, reuses element objects it already holds, and creates new ones through
 * TopicDataQosPolicy.create() only where a slot is null or newly appended.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class TopicDataQosPolicySeq extends LoanableSequence implements com.lornevex.dds.infrastructure.Copyable  {

    private static final long serialVersionUID = -961717643L;


    transient Sequence _loanedInfoSequence = null;

    public TopicDataQosPolicySeq() {
        super(TopicDataQosPolicy.class);
    }

    public TopicDataQosPolicySeq(int initialMaximum) {
        super(TopicDataQosPolicy.class, initialMaximum);
    }

    public TopicDataQosPolicySeq(Collection<?> elements) {
        super(TopicDataQosPolicy.class, elements);
    }

    public TopicDataQosPolicy get(int index) {
        return (TopicDataQosPolicy) super.get(index);
    }





    /**
     * The argument must be a Sequence, or the cast throws ClassCastException; the method returns
     * this sequence.
     */
    public Object copy_from(Object src_Obj) {


        Sequence typedSrc = (Sequence)src_Obj;

        int srcSize = typedSrc.size();
        int origSize = this.size();


        // Capacity is raised before any add so appended elements fit; for example, maximum 2 with
        // source size 5 becomes maximum 5.
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        // Trailing elements are dropped when the source is shorter; for example, original size 4
        // with source size 2 removes indices 2 and 3.
        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }


        // Over the shared range a null source entry becomes null, and otherwise the element
        // already held is reused, created only if null, then set to whatever its copy_from
        // returns.
        for(int i = 0;i < origSize && i < srcSize;i++) {
            if(typedSrc.get(i) == null ){
                this.set(i, null);
            } else{
                if(this.get(i) == null){
                    this.set(i,TopicDataQosPolicy.create());
                }
                this.set(i,((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Each extra source entry is appended; after the add, index i is the new last slot, so
        // set(i, ...) replaces the fresh element with its copy.
        for(int i = origSize ;i < srcSize;i++) {
            if(typedSrc.get(i) == null ){
                this.add(null);
            } else{
                this.add(TopicDataQosPolicy.create());
                this.set(i,((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;


    }

}
