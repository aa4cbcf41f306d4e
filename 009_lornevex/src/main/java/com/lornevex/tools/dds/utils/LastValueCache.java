package com.lornevex.tools.dds.utils;

import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.subscription.SampleInfo;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

/**
 * Encapsulate caching the last received sample for an instance.
 * 
 * @param <TYPE>
 *            The type of the sample payload type.
 */
public class LastValueCache<TYPE> {

    /**
     * Whether to cache only samples with valid data.
     */
    protected final boolean cacheValidSamplesOnly;

    /**
     * Maps an instance handle (the key) to the last received sample (value)
     * representing the instance state.
     */
    protected final Map<InstanceHandle_t, Pair<TYPE, SampleInfo>> instanceCache;

    /**
     * Create an instance.
     * 
     * @param cacheValidSamplesOnly
     *            Whether to cache only samples with valid data.
     */
    public LastValueCache(boolean cacheValidSamplesOnly) {
        // When true, samples whose valid_data is false are dropped, for example dispose or
        // unregister notifications.
        this.cacheValidSamplesOnly = cacheValidSamplesOnly;
        // A LinkedHashMap keeps instance handles in first-insertion order; replacing an instance's
        // value does not move it.
        this.instanceCache = new LinkedHashMap<>();
    }

    /**
     * Potentially cache the {@code message}. If only valid samples are cached
     * and {@link SampleInfo#valid_data} is {@code false}, the sample will not
     * be added to the cache and no further action will be taken.
     * 
     * If the instance handle associated with the sample had an existing entry in
     * the cache, it will be replaced by {@code message}.
     * 
     * @param message
     *            The sample (payload) to potentially cache.
     * @param sampleInfo
     *            The associated sample info.
     * @return The replaced entry, or {@code null} if there was none or the
     *         sample was not cached.
     */
    public Pair<TYPE, SampleInfo> cache(TYPE message, SampleInfo sampleInfo) {

        // Samples without valid data are still cached when cacheValidSamplesOnly is false,
        // replacing any earlier valid sample for the instance.
        if (!sampleInfo.valid_data && cacheValidSamplesOnly) {
            return null;
        }

        // put() returns the existing entry being replaced or null if
        // there was no existing entry.
        return this.instanceCache.put(InstanceHandleUtils.copy(sampleInfo.instance_handle),
                new ImmutablePair<>(message, sampleInfo));

    }

    /**
     * @return The instance handles known as keys in the cache. The
     *         {@code Set} returned is unmodifiable.
     */
    public Set<InstanceHandle_t> getInstanceHandles() {
        // The returned view is live, so it reflects later additions; iterating it while cache()
        // runs can throw ConcurrentModificationException.
        return Collections.unmodifiableSet(this.instanceCache.keySet());
    }

    /**
     * @param instanceHandle
     *            The instance handle to return the value for.
     * @return The cached value or {@code null} if the instance handle is not
     *         known in the cache.
     */
    public Pair<TYPE, SampleInfo> getLastValue(InstanceHandle_t instanceHandle) {
        // The lookup uses the handle's equals and hashCode; the stored key is a copy taken at
        // cache time.
        return this.instanceCache.get(instanceHandle);
    }

}
