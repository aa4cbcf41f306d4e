package com.lornevex.dds.monitor.ui;

/**
 * 
 * Top-level components can implement this interface to provide for clearing of
 * data.
 */
public interface Clearable
{
    /**
     * This method tells the implementer to clear everything in its data set.
     */
    void clear();
}
