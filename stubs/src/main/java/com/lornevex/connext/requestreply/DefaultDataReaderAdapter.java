/* Stand-in for the middleware's request-reply library: not the middleware. */
package com.lornevex.connext.requestreply;

import com.lornevex.dds.subscription.DataReader;

/**
 * Reader adapter of a generated type.
 */
class DefaultDataReaderAdapter extends DataReaderAdapter {

    private final Class<?> type;

    public DefaultDataReaderAdapter(DataReader reader, Class<?> type) {
        super(reader);
        this.type = type;
    }

    public Class<?> getType() {
        return type;
    }
}
