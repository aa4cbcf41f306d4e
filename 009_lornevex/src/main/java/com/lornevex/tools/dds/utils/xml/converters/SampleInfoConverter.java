/*
 * Maps every SampleInfo field to a child element named after the field. Plain numbers and booleans
 * go through writeValue as String.valueOf text. Structured fields go through writeNode, which
 * nests whatever the context's converter for that object writes. Unmarshal dispatches on element
 * name. Each structured value is converted by the context into a separate object and copied with
 * copy_from into the object the SampleInfo already holds. The coherent set information is a nested
 * element with its own read loop in readCoherentSetInfo. At both levels, unknown names are logged
 * and skipped.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.CoherentSetInfo_t;
import com.lornevex.dds.infrastructure.GUID_t;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.SequenceNumber_t;
import com.lornevex.dds.infrastructure.Time_t;
import com.lornevex.dds.subscription.SampleInfo;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import org.apache.log4j.Logger;

/**
 * XStream converter for SampleInfo, writing one child element per field (the coherent set
 * information only when there is one) and reading them back in any order into a new SampleInfo.
 */
public class SampleInfoConverter implements Converter {

    /**
     * Shared by unmarshal and readCoherentSetInfo to warn about unknown element names.
     */
    private static final Logger logger = Logger.getLogger(SampleInfoConverter.class);

    public static final String SAMPLE_INFO_ELEMENT = "sample_info";
    public static final String COHERENT_SET_INFO_ELEMENT = "coherent_set_info";

    public boolean canConvert(Class clazz) {
        return clazz.equals(SampleInfo.class);
    }

    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {
        SampleInfo info = (SampleInfo) source;

        // The three state fields are written as plain integers, for example 1 becomes "1", and
        // read back with Integer.parseInt.
        writeValue(writer, "sample_state", info.sample_state);
        writeValue(writer, "view_state", info.view_state);
        writeValue(writer, "instance_state", info.instance_state);
        // Each timestamp, handle, sequence number and GUID becomes an element whose children come
        // from the converter registered for that field's type.
        writeNode(writer, context, "source_timestamp", info.source_timestamp);
        writeNode(writer, context, "instance_handle", info.instance_handle);
        writeNode(writer, context, "publication_handle", info.publication_handle);
        writeValue(writer, "disposed_generation_count", info.disposed_generation_count);
        writeValue(writer, "no_writers_generation_count", info.no_writers_generation_count);
        writeValue(writer, "sample_rank", info.sample_rank);
        writeValue(writer, "generation_rank", info.generation_rank);
        writeValue(writer, "absolute_generation_rank", info.absolute_generation_rank);
        writeValue(writer, "valid_data", info.valid_data);
        writeNode(writer, context, "reception_timestamp", info.reception_timestamp);
        writeNode(writer, context, "publication_sequence_number", info.publication_sequence_number);
        writeNode(writer, context, "reception_sequence_number", info.reception_sequence_number);
        writeNode(writer, context, "publication_virtual_guid", info.publication_virtual_guid);
        writeNode(writer, context, "publication_virtual_sequence_number",
                info.publication_virtual_sequence_number);
        writeNode(writer, context, "original_publication_virtual_guid",
                info.original_publication_virtual_guid);
        writeNode(writer, context, "original_publication_virtual_sequence_number",
                info.original_publication_virtual_sequence_number);
        writeNode(writer, context, "related_original_publication_virtual_guid",
                info.related_original_publication_virtual_guid);
        writeNode(writer, context, "related_original_publication_virtual_sequence_number",
                info.related_original_publication_virtual_sequence_number);
        // The flag is numeric and read back with Integer.parseInt.
        writeValue(writer, "flag", info.flag);
        writeNode(writer, context, "source_guid", info.source_guid);
        writeNode(writer, context, "related_source_guid", info.related_source_guid);
        writeNode(writer, context, "related_subscription_guid", info.related_subscription_guid);
        writeNode(writer, context, "topic_query_guid", info.topic_query_guid);

        // A null coherent_set_info writes nothing. On reading, the field then keeps whatever a new
        // SampleInfo has.
        if (info.coherent_set_info != null) {
            // The four coherent set fields are nested inside this wrapper, and endNode closes it.
            // readCoherentSetInfo expects them there, not at the top level.
            writer.startNode(COHERENT_SET_INFO_ELEMENT);
            writeNode(writer, context, "group_guid", info.coherent_set_info.group_guid);
            writeNode(writer, context, "coherent_set_sequence_number",
                    info.coherent_set_info.coherent_set_sequence_number);
            writeNode(writer, context, "group_coherent_set_sequence_number",
                    info.coherent_set_info.group_coherent_set_sequence_number);
            writeValue(writer, "incomplete_coherent_set",
                    info.coherent_set_info.incomplete_coherent_set);
            writer.endNode();
        }
    }

    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {
        // Any field whose element is absent keeps the value the SampleInfo constructor gave it.
        SampleInfo info = new SampleInfo();

        while (reader.hasMoreChildren()) {
            reader.moveDown();
            // The name is read once so that the default branch logs the same name that was
            // matched.
            String element = reader.getNodeName();
            switch (element) {
            case "sample_state":
                info.sample_state = Integer.parseInt(reader.getValue());
                break;
            case "view_state":
                info.view_state = Integer.parseInt(reader.getValue());
                break;
            case "instance_state":
                info.instance_state = Integer.parseInt(reader.getValue());
                break;
            case "source_timestamp":
                // The SampleInfo is passed as parent. The returned Time_t is copied into the
                // existing field, not assigned in its place.
                info.source_timestamp.copy_from(context.convertAnother(info, Time_t.class));
                break;
            case "instance_handle":
                info.instance_handle.copy_from(context.convertAnother(info, InstanceHandle_t.class));
                break;
            case "publication_handle":
                info.publication_handle.copy_from(context.convertAnother(info, InstanceHandle_t.class));
                break;
            case "disposed_generation_count":
                info.disposed_generation_count = Integer.parseInt(reader.getValue());
                break;
            case "no_writers_generation_count":
                info.no_writers_generation_count = Integer.parseInt(reader.getValue());
                break;
            case "sample_rank":
                info.sample_rank = Integer.parseInt(reader.getValue());
                break;
            case "generation_rank":
                info.generation_rank = Integer.parseInt(reader.getValue());
                break;
            case "absolute_generation_rank":
                info.absolute_generation_rank = Integer.parseInt(reader.getValue());
                break;
            case "valid_data":
                // Only "true" in any letter case gives true; any other text gives false without an
                // error.
                info.valid_data = Boolean.parseBoolean(reader.getValue());
                break;
            case "reception_timestamp":
                info.reception_timestamp.copy_from(context.convertAnother(info, Time_t.class));
                break;
            case "publication_sequence_number":
                // Sequence numbers and GUIDs go through small helpers that convert and then copy
                // into the target field.
                readSequenceNumber(context, info, info.publication_sequence_number);
                break;
            case "reception_sequence_number":
                readSequenceNumber(context, info, info.reception_sequence_number);
                break;
            case "publication_virtual_guid":
                readGuid(context, info, info.publication_virtual_guid);
                break;
            case "publication_virtual_sequence_number":
                readSequenceNumber(context, info, info.publication_virtual_sequence_number);
                break;
            case "original_publication_virtual_guid":
                readGuid(context, info, info.original_publication_virtual_guid);
                break;
            case "original_publication_virtual_sequence_number":
                readSequenceNumber(context, info, info.original_publication_virtual_sequence_number);
                break;
            case "related_original_publication_virtual_guid":
                readGuid(context, info, info.related_original_publication_virtual_guid);
                break;
            case "related_original_publication_virtual_sequence_number":
                readSequenceNumber(context, info,
                        info.related_original_publication_virtual_sequence_number);
                break;
            case "flag":
                info.flag = Integer.parseInt(reader.getValue());
                break;
            case "source_guid":
                readGuid(context, info, info.source_guid);
                break;
            case "related_source_guid":
                readGuid(context, info, info.related_source_guid);
                break;
            case "related_subscription_guid":
                readGuid(context, info, info.related_subscription_guid);
                break;
            case "topic_query_guid":
                readGuid(context, info, info.topic_query_guid);
                break;
            case COHERENT_SET_INFO_ELEMENT:
                // Each coherent_set_info element replaces the field with a newly built object, so
                // if the element repeats, only the last one counts.
                info.coherent_set_info = readCoherentSetInfo(reader, context, info);
                break;
            default:
                logger.warn("Element not recognized : " + element);
            }
            // This runs after every branch. readCoherentSetInfo moves down and back up for each
            // child, so the reader is still on the current child when this is reached.
            reader.moveUp();
        }

        return info;
    }

    /**
     * Expects the reader to be on a coherent_set_info element and loops over its children by name.
     * Returns a new CoherentSetInfo_t in which missing fields keep their constructor values. The
     * info argument serves only as the parent for nested conversions.
     */
    private static CoherentSetInfo_t readCoherentSetInfo(HierarchicalStreamReader reader,
            UnmarshallingContext context, SampleInfo info) {
        CoherentSetInfo_t coherentSetInfo = new CoherentSetInfo_t();
        while (reader.hasMoreChildren()) {
            reader.moveDown();
            String element = reader.getNodeName();
            switch (element) {
            case "group_guid":
                readGuid(context, info, coherentSetInfo.group_guid);
                break;
            case "coherent_set_sequence_number":
                readSequenceNumber(context, info, coherentSetInfo.coherent_set_sequence_number);
                break;
            case "group_coherent_set_sequence_number":
                readSequenceNumber(context, info,
                        coherentSetInfo.group_coherent_set_sequence_number);
                break;
            case "incomplete_coherent_set":
                coherentSetInfo.incomplete_coherent_set = Boolean.parseBoolean(reader.getValue());
                break;
            default:
                logger.warn("Element not recognized : " + element);
            }
            reader.moveUp();
        }
        return coherentSetInfo;
    }

    /**
     * Converts the current element to a GUID_t through the context and copies it into the given
     * guid, which must not be null.
     */
    private static void readGuid(UnmarshallingContext context, SampleInfo info, GUID_t guid) {
        guid.copy_from(context.convertAnother(info, GUID_t.class));
    }

    /**
     * Works like readGuid, for SequenceNumber_t values.
     */
    private static void readSequenceNumber(UnmarshallingContext context, SampleInfo info,
            SequenceNumber_t sequenceNumber) {
        sequenceNumber.copy_from(context.convertAnother(info, SequenceNumber_t.class));
    }

    /**
     * The value's text is written as the element's body. For example, valid_data true gives "true"
     * and sample_rank 3 gives "3".
     */
    private static void writeValue(HierarchicalStreamWriter writer, String element, Object value) {
        writer.startNode(element);
        writer.setValue(String.valueOf(value));
        writer.endNode();
    }

    /**
     * The context picks the converter from the value's runtime type, and its output is nested
     * inside the named element.
     */
    private static void writeNode(HierarchicalStreamWriter writer, MarshallingContext context,
            String element, Object value) {
        writer.startNode(element);
        context.convertAnother(value);
        writer.endNode();
    }
}
