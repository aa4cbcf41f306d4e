/*
 * Defines DDS::Monitoring::ResourceReference as an alias of the Resource struct in two forms, each
 * built once when the class loads. VALUE_WO_MEMBERS aliases ResourceTypeCode.VALUE_WO_MEMBERS and
 * VALUE aliases the full ResourceTypeCode.VALUE. Both forms share the alias name and annotations
 * and differ only in which Resource description they point to.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class ResourceReferenceTypeCode {
    public static final TypeCode VALUE_WO_MEMBERS =
        getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;

        Annotations annotation = new Annotations();
        
        annotation.allowed_data_representation_mask(5);
        
        tc = TypeCodeFactory.TheTypeCodeFactory.create_alias_tc(
            "DDS::Monitoring::ResourceReference",
            ResourceTypeCode.VALUE_WO_MEMBERS,
            false,
            annotation);

        return tc;      
    }
    /**
     * Reading VALUE forces ResourceTypeCode to initialize, and that builds the full eight-member
     * Resource description.
     */
    public static final TypeCode VALUE =
        getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        Annotations annotation = new Annotations();
        
        annotation.allowed_data_representation_mask(5);
        
        tc = TypeCodeFactory.TheTypeCodeFactory.create_alias_tc(
            "DDS::Monitoring::ResourceReference",
            ResourceTypeCode.VALUE,
            false,
            annotation);

        return tc;      
    }
}
