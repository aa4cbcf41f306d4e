/*
 * Checked exception for an unavailable QoS library and profile pair; its message names them as
 * QosUtils.formatAsString formats them.
 */
package com.lornevex.tools.dds.utils;

public class QosProfileNotAvailableException extends Exception {

    private static final long serialVersionUID = -5729405053084379086L;

    public QosProfileNotAvailableException(String libraryName, String profileName) {
        super("The QoS profile '" + QosUtils.formatAsString(libraryName, profileName) + "' is not currently available in DDS.");
    }

}
