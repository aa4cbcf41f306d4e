/*
 * Builds the type code for the nested, extensible struct DDS::Monitoring::EndpointTrustInfo, with
 * and without its two members. Reading EndpointTrustProtectionInfoTypeCode.VALUE and
 * EndpointTrustAlgorithmInfoTypeCode.VALUE initializes those classes first, and the algorithm one
 * in turn initializes the interceptor type code.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class EndpointTrustInfoTypeCode {
	/**
	 * Built before VALUE because static fields initialize in textual order.
	 */
	public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();
	
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::EndpointTrustInfo", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }
	
	

	public static final TypeCode VALUE = getTypeCode();
	
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        // Two members, protection then algorithm, in the same order as the fields of
        // EndpointTrustInfo.
        StructMember[] sm = new StructMember[2];
        Annotations memberAnnotations = null;
		
        memberAnnotations = new Annotations();
        sm[__i] = new StructMember(
            "protection",false, (short)-1,false,
            EndpointTrustProtectionInfoTypeCode.VALUE,
            0, false, memberAnnotations, false);
        __i++;
		
        memberAnnotations = new Annotations();
        // algorithm passes 1 where protection passes 0, matching each member's index in sm.
        sm[__i] = new StructMember(
            "algorithm",false, (short)-1,false,
            EndpointTrustAlgorithmInfoTypeCode.VALUE,
            1, false, memberAnnotations, false);
        __i++;
        // Same struct-level settings as getTypeCodeWOMembers, so both forms describe the same
        // named type.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::EndpointTrustInfo", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }	


}
