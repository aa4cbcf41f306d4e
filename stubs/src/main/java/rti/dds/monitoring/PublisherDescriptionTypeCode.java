/* Stand-in for the monitoring library's generated types: not the monitoring library. */
package rti.dds.monitoring;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_tTypeCode;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.PublisherQosTypeCode;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type description of PublisherDescription; its member list follows the fields of PublisherDescription and the order in
 * which PublisherDescriptionTypeSupport serializes them.
 */
public class PublisherDescriptionTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember __members[] = new StructMember[4];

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
            "qos", false, (short) -1, false,
            PublisherQosTypeCode.VALUE, 3, false);
        __i++;

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "rti::dds::monitoring::PublisherDescription",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            __members);
        return tc;
    }
}
