/*
 * Converts VendorId_t to and from XML for XStream: marshal writes its byte array as text inside a
 * "value" child, and unmarshal parses that text back into a VendorId_t taken from the
 * unmarshalling context rather than a new instance, so one must be stored there under
 * VendorId_t.class beforehand.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.VendorId_t;
import com.thoughtworks.xstream.XStreamException;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class VendorId_tConverter implements Converter {

	public static final String RTPS_VENDOR_ID_ELEMENT = "rtps_vendor_id";

	@SuppressWarnings("rawtypes")
	public boolean canConvert(Class clazz) {
		return clazz.equals(VendorId_t.class);
	}

	public void marshal(Object o, HierarchicalStreamWriter writer, MarshallingContext context) {
		VendorId_t vendorId = (VendorId_t) o;
		writer.startNode("value");
		writer.setValue(ConverterUtils.byteArrayToString(vendorId.vendorId));
		writer.endNode();
		
	}

	public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
		VendorId_t vendorId = (VendorId_t) context.get(VendorId_t.class);
		reader.moveDown();
		byte[] str = ConverterUtils.byteArrayFromString(reader.getValue());
		// The existing array's length fixes how many bytes are accepted, so shorter or longer
		// input is rejected instead of partly filled.
		if (str.length != vendorId.vendorId.length) {
			throw new XStreamException("Error parsing, expected " + vendorId.vendorId.length + " bytes but got " + str.length);
		}
		// Copies into the current array, leaving the field's array reference unchanged.
		System.arraycopy(str, 0, vendorId.vendorId, 0, vendorId.vendorId.length);
		reader.moveUp();
		return vendorId;
	}

}
