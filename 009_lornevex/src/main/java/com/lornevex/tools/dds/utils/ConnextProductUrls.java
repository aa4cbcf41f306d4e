/*
 * Builds a fixed set of documentation URL constants, each resolved once, when the class loads,
 * against the API documentation folder that LocationUtils reports. All but one constant come from
 * makeURL, which turns a page name (optionally with a #fragment) into an absolute URL. The
 * remaining link is built from an absolute address in a static block instead. No instances are
 * ever made, and any constant can be null if its URL could not be formed, so callers must check
 * before use.
 */
package com.lornevex.tools.dds.utils;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import org.apache.log4j.Logger;

/**
 * Convenience class to provide {@link URL}s for Connext product documentation.
 * <P>
 * 
 * <TT>URL</TT>s are resolved against the Java API documentation folder.
 */
public class ConnextProductUrls {

	/**
	 * Static fields initialise in textual order, so the logger must stay declared above the first
	 * makeURL call. Otherwise a failure during class loading would reach the catch block while the
	 * logger is still null.
	 */
	private final static Logger logger = Logger.getLogger(ConnextProductUrls.class);

	/**
	 * Private so the class is only a holder of static constants.
	 */
	private ConnextProductUrls() {
		// no-op
	}

	/**
	 * Returns null rather than throwing, so one bad page name leaves only its own constant null
	 * and does not stop the class from loading.
	 */
	private static URL makeURL(final String page) {

		URL urlToReturn = null;
		try {
			final URI context = LocationUtils.getJavaApiDocFolder().toURI();
			// URI.resolve keeps the page's fragment and replaces the last path segment of the
			// context. With a folder URI of file:/opt/docs/api/ the page X.html#sec gives
			// file:/opt/docs/api/X.html#sec. Without the trailing slash, file:/opt/docs/api would
			// give file:/opt/docs/X.html#sec, so the folder URI must end in a slash.
			final URI resolved = context.resolve(page);
			urlToReturn = resolved.toURL();
		} catch (URISyntaxException | MalformedURLException mue) {
			// The exception is logged and urlToReturn stays null, which becomes the constant's
			// value.
			logger.error("malformed URL", mue);
		}
		return urlToReturn;
	}

	/**
	 * Each of the compatibility constants points at a named section inside a policy page through
	 * its #fragment, and resolution carries that fragment into the URL.
	 */
	public static final URL DEADLINE_COMPATIBILITY_URL = ConnextProductUrls
			.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1DeadlineQosPolicy.html#DDSDeadlineQosModule_compatibility");
	public static final URL DESTINATION_ORDER_COMPATIBILITY_URL = ConnextProductUrls
			.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1DestinationOrderQosPolicy.html#DDSDestinationOrderQosModule_compatibility");
	public static final URL DURABILITY_COMPATIBILITY_URL = ConnextProductUrls
			.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1DurabilityQosPolicy.html#DDSDurabilityQosModule_compatibility");
	public static final URL LIVELINESS_COMPATIBILITY_URL = ConnextProductUrls
			.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1LivelinessQosPolicy.html#DDSLivelinessQosModule_compatibility");
	public static final URL OWNERSHIP_COMPATIBILITY_URL = ConnextProductUrls
			.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1OwnershipQosPolicy.html#DDSOwnershipQosModule_compatibility");
	public static final URL PRESENTATION_COMPATIBILITY_URL = ConnextProductUrls
			.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1PresentationQosPolicy.html#DDSPresentationQosModule_compatibility");
	public static final URL RELIABILITY_COMPATIBILITY_URL = ConnextProductUrls
			.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1ReliabilityQosPolicy.html#DDSReliabilityQosModule_compatibility");
	public static final URL LATENCY_BUDGET_COMPATIBILITY_URL = ConnextProductUrls
			.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1LatencyBudgetQosPolicy.html#DDSLatencyBudgetQosModule_compatibility");
	public static final URL PARTITION_COMPATIBILITY_URL = ConnextProductUrls
			.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1PartitionQosPolicy.html#DDSPartitionQosModule_usage");
	/**
	 * Has no fragment, so it resolves to the same page as TYPE_CONSISTENCY_URL.
	 */
	public static final URL TYPE_CONSISTENCY_COMPATIBILITY_URL = ConnextProductUrls
			.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1TypeConsistencyEnforcementQosPolicy.html");

	public static final URL TRANSPORT_MESSAGE_SIZE_MAX = ConnextProductUrls
			.makeURL("classcom_1_1rti_1_1ndds_1_1transport_1_1Transport_1_1Property__t.html#a260f698a1c47ef40bcee0e40bc64e752");

	/**
	 * Not final and not built by makeURL, because its address is absolute and must not be resolved
	 * against the documentation folder.
	 */
	public static URL NON_STANDARD_TRANSPORT_IDENTIFIERS;

	static {
		try {
			NON_STANDARD_TRANSPORT_IDENTIFIERS = URI.create(
					"https://community.lornevex.com/kb/what-does-cant-reach-locator-error-message-mean").toURL();
		} catch (MalformedURLException e) {
			// Mirrors the makeURL convention of leaving the constant null when the URL cannot be
			// formed.
			NON_STANDARD_TRANSPORT_IDENTIFIERS = null;
		}
	}

	/**
	 * These constants name whole pages without fragments, so they open at the top of each page.
	 */
	public static final URL DEADLINE_URL = ConnextProductUrls
			.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1DeadlineQosPolicy.html");
	public static final URL DESTINATION_ORDER_URL = ConnextProductUrls
			.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1DestinationOrderQosPolicy.html");
	public static final URL DISABLE_POSITIVE_ACKS_URL = ConnextProductUrls
			.makeURL("classcom_1_1rti_1_1dds_1_1publication_1_1builtin_1_1PublicationBuiltinTopicData.html#a71e0cdcc4ac3f46ad463234f5200c214");
	public static final URL DURABILITY_URL = ConnextProductUrls.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1DurabilityQosPolicy.html");
	public static final URL DURABILITY_SERVICE_URL = ConnextProductUrls
			.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1DurabilityServiceQosPolicy.html");
	public static final URL GROUP_DATA_URL = ConnextProductUrls.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1GroupDataQosPolicy.html");
	public static final URL LIFESPAN_URL = ConnextProductUrls.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1LifespanQosPolicy.html");
	public static final URL LATENCY_BUDGET_URL = ConnextProductUrls.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1LatencyBudgetQosPolicy.html");
	public static final URL LIVELINESS_URL = ConnextProductUrls.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1LivelinessQosPolicy.html");
	public static final URL LOCATOR_FILTER_URL = ConnextProductUrls.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1LocatorFilter__t.html");
	public static final URL LOCATOR_URL = ConnextProductUrls.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1Locator__t.html");
	public static final URL OWNERSHIP_URL = ConnextProductUrls.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1OwnershipQosPolicy.html");
	public static final URL OWNERSHIP_STRENGTH_URL = ConnextProductUrls
			.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1OwnershipStrengthQosPolicy.html");
	public static final URL PARTITION_URL = ConnextProductUrls.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1PartitionQosPolicy.html");
	public static final URL PRESENTATION_URL = ConnextProductUrls.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1PresentationQosPolicy.html");
	public static final URL PROPERTY_URL = ConnextProductUrls.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1PropertyQosPolicy.html");
	public static final URL RELIABILITY_URL = ConnextProductUrls.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1ReliabilityQosPolicy.html");

	public static final URL PROTOCOL_VERSION_URL = ConnextProductUrls
			.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1ProtocolVersion__t.html");
	public static final URL ENTITY_NAME_URL = ConnextProductUrls.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1EntityNameQosPolicy.html");
	public static final URL TIME_BASED_FILTER_URL = ConnextProductUrls
			.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1TimeBasedFilterQosPolicy.html");
	public static final URL TOPIC_DATA_URL = ConnextProductUrls.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1TopicDataQosPolicy.html");
	public static final URL TRANSPORT_INFO_URL = ConnextProductUrls.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1TransportInfo__t.html");
	public static final URL TYPE_CONSISTENCY_URL = ConnextProductUrls
			.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1TypeConsistencyEnforcementQosPolicy.html");
	public static final URL USER_DATA_URL = ConnextProductUrls.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1UserDataQosPolicy.html");

	/**
	 * These two point to group pages rather than per-class pages, but resolve the same way.
	 */
	public static final URL FILTER_SYNTAX = ConnextProductUrls.makeURL("group__DDSQueryAndFilterSyntaxModule.html");
	public static final URL DATA_REPRESENTATION_URL = ConnextProductUrls.makeURL("group__DDSDataRepresentationQosModule.html");

	public static final URL VENDOR_ID_URL = ConnextProductUrls.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1VendorId__t.html");

	public static final URL SERVICE_URL = ConnextProductUrls.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1ServiceQosPolicy.html");
	public static final URL DATA_TAG_URL = ConnextProductUrls.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1DataTagQosPolicy.html");

	public static final URL PARTICIPANT_TRUST_PROTECTION_URL = ConnextProductUrls
			.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1ParticipantTrustProtectionInfo.html");
	public static final URL PARTICIPANT_TRUST_ALGORITHM_URL = ConnextProductUrls
			.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1ParticipantTrustAlgorithmInfo.html");
	public static final URL ENDPOINT_TRUST_PROTECTION_URL = ConnextProductUrls
			.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1EndpointTrustProtectionInfo.html");
	public static final URL ENDPOINT_TRUST_ALGORITHM_URL = ConnextProductUrls
			.makeURL("classcom_1_1rti_1_1dds_1_1infrastructure_1_1EndpointTrustAlgorithmInfo.html");

	/**
	 * Both constants share one page and differ only in their fragment.
	 */
	public static final URL BUILTIN_ENDPOINTS_URL = ConnextProductUrls
			.makeURL("classcom_1_1rti_1_1dds_1_1domain_1_1builtin_1_1ParticipantBuiltinTopicData.html#a51add1c657e57e31b9a2a00465f6f015");
	public static final URL AVAILABLE_BUILTIN_ENDPOINTS_EXT_URL = ConnextProductUrls
			.makeURL("classcom_1_1rti_1_1dds_1_1domain_1_1builtin_1_1ParticipantBuiltinTopicData.html#a333a554e584435aac52f5912b2cb5f4a");

}
