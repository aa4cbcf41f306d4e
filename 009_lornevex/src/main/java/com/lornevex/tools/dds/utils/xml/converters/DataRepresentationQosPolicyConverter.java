/*
 * Converts DataRepresentationQosPolicy to a value child, with one element child per representation
 * id, followed by a compression_settings child handed to the registered converter. Reading fills
 * the policy the caller placed in the unmarshalling context under
 * DataRepresentationQosPolicy.class rather than building a new one. It also stores the nested
 * compression settings in that context while they are converted.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.CompressionSettings_t;
import com.lornevex.dds.infrastructure.DataRepresentationQosPolicy;
import com.lornevex.tools.dds.utils.StringUtils;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class DataRepresentationQosPolicyConverter implements Converter {

    public static final String REPRESENTATION_ELEMENT = "representation";

    public boolean canConvert(Class clazz) {
        return clazz.equals(DataRepresentationQosPolicy.class);
    }

    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {

        DataRepresentationQosPolicy dataRepresentation = (DataRepresentationQosPolicy) source;

        writer.startNode(ConverterUtils.VALUE_ELEMENT);
        // Each short becomes its own element child; an empty sequence still produces an empty
        // value element.
        if (dataRepresentation.value.size() > 0) {
            for (int i = 0; i < dataRepresentation.value.size(); i++) {
                writer.startNode(ConverterUtils.ELEMENT_ELEMENT);
                writer.setValue(StringUtils
                        .dataRepresentationToString(dataRepresentation.value
                                .getShort(i)));
                writer.endNode();
            }
        }
        writer.endNode();

        // Write compression settings
        writer.startNode(CompressionSettings_tConverter.COMPRESSION_SETTINGS_ELEMENT);
        context.convertAnother(dataRepresentation.compression_settings);
        writer.endNode();

    }

    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {

        // Callers must put the target policy into the context under this class key before
        // conversion.
        DataRepresentationQosPolicy dataRepresentation = (DataRepresentationQosPolicy) context
                .get(DataRepresentationQosPolicy.class);

        // With no children, the policy is returned as it stood in the context.
        if (!reader.hasMoreChildren()) {
            return dataRepresentation;
        }

        while (reader.hasMoreChildren()) {
            reader.moveDown();
            switch (reader.getNodeName()) {
            case ConverterUtils.VALUE_ELEMENT:
                while (reader.hasMoreChildren()) {
                    reader.moveDown();
                    // Parsed ids are appended, so entries the context object already held stay
                    // ahead of the ones read here.
                    dataRepresentation.value.add(StringUtils
                            .dataRepresentationFromString(reader.getValue()));
                    reader.moveUp();
                }
                break;
            case CompressionSettings_tConverter.COMPRESSION_SETTINGS_ELEMENT:
                // Expose the current settings in the context while the
                // nested element is converted, then clear them again.
                context.put(CompressionSettings_t.class,
                        dataRepresentation.compression_settings);
                // The converted result is copied into the existing compression_settings object
                // instead of replacing the field.
                dataRepresentation.compression_settings
                        .copy_from((CompressionSettings_t) context
                                .convertAnother(dataRepresentation, CompressionSettings_t.class));
                // Afterwards a lookup of CompressionSettings_t in this context finds null rather
                // than this policy's object.
                context.put(CompressionSettings_t.class, null);
                break;
            }

            // Unknown child names fall through the switch and are skipped, and moveUp runs for
            // every child so the reader stays balanced.
            reader.moveUp();

        }

        return dataRepresentation;
    }

}
