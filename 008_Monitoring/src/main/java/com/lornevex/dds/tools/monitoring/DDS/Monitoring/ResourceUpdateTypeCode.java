/*
 * Builds two TypeCodes for the ResourceUpdate union; both are extensible, nested and discriminated
 * by ResourceUpdateKindTypeCode.VALUE. VALUE_WO_MEMBERS has an empty member list. VALUE lists the
 * three payload branches, each labelled by one kind's ordinal and described by that payload's
 * TypeCode. Both are static finals initialised in textual order when the class loads, which also
 * loads the kind and payload TypeCode classes they reference.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;
import com.lornevex.dds.typecode.UnionMember;

public class ResourceUpdateTypeCode {
    
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();
    
    /**
     * Public, so callers can also build a fresh memberless descriptor; it differs from getTypeCode
     * only in the empty member array.
     */
    public static TypeCode getTypeCodeWOMembers() {
        
        TypeCode tc = null;
        
        UnionMember[] um = new UnionMember[0];
        
    
        Annotations annotation = new Annotations();
        
        annotation.allowed_data_representation_mask(5);
        
            
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        
    
        tc = TypeCodeFactory.TheTypeCodeFactory.create_union_tc("DDS::Monitoring::ResourceUpdate", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, ResourceUpdateKindTypeCode.VALUE, -1, um, annotation);
        
        return tc;
        
    }
    
    public static final TypeCode VALUE = getTypeCode();
    private static TypeCode getTypeCode() {
        
        TypeCode tc = null;
        int __i = 0;
        
        
        // __i advances after each member, filling slots 0 to 2 in the order new_resource,
        // delete_resource, change_resource. Adding a branch means enlarging this array as well.
        UnionMember[] um = new UnionMember[3];
        
    
        um[__i] = new UnionMember("new_resource",
                false,
                new int[]{ResourceUpdateKind.RESOURCE_UPDATE_CREATION_KIND.ordinal()},
                NewResourceUpdateTypeCode.VALUE
                ,
                147808647
        );
        __i++;
            
    
        um[__i] = new UnionMember("delete_resource",
                false,
                new int[]{ResourceUpdateKind.RESOURCE_UPDATE_DELETION_KIND.ordinal()},
                DeleteResourceUpdateTypeCode.VALUE
                ,
                191096361
        );
        __i++;
            
    
        um[__i] = new UnionMember("change_resource",
                false,
                new int[]{ResourceUpdateKind.RESOURCE_UPDATE_CHANGE_KIND.ordinal()},
                ChangeResourceUpdateTypeCode.VALUE
                ,
                15501260
        );
        __i++;
            
        
        Annotations annotation = new Annotations();
        
        annotation.allowed_data_representation_mask(5);
        
            
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        
    
        tc = TypeCodeFactory.TheTypeCodeFactory.create_union_tc("DDS::Monitoring::ResourceUpdate", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, ResourceUpdateKindTypeCode.VALUE, -1, um, annotation);
        
        return tc;
        
    }
    
}
