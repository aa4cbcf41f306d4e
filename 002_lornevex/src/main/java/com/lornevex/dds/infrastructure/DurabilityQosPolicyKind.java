package com.lornevex.dds.infrastructure;

import java.io.ObjectStreamException;

/**
 * The kinds of durability supported by {@link DurabilityQosPolicy}.
 */
public final class DurabilityQosPolicyKind extends com.lornevex.dds.util.Enum
{
    /**
     * Fixed serialization identifier; changing it breaks deserialization.
     */
    static final long serialVersionUID = -7425007112432911868L;

    /**
    * The VOLATILE is the default kind.
    * 
    * <p>
    * This value indicates that the Service will not maintain any samples
    * for late-joining readers.
    */
    public static final DurabilityQosPolicyKind 
    VOLATILE_DURABILITY_QOS = new DurabilityQosPolicyKind(
            "VOLATILE_DURABILITY_QOS", 0);

    
    /**
    * This value indicates that the DataWriter will maintain previously
    * published samples so that they can be sent to newly joining DataReaders.
    */
    public static final DurabilityQosPolicyKind 
    TRANSIENT_LOCAL_DURABILITY_QOS = new DurabilityQosPolicyKind(
            "TRANSIENT_LOCAL_DURABILITY_QOS", 1);

    
    /**
    * This value indicates that the Service will maintain previously published
    * samples beyond the lifecycle of the DataWriter, so that they can be
    * provided to newly joining DataReaders.
    */
    public static final DurabilityQosPolicyKind 
    TRANSIENT_DURABILITY_QOS = 
    new DurabilityQosPolicyKind("TRANSIENT_DURABILITY_QOS", 2);

    
    /**
    * This value indicates that the Service will keep previously published
    * samples on permanent storage, so that they can be provided to newly
    * joining DataReaders.
    */
    public static final DurabilityQosPolicyKind 
    PERSISTENT_DURABILITY_QOS = 
    new DurabilityQosPolicyKind("PERSISTENT_DURABILITY_QOS", 3);


    // ----------------------------------------------------------------------
    // Package Methods
    // ----------------------------------------------------------------------
    
    static DurabilityQosPolicyKind valueOf(int ord)
    {
        // Ordinals 0 to 3 map to volatile, transient local, transient and persistent. These
        // numbers are what the durability policy exchanges with native code.
        return (DurabilityQosPolicyKind) 
        findByOrdinal(DurabilityQosPolicyKind.class, ord);
    }
    
    // -----------------------------------------------------------------------
    // Protected Methods
    // -----------------------------------------------------------------------

    protected Object readResolve() 
    throws ObjectStreamException 
    {
        // Returns the canonical constant after deserialization, keeping == comparisons in
        // DurabilityQosPolicy valid.
        return valueOf(this._ordinal);
    }

    // ----------------------------------------------------------------------
    // Private Constructors
    // ----------------------------------------------------------------------


    private DurabilityQosPolicyKind(String name, int ordinal) {
        // Private so only the four declared kinds can exist.
        super(name, ordinal);
    }
}
