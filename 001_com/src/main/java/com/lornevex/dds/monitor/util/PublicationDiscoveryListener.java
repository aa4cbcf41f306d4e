package com.lornevex.dds.monitor.util;

import com.lornevex.dds.infrastructure.RETCODE_NO_DATA;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicData;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicDataDataReader;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.InstanceStateKind;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.subscription.ViewStateKind;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PublicationDiscoveryListener 
extends BaseDiscoveryListener
{
	private static final Logger logger = LogManager.getLogger(PublicationDiscoveryListener.class);

	public void on_data_available(DataReader dataReader)
	{
		PublicationBuiltinTopicDataDataReader pubDataReader = (PublicationBuiltinTopicDataDataReader)dataReader;

		int domainId = dataReader.get_subscriber().get_participant().get_domain_id(); 

		boolean moreData = true;
		// Takes one sample per pass until take_next_sample throws RETCODE_NO_DATA, which clears
		// moreData; any other exception leaves the loop and the method.
		while ( moreData ) {
			try {
				// Take data
				SampleInfo sampleInfo = new SampleInfo();
				PublicationBuiltinTopicData publicationBuiltinTopicData = new PublicationBuiltinTopicData();
				pubDataReader.take_next_sample(publicationBuiltinTopicData, sampleInfo);

				// Notify each of the listeners
				if ( sampleInfo.view_state == ViewStateKind.NEW_VIEW_STATE && 
						sampleInfo.instance_state == InstanceStateKind.ALIVE_INSTANCE_STATE ) {

					// ignore incompatible writers of the monitoring and
					// distributed logger topics
					if ( ! ProductVersionUtils.isCompatibleVersion(publicationBuiltinTopicData.product_version) &&
							RtiTopics.MONITORING_AND_DIST_LOGGER_TOPICS.contains(publicationBuiltinTopicData.topic_name ) ) {

						// Asks the participant to ignore this writer by its instance handle;
						// continue skips the discovery callbacks and moves on to the next sample.
						dataReader.get_subscriber().get_participant().ignore_publication(sampleInfo.instance_handle);
						continue;
					}

					synchronized ( lifecycleListeners ) {
						for ( DdsEntityLifecycleListener listener : lifecycleListeners ) {
							listener.remoteDataWriterDiscovered(this.ddsInterfaceBean,publicationBuiltinTopicData,sampleInfo,domainId);
						}
					}
				}
				else 

					// Notify the listeners of the instance state change
					switch ( sampleInfo.instance_state ) {
					// Reached when a sample is not both new and alive, such as a change to a
					// writer already seen. The disposed and no-writers callbacks receive only the
					// sample info, not the topic data.
					case InstanceStateKind.ALIVE_INSTANCE_STATE:
						synchronized ( lifecycleListeners ) {
							for ( DdsEntityLifecycleListener listener : lifecycleListeners ) {
								listener.remoteDataWriterUpdated(this.ddsInterfaceBean,publicationBuiltinTopicData,sampleInfo,domainId);
							}
						}
						break;

					case InstanceStateKind.NOT_ALIVE_DISPOSED_INSTANCE_STATE:
						synchronized ( lifecycleListeners ) {
							for ( DdsEntityLifecycleListener listener : lifecycleListeners ) {
								listener.remoteDataWriterDisposed(this.ddsInterfaceBean,sampleInfo,domainId);
							}
						}
						break;

					case InstanceStateKind.NOT_ALIVE_NO_WRITERS_INSTANCE_STATE:
						synchronized ( lifecycleListeners ) {
							for ( DdsEntityLifecycleListener listener : lifecycleListeners ) {
								listener.remoteDataWriterUnregistered(this.ddsInterfaceBean,sampleInfo,domainId);
							}
						}
						break;

					// An unrecognized state is only logged, and the loop goes on taking samples.
					default:
						logger.error("unknown instance state kind : " + sampleInfo.instance_state );
					}
			} catch (RETCODE_NO_DATA e) {
				moreData = false;
			}
		}
	}

}
