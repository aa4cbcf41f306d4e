/* Stand-in for the distributed logger's generated types: not the distributed logger. */
package com.lornevex.dl.admin;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;
import com.lornevex.dds.typecode.UnionMember;

/**
 * Type description of the Command union: a long discriminator and one member per case label, as
 * in Command and CommandTypeSupport.
 */
public class CommandTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        UnionMember um[] = new UnionMember[3];

        int[] included;

        included = new int[1];
        included[0] = 1;
        um[__i] = new UnionMember(
            "categoryAndVerbosity",
            false,
            included,
            new TypeCode((5), RTILoggerCategoryAndVerbosityTypeCode.VALUE),
            1);
        __i++;

        included = new int[1];
        included[0] = 2;
        um[__i] = new UnionMember(
            "printFormat",
            false,
            included,
            RTILoggerPrintFormatTypeCode.VALUE,
            2);
        __i++;

        included = new int[1];
        included[0] = 3;
        um[__i] = new UnionMember(
            "filterLevel",
            false,
            included,
            TypeCode.TC_LONG,
            3);
        __i++;

        tc = TypeCodeFactory.TheTypeCodeFactory.create_union_tc(
            "com::lornevex::dl::admin::Command",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            TypeCode.TC_LONG,
            -1,
            um,
            new Annotations());
        return tc;
    }
}
