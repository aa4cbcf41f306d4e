/*
 * Defines four log facility constants on the shared Enum base, with ordinals 1, 10, 22 and 23
 * rather than a contiguous range. valueOf and readResolve look constants up by that ordinal, so
 * deserialization yields the existing instance.
 */
package com.lornevex.ndds.config;

import java.io.ObjectStreamException;
import java.util.Iterator;

/**
 * Facilities that log messages can originate from.
 */
public final class LogFacility extends com.lornevex.dds.util.Enum
{
    final static long serialVersionUID = 9195680321889252363L;
    
    public final static LogFacility 
    NDDS_CONFIG_LOG_FACILITY_USER = 
        new LogFacility("NDDS_CONFIG_LOG_FACILITY_USER", 1);

    public final static LogFacility 
    NDDS_CONFIG_LOG_FACILITY_SECURITY_EVENT = 
        new LogFacility("NDDS_CONFIG_LOG_FACILITY_SECURITY_EVENT", 10);

    public final static LogFacility 
    NDDS_CONFIG_LOG_FACILITY_SERVICE = 
        new LogFacility("NDDS_CONFIG_LOG_FACILITY_SERVICE", 22);

    public final static LogFacility 
    NDDS_CONFIG_LOG_FACILITY_MIDDLEWARE = 
        new LogFacility("NDDS_CONFIG_LOG_FACILITY_MIDDLEWARE", 23);

    public final static Iterator values()
    {
        return values(LogFacility.class);
    }
    
    /**
     * Ordinals between the defined ones, such as 2, match no constant here; the result then
     * depends on findByOrdinal.
     */
    public static LogFacility valueOf(int ord)
    {
        return (LogFacility) findByOrdinal(LogFacility.class, ord);
    }
    
    protected Object readResolve() throws ObjectStreamException
    {
        return LogFacility.valueOf(this._ordinal);
    }
    
    private LogFacility(String name, int ordinal)
    {
        super(name, ordinal);
    }
}
