package com.lornevex.dds.monitor.util;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.Property_tSeq;

import com.lornevex.dds.infrastructure.PropertySeq;
import com.lornevex.dds.infrastructure.Property_t;

import java.util.Iterator;

public class PropertyUtils {

	/**
	 * Searches the specified PropertySeq for a property with the name
	 * matching propertyName, and returns its value.  Null is returned
	 * if no matching property is found.
	 * @param properties the properties to search
	 * @param propertyName the name of the property to find
	 * @return the value of the matching property, or null
	 */
    public static String getPropertyValue(PropertySeq properties, String propertyName) {
    	String propertyValue = null;
    	for ( int propIndex = 0; 
    		  (propertyValue == null) && (propIndex < properties.size());
    		  ++propIndex ) {

    		Property_t property = (Property_t)properties.get(propIndex);
    		if ( property.name.equals(propertyName) ) {
    			propertyValue = property.value;
    		}
    	}
    	return propertyValue;
    }

    /**
     * Copies name, value and propagate from each monitoring property into a new infrastructure
     * Property_t, keeping the order.
     */
    public static PropertySeq toPropertySeq( Property_tSeq properties ) {
    	PropertySeq converted = new PropertySeq();
    	Iterator iter = properties.iterator();
    	while ( iter.hasNext() ) {
    		com.lornevex.dds.tools.monitoring.DDS.Monitoring.Property_t property= (com.lornevex.dds.tools.monitoring.DDS.Monitoring.Property_t)iter.next();
    		converted.add( new Property_t(property.name,property.value,property.propagate) );
    	}
    	return converted;
    }

}
