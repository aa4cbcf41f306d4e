/*
 * Command-line debug tool that creates DDS domain participants for the configured domain ids and
 * logs what discovery reports through the DdsInterfaceBean singleton. The constructor fills a
 * fixed set of monitoring topic names and then registers the instance as an entity lifecycle
 * listener, and most callbacks do nothing. When a remote data writer on one of those topics is
 * discovered, a reader is found or made for it, and a listener logs every sample taken from that
 * reader. Discovered remote participants are logged by key, and guessAddress is a standalone
 * helper that turns a packed 32-bit IPv4 value into an InetAddress.
 */
package com.lornevex.dds.monitor.util;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicData;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.publication.DataWriter;
import com.lornevex.dds.publication.Publisher;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicData;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.subscription.Subscriber;
import com.lornevex.dds.subscription.builtin.SubscriptionBuiltinTopicData;
import com.lornevex.dds.topic.Topic;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DebugLogger implements DdsEntityLifecycleListener {
  private static final Logger logger = LogManager.getLogger(DebugLogger.class);
  /**
   * Topic names whose discovered writers get subscribed to and logged; the constructor fills it
   * and later code only reads it.
   */
  private final Set<String> topics = new HashSet<String>();
  /**
   * Command-line options: All collects every option, and initialDomainIds registers itself in All
   * with default "0", which main reads as a comma-separated list.
   */
  private static final class DebugLoggerOptions {
    public final ProgramOptions All = new ProgramOptions();

    public final ProgramOptions.Option
      initialDomainIds = ProgramOptions.Option.makeStringOption(All, "initialDomainIds","0");
  }
  
  public DebugLogger() {
    // The set is filled before the listener registration below, so no discovery callback sees a
    // partial topic set.
    topics.add("rti/dds/monitoring/domainParticipantDescription");
    topics.add("rti/dds/monitoring/publisherDescription");
    topics.add("rti/dds/monitoring/subscriberDescription");
    topics.add("rti/dds/monitoring/dataWriterDescription");
    topics.add("rti/dds/monitoring/dataReaderDescription");
    
    // Registers this object as a lifecycle listener on the shared bean; from here on, discovery
    // events arrive through the callbacks below.
    DdsInterfaceBean.getInstance().addDdsEntityLifecycleListener(this);
  }

  @Override
  public void dataReaderCreated(DdsInterfaceBean ddsInterfaceBean,
      DataReader dataReader) {
  }

  @Override
  public void dataWriterCreated(DdsInterfaceBean ddsInterfaceBean,
      DataWriter dataWriter) {
  }

  @Override
  public void participantCreated(DdsInterfaceBean ddsInterfaceBean,
      DomainParticipant participant) {
  }

  @Override
  public void publisherCreated(DdsInterfaceBean ddsInterfaceBean,
      Publisher publisher) {
  }

  @Override
  public void activeDomainDiscovered(int domainId) {
  }

  @Override
  public void remoteDataReaderDiscovered(DdsInterfaceBean ddsInterfaceBean,
      SubscriptionBuiltinTopicData subscriptionData, SampleInfo sampleInfo,
      int domainId) {
  }

  @Override
  public void remoteDataReaderDisposed(DdsInterfaceBean ddsInterfaceBean,
      SampleInfo sampleInfo, int domainId) {
  }

  @Override
  public void remoteDataReaderUnregistered(DdsInterfaceBean ddsInterfaceBean,
      SampleInfo sampleInfo, int domainId) {
  }

  @Override
  public void remoteDataReaderUpdated(DdsInterfaceBean ddsInterfaceBean,
      SubscriptionBuiltinTopicData subscriptionData, SampleInfo sampleInfo,
      int domainId) {
  }

  @Override
  public void remoteDataWriterDiscovered(DdsInterfaceBean ddsInterfaceBean,
      final PublicationBuiltinTopicData publicationData, SampleInfo sampleInfo,
      int domainId) {
    // Only writers on the listed topics are followed; every other discovered writer is ignored.
    if (topics.contains(publicationData.topic_name)) {
      try {
        // Reuses or creates a reader in the writer's domain with the writer's topic and type
        // names, so the reader matches what the writer publishes.
        final DataReader reader = DdsInterfaceBean.getInstance().findOrMakeDataReader(domainId, 
            publicationData.topic_name, publicationData.type_name);
        final GenericDataReader genericDataReader = new GenericDataReader(reader);
  
        // Each time data is available, the listener takes it through the generic wrapper and logs
        // the topic, instance state and sample for each entry; the status mask constant is passed
        // as given.
        reader.set_listener(new DebugDataReaderListener() {
          @Override
          public void on_data_available(DataReader dataReader) {
            List<SampleAndSampleInfo> sampleAndSampleInfos = genericDataReader.takeData();
            for (final SampleAndSampleInfo sampleAndSampleInfo : sampleAndSampleInfos) {
              logger.info("topic : " + publicationData.topic_name + " : received : " + 
                  sampleAndSampleInfo.sampleInfo.instance_state + sampleAndSampleInfo.sample);
            }
          }
        }, -1073741825);
      }
      catch (Exception e) {
        // Any failure while finding the reader or setting the listener is logged at INFO, and this
        // discovery is then dropped with no retry.
        logger.log(Level.INFO,"trouble subscribing to topic : " + publicationData.topic_name,e);
      }
    }
  }

  /**
   * Unpacks the int most significant byte first: 0x0A000001 yields bytes 10, 0, 0, 1 and so
   * 10.0.0.1. The byte casts keep only the low 8 bits, so the sign extension of >> on negative
   * input has no effect, and a 4-byte array is a legal length for getByAddress.
   */
  public static InetAddress guessAddress(int packedInet4Address) throws UnknownHostException {
    byte[] unpackedInet4Address = new byte[4];
    unpackedInet4Address[0] = (byte) ((packedInet4Address & 0xff000000) >> 24);
    unpackedInet4Address[1] = (byte) ((packedInet4Address & 0x00ff0000) >> 16);
    unpackedInet4Address[2] = (byte) ((packedInet4Address & 0x0000ff00) >>  8);
    unpackedInet4Address[3] = (byte) ((packedInet4Address & 0x000000ff) >>  0);
    return InetAddress.getByAddress(unpackedInet4Address);
  }

  @Override
  public void remoteDataWriterDisposed(DdsInterfaceBean ddsInterfaceBean,
      SampleInfo sampleInfo, int domainId) {
  }

  @Override
  public void remoteDataWriterUnregistered(DdsInterfaceBean ddsInterfaceBean,
      SampleInfo sampleInfo, int domainId) {
  }

  @Override
  public void remoteDataWriterUpdated(DdsInterfaceBean ddsInterfaceBean,
      PublicationBuiltinTopicData publicationData, SampleInfo sampleInfo,
      int domainId) {
  }

  @Override
  public void remoteParticipantDiscovered(DdsInterfaceBean ddsInterfaceBean,
      ParticipantBuiltinTopicData participantData, SampleInfo sampleInfo,
      int domainId) {
    // Logs only the participant key; the rest of the discovery data is not used.
    logger.info("discovered : " + participantData.key);
  }

  @Override
  public void remoteParticipantDisposed(DdsInterfaceBean ddsInterfaceBean,
      SampleInfo sampleInfo, int domainId) {
  }

  @Override
  public void remoteParticipantUnregistered(DdsInterfaceBean ddsInterfaceBean,
      SampleInfo sampleInfo, int domainId) {
  }

  @Override
  public void remoteParticipantUpdated(DdsInterfaceBean ddsInterfaceBean,
      ParticipantBuiltinTopicData participantData, SampleInfo sampleInfo,
      int domainId) {
  }

  @Override
  public void subscriberCreated(DdsInterfaceBean ddsInterfaceBean,
      Subscriber subscriber) {
  }

  @Override
  public void topicCreated(DdsInterfaceBean ddsInterfaceBean, Topic topic) {
  }

  public static void main(String[] args) throws Exception {
    LoggingUtils.setupLog4j();
    final DebugLoggerOptions options = new DebugLoggerOptions();
    try {
      // An unknown option throws IllegalArgumentException, which prints the usage text and exits
      // with status -1 before any DDS entity is made.
      options.All.parseOptions(args);
    } catch (IllegalArgumentException iae) {
      System.err.println("UNKNOWN option: " + iae.getMessage());
      System.err.println("Usage: \n" + options.All.getPrintableDescription());
      System.exit(-1);
    }
    // Created before any participant, so discovery events from the participants made below reach
    // its callbacks.
    new DebugLogger();
    // Splits the option on commas; with the default "0", one participant is made, for domain 0.
    List<String> domainIds = options.initialDomainIds.asStringList(",");
    for (String domainIdString : domainIds) {
      try {
        // Each id is handled on its own: for "0,x,3", participants are made for domains 0 and 3,
        // an error is logged for 'x', and the loop does not stop.
        DdsInterfaceBean.getInstance().findOrMakeDomainParticipant(Integer.parseInt(domainIdString));
      }
      catch (NumberFormatException nfe) {
        logger.error("trouble converting domain id to integer : '" + domainIdString + "'.");
      } catch (RETCODE_ERROR error) {
        logger.error("trouble instantiating domain : '" + domainIdString + "'.");
      }
    }
  }
}
