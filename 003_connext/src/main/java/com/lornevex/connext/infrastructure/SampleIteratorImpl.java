package com.lornevex.connext.infrastructure;

import com.lornevex.dds.infrastructure.RETCODE_PRECONDITION_NOT_MET;
import com.lornevex.dds.subscription.SampleInfoSeq;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Iterator over a loaned data/SampleInfo pair. Samples are built lazily and cached, so previous()
 * returns the same objects that next() produced.
 */
public class SampleIteratorImpl<T> implements Sample.Iterator<T> {

    private LoanOwner<T> owner;
    private List<T> data;
    private SampleInfoSeq info;

    private ArrayList<Sample<T>> samples;

    private int index = 0;

    private boolean loaned = true;

    /**
     * Element i of data pairs with element i of info, so the two counts must match. A mismatch
     * throws before any field is assigned.
     */
    public SampleIteratorImpl(LoanOwner<T> owner, List<T> data, SampleInfoSeq info) {
        if (data.size() != info.size()) {
            throw new RETCODE_PRECONDITION_NOT_MET("data and SampleInfo sequences have different sizes");
        }

        this.owner = owner;
        this.data = data;
        this.info = info;

        this.samples = new ArrayList<Sample<T>>(data.size());
    }

    public boolean hasNext() {
        // We are empty if index is on the max possible value
        return this.index != size();
    }

    public Sample<T> next() {
        // trying to access past sequence size
        if (!hasNext()) {
            throw new NoSuchElementException();
        }

        Sample<T> result = getNextSample();

        ++index;

        return result;
    }

    public boolean hasPrevious() {
        // trying to access previous element on an empty sequence
        return this.index != 0;
    }

    public Sample<T> previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }

        Sample<T> result = samples.get(previousIndex());
        --index;

        return result;
    }

    public int nextIndex() {
        return this.index;
    }
    public int previousIndex() {
        return this.index-1;
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }

    public void set(Sample<T> arg0) {
        throw new UnsupportedOperationException();
    }

    public void add(Sample<T> arg0) {
        // This is a 'view-only' iterator
        throw new UnsupportedOperationException();
    }

    /**
     * Returns 0 once close() has nulled data, so hasNext() is false on a closed iterator.
     */
    public int size() {
        if (data == null) {
            return 0;
        }

        return data.size();
    }

    /**
     * The loaned flag makes this run at most once, so repeated calls, including the one from
     * finalize, do nothing after the first.
     */
    public void close() {
        if (loaned) {
            owner.returnLoan(data, info);

            loaned = false;
            data = null;
            info = null;
            index = 0;

            samples.clear();

            owner = null;
        }

    }

    protected void finalize() throws Throwable {
        try{
        close();
        }
        finally {
            super.finalize();
        }
    }

    /**
     * A sample is appended only when index equals samples.size(). The cache therefore always holds
     * exactly indices 0 through the furthest position reached.
     */
    private Sample<T> getNextSample() {
        assert hasNext();

        if (index == samples.size()) {
            // We must construct the sample (dynamically) so it can be iterated multiple
            // times, and, to allow the application to change it freely
            // (i.e. the iterator must not have a view in the underlying sequence)
            //
            samples.add(new SampleImpl<T>(data.get(index), info.get(index)));

            assert index == (samples.size() - 1);
        }

        assert samples.size()<= data.size();
        assert index < samples.size();

        return samples.get(index);
    }

}
