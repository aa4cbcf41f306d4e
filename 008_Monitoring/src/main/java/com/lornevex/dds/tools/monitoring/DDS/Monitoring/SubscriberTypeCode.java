/*
 * Builds the type codes for the struct DDS::Monitoring::Subscriber with mutable extensibility:
 * VALUE_WO_MEMBERS has no members, and VALUE has two, dds_guid followed by qos. VALUE's members
 * reuse GUID_tTypeCode.VALUE and SubscriberQosTypeCode.VALUE. So initializing this class's VALUE
 * field first initializes those classes if they are not already.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class SubscriberTypeCode {
        public static final com.lornevex.dds.typecode.TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();
        /**
         * Every call creates a new member-less type code; it is public, unlike getTypeCode.
         */
        public static TypeCode getTypeCodeWOMembers() {

            TypeCode tc = null;                   // type code

            StructMember sm[] = new StructMember[0]; 

            Annotations annotation = new Annotations();
            annotation.allowed_data_representation_mask(5);
            annotation.is_nested(true);
            annotation.is_autoid_hash(true);
            tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::Subscriber",
                ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm,
                annotation);

            return tc;
      }    
    
    
    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {

        TypeCode tc = null;                   // type code

        int __i = 0;

        StructMember sm[] = new StructMember[2]; 

        Annotations memberAnnotations = null;

        // Each member receives its own new Annotations object instead of sharing one; neither
        // member sets a default.
        memberAnnotations = new Annotations();

        
        // __i is 0 here, so dds_guid fills the first slot; the increment points __i at the slot
        // for qos.
        sm[__i] = new StructMember(
            "dds_guid",false,(short)-1,false,
            GUID_tTypeCode.VALUE,
            87401667,false, memberAnnotations, false);
         __i += 1;
         

        memberAnnotations = new Annotations();

        
        // After this member __i is 2, the length of sm, so the array holds no nulls.
        sm[__i] = new StructMember(
            "qos",false,(short)-1,false,
            SubscriberQosTypeCode.VALUE,
            249566405,false, memberAnnotations, false);
         __i += 1;
         

        // These struct annotations repeat those in getTypeCodeWOMembers, so the two type codes
        // differ only in members.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
             "DDS::Monitoring::Subscriber",
             ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm,
             annotation);

        return tc;
    }
}
