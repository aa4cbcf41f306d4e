package com.lornevex.dds.infrastructure;

import java.io.ObjectStreamException;

/**
 *
 * Indicates the acknowledgement modes available to reliable DataReaders.
 *
 * <p>
 * Values:
 *
 * <ul>
 *
 * <li> <b>PROTOCOL_ACKNOWLEDGMENT_MODE = (0)</b> <br/>
 *   Samples are acknowledged by the protocol.
 * </li>
 *
 * <li> <b>APPLICATION_AUTO_ACKNOWLEDGMENT_MODE = (1)</b> <br/>
 *   Samples are acknowledged automatically on behalf of the application.
 * </li>
 *
 * <li> <b>APPLICATION_ORDERED_ACKNOWLEDGMENT_MODE = (2)</b> <br/>
 *   Samples are acknowledged by the application in order.
 * </li>
 *
 * <li> <b>APPLICATION_EXPLICIT_ACKNOWLEDGMENT_MODE = (3)</b> <br/>
 *   Samples are acknowledged explicitly by the application.
 * </li>
 *
 * </ul>
 *
 */
public class ReliabilityQosPolicyAcknowledgmentModeKind extends com.lornevex.dds.util.Enum
{
    static final long serialVersionUID = -7966965015237643815L;

    /**
     * Ordinals 0 to 3 are exchanged with the native policy as ints. Renumbering changes how stored
     * native values are read.
     */
    public static final ReliabilityQosPolicyAcknowledgmentModeKind PROTOCOL_ACKNOWLEDGMENT_MODE = new ReliabilityQosPolicyAcknowledgmentModeKind("PROTOCOL_ACKNOWLEDGMENT_MODE", 0);
    public static final ReliabilityQosPolicyAcknowledgmentModeKind APPLICATION_AUTO_ACKNOWLEDGMENT_MODE = new ReliabilityQosPolicyAcknowledgmentModeKind("APPLICATION_AUTO_ACKNOWLEDGMENT_MODE", 1);
    public static final ReliabilityQosPolicyAcknowledgmentModeKind APPLICATION_ORDERED_ACKNOWLEDGMENT_MODE = new ReliabilityQosPolicyAcknowledgmentModeKind("APPLICATION_ORDERED_ACKNOWLEDGMENT_MODE", 2);
    public static final ReliabilityQosPolicyAcknowledgmentModeKind APPLICATION_EXPLICIT_ACKNOWLEDGMENT_MODE = new ReliabilityQosPolicyAcknowledgmentModeKind("APPLICATION_EXPLICIT_ACKNOWLEDGMENT_MODE", 3);

    /**
     * Looks up the constant with this ordinal. Used when reading the native policy and when
     * deserializing.
     */
    static ReliabilityQosPolicyAcknowledgmentModeKind valueOf(int ord) {
        return (ReliabilityQosPolicyAcknowledgmentModeKind)findByOrdinal(ReliabilityQosPolicyAcknowledgmentModeKind.class, ord);
    }

    /**
     * Returns the single canonical constant for the stored ordinal, so == comparisons still hold
     * after deserialization.
     */
    protected Object readResolve() throws ObjectStreamException {
        return valueOf(_ordinal);
    }

    /**
     * Private, so the four constants above are the only instances.
     */
    private ReliabilityQosPolicyAcknowledgmentModeKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
