package com.lornevex.tools.dds.utils;

import com.lornevex.dds.infrastructure.GUID_t;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.topic.BuiltinTopicKey_t;
import com.lornevex.tools.console.utils.DdsEntityKind;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.Comparator;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A collection of methods for use by our data models.
 * 
 */
public final class BuiltinTopicKeyUtils
{
    /**
     * Static helpers that read, convert, order and invent BuiltinTopicKey_t values, treating
     * value[0] as host id, value[1] as app id and the last value as entity id.
     */
    private static final Logger logger = LogManager.getLogger(BuiltinTopicKeyUtils.class);

    
    /**
     * Index in BuiltinTopicKey_t of the host id.  Must be less than
     * APP_ID_INDEX.
     */
    public static final int HOST_ID_INDEX = 0;
    
    /**
     * Index in BuiltinTopicKey_t of the app id.  Must be greater than
     * HOST_ID_INDEX.
     */
    public static final int APP_ID_INDEX = 1;
    
    /**
     * Used to centralize the logic to sort 'BuiltinTopicKey_t's.  Sorting 
     * happens by using the contents of the BuiltinTopicKey_t objects.
     */
    public static final Comparator<BuiltinTopicKey_t> BuiltinTopicKey_tComparator = new BuiltinTopicKey_tComparator();

    
    /**
     * Separator used in the string representation of a key.
     */
    public static final String KEY_AS_STRING_SEPARATOR = ".";
    
    
    /**
     * the builtin GUID key for a DomainParticipant.
     */
    public static final int DOMAIN_PARTICIPANT_ENTITY_ID = 449;
    
    
    /**
     * The builtin GUID key for a Writer that has a key
     */
    public static final int RTPS_ENTITY_ID_USER_ENTITY_WRITER_WITH_KEY = 2;
    
    /**
     * The builtin GUID key for a Writer without a key
     */
    public static final int RTPS_ENTITY_ID_USER_ENTITY_WRITER_NO_KEY = 3;
    
    /**
     * The builtin GUID key for a Reader that has a key
     */
    public static final int RTPS_ENTITY_ID_USER_ENTITY_READER_WITH_KEY = 7;
    
    /**
     * The builtin GUID key for a Reader without a key.
     */
    public static final int RTPS_ENTITY_ID_USER_ENTITY_READER_NO_KEY = 4;


    
    private BuiltinTopicKeyUtils() {}

    
    /**
     * 
     * @param left
     * @param right
     * @return -1 if left is a lower value in the internal array
     * than right; 0 if the left and right have the same contents; 1 if the
     * left is greater than right.
     */
    public static int compareKeys(BuiltinTopicKey_t left, BuiltinTopicKey_t right)
    {
        int comparison = 0;
        
        // Compares element by element as signed ints, so a word with its top bit set sorts before
        // a word without it. Assumes right is at least as long as left.
        for (int i = 0; comparison == 0 && i < left.value.length; i++)
        {
            if (left.value[i] == right.value[i])
            {
                // Equal words decide nothing, so move on to the next position.
                continue;
            }
            else
            {
                if (left.value[i] < right.value[i])
                {
                    comparison = -1;
                }
                else
                {
                    comparison = 1;
                }
                
                // The loop condition already stops on a nonzero comparison; the break ends it as
                // soon as the order is known.
                break;
            }
        }
        
        return comparison;
    }

    
    /**
     * Transform the key into an InstanceHandle_t.  The resulting
     * InstanceHandle_t will be equivalent to the InstanceHandle_t supplied
     * by the sample info.
     * 
     * @param key must be a valid key for a PUBLICATION_TOPIC_NAME, 
     *        SUBSCRIPTION_TOPIC_NAME, DCPSPublicationMetadata or 
     *        DCPSSubscriptionMetadata topic.
     * 
     * @return instance handle that is equivalent to the supplied key.
     */
    public static InstanceHandle_t builtinKeyToInstanceHandle(BuiltinTopicKey_t key)
    {
        // Key bytes are written straight into the handle's own backing array, which the handle
        // must expose for this to change the handle.
        InstanceHandle_t ih = InstanceHandleUtils.create();
        byte[] rawBytes = ih.get_values_as_byte_arrayI();
        
        keyToBytes(key, rawBytes);
 
        return ih;
    }
    
    
    /**
     * 
     * @param key must be a valid key for a PUBLICATION_TOPIC_NAME, 
     *        SUBSCRIPTION_TOPIC_NAME, DCPSPublicationMetadata or 
     *        DCPSSubscriptionMetadata topic.
     * 
     * @param guid copy of the key represented as a GUID.  Note that if the contents
     *             of the key represent something that is not a GUID, the contents
     *             of the GUID will be replaced including the prefix.
     */
    public static void builtinKeyToGuid(BuiltinTopicKey_t key, GUID_t guid)
    {
        // Overwrites the whole GUID, prefix included, with the key's bytes.
        keyToBytes(key, guid.value);
    }
    
    
    /**
     * Protected implementation method to convert a key into a byte[].  The size
     * of the byte[] must be greater than or equal to the size of the key.
     * 
     * @param key the key to convert; each 32-bit value is written big-endian.
     */
    protected static void keyToBytes(BuiltinTopicKey_t key, byte[] keyAsBytes)
    {
        // Each int fills 4 bytes, most significant first; for example 0x0A000001 gives 0A 00 00
        // 01. The target needs at least 4 * key.value.length bytes or this throws.
        for (int i = 0; i < key.value.length; i++)
        {
            // The >> is signed, but the cast to byte drops the sign-extended upper bits, so the
            // result stays correct.
            keyAsBytes[i * 4 + 0] = (byte) ((key.value[i] & 0xFF000000) >> 24);
            keyAsBytes[i * 4 + 1] = (byte) ((key.value[i] & 0x00FF0000) >> 16);
            keyAsBytes[i * 4 + 2] = (byte) ((key.value[i] & 0x0000FF00) >>  8);
            keyAsBytes[i * 4 + 3] = (byte) ((key.value[i] & 0x000000FF) >>  0);
        }
    }

    
    /**
     * Converts the values into a BuiltinTopicKey_t.
     * 
     * @param rawValues the raw value of the key. Must be at least
     *        16 bytes.
     * @param to an empty BuiltinTopicKey_t that will contain the 
     *        converted value.  If the conversion is successful,
     *        it is up to the caller to interpret the resulting
     *        object as either key or a GUID. 
     *        
     * @return true if the conversion is successful; false, otherwise.
     * if true, to has the result of the conversion.
     */
    public static boolean rawBytesToKey(byte[] rawValues, BuiltinTopicKey_t to)
    {
        // 16 bytes are enough for four ints; if the key holds more words, getInt throws
        // BufferUnderflowException instead of returning false.
        if (rawValues.length < 16)
        {
            logger.error("Not enough bytes to convert to a BuiltinTopicKey_t, found: {}, need at least 16.",
                    rawValues.length);
            return false;
        }
        
        // A fresh ByteBuffer is big-endian, which matches the byte order keyToBytes writes.
        ByteBuffer buffer = ByteBuffer.wrap(rawValues);
        
        for (int i = 0; i < to.value.length; i++)
        {
            to.value[i] = buffer.getInt();
        }
        
        return true;
    }

    
    /**
     * Attempts to interpret the key as an IP address.  An exception can occur if the
     * key cannot be interpreted as a IP address.
     * 
     * @param key key to convert.
     * 
     * @return InetAddress with the best guess as to the host IP address associated with
     * the key.
     * 
     * @throws UnknownHostException The best guess resulted in an invalid IP address.
     */
    public static InetAddress guessInetAddress(BuiltinTopicKey_t key) throws UnknownHostException
    {
        // The host id word is read as an IPv4 address, most significant byte first; 0xC0A80001
        // gives 192.168.0.1.
        int packedInet4Address = key.value[HOST_ID_INDEX];
        
        byte[] unpackedInet4Address = new byte[4];
        
        // >>> and the mask both keep the sign bit from spreading; either alone would do.
        unpackedInet4Address[0] = (byte) ((packedInet4Address & 0xFF000000) >>> 24);
        unpackedInet4Address[1] = (byte) ((packedInet4Address & 0x00FF0000) >> 16);
        unpackedInet4Address[2] = (byte) ((packedInet4Address & 0x0000FF00) >>  8);
        unpackedInet4Address[3] = (byte) ((packedInet4Address & 0x000000FF) >>  0);

        
        return InetAddress.getByAddress(unpackedInet4Address);
    }

    
    /**
     * @param key BuiltinTopicKey_t.
     * 
     * @return the host id portion of the key.  The host id is the first value of the
     * key array.
     */
    public static int getHostId(BuiltinTopicKey_t key)
    {
        return key.value[HOST_ID_INDEX];
    }

    
    /**
     * @param key BuiltinTopicKey_t.
     * 
     * @return best guess at what the host process id of the key.  The process id is 
     * the second value of the key array.
     */
    public static int guessProcessId(BuiltinTopicKey_t key)
    {
        return key.value[APP_ID_INDEX];
    }

    
    /**
     * @param key BuiltinTopicKey_t.
     * 
     * @return Entity instance id from key.  The entity instance id is the third value
     * of the key.
     */
    public static int getInstanceId(BuiltinTopicKey_t key)
    {
        return key.value[2];
    }
    
    
    /**
     * From the key infer what the DomainParticipant key of this Entity is.
     * This method will fail if the instance is not a directly attached 
     * Entity (DomainParticipant, Publisher, Subscriber, Topic, DW, DR).
     * 
     * @param key key of a DomainParticipant, Publisher, Subscriber, Topic,
     * 		  DW, DR.
     * 
     * @return the best guess of the DomainParticipant key
     */
    public static BuiltinTopicKey_t inferParticipantKey(BuiltinTopicKey_t key) 
    {
    	BuiltinTopicKey_t participantKey = new BuiltinTopicKey_t();
    	
    	participantKey.copy_from(key);
    	
    	// Only the last word becomes the participant entity id. The host, app and instance words
    	// are kept, which only gives the right result for entities belonging directly to a
    	// participant.
    	participantKey.value[3] = DOMAIN_PARTICIPANT_ENTITY_ID;
    	
    	return participantKey;
    }
    
    
    /**
     * Same as calling {@link BuiltinTopicKeyUtils#builtinKeyToString(int[])} with 
     * the value of the BuiltinTopicKey_t.
     * 
     * @param builtinKey
     * @return
     */
    public static String builtinKeyToString(BuiltinTopicKey_t builtinKey)
    {
        return builtinKeyToString(builtinKey.value);
    }
    
    /**
     * Produces a string representation of a builtin key, that is, the key
     * of a builtin topic.  An example of which is the key of DomainParticipant
     * topic.   The format of this key is a sequence of 32-bit integer.  Each 32-bit
     * integer is represented by an 8-character hex value and the value is separated
     * by a period.
     * 
     * @param values key of the topic represented in a 32-bit integer array.
     * 
     * @return the string representation.
     */
    public static String builtinKeyToString(int[] values)
    {
        StringBuilder bkString = new StringBuilder();
        
        for (int i = 0; i < values.length; i++)
        {
            bkString.append(i > 0 ? KEY_AS_STRING_SEPARATOR : "");
            // Each word is 8 lowercase hex digits with leading zeros, and negative values show as
            // two's complement, so -1 becomes ffffffff.
            bkString.append(String.format("%08x", values[i]));
        }
        
        return bkString.toString();
    }
    
    
    // Used to generate unique fake GUIDs.
    private static int fakeGuidCounter = 0;
    
    /**
     * Generates a BuiltinTopicKey_t that is not necessarily unique but unlikely to
     * be duplicate of a key that results from a successful discovery.
     * 
     * @param key non-null key to set
     * @param kind DomainParticipant, DataWriter and DataReader get a matching
     * entity id; other kinds only get the fake leading values.
     */
    public static void generateFakeKey(BuiltinTopicKey_t key, DdsEntityKind kind)
    {
        generateFakeKey(key, kind, null, null);
    }
    
    
    /**
     * Generates a BuiltinTopicKey_t that is not necessarily unique but unlikely to
     * be duplicate of a key that results from a successful discovery.
     * 
     * @param key non-null key to set
     * @param kind DomainParticipant, DataWriter and DataReader get a matching
     * entity id; other kinds only get the fake leading values.
     * @param embeddedIpAddress IP address to embed in the fake key
     * @param processId process id to embed in the fake key
     */
    public static void generateFakeKey(BuiltinTopicKey_t key, DdsEntityKind kind, int[] embeddedIpAddress, Integer processId)
    {
        // Generate all values except the last as fake values.
        for (int i = 0; i < key.value.length - 1; i++)
        {
            key.value[i] = fakeGuidCounter++;
        }
                
        switch (kind)
        {
        case DOMAIN_PARTICIPANT:
            // Each octet is expected to be 0 to 255; a larger value overlaps the neighbouring
            // octet after the shift. Arrays not exactly 4 long are ignored and the counter value
            // stays.
            if (embeddedIpAddress != null && embeddedIpAddress.length == 4)
            {
                // Embedded IP address.
                key.value[HOST_ID_INDEX] = embeddedIpAddress[0] << 24 | 
                                            embeddedIpAddress[1] << 16 |
                                            embeddedIpAddress[2] << 8 |
                                            embeddedIpAddress[3];
            }
            
            if (processId != null)
            {
                key.value[APP_ID_INDEX] = processId;
            }
            key.value[key.value.length - 1] = DOMAIN_PARTICIPANT_ENTITY_ID;   
            break;
            
        case DATA_WRITER:
            // Always use WRITE_WITH_KEY.
            key.value[key.value.length - 1] = RTPS_ENTITY_ID_USER_ENTITY_WRITER_WITH_KEY;
            break;
            
        case DATA_READER:
            // Always use READER_WITH_KEY.
            key.value[key.value.length - 1] = RTPS_ENTITY_ID_USER_ENTITY_READER_WITH_KEY;
            break;
            
        // The last word keeps whatever value it had before this call.
        default:
            // Other DDS entity kinds keep only the fake leading values.
            break;
        }
    }
    
    
    /**
     * Used to compare two BuiltinTopicKey_t for ordering.
     */
    private static class BuiltinTopicKey_tComparator implements Comparator<BuiltinTopicKey_t>
    {
        
        /**
         * Follows the signed element order of compareKeys.
         */
        @Override
        public int compare(BuiltinTopicKey_t left, BuiltinTopicKey_t right)
        {
            return BuiltinTopicKeyUtils.compareKeys(left, right);
        }
    }
}
