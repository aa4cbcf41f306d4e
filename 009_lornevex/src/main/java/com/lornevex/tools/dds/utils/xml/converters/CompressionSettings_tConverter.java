/*
 * Converts CompressionSettings_t to XML as a single compression_ids child whose text comes from
 * CompressionSettingsUtils, and reads it back through the matching parser. Only compression_ids is
 * written or read. COMPRESSION_SETTINGS_ELEMENT names the wrapper that
 * DataRepresentationQosPolicyConverter writes around this output.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.CompressionSettings_t;
import com.lornevex.tools.dds.utils.CompressionSettingsUtils;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class CompressionSettings_tConverter implements Converter {

    public final static String COMPRESSION_SETTINGS_ELEMENT = "compression_settings";
    public final static String COMPRESSION_IDS_ELEMENT = "compression_ids";

    public boolean canConvert(Class clazz) {
        return clazz.equals(CompressionSettings_t.class);
    }

    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {

        CompressionSettings_t compressionSettings = (CompressionSettings_t) source;
        writer.startNode(COMPRESSION_IDS_ELEMENT);
        // compressionIdsToString here and compressionIdsStringToBitMask in unmarshal are the pair
        // that round-trips this field.
        writer.setValue(CompressionSettingsUtils.compressionIdsToString(compressionSettings.compression_ids));
        writer.endNode();
    }

    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {

        // Starts from a new object, so any field absent from the XML keeps the constructor's
        // default.
        CompressionSettings_t compressionSettings = new CompressionSettings_t();

        while (reader.hasMoreChildren()) {
            reader.moveDown();
            // Children with other names are skipped without a warning, and moveUp after each child
            // leaves the reader ready for the next sibling.
            switch (reader.getNodeName()) {
            case COMPRESSION_IDS_ELEMENT:
                compressionSettings.compression_ids = CompressionSettingsUtils
                        .compressionIdsStringToBitMask(reader.getValue());
                break;
            }
            reader.moveUp();
        }

        return compressionSettings;
    }

}
