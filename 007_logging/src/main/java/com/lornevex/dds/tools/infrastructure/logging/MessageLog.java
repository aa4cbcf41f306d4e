/*
 * Acts as a Log4j appender plugin that keeps the latest log events in memory and pushes each new
 * one to registered listeners. Log4j builds it through createAppender, which stores the first
 * instance in a static field that getInstance then returns. append wraps each event with a running
 * index and adds it to a bounded list under that list's lock. It notifies listeners only after
 * releasing the lock.
 */
package com.lornevex.dds.tools.infrastructure.logging;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.logging.log4j.core.Filter;
import org.apache.logging.log4j.core.Layout;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.apache.logging.log4j.core.config.plugins.Plugin;
import org.apache.logging.log4j.core.config.plugins.PluginAttribute;
import org.apache.logging.log4j.core.config.plugins.PluginElement;
import org.apache.logging.log4j.core.config.plugins.PluginFactory;

@Plugin(name = "MessageLog", category = "Core", elementType = "appender")
public class MessageLog extends AbstractAppender {
	//max 4096 messages will be stored
	
	public static final int MAX_MESSAGE_COUNT = 4096;
	/**
	 * A copy-on-write list lets listeners be added or removed while append is iterating.
	 */
	private final List<MessageLogListener> listeners = new CopyOnWriteArrayList<MessageLogListener>();
	private final ArrayList<IndexedLoggingEvent> logMessages = new ArrayList<IndexedLoggingEvent>();
	
	private static MessageLog INSTANCE;

	protected MessageLog(String name, Filter filter, Layout<String> layout) {
		super(name, filter, layout, false,  Property.EMPTY_ARRAY);
	}
	
	public void addListener(MessageLogListener listener){
		this.listeners.add(listener);
	}
	
	public void removeListener(MessageLogListener listener){
		this.listeners.remove(listener);
	}
	
	/**
	 * Returns a snapshot list of all the log messages.
	 * Modification to this list does not affect the internal list of
	 * log messages.
	 * @return a copy of the stored log messages
	 */
	public List<IndexedLoggingEvent> getLogMessages(){
		synchronized(this.logMessages){
			return new ArrayList<IndexedLoggingEvent>(this.logMessages);		
		}
	}
	
	public static MessageLog getInstance() {
		return INSTANCE;
	}
	
	@PluginFactory
    public static MessageLog createAppender(@PluginAttribute("name") String name,
            @PluginElement("Layout") Layout<String> layout,
            @PluginElement("Filter") Filter filter) {
        // Later factory calls return the first instance, which keeps its original name, layout and
        // filter.
        if (INSTANCE == null) {
            INSTANCE = new MessageLog(name, filter, layout);
        }
        return INSTANCE;
    }

	@Override
	public void append(LogEvent loggingEvent) {
		final IndexedLoggingEvent indexedEvent=new IndexedLoggingEvent(loggingEvent);
		
		synchronized(this.logMessages){
			this.logMessages.add(indexedEvent);
			// Once a 4097th event is added, the oldest one at position 0 is dropped, keeping at
			// most 4096.
			while (this.logMessages.size()>MAX_MESSAGE_COUNT){
				this.logMessages.remove(0);
			}
		}
		
		final List<MessageLogListener> listeners=this.listeners;
		
		// Listeners run on the logging thread and outside the lock, so a slow listener delays the
		// caller but not readers of the list.
		for (final MessageLogListener listener:listeners){
			listener.messageLogged(indexedEvent);
		}
	}

}
