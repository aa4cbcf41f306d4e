/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.subscription;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A sequence of {@link SampleInfo}, filled by the read and take operations of a reader.
 */
public final class SampleInfoSeq extends ArrayList<SampleInfo> {

    private static final long serialVersionUID = -3014539553735449787L;

    public SampleInfoSeq() {
        super();
    }

    public SampleInfoSeq(int initialMaximum) {
        super(initialMaximum);
    }

    public SampleInfoSeq(Collection<? extends SampleInfo> elements) {
        super(elements);
    }
}
