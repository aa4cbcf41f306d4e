/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * An entity that belongs to a domain participant.
 */
public interface DomainEntity extends Entity {
}
