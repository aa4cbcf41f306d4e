package com.lornevex.dds.monitor.util;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.RTIInstanceHandle;

import com.lornevex.dds.infrastructure.GUID_t;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.topic.BuiltinTopicKey_t;

import java.io.Serializable;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.Comparator;
import java.util.StringTokenizer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class BuiltinTopicKeyUtils {

	private static final Logger logger = LogManager.getLogger(BuiltinTopicKeyUtils.class);

    /**
     * Shared, stateless ordering that compares the key's int words one by one.
     */
    public static final Comparator<BuiltinTopicKey_t> BuiltinTopicKey_tComparator = new BuiltinTopicKey_tComparator();

    private static class BuiltinTopicKey_tComparator implements Comparator<BuiltinTopicKey_t>, Serializable {
    	private static final long serialVersionUID = 2964066014669974497L;

    	/** Method compare. */
    	@Override
    	public int compare(BuiltinTopicKey_t key1, BuiltinTopicKey_t key2) {
    		return compareKeys(key1, key2);
    	}
    }

	/** Field KEY_AS_STRING_SEPARATOR. */
	public static final String KEY_AS_STRING_SEPARATOR = ".";

	/**
	 * Matches A.B.C.449
	 */
	public static final int DOMAIN_PARTICIPANT_ENTITY_ID = 0x000001c1;

	/**
	 * All four words zero; isNil relies on BuiltinTopicKey_t.equals comparing contents.
	 */
	private static final BuiltinTopicKey_t HANDLE_NIL = new BuiltinTopicKey_t();

	static {
		HANDLE_NIL.value[0] = 0;
		HANDLE_NIL.value[1] = 0;
		HANDLE_NIL.value[2] = 0;
		HANDLE_NIL.value[3] = 0;
	}

	public static boolean isNil(BuiltinTopicKey_t key) {
		return HANDLE_NIL.equals(key);
	}

	public static void makeNil(com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_t key) {
		key.value[0] = 0;
		key.value[1] = 0;
		key.value[2] = 0;
		key.value[3] = 0;
	}

	/**
	 * Compare the two keys.
	 * @return = 0 if the keys are equal
	 *         &lt; 0 if key1 &lt; key2
	 *         &gt; 0 if key1 &gt; key2
	 */
	public static int compareKeys(BuiltinTopicKey_t key1, BuiltinTopicKey_t key2) {
		int i = 0;
		int result = 0;

		// Assumes key2.value is at least as long as key1.value. Words compare as signed ints, so
		// 0xffffffff sorts below 0.
		while ((result == 0) && (i < key1.value.length)) {
			if (key1.value[i] != key2.value[i]) {
				if (key1.value[i] < key2.value[i]) {
					result = -1;
				} else {
					result = 1;
				}
			}
			i++;
		}
		return result;
	}

	public static BuiltinTopicKey_t instanceHandleToBuiltinTopicKey(RTIInstanceHandle instanceHandle) {
		return rawBytesToKey(instanceHandle.value);
	}

	public static BuiltinTopicKey_t instanceHandleToBuiltinTopicKey(InstanceHandle_t instanceHandle) {
		return rawBytesToKey(instanceHandle.get_valuesI());
	}

	public static BuiltinTopicKey_t guidToBuiltinTopicKey(GUID_t guid) {
		return rawBytesToKey(guid.value);
	}

    /**
     * rawValues needs at least 4 bytes per key word, 16 for a four-word key. The masks undo sign
     * extension: byte 0x80 shifted left 16 would otherwise set the high bits.
     */
    private static BuiltinTopicKey_t rawBytesToKey(byte[] rawValues) {
		BuiltinTopicKey_t key = new BuiltinTopicKey_t();
		for (int i = 0; i < key.value.length; i++) {
			final int b0 = (rawValues[(i * 4)] << 24) & 0xFF000000;
			final int b1 = (rawValues[(i * 4) + 1] << 16) & 0x00FF0000;
			final int b2 = (rawValues[(i * 4) + 2] << 8) & 0x0000FF00;
			final int b3 = rawValues[(i * 4) + 3] & 0x000000FF;
			key.value[i] = b0 |b1 | b2 | b3;

			if (logger.isDebugEnabled()) {
				// This log reads rawValues[i..i+3], not the bytes at i*4 used above.
				logger.debug(
					  "\nb0 = "         + Integer.toHexString(b0)
					+ "\nrawValues[i] = "      + Integer.toHexString(rawValues[i])
					+ "\nb1 = "         + Integer.toHexString(b1)
					+ "\nrawValues[i+1] = "    + Integer.toHexString(rawValues[i + 1])
					+ "\nb2 = "         + Integer.toHexString(b2)
					+ "\nrawValues[i+2] = "    + Integer.toHexString(rawValues[i + 2])
					+ "\nb3 = "         + Integer.toHexString(b3)
					+ "\nrawValues[i+3] = "    + Integer.toHexString(rawValues[i + 3])
					+ "\nkey.value[i] = "      + Integer.toHexString(key.value[i]));
			}
		}
    	return key;
    }

	/**
	 * The key BuiltinTopicKey_t has a unique characteristic:
	 * the first value of the array is always the InetAddress as int,
	 * then the second value is always a process id.
	 * <BR>
	 * This implies that the host key always has the second value [1] set to 0
	 * this is the key concept. Here in monitoring we use this information
	 * to know the host and the process id
	 */
	public static InetAddress guessInetAddress(BuiltinTopicKey_t key) throws UnknownHostException {
		// Word 0 is unpacked big endian: 0xC0A80001 gives 192.168.0.1.
		int packedInet4Address = key.value[0];
		// convert to byte[]
		byte[] unpackedInet4Address = new byte[4];
		unpackedInet4Address[0] = (byte) ((packedInet4Address & 0xFF000000) >>> 24); // first octet
		unpackedInet4Address[1] = (byte) ((packedInet4Address & 0x00FF0000) >> 16); // second octet
		unpackedInet4Address[2] = (byte) ((packedInet4Address & 0x0000FF00) >> 8); // third octet
		unpackedInet4Address[3] = (byte) ((packedInet4Address & 0x000000FF) >> 0); // fourth octet

		return InetAddress.getByAddress(unpackedInet4Address);
	}

	/**
	 * converts an integer representing an Inet Address into a String
	 *
	 */
	public static String intInetAddressToString(int address) {
		// The result of this call is discarded.
		Integer.toString((address & 0xFF000000) >>> 24);
		// The >>> on the top octet keeps it unsigned: 0xC0000000 gives 192, not -64.
		return Integer.toString((address & 0xFF000000) >>> 24) + "." +
				Integer.toString((address & 0x00FF0000) >> 16) + "." +
				Integer.toString((address & 0x0000FF00) >> 8) + "." +
				Integer.toString((address & 0x000000FF) >> 0);
	}

	/**
	 * The key BuiltinTopicKey_t has a unique characteristic:
	 * the first value of the array is always the InetAddress as int,
	 * then the second value is always a process id.
	 * <BR>
	 * In this monitoring software we use this information to know the
	 * host and the process id.
	 */
	public static int guessProcessId(BuiltinTopicKey_t key) {
		return key.value[1];
	}

	public static BuiltinTopicKey_t inferProcessKey(BuiltinTopicKey_t hostKey, int processId) {
		BuiltinTopicKey_t processKey = new BuiltinTopicKey_t();
		// Words 2 and 3 keep the default of the new key.
		processKey.value[0] = hostKey.value[0]; // same value for the key relative to this host-id
		processKey.value[1] = processId;
		return processKey;
	}

	public static BuiltinTopicKey_t inferProcessKey(BuiltinTopicKey_t key) {
		BuiltinTopicKey_t processKey = new BuiltinTopicKey_t();
		processKey.value[0] = key.value[0]; // same value for the key relative to this host-id
		processKey.value[1] = key.value[1];
		return processKey;
	}

	/**
	 * The key BuiltinTopicKey_t has a unique characteristic:
	 * the first value of the array is always the InetAddress as int,
	 * then the second value is always a process id.
	 * <BR>
	 * In this monitoring software we use this information to know the
	 * host id.
	 */
	public static BuiltinTopicKey_t inferHostKey(BuiltinTopicKey_t key) {
		BuiltinTopicKey_t hostKey = new BuiltinTopicKey_t();
		hostKey.value[0] = key.value[0]; // same value for the key relative to the host-id
		return hostKey;
	}

	public static BuiltinTopicKey_t packedInetAddressToBuiltinTopicKey(int packedAddress) {
		BuiltinTopicKey_t key = new BuiltinTopicKey_t();
		key.value[0] = packedAddress;
		key.value[1] = 0;
		key.value[2] = 0;
		key.value[3] = 0;
		return key;
	}

	/**
	 * Reads only four bytes; an IPv6 address packs its first four octets.
	 */
	public static int inetAddressToInt(InetAddress inetAddress) {
		byte[] address = inetAddress.getAddress();

		// Unsigned value of each octet
		int[] addressAsInts = new int[address.length];
		for (int i = 0; i < address.length; i++) {
			addressAsInts[i] = 0xFF & address[i];
		}

		int packedAddress =
			addressAsInts[0] << 24 |
			addressAsInts[1] << 16 |
			addressAsInts[2] << 8 |
			addressAsInts[3];

		return packedAddress;
	}

	public static BuiltinTopicKey_t inferParticipantKey(BuiltinTopicKey_t key) {
		BuiltinTopicKey_t participantKey = new BuiltinTopicKey_t();
		participantKey.copy_from(key);
		// Keeps the host, process and word 2 and swaps the last word for the participant entity
		// id.
		participantKey.value[3] = DOMAIN_PARTICIPANT_ENTITY_ID;
		return participantKey;
	}

    public static BuiltinTopicKey_t stringToKey(String keyString) {
        BuiltinTopicKey_t key = new BuiltinTopicKey_t();
        StringTokenizer tokenizer = new StringTokenizer(keyString, KEY_AS_STRING_SEPARATOR);
        // Empty tokens are skipped, so "a..b.c.d" counts as 4 tokens.
        if (tokenizer.countTokens() != 4) {
            return null;
        } else {
            for (int i = 0; i < 4; i++) {
            	try {
                	String token = tokenizer.nextToken();
                    // BigInteger accepts values up to 0xffffffff and intValue wraps them to a
                    // signed int, matching keyToString's hex output. A token that fails to parse
                    // logs a warning and leaves that word 0 instead of returning null.
                    key.value[i] = new BigInteger(token, 16).intValue();

				} catch (NumberFormatException nfe) {
					logger.warn("trouble parsing key : " + keyString, nfe);
				}
            }
       }
       return key;
   }

	protected static String keyToString(int[] values) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < values.length; i++) {
			builder.append(i > 0 ? KEY_AS_STRING_SEPARATOR : "");
			builder.append(Integer.toHexString(values[i]));
		}
		return builder.toString();
	}

	public static String builtinKeysToString(Collection<BuiltinTopicKey_t> builtinKeys) {
		StringBuilder builder = new StringBuilder();
		builder.append("\nsize : ").append(builtinKeys.size());
		for (BuiltinTopicKey_t key : builtinKeys) {
			builder.append("\n").append(keyToString(key.value));
		}
		return builder.toString();
	}

	public static String builtinKeyToString(BuiltinTopicKey_t builtinKey) {
		return keyToString(builtinKey.value);
	}

	public static String builtinKeyToString(com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_t builtinKey) {
		return keyToString(builtinKey.value);
	}

	public static BuiltinTopicKey_t toDdsKey(com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_t monitoringKey) {
		BuiltinTopicKey_t key = new BuiltinTopicKey_t();
		System.arraycopy(monitoringKey.value, 0, key.value, 0, key.value.length);
		return key;
	}

	public static com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_t toMonitoringKey(BuiltinTopicKey_t ddsKey) {
		com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_t key = new com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_t();
		System.arraycopy(ddsKey.value, 0, key.value, 0, key.value.length);
		return key;
	}

	public static BuiltinTopicKey_t makeSystemKey() {
		final BuiltinTopicKey_t key = new BuiltinTopicKey_t();
		for (int i = 0; i < key.value.length; i++) {
			// All-ones words mark the system key; no address-based key has them in every word.
			key.value[i] = 0xffffffff;
		}
		return key;
	}

	public static BuiltinTopicKey_t makeDomainKey(int domainId) {
		BuiltinTopicKey_t key = new BuiltinTopicKey_t();
		fillInDomainKey(key.value, domainId);
		return key;
	}

	/**
	 * Word 0 all ones and word 1 set to the domain id, like makeDomainKey.
	 */
	public static BuiltinTopicKey_t makeDomainTopicKey(int domainId, String topicName) {
		BuiltinTopicKey_t key = new BuiltinTopicKey_t();
		fillInDomainKey(key.value, domainId);

		// The int hash sign-extends to long, so the high half is 0xffffffff for a negative hash
		// and 0 otherwise. Word 2 carries only that sign and word 3 the hash.
		long hashCode = topicName.hashCode();
		key.value[2] = (int)((hashCode & 0xFFFFFFFF00000000L) >> 32);
		key.value[3] = (int)((hashCode & 0x00000000FFFFFFFFL));

		return key;
	}

	private static void fillInDomainKey(int[] rawKey, int domainId) {
		rawKey[0] = 0xffffffff;
		rawKey[1] = domainId;
	}

}
