/* Stand-in for the middleware's request-reply library: not the middleware. */
package com.lornevex.connext.requestreply;

import com.lornevex.connext.infrastructure.Sample;
import com.lornevex.connext.infrastructure.SampleImpl;
import com.lornevex.dds.subscription.SampleInfo;

/**
 * {@link TypeSupportAdapter} of the builtin string type: the samples hold Strings.
 */
class StringTypeSupportAdapter implements TypeSupportAdapter<String> {

    public Sample<String> createSample() {
        return new SampleImpl<String>("");
    }

    public void copySample(SampleImpl<String> sample, Object data, SampleInfo info) {
        if (info.valid_data) {
            sample.setData(String.valueOf(data));
        }
        sample.getInfo().copy_from(info);
    }
}
