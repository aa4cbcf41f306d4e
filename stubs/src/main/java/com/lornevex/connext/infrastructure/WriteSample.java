/* Stand-in for the middleware's request-reply library: not the middleware. */
package com.lornevex.connext.infrastructure;

import com.lornevex.dds.infrastructure.WriteParams_t;

/**
 * Data to write together with its write parameters.
 */
public class WriteSample<T> {

    private T data;

    private final WriteParams_t info = new WriteParams_t();

    public WriteSample(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public WriteParams_t getInfo() {
        return info;
    }
}
