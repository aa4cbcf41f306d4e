/*
 * Models a tagged union in which the int field _d selects which one of eight monitoring records
 * (registered type, topic, data writer, publisher, data reader, subscriber, participant,
 * application) is the live branch. All eight branch objects are created up front and kept, but
 * only the one whose fixed discriminator value matches _d is read, compared, hashed, copied or
 * printed. Setters switch _d to their branch's value and store the object, and getters check _d
 * first and throw RETCODE_ILLEGAL_OPERATION when another branch is selected. The discriminator
 * values match the ones bound to each member in PeriodicUnionTypeCode, so the two must be changed
 * together.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.Serializable;

public class PeriodicUnion extends com.lornevex.dds.util.Union implements com.lornevex.dds.infrastructure.Copyable, Serializable {

    private static final long serialVersionUID = -1837780319L;

    /**
     * Discriminator used when no branch is chosen; it equals none of the eight branch values, so a
     * new union selects no member.
     */
    private static final int _default = 0;

    /**
     * Public and writable, so code that sets _d directly bypasses the setters; each method below
     * branches on its value.
     */
    public int _d;

    /**
     * Each branch field starts with a fresh object from its create(), so copy_from can call into
     * it without building one first.
     */
    public RegisteredTypePeriodic type = (RegisteredTypePeriodic) RegisteredTypePeriodic.create();

    public TopicPeriodic topic = (TopicPeriodic) TopicPeriodic.create();

    public DataWriterPeriodic data_writer = (DataWriterPeriodic) DataWriterPeriodic.create();

    public PublisherPeriodic publisher = (PublisherPeriodic) PublisherPeriodic.create();

    public DataReaderPeriodic data_reader = (DataReaderPeriodic) DataReaderPeriodic.create();

    public SubscriberPeriodic subscriber = (SubscriberPeriodic) SubscriberPeriodic.create();

    public ParticipantPeriodic domain_participant = (ParticipantPeriodic) ParticipantPeriodic.create();

    public ApplicationPeriodic application = (ApplicationPeriodic) ApplicationPeriodic.create();

    /**
     * Sets _d to the default after the superclass constructor, so a new union has no branch
     * selected while all branch objects exist.
     */
    public PeriodicUnion() {
        super();
        this._d = getDefaultDiscriminator();
    }

    /**
     * Builds a default union and then deep-copies other into it, taking over other's
     * discriminator.
     */
    public PeriodicUnion(PeriodicUnion other) {
        this();
        this.copy_from(other);
    }

    /**
     * Returns a new union as Object after clear(), which resets _d to the default.
     */
    public static Object create() {
        PeriodicUnion self;
        self = new PeriodicUnion();
        self.clear();
        return self;
    }

    /**
     * Resets the discriminator to the default and then clears the branch object that the reset
     * discriminator selects.
     */
    public void clear() {
        this._d = getDefaultDiscriminator();
        if (this._d == 46964057) {
            if (this.type != null) {
                this.type.clear();
            }
        } else if (this._d == 208182173) {
            if (this.topic != null) {
                this.topic.clear();
            }
        } else if (this._d == 142415660) {
            if (this.data_writer != null) {
                this.data_writer.clear();
            }
        } else if (this._d == 116239698) {
            if (this.publisher != null) {
                this.publisher.clear();
            }
        } else if (this._d == 179666769) {
            if (this.data_reader != null) {
                this.data_reader.clear();
            }
        } else if (this._d == 94988179) {
            if (this.subscriber != null) {
                this.subscriber.clear();
            }
        } else if (this._d == 99258059) {
            if (this.domain_participant != null) {
                this.domain_participant.clear();
            }
        } else if (this._d == 265647670) {
            if (this.application != null) {
                this.application.clear();
            }
        }
    }

    public static int getDefaultDiscriminator() {
        return _default;
    }

    public int discriminator() {
        return this._d;
    }

    /**
     * Each verify helper throws RETCODE_ILLEGAL_OPERATION unless the given discriminator is its
     * branch's value; the getters pass the current _d, so reading an inactive branch fails rather
     * than returning that field.
     */
    private void verifytype(int discriminator) {
        if (discriminator != 46964057) {
            throw new com.lornevex.dds.infrastructure.RETCODE_ILLEGAL_OPERATION();
        }
    }

    public RegisteredTypePeriodic type() {
        this.verifytype(this._d);
        return this.type;
    }

    /**
     * Each setter selects its branch by writing the discriminator and stores the reference as
     * given, without copying; the other branch objects are left as they are.
     */
    public void type(RegisteredTypePeriodic __value) {
        this._d = 46964057;
        this.type = __value;
    }

    private void verifytopic(int discriminator) {
        if (discriminator != 208182173) {
            throw new com.lornevex.dds.infrastructure.RETCODE_ILLEGAL_OPERATION();
        }
    }

    public TopicPeriodic topic() {
        this.verifytopic(this._d);
        return this.topic;
    }

    public void topic(TopicPeriodic __value) {
        this._d = 208182173;
        this.topic = __value;
    }

    private void verifydata_writer(int discriminator) {
        if (discriminator != 142415660) {
            throw new com.lornevex.dds.infrastructure.RETCODE_ILLEGAL_OPERATION();
        }
    }

    public DataWriterPeriodic data_writer() {
        this.verifydata_writer(this._d);
        return this.data_writer;
    }

    public void data_writer(DataWriterPeriodic __value) {
        this._d = 142415660;
        this.data_writer = __value;
    }

    private void verifypublisher(int discriminator) {
        if (discriminator != 116239698) {
            throw new com.lornevex.dds.infrastructure.RETCODE_ILLEGAL_OPERATION();
        }
    }

    public PublisherPeriodic publisher() {
        this.verifypublisher(this._d);
        return this.publisher;
    }

    public void publisher(PublisherPeriodic __value) {
        this._d = 116239698;
        this.publisher = __value;
    }

    private void verifydata_reader(int discriminator) {
        if (discriminator != 179666769) {
            throw new com.lornevex.dds.infrastructure.RETCODE_ILLEGAL_OPERATION();
        }
    }

    public DataReaderPeriodic data_reader() {
        this.verifydata_reader(this._d);
        return this.data_reader;
    }

    public void data_reader(DataReaderPeriodic __value) {
        this._d = 179666769;
        this.data_reader = __value;
    }

    private void verifysubscriber(int discriminator) {
        if (discriminator != 94988179) {
            throw new com.lornevex.dds.infrastructure.RETCODE_ILLEGAL_OPERATION();
        }
    }

    public SubscriberPeriodic subscriber() {
        this.verifysubscriber(this._d);
        return this.subscriber;
    }

    public void subscriber(SubscriberPeriodic __value) {
        this._d = 94988179;
        this.subscriber = __value;
    }

    private void verifydomain_participant(int discriminator) {
        if (discriminator != 99258059) {
            throw new com.lornevex.dds.infrastructure.RETCODE_ILLEGAL_OPERATION();
        }
    }

    public ParticipantPeriodic domain_participant() {
        this.verifydomain_participant(this._d);
        return this.domain_participant;
    }

    public void domain_participant(ParticipantPeriodic __value) {
        this._d = 99258059;
        this.domain_participant = __value;
    }

    private void verifyapplication(int discriminator) {
        if (discriminator != 265647670) {
            throw new com.lornevex.dds.infrastructure.RETCODE_ILLEGAL_OPERATION();
        }
    }

    public ApplicationPeriodic application() {
        this.verifyapplication(this._d);
        return this.application;
    }

    public void application(ApplicationPeriodic __value) {
        this._d = 265647670;
        this.application = __value;
    }

    /**
     * Rejects each of the eight branch values, so __default(int) can only set a discriminator that
     * selects no member, for example 0 or 7.
     */
    private void verifyDefault(int discriminator) {
        if (discriminator == 46964057 || discriminator == 208182173 || discriminator == 142415660 || discriminator == 116239698 || discriminator == 179666769 || discriminator == 94988179 || discriminator == 99258059 || discriminator == 265647670) {
            throw new com.lornevex.dds.infrastructure.RETCODE_ILLEGAL_OPERATION();
        }
    }

    /**
     * Validates before storing, so a call with 46964057 throws and leaves _d unchanged.
     */
    public void __default(int discriminator) {
        this.verifyDefault(discriminator);
        this._d = discriminator;
    }

    /**
     * Selects no member by setting _d to 0, the same value as the default discriminator.
     */
    public void __default() {
        this._d = 0;
    }

    /**
     * Two unions are equal when they have the same runtime class and discriminator and, if that
     * value selects a branch, equal objects in that branch; inactive branch objects are ignored,
     * so two unions with _d 0 are equal whatever their branch fields hold.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        PeriodicUnion otherObj = (PeriodicUnion) o;

        if (this._d != otherObj._d) {
            return false;
        }
        if (otherObj._d == 46964057) {
            if (!this.type.equals(otherObj.type)) {
                return false;
            }
        } else if (otherObj._d == 208182173) {
            if (!this.topic.equals(otherObj.topic)) {
                return false;
            }
        } else if (otherObj._d == 142415660) {
            if (!this.data_writer.equals(otherObj.data_writer)) {
                return false;
            }
        } else if (otherObj._d == 116239698) {
            if (!this.publisher.equals(otherObj.publisher)) {
                return false;
            }
        } else if (otherObj._d == 179666769) {
            if (!this.data_reader.equals(otherObj.data_reader)) {
                return false;
            }
        } else if (otherObj._d == 94988179) {
            if (!this.subscriber.equals(otherObj.subscriber)) {
                return false;
            }
        } else if (otherObj._d == 99258059) {
            if (!this.domain_participant.equals(otherObj.domain_participant)) {
                return false;
            }
        } else if (otherObj._d == 265647670) {
            if (!this.application.equals(otherObj.application)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Starts at 1 and mixes in only the active branch's hash as 31 * 1 + hash, so with no branch
     * selected the result is 1; inactive branches never affect it, matching equals.
     */
    public int hashCode() {
        int __result = 1;
        final int __PRIME = 31;

        if (this._d == 46964057) {
            __result = __PRIME * __result + this.type.hashCode();
        } else if (this._d == 208182173) {
            __result = __PRIME * __result + this.topic.hashCode();
        } else if (this._d == 142415660) {
            __result = __PRIME * __result + this.data_writer.hashCode();
        } else if (this._d == 116239698) {
            __result = __PRIME * __result + this.publisher.hashCode();
        } else if (this._d == 179666769) {
            __result = __PRIME * __result + this.data_reader.hashCode();
        } else if (this._d == 94988179) {
            __result = __PRIME * __result + this.subscriber.hashCode();
        } else if (this._d == 99258059) {
            __result = __PRIME * __result + this.domain_participant.hashCode();
        } else if (this._d == 265647670) {
            __result = __PRIME * __result + this.application.hashCode();
        }

        return __result;
    }

    /**
     * Copies the source discriminator first, then deep-copies only the branch it selects into this
     * union's existing branch object and stores the returned object. other must be a
     * PeriodicUnion, and branches that are not selected keep their old contents.
     */
    public Object copy_from(Object other) {

        PeriodicUnion typedSrc = (PeriodicUnion) other;
        PeriodicUnion typedDst = this;

        typedDst._d = typedSrc._d;
        if (this._d == 46964057) {
            typedDst.type = (RegisteredTypePeriodic) typedDst.type.copy_from(typedSrc.type);
        } else if (this._d == 208182173) {
            typedDst.topic = (TopicPeriodic) typedDst.topic.copy_from(typedSrc.topic);
        } else if (this._d == 142415660) {
            typedDst.data_writer = (DataWriterPeriodic) typedDst.data_writer.copy_from(typedSrc.data_writer);
        } else if (this._d == 116239698) {
            typedDst.publisher = (PublisherPeriodic) typedDst.publisher.copy_from(typedSrc.publisher);
        } else if (this._d == 179666769) {
            typedDst.data_reader = (DataReaderPeriodic) typedDst.data_reader.copy_from(typedSrc.data_reader);
        } else if (this._d == 94988179) {
            typedDst.subscriber = (SubscriberPeriodic) typedDst.subscriber.copy_from(typedSrc.subscriber);
        } else if (this._d == 99258059) {
            typedDst.domain_participant = (ParticipantPeriodic) typedDst.domain_participant.copy_from(typedSrc.domain_participant);
        } else if (this._d == 265647670) {
            typedDst.application = (ApplicationPeriodic) typedDst.application.copy_from(typedSrc.application);
        }

        return this;
    }

    /**
     * Prints with an empty description at indent 0, so the output begins with a header line ending
     * in ':'.
     */
    public String toString() {
        return this.toString("", 0);
    }

    /**
     * Writes an optional desc header at indent, then the _d line and the active branch's own text
     * one level deeper; with desc null the header is left out, and with no branch selected only
     * the _d line follows.
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("_d: ").append(this._d).append("\n");

        if (this._d == 46964057) {
            strBuffer.append(this.type.toString("type ", indent + 1));
        } else if (this._d == 208182173) {
            strBuffer.append(this.topic.toString("topic ", indent + 1));
        } else if (this._d == 142415660) {
            strBuffer.append(this.data_writer.toString("data_writer ", indent + 1));
        } else if (this._d == 116239698) {
            strBuffer.append(this.publisher.toString("publisher ", indent + 1));
        } else if (this._d == 179666769) {
            strBuffer.append(this.data_reader.toString("data_reader ", indent + 1));
        } else if (this._d == 94988179) {
            strBuffer.append(this.subscriber.toString("subscriber ", indent + 1));
        } else if (this._d == 99258059) {
            strBuffer.append(this.domain_participant.toString("domain_participant ", indent + 1));
        } else if (this._d == 265647670) {
            strBuffer.append(this.application.toString("application ", indent + 1));
        }

        return strBuffer.toString();
    }

}
