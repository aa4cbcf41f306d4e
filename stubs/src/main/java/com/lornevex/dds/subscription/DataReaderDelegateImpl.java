/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.subscription;

import com.lornevex.dds.topic.DataReaderDelegate;
import com.lornevex.dds.topic.TypeSupportImpl;

/**
 * The {@link DataReaderDelegate} of a generated type: it works through the type's
 * {@link TypeSupportImpl}.
 */
public class DataReaderDelegateImpl implements DataReaderDelegate {

    private final TypeSupportImpl _typeSupport;

    public DataReaderDelegateImpl(TypeSupportImpl type_support) {
        _typeSupport = type_support;
    }

    public Object create_dataI() {
        return _typeSupport.create_data();
    }

    public Object copy_dataI(Object dst, Object src) {
        return _typeSupport.copy_data(dst, src);
    }

    public TypeSupportImpl get_type_supportI() {
        return _typeSupport;
    }
}
