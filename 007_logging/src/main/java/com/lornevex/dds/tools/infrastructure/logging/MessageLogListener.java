/*
 * Callback that receives each event as MessageLog stores it.
 */
package com.lornevex.dds.tools.infrastructure.logging;

public interface MessageLogListener {
	public void messageLogged(IndexedLoggingEvent indexedEvent);
}
