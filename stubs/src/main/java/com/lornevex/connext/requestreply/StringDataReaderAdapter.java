/* Stand-in for the middleware's request-reply library: not the middleware. */
package com.lornevex.connext.requestreply;

import com.lornevex.dds.subscription.DataReader;

/**
 * Reader adapter of the builtin string type.
 */
class StringDataReaderAdapter extends DataReaderAdapter {

    public StringDataReaderAdapter(DataReader reader) {
        super(reader);
    }
}
