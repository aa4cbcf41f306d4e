/*
 * Defines "DDS::Monitoring::LogReference" as an alias in two forms: VALUE_WO_MEMBERS aliases
 * LoggingMessageTypeCode.VALUE_WO_MEMBERS and VALUE aliases LoggingMessageTypeCode.VALUE. Each
 * form therefore depends on LoggingMessageTypeCode being initialized first. Only representation
 * mask 5 is set; unlike the struct builders, there is no nested flag.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * VALUE_WO_MEMBERS holds the TypeCode wo/ members <br>
 * VALUE holds the TypeCode w/ members<br>
 */
public class LogReferenceTypeCode  {
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        // The aliased description is taken from LoggingMessageTypeCode, so changing that struct
        // changes what this alias resolves to.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_alias_tc(
            "DDS::Monitoring::LogReference",
            LoggingMessageTypeCode.VALUE_WO_MEMBERS,
            false,
            annotation);

        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();
    
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_alias_tc(
            "DDS::Monitoring::LogReference",
            LoggingMessageTypeCode.VALUE,
            false,
            annotation);

        return tc;
    }
}
