/*
 * Builds the runtime type description of the struct DDS::Monitoring::PropertyQosPolicy, once as a
 * memberless shell and once with its single member. Both come from the factory with the same name,
 * extensible kind and struct annotations, so the two agree only while both methods are edited
 * together.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class PropertyQosPolicyTypeCode {

    /**
     * Static fields initialize in declaration order, so this shell exists before VALUE is built.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::PropertyQosPolicy",
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        int memberIndex=0;

        // The array length must equal the number of members filled in below.
        StructMember[] sm = new StructMember[1];

        Annotations memberAnnotations = null;

        memberAnnotations = new Annotations();
        // The member's type wraps Property_tTypeCode.VALUE with a bound of Integer.MAX_VALUE;
        // referencing it here makes that class initialize first.
        sm[memberIndex] = new StructMember("value", false,
                (short)-1, false,
                new TypeCode(Integer.MAX_VALUE, Property_tTypeCode.VALUE),
                12673824, false,memberAnnotations,false
                );
        ++memberIndex;
        // Struct annotations repeat those in getTypeCodeWOMembers so the shell and the full
        // description match.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::PropertyQosPolicy",
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }
}
