/*
 * Declares one accessor through which an implementing object exposes its TypeCode.
 */
package com.lornevex.tools.dds.utils;

import com.lornevex.dds.typecode.TypeCode;

public interface TypeCodeContainer {

    public TypeCode getTypeCode();
}
