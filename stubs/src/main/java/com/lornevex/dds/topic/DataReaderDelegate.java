/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.topic;

/**
 * Makes and copies the samples of a reader's type on behalf of the reader.
 */
public interface DataReaderDelegate {

    /**
     * @return a new sample of the type
     */
    public Object create_dataI();

    /**
     * Copies src into dst (both of the type) and returns dst.
     */
    public Object copy_dataI(Object dst, Object src);

    /**
     * @return the type support the delegate works for
     */
    public TypeSupportImpl get_type_supportI();
}
