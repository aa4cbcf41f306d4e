/* Stand-in for the middleware's request-reply library: not the middleware. */
package com.lornevex.connext.requestreply;

import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.DataReaderImpl;
import com.lornevex.dds.subscription.ReadCondition;
import com.lornevex.dds.subscription.SampleInfoSeq;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and takes samples of one reader into lists, whatever the reader's type.
 */
abstract class DataReaderAdapter {

    /** sample, view and instance state masks meaning "any" */
    private static final int ANY = 0xffff;

    private final DataReaderImpl reader;

    protected DataReaderAdapter(DataReader reader) {
        this.reader = (DataReaderImpl) reader;
    }

    public DataReader getDataReader() {
        return reader;
    }

    /**
     * @return an empty list that read and take can fill
     */
    public List createListForReading(int maxSamples) {
        return new ArrayList(maxSamples);
    }

    /**
     * Reads up to maxSamples samples (-1: no limit) that the condition selects (null: any).
     */
    public void read(List data, SampleInfoSeq info, int maxSamples, ReadCondition condition) {
        if (condition == null) {
            reader.read_untyped(data, info, maxSamples, ANY, ANY, ANY);
        } else {
            reader.read_w_condition_untyped(data, info, maxSamples, condition);
        }
    }

    /**
     * Like read, and removes the samples from the reader.
     */
    public void take(List data, SampleInfoSeq info, int maxSamples, ReadCondition condition) {
        if (condition == null) {
            reader.take_untyped(data, info, maxSamples, ANY, ANY, ANY);
        } else {
            reader.take_w_condition_untyped(data, info, maxSamples, condition);
        }
    }

    public void returnLoan(List data, SampleInfoSeq info) {
        reader.return_loan_untyped(data, info);
    }
}
