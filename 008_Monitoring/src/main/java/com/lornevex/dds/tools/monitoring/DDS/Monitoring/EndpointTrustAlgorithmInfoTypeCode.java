/*
 * Builds the type code for the nested, extensible struct
 * DDS::Monitoring::EndpointTrustAlgorithmInfo in two forms: with no members and with its single
 * interceptor member. VALUE's builder reads EndpointTrustInterceptorAlgorithmInfoTypeCode.VALUE,
 * so Java initializes that class first.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class EndpointTrustAlgorithmInfoTypeCode {
	public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();
	
    /**
     * Neither builder here sets is_autoid_hash, unlike EndpointGroup_t. The struct name,
     * extensibility and representation mask are the same in both builders.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::EndpointTrustAlgorithmInfo", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }
	
	

	public static final TypeCode VALUE = getTypeCode();
	
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        // One slot for the one member; __i ends at 1.
        StructMember[] sm = new StructMember[1];
        Annotations memberAnnotations = null;
		
        memberAnnotations = new Annotations();
        sm[__i] = new StructMember(
            "interceptor",false, (short)-1,false,
            EndpointTrustInterceptorAlgorithmInfoTypeCode.VALUE,
            0, false, memberAnnotations, false);
        __i++;
        // Struct-level annotations are kept separate from the member's own Annotations object.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::EndpointTrustAlgorithmInfo", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }	


}
