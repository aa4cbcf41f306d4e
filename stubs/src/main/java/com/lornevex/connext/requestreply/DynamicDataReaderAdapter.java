/* Stand-in for the middleware's request-reply library: not the middleware. */
package com.lornevex.connext.requestreply;

import com.lornevex.dds.subscription.DataReader;

/**
 * Reader adapter of DynamicData samples.
 */
class DynamicDataReaderAdapter extends DefaultDataReaderAdapter {

    public DynamicDataReaderAdapter(DataReader reader, Class<?> type) {
        super(reader, type);
    }
}
