/*
 * Decodes a UDPv4_WAN Locator_t into its parts and throws IllegalArgumentException for any other
 * locator kind. Byte 0 of the locator address holds flag bits, and these decide whether the UUID
 * section and the public port and address section are read from their fixed offsets. Fields that a
 * flag leaves off are null, or -1 for the port. All fields are set once in the constructor, and
 * flagsToString and toString only format them.
 */
package com.lornevex.tools.dds.utils;

import com.lornevex.dds.infrastructure.Locator_t;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import org.apache.log4j.Logger;

public class Udpv4WanLocator {
    private static final Logger logger = Logger.getLogger(Udpv4WanLocator.class);
    
    public static final int FLAGS_SIZE = 1;
    public static final int FLAGS_OFFSET = 0;
    
    /**
     * Each offset follows on from the previous field, giving flags at byte 0, UUID at bytes 1 to
     * 9, public port at bytes 10 and 11 and public IPv4 address at bytes 12 to 15.
     */
    public static final int UUID_SIZE = 9;
    public static final int UUID_OFFSET = FLAGS_OFFSET + FLAGS_SIZE;
    
    public static final int PUBLIC_PORT_SIZE = 2;
    public static final int PUBLIC_PORT_OFFSET = UUID_OFFSET + UUID_SIZE;
    
    public static final int PUBLIC_ADDRESS_SIZE = 4;
    public static final int PUBLIC_ADDRESS_OFFSET = PUBLIC_PORT_OFFSET + PUBLIC_PORT_SIZE;
    
    /**
     * These are bit indices within byte 0, not masks: BitSet.valueOf maps bit n to (byte >> n) &
     * 1, so a flags byte of 0x03 sets the UUID and public-address bits, and 0x04 sets only the
     * bidirectional bit.
     */
    public static final byte UUID_FLAG = 0x0;
    public static final byte PUBLIC_FLAG = 0x1;
    public static final byte BIDIRECTIONAL_FLAG = 0x2;
    
    private final boolean bidirectional;
    private final boolean usingPublicAddress;
    private final boolean usingUuid;
    private final byte[] uuidAddress;
    
    private final InetAddress publicAddress;
    private final int rtpsPort;
    private final int publicPort;
    
    public Udpv4WanLocator(Locator_t udpv4WanLocator) {
        // 16777217 is the UDPv4_WAN locator kind
        if (udpv4WanLocator.kind != 16777217) {
            throw new IllegalArgumentException("This class can only be used with UDPv4_WAN locators, not kind : " + LocatorUtils.locatorKindToString(udpv4WanLocator.kind));
        }
        
        // Wraps only address byte 0, so the BitSet bit indices line up with the flag constants.
        BitSet flags = BitSet.valueOf(new byte[] { udpv4WanLocator.address[0] });
        usingUuid = flags.get(UUID_FLAG);
        usingPublicAddress = flags.get(PUBLIC_FLAG);
        bidirectional = flags.get(BIDIRECTIONAL_FLAG);
        
        if (usingUuid) {
            // Copies the nine UUID bytes into a new array, and getUuidAddress later returns that
            // same array without copying it.
            uuidAddress = new byte[UUID_SIZE];
            System.arraycopy(udpv4WanLocator.address, UUID_OFFSET, uuidAddress, 0, UUID_SIZE); 
        } else {
            uuidAddress = null;
        }
        
        if (usingPublicAddress) {
            InetAddress inetAddress = null;
            // The four bytes keep their address order, so address bytes 12 to 15 become the IPv4
            // octets in that order. If the lookup fails, the failure is logged and publicAddress
            // stays null.
            byte[] ipv4Address = new byte[4];
            System.arraycopy(udpv4WanLocator.address, PUBLIC_ADDRESS_OFFSET, ipv4Address, 0, 4);
            try {
                inetAddress = InetAddress.getByAddress(ipv4Address);
            } catch (UnknownHostException uhe) {
                logger.info("Trouble resolving UDPv4 WAN locator to an IPv4 address : " + udpv4WanLocator, uhe);
                inetAddress = null;
            }
            publicAddress = inetAddress;

            byte[] publicPortBytes = new byte[PUBLIC_PORT_SIZE];
            System.arraycopy(udpv4WanLocator.address, PUBLIC_PORT_OFFSET, publicPortBytes, 0, PUBLIC_PORT_SIZE);
            
            ByteBuffer wrapped = ByteBuffer.wrap(publicPortBytes);
            // Read big-endian and masked to an unsigned value, 0 to 65535.
            publicPort = wrapped.getShort() & 0xFFFF;
        } else {
            publicAddress = null;
            // -1 lies outside the 0 to 65535 port range and marks that no public port was decoded.
            publicPort = -1;
        }
        
        // The RTPS port comes from the locator's own port field, whatever the flags say.
        rtpsPort = udpv4WanLocator.port;
    }
    
    /**
     * Letters are added in the fixed order B, P, U and joined with "|", so a locator with all
     * three flags prints "B|P|U".
     */
    public String flagsToString() {
        List<String> flags = new ArrayList<>();
        
        if (isBidirectional()) {
            flags.add("B");
        }
        
        if (isUsingPublicAddress()) {
            flags.add("P");
        }
        
        if (isUsingUuid()) {
            flags.add("U");
        }
        
        return StringUtils.collectionToString(flags, "|");
    }
    
    public boolean isBidirectional() {
        return bidirectional;
    }

    public boolean isUsingPublicAddress() {
        return usingPublicAddress;
    }
    
    public boolean isUsingUuid() {
        return usingUuid;
    }

    public byte[] getUuidAddress() {
        return uuidAddress;
    }

    public InetAddress getPublicAddress() {
        return publicAddress;
    }

    public int getRtpsPort() {
        return rtpsPort;
    }

    public int getPublicPort() {
        return publicPort;
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        // Starts with the name of the fixed kind constant instead of reading the locator again,
        // because the constructor accepts only that kind.
        buffer.append(LocatorUtils.locatorKindToString(16777217)).append(": ");
        buffer.append(", flags=").append(flagsToString());

        if (isUsingPublicAddress()) {
            buffer.append(", public address=").append(getPublicAddress().getHostAddress()).append(":").append(getPublicPort());
        }
        
        if (isUsingUuid()) {
            buffer.append(", uuid address=");
            List<String> uuidAddresses = new ArrayList<String>();
            for (byte b : getUuidAddress()) {
                // Masking with 0xFF prints each UUID byte as 0 to 255 instead of a negative signed
                // value, and the bytes are joined with dots.
                uuidAddresses.add(Integer.toString(0xFF & b));
            }
            buffer.append(StringUtils.collectionToString(uuidAddresses, "."));
        }
        
        buffer.append(", RTPS port=").append(getRtpsPort());

        return buffer.toString();
    }
}
