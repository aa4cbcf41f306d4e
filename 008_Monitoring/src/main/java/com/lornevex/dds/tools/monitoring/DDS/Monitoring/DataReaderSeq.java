/*
 * Holds a sequence of DataReader elements on top of LoanableSequence, and makes this sequence a
 * deep copy of another Sequence through copy_from.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final  class DataReaderSeq extends LoanableSequence implements Copyable {

    private static final long serialVersionUID = -164925023L;


    public DataReaderSeq() {
	super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReader.class);
    }

    public DataReaderSeq(final int maximum) {
	super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReader.class, maximum);
    }

    public DataReaderSeq (final Collection<?> coll) {
	super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReader.class, coll);
    }

    public DataReader get(final int i) {

	return (DataReader)super.get(i);

    }
    public Object copy_from(final Object src) {

	final Sequence typedSrc = (Sequence) src;
	final int srcSize = typedSrc.size();
	final int origSize = size();

	// Only grows the capacity, so the appends below fit; it never shrinks it.
	if (getMaximum() < srcSize) {
	    setMaximum(srcSize);
	}
	// Drops the surplus tail. For example, with 5 held and 3 in the source, indices 3 and 4 are
	// removed and the overlap loop covers 0 to 2.
	if (srcSize < origSize) {

	    this.removeRange(srcSize, origSize);

	}

	for (int i = 0; i < origSize && i < srcSize; ++i) {
	    if (typedSrc.get(i) == null) {
		this.set(i,null);
	    } else {
		// Reuses the existing element where there is one and creates an element only for a null
		// slot, so copy_from always has a target.
		if (this.get(i) == null) {
		    this.set(i,DataReader.create());
		}
		this.set(i,((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
	    }
	}

	// Appends the remainder. For example, with 2 held and 4 in the source, indices 2 and 3 are
	// added as nulls or fresh copies.
	for (int i = origSize; i < srcSize; ++i) {
	    if (typedSrc.get(i) == null) {
		this.add(null);
	    } else {
		this.add(DataReader.create());
		this.set(i,((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
	    }
	}

	return this;
    }

    transient Sequence _loanedInfoSequence = null;
}
