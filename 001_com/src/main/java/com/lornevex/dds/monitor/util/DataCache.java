package com.lornevex.dds.monitor.util;

import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.SequenceNumber_t;
import com.lornevex.dds.subscription.DataReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This is a wrapper for a GenericDataReader that simplifies the process of 
 * taking data for a given topic.
 * 
 * It maintains a 'cache' of GenericDataReaders that have been created, 
 * keeping one GenericDataReader per domain, topic and type. Typically
 * a user will call setTopicAndType, then one of the key object setter methods, 
 * then finally take the data. This class keeps track of reception sequence 
 * numbers that have been returned, so calls will return only the data that has
 * not been taken on a previous call. This reception sequence number is reset
 * to zero by resetState.
 * 
 * WARNING: methods in this class may return null if there are problems.
 */
public class DataCache
{
    private static final Logger logger = LogManager.getLogger(DataCache.class);
    
    /**
     * Returned by getData when the cache is not ready, so callers always get a list; it is
     * unmodifiable, so callers must not add to it.
     */
    protected static final List<SampleAndSampleInfo> EMPTY_SAMPLE_AND_SAMPLE_INFO_LIST = 
        Collections.unmodifiableList(new ArrayList<SampleAndSampleInfo>());
    
    /**
     * Keep one GenericDataReader for each domain, topic and type
     */
    protected final Map<String,GenericDataReader> dataReaders = new HashMap<String, GenericDataReader>();
    
    /** the current data reader */
    protected GenericDataReader currentDataReader;
    
    /** the current type */
    protected Class<?> currentType;
    
    /** the current topic name */
    protected String currentTopicName;
    
    /** the current DDS domain id */
    protected int currentDomainId;

    /** the current instance handle (used to support taking only new data) */
    protected InstanceHandle_t currentInstanceHandle;
    
    /** 
     * The reception sequence number of the latest sample we have seen for this 
     * instance 
     */
    protected SequenceNumber_t latestSequenceNumber;
    
    /**
     * Construct a new DataCache object.
     */
    public DataCache()
    {
        // Both objects are created once here and later overwritten in place with copy_from, so
        // resetState can restore them without allocating.
        currentInstanceHandle = new InstanceHandle_t();
        latestSequenceNumber = new SequenceNumber_t();
        resetState();
    }
    
    /**
     * Resets all state to default values
     */
    public void resetState()
    {
        currentDataReader = null;
        currentType       = null;
        currentTopicName  = null;
        // Integer.MIN_VALUE marks "no domain set"; validityCheck refuses to take data while it
        // holds this value.
        currentDomainId   = Integer.MIN_VALUE;
        
        currentInstanceHandle.copy_from(InstanceHandle_t.HANDLE_NIL);
        // Back to zero, so the next take returns every sample still held for the instance.
        latestSequenceNumber.copy_from(SequenceNumber_t.SEQUENCE_NUMBER_ZERO);
    }
    
    /**
     * Sets the DDS domain id
     */
    public void setDomainId(int domainId)
    {
        currentDomainId = domainId;
    }
    
    /**
     * Set the current topic and type for this cache.
     * 
     * Note that type is an uninstantiated instance of the type.
     * 
     * @param topicName the topic name
     * @param type the type as an uninstantiated Class object
     */
    public void setTopicAndType(String topicName, Class<?> type)
    {
        currentTopicName  = topicName;
        currentType       = type;
        
        // Dots in the Java class name become "::" to form the DDS type name, e.g. "a.b.Foo"
        // becomes "a::b::Foo". The domain id must already be set, because it is read here.
        DataReader dataReader = DdsInterfaceBean.getInstance().findOrMakeDataReader(
            currentDomainId, 
            currentTopicName, 
            currentType.getName().replaceAll("\\.","::" ));
        
        // Readers are cached by domain id, topic name and type, so a later call with the same
        // topic but a different type or domain gets its own reader.
        String readerKey = currentDomainId + "/" + topicName + "/" + currentType.getName();
        currentDataReader = dataReaders.get(readerKey);
        if(currentDataReader == null)
        {
            try
            {
                // If creation fails the error is only logged and currentDataReader stays null, so
                // validityCheck then fails and the take methods return null or the empty list.
                currentDataReader = new GenericDataReader(dataReader);
                dataReaders.put(readerKey,currentDataReader);
            }
            catch(Exception e)
            {
                logger.error("trouble creating generic data reader",e);
            }
        }
    }
    
    /**
     * Sets the current key object to KeyHolder.
     * @param keyHolder the current key
     */
    public void setKeyObject(Object keyHolder)
    {
        // No validity check is made here, so calling this before setTopicAndType has produced a
        // reader throws NullPointerException.
        currentInstanceHandle = currentDataReader.lookupInstance(keyHolder);
    }
    
    /**
     * Updates the current instance handle by calling lookupInstance
     * once again for this data.
     * @param sampleWithKey a sample holding the key of the instance
     */
    public void updateInstanceHandle(Object sampleWithKey)
    {
        validityCheck();
        // The boolean from validityCheck is ignored, so a null reader still throws here.
        currentInstanceHandle = currentDataReader.lookupInstance(sampleWithKey);
    }

    /**
     * Returns true if the data reader, type, topic and domain id are all set.
     * @return whether data can be taken
     */
    protected boolean validityCheck()
    {
        // Every check runs even after one fails, so all missing settings are logged in one pass.
        boolean validToContinue=true;
        
        if(currentDataReader == null)
        {
            validToContinue = false;
            if(logger.isEnabled(Level.DEBUG))
            {
              logger.debug("current data reader is null");
            }
        }
        
        if(currentType == null)
        {
            validToContinue = false;
            if(logger.isEnabled(Level.DEBUG))
            {
              logger.debug("current type is null");
            }
        }
        
        if(currentTopicName == null)
        {
            validToContinue = false;
            if(logger.isEnabled(Level.DEBUG))
            {
              logger.debug("current topic name is null");
            }
        }
        
        if(currentDomainId == Integer.MIN_VALUE)
        {
            validToContinue = false;
            if(logger.isEnabled(Level.DEBUG))
            {
              logger.debug("current domain id is invalid");
            }
        }
        
        return validToContinue;
    }
    
    /**
     * Returns the newest sample past latestSequenceNumber and moves that mark forward, so a repeat
     * call does not return the same sample. Returns null when the cache is not ready or nothing
     * new has arrived.
     */
    public SampleAndSampleInfo getLatestData()
    {
        if(!validityCheck())
        {
            return null;
        }
        
        SampleAndSampleInfo sampleAndSampleInfo = currentDataReader.getLatestData(currentInstanceHandle,latestSequenceNumber);
        
        if(sampleAndSampleInfo!=null)
        {
            // The value is copied into the existing object rather than stored by reference, so it
            // does not change if the returned sample info is later altered.
            latestSequenceNumber.copy_from(sampleAndSampleInfo.sampleInfo.reception_sequence_number);
        }

        return sampleAndSampleInfo;
    }
    
    /**
     * Returns every sample newer than the mark, or the shared empty list when the cache is not
     * ready.
     */
    public List<SampleAndSampleInfo> getData()
    {
        if(!validityCheck())
        {
            return EMPTY_SAMPLE_AND_SAMPLE_INFO_LIST;
        }
        
        List<SampleAndSampleInfo> sampleAndSampleInfos = currentDataReader.getData(currentInstanceHandle,latestSequenceNumber);
        
        if(sampleAndSampleInfos.size()>0)
        {
            // The mark is taken from the last element, which assumes the reader returns samples in
            // ascending reception order.
            latestSequenceNumber.copy_from(sampleAndSampleInfos.get(sampleAndSampleInfos.size()-1).sampleInfo.reception_sequence_number);
        }
        
        return sampleAndSampleInfos;
    }
}
