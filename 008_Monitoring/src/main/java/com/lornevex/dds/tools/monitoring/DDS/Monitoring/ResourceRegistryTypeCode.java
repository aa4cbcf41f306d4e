/*
 * Builds the type description of the DDS::Monitoring::ResourceRegistry struct, once without
 * members and once with its single member, resources, and stores each in a static field when the
 * class loads. The resources member's type wraps ResourceReferenceTypeCode.VALUE with the limit
 * Integer.MAX_VALUE, which matches the ResourceSeq field of the ResourceRegistry data class. Both
 * forms use the extensible kind and identical struct-level annotations.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class ResourceRegistryTypeCode {
    public static final TypeCode VALUE_WO_MEMBERS =
        getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;

        StructMember sm[] = new StructMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        final String NAME = "DDS::Monitoring::ResourceRegistry";
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            NAME,ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,sm,annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode(); 

    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        {
            int index = 0;
            // Sized for exactly one member; adding a member means raising this count along with
            // the assignments below.
            StructMember sm[] = new StructMember[1];
            Annotations mannotation = null;

            mannotation = new Annotations();

            // member id is the hashed member name
            sm[index] = new StructMember(
                "resources",
                false,
                (short)-1,
                false,
                            new TypeCode(
                                Integer.MAX_VALUE, 
                                ResourceReferenceTypeCode.VALUE
                            ), 
                123254101,
                false, 
                mannotation,
                false);
            index++;

            Annotations annotation = new Annotations();
            annotation.allowed_data_representation_mask(5);
            annotation.is_nested(true);
            annotation.is_autoid_hash(true);

            // Same name as in getTypeCodeWOMembers, so both forms describe one struct.
            final String NAME = "DDS::Monitoring::ResourceRegistry";

            tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
               NAME,ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        }
        return tc;
    }

}
