/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.topic;

/**
 * Per-participant state of a type support, made when a participant registers the type. The
 * stand-in's type supports keep no such state: serialization takes everything it needs from the
 * endpoint data.
 */
public class DefaultParticipantData {

    public DefaultParticipantData(TypeSupportParticipantInfo participant_info,
                                  TypeSupportImpl type_support) {
    }

    /**
     * Releases what this object holds when the participant unregisters the type (nothing here).
     */
    protected void finalize() {
    }
}
