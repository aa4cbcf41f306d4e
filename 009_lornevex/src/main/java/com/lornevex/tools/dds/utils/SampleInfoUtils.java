/*
 * Builds SampleInfo objects and converts sample, view and instance state codes to and from their
 * constant names. create makes a SampleInfo and sets a validity value on its two handles. With the
 * flag set, it also uses fillInstanceHandle and fillGuid to fill every handle and GUID byte with
 * 0x01, and attaches a new CoherentSetInfo_t. Each ToString/ToInt pair maps between a state
 * constant and its exact name; unmatched input gives "unknown" or -1. The deprecated equals
 * compares two SampleInfo objects field by field.
 */
package com.lornevex.tools.dds.utils;

import com.lornevex.dds.infrastructure.CoherentSetInfo_t;
import com.lornevex.dds.infrastructure.GUID_t;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.subscription.InstanceStateKind;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.subscription.SampleStateKind;
import com.lornevex.dds.subscription.ViewStateKind;

public class SampleInfoUtils {
	/**
	 * Private so the class is used only through its static methods.
	 */
	private SampleInfoUtils() {
		// not used
	}
	
	/**
	 * Shorthand for create(false): the handles get their validity value set but keep their other
	 * default contents, and no GUID is touched.
	 */
	public static SampleInfo create() {
		return create(false);
	}
	
	public static SampleInfo create(boolean fillHandlesAndGuids) {
		SampleInfo sampleInfo = new SampleInfo();
		// Validity is set on both handles before the optional fill, so it happens in both
		// branches.
		InstanceHandleUtils.setValidity(sampleInfo.instance_handle, 3);
		InstanceHandleUtils.setValidity(sampleInfo.publication_handle, 3);
		if (fillHandlesAndGuids) {
			fillInstanceHandle(sampleInfo.instance_handle);
			fillInstanceHandle(sampleInfo.publication_handle);
			fillGuid(sampleInfo.original_publication_virtual_guid);
			fillGuid(sampleInfo.publication_virtual_guid);
			fillGuid(sampleInfo.related_original_publication_virtual_guid);
			fillGuid(sampleInfo.related_source_guid);
			fillGuid(sampleInfo.related_subscription_guid);
			fillGuid(sampleInfo.source_guid);
			// Only the filled variant replaces coherent_set_info with a fresh object; otherwise it
			// stays as the SampleInfo constructor left it.
			sampleInfo.coherent_set_info = new CoherentSetInfo_t();			
		}
		return sampleInfo;
	}
	
	/**
	 * Sets the handle length to 16, then writes 0x01 over the array that get_valuesI returns. The
	 * loop runs over that whole array's length, not over the 16 set as the length.
	 */
	public static void fillInstanceHandle(InstanceHandle_t instanceHandle) {
		instanceHandle.set_lengthI(16);
		byte[] rawBytes = instanceHandle.get_valuesI();
		for (int i = 0; i < rawBytes.length; i++) {
			rawBytes[i] = 0x01;
		}
	}
	
	/**
	 * Writes 0x01 into every byte of the GUID's value array in place; the GUID object itself is
	 * not replaced.
	 */
	public static void fillGuid(GUID_t guid) {
		byte[] rawBytes = guid.value;
		for (int i = 0; i < rawBytes.length; i++) {
			rawBytes[i] = 0x01;
		}
	}
	
	/**
	 * Maps a sample-state code to its constant name; any value not exactly equal to one of the
	 * three listed constants returns "unknown".
	 */
	public static String sampleStateToString (int sampleState) {
		switch(sampleState) {
		case SampleStateKind.READ_SAMPLE_STATE :
			return "READ_SAMPLE_STATE";
		case SampleStateKind.NOT_READ_SAMPLE_STATE :
			return "NOT_READ_SAMPLE_STATE";
		case SampleStateKind.ANY_SAMPLE_STATE :
			return "ANY_SAMPLE_STATE"; 
		default :
			return "unknown";
		}
	}
	
	/**
	 * Inverse of sampleStateToString. The name is upper-cased first, so "read_sample_state"
	 * matches READ_SAMPLE_STATE. Any other name gives -1, and a null argument throws
	 * NullPointerException from toUpperCase.
	 */
	public static int sampleStateToInt (String sampleState) {
		String sampleStateUC = sampleState.toUpperCase();
		if (sampleStateUC.equals("ANY_SAMPLE_STATE")) {
			return SampleStateKind.ANY_SAMPLE_STATE;
		} else if (sampleStateUC.equals("NOT_READ_SAMPLE_STATE")) {
			return SampleStateKind.NOT_READ_SAMPLE_STATE;
		} else if (sampleStateUC.equals("READ_SAMPLE_STATE")) {
			return SampleStateKind.READ_SAMPLE_STATE;
		}
		return -1;
	}
	
	/**
	 * Same scheme for view states: three recognised constants, anything else gives "unknown".
	 */
	public static String viewStateToString (int viewState) {
		switch(viewState) {
		case ViewStateKind.ANY_VIEW_STATE :
			return "ANY_VIEW_STATE";
		case ViewStateKind.NEW_VIEW_STATE : 
			return "NEW_VIEW_STATE";
		case ViewStateKind.NOT_NEW_VIEW_STATE :
			return "NOT_NEW_VIEW_STATE";
		default :
			return "unknown";
		}
	}
	
	/**
	 * Case-insensitive like sampleStateToInt; an unmatched name gives -1 and null throws
	 * NullPointerException.
	 */
	public static int viewStateToInt (String viewState) {
		String viewStateUC = viewState.toUpperCase();
		if (viewStateUC.equals("ANY_VIEW_STATE")) {
			return ViewStateKind.ANY_VIEW_STATE;
		} else if (viewStateUC.equals("NEW_VIEW_STATE")) {
			return ViewStateKind.NEW_VIEW_STATE;
		} else if (viewStateUC.equals("NOT_NEW_VIEW_STATE")) {
			return ViewStateKind.NOT_NEW_VIEW_STATE;
		}
		return -1;
	}
	
	/**
	 * Five codes are recognised here, two more than for sample or view state; every other value
	 * maps to "unknown".
	 */
	public static String instanceStateToString (int instanceState) {
		switch(instanceState) {
		case InstanceStateKind.ALIVE_INSTANCE_STATE :
			return "ALIVE_INSTANCE_STATE";
		case InstanceStateKind.NOT_ALIVE_DISPOSED_INSTANCE_STATE : 
			return "NOT_ALIVE_DISPOSED_INSTANCE_STATE";
		case InstanceStateKind.NOT_ALIVE_INSTANCE_STATE :
			return "NOT_ALIVE_INSTANCE_STATE";
		case InstanceStateKind.NOT_ALIVE_NO_WRITERS_INSTANCE_STATE :
			return "NOT_ALIVE_NO_WRITERS_INSTANCE_STATE";
		case InstanceStateKind.ANY_INSTANCE_STATE :
			return "ANY_INSTANCE_STATE";
		default :
			return "unknown";
		}
	}
	
	/**
	 * Matches the same five names after upper-casing, in a different order than
	 * instanceStateToString but with the same result; unmatched names give -1.
	 */
	public static int instanceStateToInt (String instanceState) {
		String instanceStateUC = instanceState.toUpperCase();
		if (instanceStateUC.equals("ALIVE_INSTANCE_STATE")) {
			return InstanceStateKind.ALIVE_INSTANCE_STATE;
		} else if (instanceStateUC.equals("ANY_INSTANCE_STATE")) {
			return InstanceStateKind.ANY_INSTANCE_STATE;
		} else if (instanceStateUC.equals("NOT_ALIVE_DISPOSED_INSTANCE_STATE")) {
			return InstanceStateKind.NOT_ALIVE_DISPOSED_INSTANCE_STATE;
		} else if (instanceStateUC.equals("NOT_ALIVE_INSTANCE_STATE")) {
			return InstanceStateKind.NOT_ALIVE_INSTANCE_STATE;
		} else if (instanceStateUC.equals("NOT_ALIVE_NO_WRITERS_INSTANCE_STATE")) {
			return InstanceStateKind.NOT_ALIVE_NO_WRITERS_INSTANCE_STATE;
		}
		return -1;
	}
	
	/**
	 * Returns false at the first differing field. Primitives are checked with != and the
	 * timestamps, sequence numbers, GUIDs and handles with their own equals. coherent_set_info is
	 * not part of the check, and a null object field in left throws NullPointerException.
	 */
	@Deprecated
	public static boolean equals(SampleInfo left, SampleInfo right) {
		if (left.sample_state != right.sample_state) return false;
		if (left.view_state != right.view_state) return false;
		if (left.instance_state != right.instance_state) return false;
		if (!left.source_timestamp.equals(right.source_timestamp)) return false;
		if (!left.reception_timestamp.equals(right.reception_timestamp)) return false;
		if (!left.publication_sequence_number.equals(right.publication_sequence_number)) return false;
		if (!left.reception_sequence_number.equals(right.reception_sequence_number)) return false;
		if (!left.publication_virtual_guid.equals(right.publication_virtual_guid)) return false;
		if (!left.publication_virtual_sequence_number.equals(right.publication_virtual_sequence_number)) return false;
		if (!left.original_publication_virtual_guid.equals(right.original_publication_virtual_guid)) return false;
		if (!left.original_publication_virtual_sequence_number.equals(right.original_publication_virtual_sequence_number)) return false;
		if (!left.related_original_publication_virtual_guid.equals(right.related_original_publication_virtual_guid)) return false;
		if (!left.related_original_publication_virtual_sequence_number.equals(right.related_original_publication_virtual_sequence_number)) return false;
		if (!left.instance_handle.equals(right.instance_handle)) return false;
		if (!left.publication_handle.equals(right.publication_handle)) return false;
		if (left.disposed_generation_count != right.disposed_generation_count) return false;
		if (left.no_writers_generation_count != right.no_writers_generation_count) return false;
		if (left.sample_rank != right.sample_rank) return false;
		if (left.generation_rank != right.generation_rank) return false;
		if (left.absolute_generation_rank != right.absolute_generation_rank) return false;
		if (left.flag != right.flag) return false;
		if (!left.source_guid.equals(right.source_guid)) return false;
		if (!left.related_source_guid.equals(right.related_source_guid)) return false;
		if (!left.related_subscription_guid.equals(right.related_subscription_guid)) return false;
		if (left.valid_data != right.valid_data) return false;
		return true;
	}
	
}
