/*
 * Holds a record of eighteen public fields. These are int fields, a platform string, and nested
 * objects for the GUID, version, send and receive statistics, UDPv4 and UDPv6 usage, QoS, protocol
 * info, three locator lists, transport info and trust info. Each nested field starts as an
 * instance built by its type's create(), and every method below walks the same fields in
 * declaration order. clear() resets values in place, and copy_from() pulls values from another
 * Participant by delegating to each nested copy_from(). equals() and hashCode() agree field for
 * field, and toString() renders indented text through CdrHelper.printIndent.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class Participant implements Copyable, Serializable {

   /**
    * Fixed stream identifier for Java serialization; changing it makes previously serialized
    * Participant data fail to deserialize with an InvalidClassException.
    */
   private static final long serialVersionUID = 1592309718L;
   /**
    * Object-typed fields start non-null from their type's create(); equals, hashCode, copy_from
    * and toString dereference them without null checks, so they must stay non-null for those
    * methods to work.
    */
   public GUID_t dds_guid = (GUID_t) GUID_t.create();
   /**
    * Int fields like this one reset to 0 in clear(), are compared with != in equals, and are added
    * directly into hashCode.
    */
   public int domain_id  = 0;
   public ProductVersion_t product_version = (ProductVersion_t) ProductVersion_t.create();
   /**
    * Starts as the empty string rather than null because equals and hashCode call methods on it.
    */
   public String  platform = "";
   public SendStat send = (SendStat) SendStat.create();
   public ReceiveStat receive = (ReceiveStat) ReceiveStat.create();
   public TransportUtilization udpv4_usage = (TransportUtilization) TransportUtilization.create();
   public TransportUtilization udpv6_usage = (TransportUtilization) TransportUtilization.create();
   public DomainParticipantQos qos = (DomainParticipantQos) DomainParticipantQos.create();
   public ProtocolInfo rtps_protocol_info = (ProtocolInfo) ProtocolInfo.create();
   public int dds_builtin_endpoints  = 0;
   public LocatorInfoList metatraffic_unicast_locators = (LocatorInfoList) LocatorInfoList.create();
   public LocatorInfoList metatraffic_multicast_locators = (LocatorInfoList) LocatorInfoList.create();
   public LocatorInfoList default_unicast_locators = (LocatorInfoList) LocatorInfoList.create();
   public TransportInfoList transport_info = (TransportInfoList) TransportInfoList.create();
   public ParticipantTrustInfo trust_info = (ParticipantTrustInfo) ParticipantTrustInfo.create();
   public int vendor_builtin_endpoints  = 0;
   public int available_builtin_endpoints_ext  = 0;

   /**
    * Leaves every field at its initializer value; create() adds a clear() call on top of this.
    */
   public Participant() {

   }
   /**
    * Runs this() first so each nested field exists as a copy target before copy_from fills it; a
    * null other fails with NullPointerException at the first field read in copy_from.
    */
   public Participant (Participant other) {

       this();
       copy_from(other);
   }

   /**
    * Factory typed to return Object, so callers must cast; the new instance is cleared, giving 0
    * for ints, the empty string and cleared nested objects.
    */
   public static Object create() {

       Participant self;
       self = new  Participant();
       self.clear();
       return self;

   }

   /**
    * Resets values in place and keeps the existing nested objects, so anything holding a reference
    * to, say, qos sees the reset; unlike the other methods here it skips null nested fields
    * instead of throwing.
    */
   public void clear() {

       if (dds_guid != null) {
           dds_guid.clear();
       }
       domain_id  = 0;
       if (product_version != null) {
           product_version.clear();
       }
       platform = "";
       if (send != null) {
           send.clear();
       }
       if (receive != null) {
           receive.clear();
       }
       if (udpv4_usage != null) {
           udpv4_usage.clear();
       }
       if (udpv6_usage != null) {
           udpv6_usage.clear();
       }
       if (qos != null) {
           qos.clear();
       }
       if (rtps_protocol_info != null) {
           rtps_protocol_info.clear();
       }
       dds_builtin_endpoints  = 0;
       if (metatraffic_unicast_locators != null) {
           metatraffic_unicast_locators.clear();
       }
       if (metatraffic_multicast_locators != null) {
           metatraffic_multicast_locators.clear();
       }
       if (default_unicast_locators != null) {
           default_unicast_locators.clear();
       }
       if (transport_info != null) {
           transport_info.clear();
       }
       if (trust_info != null) {
           trust_info.clear();
       }
       vendor_builtin_endpoints  = 0;
       available_builtin_endpoints_ext  = 0;
   }

   /**
    * Returns false for null or for any object of a different runtime class, then compares fields
    * in declaration order and stops at the first mismatch; nested fields use their own equals,
    * ints use !=.
    */
   public boolean equals(Object o) {

       if (o == null) {
           return false;
       }
       // Exact class check, not instanceof, so a subclass instance never equals a plain
       // Participant and the relation stays symmetric.
       if (getClass() != o.getClass()) {
           return false;
       }

       Participant otherObj = (Participant)o;

       if(!dds_guid.equals(otherObj.dds_guid)) {
           return false;
       }
       if(domain_id != otherObj.domain_id) {
           return false;
       }
       if(!product_version.equals(otherObj.product_version)) {
           return false;
       }
       if(!platform.equals(otherObj.platform)) {
           return false;
       }
       if(!send.equals(otherObj.send)) {
           return false;
       }
       if(!receive.equals(otherObj.receive)) {
           return false;
       }
       if(!udpv4_usage.equals(otherObj.udpv4_usage)) {
           return false;
       }
       if(!udpv6_usage.equals(otherObj.udpv6_usage)) {
           return false;
       }
       if(!qos.equals(otherObj.qos)) {
           return false;
       }
       if(!rtps_protocol_info.equals(otherObj.rtps_protocol_info)) {
           return false;
       }
       if(dds_builtin_endpoints != otherObj.dds_builtin_endpoints) {
           return false;
       }
       if(!metatraffic_unicast_locators.equals(otherObj.metatraffic_unicast_locators)) {
           return false;
       }
       if(!metatraffic_multicast_locators.equals(otherObj.metatraffic_multicast_locators)) {
           return false;
       }
       if(!default_unicast_locators.equals(otherObj.default_unicast_locators)) {
           return false;
       }
       if(!transport_info.equals(otherObj.transport_info)) {
           return false;
       }
       if(!trust_info.equals(otherObj.trust_info)) {
           return false;
       }
       if(vendor_builtin_endpoints != otherObj.vendor_builtin_endpoints) {
           return false;
       }
       if(available_builtin_endpoints_ext != otherObj.available_builtin_endpoints_ext) {
           return false;
       }

       return true;
   }

   /**
    * Folds the same eighteen fields as equals into a 31-based polynomial, so equal objects hash
    * alike as long as the nested types keep hashCode consistent with equals. Example: starting at
    * 1, a dds_guid hash of 0 gives 31, then a domain_id of 5 gives 31*31+5 = 966; int overflow
    * wraps silently.
    */
   public int hashCode() {   
      int __result = 1;
      __result = 31 * __result + dds_guid.hashCode();
      __result = 31 * __result + domain_id;
      __result = 31 * __result + product_version.hashCode();
      __result = 31 * __result + platform.hashCode();
      __result = 31 * __result + send.hashCode();
      __result = 31 * __result + receive.hashCode();
      __result = 31 * __result + udpv4_usage.hashCode();
      __result = 31 * __result + udpv6_usage.hashCode();
      __result = 31 * __result + qos.hashCode();
      __result = 31 * __result + rtps_protocol_info.hashCode();
      __result = 31 * __result + dds_builtin_endpoints;
      __result = 31 * __result + metatraffic_unicast_locators.hashCode();
      __result = 31 * __result + metatraffic_multicast_locators.hashCode();
      __result = 31 * __result + default_unicast_locators.hashCode();
      __result = 31 * __result + transport_info.hashCode();
      __result = 31 * __result + trust_info.hashCode();
      __result = 31 * __result + vendor_builtin_endpoints;
      __result = 31 * __result + available_builtin_endpoints_ext;

      return __result;
   }

   /**
    * src must be a non-null Participant; any other type throws ClassCastException, and null throws
    * NullPointerException on the first field read. Ints are assigned directly, and each nested
    * field is filled by its own copy_from and then set to whatever that call returns. Returning
    * this lets an enclosing object assign the result back, the way this method does for its nested
    * fields.
    */
   public Object copy_from(Object src) {

       Participant typedSrc = (Participant) src;
       Participant typedDst = this;

       typedDst.dds_guid = (GUID_t) typedDst.dds_guid.copy_from(typedSrc.dds_guid);
       typedDst.domain_id = typedSrc.domain_id;
       typedDst.product_version = (ProductVersion_t) typedDst.product_version.copy_from(typedSrc.product_version);
       // The source's string reference is shared; Java strings cannot change in place, so the two
       // records never affect each other through it.
       typedDst.platform = typedSrc.platform;
       typedDst.send = (SendStat) typedDst.send.copy_from(typedSrc.send);
       typedDst.receive = (ReceiveStat) typedDst.receive.copy_from(typedSrc.receive);
       typedDst.udpv4_usage = (TransportUtilization) typedDst.udpv4_usage.copy_from(typedSrc.udpv4_usage);
       typedDst.udpv6_usage = (TransportUtilization) typedDst.udpv6_usage.copy_from(typedSrc.udpv6_usage);
       typedDst.qos = (DomainParticipantQos) typedDst.qos.copy_from(typedSrc.qos);
       typedDst.rtps_protocol_info = (ProtocolInfo) typedDst.rtps_protocol_info.copy_from(typedSrc.rtps_protocol_info);
       typedDst.dds_builtin_endpoints = typedSrc.dds_builtin_endpoints;
       typedDst.metatraffic_unicast_locators = (LocatorInfoList) typedDst.metatraffic_unicast_locators.copy_from(typedSrc.metatraffic_unicast_locators);
       typedDst.metatraffic_multicast_locators = (LocatorInfoList) typedDst.metatraffic_multicast_locators.copy_from(typedSrc.metatraffic_multicast_locators);
       typedDst.default_unicast_locators = (LocatorInfoList) typedDst.default_unicast_locators.copy_from(typedSrc.default_unicast_locators);
       typedDst.transport_info = (TransportInfoList) typedDst.transport_info.copy_from(typedSrc.transport_info);
       typedDst.trust_info = (ParticipantTrustInfo) typedDst.trust_info.copy_from(typedSrc.trust_info);
       typedDst.vendor_builtin_endpoints = typedSrc.vendor_builtin_endpoints;
       typedDst.available_builtin_endpoints_ext = typedSrc.available_builtin_endpoints_ext;
       return this;
   }

   /**
    * Passes an empty but non-null description, so the output still begins with a header line made
    * of the level-0 indent and ":", with fields at indent 1.
    */
   public String toString(){
        return toString("", 0);
    }

    /**
     * A null desc suppresses the header line. Nested fields render themselves through their own
     * toString(desc, indent+1). Int and string fields each get a CdrHelper.printIndent indent and
     * a "name: value" line, one level deeper than the header.
     */
    public String toString(String desc, int indent) {

       StringBuffer strBuffer = new StringBuffer();

       if (desc != null) {
          CdrHelper.printIndent(strBuffer, indent);
          strBuffer.append(desc).append(":\n");
       }

        strBuffer.append(dds_guid.toString("dds_guid ", indent+1));

        CdrHelper.printIndent(strBuffer, indent+1); 
        strBuffer.append("domain_id: ").append(domain_id).append("\n");
        strBuffer.append(product_version.toString("product_version ", indent+1));

        CdrHelper.printIndent(strBuffer, indent+1); 
        strBuffer.append("platform: ").append(platform).append("\n");
        strBuffer.append(send.toString("send ", indent+1));
        strBuffer.append(receive.toString("receive ", indent+1));
        strBuffer.append(udpv4_usage.toString("udpv4_usage ", indent+1));
        strBuffer.append(udpv6_usage.toString("udpv6_usage ", indent+1));
        strBuffer.append(qos.toString("qos ", indent+1));
        strBuffer.append(rtps_protocol_info.toString("rtps_protocol_info ", indent+1));

        CdrHelper.printIndent(strBuffer, indent+1); 
        strBuffer.append("dds_builtin_endpoints: ").append(dds_builtin_endpoints).append("\n");
        strBuffer.append(metatraffic_unicast_locators.toString("metatraffic_unicast_locators ", indent+1));
        strBuffer.append(metatraffic_multicast_locators.toString("metatraffic_multicast_locators ", indent+1));
        strBuffer.append(default_unicast_locators.toString("default_unicast_locators ", indent+1));
        strBuffer.append(transport_info.toString("transport_info ", indent+1));
        strBuffer.append(trust_info.toString("trust_info ", indent+1));

        CdrHelper.printIndent(strBuffer, indent+1); 
        strBuffer.append("vendor_builtin_endpoints: ").append(vendor_builtin_endpoints).append("\n");

        CdrHelper.printIndent(strBuffer, indent+1); 
        strBuffer.append("available_builtin_endpoints_ext: ").append(available_builtin_endpoints_ext).append("\n");

       return strBuffer.toString();
   }

}
