package com.lornevex.dds.infrastructure;

import java.io.ObjectStreamException;

/**
 * Kinds of destination order scopes supported by DestinationOrderQos.
 * See {@link DestinationOrderQosPolicy}.
 */
public final class DestinationOrderQosPolicyScopeKind extends
com.lornevex.dds.util.Enum
{
    /**
     * Fixed so serialized scope constants stay readable across builds; changing it breaks
     * deserialization of stored values.
     */
    static final long serialVersionUID = -4711385489593074933L;

    /**
     * Indicates ordering of data within each instance.
     */

    public static final DestinationOrderQosPolicyScopeKind 
    INSTANCE_SCOPE_DESTINATIONORDER_QOS = 
    new DestinationOrderQosPolicyScopeKind(
            "INSTANCE_SCOPE_DESTINATIONORDER_QOS", 0);

    /**
     * Indicates ordering of data across all instances of a single topic.
     */
    public static final DestinationOrderQosPolicyScopeKind  
    TOPIC_SCOPE_DESTINATIONORDER_QOS = 
    new DestinationOrderQosPolicyScopeKind(
            "TOPIC_SCOPE_DESTINATIONORDER_QOS", 1);
    

    // -----------------------------------------------------------------------
    // Package Methods
    // -----------------------------------------------------------------------

    static DestinationOrderQosPolicyScopeKind valueOf(int ord)
    {
        // Maps a native ordinal back to its constant; only 0 (instance scope) and 1 (topic scope)
        // are defined.
        return (DestinationOrderQosPolicyScopeKind) 
        findByOrdinal(DestinationOrderQosPolicyScopeKind.class, ord);
    }

    // -----------------------------------------------------------------------
    // Protected Methods
    // -----------------------------------------------------------------------

    protected Object readResolve() 
    throws ObjectStreamException 
    {
        // Swaps the deserialized object for the canonical constant, keeping == comparisons valid.
        return valueOf(this._ordinal);
    }

    // -----------------------------------------------------------------------
    // Private Constructors
    // -----------------------------------------------------------------------

    private DestinationOrderQosPolicyScopeKind(String name, int ordinal) {
        // Private so no scope kinds exist beyond the two declared here.
        super(name, ordinal);
    }
        
}
