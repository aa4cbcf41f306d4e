/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.topic;

/**
 * What a reader's deserializer does with values its type does not know.
 */
public class SampleAssignabilityProperty {

    /** An unknown union discriminator fails the sample. */
    public static final int REJECT_UNKNOWN_DISCRIMINATOR = 0;

    /** An unknown union discriminator is kept, with no member selected. */
    public static final int ACCEPT_UNKNOWN_DISCRIMINATOR = 1;

    /** An unknown union discriminator selects the default member. */
    public static final int ACCEPT_UNKNOWN_DISCRIMINATOR_AND_SELECT_DEFAULT = 2;

    /** One of the *_DISCRIMINATOR constants. */
    public int acceptUnknownUnionDiscriminator = ACCEPT_UNKNOWN_DISCRIMINATOR_AND_SELECT_DEFAULT;

    /** Whether an unknown enumerator value is accepted. */
    public boolean acceptUnknownEnumValue = false;

    public SampleAssignabilityProperty() {
    }
}
