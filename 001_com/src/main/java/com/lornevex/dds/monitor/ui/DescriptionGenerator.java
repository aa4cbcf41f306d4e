package com.lornevex.dds.monitor.ui;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.RTIInstanceHandle;

import com.lornevex.dds.monitor.datamodels.EntityState;
import com.lornevex.dds.monitor.datamodels.EntityStateReason;
import com.lornevex.dds.monitor.datamodels.EntityStatus;
import com.lornevex.dds.monitor.system.DataReaderModel;
import com.lornevex.dds.monitor.system.DataWriterModel;
import com.lornevex.dds.monitor.system.DomainModel;
import com.lornevex.dds.monitor.system.DomainParticipantModel;
import com.lornevex.dds.monitor.system.DomainTopicModel;
import com.lornevex.dds.monitor.system.HostModel;
import com.lornevex.dds.monitor.system.ProcessModel;
import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.system.TopicModel;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.topic.BuiltinTopicKey_t;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;

/**
 * <p>
 * This is a generator for the descriptions of system entities. These objects are responsible for turning the raw key and
 * name elements of an entity and putting it into a consistent format.
 * </p>
 *
 */
public class DescriptionGenerator {
    /**
     * One shared buffer is used by every generator method. Each use must hold its lock from
     * setLength(0) to toString(), otherwise concurrent callers would mix their output.
     */
    private static final StringBuilder descriptionBuffer = new StringBuilder(128);

    public static final String HTML_BODY_START = "<html><body>";
    public static final String HTML_BODY_END = "</body></html>";

    public static final String EMPTY_HTML = HTML_BODY_START + HTML_BODY_END;

    /**
     * Entity classes kept in the short hierarchy. The match is by exact class, so subclasses are
     * not included.
     */
    private static final Set<Class<?>> shortDescriptionEntityModelClasses = new HashSet<>();

    static {
        shortDescriptionEntityModelClasses.add(HostModel.class);
        shortDescriptionEntityModelClasses.add(ProcessModel.class);
        shortDescriptionEntityModelClasses.add(DomainParticipantModel.class);
    }

    /**
     * This will generate a description for the specified system entity model.
     * @param entityModel The model for which to generate the description. Anything other than a
     *        <code>SystemEntityModel</code> yields "?"
     * @return the description for the specified model
     */
    public static String generateDescription(final Object entityModel) {
        if (entityModel instanceof SystemEntityModel) {
            return generateDescription((SystemEntityModel)entityModel);
        }

        return "?";
    }

    /**
     * This will generate an HTML formatted description from the specified key
     * @param instanceHandle The instance handle to make the string from
     * @param htmlClass The HTML 'class' to use when formatting
     * @return An HTML formatted key
     */
    public static String generateHtmlDescription(final RTIInstanceHandle instanceHandle, final String htmlClass) {
        if (instanceHandle == null) {
            return EMPTY_HTML;
        }

        // An invalid handle still prints its key text but gets no link.
        final boolean includeLink = instanceHandle.isValid;

        final String instanceHandleAsString = 
                BuiltinTopicKeyUtils.builtinKeyToString(
                        BuiltinTopicKeyUtils.instanceHandleToBuiltinTopicKey(instanceHandle));

        // With a link the key appears twice: once as the href and once as the anchor text.
        return HTML_BODY_START 
                + "<p" + (htmlClass != null ? " class=\"" + htmlClass + "\"" : "")  + ">"
                + (includeLink ? "<a href=\"" : "")
                + instanceHandleAsString
                + (includeLink ? "\">" : "")
                + (includeLink ? instanceHandleAsString + "</a>" : "")
                + "</p>" + HTML_BODY_END;
    }

    /**
     * This will generate a description for the specified system entity model.
     * @param systemEntityModel The system entity model for which to generate a description for
     * @return the description for the specified model
     */
    public static String generateDescription(final SystemEntityModel systemEntityModel) {
        return generateDescription(systemEntityModel, false);
    }

    /**
     * This will generate a description for the specified system entity model.
     * @param systemEntityModel The system entity model for which to generate a description
     * @param isShort If true, only hosts, processes and participants are included in the hierarchy
     * @return the description for the specified model
     */
    public static String generateDescription(final SystemEntityModel systemEntityModel, final boolean isShort) {
        String description;
        synchronized (descriptionBuffer) {
            // A null model throws NullPointerException inside makeDescriptionHierarchyKeys.
            List<String> descriptions = makeDescription(makeDescriptionHierarchyKeys(systemEntityModel, isShort));

            descriptionBuffer.setLength(0);
            for (int i = 0; i < descriptions.size(); ++i) {
                descriptionBuffer.append((i > 0 ? " > " : ""));
                descriptionBuffer.append(descriptions.get(i));
            }

            description = descriptionBuffer.toString();
        }

        return description;
    }

    /**
     * This will generate an html description for the specified system entity model.
     * @param systemEntityModel The system entity model for which to generate a description
     * @return the description
     */
    public static String generateHtmlDescription(final SystemEntityModel systemEntityModel) {
        String description;
        synchronized (descriptionBuffer) {
            List<String> descriptions = makeHtmlDescription(makeDescriptionHierarchyKeys(systemEntityModel, false));

            descriptionBuffer.setLength(0);
            descriptionBuffer.append(HTML_BODY_START);
            for (int i = 0; i < descriptions.size(); ++i) {
                // The separator is escaped as &gt; because this output is HTML.
                descriptionBuffer.append((i > 0 ? " &gt; " : ""));
                descriptionBuffer.append(descriptions.get(i));
            }
            descriptionBuffer.append(HTML_BODY_END);

            description = descriptionBuffer.toString();
        }

        return description;
    }


    /**
     * This will generate an html description for the specified system entity model including its entity and role
     * names and its entity status.
     * @param entityModel The system entity model for which to generate a description
     * @param includeHeirarchy If true, will prepend the heirarchy to the description. If false, will not display heirarchy.
     * @return the description
     */
    public static String generateHtmlDescriptionWithEntityStatus(
            final SystemEntityModel entityModel,
            final boolean includeHeirarchy) {

        String description;
        synchronized (descriptionBuffer) {

            // The plain-text descriptions are inserted into HTML here without escaping.
            List<String> descriptions = makeDescription(makeDescriptionHierarchyKeys(entityModel, false));

            descriptionBuffer.setLength(0);
            descriptionBuffer.append(HTML_BODY_START);
            if (includeHeirarchy) {
                for (int i = 0; i < descriptions.size(); ++i) {
                    descriptionBuffer.append((i > 0 ? " &gt; " : ""));
                    descriptionBuffer.append(descriptions.get(i));
                }
            }

            if (entityModel instanceof DomainParticipantModel) {
                final DomainParticipantModel participant = (DomainParticipantModel)entityModel;
                descriptionBuffer.append("<p>Entity Name: { ").append(participant.getParticipantName()).append(" }</p>");
                descriptionBuffer.append("<p>Role Name: { ").append(participant.getParticipantRoleName()).append(" }</p>");
            }
            else if (entityModel instanceof DataWriterModel) {
                final DataWriterModel writer = (DataWriterModel)entityModel;

                descriptionBuffer.append("<p>Entity Name: { ").append(writer.getPublisherName()).append(" }</p>");
                descriptionBuffer.append("<p>Role Name: { ").append(writer.getPublisherRoleName()).append(" }</p>");
            }
            else if (entityModel instanceof DataReaderModel) {
                final DataReaderModel reader = (DataReaderModel)entityModel;

                descriptionBuffer.append("<p>Entity Name: { ").append(reader.getSubscriberName()).append(" }</p>");
                descriptionBuffer.append("<p>Role Name: { ").append(reader.getSubscriberRoleName()).append(" }</p>");
            }

            final EntityStatus status = entityModel.getEntityStatus();
            if (status != null) {
                descriptionBuffer.append("<p bgcolor=\"").append(getBackground(status.state)).append("\">State : ")
                        .append(status.state.toString()).append("</p>");

                // Reasons are listed only when the state is not NORMAL. Each reason is shaded by
                // its own state, which can differ from the overall state.
                if (!status.state.equals(EntityState.NORMAL)) {
                    for (final EntityStateReason reason : status.getReasons()) {
                        final String bg = getBackground(reason.state);

                        descriptionBuffer.append("<font size=\"4\"><p bgcolor=\"" + bg + "\"><i>").append(reason.field)
                                .append(" : ").append(reason.reason).append("</i></p></font>");
                    }
                }
            }

            descriptionBuffer.append(HTML_BODY_END);
            description = descriptionBuffer.toString();
        }
        return description;
    }

    /**
     * Renders every non-NORMAL reason on one line, using inline anchors rather than paragraphs. A
     * null status or a NORMAL state gives EMPTY_HTML.
     */
    public static String generateSingleLineEntityStatusReasonsHtmlDescription(final SystemEntityModel systemEntityModel) {
    	String description;
    	synchronized (descriptionBuffer) {

    		descriptionBuffer.setLength(0);
    		descriptionBuffer.append(HTML_BODY_START);

    		final EntityStatus status = systemEntityModel.getEntityStatus();
    		if (status != null) {
    			if (!status.state.equals(EntityState.NORMAL)) {
    				for (final EntityStateReason reason : status.getReasons()) {
    					final String bg = getBackground(reason.state);

    					descriptionBuffer.append("<font size=\"4\"><a bgcolor=\"" + bg + "\"><i>").append(reason.field)
                        .append(" : ").append(reason.reason).append("</i></a></font>");
    				}
    			}
    		}

    		descriptionBuffer.append(HTML_BODY_END);
    		description = descriptionBuffer.toString();
    	}
    	return description;
    }

    /**
     * Maps a state to its background string. Any other state yields "". A null state throws
     * NullPointerException from the switch.
     */
    public static String getBackground(EntityState state) {
        String bg = "";

        switch (state) {
        case NORMAL:
            bg = UIHelper.NORMAL_BACKGROUND_STRING;
            break;
        case WARNING:
            bg = UIHelper.WARNING_BACKGROUND_STRING;
            break;
        case ERROR:
        bg = UIHelper.ERROR_BACKGROUND_STRING;
            break;
        default:
            break;
        }
        return bg;
    }

    /**
     * This will return an in-order list of the parent entities in the hierarchy of the specified system entity starting with
     * the root parent all the way to the specified entity model
     * @param systemEntityModel the system entity model for which to get the hierarchy of keys for
     * @param isShort If true, only hosts, processes and participants are included in the hierarchy
     * @return a list of keys for the hierarchy
     */
    public static List<BuiltinTopicKey_t> makeDescriptionHierarchyKeys(final SystemEntityModel systemEntityModel, final boolean isShort) {
        List<BuiltinTopicKey_t> keys = new ArrayList<BuiltinTopicKey_t>();

        SystemEntityModel currentModel = systemEntityModel;

        do {
            if (isShort) {
                if (shortDescriptionEntityModelClasses.contains(currentModel.getClass())) {
                    keys.add(0, currentModel.getKey());
                }
            } else {
                keys.add(0, currentModel.getKey());
            }

            // Only the first acceptable parent in the set's sorted order is followed. The walk
            // ends when none is left, so if the parents loop back on each other the walk does not
            // end.
            SortedSet<BuiltinTopicKey_t> parents = currentModel.getParents();

            SystemEntityModel childModel = currentModel;
            currentModel = null;

            Iterator<BuiltinTopicKey_t> iterator = parents.iterator();
            while (iterator.hasNext() && currentModel == null) {
                // A parent key with no registered entity gives null. A null is not skipped by the
                // instanceof test, so it ends the walk at this point.
                SystemEntityModel parent = SystemEntities.getInstance().getEntity(iterator.next());

                // Skip topic, domain topic and domain parents unless the child itself is a domain topic
                if (!(childModel instanceof DomainTopicModel)
                        && (parent instanceof TopicModel
                                || parent instanceof DomainTopicModel
                                || parent instanceof DomainModel)) {
                    continue;
                }

                currentModel = parent;

            }

        } while (currentModel != null);

        return keys;
    }

    /**
     * This will generate a list of simple descriptions for each of the specified keys.
     * @param entities The builtin topic keys to generate a description for
     * @return a list of simple descriptions for each of the specified keys
     */
    public static List<String> makeDescription(List<BuiltinTopicKey_t> entities) {
        List<String> descriptions = new ArrayList<String>(entities.size());
        for (final BuiltinTopicKey_t key : entities) {
            descriptions.add(makeDescription(key));
        }

        return descriptions;
    }

    /**
     * This will generate a list of simple html descriptions for each of the specified keys.
     * @param entities The builtin topic keys to generate a description for
     * @return a list of simple html descriptions for each of the specified keys
     */
    public static List<String> makeHtmlDescription(List<BuiltinTopicKey_t> entities) {
        List<String> descriptions = new ArrayList<String>(entities.size());
        for (final BuiltinTopicKey_t key : entities) {
            descriptions.add(makeHtmlDescription(key));
        }

        return descriptions;
    }

    /**
     * This will generate a description for the specified builtin topic key
     * @param key the builtin topic key for which to generate a description
     * @return the corresponding description
     */
    public static String makeDescription(final BuiltinTopicKey_t key) {
        final SystemEntityModel systemEntityModel = SystemEntities.getInstance().getEntity(key);
        // An unknown key shows as the literal text "null" instead of failing.
        return (systemEntityModel == null ? "null" : systemEntityModel.getShortDescription());
    }

    /**
     * This will generate an html description for the specified builtin topic key
     * @param key the builtin topic key for which to generate a description
     * @return the corresponding description
     */
    public static String makeHtmlDescription(final BuiltinTopicKey_t key) {
        SystemEntityModel systemEntityModel = SystemEntities.getInstance().getEntity(key);
        return (systemEntityModel == null ? "null" : systemEntityModel.getShortHtmlDescription());
    }

    /**
     * This will generate a description for the specified builtin topic key
     * @param key the builtin topic key for which to generate a description
     * @return the corresponding description
     */
    public static String makeDescription(final com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_t key) {
        // Converts the monitoring key type to the DDS key, then uses the same lookup as above.
        return makeDescription(BuiltinTopicKeyUtils.toDdsKey(key));
    }

    /**
     * This will generate an html description for the specified builtin topic key
     * @param key the builtin topic key for which to generate a description
     * @return the corresponding description
     */
    public static String makeHtmlDescription(final com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_t key) {
        return makeHtmlDescription(BuiltinTopicKeyUtils.toDdsKey(key));
    }
}
