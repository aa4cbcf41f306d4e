/*
 * Holds one content filter description as four strings plus a StringSeq of parameters, with
 * in-place copy, reset, equality and text-dump operations over them. The copy constructor and
 * create() both start from a default object, then fill it or clear it. equals and hashCode read
 * the same five fields in the same order, so they agree.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.infrastructure.StringSeq;

import java.io.Serializable;

public class ContentFilterProperty_t implements Copyable, Serializable{

    private static final long serialVersionUID = 474914759L;

    public String content_filter_topic_name = "";
    public String related_topic_name = "";
    public String filter_class_name = "";
    public String filter_expression = "";
    public StringSeq expression_parameters = new  StringSeq((int) 0);

    public ContentFilterProperty_t() {

    }
    /**
     * Runs the default constructor first so expression_parameters exists before copy_from copies
     * into it; a null other throws NullPointerException.
     */
    public ContentFilterProperty_t (ContentFilterProperty_t other) {

        this();
        copy_from(other);
    }
    public static Object create() {

        ContentFilterProperty_t self;
        self = new  ContentFilterProperty_t();
        self.clear();
        return self;

    }
    /**
     * Resets every string to empty and empties the existing sequence in place instead of replacing
     * it; the null check only skips the sequence step.
     */
    public void clear() {

        content_filter_topic_name = "";
        related_topic_name = "";
        filter_class_name = "";
        filter_expression = "";
        if (expression_parameters != null) {
            expression_parameters.clear();
        }

    }
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }
        // Exact class comparison, so a subclass instance never equals a plain one; every field
        // must be non-null or the calls below throw.
        if(getClass() != o.getClass()) {
            return false;
        }

        ContentFilterProperty_t otherObj = (ContentFilterProperty_t)o;
        if(!content_filter_topic_name.equals(otherObj.content_filter_topic_name)) {
            return false;
        }
        if(!related_topic_name.equals(otherObj.related_topic_name)) {
            return false;
        }
        if(!filter_class_name.equals(otherObj.filter_class_name)) {
            return false;
        }
        if(!filter_expression.equals(otherObj.filter_expression)) {
            return false;
        }
        if(!expression_parameters.equals(otherObj.expression_parameters)) {
            return false;
        }

        return true;
    }

    /**
     * Folds the five field hashes in equals order: starting at 1, the first step gives 31 +
     * hash(content_filter_topic_name), and each later field multiplies the total by 31 and adds
     * its hash, wrapping on int overflow.
     */
    public int hashCode() {
        int __result = 1;
        __result = 31 * __result + content_filter_topic_name.hashCode();
        __result = 31 * __result + related_topic_name.hashCode();
        __result = 31 * __result + filter_class_name.hashCode();
        __result = 31 * __result + filter_expression.hashCode();
        __result = 31 * __result + expression_parameters.hashCode();
        return __result;
    }

    public Object copy_from(Object src) {

        ContentFilterProperty_t typedSrc = (ContentFilterProperty_t) src;
        ContentFilterProperty_t typedDst = this;
        typedDst.content_filter_topic_name = typedSrc.content_filter_topic_name;
        typedDst.related_topic_name = typedSrc.related_topic_name;
        typedDst.filter_class_name = typedSrc.filter_class_name;
        typedDst.filter_expression = typedSrc.filter_expression;
        // Strings are immutable, so sharing them suffices; the sequence is filled through its own
        // copy_from, so this object keeps its own sequence instance.
        typedDst.expression_parameters.copy_from(typedSrc.expression_parameters);

        return this;

    }
    public String toString(){

        return toString("", 0);

    }
    /**
     * A null desc suppresses the header line; toString() passes an empty desc, so it still prints
     * a header of just ':' above the field lines, which sit one level deeper.
     */
    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new  StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("content_filter_topic_name: ").append(content_filter_topic_name).append("\n");

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("related_topic_name: ").append(related_topic_name).append("\n");

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("filter_class_name: ").append(filter_class_name).append("\n");

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("filter_expression: ").append(filter_expression).append("\n");

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("expression_parameters: ");
        // Entries join with ', ' and no brackets: entries a and b print as 'expression_parameters:
        // a, b'; an empty sequence leaves nothing after the label.
        for(int i__ = 0;i__< expression_parameters.size(); ++i__) {
            if(i__ != 0) {
                strBuffer.append(", ");
            }
            strBuffer.append((Object) expression_parameters.get(i__));
        }
        strBuffer.append("\n");

        return strBuffer.toString();

    }

}
