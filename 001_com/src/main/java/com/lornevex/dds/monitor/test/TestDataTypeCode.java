/*
 * Builds the TypeCode describing TestData as an extensible struct with one double member named
 * data, which is not a key.
 */
package com.lornevex.dds.monitor.test;

import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class TestDataTypeCode {

    /**
     * Set once when the class initializes, so every use of VALUE shares the same TypeCode
     * instance.
     */
    public static final  TypeCode VALUE = getTypeCode();

    private static  TypeCode getTypeCode() {
        TypeCode tc = null;
        int __idx = 0;
        StructMember [] __members =
            new StructMember[1];

        __members[__idx] = new StructMember(
            "data",    /* member name */
            false,    /* is a key? */
            (short) -1,
            false,
            TypeCode.TC_DOUBLE,
            0,
            false);
        // __idx counts the members filled so far, placing each new member after the previous one
        // in the array passed to create_struct_tc.
        ++__idx;

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "com::rti::dds::monitor::test::TestData",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            __members);
        return tc;
    }

}
