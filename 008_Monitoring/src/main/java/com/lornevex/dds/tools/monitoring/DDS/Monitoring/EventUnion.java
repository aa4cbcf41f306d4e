/*
 * A tagged union over eight monitoring event kinds, selected by the int discriminator _d. Every
 * branch object is created eagerly when the union is constructed and then kept. A setter stores a
 * branch and moves _d to that branch's case value, and each getter throws
 * RETCODE_ILLEGAL_OPERATION unless _d currently selects it. equals, hashCode, copy_from and
 * toString look only at the branch chosen by _d and ignore the others. The case values must match
 * the labels that EventUnionTypeCode lists for the same member names.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.infrastructure.RETCODE_ILLEGAL_OPERATION;
import com.lornevex.dds.util.Union;

import java.io.Serializable;

/**
 * Union implementation
 */
public class  EventUnion  extends Union  implements Copyable, Serializable{

    private static final int _default = 0;

    /**
     * Starts on the default discriminator 0, which is none of the eight case values, so no branch
     * is selected.
     */
    public EventUnion (){
        _d  = getDefaultDiscriminator();
    }

    /**
     * this() runs first so every branch object exists, because copy_from writes into the
     * destination's existing branch object rather than allocating one.
     */
    public EventUnion (EventUnion  other){
        this();
        copy_from(other);
    }
    /**
     * Factory that EventUnionSeq uses to make fresh elements; clear() then runs on the newly
     * constructed object.
     */
    public static Object create(){
        EventUnion  self;
        self = new  EventUnion ();
        self.clear();
        return self;
    }

    /**
     * Moves _d back to getDefaultDiscriminator() and clears, in place, the branch object whose
     * case value equals it, if there is one. The other branch objects keep their contents, and no
     * object is replaced.
     */
    public void clear(){
        _d  = getDefaultDiscriminator();
        if (_d  == 46964057) {
            if (type != null)  {
                type.clear();
            }
        } else if (_d  == 208182173) {
            if (topic != null)  {
                topic.clear();
            }
        } else if (_d  == 142415660) {
            if (data_writer != null)  {
                data_writer.clear();
            }
        } else if (_d  == 116239698) {
            if (publisher != null)  {
                publisher.clear();
            }
        } else if (_d  == 179666769) {
            if (data_reader != null)  {
                data_reader.clear();
            }
        } else if (_d  == 94988179) {
            if (subscriber != null)  {
                subscriber.clear();
            }
        } else if (_d  == 99258059) {
            if (domain_participant != null)  {
                domain_participant.clear();
            }
        } else if (_d  == 265647670) {
            if (application != null)  {
                application.clear();
            }
        }
    }
    /**
     * Returns 0, which matches no case value, so a union in this state reports no selected branch.
     */
    public static int getDefaultDiscriminator() {
        return 0 ;
    }

    public int discriminator() {
        return _d ;
    }

    /**
     * Public, and written directly by the setters, copy_from and both __default methods. Assigning
     * it by hand skips the check that __default(int) applies.
     */
    public int _d  = 0;

    private void verifytype(int discriminator) {
        if (_d  != 46964057)
            throw new RETCODE_ILLEGAL_OPERATION();
    }
    /**
     * Returns the stored object itself, not a copy. For example, after topic(x) a call to type()
     * throws, because _d holds the topic case.
     */
    public RegisteredTypeEvent type() {
        verifytype(_d );
        return type;
    }
    /**
     * Stores the given reference as is and selects this branch; the previously selected branch
     * object is left untouched. Keep the value non-null, since equals, hashCode, copy_from and
     * toString call methods on the selected branch.
     */
    public void type(RegisteredTypeEvent __value) {
        _d  = 46964057;
        type= __value;
    }
    /**
     * Created eagerly so that copy_from and clear have an object to write into without allocating,
     * even before this branch is selected.
     */
    public RegisteredTypeEvent type = (RegisteredTypeEvent) RegisteredTypeEvent.create();

    private void verifytopic(int discriminator) {
        if (_d  != 208182173)
            throw new RETCODE_ILLEGAL_OPERATION();
    }
    /**
     * Throws RETCODE_ILLEGAL_OPERATION when _d holds any value other than the topic case,
     * including the default 0.
     */
    public TopicEvent topic() {
        verifytopic(_d );
        return topic;
    }
    public void topic(TopicEvent __value) {
        _d  = 208182173;
        topic= __value;
    }
    public TopicEvent topic = (TopicEvent) TopicEvent.create();

    private void verifydata_writer(int discriminator) {
        if (_d  != 142415660)
            throw new RETCODE_ILLEGAL_OPERATION();
    }
    public DataWriterEvent data_writer() {
        verifydata_writer(_d );
        return data_writer;
    }
    /**
     * Switches _d, so a later data_writer() succeeds and each of the other seven getters throws.
     */
    public void data_writer(DataWriterEvent __value) {
        _d  = 142415660;
        data_writer= __value;
    }
    public DataWriterEvent data_writer = (DataWriterEvent) DataWriterEvent.create();

    private void verifypublisher(int discriminator) {
        if (_d  != 116239698)
            throw new RETCODE_ILLEGAL_OPERATION();
    }
    public PublisherEvent publisher() {
        verifypublisher(_d );
        return publisher;
    }
    public void publisher(PublisherEvent __value) {
        _d  = 116239698;
        publisher= __value;
    }
    public PublisherEvent publisher = (PublisherEvent) PublisherEvent.create();

    private void verifydata_reader(int discriminator) {
        if (_d  != 179666769)
            throw new RETCODE_ILLEGAL_OPERATION();
    }
    public DataReaderEvent data_reader() {
        verifydata_reader(_d );
        return data_reader;
    }
    public void data_reader(DataReaderEvent __value) {
        _d  = 179666769;
        data_reader= __value;
    }
    /**
     * Branch fields are public, so a direct read bypasses the discriminator check that the getter
     * applies.
     */
    public DataReaderEvent data_reader = (DataReaderEvent) DataReaderEvent.create();

    private void verifysubscriber(int discriminator) {
        if (_d  != 94988179)
            throw new RETCODE_ILLEGAL_OPERATION();
    }
    public SubscriberEvent subscriber() {
        verifysubscriber(_d );
        return subscriber;
    }
    public void subscriber(SubscriberEvent __value) {
        _d  = 94988179;
        subscriber= __value;
    }
    public SubscriberEvent subscriber = (SubscriberEvent) SubscriberEvent.create();

    private void verifydomain_participant(int discriminator) {
        if (_d  != 99258059)
            throw new RETCODE_ILLEGAL_OPERATION();
    }
    public ParticipantEvent domain_participant() {
        verifydomain_participant(_d );
        return domain_participant;
    }
    /**
     * Replaces the participant branch object with the caller's reference, so the union and the
     * caller now share it.
     */
    public void domain_participant(ParticipantEvent __value) {
        _d  = 99258059;
        domain_participant= __value;
    }
    public ParticipantEvent domain_participant = (ParticipantEvent) ParticipantEvent.create();

    private void verifyapplication(int discriminator) {
        if (_d  != 265647670)
            throw new RETCODE_ILLEGAL_OPERATION();
    }
    public ApplicationEvent application() {
        verifyapplication(_d );
        return application;
    }
    public void application(ApplicationEvent __value) {
        _d  = 265647670;
        application= __value;
    }
    public ApplicationEvent application = (ApplicationEvent) ApplicationEvent.create();

    /**
     * Rejects the eight case values so that __default(int) can only select a value with no branch.
     * For example, 46964057 throws and 7 is accepted.
     */
    private void verifyDefault(int discriminator) {
        if (discriminator  == 46964057 ||
        discriminator  == 208182173 ||
        discriminator  == 142415660 ||
        discriminator  == 116239698 ||
        discriminator  == 179666769 ||
        discriminator  == 94988179 ||
        discriminator  == 99258059 ||
        discriminator  == 265647670 ) {
            throw new RETCODE_ILLEGAL_OPERATION();
        }
    }
    /**
     * After this call every branch getter throws, and equals, hashCode, copy_from and toString
     * treat the union as carrying only its discriminator.
     */
    public void __default(int discriminator) {
        verifyDefault(discriminator);
        _d  = discriminator;
    }

    /**
     * Skips the check because 0 is none of the eight case values.
     */
    public void __default() {
        _d  = 0 ;
    }

    /**
     * Unions with different _d values are unequal. With the same _d, only the selected branch is
     * compared, so two unions on the default case are equal whatever their branch objects hold.
     */
    public boolean equals(Object o) {

        if (o == null) { return false; }
        if (getClass() != o.getClass()) { return false; }

        EventUnion otherObj = (EventUnion)o;

        if(_d  != otherObj._d )  return  false;

        if (otherObj._d  == 46964057) {

            if(!type.equals(otherObj.type ))  return  false;
        } else if (otherObj._d  == 208182173) {

            if(!topic.equals(otherObj.topic ))  return  false;
        } else if (otherObj._d  == 142415660) {

            if(!data_writer.equals(otherObj.data_writer ))  return  false;
        } else if (otherObj._d  == 116239698) {

            if(!publisher.equals(otherObj.publisher ))  return  false;
        } else if (otherObj._d  == 179666769) {

            if(!data_reader.equals(otherObj.data_reader ))  return  false;
        } else if (otherObj._d  == 94988179) {

            if(!subscriber.equals(otherObj.subscriber ))  return  false;
        } else if (otherObj._d  == 99258059) {

            if(!domain_participant.equals(otherObj.domain_participant ))  return  false;
        } else if (otherObj._d  == 265647670) {

            if(!application.equals(otherObj.application ))  return  false;
        }
        return true;
    }

    /**
     * Starts at 1; when a branch is selected the result is 31 plus that branch's hash. A union on
     * the default case always hashes to 1, which agrees with equals.
     */
    public int hashCode() {
        int __result = 1;

        if (_d  == 46964057) {

            __result = 31*__result  + type.hashCode();
        } else if (_d  == 208182173) {

            __result = 31*__result  + topic.hashCode();
        } else if (_d  == 142415660) {

            __result = 31*__result  + data_writer.hashCode();
        } else if (_d  == 116239698) {

            __result = 31*__result  + publisher.hashCode();
        } else if (_d  == 179666769) {

            __result = 31*__result  + data_reader.hashCode();
        } else if (_d  == 94988179) {

            __result = 31*__result  + subscriber.hashCode();
        } else if (_d  == 99258059) {

            __result = 31*__result  + domain_participant.hashCode();
        } else if (_d  == 265647670) {

            __result = 31*__result  + application.hashCode();
        }
        return __result;
    }
    // -----------------------------------------------------------------------
    // Copyable Interface
    // -----------------------------------------------------------------------

    public Object copy_from(Object src) {

        // A null src makes the read of typedSrc._d throw NullPointerException, and a src of
        // another class throws ClassCastException.
        EventUnion typedSrc = (EventUnion) src;
        EventUnion typedDst = this;

        // The discriminator is copied first because the branch tests below read this._d. The
        // branch is then copied into this object's own branch object, which must be non-null.
        typedDst._d  = typedSrc._d ;

        if (_d  == 46964057) {

            typedDst.type = (RegisteredTypeEvent) typedDst.type.copy_from(typedSrc.type);
        } else if (_d  == 208182173) {

            typedDst.topic = (TopicEvent) typedDst.topic.copy_from(typedSrc.topic);
        } else if (_d  == 142415660) {

            typedDst.data_writer = (DataWriterEvent) typedDst.data_writer.copy_from(typedSrc.data_writer);
        } else if (_d  == 116239698) {

            typedDst.publisher = (PublisherEvent) typedDst.publisher.copy_from(typedSrc.publisher);
        } else if (_d  == 179666769) {

            typedDst.data_reader = (DataReaderEvent) typedDst.data_reader.copy_from(typedSrc.data_reader);
        } else if (_d  == 94988179) {

            typedDst.subscriber = (SubscriberEvent) typedDst.subscriber.copy_from(typedSrc.subscriber);
        } else if (_d  == 99258059) {

            typedDst.domain_participant = (ParticipantEvent) typedDst.domain_participant.copy_from(typedSrc.domain_participant);
        } else if (_d  == 265647670) {

            typedDst.application = (ApplicationEvent) typedDst.application.copy_from(typedSrc.application);
        }
        return this;
    }

    // -----------------------------------------------------------------------
    // Object Interface
    // -----------------------------------------------------------------------

    public String toString(){
        return toString("", 0);
    }

    /**
     * Writes desc as a header line at indent when it is non-null, then _d and the selected branch
     * one level deeper. The branch's own toString receives the branch name as its desc.
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer(); 

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("_d: ").append(_d ).append("\n");

        if (_d  == 46964057) {

            strBuffer.append(type.toString("type ", indent+1));
        } else if (_d  == 208182173) {

            strBuffer.append(topic.toString("topic ", indent+1));
        } else if (_d  == 142415660) {

            strBuffer.append(data_writer.toString("data_writer ", indent+1));
        } else if (_d  == 116239698) {

            strBuffer.append(publisher.toString("publisher ", indent+1));
        } else if (_d  == 179666769) {

            strBuffer.append(data_reader.toString("data_reader ", indent+1));
        } else if (_d  == 94988179) {

            strBuffer.append(subscriber.toString("subscriber ", indent+1));
        } else if (_d  == 99258059) {

            strBuffer.append(domain_participant.toString("domain_participant ", indent+1));
        } else if (_d  == 265647670) {

            strBuffer.append(application.toString("application ", indent+1));
        }

        return strBuffer.toString();
    }

    private static final long serialVersionUID = -2046166408L;  

}
