/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.type.builtin;

import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code of the builtin String type: a struct holding one unbounded string.
 */
public class StringTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        StructMember[] members = new StructMember[] {
            new StructMember("value", false, TypeCode.NOT_BITFIELD, false,
                             new TypeCode(TCKind.TK_STRING, Integer.MAX_VALUE), 0)};
        return TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            StringTypeSupport.TYPE_NAME, ExtensibilityKind.FINAL_EXTENSIBILITY, members);
    }
}
