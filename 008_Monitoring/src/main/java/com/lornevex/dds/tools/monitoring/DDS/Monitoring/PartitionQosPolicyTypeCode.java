/*
 * Builds two descriptions of the extensible, nested struct DDS::Monitoring::PartitionQosPolicy
 * once, at class load. One description has no members and the other has the single string member
 * name. Both carry identical struct annotations, so they differ only in their member list.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class PartitionQosPolicyTypeCode {
    /**
     * Static fields initialize in textual order, so this is built before VALUE.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers(){
        TypeCode tc = null;
        StructMember sm[] = new StructMember[0];
        Annotations annotation = new Annotations();
        // These three settings repeat those in getTypeCode; keep both copies in step so the
        // descriptions differ only by members.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
        "DDS::Monitoring::PartitionQosPolicy", 
        ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode(){
        TypeCode tc = null;
        int __i = 0;
        
        // Sized for exactly the one member filled below; __i reaches 1 after it.
        StructMember sm[] = new StructMember[1];
        Annotations memberAnnotations = null;
        
        memberAnnotations = new Annotations();
        // The member name, the id 210987184 and the nested TypeCode arguments are passed to the
        // factory exactly as given here.
        sm[__i] = new StructMember(
        "name",
        false, (short) -1,
        false,
        new TypeCode(Integer.MAX_VALUE, 
        new TypeCode(TCKind.TK_STRING, Integer.MAX_VALUE)),
        210987184, false,
        memberAnnotations, false);
        ++__i;
        
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
        "DDS::Monitoring::PartitionQosPolicy", 
        ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }
}
