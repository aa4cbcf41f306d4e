package com.lornevex.dds.monitor.util;

/**
 * An Object that can be serialized to an XML representation.
 */
public interface XMLSerializable {
    
    /**
     * Serialize the object to an XML string.
     * 
     * Create an XMl representation of the object with the
     * specified indent.
     * 
     * @param indent - indent to apply on every line
     * @return serialized object as an XML string formatted
     *         with the indent applied
     */
    public String serializeToXML(String indent);
}
