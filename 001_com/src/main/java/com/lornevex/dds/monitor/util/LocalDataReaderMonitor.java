/*
 * Runs a background thread that, once a second, fetches a data reader's cache, sample-rejected and
 * sample-lost statuses and logs them. The cache counts are logged on every pass, the other two
 * only when new events occurred since the previous poll. Failures to fetch are logged and the loop
 * continues.
 */
package com.lornevex.dds.monitor.util;

import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.DataReaderCacheStatus;
import com.lornevex.dds.subscription.SampleLostStatus;
import com.lornevex.dds.subscription.SampleRejectedStatus;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A daemon thread that periodically logs statistics about a data reader.
 */
public class LocalDataReaderMonitor extends Thread {

    private static final Logger logger = LogManager.getLogger(LocalDataReaderMonitor.class);

    private final DataReader dataReader;

    /**
     * The three status objects are allocated once and refilled in place on each poll.
     */
    private final DataReaderCacheStatus cacheStatus;

    private final SampleRejectedStatus sampleRejectedStatus;

    private final SampleLostStatus sampleLostStatus;

    public LocalDataReaderMonitor(final DataReader _dataReader) {
        // The thread name carries the domain id and topic name, which tells the log lines of
        // several monitors apart.
        super("LocalDataReaderMonitor"
                + " : domain : " + _dataReader.get_subscriber().get_participant().get_domain_id()
                + " : topic : " + _dataReader.get_topicdescription().get_name());
        // As a daemon, the thread does not keep the JVM running once the other threads end.
        setDaemon(true);
        dataReader = _dataReader;
        cacheStatus = new DataReaderCacheStatus();
        sampleRejectedStatus = new SampleRejectedStatus();
        sampleLostStatus = new SampleLostStatus();
    }

    @Override
    public void run() {
        while (true) {
            try {
                dataReader.get_datareader_cache_status(cacheStatus);
                logger.error("cache count : " + cacheStatus.sample_count + " : peak : "
                        + cacheStatus.sample_count_peak);

                dataReader.get_sample_rejected_status(sampleRejectedStatus);
                // total_count_change counts rejections since the status was last read, so each
                // batch is logged once.
                if (sampleRejectedStatus.total_count_change > 0) {
                    logger.error("sample rejected : " + sampleRejectedStatus);
                }

                dataReader.get_sample_lost_status(sampleLostStatus);
                if (sampleLostStatus.total_count_change > 0) {
                    logger.error("sample lost : " + sampleLostStatus);
                }

            } catch (final RETCODE_ERROR _error) {
                logger.warn("trouble getting reader info", _error);
            }

            // An interrupt only ends the current one-second pause; the loop has no exit condition.
            try {
                Thread.sleep(1000);
            } catch (final InterruptedException _e) {
                // do nothing
            }
        }
    }

}
