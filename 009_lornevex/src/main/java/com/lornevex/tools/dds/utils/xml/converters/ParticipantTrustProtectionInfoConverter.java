/*
 * Converts a participant trust protection info object to and from XML for XStream, writing its
 * bitmask and plugin bitmask fields as text children. Both directions go through
 * ParticipantTrustProtectionInfoBitmask: bitmaskToString when writing and setBitmask when reading.
 * Unmarshalling fills an instance that the caller already stored in the context under the
 * ParticipantTrustProtectionInfo class key, rather than creating a new one.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.ParticipantTrustProtectionInfo;
import com.lornevex.tools.dds.security.ParticipantTrustProtectionInfoBitmask;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ParticipantTrustProtectionInfoConverter implements Converter {

    private static final Logger logger = LogManager.getLogger(ParticipantTrustProtectionInfoConverter.class);

    public static final String TRUST_PROTECTION_INFO_ELEMENT = "trust_protection_info";
    public static final String BITMASK_ELEMENT = "bitmask";
    public static final String PLUGIN_BITMASK_ELEMENT = "plugin_bitmask";

    @SuppressWarnings("rawtypes")
    @Override
    public boolean canConvert(Class type) {
        // Matches only the exact class, so a subclass instance is not handled by this converter.
        return type.equals(ParticipantTrustProtectionInfo.class);
    }

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {

        ParticipantTrustProtectionInfo trustProtection = (ParticipantTrustProtectionInfo) source;

        writer.startNode(BITMASK_ELEMENT);
        // The raw value is wrapped so that it is written in the bitmask's text form rather than as
        // a number.
        writer.setValue((new ParticipantTrustProtectionInfoBitmask(trustProtection.bitmask)).bitmaskToString());
        writer.endNode();

        writer.startNode(PLUGIN_BITMASK_ELEMENT);
        writer.setValue((new ParticipantTrustProtectionInfoBitmask(trustProtection.plugin_bitmask)).bitmaskToString());
        writer.endNode();

    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {

        // If nothing was stored under this class key, the first field assignment below throws a
        // NullPointerException.
        ParticipantTrustProtectionInfo trustProtection = (ParticipantTrustProtectionInfo) context.get(ParticipantTrustProtectionInfo.class);

        while (reader.hasMoreChildren()) {

            reader.moveDown();

            // Children are matched by name, so their order does not matter. An absent child leaves
            // its field unchanged, and a repeated child overwrites the earlier value.
            switch (reader.getNodeName()) {
            case BITMASK_ELEMENT:
                trustProtection.bitmask = (new ParticipantTrustProtectionInfoBitmask()).setBitmask(reader.getValue());
                break;
            case PLUGIN_BITMASK_ELEMENT:
                trustProtection.plugin_bitmask = (new ParticipantTrustProtectionInfoBitmask()).setBitmask(reader.getValue());
                break;
            default:
                logger.warn("Element not recognized : " + reader.getNodeName());
                break;
            }

            reader.moveUp();

        }

        return trustProtection;
    }

}
