package com.lornevex.tools.dds.utils;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.domain.DomainParticipantFactory;
import com.lornevex.dds.domain.DomainParticipantFactoryQos;
import com.lornevex.dds.domain.DomainParticipantQos;
import com.lornevex.dds.infrastructure.PropertyQosPolicyHelper;
import com.lornevex.dds.infrastructure.PropertySeq;
import com.lornevex.dds.infrastructure.Property_t;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.infrastructure.RETCODE_PRECONDITION_NOT_MET;
import com.lornevex.dds.infrastructure.ServiceQosPolicyKind;
import com.lornevex.dds.infrastructure.StringSeq;
import com.lornevex.dds.publication.DataWriterQos;
import com.lornevex.dds.publication.Publisher;
import com.lornevex.dds.publication.PublisherQos;
import com.lornevex.dds.subscription.DataReaderQos;
import com.lornevex.dds.subscription.Subscriber;
import com.lornevex.dds.subscription.SubscriberQos;
import com.lornevex.dds.topic.TopicQos;
import com.lornevex.tools.console.utils.XmlUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Utility methods for processing DDS QoS related entities.
 * 
 */
public class QosUtils {

	private static Logger logger = LogManager.getLogger(QosUtils.class);

	public static final String DEFAULT_QOS_LIBRARY_AND_PROFILE_NAME = QosUtils.formatAsString("AdminConsole", "Default");
	public static final String DEFAULT_QOS_LIBRARY_AND_WAN_PROFILE_NAME = QosUtils.formatAsString("AdminConsole", "RealTimeWAN");

    public static final String DDS_ELEMENT_PREFIX = "<dds";
    public static final String DDS_ELEMENT_END_TAG = "</dds>";

    public static final String SEPARATOR = "::";

    public static final String QOS_LIBRARY_ELEMENT_NAME = "qos_library";
    public static final String QOS_LIBRARY_NAME_ATTRIBUTE_NAME = "name";
    public static final String QOS_PROFILE_ELEMENT_NAME = "qos_profile";
    public static final String QOS_PROFILE_NAME_ATTRIBUTE_NAME = "name";

    /**
     * These libraries are skipped by getCurrentlyAvailableQosLibraries(true), so profiles in them
     * are never listed to the user.
     */
    public static final String [] CONNEXT_BUILTIN_QOS_LIBRARY_NAMES = {
        "BuiltinQosLib",
        "BuiltinQosLibExp",
        "BuiltinQosSnippetLib"
    };

    // Marker library/profile names indicating that no real QoS profile was chosen.
    public static final String FAKE_QOS_LIBRARY_NAME = "___FakeQosLibrary___";
    public static final String FAKE_QOS_PROFILE_NAME = "___FakeQosProfile___";

    /**
     * Returns the list of all the QoS profiles currently available, excluding the Connext
     * builtin QoS profiles.
     *
     * This function should be used when getting the list of connection profiles to display to the
     * user since it does not include the internal/builtin Connext profiles which a user should not modify.
     *
     * @return the set of currently available QoS profiles
     */
	public static QosLibraries getCurrentlyAvailableQosLibraries() {
		return getCurrentlyAvailableQosLibraries(true);
	}

    /**
     * Checks whether the given library and profile are the fake marker names.
     *
     * @param libraryName
     * @param profileName
     * @return true if the provided inputs of the qos library and profile are indicating that no value
     *     was actually set for them
     */
    public static boolean isFakeQosLibraryAndProfile(String libraryName, String profileName) {
        // Both names must match; a real library paired with the fake profile name, or the reverse,
        // is treated as a real selection. Null inputs return false.
        if (FAKE_QOS_LIBRARY_NAME.equals(libraryName) && FAKE_QOS_PROFILE_NAME.equals(profileName)) {
            return true;
        }
        return false;
    }

	/**
	 * Returns the list of availability QoS profiles.
	 * 
     * @param ignoreBuiltInQoSProfiles if <code>true</code> then any Connext internal/builtin QoS profiles will not be
     * returned
	 * @return the set of currently available QoS profiles
	 */
	public static QosLibraries getCurrentlyAvailableQosLibraries(boolean ignoreBuiltInQoSProfiles) {
	    QosLibraries qosLibraries = new QosLibraries();
	    
	    // Stays empty when builtin libraries are wanted, so the contains check below never skips
	    // anything.
	    Set<String> ignoredLibraries = new HashSet<>();
	    if (ignoreBuiltInQoSProfiles) {
    	    for (String library : CONNEXT_BUILTIN_QOS_LIBRARY_NAMES) {
    	    	ignoredLibraries.add(library);
            }
	    }
        
        StringSeq libraries = new StringSeq();
        // On failure the error is only logged and the sequence stays as filled so far, possibly
        // empty, so the caller gets fewer or no libraries rather than an exception.
        try {
            DomainParticipantFactory.get_instance().get_qos_profile_libraries(libraries);
        } catch (RETCODE_ERROR error) {
            logger.error("trouble getting the QoS profiles and libraries", error);
        }

        for (int i=0; i < libraries.size(); i++) {
            String libraryName = (String) libraries.get(i);
            if (ignoredLibraries.contains(libraryName)) {
                continue;
            }

            StringSeq profiles = new StringSeq();
            DomainParticipantFactory.get_instance().get_qos_profiles(profiles, libraryName);

            for (int j=0; j < profiles.size(); j++) {
                String profileName = (String) profiles.get(j);
                
                // The AdminConsole BaseProfile is never listed, even when builtin libraries are
                // requested.
                if (libraryName.equals("AdminConsole") && 
                    profileName.equals("BaseProfile")) {
                    continue;
                }
        
                // A library with no profiles adds nothing, so it does not appear in the result.
                qosLibraries.addQosLibraryAndProfile(libraryName, profileName);
            }
        }
        
        return qosLibraries;
    }

	/**
	 * Parses out the QoS libraries and profiles from a standalone QoS file.
	 * 
     * @param qosFile is the the QoS file to parse
     * @return the QoS profiles contained in the specified file
	 */
	public static QosLibraries getQosProfilesFromFile(File qosFile) {
	    QosLibraries qosLibraries = new QosLibraries();
     
	    // don't try and parse the file if it doesn't exist
	    if (!qosFile.exists()) {
		    return qosLibraries;
		}
	    
        DocumentBuilder documentBuilder = XmlUtils.getDocumentBuilder();
	    
	    // if you couldn't get a DocumentBuilder then return an empty set of QoS profiles
        if (documentBuilder == null) {
            return qosLibraries;
        }
        
        try {
            Document document = documentBuilder.parse(qosFile);
            
            Element documentElement = document.getDocumentElement();
            // getElementsByTagName searches all descendants, so qos_library elements nested
            // anywhere under the root are found, not only direct children.
            NodeList qosLibraryNodes = documentElement.getElementsByTagName(QOS_LIBRARY_ELEMENT_NAME);
            for (int j=0; j < qosLibraryNodes.getLength(); j++) {
                Element libraryNode = (Element) qosLibraryNodes.item(j);
                // getAttribute returns an empty string, not null, when the name attribute is
                // absent, so unnamed libraries and profiles are added under an empty name.
                String libraryName = libraryNode.getAttribute(QOS_LIBRARY_NAME_ATTRIBUTE_NAME);

                NodeList qosProfileNodes = libraryNode.getElementsByTagName(QOS_PROFILE_ELEMENT_NAME);
                for (int k=0; k < qosProfileNodes.getLength(); k++) {
                    Element profileNode = (Element) qosProfileNodes.item(k);
                    String profileName = profileNode.getAttribute(QOS_PROFILE_NAME_ATTRIBUTE_NAME);
                        
                    qosLibraries.addQosLibraryAndProfile(libraryName, profileName);
                }
            }
        } catch (IOException ioe) {
            logger.error("trouble parsing out QoS file : " + qosFile, ioe);
        } catch (SAXException saxe) {
            logger.error("trouble parsing out QoS file : " + qosFile, saxe);
        }
        
        return qosLibraries;
	}

	/**
	 * Makes the QoS profiles from the <code>InputStream</code> currently available.
	 * 
	 * @param qosStream is stream of XML data
	 * @return <code>true</code> if successful, <code>false</code> otherwise
	 */
	public static boolean makeQosAvailable(InputStream qosStream) {
	    // Only checked when assertions are enabled; otherwise a null stream fails at the
	    // InputStreamReader below.
	    assert (qosStream != null) : "QoS stream cannot be null";
        
	    DomainParticipantFactoryQos dpfQos = new DomainParticipantFactoryQos();
	    // The factory's current string profiles are read so new content is appended to them, not
	    // replacing what is already loaded.
	    DomainParticipantFactory.get_instance().get_qos(dpfQos);
	    
	    boolean ddsStartTagFound = false;
	    boolean ddsEndTagFound = false;

	    // remove the closing dds tag so further content can be appended, or open a new dds element
	    {
		    // Existing profile text already ends with a closing dds tag; removing the last entry
		    // that contains it reopens the element so the stream's content lands inside it. Only
		    // the last matching entry is removed, and the whole entry goes, not just the tag.
		    if (dpfQos.profile.string_profile.size() > 0) {
		        @SuppressWarnings("rawtypes")
		        ListIterator i = dpfQos.profile.string_profile.listIterator(dpfQos.profile.string_profile.size());
		        
		        while (i.hasPrevious()) {
		            Object entry = i.previous();
		            if (entry.toString().contains(DDS_ELEMENT_END_TAG)) {
		                i.remove();
		                break;
		            }
		        }
		    } else {
		        // With no existing profile text, a fresh root element is opened; the closing tag
		        // is added after the stream is copied.
		        dpfQos.profile.string_profile.add("<dds>");
		    }
	    }
        
        // Uses the platform default charset.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(qosStream));
        try {
            String line =  null;
            
            while ((line = bufferedReader.readLine()) != null) {
                // Lines before the first line containing "<dds" are dropped, which skips any XML
                // declaration or leading comments.
                if (!ddsStartTagFound) {
                    ddsStartTagFound = line.contains(DDS_ELEMENT_PREFIX);
                }

                
                // The line that completes the dds start tag (the first line containing ">" once
                // the start was seen) is also dropped, since a root element is already open. A
                // start tag split across lines is skipped whole. Any line containing the closing
                // dds tag is never copied, even if it also holds other content.
                if (ddsStartTagFound && !ddsEndTagFound) {
                    ddsEndTagFound = line.contains(">");
                } else if (ddsStartTagFound && ddsEndTagFound && !line.contains(DDS_ELEMENT_END_TAG)) {
                    dpfQos.profile.string_profile.add(line);
                }
            }
            
            // Closes the root element whether or not the stream contained a dds element; a stream
            // without one contributes no lines but still leaves a well-formed wrapper.
            dpfQos.profile.string_profile.add(DDS_ELEMENT_END_TAG);
            // set_qos is where the accumulated XML is parsed; a rejected document lands in the
            // RETCODE_ERROR handler and the factory keeps its previous QoS.
            DomainParticipantFactory.get_instance().set_qos(dpfQos);
            return true;
        } catch (RETCODE_ERROR error) {
            logger.error("unable to make QoS profiles available from stream", new Exception());

            // The full profile text that was rejected is logged, one entry per line, to help
            // locate the bad XML.
            StringBuilder buffer = new StringBuilder();
            for (int i = 0; i < dpfQos.profile.string_profile.size(); i++) { 
                buffer.append('\n').append(dpfQos.profile.string_profile.get(i));
            }
            
            logger.error("Failed QoS:\n" + buffer + "\n");
            
        } catch (IOException ioe) {
            logger.error("unable to make QoS profiles available from stream", ioe);
        }
        
	    return false; 
	}
	
	/**
	 * Formats a DDS QoS library and profile combination.
	 * 
	 * @param library is the QoS library
	 * @param profile is the QoS profile
	 * @return a formatted string specifying the QoS library and profile
	 */
	public static String formatAsString(String library, String profile) {
		// Example: ("AdminConsole", "Default") gives "AdminConsole::Default".
		return library + SEPARATOR + profile;
	}
	
	/**
	 * Get the DDS {@link DomainParticipantQos} from the specified DDS profile.  If the profile, or settings within 
	 * that profile cannot be found the default participant QoS is used.
	 * 
	 * @param qosLibrary the QoS library the QoS profile resides in
	 * @param qosProfile the name of the QoS profile to use
	 * 
	 * @return a valid {@link DomainParticipantQos}
	 */
	public static DomainParticipantQos getDomainParticipantQos(String qosLibrary, String qosProfile) {
	    assert qosLibrary != null : "QoS library cannot be null";
	    assert qosProfile != null : "QoS profile cannot be null";
	    
		DomainParticipantQos participantQos = new DomainParticipantQos();
		try {
			DomainParticipantFactory.get_instance().get_participant_qos_from_profile(participantQos, qosLibrary,
					qosProfile);
		} catch (RETCODE_ERROR error) {
            // Falls back to the factory's default participant QoS so a usable value is still
            // returned.
            logger.error("Failed to get DomainParticipantQos for profile: {} and library: {}", qosLibrary, qosProfile);
            
			// try and get the default QoS profile
		    DomainParticipantFactory.get_instance().get_default_participant_qos(participantQos);
		}
		
		// Set after either path, so the returned QoS always marks the participant as an Admin
		// Console service, overriding the profile's value.
		participantQos.service.kind = ServiceQosPolicyKind.ADMIN_CONSOLE_SERVICE_QOS;
		
		return participantQos;
	}
	
	/**
	 * Returns the default DDS DomainParticipant QoS settings.
	 * 
	 * @return the default DDS DomainParticipant QoS settings
	 */
	public static DomainParticipantQos getDefaultDomainParticipantQos() {
		DomainParticipantQos participantQos = new DomainParticipantQos();
		DomainParticipantFactory.get_instance().get_default_participant_qos(participantQos);
		return participantQos;
	}

	/**
	 * Get the DDS {@link TopicQos} from the specified DDS profile.  If the profile, or settings within that profile 
	 * cannot be found the error is logged.
	 * 
	 * @param qosLibrary the QoS library the QoS profile resides in
	 * @param qosProfile the name of the QoS profile to use
	 * @param topicName the name of the DDS topic apply any fine grained topic QoS settings for
	 * 
	 * @return a valid {@link TopicQos}
	 */
	public static TopicQos getTopicQos(String qosLibrary, String qosProfile, String topicName) {
	    return getTopicQos(null /*participant*/,qosLibrary,qosProfile,topicName);
	}
	
    /**
     * Get the DDS {@link TopicQos} from the specified DDS profile.  If the profile, or settings within that profile 
     * cannot be found the error is logged.
     * 
     * @param participant if specified, will return participants default QoS settings if there are any library/profile 
     * values, otherwise if null is specified no default values will be returned on errors
     * @param qosLibrary the QoS library the QoS profile resides in
     * @param qosProfile the name of the QoS profile to use
     * @param topicName the name of the DDS topic apply any fine grained topic QoS settings for
     * 
     * @return a valid {@link TopicQos}
     */
    public static TopicQos getTopicQos(DomainParticipant participant, String qosLibrary, String qosProfile, String topicName) {
        assert qosLibrary != null : "QoS library cannot be null";
        assert qosProfile != null : "QoS profile cannot be null";
        
        TopicQos topicQos = new TopicQos();
        try {
            
            // With a topic name, topic filters inside the profile are applied; without one, only
            // the profile's general topic QoS is used.
            if (topicName != null) {
                DomainParticipantFactory.get_instance().get_topic_qos_from_profile_w_topic_name(topicQos, qosLibrary, qosProfile, topicName);
            } else {
                DomainParticipantFactory.get_instance().get_topic_qos_from_profile(topicQos, qosLibrary, qosProfile);
            }
        } catch (RETCODE_ERROR error) {
            logger.error("Failed to get TopicQos for profile: {} and library: {}", qosLibrary, qosProfile);

            // Without a participant the QoS keeps whatever state the failed lookup left, starting
            // from a freshly constructed TopicQos.
            if (participant != null) {
                participant.get_default_topic_qos(topicQos);
            }
        }

        return topicQos;
    }

	/**
	 * Get the DDS {@link SubscriberQos} from the specified DDS profile.  If the profile, or settings within that profile 
	 * cannot be found the error is logged.
	 * 
	 * @param qosLibrary the QoS library the QoS profile resides in
	 * @param qosProfile the name of the QoS profile to use
	 * 
	 * @return a valid {@link SubscriberQos}
	 */
	public static SubscriberQos getSubscriberQos(String qosLibrary, String qosProfile) {
	    return getSubscriberQos(null/*participant*/,qosLibrary,qosProfile);
	}
	
	/**
	 * Get the DDS {@link SubscriberQos} from the specified DDS profile.  If the profile, or settings within that profile 
	 * cannot be found the error is logged.
	 * 
     * @param participant if specified, will return participants default QoS settings if there are any library/profile 
     * values, otherwise if null is specified no default values will be returned on errors
	 * @param qosLibrary the QoS library the QoS profile resides in
	 * @param qosProfile the name of the QoS profile to use
	 * 
	 * @return a valid {@link SubscriberQos}
	 */
    public static SubscriberQos getSubscriberQos(DomainParticipant participant, String qosLibrary, String qosProfile) {
        assert qosLibrary != null : "QoS library cannot be null";
        assert qosProfile != null : "QoS profile cannot be null";
        
        SubscriberQos subscriberQos = new SubscriberQos();
        try {
            DomainParticipantFactory.get_instance().get_subscriber_qos_from_profile(subscriberQos, qosLibrary, qosProfile);
        } catch (RETCODE_ERROR error) {
            logger.error("Failed to get SubscriberQos for profile: {} and library: {}", qosLibrary, qosProfile);

            if (participant != null) {
                participant.get_default_subscriber_qos(subscriberQos);
            }        }

        return subscriberQos;
    }

	/**
	 * Get the DDS {@link DataReaderQos} from the specified DDS profile.  If the profile, or settings within that profile 
	 * cannot be found the error is logged.
	 * 
	 * @param qosLibrary the QoS library the QoS profile resides in
	 * @param qosProfile the name of the QoS profile to use
     * @param topicName the name of the DDS topic apply any fine grained topic QoS settings for
	 * 
	 * @return a valid {@link DataReaderQos}
	 */
	public static DataReaderQos getDataReaderQos(String qosLibrary, String qosProfile, String topicName) {
	    return getDataReaderQos(null /*subscriber*/,qosLibrary,qosProfile, topicName);
	}

	/**
	 * Get the DDS {@link DataReaderQos} from the specified DDS profile.  If the profile, or settings within that profile 
	 * cannot be found the error is logged.
	 * 
     * @param subscriber if specified, will return participants default QoS settings if there are any library/profile 
     * values, otherwise if null is specified no default values will be returned on errors
	 * @param qosLibrary the QoS library the QoS profile resides in
	 * @param qosProfile the name of the QoS profile to use
     * @param topicName the name of the DDS topic apply any fine grained topic QoS settings for
	 * 
	 * @return a valid {@link DataReaderQos}
	 */
    public static DataReaderQos getDataReaderQos(Subscriber subscriber, String qosLibrary, String qosProfile, String topicName) {
        assert qosLibrary != null : "QoS library cannot be null";
        assert qosProfile != null : "QoS profile cannot be null";
        
        DataReaderQos dataReaderQos = new DataReaderQos();
        try {
            
            if (topicName != null) {
                DomainParticipantFactory.get_instance().get_datareader_qos_from_profile_w_topic_name(dataReaderQos, qosLibrary, qosProfile, topicName);
            } else {
                DomainParticipantFactory.get_instance().get_datareader_qos_from_profile(dataReaderQos, qosLibrary, qosProfile);
            }
        } catch (RETCODE_ERROR error) {
            logger.error("Failed to get DataReaderQos for profile: {} and library: {}", qosLibrary, qosProfile);
            
            if (subscriber != null) {
                subscriber.get_default_datareader_qos(dataReaderQos);
            }        }

        // Always overrides the service kind, as for participants; the same holds for data writers
        // below.
        dataReaderQos.service.kind = ServiceQosPolicyKind.ADMIN_CONSOLE_SERVICE_QOS;

        return dataReaderQos;
    }

    /**
	 * Get the DDS {@link PublisherQos} from the specified DDS profile.  If the profile, or settings within that profile 
	 * cannot be found the error is logged.
	 * 
	 * @param qosLibrary the QoS library the QoS profile resides in
	 * @param qosProfile the name of the QoS profile to use
	 * 
	 * @return a valid {@link PublisherQos}
	 */
    public static PublisherQos getPublisherQos(String qosLibrary, String qosProfile) {
    	return getPublisherQos(null /*participant*/,qosLibrary,qosProfile);
    }
    
    /**
     * Get the DDS {@link PublisherQos} from the specified DDS profile.  If the profile, or settings within 
     * that profile cannot be found the error is logged.
     * 
     * @param participant if specified, will return participants default QoS settings if there are any library/profile 
     * values, otherwise if null is specified no default values will be returned on errors
     * @param qosLibrary the QoS library the QoS profile resides in
     * @param qosProfile the name of the QoS profile to use
     * 
     * @return a valid {@link PublisherQos}
     */
    public static PublisherQos getPublisherQos(DomainParticipant participant, String qosLibrary, String qosProfile) {
        assert qosLibrary != null : "QoS library cannot be null";
        assert qosProfile != null : "QoS profile cannot be null";
        
        PublisherQos publisherQos = new PublisherQos();
        try {
            DomainParticipantFactory.get_instance().get_publisher_qos_from_profile(publisherQos, qosLibrary, qosProfile);
        } catch (RETCODE_ERROR error) {
            logger.error("Failed to get PublisherQos for profile: {} and library: {}", qosLibrary, qosProfile);
            
            if (participant != null) {
                participant.get_default_publisher_qos(publisherQos);
            }

        }
        return publisherQos;
    }

    /**
     * Get the DDS {@link DataWriterQos} from the specified DDS profile.  If the profile, or settings within that 
     * profile cannot be found the error is logged.
     * 
     * @param qosLibrary the QoS library the QoS profile resides in
     * @param qosProfile the name of the QoS profile to use
     * @param topicName the name of the DDS topic apply any fine grained topic QoS settings for
     * 
     * @return a valid {@link DataWriterQos}
     */
    public static DataWriterQos getDataWriterQos(String qosLibrary, String qosProfile, String topicName) {
    	return getDataWriterQos(null/*publisher*/,qosLibrary,qosProfile, topicName);
    }

    /**
     * Get the DDS {@link DataWriterQos} from the specified DDS profile.  If the profile, or settings within that 
     * profile cannot be found the error is logged.
     * 
     * @param publisher if specified, will return participants default QoS settings if there are any library/profile 
     * values, otherwise if null is specified no default values will be returned on errors
     * @param qosLibrary the QoS library the QoS profile resides in
     * @param qosProfile the name of the QoS profile to use
     * @param topicName the name of the DDS topic apply any fine grained topic QoS settings for
     * 
     * @return a valid {@link DataWriterQos}
     */
    public static DataWriterQos getDataWriterQos(Publisher publisher, String qosLibrary, String qosProfile, String topicName) {
        assert qosLibrary != null : "QoS library cannot be null";
        assert qosProfile != null : "QoS profile cannot be null";
        
        DataWriterQos dataWriterQos = new DataWriterQos();
        try {
            
            if (topicName != null) {
                DomainParticipantFactory.get_instance().get_datawriter_qos_from_profile_w_topic_name(dataWriterQos, qosLibrary, qosProfile, topicName);
            } else {
                DomainParticipantFactory.get_instance().get_datawriter_qos_from_profile(dataWriterQos, qosLibrary, qosProfile);
            }
        } catch (RETCODE_ERROR error) {
            logger.error("Failed to get DataWriterQoS for profile: {} and library: {}", qosLibrary, qosProfile);
            
            if (publisher != null) {
                publisher.get_default_datawriter_qos(dataWriterQos);
            }
        }
        
        dataWriterQos.service.kind = ServiceQosPolicyKind.ADMIN_CONSOLE_SERVICE_QOS;
        
        return dataWriterQos;
    }
    
    /**
     * If the provided {@link DomainParticipantQos} contains an internal license string property in it,
     * then it will be removed.
     *
     * @param participantQos will be edited in-place
     */
    public static void removeLicenseProperty(DomainParticipantQos participantQos) {
        // remove_property signals an absent property with RETCODE_PRECONDITION_NOT_MET, so that
        // case is ignored and the call always succeeds for a missing key.
        try {
            PropertyQosPolicyHelper.remove_property(participantQos.property, "dds.license.internal_license_string");
        } catch (RETCODE_PRECONDITION_NOT_MET not_met) {
            // property not present, nothing to remove
        }
    }

    /**
     * If the provided {@link DomainParticipantQos} contains any property that is prefixed with "dds.sys_info"
     * then it will be replaced by the copy from the defaults from the factory.
     *
     * @param participantQos will be edited in-place
     */
    public static void replaceDdsSysInfoProperties(DomainParticipantQos participantQos) {
        DomainParticipantQos defaultParticipantQos = new DomainParticipantQos();
        DomainParticipantFactory.get_instance().get_default_participant_qos(defaultParticipantQos);

        // Iterates the factory defaults rather than the target, so only dds.sys_info properties
        // the defaults have are written; ones only in participantQos stay as they are.
        for (int i = 0; i < defaultParticipantQos.property.value.size(); i++) {
            Property_t prop = (Property_t) defaultParticipantQos.property.value.get(i);
            if (prop.name.startsWith("dds.sys_info.")) {
                Property_t originalValue = PropertyQosPolicyHelper.lookup_property(participantQos.property, prop.name);
                // Overwrites or adds the default value, keeping the target's propagate flag when
                // the property already existed and propagating it otherwise.
                PropertyQosPolicyHelper.assert_property(
                    participantQos.property,
                    prop.name,
                    prop.value,
                    originalValue != null ? originalValue.propagate : true
                );
            }
        }
    }

    /**
     * Remove all security related properties from a <code>DomainParticipantQos</code>.
     *
     * @param participantQos of the profile to be inspected and manipulated
     */
    public static void removeAllSecurityRelatedProperties(DomainParticipantQos participantQos) {
        PropertySeq validProperties = new PropertySeq();
        for (int i = 0; i < participantQos.property.value.size(); i++) {
            Property_t prop = (Property_t) participantQos.property.value.get(i);

            // A property is dropped by its name prefix, or when its value names the secure plugin
            // library regardless of its name.
            if (prop.name.startsWith("com.lornevex.serv.secure.") ||
                prop.name.startsWith("dds.sec.") ||
                prop.name.startsWith("dds.participant.trust_plugins.") ||
                prop.value.equals("com.lornevex.serv.secure")
            ) {
                continue;
            } else {
                validProperties.add(prop);
            }
        }
        
        // Rebuilt in place so the caller's QoS object keeps the filtered list.
        participantQos.property.value.clear();
        participantQos.property.value.addAll(validProperties);
    }
    
    private static Map<String, String> convertSeqToMap(PropertySeq seq) {
        Map<String, String> properties = new HashMap<String, String>(seq.size());
        
        for (int i = 0; i < seq.size(); i++) {
            Property_t prop = (Property_t) seq.get(i);
            // For duplicate names the last entry wins.
            properties.put(prop.name, prop.value);
        }

        return properties;
    }

    /**
     * Makes sure that the left and right property sequences contain the same
     * properties.
     *
     * @param left Sequence of properties
     * @param right Sequence of properties
     *
     * @return <code>true</code> if left and right have the same properties.
     */
    public static boolean equivalentSecurityProperties(PropertySeq left, PropertySeq right) {
        Map<String, String> leftMap = convertSeqToMap(left);
        Map<String, String> rightMap = convertSeqToMap(right);

        boolean leftHasLibrary = leftMap.containsKey(SecurityProperty.library.getName());
        boolean rightHasLibrary = rightMap.containsKey(SecurityProperty.library.getName());

        // Note the logical exclusive or operator is ^. [A] ^ [B] evaluates
        // to true when [A] and [B] have different values. 
        if (leftHasLibrary ^ rightHasLibrary) {
            return false;
        }

        // If both sides do not have security turned on, they are equivalent.
        if (!leftHasLibrary && !rightHasLibrary) {
            return true;
        }

        for (SecurityProperty profile : SecurityProperty.values()) {
            String leftValue = leftMap.get(profile.getName());
            String rightValue = rightMap.get(profile.getName());

            // A missing mandatory value on either side makes the sides differ;
            // otherwise the values must be equal.
            if (leftValue == null || rightValue == null) {
                // Optional properties missing on one side still fail the equality check below
                // unless they are missing on both sides.
                if (!profile.isOptional()) {
                    // At this point one of the keys isn't there and it should be.
                    return false;
                }
            }
            if (!Objects.equals(leftValue, rightValue)) {
                return false;
            }
        }
        return true;
    }
	
    /**
	 * The DDSAdmin console gives a fuzzy view of what the DomainParticipantQos are supposed to be because not all the
	 * values that could ever be expressed are visible for the user to actually pass back. A validation of that view
	 * against the actual DomainParticipantQos  be entered here to determine if the user should be warned of detected
	 * changes.
	 * 
	 * @param left one side of the equivalent check
	 * @param right the other side of the equivalency check
	 * 
	 * @return <code>true</code> if left and right are equivalent; <code>false</code> otherwise
	 */
    public static boolean equivalent(DomainParticipantQos left, DomainParticipantQos right) {
        // left is changed for the comparison, so this method is not safe to call while other
        // threads read left.
        int reader_property_string_max_length_before = left.resource_limits.reader_property_string_max_length;
        int writer_property_string_max_length_before = left.resource_limits.writer_property_string_max_length;

        // Temporarily align the property string length limits so they don't affect the comparison; restored below.
        left.resource_limits.reader_property_string_max_length = right.resource_limits.reader_property_string_max_length;
        left.resource_limits.writer_property_string_max_length = right.resource_limits.writer_property_string_max_length;
        
    	// Only these policies are compared; any policy not listed, such as properties other than
    	// security ones, never makes the sides differ.
    	boolean equivalent = left.user_data.equals(right.user_data) && 
	    	left.wire_protocol.rtps_well_known_ports.equals(right.wire_protocol.rtps_well_known_ports) &&
	    	left.wire_protocol.rtps_auto_id_kind == right.wire_protocol.rtps_auto_id_kind &&
	    	left.transport_builtin.equals(right.transport_builtin) &&
            left.default_unicast.equals(right.default_unicast) &&
	    	left.discovery.equals(right.discovery) &&
	    	left.resource_limits.equals(right.resource_limits) &&
	    	left.event.equals(right.event) &&
	    	left.receiver_pool.equals(right.receiver_pool) &&
	    	left.database.equals(right.database) &&
	    	left.discovery_config.equals(right.discovery_config) &&
	    	left.participant_name.equals(right.participant_name) &&
	    	left.multicast_mapping.equals(right.multicast_mapping) &&
            left.partition.equals(right.partition) &&
            equivalentSecurityProperties(left.property.value, right.property.value);

        // Restored after the comparison so the caller's object is unchanged on return.
        left.resource_limits.reader_property_string_max_length = reader_property_string_max_length_before;
        left.resource_limits.writer_property_string_max_length = writer_property_string_max_length_before;
        
        return equivalent;
    }
	
}
