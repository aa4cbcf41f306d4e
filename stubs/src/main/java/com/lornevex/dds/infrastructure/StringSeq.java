/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import com.lornevex.dds.util.ArraySequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Sequence of String (IDL sequence of string).
 */
public final class StringSeq extends ArraySequence implements Copyable {

    private static final long serialVersionUID = 1L;

    public StringSeq() {
        super(String.class);
    }

    public StringSeq(int initialMaximum) {
        super(String.class, initialMaximum);
    }

    public StringSeq(Collection c) {
        super(String.class, c);
    }


    public String setString(int index, String value) {
        return (String) set(index, value);
    }

    /**
     * Fills this sequence from the native string sequence at the given address.
     */
    public native void pull_from_nativeI(long native_seq);

    /**
     * Writes this sequence into the native string sequence at the given address.
     */
    public native void push_to_nativeI(long native_seq);

    /**
     * Makes this sequence a copy of src (any sequence of strings).
     */
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence) src;
        clear();
        if (getMaximum() < typedSrc.size()) {
            setMaximum(typedSrc.size());
        }
        addAll(typedSrc);
        return this;
    }
}
