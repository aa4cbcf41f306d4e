/* Stand-in for the middleware's request-reply library: not the middleware. */
package com.lornevex.connext.infrastructure;

import com.lornevex.dds.subscription.SampleInfo;

import java.util.ListIterator;

/**
 * A received sample: its data and its {@link SampleInfo}.
 */
public interface Sample<T> {

    public T getData();

    public SampleInfo getInfo();

    /**
     * An iterator over loaned samples; close() returns the loan.
     */
    public interface Iterator<T> extends ListIterator<Sample<T>>, AutoCloseable {

        /**
         * @return the number of samples
         */
        public int size();

        public void close();
    }
}
