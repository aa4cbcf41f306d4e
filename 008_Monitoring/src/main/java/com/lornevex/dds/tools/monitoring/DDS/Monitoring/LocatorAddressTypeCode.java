/*
 * Defines DDS::Monitoring::LocatorAddress as an alias type code over a TC_UINT8 type code built
 * with the dimension list {16}, created once at class initialization as VALUE.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class LocatorAddressTypeCode {
    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();

    private static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        com.lornevex.dds.typecode.TypeCode tc = null;

        // The int array holds the dimensions of the aliased type, here a single dimension of 16.
        com.lornevex.dds.typecode.TypeCode subTypeCode = new com.lornevex.dds.typecode.TypeCode(new int[] {16}, com.lornevex.dds.typecode.TypeCode.TC_UINT8);
        com.lornevex.dds.typecode.Annotations  annotation =  new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_alias_tc("DDS::Monitoring::LocatorAddress", subTypeCode, false, annotation );

        return tc;
    }
}
