/*
 * A sequence holding DiscoveryPluginPromiscuityKind elements, built on LoanableSequence with the
 * element class fixed by each constructor so that stored values and get results share one type.
 * copy_from makes this sequence mirror another one: it raises capacity, trims surplus elements,
 * copies over the shared prefix and then appends the rest, creating element objects where needed
 * and copying each one through Copyable.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
***************************************************************************
 * Instantiable class representing a sequence generated from an IDL
 * type.
***************************************************************************
 */
public final class DiscoveryPluginPromiscuityKindSeq extends
LoanableSequence implements Copyable
{

// --- Constructors: ----------------------------------------------------

/**
***************************************************************************
 * Creates an empty <code>DiscoveryPluginPromiscuityKindSeq</code>.
***************************************************************************
 */
public DiscoveryPluginPromiscuityKindSeq() {
    super(DiscoveryPluginPromiscuityKind.class);
}

/**
***************************************************************************
 * Creates an empty <code>DiscoveryPluginPromiscuityKindSeq</code>.
 * @param initialMaximum Initial maximum number of elements
***************************************************************************
 */
public DiscoveryPluginPromiscuityKindSeq(int initialMaximum) {
    super(DiscoveryPluginPromiscuityKind.class, initialMaximum);
}

/**
***************************************************************************
 * Creates a <code>DiscoveryPluginPromiscuityKindSeq</code> with elements
 * from <code>elements</code> 
 * @param elements Initial elements
***************************************************************************
 */
public DiscoveryPluginPromiscuityKindSeq(Collection<?> elements) {
    super(DiscoveryPluginPromiscuityKind.class, elements);
}

// --- Interface: -------------------------------------------------------

/**
***************************************************************************
 * Returns the element at <code>index</code>.
 * Throws <code>IndexOutOfBound</code> if 
 * <code>index < 0 || index >= size()</code>
 * @param index Index of the element to be returned.
***************************************************************************
 */
@Override
public DiscoveryPluginPromiscuityKind get(int index) {
    // The cast holds because every constructor passes DiscoveryPluginPromiscuityKind.class to the
    // superclass as the element type.
    return(DiscoveryPluginPromiscuityKind)super.get(index);
}

@Override
public Object copy_from(Object src) {
    // The source is cast to Sequence rather than this class, so any Sequence is accepted here; an
    // argument that is not a Sequence throws ClassCastException.
    Sequence typedSrc = (Sequence) src;
    int srcSize = typedSrc.size();
    int origSize = size();

    // Capacity is raised before any add so that appends past origSize fit; for example, a maximum
    // of 4 with a source of 6 becomes a maximum of 6.
    if (getMaximum() < srcSize) {
	setMaximum(srcSize);
    }

    // Surplus elements are dropped first: with origSize 5 and srcSize 3, indices 3 and 4 are
    // removed, and the append loop then runs zero times.
    if (srcSize < origSize) {
	removeRange(srcSize, origSize);
    }

    for (int i = 0; i < origSize && i < srcSize; ++i) {
	if (typedSrc.get(i) == null) {
	    set(i, null);
	} else {
	    // A null slot gets a fresh element before copying, because copy_from is called on the
	    // existing element.
	    if (get(i) == null) {
		set(i, DiscoveryPluginPromiscuityKind.create());
	    }
	    set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
	}
    }

    // Runs only when the source is longer, appending so that index i exists before set(i, ...) is
    // called.
    for (int i = origSize; i < srcSize; ++i) {
	if (typedSrc.get(i) == null) {
	    // A null source element stays null instead of getting a created element.
	    add(null);
	} else {
	    this.add(DiscoveryPluginPromiscuityKind.create());
	    set(i, ((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
	}
    }

    // Returns this same sequence as the Copyable result.
    return this;
}

// --- Internal: --------------------------------------------------------

private static final long serialVersionUID = -24132343L;

transient Sequence _loanedInfoSequence = null;

}
