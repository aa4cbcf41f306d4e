/*
 * Defines six log level constants on the shared Enum base, from FATAL_ERROR at 0 to DEBUG at 5,
 * with short names unlike the field names. valueOf maps an ordinal back to its constant, and
 * readResolve uses it so a deserialized level is the existing instance. Unlike the category and
 * facility types, no values iterator is declared here.
 */
package com.lornevex.ndds.config;

import java.io.ObjectStreamException;

/**
 * Levels of log messages.
 */
public final class LogLevel extends com.lornevex.dds.util.Enum
{
    final static long serialVersionUID = 467422813149389669L;
    
    public final static LogLevel 
    NDDS_CONFIG_LOG_LEVEL_FATAL_ERROR = 
        new LogLevel("FATAL_ERROR", 0);

    public final static LogLevel 
    NDDS_CONFIG_LOG_LEVEL_ERROR = 
        new LogLevel("ERROR", 1);

    public final static LogLevel 
    NDDS_CONFIG_LOG_LEVEL_WARNING = 
        new LogLevel("WARNING", 2);

    public final static LogLevel 
    NDDS_CONFIG_LOG_LEVEL_STATUS_LOCAL = 
        new LogLevel("STATUS_LOCAL", 3);

    public final static LogLevel 
    NDDS_CONFIG_LOG_LEVEL_STATUS_REMOTE = 
        new LogLevel("STATUS_REMOTE", 4);

    public final static LogLevel 
    NDDS_CONFIG_LOG_LEVEL_DEBUG = 
        new LogLevel("DEBUG", 5);

    public static LogLevel valueOf(int ord)
    {
        return (LogLevel) findByOrdinal(LogLevel.class, ord);
    }
    
    protected Object readResolve() throws ObjectStreamException
    {
        return LogLevel.valueOf(this._ordinal);
    }
    
    private LogLevel(String name, int ordinal)
    {
        super(name, ordinal);
    }
}
