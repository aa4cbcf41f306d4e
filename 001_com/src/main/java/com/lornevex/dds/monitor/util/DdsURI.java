package com.lornevex.dds.monitor.util;

/**
 * A simple URI class to describe a DDS topic URI.
 */
public class DdsURI
{
    /** the protocol name */
    private final String protocol = "dds";
    
    /** the dds domain id */
    private final int domainId;
    
    /** the dds topic name */
    private final String topicName;
    
    /** the field path */
    private final String fieldPath;
    
    /**
     * Create a new DDS URI
     */
    public DdsURI(int domainId,String topicName, String fieldPath)
    {
        this.domainId  = domainId;
        this.topicName = topicName;
        this.fieldPath = fieldPath;
    }
    
    /**
     * Override equals to support equality based on string representation
     */
    public boolean equals(Object other)
    {
        boolean equal=false;
        
        if(other instanceof DdsURI)
        {
            equal = toString().equals(((DdsURI)other).toString());
        }
        
        return equal;
    }

    /**
     * Override hashCode to support equality based on string representation
     */
    public int hashCode()
    {
        // Matches equals, which keeps hash-based collections consistent.
        return toString().hashCode();
    }
    
    /**
     * Return as a string.
     */
    @Override
    public String toString()
    {
        /*
         dds://domainid/topicName<fieldPath>
         */
        
        return protocol+"://"+domainId+"/"+topicName+fieldPath;
    }

    public String getProtocol()
    {
        return protocol;
    }

    public int getDomainId()
    {
        return domainId;
    }

    public String getTopicName()
    {
        return topicName;
    }
    
    public String getFieldPath()
    {
        return fieldPath;
    }
    
}
