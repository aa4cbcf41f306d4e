/*
 * Typed sequence of EntityFactoryQosPolicy elements. Its copy_from resizes this sequence to the
 * source's length and deep-copies each non-null source element into an existing or newly created
 * EntityFactoryQosPolicy.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.Sequence;

public final class EntityFactoryQosPolicySeq extends com.lornevex.dds.util.LoanableSequence implements Copyable {

    private static final long serialVersionUID = 2000317847L;

    /**
     * Marked transient, so it is left out when the sequence is serialized.
     */
    transient Sequence _loanedInfoSequence = null;

    public EntityFactoryQosPolicySeq() {
        super(EntityFactoryQosPolicy.class);
    }

    public EntityFactoryQosPolicySeq(int initialMaximum) {
        super(EntityFactoryQosPolicy.class,initialMaximum);
    }

    public EntityFactoryQosPolicySeq(java.util.Collection<?> elements) {
        super(EntityFactoryQosPolicy.class, elements);
    }

    public EntityFactoryQosPolicy get(int index) {
        return (EntityFactoryQosPolicy)super.get(index);
    }

    public Object copy_from(Object src) {

        Sequence typedSrc         = (Sequence)src;
        int srcSize         = typedSrc.size();
        int origSize        = this.size();

        // Raises the maximum to at least the source size before any element is appended below.
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }        

        if(srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        // Visits only the indices present in both sequences; elements beyond the old size are
        // appended by the next loop, starting at origSize.
        for(int i = 0; i < origSize && i < srcSize; i++) {

            if(typedSrc.get(i) == null) {
                this.set(i, null);                
            } else {
                if(this.get(i) == null) {
                    this.set(i, (EntityFactoryQosPolicy) EntityFactoryQosPolicy.create());
                }
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        for(int i = origSize; i < srcSize; i++) {
            if(typedSrc.get(i) == null) {
                this.add(null);
            } else {
                // The appended element is created first and then filled by copy_from, which
                // returns that same object, so set stores it back at index i.
                this.add((EntityFactoryQosPolicy) EntityFactoryQosPolicy.create());
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));            
            }
        }

        return this;
    }      

}
