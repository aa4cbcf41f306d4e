/*
 * Describes the ApplicationEvent struct at run time through the library's TypeCodeFactory, in two
 * forms held in static constants: one with no members and one listing all six members. Both forms
 * use mutable extensibility, an allowed representation mask of 5, and are marked nested. The full
 * form builds on the VALUE constants of the nested structures' type code classes, so touching
 * VALUE first initializes those classes.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class ApplicationEventTypeCode  {

    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Builds a new TypeCode on every call, with an empty member array but the same name,
     * extensibility and annotations as the full form.
     */
    public static TypeCode getTypeCodeWOMembers() {

        TypeCode tc = null;

        StructMember[] sm = new StructMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
        "DDS::Monitoring::ApplicationEvent",
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        sm,
        annotation);

        return tc;
    }

    /**
     * Static fields initialize in textual order, so VALUE_WO_MEMBERS is ready before this line
     * runs.
     */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        // The array length must equal the six members added below; __i is the next free slot. The
        // sixth constructor argument runs 0 through 5, matching each member's slot in the array.
        StructMember[] sm = new StructMember[6];

        Annotations memberAnnotations = null;

        memberAnnotations = new Annotations();
        // Nested struct members point at another type code class's VALUE instead of building an
        // inline description.
        sm[__i] = new StructMember("resource_update",false,(short)-1,false,ResourceUpdateTypeCode.VALUE,0,true,memberAnnotations,false); 
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("resource_registry",false,(short)-1,false,ResourceRegistryTypeCode.VALUE,1,true,memberAnnotations,false); 
        __i++;

        memberAnnotations = new Annotations();
        // Annotated default value = ""
        memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);
        // hostname is described with TK_STRING and 255, and carries an empty-string default
        // annotation.
        sm[__i] = new StructMember("hostname",false,(short)-1,false,new TypeCode(TCKind.TK_STRING, 255),2,true,memberAnnotations,false); 
        __i++;

        memberAnnotations = new Annotations();
        // The type declares process_id as an unsigned long long with a zero default and full-range
        // min and max annotations, while the Java class holds it as a signed Long.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONGLONG);
        sm[__i] = new StructMember("process_id",false,(short)-1,false,TypeCode.TC_ULONGLONG,3,true,memberAnnotations,false); 
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("host_resources",false,(short)-1,false,HostPlatformResourcesTypeCode.VALUE,4,true,memberAnnotations,false); 
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("logging",false,(short)-1,false,LoggingConfigTypeCode.VALUE,5,true,memberAnnotations,false); 
        __i++;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
        "DDS::Monitoring::ApplicationEvent",
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        sm,
        annotation);

        return tc;
    }
}
