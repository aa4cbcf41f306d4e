/* Stand-in for the monitoring library's generated types: not the monitoring library. */
package rti.dds.monitoring;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_tTypeCode;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicQosTypeCode;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type description of TopicDescription; its member list follows the fields of TopicDescription and the order in
 * which TopicDescriptionTypeSupport serializes them.
 */
public class TopicDescriptionTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember __members[] = new StructMember[7];

        __members[__i] = new StructMember(
            "entity_key", false, (short) -1, true,
            BuiltinTopicKey_tTypeCode.VALUE, 0, false);
        __i++;
        __members[__i] = new StructMember(
            "participant_entity_key", false, (short) -1, false,
            BuiltinTopicKey_tTypeCode.VALUE, 1, false);
        __i++;
        __members[__i] = new StructMember(
            "domain_id", false, (short) -1, false,
            TypeCode.TC_LONG, 2, false);
        __i++;
        __members[__i] = new StructMember(
            "topic_name", false, (short) -1, false,
            new TypeCode(TCKind.TK_STRING, 255), 3, false);
        __i++;
        __members[__i] = new StructMember(
            "type_name", false, (short) -1, false,
            new TypeCode(TCKind.TK_STRING, 255), 4, false);
        __i++;
        __members[__i] = new StructMember(
            "tc_serialized_size", false, (short) -1, false,
            TypeCode.TC_LONG, 5, false);
        __i++;
        __members[__i] = new StructMember(
            "qos", false, (short) -1, false,
            TopicQosTypeCode.VALUE, 6, false);
        __i++;

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "rti::dds::monitoring::TopicDescription",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            __members);
        return tc;
    }
}
