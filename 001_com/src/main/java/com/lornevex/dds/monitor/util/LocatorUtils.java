package com.lornevex.dds.monitor.util;

import com.lornevex.dds.infrastructure.Locator_t;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Comparator;

/**
 * Utilities for the Locator_t location structure.
 * 
 */
public final class LocatorUtils {

	/*
	 * Locator kinds for the DTLS and WAN transports
	 */
	private static final int REMOVED_LOCATOR_KIND_DTLS = (6);
	/**
	 * Both kinds are still matched by their numeric value, so received locators that carry them
	 * get a name and an address.
	 */
	private static final int REMOVED_LOCATOR_KIND_WAN = (7);

	/**
	 * Standard {@link Comparator<Locator_t>}.
	 */
	public static final Comparator<Locator_t> Locator_tComparator = new Locator_tComparator();

	/**
	 * Serializable so that sorted collections built with this comparator can be serialized.
	 */
	private static class Locator_tComparator implements
			Comparator<Locator_t>, Serializable {

		private static final long serialVersionUID = -8838365303737756942L;

		@Override
		public int compare(Locator_t l1, Locator_t l2) {
			return compareLocators(l1, l2);
		}
	}

	/**
	 * Compares two Locators.
	 * 
	 * @param l1
	 * @param l2
	 * @return a negative integer, zero, or a positive integer as l1 is less
	 *         than, equal to, or greater than l2.
	 */
	public static int compareLocators(Locator_t l1, Locator_t l2) {
		// Kind
		int comp = l1.kind - l2.kind;
		// The kind difference is folded to -1 or 1; the port difference below is folded the same
		// way.
		if (comp != 0) {
			// Simplify to -1 or 1
			return (comp < 0) ? -1 : 1;
		}
		comp = 0;

		// Check address
		for (int i = 0; comp == 0 && i < l1.address.length; i++) {
			if (l1.address[i] != l2.address[i]) {
				if (l1.address[i] < l2.address[i]) {
					comp = -1;
				} else {
					comp = 1;
				}
			}
		}

		if (comp == 0) {
			// Now port
			comp = l1.port - l2.port;
			if (comp != 0) {
				// Simplify to -1 or 1
				comp = (comp < 0) ? -1 : 1;
			}
		}

		return comp;
	}

	/**
	 * Creates a {@link Locator_t} DDS structure object from a
	 * {@link com.lornevex.dds.tools.monitoring.DDS.Monitoring.Locator_t}.
	 * 
	 * @param monitoringLocator
	 * @return a new {@link Locator_t} DDS structure object
	 */
	public static Locator_t toDdsLocator(
			final com.lornevex.dds.tools.monitoring.DDS.Monitoring.Locator_t monitoringLocator) {
		Locator_t result = new Locator_t();
		result.kind = monitoringLocator.kind;
		result.port = monitoringLocator._port;
		// Copies as many bytes as the DDS address holds, 16 for any address this class reads, and
		// fails if the monitoring address is shorter.
		System.arraycopy(monitoringLocator.address, 0, result.address, 0,
				result.address.length);

		return result;
	}

	/**
	 * Converts the base 10 representation of a location locatorKind to the
	 * associated text.
	 * 
	 * @param locatorKind
	 * @return the text representation of {@code locatorKind}
	 */
	public static String locatorKindToString(final int locatorKind) {
		String result = "";
		switch (locatorKind) {
		// Kinds with no entry map to "?" and never to an empty string.
		case 1000:
			result = "RESERVED";
			break;
		case 1:
			result = "UDPv4";
			break;
		case 8:
			result = "TCPv4";
			break;
		case 9:
			result = "TCPv4_WAN";
			break;
		case 10:
			result = "TLSv4_LAN";
			break;
		case 2:
			result = "UDPv6";
			break;
		case REMOVED_LOCATOR_KIND_DTLS:
			result = "DTLS";
			break;
		case 11:
			result = "TLSv4_WAN";
			break;
		case REMOVED_LOCATOR_KIND_WAN:
			result = "WAN";
			break;
		case 16777216:
			result = "SHMEM";
			break;
		case 3:
			result = "INTRA";
			break;
		default:
			result = "?";
		}

		return result;

}

	/**
	 * Converts the specified location into a string usable for display to a user.
	 * 
	 * @param locator
	 * @return the text representation of {@code locator}
	 */
	public static String locatorToString(final Locator_t locator) {
		StringBuilder result = new StringBuilder();
		result.append(locatorKindToString(locator.kind));
		result.append(": ");

		InetAddress inetAddress = locatorToInetAddress(locator);
		if (inetAddress != null) {
			result.append(inetAddress.getHostAddress());
		} else {
			// Address as per locator kind (if we "know" it)
			int locatorAddressSize = 16;

			// Reached only for kinds with no InetAddress form, or when conversion failed.
			// IPv4-style kinds print the last four bytes; others print all 16 as dotted decimals,
			// for example "0.0.0.0.0.0.0.0.0.0.0.0.10.1.2.3".
			switch (locator.kind) {
			case 1:
			case 8:
			case 9:
			case 10:
			case 11:
				locatorAddressSize = 4;
				break;
			
			default:
				// Stick with all possible bytes
				locatorAddressSize = 16;
			}

			boolean first = true;

			for (int i = 16 - locatorAddressSize; i < 16; i++) {

				// The mask prints each byte as 0 to 255 instead of a negative value such as -1 for
				// 0xff.
				result.append((first) ? "" : ".").append(
						Integer.toString(0xff & locator.address[i]));
				first = false;
			}
		}

		// These kinds leave out ", port: n"; every other kind, unknown ones included, shows the
		// port.
		switch (locator.kind) {
		case 3:
		case 1000:
		case 16777216:
			// Locator does not have a port part
			break;
		default:
			result.append(", port: ");
			result.append(locator.port);
			break;
		}

		return result.toString();
	}

	/**
	 * Returns null for kinds with no IP form, so the caller falls back to printing the raw bytes.
	 */
	private static InetAddress locatorToInetAddress(Locator_t locator) {
		InetAddress result = null;
		byte[] rawAddress = null;
		int idx = 0;

		switch (locator.kind) {
		case 1:
		case 8:
		case 9:
		case 10:
		case 11:
			rawAddress = new byte[4];
			// IPv4 addresses occupy the last four bytes
			for (int i = (16 - rawAddress.length); i < 16; i++) {

				rawAddress[idx++] = locator.address[i];
			}
			break;
		case 2:
		case REMOVED_LOCATOR_KIND_DTLS:
		case REMOVED_LOCATOR_KIND_WAN:
		case 1000:
			rawAddress = new byte[16];
			for (int i = 0; i < 16; i++) {

				rawAddress[idx++] = locator.address[i];
			}
			break;
		default:
			// Unknown
		}

		if (rawAddress != null) {
			try {
				// A 4-byte array gives an IPv4 address and a 16-byte one gives IPv6; the lengths
				// here are always 4 or 16, so the catch is not expected to run.
				result = InetAddress.getByAddress(rawAddress);
			} catch (UnknownHostException e) {
				// Address could not be converted
				// Leaving it at null to flag this
			}
		}

		return result;
	}

	/**
	 * Converts the specified location into a string usable for display to a user.
	 * 
	 * @param locator
	 * @return the text representation of {@code locator}
	 */
	public static String locatorToString(
			final com.lornevex.dds.tools.monitoring.DDS.Monitoring.Locator_t locator) {
		
		return locatorToString(toDdsLocator(locator));
	}

	// Forbid instantiation of utility class
	private LocatorUtils() {
		super();
	}
}
