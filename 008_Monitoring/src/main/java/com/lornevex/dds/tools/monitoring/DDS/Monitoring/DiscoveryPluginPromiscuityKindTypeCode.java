/*
 * Builds, once at class load, the runtime TypeCode for the
 * DDS::Monitoring::DiscoveryPluginPromiscuityKind enumeration and exposes it as VALUE. Its members
 * are read from the enum's own ordinals, and the type is marked extensible.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.EnumMember;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class DiscoveryPluginPromiscuityKindTypeCode {

    // --- Constants: -------------------------------------------------------

    public static final TypeCode VALUE = getTypeCode();

    // --- Private: ---------------------------------------------------------

    private static TypeCode getTypeCode() {

	TypeCode tc = null;
	int i = 0;

	EnumMember[] em = new EnumMember[2];

	int[] ordinals = DiscoveryPluginPromiscuityKind.getOrdinals();
	// The fixed count of 2 must not exceed the length of getOrdinals; a shorter array throws
	// ArrayIndexOutOfBoundsException during class initialisation.
	for (i = 0; i < 2; ++i) {
	    DiscoveryPluginPromiscuityKind ordinal = DiscoveryPluginPromiscuityKind.valueOf(ordinals[i]);
	    // Each member name comes from the enum constant for that ordinal, so a missing mapping
	    // fails here instead of building an incomplete type.
	    if (ordinal == null) {
		throw new IllegalStateException("Unexpected null ordinal creating the typecode");
	    }
	    em[i] = new EnumMember(ordinal.toString(), ordinals[i]);
	}

	Annotations annotation = new Annotations();
	annotation.allowed_data_representation_mask(5);
	annotation.default_annotation(new AnnotationParameterValue(TCKind.TK_ENUM, 1));

	tc = TypeCodeFactory.TheTypeCodeFactory.create_enum_tc("DDS::Monitoring::DiscoveryPluginPromiscuityKind", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, em, annotation);

	return tc;
    }
}
