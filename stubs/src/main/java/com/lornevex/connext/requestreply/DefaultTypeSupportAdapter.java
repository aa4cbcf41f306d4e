/* Stand-in for the middleware's request-reply library: not the middleware. */
package com.lornevex.connext.requestreply;

import com.lornevex.connext.infrastructure.Sample;
import com.lornevex.connext.infrastructure.SampleImpl;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.topic.TypeSupportImpl;

/**
 * {@link TypeSupportAdapter} of a type with a generated (or DynamicData) type support.
 */
class DefaultTypeSupportAdapter<T> implements TypeSupportAdapter<T> {

    private final TypeSupportImpl typeSupport;

    public DefaultTypeSupportAdapter(TypeSupportImpl typeSupport) {
        this.typeSupport = typeSupport;
    }

    @SuppressWarnings("unchecked")
    public Sample<T> createSample() {
        return new SampleImpl<T>((T) typeSupport.create_data());
    }

    @SuppressWarnings("unchecked")
    public void copySample(SampleImpl<T> sample, Object data, SampleInfo info) {
        if (info.valid_data) {
            if (sample.getData() == null) {
                sample.setData((T) typeSupport.create_data());
            }
            typeSupport.copy_data(sample.getData(), data);
        }
        sample.getInfo().copy_from(info);
    }
}
