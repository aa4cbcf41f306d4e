/*
 * Holds a growable, loanable sequence of OwnershipQosPolicyKind elements, with a typed get and a
 * deep copy_from. copy_from raises capacity if needed and trims any surplus tail. It then copies
 * into overlapping slots and appends the rest, making new elements with
 * OwnershipQosPolicyKind.create() and keeping null source slots null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;

public final class OwnershipQosPolicyKindSeq extends LoanableSequence implements Copyable {
    public OwnershipQosPolicyKindSeq() {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicyKind.class);
    }
    public OwnershipQosPolicyKindSeq(int initialMaximum) {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicyKind.class, initialMaximum);
    }
    public OwnershipQosPolicyKindSeq(java.util.Collection<?> elements) {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicyKind.class, elements);
    }
    /**
     * Marked transient, so Java serialization skips it.
     */
    transient com.lornevex.dds.util.Sequence _loanedInfoSequence = null;
    private static final long serialVersionUID = -316307649L;
    public OwnershipQosPolicyKind get(int index) {
        return (OwnershipQosPolicyKind)super.get(index);
    }
    /**
     * The argument must be a Sequence of Copyable elements, or the casts throw. Example: with a
     * source of 3 and this at 5, removeRange(3,5) trims to 3, the first loop copies slots 0-2 and
     * the second loop is skipped. With a source of 5 and this at 2, slots 0-1 are copied and slots
     * 2-4 are appended.
     */
    public Object copy_from(Object src) {
        final com.lornevex.dds.util.Sequence typedSrc = (com.lornevex.dds.util.Sequence)src;
        final int srcSize = typedSrc.size();
        final int origSize = size();
        if (getMaximum() < srcSize){
            setMaximum(srcSize);
        }
        if (srcSize < origSize){
            removeRange(srcSize, origSize);
        }
        for (int i = 0; i < origSize && i < srcSize; i++){
            if (typedSrc.get(i) == null){
                set(i, null);
            } else {
                if (get(i) == null){
                    set(i, OwnershipQosPolicyKind.create());
                }
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        for (int i = origSize; i < srcSize; i++){
            if (typedSrc.get(i) == null){
                add(null);
            } else {
                add(OwnershipQosPolicyKind.create());
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }
        return this;
    }
}
