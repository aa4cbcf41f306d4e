/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.topic;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.infrastructure.StringSeq;
import com.lornevex.dds.subscription.QueryCondition;

import java.util.List;

/**
 * A topic whose readers only get the samples of its related topic that pass a filter. The
 * filter expression has the form that {@link QueryCondition} evaluates.
 */
public class ContentFilteredTopic implements TopicDescription {

    private final DomainParticipant _participant;

    private final String _name;

    private final Topic _relatedTopic;

    private final String _expression;

    private final List<String> _parameters = new java.util.ArrayList<String>();

    /**
     * Made by the participant's create_contentfilteredtopic.
     */
    public ContentFilteredTopic(DomainParticipant participant, String name, Topic related_topic,
            String filter_expression, StringSeq expression_parameters) {
        _participant = participant;
        _name = name;
        _relatedTopic = related_topic;
        _expression = filter_expression;
        if (expression_parameters != null) {
            for (Object p : expression_parameters) {
                _parameters.add(String.valueOf(p));
            }
        }
    }

    public String get_name() {
        return _name;
    }

    public String get_type_name() {
        return _relatedTopic.get_type_name();
    }

    public DomainParticipant get_participant() {
        return _participant;
    }

    public Topic get_related_topic() {
        return _relatedTopic;
    }

    /**
     * @return whether the sample passes the filter
     */
    public boolean matchesI(Object sample) {
        return sample == null || QueryCondition.evaluateI(_expression, _parameters, sample);
    }
}
