/*
 * Writes a ServiceQosPolicy as one kind child holding the enum's text. Reading restores that text
 * into a policy object that the caller must have stored in the unmarshalling context. No policy is
 * created here, so the object returned is the one taken from the context.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.ServiceQosPolicy;
import com.lornevex.dds.infrastructure.ServiceQosPolicyKind;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

/** Converts to and from a DDS entity QoS structure
 */
public class ServiceQosPolicyConverter implements Converter {

    public static final String SERVICE_ELEMENT = "service"; //$NON-NLS-1$

    public static final String KIND_ELEMENT = "kind"; //$NON-NLS-1$

    public boolean canConvert(final Class type) {
        return type.equals(ServiceQosPolicy.class);
    }

    public void marshal(final Object source, final HierarchicalStreamWriter writer, final MarshallingContext context) {

        final ServiceQosPolicy service = (ServiceQosPolicy) source;

        writer.startNode(KIND_ELEMENT);
        writer.setValue(service.kind.toString());
        writer.endNode();
    }

    /**
     * Fills the instance stored in the context under ServiceQosPolicy.class.
     */
    public Object unmarshal(final HierarchicalStreamReader reader, final UnmarshallingContext context) {

        // Nothing is created here. If the key holds no policy, the assignment to kind below fails.
        final ServiceQosPolicy service = (ServiceQosPolicy) context.get(ServiceQosPolicy.class);

        // The first child is read by position with its name unchecked. Its text must be a name
        // valueOf accepts, such as the toString output marshal writes.
        reader.moveDown();
        service.kind = (ServiceQosPolicyKind) ServiceQosPolicyKind
                .valueOf(ServiceQosPolicyKind.class, reader.getValue());
        reader.moveUp();

        return service;
    }

}
