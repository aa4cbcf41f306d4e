package com.lornevex.tools.dds.utils.cdr;

import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrOutputStream;

import java.io.IOException;

/**
 * Contract for types that write themselves to and read themselves from CDR; writeToCdr and
 * readFromCdr must use the same field order.
 */
public interface CdrSerializable {
    /**
     * Returns the number of bytes that writing this type to CDR will occupy.
     */
    public abstract int getSerializedCdrSize();

    public abstract void writeToCdr(CdrOutputStream cdrOutputStream) throws IOException;

    public abstract void readFromCdr(CdrInputStream cdrInputStream) throws IOException;
}
