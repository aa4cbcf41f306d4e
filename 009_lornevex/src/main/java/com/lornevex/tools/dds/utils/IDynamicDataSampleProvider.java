package com.lornevex.tools.dds.utils;

import com.lornevex.dds.dynamicdata.DynamicData;
import com.lornevex.dds.subscription.SampleInfo;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Encapsulates retrieving samples from a custom source, e.g., a recording file.
 */
public interface IDynamicDataSampleProvider {

    /**
     * Return a sample available from the receiver's custom source.
     * 
     * @return A sample + info pair or {@code null} if no sample is
     *         available from the receiver's custom source.
     */
    Pair<DynamicData, SampleInfo> getSample();

}
