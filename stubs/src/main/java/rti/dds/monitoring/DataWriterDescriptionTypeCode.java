/* Stand-in for the monitoring library's generated types: not the monitoring library. */
package rti.dds.monitoring;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_tTypeCode;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataWriterQosTypeCode;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type description of DataWriterDescription; its member list follows the fields of DataWriterDescription and the order in
 * which DataWriterDescriptionTypeSupport serializes them.
 */
public class DataWriterDescriptionTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember __members[] = new StructMember[10];

        __members[__i] = new StructMember(
            "entity_key", false, (short) -1, true,
            BuiltinTopicKey_tTypeCode.VALUE, 0, false);
        __i++;
        __members[__i] = new StructMember(
            "publisher_entity_key", false, (short) -1, false,
            BuiltinTopicKey_tTypeCode.VALUE, 1, false);
        __i++;
        __members[__i] = new StructMember(
            "topic_entity_key", false, (short) -1, false,
            BuiltinTopicKey_tTypeCode.VALUE, 2, false);
        __i++;
        __members[__i] = new StructMember(
            "domain_id", false, (short) -1, false,
            TypeCode.TC_LONG, 3, false);
        __i++;
        __members[__i] = new StructMember(
            "topic_name", false, (short) -1, false,
            new TypeCode(TCKind.TK_STRING, 255), 4, false);
        __i++;
        __members[__i] = new StructMember(
            "type_name", false, (short) -1, false,
            new TypeCode(TCKind.TK_STRING, 255), 5, false);
        __i++;
        __members[__i] = new StructMember(
            "serialized_sample_max_size", false, (short) -1, false,
            TypeCode.TC_LONG, 6, false);
        __i++;
        __members[__i] = new StructMember(
            "serialized_sample_min_size", false, (short) -1, false,
            TypeCode.TC_LONG, 7, false);
        __i++;
        __members[__i] = new StructMember(
            "serialized_key_max_size", false, (short) -1, false,
            TypeCode.TC_LONG, 8, false);
        __i++;
        __members[__i] = new StructMember(
            "qos", false, (short) -1, false,
            DataWriterQosTypeCode.VALUE, 9, false);
        __i++;

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "rti::dds::monitoring::DataWriterDescription",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            __members);
        return tc;
    }
}
