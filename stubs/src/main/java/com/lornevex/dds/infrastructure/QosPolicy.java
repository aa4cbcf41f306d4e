/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Base class of every QoS policy.
 * <p>
 * In this stand-in a policy is a plain Java holder: its values live in its public fields. Its
 * "native policy" is a scratchpad of {@link EntityImpl} that holds a copy of a policy of the
 * same class.
 */
public abstract class QosPolicy implements Serializable
{
    static final long serialVersionUID = 2187449561356124613L;

    /**
     * The id of this policy.
     */
    private final QosPolicyId_t _id;

    /**
     * @param id the id of the policy
     */
    protected QosPolicy(QosPolicyId_t id) {
        _id = id;
    }

    /**
     * Reads the values of this policy from the policy kept in a scratchpad.
     *
     * @param native_policy the scratchpad
     */
    public void pull_from_nativeI(long native_policy) {
        Object kept = EntityImpl.get_scratchpad_valueI(native_policy);
        if (kept != null) {
            NativeStructMixin.copy_structI(this, kept);
        }
    }

    /**
     * Keeps a copy of this policy in a scratchpad.
     *
     * @param native_policy the scratchpad
     */
    public void push_to_nativeI(long native_policy) {
        EntityImpl.set_scratchpad_valueI(native_policy, NativeStructMixin.deep_copyI(this));
    }

    /**
     * Checks the values of this policy before they are applied. A policy without a rule of its
     * own accepts any value.
     */
    protected void check_consistentI() {
    }

    /**
     * Reports a null value where the policy needs one.
     *
     * @throws RETCODE_BAD_PARAMETER always
     */
    protected final void throw_cant_push_nullI() {
        throw new RETCODE_BAD_PARAMETER(
            "null value in " + getClass().getSimpleName());
    }

    /**
     * Prints the policy name and the values of its public fields, for example
     * <code>Reliability{kind=RELIABLE_RELIABILITY_QOS, ...}</code>.
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder(_id.name()).append('{');
        boolean first = true;
        for (Field field : getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            if (!first) {
                buffer.append(", ");
            }
            first = false;
            buffer.append(field.getName()).append('=');
            try {
                buffer.append(field.get(this));
            } catch (IllegalAccessException e) {
                buffer.append('?');
            }
        }
        return buffer.append('}').toString();
    }
}
