/*
 * Defines a fixed set of log category constants on the shared Enum base, with ordinals 0 through
 * 8. valueOf maps an ordinal back to its constant through findByOrdinal, and values iterates the
 * constants. readResolve uses valueOf, so a deserialized category is replaced by the matching
 * constant.
 */
package com.lornevex.ndds.config;

import java.io.ObjectStreamException;
import java.util.Iterator;

/**
 * Categories of log messages.
 */
public final class LogCategory extends com.lornevex.dds.util.Enum
{
    final static long serialVersionUID = 4349583085913038961L;
    
    /**
     * Each constant takes a distinct ordinal, which valueOf and readResolve use to find it again.
     */
    public final static LogCategory 
    NDDS_CONFIG_LOG_CATEGORY_PLATFORM = 
        new LogCategory("NDDS_CONFIG_LOG_CATEGORY_PLATFORM", 0);

    public final static LogCategory 
    NDDS_CONFIG_LOG_CATEGORY_COMMUNICATION = 
        new LogCategory("NDDS_CONFIG_LOG_CATEGORY_COMMUNICATION", 1);

    public final static LogCategory 
    NDDS_CONFIG_LOG_CATEGORY_DATABASE = 
        new LogCategory("NDDS_CONFIG_LOG_CATEGORY_DATABASE", 2);

    public final static LogCategory 
    NDDS_CONFIG_LOG_CATEGORY_ENTITIES = 
        new LogCategory("NDDS_CONFIG_LOG_CATEGORY_ENTITIES", 3);

    public final static LogCategory 
    NDDS_CONFIG_LOG_CATEGORY_API = 
        new LogCategory("NDDS_CONFIG_LOG_CATEGORY_API", 4);

    public final static LogCategory 
    NDDS_CONFIG_LOG_CATEGORY_DISCOVERY = 
        new LogCategory("NDDS_CONFIG_LOG_CATEGORY_DISCOVERY", 5);

    public final static LogCategory 
    NDDS_CONFIG_LOG_CATEGORY_SECURITY = 
        new LogCategory("NDDS_CONFIG_LOG_CATEGORY_SECURITY", 6);

    public final static LogCategory 
    NDDS_CONFIG_LOG_CATEGORY_USER = 
        new LogCategory("NDDS_CONFIG_LOG_CATEGORY_USER", 7);

    public final static LogCategory 
    NDDS_CONFIG_LOG_CATEGORY_ALL = 
        new LogCategory("NDDS_CONFIG_LOG_CATEGORY_ALL", 8);
    
    public final static Iterator values()
    {
        return values(LogCategory.class);
    }
    
    public static LogCategory valueOf(int ord)
    {
        return (LogCategory) findByOrdinal(LogCategory.class, ord);
    }
    
    /**
     * Called by Java serialization after an object is read; returning the existing constant keeps
     * identity checks such as == valid for deserialized values.
     */
    protected Object readResolve() throws ObjectStreamException
    {
        return LogCategory.valueOf(this._ordinal);
    }
    
    /**
     * Private, so outside deserialization the constants below are the only instances.
     */
    private LogCategory(String name, int ordinal)
    {
        super(name, ordinal);
    }
}
