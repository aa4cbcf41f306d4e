package com.lornevex.dds.infrastructure;

import java.io.ObjectStreamException;

/**
 * Kinds of destination order supported by DestinationOrderQos.
 * See {@link DestinationOrderQosPolicy}.
 */
public final class DestinationOrderQosPolicyKind extends com.lornevex.dds.util.Enum
{
    /**
     * Fixed so that serialized constants from other builds of this class still deserialize;
     * changing it breaks reading previously serialized values.
     */
    static final long serialVersionUID = -5284158389449854159L;

    /**
     * Indicates that data is ordered by the time it is received by the middleware.
     * <p>
     * This is considered a less restrictive setting.
     */
    public static final DestinationOrderQosPolicyKind 
    BY_RECEPTION_TIMESTAMP_DESTINATIONORDER_QOS = new DestinationOrderQosPolicyKind(
            "BY_RECEPTION_TIMESTAMP_DESTINATIONORDER_QOS", 0);
    
    /**
     * Indicates that data is ordered by the time it is sent by the application.
     * <p>
     * This is considered a more restrictive setting.
     */
    public static final DestinationOrderQosPolicyKind 
    BY_SOURCE_TIMESTAMP_DESTINATIONORDER_QOS = 
    new DestinationOrderQosPolicyKind(
            "BY_SOURCE_TIMESTAMP_DESTINATIONORDER_QOS", 1);
    

    // -----------------------------------------------------------------------
    // Package Methods
    // -----------------------------------------------------------------------

    static DestinationOrderQosPolicyKind valueOf(int ord)
    {
        // Looks up the constant whose ordinal matches; ordinals 0 and 1 are the only ones defined
        // here, and they must match the kind values exchanged with the native layer.
        return (DestinationOrderQosPolicyKind) 
        findByOrdinal(DestinationOrderQosPolicyKind.class, ord);
    }

    // -----------------------------------------------------------------------
    // Protected Methods
    // -----------------------------------------------------------------------

    protected Object readResolve() 
    throws ObjectStreamException 
    {
        // Replaces the deserialized copy with the canonical constant so identity comparison with
        // == keeps working after deserialization.
        return valueOf(this._ordinal);
    }

    // -----------------------------------------------------------------------
    // Private Constructors
    // -----------------------------------------------------------------------

    private DestinationOrderQosPolicyKind(String name, int ordinal) {
        // Private so the two constants above stay the only instances.
        super(name, ordinal);
    }
        
}
