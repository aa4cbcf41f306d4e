package com.lornevex.tools.dds.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

/**
 * A simple class to hold QosLibraries + Qos profiles.
 */

public class QosLibraries
{

    // We want to iterate the names in alphabetical order
    private final SortedMap<String, SortedSet<String>> libraries = new TreeMap<String, SortedSet<String>>();


    /**
     * Return a list of QosLibraries, where each item is the library and profile
     * name formatted by QosUtils.formatAsString.
     */
    public List<String> getAsList ()
    {
        List<String> libraryAndProfileList = new ArrayList<String>();

        for (String library : libraries.keySet()) {
        	SortedSet<String> profiles = libraries.get(library);

        	for (String profile : profiles) {
            	libraryAndProfileList.add(QosUtils.formatAsString(library, profile));
            }
        }

        return libraryAndProfileList;
    }

    /**
     * Return a list of (library name, profile name) pairs.
     */
    public List<Pair<String, String>> getLibraryProfilesAsList ()
    {
        List<Pair<String, String>> list = new ArrayList<Pair<String, String>>();

        for (String library : libraries.keySet()) {
        	SortedSet<String> profiles = libraries.get(library);

        	for (String profile : profiles) {
            	list.add(new ImmutablePair<String, String>(library, profile));
            }
        }

        return list;
    }

    /**
     * Add the QoS profile to the maintained set of QoS profiles. This does not actually add
     * the QoS profile to DDS itself.
     * @return True, if not already added; false, if it is an existing QoS profile
     * @throws NullPointerException if either argument is null
     */
    public boolean addQosLibraryAndProfile (String libraryName, String profileName)
    {
    	SortedSet<String> profiles = libraries.get(libraryName);

    	if (profiles == null) {
    		profiles = new TreeSet<String>();
    		libraries.put(libraryName, profiles);
    	}

    	// Only the profile set reports duplicates. A new library is created even when the add call
    	// is its first.
    	return profiles.add(profileName);
    }

    /**
     * Remove the QoS profile from the maintained set of QoS profiles. This does not actually remove
     * the QoS profile from DDS itself.
     * @return True, if the QoS profile was removed; false, if it was not present
     * @throws NullPointerException if either argument is null
     */
    public boolean removeQosLibraryAndProfile (String libraryName, String profileName)
    {
    	SortedSet<String> profiles = libraries.get(libraryName);

    	if (profiles == null) {
    		return false;
    	}

    	boolean removed = profiles.remove(profileName);

    	// Empty libraries are dropped so that keySet never lists a library with no profiles. That
    	// keeps getAsList consistent.
    	if (profiles.size() == 0) {
    		libraries.remove(libraryName);
    	}

    	return removed;
    }

    /**
     * Does this contain the specified QoS profile?
     * @param libraryName
     * @param profileName
     * @return True or false
     * @throws NullPointerException for any argument that is null
     */
    public boolean contains(String libraryName, String profileName) {
    	SortedSet<String> profiles = libraries.get(libraryName);

    	if (profiles == null) {
    		return false;
    	}

    	return profiles.contains(profileName);
    }
    

    @Override
    public synchronized String toString ()
    {
        StringBuilder buffer = new StringBuilder();
        buffer.append("QosLibraries:");

        for (String library : getAsList()) {
            buffer.append("\n").append(library);
        }

        return buffer.toString();
    }

}
