/*
 * Typed sequence of access scope kind values whose copy_from makes this sequence match a source
 * sequence element by element, reusing slots that already exist and appending new ones. get
 * narrows the inherited element to the kind type, and the constructors pass that class to the
 * superclass together with an optional maximum or starting collection.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class PresentationQosPolicyAccessScopeKindSeq extends LoanableSequence implements Copyable {

    public PresentationQosPolicyAccessScopeKindSeq(){
        super(PresentationQosPolicyAccessScopeKind.class);
    }

    public PresentationQosPolicyAccessScopeKindSeq(int maximum) {
        super(PresentationQosPolicyAccessScopeKind.class, maximum);
    }

    public PresentationQosPolicyAccessScopeKindSeq(Collection<?> collection) {
        super(PresentationQosPolicyAccessScopeKind.class, collection);
    }

    public PresentationQosPolicyAccessScopeKind get(int index) {
        return (PresentationQosPolicyAccessScopeKind) super.get(index);
    }

    // --- From Copyable: --------------------------------------------------

    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence)src;

        int srcSize = typedSrc.size();
        int origSize = this.size();

        // The maximum is raised to at least the source size before any add, and the extra elements
        // are trimmed next, so only an overlap and a tail remain: with 5 elements here and 3 in
        // the source, removeRange(3, 5) leaves 3 slots to overwrite and the append loop does not
        // run.
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }

        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                // A null slot has no object to copy into, so a new one from create() is placed
                // there first.
                if (this.get(i) == null) {
                    this.set(i, (PresentationQosPolicyAccessScopeKind) PresentationQosPolicyAccessScopeKind.create());
                }
                this.set(i, (PresentationQosPolicyAccessScopeKind) ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add((PresentationQosPolicyAccessScopeKind) PresentationQosPolicyAccessScopeKind.create());
                this.set(i,
                        (PresentationQosPolicyAccessScopeKind) ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;

    }

    // --- Fields: ---------------------------------------------------------

    private static final long serialVersionUID = -1205003099;
    transient Sequence _loanedInfoSequence = null;

}
