/* Stand-in for the middleware's request-reply library: not the middleware. */
package com.lornevex.connext.requestreply;

import com.lornevex.connext.infrastructure.Sample;
import com.lornevex.connext.infrastructure.SampleImpl;
import com.lornevex.dds.subscription.SampleInfo;

/**
 * Makes and fills the {@link Sample}s of one type.
 */
interface TypeSupportAdapter<T> {

    /**
     * @return a new sample holding new data of the type
     */
    public Sample<T> createSample();

    /**
     * Copies data and info into the sample.
     */
    public void copySample(SampleImpl<T> sample, Object data, SampleInfo info);
}
