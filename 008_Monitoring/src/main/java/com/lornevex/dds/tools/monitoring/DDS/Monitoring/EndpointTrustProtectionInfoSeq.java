/*
 * Typed sequence of EndpointTrustProtectionInfo elements. Its copy_from makes this sequence an
 * element-by-element copy of another sequence, reusing existing element objects where it can and
 * creating new ones through EndpointTrustProtectionInfo.create() where it cannot.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.Sequence;

public final class EndpointTrustProtectionInfoSeq extends com.lornevex.dds.util.LoanableSequence implements Copyable {

    private static final long serialVersionUID = 1180215222L;

    /**
     * Marked transient, so it is skipped when the sequence is serialized.
     */
    transient Sequence _loanedInfoSequence = null;

    public EndpointTrustProtectionInfoSeq() {
        super(EndpointTrustProtectionInfo.class);
    }

    public EndpointTrustProtectionInfoSeq(int initialMaximum) {
        super(EndpointTrustProtectionInfo.class,initialMaximum);
    }

    public EndpointTrustProtectionInfoSeq(java.util.Collection<?> elements) {
        super(EndpointTrustProtectionInfo.class, elements);
    }

    public EndpointTrustProtectionInfo get(int index) {
        return (EndpointTrustProtectionInfo)super.get(index);
    }

    /**
     * With a target of 3 elements and a source of 2, index 2 is removed and indices 0 to 1 are
     * overwritten. With a target of 1 and a source of 3, index 0 is overwritten and two elements
     * are appended.
     */
    public Object copy_from(Object src) {

        Sequence typedSrc         = (Sequence)src;
        int srcSize         = typedSrc.size();
        int origSize        = this.size();

        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }        

        if(srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        for(int i = 0; i < origSize && i < srcSize; i++) {

            // A null source element becomes null here rather than an empty object.
            if(typedSrc.get(i) == null) {
                this.set(i, null);                
            } else {
                if(this.get(i) == null) {
                    this.set(i, (EndpointTrustProtectionInfo) EndpointTrustProtectionInfo.create());
                }
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        for(int i = origSize; i < srcSize; i++) {
            if(typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add((EndpointTrustProtectionInfo) EndpointTrustProtectionInfo.create());
                this.set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));            
            }
        }

        return this;
    }      

}
