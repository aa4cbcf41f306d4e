package com.lornevex.dds.monitor.util;

import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicData;
import com.lornevex.dds.infrastructure.LocatorSeq;
import com.lornevex.dds.infrastructure.Locator_t;
import com.lornevex.dds.infrastructure.TransportInfoSeq;
import com.lornevex.dds.infrastructure.TransportInfo_t;
import com.lornevex.ndds.transport.ShmemTransport;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Checks vendor IDs and maps RTI non-standard locator and transport kinds to the standard ones.
 */
public class RtpsUtils {

	public final static byte RTI_CONNEXT_DDS_ID = 1;
	public final static byte RTI_CONNEXT_MICRO_ID = 10;

	// participant property that turns on the non-standard (5.1.0 compatible)
	// locator kinds, and the values that count as enabled
	public static final String DDS_510_TRANSPORT_COMPATIBILITY_PROPERTY_NAME = "dds.transport.use_510_compatible_locator_kinds";
	public static final Set<String> DDS_510_TRANSPORT_COMPATIBILITY_VALUES = 
		new HashSet<String>(Arrays.asList(new String[] {"yes", "true", "1"}));

	/**
	 * Only a two-byte ID with a non-zero first byte counts; null or any other length gives false.
	 */
	public static boolean isRtiConnext(byte[] vendorId) {
		boolean rti = false;
		if (vendorId != null 
			&& vendorId.length == 2
			&& vendorId[0] != 0) {
			rti = (vendorId[1] == RTI_CONNEXT_DDS_ID);
		}
		return rti;
	}
	
	public static boolean isRtiConnextMicro(byte[] vendorId) {
		boolean rtiConnextMicro = false;
		if (vendorId != null 
			&& vendorId.length == 2
			&& vendorId[0] != 0) {

			rtiConnextMicro = (vendorId[1] == RTI_CONNEXT_MICRO_ID);
		}
		return rtiConnextMicro;
	}
	
	// This method detects if a participant is using non-standard RTPS transport identifiers.
	// We meet several conditions:
	// 1. If we have an RTI Connext implementation
	// 2. If we have version < 5.2.0 we always need the compatibility bits.
	// 3. If we have version >= 5.2.0  we need to check for the compatibility mode.
	public static boolean isUsingNonStandardTransportIdentifiers(final ParticipantBuiltinTopicData participantData) {

		boolean usesNonStandardTransportIdentifiers = false;
		// check the compatibility mode
		
		String usesNonStandardTransportsPropertyValue = PropertyUtils.getPropertyValue(participantData.property.value, DDS_510_TRANSPORT_COMPATIBILITY_PROPERTY_NAME);
		// Matching ignores case, so "YES" or "True" enable it; a missing property means off.
		boolean usesNonStandardTransportProperty =  (usesNonStandardTransportsPropertyValue != null && 
				DDS_510_TRANSPORT_COMPATIBILITY_VALUES.contains(usesNonStandardTransportsPropertyValue.toLowerCase()));

		// Non-RTI participants always report false, whatever the property says.
		if (RtpsUtils.isRtiConnext(participantData.rtps_vendor_id.vendorId)) {			
			if (ProductVersionUtils.comparator.compare(participantData.product_version, 
					ProductVersionUtils.VERSION_5200) < 0) {
				// version of the participant < 5.2 we should always have it.
				usesNonStandardTransportIdentifiers= true;
				
			} else if (ProductVersionUtils.comparator.compare(participantData.product_version, 
					ProductVersionUtils.VERSION_5200) >= 0) {
				if (usesNonStandardTransportProperty) { 
					// version of the participant >= 5.2 & compatibility property set to on
					usesNonStandardTransportIdentifiers = true;
				} 
			}
		}		
		return usesNonStandardTransportIdentifiers;
	}

	// maps the non-standard locator kinds to the standard ones
	public static void normalizeNonStandardLocators(LocatorSeq nonStandardLocators) {
		for (int i = 0; i < nonStandardLocators.size(); i++) {
			Locator_t locator = (Locator_t) nonStandardLocators.get(i);

			if (locator.kind == 2) {
				locator.kind = 16777216;
			} else if (locator.kind == 5) {
				locator.kind = 2;
			}
			
		}
	}

	// maps the non-standard transport class ids to the standard ones
	public static void normalizeNonStandardTransportInfo(TransportInfoSeq transportInfos) {
		for (int i = 0; i < transportInfos.size(); i++) {
			TransportInfo_t transportInfo = (TransportInfo_t) transportInfos.get(i);

			if (transportInfo.class_id == ShmemTransport.CLASSID_510) {
				transportInfo.class_id = ShmemTransport.CLASSID;
			} else if (transportInfo.class_id == 5) {
				transportInfo.class_id = 2;
			}
			
		}
	}


	private RtpsUtils() 
	{
	}
}
