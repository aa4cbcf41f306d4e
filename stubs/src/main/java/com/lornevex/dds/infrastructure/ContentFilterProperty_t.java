/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.util.Objects;

/**
 * The content filter of a reader, as discovery describes it.
 */
public final class ContentFilterProperty_t extends Struct implements Copyable
{
    static final long serialVersionUID = 1117841208099697935L;

    /**
     * The name of the content-filtered topic.
     */
    public String content_filter_topic_name;

    /**
     * The name of the topic it filters.
     */
    public String related_topic_name;

    /**
     * The name of the filter class.
     */
    public String filter_class_name;

    /**
     * The filter expression.
     */
    public String filter_expression;

    /**
     * The parameters of the filter expression.
     */
    public final StringSeq expression_parameters = new StringSeq();

    public ContentFilterProperty_t() {
    }

    /**
     * Reads this value from the one kept in a scratchpad of {@link EntityImpl}, this stand-in's
     * native side.
     */
    public void pull_from_nativeI(long native_peer) {
        Object kept = EntityImpl.get_scratchpad_valueI(native_peer);
        if (kept != null) {
            copy_from(kept);
        }
    }

    /**
     * Keeps a copy of this value in a scratchpad of {@link EntityImpl}.
     */
    public void push_to_nativeI(long native_peer) {
        EntityImpl.set_scratchpad_valueI(native_peer, NativeStructMixin.deep_copyI(this));
    }

    public Object copy_from(Object src) {
        ContentFilterProperty_t other = (ContentFilterProperty_t) src;
        content_filter_topic_name = other.content_filter_topic_name;
        related_topic_name = other.related_topic_name;
        filter_class_name = other.filter_class_name;
        filter_expression = other.filter_expression;
        expression_parameters.copy_from(other.expression_parameters);
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContentFilterProperty_t)) {
            return false;
        }
        ContentFilterProperty_t other = (ContentFilterProperty_t) o;
        return Objects.equals(content_filter_topic_name, other.content_filter_topic_name)
            && Objects.equals(related_topic_name, other.related_topic_name)
            && Objects.equals(filter_class_name, other.filter_class_name)
            && Objects.equals(filter_expression, other.filter_expression)
            && expression_parameters.equals(other.expression_parameters);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + Objects.hashCode(content_filter_topic_name);
        result = 31 * result + Objects.hashCode(related_topic_name);
        result = 31 * result + Objects.hashCode(filter_class_name);
        result = 31 * result + Objects.hashCode(filter_expression);
        result = 31 * result + expression_parameters.hashCode();
        return result;
    }

    public String toString() {
        return "ContentFilterProperty_t["
            + "content_filter_topic_name=" + content_filter_topic_name
            + ", related_topic_name=" + related_topic_name
            + ", filter_class_name=" + filter_class_name
            + ", filter_expression=" + filter_expression
            + ", expression_parameters=" + expression_parameters + "]";
    }
}
