/* Stand-in for the middleware's request-reply library: not the middleware. */
package com.lornevex.connext.infrastructure;

import com.lornevex.dds.subscription.SampleInfoSeq;

import java.util.List;

/**
 * The owner of loaned samples, to which a {@link Sample.Iterator} returns them when closed.
 */
public interface LoanOwner<T> {

    public void returnLoan(List<T> data, SampleInfoSeq info);
}
