package com.lornevex.dds.domain;

import com.lornevex.dds.infrastructure.StatusKind;

/**
 * The second process of {@link DomainParticipantTest}: creates a participant on the domain given
 * as argument, keeps it until its standard input closes, then deletes it.
 */
public final class SecondParticipantMain {

    private SecondParticipantMain() {
    }

    public static void main(String[] args) throws Exception {
        DomainParticipantFactory factory = DomainParticipantFactory.get_instance();
        DomainParticipant participant = factory.create_participant(Integer.parseInt(args[0]),
            DomainParticipantFactory.PARTICIPANT_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        while (System.in.read() >= 0) {
            // wait for the end of the input
        }
        factory.delete_participant(participant);
    }
}
