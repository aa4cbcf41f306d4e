/*
 * A typed, loanable sequence of ResourceClass elements that can overwrite itself from another
 * sequence. get returns ResourceClass directly. copy_from resizes this sequence to the source's
 * length, reusing existing elements and creating missing ones with ResourceClass.create.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class ResourceClassSeq
	  extends com.lornevex.dds.util.LoanableSequence implements com.lornevex.dds.infrastructure.Copyable {

    /* ----------------------------------------------------------------- */
    /* Constructors:                                                     */
    /* ----------------------------------------------------------------- */

    public ResourceClassSeq()
    {
        super(ResourceClass.class);
    }

    public ResourceClassSeq(int maximum)
    {
        super(ResourceClass.class, maximum);
    }

    /**
     * The wildcard collection is cast to a raw Collection so it can be passed to the superclass
     * constructor.
     */
    public ResourceClassSeq(Collection<?> c) {
        super(ResourceClass.class, (Collection) c);
    }

    @Override
    public ResourceClass get(int i) {
        return (ResourceClass) super.get(i);
    }

    /* ----------------------------------------------------------------- */
    /* Copyable interface methods:                                       */
    /* ----------------------------------------------------------------- */

    @Override
    public Object copy_from(Object src) 
    {
        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();

        // The maximum only grows to fit the source; a shorter source never lowers it.
        if (getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        // Removes the tail beyond the source's length. For example, with 6 held and 1 in the
        // source, indices 1 to 5 go.
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        // Shared indices copy into the existing ResourceClass, creating one first if the slot is
        // null. A null source entry makes the slot null.
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                if (get(i) == null) {
                    set(i, ResourceClass.create());
                }
                set(i,
                    ((com.lornevex.dds.infrastructure.Copyable) get(i)).copy_from(
                        typedSrc.get(i)));
            }
        }

        // Appends the extra source elements, so 0 held and 2 in the source adds indices 0 and 1.
        // Each element is added before set(i, ...) so the index is valid.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(ResourceClass.create());
                set(i,
                    ((com.lornevex.dds.infrastructure.Copyable) get(i)).copy_from(
                        typedSrc.get(i)));
            }
        }

        return this;
    }

    /**
     * This transient field is skipped by Java serialization and is null after deserialization.
     */
    transient Sequence _loanedInfoSequence = null;

    private static final long serialVersionUID = 1242099967L;
}
