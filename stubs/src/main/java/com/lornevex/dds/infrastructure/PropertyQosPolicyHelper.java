/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * Operations on the properties of a {@link PropertyQosPolicy}, by property name.
 */
public final class PropertyQosPolicyHelper
{
    private PropertyQosPolicyHelper() {
    }

    /**
     * @return the index of the property with the given name, or -1
     */
    private static int find_propertyI(PropertyQosPolicy policy, String name) {
        for (int i = 0; i < policy.value.size(); i++) {
            if (name.equals(((Property_t) policy.value.get(i)).name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * @param policy the policy to search
     * @param name the name of the property
     * @return the property with that name (the element of the policy itself), or null
     */
    public static Property_t lookup_property(PropertyQosPolicy policy, String name) {
        int index = find_propertyI(policy, name);
        return (index < 0) ? null : (Property_t) policy.value.get(index);
    }

    /**
     * Sets a property: changes its value and propagate flag when the policy has a property of
     * that name, adds it otherwise.
     *
     * @param policy the policy to change
     * @param name the name of the property
     * @param value the value of the property
     * @param propagate whether the property is sent to the other participants
     */
    public static void assert_property(
        PropertyQosPolicy policy, String name, String value, boolean propagate) {
        Property_t property = lookup_property(policy, name);
        if (property == null) {
            policy.value.add(new Property_t(name, value, propagate));
        } else {
            property.value = value;
            property.propagate = propagate;
        }
    }

    /**
     * Removes the property with the given name.
     *
     * @param policy the policy to change
     * @param name the name of the property
     * @throws RETCODE_PRECONDITION_NOT_MET when the policy has no property of that name
     */
    public static void remove_property(PropertyQosPolicy policy, String name) {
        int index = find_propertyI(policy, name);
        if (index < 0) {
            throw new RETCODE_PRECONDITION_NOT_MET("no property named " + name);
        }
        policy.value.remove(index);
    }
}
