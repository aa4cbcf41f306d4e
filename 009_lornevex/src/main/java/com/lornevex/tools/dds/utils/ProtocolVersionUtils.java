package com.lornevex.tools.dds.utils;

import com.lornevex.dds.infrastructure.ProtocolVersion_t;

import java.util.Comparator;

public class ProtocolVersionUtils {
    
    public static class ProtocolVersion_tComparator implements Comparator<ProtocolVersion_t> {

        @Override
        public int compare(ProtocolVersion_t lhs, ProtocolVersion_t rhs) {
            int result = 0;
            
            // Identity also covers both arguments being null, which compare equal. Null sorts
            // before any version.
            if (lhs == rhs) {
                result = 0;
            }
            else if (lhs == null) {
                result = -1;
            }
            else if (rhs == null) {
                result = 1;
            }
            else if (lhs.major > rhs.major) {
                result = 1;
            }
            else if (lhs.major < rhs.major) {
                result = -1;
            }
            else if (lhs.minor > rhs.minor ) {
                result = 1;
            }
            else if (lhs.minor < rhs.minor) {
                result = -1;
            }
                
            return result;
        }
        
    }
    
    /**
     * This shared instance is stateless, so it can be reused from any thread.
     */
    public static final ProtocolVersion_tComparator comparator = new ProtocolVersion_tComparator();

    
    /**
     * Helper function to create a M.m version string out of a protocol version.
     * @param protocolVersion
     * @return String representation of the protocol version, specifically protocolVersion.major + "." + protocolVersion.minor
     * @throws NullPointerException if the protocol version is null
     */
    public static String protocolVersionToString(ProtocolVersion_t protocolVersion) {
        return protocolVersion.major + "." + protocolVersion.minor;
    }
}
