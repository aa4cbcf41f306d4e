package com.lornevex.tools.dds.utils;

import com.lornevex.connext.infrastructure.Sample;
import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicData;
import com.lornevex.dds.infrastructure.LocatorFilterSeq;
import com.lornevex.dds.infrastructure.LocatorFilter_t;
import com.lornevex.dds.infrastructure.LocatorSeq;
import com.lornevex.dds.infrastructure.Locator_t;
import com.lornevex.dds.infrastructure.TransportInfoSeq;
import com.lornevex.dds.infrastructure.TransportInfo_t;
import com.lornevex.dds.infrastructure.VendorId_t;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicData;
import com.lornevex.dds.subscription.builtin.SubscriptionBuiltinTopicData;
import com.lornevex.ndds.transport.ShmemTransport;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.log4j.Logger;

/**
 * Utility methods for RTPS-entities and the RTPS-specification.
 */
public class RtpsUtils {
  
  /**
   * Utility class to compare VendorId_t's
   */
  public static class VendorId_tComparator implements Comparator<VendorId_t> {
    
    /**
     * Orders nulls first, then compares byte 0 and then byte 1 as signed Java bytes, so values of
     * 0x80 and above sort before 0x00.
     */
    @Override
    public int compare(VendorId_t lhs, VendorId_t rhs) {
      if (lhs == rhs) {
        return 0;
      }
      if (lhs == null) {
        return -1;
      }
      if (rhs == null) {
        return 1;
      }
      
      // Assumes both arrays hold at least two bytes; shorter arrays throw
      // ArrayIndexOutOfBoundsException.
      if (lhs.vendorId[0] > rhs.vendorId[0]) {
        return 1;
      }
      
      if (lhs.vendorId[0] < rhs.vendorId[0]) {
        return -1;
      }      
      
      if (lhs.vendorId[1] > rhs.vendorId[1]) {
        return 1;
      }
      
      if (lhs.vendorId[1] < rhs.vendorId[1]) {
        return -1;
      }      
      
      return 0;
  }} 

  private static final Logger logger = Logger.getLogger(RtpsUtils.class);
  
  public static final String DDS_510_TRANSPORT_COMPATIBILITY_PROPERTY_NAME = "dds.transport.use_510_compatible_locator_kinds";
  /**
   * Values are compared after lower-casing, so "TRUE" and "Yes" also match.
   */
  public static final Set<String> DDS_510_TRANSPORT_COMPATIBILITY_VALUES = new HashSet<>(
      Arrays.asList("yes", "true", "1")
      );
  
  /**
   * The byte value used to denote a vendor ID of Real Time Innovations., and
   * corresponding to an index within {@link #rtpsVendors}.
   */
  public static final byte RTI_CONNEXT_DDS_ID = 0x01;

  /**
   * The byte value used to denote a vendor ID of Real Time Innovations., and
   * corresponding to an index within {@link #rtpsVendors}.
   */
  public static final byte RTI_CONNEXT_MICRO_ID = 0x0A;
  
  /**
   * Map of RTPS vendors (byte id's to vendor names and URLs)
   */
  private static final Map<Byte, Pair<String, URL>> rtpsVendors = new HashMap<Byte, Pair<String, URL>>();

  static {
    // Keys are the second vendor-id byte; ids above 0x7F would wrap to negative bytes through the
    // cast in addRtpsVendor.
    addRtpsVendor(0x01, "Real-Time Innovations, Inc. (RTI) - Connext DDS", 
        "http://www.lornevex.com/");
    addRtpsVendor(0x02, "ADLink Ltd. - OpenSplice DDS", "https://www.adlinktech.com/en/vortex-opensplice-data-distribution-service");
    addRtpsVendor(0x03, "Object Computing Inc. (OCI) - OpenDDS", 
        "http://www.ociweb.com/");
    addRtpsVendor(0x04, "MilSoft - MilSoft DDS", "http://www.milsoft.com.tr/dds.php");
    addRtpsVendor(0x05, "Kongsberg - InterCOM DDS", "https://www.kongsberggeospatial.com/intercom-dds");
    addRtpsVendor(0x06, "TwinOaks Computing, Inc. - CoreDX DDS", 
        "http://www.twinoakscomputing.com/");
    addRtpsVendor(0x07, "Lakota Technical Solutions, Inc.", "http://www.lakota-tsi.com/");
    addRtpsVendor(0x08, "ICOUP Consulting", "http://www.icoup.de/");
    addRtpsVendor(0x09, "Electronics and Telecommunication Research Institute (ETRI) - Diamond DDS", 
        "http://www.etri.re.kr/");
    addRtpsVendor(RTI_CONNEXT_MICRO_ID, "Real-Time Innovations, Inc. (RTI) - Connext DDS Micro", 
        "http://www.lornevex.com/");
    addRtpsVendor(0x0B, "ADLink Ltd. - Vortex Cafe", 
        "https://www.adlinktech.com/Products/IoT_solutions/Vortex_DDS/Vortex_Cafe");
    addRtpsVendor(0x0C, "Vortex Gateway", 
        "https://github.com/atolab/vortex-gateway");
    addRtpsVendor(0x0D, "ADLink Ltd. - Vortex Lite", 
        "https://www.adlinktech.com/Products/IoT_solutions/Vortex_DDS/Vortex_Lite");
    addRtpsVendor(0x0E, "Technicolor Inc. - Qeo", 
        "http://www.technicolor.com/");
    addRtpsVendor(0x0F, "eProsima - FastRTPS", 
        "http://www.eprosima.com/");
    addRtpsVendor(0x10, "Eclipse Foundation - Eclipse Cyclone DDS", "https://projects.eclipse.org/projects/iot.cyclonedds");
    addRtpsVendor(0x11, "Gurum Networks, Inc. - GurumDDS", "https://gurum.cc/");
    addRtpsVendor(0x20, "ADLink Ltd. - Vortex Cloud", 
        "https://www.adlinktech.com/Products/IoT_solutions/Vortex_DDS/Vortex_DDS");
  }
  
  /**
   * Comparator for comparing VendorId_t values
   */
  public static final VendorId_tComparator comparator = new VendorId_tComparator();
  
  /**
   * Private default constructor for a utility class.
   */
  private RtpsUtils() {
    super();
  }
  
  /**
   * Is the provided vendor id from an RTI Connext Pro Participant?
   * 
   * @param vendorId RTPS vendor id
   * @return true if the provided vendor id is from an RTI Connext Pro Participant
   */
  public static boolean isRtiConnextPro(final byte[] vendorId) {
    boolean rtiConnextPro = false;
    
    // Null or wrong-length ids return false instead of throwing.
    if (vendorId != null && vendorId.length == 2) {     
      // A first byte of zero marks an unknown vendor, so it never counts as RTI even when the
      // second byte matches.
      if (vendorId[0] != 0 && (vendorId[1] == RTI_CONNEXT_DDS_ID)) {
        rtiConnextPro = true;
      } else {
        rtiConnextPro = false;
      }
    }

    return rtiConnextPro;
  }
  
  /**
   * Is the provided vendor id from an RTI Connext Micro Participant?
   * 
   * @param vendorId RTPS vendor id
   * @return true if the provided vendor id is from an RTI Connext Micro Participant
   */
  public static boolean isRtiConnextMicro(final byte[] vendorId) {
    boolean rtiConnextMicro = false;
    
    if (vendorId != null && vendorId.length == 2) {
      if (vendorId[0] != 0 && (vendorId[1] == RTI_CONNEXT_MICRO_ID)) {
        rtiConnextMicro = true;
      } else {
        rtiConnextMicro = false;
      }
    }
    
    return rtiConnextMicro;
  }
  
  private static void addRtpsVendor(final int id, final String vendor, final String urlText) {
    URL url = null;
    if (urlText != null) {
      try {
        // A malformed URL is only logged, so the vendor is still registered, with a null URL.
        url = new URI(urlText).toURL();
      } catch (URISyntaxException | MalformedURLException e) {
        logger.error("failed to construct a URL for text: "+urlText, e);
      }
    }
    
    rtpsVendors.put((byte) id, new ImmutablePair<String, URL>(vendor, url));
  }

  /**
   * Unlike isRtiConnextPro, this neither checks for null nor checks the length; the array must
   * have at least two bytes.
   */
  public static String getVendor(final byte[] vendorId) {
    String vendor = "Unknown";
    
    // A zero first byte gives "Unknown" whatever the second byte is.
    if (vendorId[0] != 0) {
      Pair<String, URL> vendorEntry = rtpsVendors.get(vendorId[1]);
      if (vendorEntry != null) {
        vendor = vendorEntry.getLeft();
      }
    }
    
    return vendor;
  }
  
  public static String vendorToString(final byte[] vendorId) {
    return getVendor(vendorId) + " : {" + formatVendorId(vendorId) + "}";
  }
  
  /**
   * Format the provided vendorId bytes as a String
   * 
   * @param vendorId the vendorId bytes to format
   * @return formatted vendorId as a string
   */
  public static String formatVendorId(final byte[] vendorId) {
    StringBuilder formattedVendorId = new StringBuilder();
    // "%#04x" counts the "0x" prefix in the width, so bytes 0x01,0x0A print as "0x010a".
    formattedVendorId.append(String.format("%#04x", vendorId[0]));
    formattedVendorId.append(String.format("%02x", vendorId[1]));
    return formattedVendorId.toString();
  }
  
  /**
   * Return the URL of the vendor product corresponding to the provided 
   * vendor id, or {@code null}
   * 
   * @param vendorId the vendor id of the target product.
   * 
   * @return the URL of the vendor product corresponding to the provided 
   * vendor id, or {@code null} 
   */
  public static URL getVendorUrl(final byte[] vendorId) {
    URL vendorUrl = null;

    // Needs a non-null array of at least two bytes; unknown vendors and vendors whose URL failed
    // to parse both give null.
    if (vendorId[0] != 0) {
      Pair<String, URL> vendorEntry = rtpsVendors.get(vendorId[1]);
      if (vendorEntry != null) {
        vendorUrl = vendorEntry.getRight();
      }
    }

    return vendorUrl;
  }
  
  /**
   * Is the provided instance of builtin topic data using non-standard transport 
   * identifiers?
   * 
   * <p>This would be true for any participant that is running a Connext Release prior 
   * to 5.2.0 or that is running Connext 5.2.0 or later where the
   * {@link #DDS_510_TRANSPORT_COMPATIBILITY_PROPERTY_NAME} 
   * property value is "true", "yes" or "1".
   * 
   * @param participantData the participant builtin topic data to check
   * 
   * @return true if the provided instance of builtin topic data using non-standard
   *         transport identifiers.
   */
  public static boolean isUsingNonStandardTransportIdentifiers(final ParticipantBuiltinTopicData participantData) {
    boolean usesNonStandardTransportIdentifiers = false;

    // The property value is compared case-insensitively against yes, true or 1; a missing property
    // means standard kinds.
    final String usesNonStandardTransportsPropertyValue = 
        PropertyUtils.getPropertyValue(participantData.property.value, DDS_510_TRANSPORT_COMPATIBILITY_PROPERTY_NAME);
    final boolean usesNonStandardTransportProperty = (
            usesNonStandardTransportsPropertyValue != null && 
            DDS_510_TRANSPORT_COMPATIBILITY_VALUES.contains(usesNonStandardTransportsPropertyValue.toLowerCase()));
    
    // Only Connext Pro participants can be non-standard; Micro and other vendors always give
    // false.
    if (isRtiConnextPro(participantData.rtps_vendor_id.vendorId)) {
      // Versions before 5.2.0 need no property; from 5.2.0 onward only the compatibility property
      // turns on the old kinds.
      if (participantData.product_version.compareTo(ProductVersionUtils.CONNEXT_DDS_VERSION_5200) < 0) {
        // Versions of Connext prior to 5.2.0 always use nonstandard 
        // identifiers for certain transports
        usesNonStandardTransportIdentifiers = true;
      } else if (participantData.product_version.compareTo(ProductVersionUtils.CONNEXT_DDS_VERSION_5200) >= 0) {
        // The above condition equivalent to: is greater than or equal to Connext 5.2.0
        
        if (usesNonStandardTransportProperty) {
          // check to see if the dds.transport.use_510_compatible_locator_kinds property
          // is set to "true", "1" or "yes"
          usesNonStandardTransportIdentifiers = true;
        }
      }
    }

    return usesNonStandardTransportIdentifiers;
  }
  
  /**
   * Normalize any Non-standard Locators.
   * 
   * <p>Non-Standard locator kinds are found in the discovery data of participants for which
   * {@link RtpsUtils#isUsingNonStandardTransportIdentifiers(ParticipantBuiltinTopicData)} is true.
   * 
   * @param nonStandardLocators locators that need to be converted to standard Locator kinds.
   */
  private static void normalizeNonStandardLocators(final LocatorSeq nonStandardLocators) {
    for (int i = 0; i < nonStandardLocators.size(); i++) {
      Locator_t locator = (Locator_t) nonStandardLocators.get(i);
      
      // Locators are changed in place in the caller's sequence. The two checks are exclusive, so a
      // kind already remapped to 2 is not remapped again in the same pass, but running this twice
      // would turn that 2 into 0x01000000.
      if (locator.kind == 2) {
        // Non-standard kind 2 maps to 0x01000000
        locator.kind = 16777216;
        
      } else if (locator.kind == 5) {
        // Non-standard kind 5 maps to 2
        locator.kind = 2;
      }
    }
  }
  
  /**
   * Normalize any non-standard Participant Locators and non-standard Locators referenced within 
   * the {@link ParticipantBuiltinTopicData#transport_info} to standard RTPS Locator Kinds.
   * 
   * @param builtinTopicData Participant discovery data whose Locators and TransportInfos need to be 
   *                         converted to standard RTPS Locator kinds.
   */
  @SuppressWarnings("deprecation")
  public static void normalizeParticipantLocatorsAndTransportInformation(
          final Sample<ParticipantBuiltinTopicData> builtinTopicData) {
    // The participant data is modified in place; call this only once per sample, because repeated
    // calls remap kind 2 again.
    if (isUsingNonStandardTransportIdentifiers(builtinTopicData.getData())) {
      
      normalizeNonStandardLocators(builtinTopicData.getData().default_unicast_locators);
      normalizeNonStandardLocators(builtinTopicData.getData().metatraffic_multicast_locators);
      normalizeNonStandardLocators(builtinTopicData.getData().metatraffic_unicast_locators);

      final TransportInfoSeq transportInfos = builtinTopicData.getData().transport_info;
      for (int i = 0; i < transportInfos.size(); i++) {
        TransportInfo_t transportInfo = (TransportInfo_t) transportInfos.get(i);
        
        // Same mapping as for the locator kinds
        if (transportInfo.class_id == ShmemTransport.CLASSID_510) {
          transportInfo.class_id = ShmemTransport.CLASSID;
          
        } else if (transportInfo.class_id == 5) {
          transportInfo.class_id = 2;
        }
      }
    }
  }
  
  /**
   * @see RtpsUtils#normalizeParticipantLocatorsAndTransportInformation(Sample)
   */
  @SuppressWarnings("deprecation")
  public static void normalizeSubscriptionLocatorsAndTransportInformation(
          final Sample<ParticipantBuiltinTopicData> participantTopicData,
          final Sample<SubscriptionBuiltinTopicData> subscriptionTopicData) {
    // Whether normalization runs depends on the owning participant's discovery data, not on the
    // subscription itself.
    if (isUsingNonStandardTransportIdentifiers(participantTopicData.getData())) {      
      normalizeNonStandardLocators(subscriptionTopicData.getData().multicast_locators);
      normalizeNonStandardLocators(subscriptionTopicData.getData().unicast_locators);
    }
  }

  /**
   * @see RtpsUtils#normalizeParticipantLocatorsAndTransportInformation(Sample)
   */
  public static void normalizePublicationLocatorsAndTransportInformation(
          final Sample<ParticipantBuiltinTopicData> participantTopicData,
          final Sample<PublicationBuiltinTopicData> builtinTopicData) {
    // Only unicast locators and the locator-filter locators are normalized for publications; the
    // filters themselves are changed in place.
    if (isUsingNonStandardTransportIdentifiers(participantTopicData.getData())) {
      normalizeNonStandardLocators(builtinTopicData.getData().unicast_locators);

      LocatorFilterSeq locatorFilters = builtinTopicData.getData().locator_filter.locator_filters;
      for (int i = 0; i < locatorFilters.size(); i++) {
        LocatorFilter_t locatorFilter = (LocatorFilter_t) locatorFilters.get(i);
        normalizeNonStandardLocators(locatorFilter.locators);
      }
    }
  }

}
