/*
 * Typed sequence of EntityNameQosPolicy elements. Its copy_from turns this sequence into a copy of
 * any Sequence source, matching the source's length and keeping null elements as null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.Sequence;

public final class EntityNameQosPolicySeq extends com.lornevex.dds.util.LoanableSequence implements Copyable {

    private static final long serialVersionUID = 451820554L;

    transient Sequence _loanedInfoSequence = null;

    public EntityNameQosPolicySeq() {
        super(EntityNameQosPolicy.class);
    }

    public EntityNameQosPolicySeq(int initialMaximum) {
        super(EntityNameQosPolicy.class,initialMaximum);
    }

    public EntityNameQosPolicySeq(java.util.Collection<?> elements) {
        super(EntityNameQosPolicy.class, elements);
    }

    public EntityNameQosPolicy get(int index) {
        return (EntityNameQosPolicy)super.get(index);
    }

    public Object copy_from(Object src) {

        // A src that is not a Sequence fails this cast with ClassCastException before anything in
        // this sequence is changed.
        Sequence typedSrc         = (Sequence)src;
        int srcSize         = typedSrc.size();
        int origSize        = this.size();

        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }        

        // Drops the target's surplus tail first, so afterwards the size is min(origSize, srcSize)
        // and the two loops only overwrite or append.
        if(srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        for(int i = 0; i < origSize && i < srcSize; i++) {

            if(typedSrc.get(i) == null) {
                this.set(i, null);                
            } else {
                // An index that held null gets a fresh cleared instance before the copy, because
                // copy_from is called on an existing element.
                if(this.get(i) == null) {
                    this.set(i, (EntityNameQosPolicy) EntityNameQosPolicy.create());
                }
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        for(int i = origSize; i < srcSize; i++) {
            if(typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add((EntityNameQosPolicy) EntityNameQosPolicy.create());
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));            
            }
        }

        return this;
    }      

}
