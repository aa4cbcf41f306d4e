package com.lornevex.tools.dds.utils;

import com.lornevex.dds.infrastructure.PropertySeq;
import com.lornevex.dds.infrastructure.Property_t;

import java.util.Iterator;

public class PropertyUtils {

    /**
     * Retrieve the property value for the specified property
     * name.
     * @param properties The properties to examine.
     * @param propertyName The name of the property of interest.
     * @return null, if the specified property cannot be found. Otherwise, the property value.
     * @throws NullPointerException if any of the parameters are null
     */
    public static String getPropertyValue(PropertySeq properties, String propertyName) {
        String propertyValue = null;

        // Stops at the first matching property.
        for (int i = 0; i < properties.size() && propertyValue == null; ++i) {
            Property_t property = (Property_t) properties.get(i);

            if (property.name.equals(propertyName)) {
                propertyValue = property.value;
            }
        }

        return propertyValue;
    }

    /**
     * Remove the property value for the specified property
     * name.
     * @param properties The properties to examine.
     * @param propertyName The name of the property of interest.
     * @return null, if the specified property cannot be found. Otherwise, the original property value.
     * @throws NullPointerException if any of the parameters are null
     */
    public static String removePropertyValue(PropertySeq properties, String propertyName) {
        String propertyValue = null;

        // The iterator is used so that removal happens in place. Only the first matching entry is
        // removed; later duplicates stay.
        for (Iterator<?> i = properties.iterator(); i.hasNext(); ) {
            Property_t property = (Property_t) i.next();

            if (property.name.equals(propertyName)) {
                propertyValue = property.value;
                i.remove();
                break;
            }
        }

        return propertyValue;
    }

}
