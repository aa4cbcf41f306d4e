/*
 * Drains participant discovery samples from a built-in reader and turns each into events for the
 * lifecycleListeners collection. Non-standard locators and transport info are normalized first.
 * When this reader's own domain is 0 and the sample names another valid non-zero domain, the
 * sample is reported as an active domain. Otherwise new alive instances are reported as
 * discovered, unless they are local participants, which are only logged. All other samples are
 * reported by instance state as disposed, unregistered or updated. Each listener loop holds the
 * collection's lock.
 */
package com.lornevex.dds.monitor.util;

import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicData;
import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicDataDataReader;
import com.lornevex.dds.infrastructure.RETCODE_NO_DATA;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.SampleInfo;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ParticipantDiscoveryListener extends BaseDiscoveryListener {

	private static final Logger logger = LogManager.getLogger(ParticipantDiscoveryListener.class);

	@Override
	public void on_data_available(DataReader dataReader) {
		ParticipantBuiltinTopicDataDataReader participantDataReader = (ParticipantBuiltinTopicDataDataReader) dataReader;
		// This is the domain of the participant that owns the reader, and the value 0 enables
		// active-domain reporting below.
		final int domainId = dataReader.get_subscriber().get_participant().get_domain_id();

		boolean moreData = true;
		// The loop ends only when take_next_sample throws RETCODE_NO_DATA; any other exception
		// escapes the callback.
		while (moreData) {

			try {

				// New objects are created for each sample, so every listener call gets its own
				// data and info instances.
				SampleInfo sampleInfo = new SampleInfo();
				ParticipantBuiltinTopicData participantBuiltinTopicData = new ParticipantBuiltinTopicData();
				participantDataReader.take_next_sample(participantBuiltinTopicData, sampleInfo);
				
				/*
				 * Normalize locators and transport info that use non-standard
				 * transport identifiers
				 */
				if (RtpsUtils.isUsingNonStandardTransportIdentifiers(participantBuiltinTopicData)) {
					
					RtpsUtils.normalizeNonStandardLocators(participantBuiltinTopicData.default_unicast_locators);
					RtpsUtils.normalizeNonStandardLocators(participantBuiltinTopicData.metatraffic_multicast_locators);
					RtpsUtils.normalizeNonStandardLocators(participantBuiltinTopicData.metatraffic_unicast_locators);
					RtpsUtils.normalizeNonStandardTransportInfo(participantBuiltinTopicData.transport_info);
				}
				
				// if the discovered domain is set we assume active (vs.
				// concrete) mode.
				if (sampleInfo.valid_data && (domainId == 0) && DdsInterfaceBean.isValidDomainID(participantBuiltinTopicData.domain_id)
						&& participantBuiltinTopicData.domain_id != 0) {

					// For example, with domainId 0 and a sample for valid domain 5, the listeners
					// get activeDomainDiscovered(5); with domainId 3, the same sample goes to the
					// else branch.
					synchronized (lifecycleListeners) {
						for (DdsEntityLifecycleListener dll : lifecycleListeners) {
							dll.activeDomainDiscovered(participantBuiltinTopicData.domain_id);
						}
					}
				} else {
					// new view state (1) and alive instance state (1)
					if (sampleInfo.view_state == 1 && sampleInfo.instance_state == 1) {
						// check if this a local entity so we don't try to
						// process... 
						if (ddsInterfaceBean.isLocalParticipantKey(participantBuiltinTopicData.key)) {
							logger.error("discoverd a local domain participant : " + BuiltinTopicKeyUtils.builtinKeyToString(participantBuiltinTopicData.key));

						} else {

							synchronized (lifecycleListeners) {
								for (DdsEntityLifecycleListener dll : lifecycleListeners) {
									dll.remoteParticipantDiscovered(ddsInterfaceBean, participantBuiltinTopicData, sampleInfo, domainId);
								}
							}
						}
					} else {

						// instance already known or no longer alive
						switch (sampleInfo.instance_state) {
						case 2: // not alive, disposed
							synchronized (lifecycleListeners) {
								for (DdsEntityLifecycleListener dll : lifecycleListeners) {
									dll.remoteParticipantDisposed(ddsInterfaceBean, sampleInfo, domainId);
								}
							}
							break;
						case 4: // not alive, no writers
							synchronized (lifecycleListeners) {
								for (DdsEntityLifecycleListener dll : lifecycleListeners) {
									dll.remoteParticipantUnregistered(ddsInterfaceBean, sampleInfo, domainId);
								}
							}
							break;
						// Reaching this case means the instance is alive but its view state is not
						// new, so it is reported as an update rather than a discovery.
						case 1: // alive
							synchronized (lifecycleListeners) {
								for (DdsEntityLifecycleListener dll : lifecycleListeners) {
									dll.remoteParticipantUpdated(ddsInterfaceBean, participantBuiltinTopicData, sampleInfo, domainId);
								}
							}
							break;
						default:
							// After an unrecognized instance state is logged, the loop moves on to
							// the next sample.
							logger.error("unknown instance state kind : " + sampleInfo.instance_state);
						}
					}
				}
			} catch (RETCODE_NO_DATA e) {
				// All data has been read
				moreData = false;
			}
		}
	}
}
