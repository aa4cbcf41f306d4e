package com.lornevex.tools.dds.utils;

import com.lornevex.dds.infrastructure.Locator_t;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Comparator;

import org.apache.log4j.Logger;

/**
 * Constants and utilities for working with locators.
 */
public final class LocatorUtils {

    /**
     * Used to compare two locators.
     */
    private static class Locator_tComparator implements Comparator<Locator_t>, Serializable {

        /**
         * Fixed serial version so a serialized comparator stays readable across rebuilds.
         */
        private static final long serialVersionUID = 7614698724608176822L;

        @Override
        public int compare(Locator_t left, Locator_t right) {
            return compareLocators(left, right);
        }

    }

    private static final Logger logger = Logger.getLogger(LocatorUtils.class);

    /**
     * Locator kind value of the DTLS transport, which has no named constant.
     */
    private static final int REMOVED_LOCATOR_KIND_DTLS = 6;

    /**
     * Locator kind value of the WAN transport, which has no named constant.
     */
    private static final int REMOVED_LOCATOR_KIND_WAN = 7;

    /**
     * The locator comparator field.
     */
    public static final Comparator<Locator_t> Locator_tComparator = new Locator_tComparator();

    /**
     * @param left
     *            The left locator to compare.
     * @param right
     *            The right locator to compare.
     * 
     * @return -1 if {@code left} is essentially less than {@code right}, 1 if
     *         {@code left} is essentially greater than {@code right}, or 0 if
     *         {@code left} if effectively equal to {@code right}.
     */
    public static int compareLocators(Locator_t left, Locator_t right) {

        // Kind is compared first, so locators of different transports never interleave; only the
        // sign of the difference is kept.
        int kindComparison = left.kind - right.kind;
        if (kindComparison != 0) {
            return kindComparison < 0 ? -1 : 1;
        }

        int comparison = 0;
        // Address bytes are compared as signed values and bounded by the left address length, as
        // in the instance-handle compare.
        for (int i = 0; comparison == 0 && i < left.address.length; ++i) {
            if (left.address[i] != right.address[i]) {
                if (left.address[i] < right.address[i]) {
                    comparison = -1;
                } else {
                    comparison = 1;
                }
            }
        }

        if (comparison == 0) {
            // Port is compared only when kind and address are equal.
            int portComparison = (left.port - right.port);
            if (portComparison != 0) {
                comparison = (portComparison) < 0 ? -1 : 1;
            }
        }

        return comparison;
    }

    /**
     * @param locatorKind
     *            A locator kind.
     * 
     * @return The string representation of locatorKind, {@code ?} for unknown.
     */
    public static String locatorKindToString(int locatorKind) {

        String locatorKindString = "";

        switch(locatorKind) {

        case REMOVED_LOCATOR_KIND_DTLS:
            locatorKindString = "DTLS";
            break;
        case REMOVED_LOCATOR_KIND_WAN:
            locatorKindString = "WAN";
            break;
        case 3:
            locatorKindString = "INTRA";
            break;

        case 8:
            locatorKindString = "TCPv4";
            break;
        case 10:
            locatorKindString = "TLSv4_LAN";
            break;
        case 9:
            locatorKindString = "TCPv4_WAN";
            break;
        case 11:
            locatorKindString = "TLSv4_WAN";
            break;

        case 16777216:
            locatorKindString = "SHMEM";
            break;
        case 1:
            locatorKindString = "UDPv4";
            break;
        case 2:
            locatorKindString = "UDPv6";
            break;
        case 16777217:
            locatorKindString = "UDPv4_WAN";
            break;
        case 1000:
            locatorKindString = "RESERVED";
            break;

        default:
            locatorKindString = "?"; // Unknown
            break;

        }

        return locatorKindString;
    }

    /**
     * @param locator
     *            The locator to return the string for.
     * @return The string representation of for {@code locator}.
     */
    public static String locatorToString(Locator_t locator) {

        // UDPv4_WAN locators carry a layout of their own, so their formatting is handed to
        // Udpv4WanLocator.
        if (locator.kind == 16777217) {
            return new Udpv4WanLocator(locator).toString();
        }

        StringBuilder builder = new StringBuilder();

        // First the transport kind of the locator.
        builder.append(locatorKindToString(locator.kind));
        builder.append(": ");

        // 'convert' to InetAddress.
        InetAddress inetAddress = LocatorUtils.locatorToInetAddress(locator);

        // If there was no resolution for an InetAddress representation, then
        // rely on the more manual technique of creating a dotted string
        // representation.
        if (inetAddress == null) {

            // dotted form is 4 for udpv4 and 16 for v6
            int usableAddressLength;

            // Kinds listed here print only the last 4 address bytes; every other kind prints all
            // 16.
            switch (locator.kind) {
            case 1:
            case 8:
            case 9:
            case 10:
            case 11:
                usableAddressLength = 4;
                break;
            default:
                usableAddressLength = 16;
                break;
            }

            boolean first = true;
            // Starts at byte 12 for 4-byte kinds and byte 0 otherwise; 0xff & gives unsigned
            // values, so 0xc0 prints as 192.
            for (int i = 16 - usableAddressLength; i < 16; ++i) {
                builder.append(first ? "" : ".")
                        .append(Integer.toString(0xff & locator.address[i]));
                first = false;
            }

        } else {
            // Append the textual IP address
            builder.append(inetAddress.getHostAddress());
        }

        // Append a field indicating the port that the receiver that is
        // represented by the locator is listening on.
        switch(locator.kind) {

        // Intra-process and reserved kinds print no port.
        case 3:
        case 1000:
            // These locators carry no meaningful port, so none is shown.
            break;

        default:

            builder.append(", RTPS port=").append(locator.port);
            break;
        }

        return builder.toString();
    }

    /**
     * If obtaining an instance of InetAddress is not successful, then null is
     * returned and the dotted string form of the Locator is used instead.
     * 
     * @param locator
     *            The locator to convert to an InetAddress instance.
     * 
     * @return An InetAddress instance representing the locator address.
     */
    private static InetAddress locatorToInetAddress(Locator_t locator) {

        InetAddress inetAddress = null;
        byte[] rawAddress = null;
        int count = 0;

        switch(locator.kind) {

        case 1:
        case 11:
        case 10:
        case 8:
        case 9:
            // For these transports we want to the right most 4 bytes of the
            // address.
            rawAddress = new byte[4];
            // Transfer the rightmost bytes to the rawAddress. The InetAddress
            // representation should be a 4 byte dotted style representation
            // whereas the locator holds a 16 byte address.
            for (int i = 12; i < 16; ++i) {
                // Bytes 12 to 15 hold the IPv4 address inside the 16-byte locator address.
                rawAddress[count++] = locator.address[i];
            }
            break;

        case 2:
        case REMOVED_LOCATOR_KIND_DTLS:
        case REMOVED_LOCATOR_KIND_WAN:
        case 1000:
            // For these transports the full 16 byte address is used.
            rawAddress = new byte[16];
            // Transfer the bytes of the address of the received locator to the
            // raw address, which can be passed to the InetAddress methods to
            // obtain a representation .
            for (int i = 0; i < 16; ++i) {
                rawAddress[count++] = locator.address[i];
            }
            break;

        default:
            // For all other cases, don't even attempt resolution.
            break;
        }

        if (rawAddress != null) {
            try {
                // getByAddress does no name lookup; it only throws when the array length is
                // neither 4 nor 16.
                inetAddress = InetAddress.getByAddress(rawAddress);
            } catch(UnknownHostException e) {
                // Leave the address null so the dotted notation is used.
            }
        }

        return inetAddress;

    }

    /**
     * Given a locator, use built-in functionality to extract the IP address
     * associated with it.
     * 
     * @param locator
     *            A locator.
     * @return The {@link InetAddress} representing the locator.
     */
    public static InetAddress extractAddress(Locator_t locator) {

        InetAddress address = null;

        if (locator.kind == 1) {
            // The last four bytes are the address.
            byte[] ipv4Address = new byte[4];
            // Copies the last four bytes; this assumes a 16-byte address, so bytes 12 to 15.
            System.arraycopy(locator.address,
                    locator.address.length - 4,
                    ipv4Address,
                    0,
                    4);
            try {
                address = InetAddress.getByAddress(ipv4Address);
            } catch(UnknownHostException uhe) {
                logger.info("Trouble resolving locator to an IPv4 address : " + locator,
                        uhe);
                address = null;
            }

        } else if (locator.kind == 16777217) {

            Udpv4WanLocator udpv4WanLocator = new Udpv4WanLocator(locator);

            // UDPv4_WAN locators report their public address, as given by Udpv4WanLocator.
            address = udpv4WanLocator.getPublicAddress();

        } else if (locator.kind == 2) {

            try {
                // The full locator address is passed, so a length other than 16 throws and leads
                // to null.
                address = InetAddress.getByAddress(locator.address);
            } catch(UnknownHostException uhe) {
                logger.info("Trouble resolving locator to an IPv6 address : " + locator,
                        uhe);
                address = null;
            }
        } else
            if (locator.kind == 8
                    || locator.kind == 9
                    || locator.kind == 10
                    || locator.kind == 11) {
            // Byte 8 is 0xFF and byte 9 is not 0xFF if the address is an ipv4
            // address. Bytes 12-15 are the address.
            if (((0xFF & locator.address[8]) == 0xFF)
                    && ((0xFF & locator.address[9]) != 0xFF)) {

                // The TCP and TLS kinds hold IPv4 only under the byte 8 and byte 9 marker checked
                // above; otherwise null is returned.
                byte[] ipv4Address = new byte[4];
                System.arraycopy(locator.address,
                        locator.address.length - 4,
                        ipv4Address,
                        0,
                        4);
                try {
                    address = InetAddress.getByAddress(ipv4Address);
                } catch(UnknownHostException uhe) {
                    logger.info("Trouble resolving locator to an IPv4 address : "
                            + locator,
                            uhe);
                    address = null;
                }
            } else {
                // Not an IPV4 address based locator
                address = null;
            }
        }
        return address;
    }

    /**
     * Hidden constructor of utility class.
     */
    private LocatorUtils() {
    }

}
