package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::DurabilityQosPolicy.
 */
public class DurabilityQosPolicy implements Copyable, Serializable {

    private static final long serialVersionUID = 1454064304L;

    /**
     * Starts at the constant with ordinal 0, which always exists, so kind is never null after
     * construction.
     */
    public DurabilityQosPolicyKind kind = DurabilityQosPolicyKind.valueOf(0);

    public boolean direct_communication = false;

    public int writer_depth = 0;

    /**
     * One PersistentStorageSettings per policy. clear() and copy_from() reuse it in place, and
     * equals, hashCode, toString and copy_from all expect it to be non-null.
     */
    public PersistentStorageSettings storage_settings = (PersistentStorageSettings) PersistentStorageSettings.create();

    public DurabilityQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the DurabilityQosPolicy to copy
     */
    public DurabilityQosPolicy(DurabilityQosPolicy other) {

        this();
        copy_from(other);
    }

    /**
     * Allocates a new DurabilityQosPolicy with every member at its initial value.
     */
    public static Object create() {

        DurabilityQosPolicy self;
        self = new DurabilityQosPolicy();
        // The constructor already set the fields. clear() also resets the nested storage_settings,
        // so create() and clear() leave an object in the same state.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        kind = DurabilityQosPolicyKind.valueOf(0);
        direct_communication = false;
        writer_depth = 0;
        // clear() tolerates a null storage_settings, but the other methods of this class do not.
        if (storage_settings != null) {
            storage_settings.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Comparing classes rather than using instanceof means a subclass instance never equals a
        // plain one, which keeps equals symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }

        DurabilityQosPolicy otherObj = (DurabilityQosPolicy) o;

        if (!kind.equals(otherObj.kind)) {
            return false;
        }
        if (direct_communication != otherObj.direct_communication) {
            return false;
        }
        if (writer_depth != otherObj.writer_depth) {
            return false;
        }
        if (!storage_settings.equals(otherObj.storage_settings)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same four members that equals compares, in the same order, so equal objects
        // get equal hash codes.
        int __result = 1;
        __result = 31 * __result + kind.hashCode();
        __result = 31 * __result + (direct_communication ? 1 : 0);
        __result = 31 * __result + writer_depth;
        __result = 31 * __result + storage_settings.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a DurabilityQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // src must be a non-null DurabilityQosPolicy. Anything else throws ClassCastException
        // here, and null throws NullPointerException below.
        DurabilityQosPolicy typedSrc = (DurabilityQosPolicy) src;
        DurabilityQosPolicy typedDst = this;

        // Enumerators are shared constants, so copying the reference is a full copy.
        typedDst.kind = typedSrc.kind;
        typedDst.direct_communication = typedSrc.direct_communication;
        typedDst.writer_depth = typedSrc.writer_depth;
        // Copies into the storage_settings this object already owns, so the two policies do not
        // end up sharing one nested object.
        typedDst.storage_settings = (PersistentStorageSettings) typedDst.storage_settings.copy_from(typedSrc.storage_settings);

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this DurabilityQosPolicy, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        // A null desc drops only the heading line. The members are still indented at indent + 1.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        strBuffer.append(kind.toString("kind ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("direct_communication: ").append(direct_communication).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("writer_depth: ").append(writer_depth).append("\n");
        strBuffer.append(storage_settings.toString("storage_settings ", indent + 1));

        return strBuffer.toString();
    }

}
