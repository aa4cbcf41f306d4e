/*
 * Converts a presentation QoS policy to and from XML for XStream. The access scope is written
 * through its toString and the three flags as true or false text, each in its own child element.
 * Reading matches children by name in any order and fills an instance stored in the context under
 * the PresentationQosPolicy class key; children that are not present keep their existing values.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.PresentationQosPolicy;
import com.lornevex.dds.infrastructure.PresentationQosPolicyAccessScopeKind;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import org.apache.log4j.Logger;

public class PresentationQosPolicyConverter implements Converter {

    public static final String PRESENTATION_ELEMENT = "presentation";
    public static final String ACCESS_SCOPE_ELEMENT = "access_scope";
    public static final String COHERENT_ACCESS_ELEMENT = "coherent_access";
    public static final String ORDERED_ACCESS_ELEMENT = "ordered_access";
    public static final String DROP_INCOMPLETE_COHERENT_SET = "drop_incomplete_coherent_set";
    
    private static final Logger logger = Logger.getLogger(PresentationQosPolicyConverter.class);

    @Override
    public boolean canConvert(@SuppressWarnings("rawtypes") Class clazz) {
        return clazz.equals(PresentationQosPolicy.class);
    }

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {

        PresentationQosPolicy presentation = (PresentationQosPolicy)source;

        writer.startNode(ACCESS_SCOPE_ELEMENT);
        // The text written here has to be accepted by PresentationQosPolicyAccessScopeKind.valueOf
        // when the file is read back.
        writer.setValue(presentation.access_scope.toString());
        writer.endNode();

        writer.startNode(COHERENT_ACCESS_ELEMENT);
        writer.setValue(String.valueOf(presentation.coherent_access));
        writer.endNode();

        writer.startNode(ORDERED_ACCESS_ELEMENT);
        writer.setValue(String.valueOf(presentation.ordered_access));
        writer.endNode();
        
        writer.startNode(DROP_INCOMPLETE_COHERENT_SET);
        writer.setValue(String.valueOf(presentation.drop_incomplete_coherent_set));
        writer.endNode();

    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {

        // If nothing was stored under this class key, the first assignment below throws a
        // NullPointerException.
        PresentationQosPolicy presentation = (PresentationQosPolicy)context.get(PresentationQosPolicy.class);

        while (reader.hasMoreChildren()) {

        	reader.moveDown();

        	switch (reader.getNodeName()) {
        	case ACCESS_SCOPE_ELEMENT:
        		presentation.access_scope = (PresentationQosPolicyAccessScopeKind) PresentationQosPolicyAccessScopeKind.valueOf(PresentationQosPolicyAccessScopeKind.class, reader.getValue());
        		break;
        	case COHERENT_ACCESS_ELEMENT:
        		// Boolean.parseBoolean gives true only for "true" in any letter case; "yes", "1"
        		// or an empty value all become false rather than an error.
        		presentation.coherent_access = Boolean.parseBoolean(reader.getValue());
        		break;
        	case ORDERED_ACCESS_ELEMENT:
        		presentation.ordered_access = Boolean.parseBoolean(reader.getValue());
        		break;
        	case DROP_INCOMPLETE_COHERENT_SET:
        		presentation.drop_incomplete_coherent_set = Boolean.parseBoolean(reader.getValue());
        		break;
        	default:
        		// Unrecognized children are logged and skipped, and the moveUp below still runs so
        		// the reader stays at the policy's level.
        		logger.warn("Element not recognized: " + reader.getNodeName());
        	}

        	reader.moveUp();

        }

        return presentation;

    }

}
