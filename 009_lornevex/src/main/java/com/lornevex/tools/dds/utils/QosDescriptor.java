/*
 * Ties a topic name to a QoS library and profile and an optional content filter, and builds the
 * participant, topic, publisher, subscriber, writer and reader QoS from that profile through
 * QosUtils only when first asked for. Each getter caches its result in a field, and
 * setQosLibraryAndProfileName first checks the new pair is available and then clears every cache,
 * so later getters rebuild from the new profile. Deserialization cleans a restored participant
 * QoS. equals and hashCode cover the cached QoS too, so two descriptors with the same settings can
 * compare unequal depending on which getters have run.
 */
package com.lornevex.tools.dds.utils;

import com.lornevex.dds.domain.DomainParticipantQos;
import com.lornevex.dds.publication.DataWriterQos;
import com.lornevex.dds.publication.PublisherQos;
import com.lornevex.dds.subscription.DataReaderQos;
import com.lornevex.dds.subscription.SubscriberQos;
import com.lornevex.dds.topic.TopicQos;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

/**
 * QosDescriptor helps tie together the library + profile information along with all the
 * settings that may eventually be used.
 */
public final class QosDescriptor implements Serializable {

    /**
     * Fixed serial version; changing it makes previously serialized descriptors unreadable.
     */
    private static final long serialVersionUID = 5633728816113872242L;

    /**
     * Builds a new pair on each call; the constructor uses it to pick its starting library and
     * profile.
     */
    public static Pair<String, String> getDefaultQosLibraryAndProfile() {
        return new ImmutablePair<String, String>("AdminConsole", "Default");
    }

    protected String libraryName;
    protected String profileName;
    /**
     * Final and used in the topic, reader and writer QoS lookups, so those three depend on it as
     * well as on the library and profile.
     */
    protected final String topicName;
    protected String contentFilterName;
    protected String contentFilterExpression;
    /**
     * Final list, created empty; callers add or remove filter parameters through the getter rather
     * than replacing the list.
     */
    protected final List<String> contentFilterParameters;

    /**
     * Each QoS field stays null until its getter first runs, and goes back to null in
     * removeAllQos.
     */
    protected DomainParticipantQos participantQos;
    protected TopicQos topicQos;

    protected SubscriberQos subscriberQos;
    protected DataReaderQos readerQos;

    protected PublisherQos publisherQos;
    protected DataWriterQos writerQos;

    /**
     * Create a QosDescriptor for the specified topic, using the default qos library and profile.
     * @param topicName The topic name the qos is associated with.
     * @throws AssertionError if the topicName is null and Java assertions are enabled.
     */
    public QosDescriptor(String topicName) {
        // With assertions disabled a null topic name is stored as is.
        assert (topicName != null) : "topicName cannot be null";

        this.topicName = topicName;

        // Defaults
        libraryName = getDefaultQosLibraryAndProfile().getLeft();
        profileName = getDefaultQosLibraryAndProfile().getRight();
        contentFilterName = null;
        contentFilterExpression = null;
        // A new descriptor has no content filter: name and expression null, parameter list empty.
        contentFilterParameters = new ArrayList<String>();
    }


    public String getQosLibraryName() {
        return libraryName;
    }


    public String getQosProfileName() {
        return profileName;
    }

    /**
     * Set the qos library and profile name to be used. This method also ensures that the library + profile
     * is available in DDS.
     * @param libraryName The library name; must be non-null.
     * @param profileName The profile name; must be non-null.
     * @throws QosProfileNotAvailableException if a library + profile cannot be found.
     * @throws AssertionError if any of the parameters are null and Java assertions are enabled.
     */
    public void setQosLibraryAndProfileName(String libraryName, String profileName) throws QosProfileNotAvailableException {
        assert (libraryName!= null) : "libraryName cannot be null";
        assert (profileName!= null) : "profileName cannot be null";

        // Availability is checked against the libraries QosUtils reports as currently available.
        QosLibraries qosLibraries = QosUtils.getCurrentlyAvailableQosLibraries(false);

        // The exception is thrown before any field changes, so on failure the descriptor keeps its
        // old library, profile and cached QoS.
        if (!qosLibraries.contains(libraryName, profileName)) {
            throw new QosProfileNotAvailableException(libraryName, profileName);
        }

        // Names are set before the caches are cleared, so the next getter rebuilds from the new
        // pair.
        this.libraryName = libraryName;
        this.profileName = profileName;

        // This resets all the QoS settings so that they are recreated when needed.
        removeAllQos();
    }

    /**
     * Nulling each field is what makes its getter fetch again; a new QoS field must be added here
     * too or it would keep values from the old profile.
     */
    protected void removeAllQos() {
        participantQos = null;
        topicQos = null;
        subscriberQos = null;
        readerQos = null;
        publisherQos = null;
        writerQos = null;
    }


    public String getContentFilterName() {
        return contentFilterName;
    }


    public void setContentFilterName(String contentFilterName) {
        this.contentFilterName = contentFilterName;
    }


    public String getContentFilterExpression() {
        return contentFilterExpression;
    }


    public void setContentFilterExpression(String contentFilterExpression) {
        this.contentFilterExpression = contentFilterExpression;
    }


    /**
     * Returns the live list; changes a caller makes are seen by this descriptor and alter its
     * equals and hashCode results.
     */
    public List<String> getContentFilterParameters() {
        return contentFilterParameters;
    }


    /**
     * Get the QoS settings for the domain participant, with the license property removed.
     * @return The DomainParticipantQos.
     */
    public DomainParticipantQos getDomainParticipantQos() {
        if (participantQos == null) {
            participantQos = QosUtils.getDomainParticipantQos(getQosLibraryName(), getQosProfileName());
        }

        // Runs on every call, not only when the QoS is first built, so a license property added to
        // the returned object after one call is removed again on the next.
        QosUtils.removeLicenseProperty(participantQos);

        return participantQos;
    }

    /**
     * defaultReadObject must run first to fill the fields; only then can the restored participant
     * QoS be cleaned, while the other QoS fields come back as they were stored.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();

        // Replace the sysinfo properties and strip all security-related properties
        // from the deserialized participant QoS.
        if (participantQos != null) {
            QosUtils.replaceDdsSysInfoProperties(participantQos);
            QosUtils.removeAllSecurityRelatedProperties(participantQos);
        }
    }


    /**
     * Same lazy pattern as the other getters; topic, reader and writer QoS also pass topicName,
     * while participant, publisher and subscriber QoS depend only on the library and profile.
     */
    public TopicQos getTopicQos() {
        if (topicQos == null) {
            topicQos = QosUtils.getTopicQos(getQosLibraryName(), getQosProfileName(), topicName);
        }

        return topicQos;
    }


    public String getTopicName() {
        return this.topicName;
    }


    public SubscriberQos getSubscriberQos() {
        if (subscriberQos == null) {
            subscriberQos = QosUtils.getSubscriberQos(getQosLibraryName(), getQosProfileName());
        }

        return subscriberQos;
    }


    public PublisherQos getPublisherQos() {
        if (publisherQos == null) {
            publisherQos = QosUtils.getPublisherQos(getQosLibraryName(), getQosProfileName());
        }

        return publisherQos;
    }


    public DataReaderQos getDataReaderQos() {
        if (readerQos == null) {
            readerQos = QosUtils.getDataReaderQos(getQosLibraryName(), getQosProfileName(), topicName);
        }

        return readerQos;
    }


    public DataWriterQos getDataWriterQos() {
        if (writerQos == null) {
            writerQos = QosUtils.getDataWriterQos(getQosLibraryName(), getQosProfileName(), topicName);
        }

        return writerQos;
    }


    @Override
    public int hashCode() {
        // Covers the same twelve fields as equals, including the cached QoS, so the hash can
        // change once a getter fills a cache; keep both lists in step.
        return Objects.hash(contentFilterExpression, contentFilterName, contentFilterParameters, libraryName, participantQos, profileName, publisherQos, readerQos, subscriberQos, topicName, topicQos, writerQos);
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // The class is final, so the instanceof test never admits a subclass and equality stays
        // symmetric.
        if (!(obj instanceof QosDescriptor)) {
            return false;
        }

        QosDescriptor other = (QosDescriptor) obj;

        // A descriptor whose caches are filled differs from one with the same names and filter but
        // empty caches, since null is equal only to null.
        if (Objects.equals(this.contentFilterExpression, other.contentFilterExpression) &&
            Objects.equals(this.contentFilterName, other.contentFilterName) &&
            Objects.equals(this.contentFilterParameters, other.contentFilterParameters) &&
            Objects.equals(this.libraryName, other.libraryName) &&
            Objects.equals(this.participantQos, other.participantQos) &&
            Objects.equals(this.profileName, other.profileName) &&
            Objects.equals(this.publisherQos, other.publisherQos) &&
            Objects.equals(this.readerQos, other.readerQos) &&
            Objects.equals(this.subscriberQos, other.subscriberQos) &&
            Objects.equals(this.topicName, other.topicName) &&
            Objects.equals(this.topicQos, other.topicQos) &&
            Objects.equals(this.writerQos, other.writerQos)) {
            return true;
        }
        else {
            return false;
        }
    }


    @Override
    public String toString() {
        // Prints the cached QoS fields as they stand, null where not yet built; it never calls the
        // getters, so it triggers no lookups.
        StringBuilder builder = new StringBuilder();
        builder.append("QosDescriptor [libraryName=");
        builder.append(libraryName);
        builder.append(", profileName=");
        builder.append(profileName);
        builder.append(", topicName=");
        builder.append(topicName);
        builder.append(", contentFilterName=");
        builder.append(contentFilterName);
        builder.append(", contentFilterExpression=");
        builder.append(contentFilterExpression);
        builder.append(", contentFilterParameters=");
        builder.append(contentFilterParameters);
        builder.append(", participantQos=");
        builder.append(participantQos);
        builder.append(", topicQos=");
        builder.append(topicQos);
        builder.append(", subscriberQos=");
        builder.append(subscriberQos);
        builder.append(", readerQos=");
        builder.append(readerQos);
        builder.append(", publisherQos=");
        builder.append(publisherQos);
        builder.append(", writerQos=");
        builder.append(writerQos);
        builder.append("]");
        return builder.toString();
    }
}
