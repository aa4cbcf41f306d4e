package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::LivelinessChangedStatus.
 */
public class LivelinessChangedStatus implements Copyable, Serializable {

    /**
     * Changing this value stops objects written by Java serialization under the old value from
     * being read back.
     */
    private static final long serialVersionUID = 1175954460L;

    public int alive_count = 0;

    public int not_alive_count = 0;

    public int alive_count_change = 0;

    public int not_alive_count_change = 0;

    /**
     * Never null after construction; equals, hashCode, copy_from and toString all dereference it
     * without a check.
     */
    public InstanceHandle_t last_publication_handle = (InstanceHandle_t) InstanceHandle_t.create();

    public LivelinessChangedStatus() {

    }

    /**
     * Copy constructor.
     *
     * @param other the LivelinessChangedStatus to copy
     */
    public LivelinessChangedStatus(LivelinessChangedStatus other) {

        this();
        copy_from(other);
    }

    /**
     * Allocates a new LivelinessChangedStatus with every member at its initial value.
     */
    public static Object create() {

        // Unlike the constructor, this also runs clear(), which resets the handle in place.
        LivelinessChangedStatus self;
        self = new LivelinessChangedStatus();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        alive_count = 0;
        not_alive_count = 0;
        alive_count_change = 0;
        not_alive_count_change = 0;
        // This is the only method here that tolerates a null handle.
        if (last_publication_handle != null) {
            last_publication_handle.clear();
        }
    }

    /**
     * Because getClass() is compared, an instance of a subclass never equals an instance of this
     * class.
     */
    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        LivelinessChangedStatus otherObj = (LivelinessChangedStatus) o;

        if (alive_count != otherObj.alive_count) {
            return false;
        }
        if (not_alive_count != otherObj.not_alive_count) {
            return false;
        }
        if (alive_count_change != otherObj.alive_count_change) {
            return false;
        }
        if (not_alive_count_change != otherObj.not_alive_count_change) {
            return false;
        }
        if (!last_publication_handle.equals(otherObj.last_publication_handle)) {
            return false;
        }

        return true;
    }

    /**
     * Uses the same members as equals, so equal objects hash alike; overflow in the
     * multiplications just wraps.
     */
    @Override
    public int hashCode() {
        int __result = 1;
        __result = 31 * __result + alive_count;
        __result = 31 * __result + not_alive_count;
        __result = 31 * __result + alive_count_change;
        __result = 31 * __result + not_alive_count_change;
        __result = 31 * __result + last_publication_handle.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a LivelinessChangedStatus, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // The cast comes before any assignment, so a null src (NullPointerException) or a src of
        // another type (ClassCastException) leaves this object unchanged.
        LivelinessChangedStatus typedSrc = (LivelinessChangedStatus) src;
        LivelinessChangedStatus typedDst = this;

        typedDst.alive_count = typedSrc.alive_count;
        typedDst.not_alive_count = typedSrc.not_alive_count;
        typedDst.alive_count_change = typedSrc.alive_count_change;
        typedDst.not_alive_count_change = typedSrc.not_alive_count_change;
        // The handle is copied through its own copy_from rather than by taking the source's
        // reference.
        typedDst.last_publication_handle = (InstanceHandle_t) typedDst.last_publication_handle.copy_from(typedSrc.last_publication_handle);

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this LivelinessChangedStatus, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("alive_count: ").append(alive_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("not_alive_count: ").append(not_alive_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("alive_count_change: ").append(alive_count_change).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("not_alive_count_change: ").append(not_alive_count_change).append("\n");
        strBuffer.append(last_publication_handle.toString("last_publication_handle ", indent + 1));

        return strBuffer.toString();
    }

}
