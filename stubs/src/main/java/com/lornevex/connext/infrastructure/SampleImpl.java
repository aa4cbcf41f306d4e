/* Stand-in for the middleware's request-reply library: not the middleware. */
package com.lornevex.connext.infrastructure;

import com.lornevex.dds.subscription.SampleInfo;

/**
 * A {@link Sample} that holds its data and its own {@link SampleInfo}.
 */
public class SampleImpl<T> implements Sample<T> {

    private T data;

    private final SampleInfo info;

    public SampleImpl(T data) {
        this(data, new SampleInfo());
    }

    public SampleImpl(T data, SampleInfo info) {
        this.data = data;
        this.info = info;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public SampleInfo getInfo() {
        return info;
    }

    public String toString() {
        return "Sample[data=" + data + ", info=" + info + "]";
    }
}
