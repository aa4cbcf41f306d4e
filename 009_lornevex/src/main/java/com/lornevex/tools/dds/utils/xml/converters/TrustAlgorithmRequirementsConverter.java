/*
 * Converts trust algorithm requirements to XML as supported_mask and required_mask children
 * holding text made by a BitmaskSetting, and reads them back. Both directions take the
 * BitmaskSetting from the context data, so the caller must store one under its class before
 * conversion starts. Reading also fills the TrustAlgorithmRequirements instance stored in the
 * context instead of creating one.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.TrustAlgorithmRequirements;
import com.lornevex.tools.console.utils.BitmaskSetting;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TrustAlgorithmRequirementsConverter implements Converter {
    private static final Logger logger = LogManager.getLogger(
            TrustAlgorithmRequirementsConverter.class);

    public TrustAlgorithmRequirementsConverter() {
    }

    @Override
    public boolean canConvert(Class type) {
        return type.equals(TrustAlgorithmRequirements.class);
    }

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {
        // The same context lookup is used by unmarshal; here the setting turns each numeric mask
        // into its text form.
        BitmaskSetting bitmaskSetting= (BitmaskSetting) context.get(
                BitmaskSetting.class);

        TrustAlgorithmRequirements trustAlgorithmRequirements =
                (TrustAlgorithmRequirements) source;

        writer.startNode(SUPPORTED_MASK_ELEMENT);
        // The mask text is passed to convertAnother, which hands it to the context's converter for
        // String values.
        context.convertAnother(bitmaskSetting.bitmaskToString(
                trustAlgorithmRequirements.supported_mask));
        writer.endNode();

        writer.startNode(REQUIRED_MASK_ELEMENT);
        context.convertAnother(bitmaskSetting.bitmaskToString(
                trustAlgorithmRequirements.required_mask));
        writer.endNode();
    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {
        BitmaskSetting bitmaskSetting = (BitmaskSetting) context.get(
                BitmaskSetting.class);

        TrustAlgorithmRequirements trustAlgorithmRequirements =
                (TrustAlgorithmRequirements) context.get(TrustAlgorithmRequirements.class);

        // Children are matched by name, so their order does not matter, and a mask with no child
        // keeps the value already in the stored instance.
        while (reader.hasMoreChildren()) {
            reader.moveDown();
            String nodeName = reader.getNodeName();
            switch (nodeName) {
            case SUPPORTED_MASK_ELEMENT:
                trustAlgorithmRequirements.supported_mask = bitmaskSetting.setBitmask(
                        reader.getValue());
                break;

            case REQUIRED_MASK_ELEMENT:
                trustAlgorithmRequirements.required_mask = bitmaskSetting.setBitmask(
                        reader.getValue());
                break;

            default:
                // Unknown elements are logged and skipped rather than failing the whole read, and
                // the moveUp below still runs for them.
                logger.warn("Element not recognized : " + nodeName);
                break;
            }
            reader.moveUp();
        }

        return trustAlgorithmRequirements;
    }

    public static final String SUPPORTED_MASK_ELEMENT = "supported_mask";
    public static final String REQUIRED_MASK_ELEMENT = "required_mask";
}
