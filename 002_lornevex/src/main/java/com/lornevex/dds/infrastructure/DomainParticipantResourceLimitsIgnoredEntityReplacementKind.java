/*
 * Defines the two fixed replacement policies for ignored entity entries as constants of a custom
 * enum base class. Each constant carries a name and an ordinal: 0 for no replacement and 1 for
 * not-alive-first. The constructor is private, so these two are the only instances. valueOf maps
 * an ordinal back to its constant, and readResolve uses valueOf so that deserialization returns
 * these same shared objects.
 */
package com.lornevex.dds.infrastructure;

import java.io.ObjectStreamException;

/**
 * Kinds of replacement policy for ignored entity entries.
 */
public class DomainParticipantResourceLimitsIgnoredEntityReplacementKind extends
                                                                         com.lornevex.dds.util.Enum
{

    /**
     * Existing ignored entity entries are not replaced.
     */
    public static final DomainParticipantResourceLimitsIgnoredEntityReplacementKind NO_REPLACEMENT_IGNORED_ENTITY_REPLACEMENT = 
    new DomainParticipantResourceLimitsIgnoredEntityReplacementKind(
            "NO_REPLACEMENT_IGNORED_ENTITY_REPLACEMENT", 0);
    
    /**
     * Entries for entities that are not alive are replaced first.
     */
    public static final DomainParticipantResourceLimitsIgnoredEntityReplacementKind NOT_ALIVE_FIRST_IGNORED_ENTITY_REPLACEMENT = 
    new DomainParticipantResourceLimitsIgnoredEntityReplacementKind(
            "NOT_ALIVE_FIRST_IGNORED_ENTITY_REPLACEMENT", 1);

    // -----------------------------------------------------------------------
    // Package Methods
    // -----------------------------------------------------------------------

    static DomainParticipantResourceLimitsIgnoredEntityReplacementKind valueOf(
            int ord)
    {
        // Looks the constant up by ordinal among this class's instances; for example, 1 gives
        // NOT_ALIVE_FIRST_IGNORED_ENTITY_REPLACEMENT.
        return (DomainParticipantResourceLimitsIgnoredEntityReplacementKind) 
        findByOrdinal(DomainParticipantResourceLimitsIgnoredEntityReplacementKind.class, ord);
    }

    // -----------------------------------------------------------------------
    // Protected Methods
    // -----------------------------------------------------------------------

    protected Object readResolve() 
    throws ObjectStreamException 
    {
        // Java serialization calls this after reading an object, which swaps the freshly read copy
        // for the canonical constant so that identity comparisons still work.
        return valueOf(this._ordinal);
    }

    // -----------------------------------------------------------------------
    // Private Constructors
    // -----------------------------------------------------------------------

    private DomainParticipantResourceLimitsIgnoredEntityReplacementKind(
            String name,
            int ordinal)
    {
        // Passes the name and ordinal to the base class, which keeps the ordinal in _ordinal for
        // valueOf and readResolve to use.
        super(name, ordinal);
    }

    /**
     * Kept fixed so that serialized forms stay compatible with this class.
     */
    static final long serialVersionUID = 6803044408954623038L;
}
