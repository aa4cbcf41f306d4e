/*
 * Gathers the shared parts of the XML layer: factories that build a configured XStream, one method
 * that registers the custom converters and the element aliases for policy classes, and text codecs
 * used by the individual converters. The codecs turn int arrays, byte arrays, ByteSeq, sizes and
 * dates into strings, mostly comma-separated hexadecimal, and parse them back by splitting on
 * commas and spaces. An XStream built here has no custom converters until registerConverters is
 * called on it.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.ByteSeq;
import com.lornevex.dds.infrastructure.CompressionSettings_t;
import com.lornevex.dds.infrastructure.DataRepresentationQosPolicy;
import com.lornevex.dds.infrastructure.DataTagQosPolicy;
import com.lornevex.dds.infrastructure.DeadlineQosPolicy;
import com.lornevex.dds.infrastructure.DestinationOrderQosPolicy;
import com.lornevex.dds.infrastructure.DurabilityQosPolicy;
import com.lornevex.dds.infrastructure.DurabilityServiceQosPolicy;
import com.lornevex.dds.infrastructure.GroupDataQosPolicy;
import com.lornevex.dds.infrastructure.LatencyBudgetQosPolicy;
import com.lornevex.dds.infrastructure.LifespanQosPolicy;
import com.lornevex.dds.infrastructure.LivelinessQosPolicy;
import com.lornevex.dds.infrastructure.LocatorFilterQosPolicy;
import com.lornevex.dds.infrastructure.OwnershipQosPolicy;
import com.lornevex.dds.infrastructure.OwnershipStrengthQosPolicy;
import com.lornevex.dds.infrastructure.PartitionQosPolicy;
import com.lornevex.dds.infrastructure.PresentationQosPolicy;
import com.lornevex.dds.infrastructure.PropertyQosPolicy;
import com.lornevex.dds.infrastructure.ReliabilityQosPolicy;
import com.lornevex.dds.infrastructure.ResourceLimitsQosPolicy;
import com.lornevex.dds.infrastructure.ServiceQosPolicy;
import com.lornevex.dds.infrastructure.TopicDataQosPolicy;
import com.lornevex.dds.infrastructure.TypeConsistencyEnforcementQosPolicy;
import com.lornevex.dds.infrastructure.UserDataQosPolicy;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typeobject.TypeObject;
import com.lornevex.tools.console.utils.xml.XMLPrintWriter;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.basic.DateConverter;
import com.thoughtworks.xstream.io.HierarchicalStreamDriver;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.io.naming.NoNameCoder;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

public class ConverterUtils {

    public static final String UTF_8 = "UTF-8";
    /**
     * Element names shared by several converters, so writers and readers agree on the same
     * spelling.
     */
    public static final String VALUE_ELEMENT = "value";
    public static final String ELEMENT_ELEMENT = "element";
    public static final String NAME_ELEMENT = "name";

    /**
     * The private constructor keeps the class from being instantiated; every member is static.
     */
    private ConverterUtils() {
    }

    /**
     * Builds an XStream around the given driver, or around a DOM-based driver when driver is null,
     * and applies the same settings in both cases.
     */
    public static XStream createXStream(ClassLoader classLoader,
            HierarchicalStreamDriver driver) {
        XStream xstream = null;

        if (driver == null) {
            // The anonymous DomDriver replaces only writer creation: output goes through
            // XMLPrintWriter with NoNameCoder, so names such as compression_ids are written as is
            // instead of having their underscores escaped, while reading still uses the DOM
            // parser.
            xstream = new XStream(new DomDriver() {
                public HierarchicalStreamWriter createWriter(Writer out) {
                    return new XMLPrintWriter(out, new NoNameCoder());
                }
            });
        } else  {
            xstream = new XStream(driver);
        }

        // NO_REFERENCES makes XStream write a shared or repeated object out in full each time
        // instead of emitting reference attributes.
        xstream.setMode(XStream.NO_REFERENCES);

        // Class lookup during unmarshalling uses the caller's loader, which matters when the DDS
        // classes come from a loader other than XStream's own.
        xstream.setClassLoader(classLoader);

        // XStream's security framework rejects types it has not been told to allow; this wildcard
        // permits every class under com.lornevex and its subpackages.
        xstream.allowTypesByWildcard(new String[] {
            "com.lornevex.**"
        }); 

        return xstream;
    }

    public static XStream createXStream(ClassLoader classLoader) {
        // Shorthand for the default DOM driver with the custom writer.
        return createXStream(classLoader, null);
    }

    /**
     * Adds each converter to the given XStream and maps short element names to policy classes, so
     * an element such as durability resolves to DurabilityQosPolicy when read and that class is
     * written under that name.
     */
    public static void registerConverters(XStream xstream) {

        xstream.registerConverter(new BuiltinTopicKey_tConverter());
        xstream.registerConverter(new ContentFilterProperty_tConverter());
        xstream.alias("representation", DataRepresentationQosPolicy.class);
        xstream.registerConverter(new DataRepresentationQosPolicyConverter());
        xstream.alias("compression_settings", CompressionSettings_t.class);
        xstream.registerConverter(new CompressionSettings_tConverter());
        xstream.alias("data_tags", DataTagQosPolicy.class);
        xstream.registerConverter(new DataTagQosPolicyConverter());
        xstream.alias("deadline", DeadlineQosPolicy.class);
        xstream.registerConverter(new DeadlineQosPolicyConverter());
        xstream.alias("destination_order", DestinationOrderQosPolicy.class);
        xstream.registerConverter(new DestinationOrderQosPolicyConverter());
        xstream.alias("durability", DurabilityQosPolicy.class);
        xstream.registerConverter(new DurabilityQosPolicyConverter());
        xstream.registerConverter(new Duration_tConverter());
        xstream.alias("durability_service",
                DurabilityServiceQosPolicy.class);
        xstream.registerConverter(new DurabilityServiceQosPolicyConverter());
        xstream.registerConverter(new EntityNameQosPolicyConverter());
        xstream.alias("group_data", GroupDataQosPolicy.class);
        xstream.registerConverter(new GroupDataQosPolicyConverter());
        xstream.registerConverter(new GUID_tConverter());
        xstream.registerConverter(new InstanceHandle_tConverter());
        xstream.alias("latency_budget", LatencyBudgetQosPolicy.class);
        xstream.registerConverter(new LatencyBudgetQosPolicyConverter());
        xstream.alias("lifespan", LifespanQosPolicy.class);
        xstream.registerConverter(new LifespanQosPolicyConverter());
        xstream.alias("liveliness", LivelinessQosPolicy.class);
        xstream.registerConverter(new LivelinessQosPolicyConverter());
        xstream.registerConverter(new Locator_tConverter());
        xstream.registerConverter(new LocatorFilter_tConverter());
        xstream.registerConverter(new LocatorFilterSeqConverter());
        xstream.alias("locator_filter", LocatorFilterQosPolicy.class);
        xstream.registerConverter(new LocatorFilterQosPolicyConverter());
        xstream.registerConverter(new LocatorSeqConverter());

        // Also accept the misspelled element name.
        xstream.alias("owernship", OwnershipQosPolicy.class);
        // With two aliases for one class both names are accepted on input, and ownership, set
        // last, is the name used on output.
        xstream.alias("ownership", OwnershipQosPolicy.class);
        xstream.registerConverter(new OwnershipQosPolicyConverter());
        xstream.alias("ownership_strength", OwnershipStrengthQosPolicy.class);
        xstream.registerConverter(new OwnershipStrengthQosPolicyConverter());

        xstream.registerConverter(new ParticipantBuiltinTopicDataConverter());
        xstream.alias("partition", PartitionQosPolicy.class);
        xstream.registerConverter(new PartitionQosPolicyConverter());
        xstream.alias("presentation", PresentationQosPolicy.class);
        xstream.registerConverter(new PresentationQosPolicyConverter());
        xstream.registerConverter(new ProductVersion_tConverter());
        xstream.alias("property", PropertyQosPolicy.class);
        xstream.registerConverter(new PropertyQosPolicyConverter());
        xstream.registerConverter(new ProtocolVersion_tConverter());
        xstream.registerConverter(new PublicationBuiltinTopicDataConverter());
        xstream.registerConverter(new PublisherQosHolderConverter());
        xstream.alias("reliability", ReliabilityQosPolicy.class);
        xstream.registerConverter(new ReliabilityQosPolicyConverter());
        xstream.alias("sample_info", SampleInfo.class);
        xstream.registerConverter(new SampleInfoConverter());
        xstream.alias("service", ServiceQosPolicy.class);
        xstream.registerConverter(new ServiceQosPolicyConverter());
        xstream.registerConverter(new SequenceNumber_tConverter());
        xstream.registerConverter(new StringSeqConverter());
        xstream.registerConverter(new SubscriberQosHolderConverter());
        xstream.registerConverter(new SubscriptionBuiltinTopicDataConverter());
        xstream.registerConverter(new Time_tConverter());
        xstream.registerConverter(new TimeBasedFilterQosPolicyConverter());
        xstream.alias("topic_data", TopicDataQosPolicy.class);
        xstream.registerConverter(new TopicDataQosPolicyConverter());
        xstream.registerConverter(new TransportInfo_tConverter());
        xstream.registerConverter(new TransportInfoSeqConverter());
        xstream.alias("type_consistency",
                TypeConsistencyEnforcementQosPolicy.class);
        xstream.registerConverter(new TypeConsistencyEnforcementQosPolicyConverter());
        xstream.alias("type_code", TypeCode.class);
        xstream.registerConverter(new TypeCodeConverter());
        xstream.alias("type", TypeObject.class);
        xstream.registerConverter(new TypeObjectConverter());
        xstream.registerConverter(new TypeIdConverter());
        xstream.alias("user_data", UserDataQosPolicy.class);
        xstream.registerConverter(new UserDataQosPolicyConverter());
        xstream.registerConverter(new VendorId_tConverter());
        xstream.registerConverter(new ParticipantTrustProtectionInfoConverter());
        xstream.registerConverter(new TrustAlgorithmRequirementsConverter());
        xstream.registerConverter(new ParticipantTrustAlgorithmInfoConverter());
        xstream.registerConverter(new ParticipantTrustSignatureAlgorithmInfoConverter());
        xstream.registerConverter(new ParticipantTrustKeyEstablishmentAlgorithmInfoConverter());
        xstream.registerConverter(new ParticipantTrustInterceptorAlgorithmInfoConverter());
        xstream.registerConverter(new EndpointTrustProtectionInfoConverter());
        xstream.registerConverter(new EndpointTrustAlgorithmInfoConverter());
        xstream.registerConverter(new EndpointTrustInterceptorAlgorithmInfoConverter());
    }

    /**
     * Writes each value as unpadded lower-case hex separated by ", ", with negative ints in 32-bit
     * two's complement: {-1, 10} gives "ffffffff, a", and an empty array gives "".
     */
    public static String intArrayToString(int[] array) {
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            buffer.append(Integer.toHexString(array[i]));
        }
        return buffer.toString();
    }

    /**
     * Parses the output of intArrayToString: null gives null, and an empty or separator-only
     * string gives a zero-length array.
     */
    public static int[] intArrayFromString(String value) {
        if (value == null) {
            return null;
        }
        List<Integer> values = new ArrayList<Integer>();

        // Comma and space are both delimiters, so "1,2", "1, 2" and "1 2" all parse to the same
        // two values.
        StringTokenizer tokenizer = new StringTokenizer(value, ", ");
        long l;
        int index = 0;
        while (tokenizer.hasMoreTokens()) {
            // Parsing as long lets unsigned 32-bit tokens through: "ffffffff" becomes 4294967295,
            // keeps its low 32 bits and casts to -1. A token with a non-hex character or beyond
            // the long range throws NumberFormatException.
            l = Long.parseLong(tokenizer.nextToken(), 16);
            values.add((int) (l & 0x00000000FFFFFFFFl));
        }

        int[] result = new int[values.size()];
        index = 0;
        for (int i : values) {
            result[index++] = i;
        }
        return result;
    }

    /**
     * The LENGTH_UNLIMITED constant is written by name so the XML shows the symbolic value; any
     * other number is written in decimal.
     */
    public static String lengthUnlimitedIntToString(int lengthUnlimited) {
        if (lengthUnlimited == ResourceLimitsQosPolicy.LENGTH_UNLIMITED) {
            return "LENGTH_UNLIMITED";
        } else {
            return String.valueOf(lengthUnlimited);
        }
    }

    public static int lengthUnlimitedStringToInt(String lengthUnlimited) {
        // The match ignores case, so "length_unlimited" is accepted too; any other text must be a
        // decimal int or Integer.parseInt throws NumberFormatException, and a null argument throws
        // NullPointerException.
        if (lengthUnlimited.toUpperCase().equals("LENGTH_UNLIMITED")) {
            return ResourceLimitsQosPolicy.LENGTH_UNLIMITED;
        } else {
            return Integer.parseInt(lengthUnlimited);
        }
    }

    public static String byteArrayToString(byte[] array) {
        return byteArrayToString(array, array.length);
    }

    /**
     * The loop stops at the smaller of size and array.length, so it never reads past the array;
     * three bytes with size 2 write only the first two, and a size of zero or less gives "".
     */
    public static String byteArrayToString(byte[] array, int size) {
        StringBuilder buffer = new StringBuilder();
        int maxSize = Math.min(size, array.length);
        for (int i = 0; i < maxSize; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            buffer.append(byteToString(array[i]));
        }
        return buffer.toString();       
    }

    public static String byteToString(int b) {
        // Masking with 0xFF drops sign extension so that each byte prints as two hex digits: -1
        // becomes "FF" and 10 becomes "0A".
        return String.format("%02X", b & 0x000000FF);
    }

    /**
     * Because of the mask, signed and unsigned inputs print alike.
     */
    public static String unsignedByteToString(int b) {
        return byteToString(b);
    }

    /**
     * Inverse of byteArrayToString with the same comma-and-space splitting; null gives null, and
     * each token goes through byteFromString.
     */
    public static byte[] byteArrayFromString(String value) {
        if (value == null) {
            return null;
        }
        StringTokenizer tokenizer = new StringTokenizer(value, ", ");
        List<Byte> bytes = new ArrayList<Byte>();
        while (tokenizer.hasMoreTokens()) {
            bytes.add(byteFromString(tokenizer.nextToken()));
        }

        byte[] result = new byte[bytes.size()];
        int index = 0;
        for (Byte b : bytes) {
            result[index++] = b;
        }
        return result;
    }

    public static byte byteFromString(String value) {
        // Only the low 8 bits are kept, so "FF" parses to 255 and casts to -1, and "1FF" gives the
        // same byte; non-hex text throws NumberFormatException.
        return (byte) (Integer.parseInt(value, 16) & 0x000000FF);
    }

    /**
     * Same format as byteArrayToString, but reads through getByte, so an empty sequence gives "".
     */
    public static String byteSeqToString(ByteSeq bytes) {
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < bytes.size(); i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            buffer.append(byteToString(bytes.getByte(i)));
        }
        return buffer.toString();
    }

    /**
     * Appends each parsed byte to a new ByteSeq; null gives null, and empty text gives an empty
     * sequence.
     */
    public static ByteSeq byteSeqFromString(String value) {
        if (value == null) {
            return null;
        }
        ByteSeq result = new ByteSeq();
        StringTokenizer tokenizer = new StringTokenizer(value, ", ");
        while (tokenizer.hasMoreTokens()) {
            result.add(byteFromString(tokenizer.nextToken()));
        }
        return result;
    }

    /**
     * One XStream DateConverter with its default formats serves every dateToString and
     * dateFromString call.
     */
    private static final DateConverter dateConverter = new DateConverter();

    public static String dateToString(Date date) {
        return dateConverter.toString(date);
    }

    public static Date dateFromString(String date) {
        // fromString returns Object, hence the cast; text that matches none of the accepted
        // formats makes it throw a ConversionException.
        return (Date) dateConverter.fromString(date);
    }

}
