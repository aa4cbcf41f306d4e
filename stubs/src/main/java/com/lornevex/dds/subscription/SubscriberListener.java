/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.subscription;

/**
 * Listener of a subscriber: the callbacks of its readers, and one for the subscriber itself.
 */
public interface SubscriberListener extends DataReaderListener {

    /**
     * New samples can be read from one or more readers of the subscriber.
     */
    public void on_data_on_readers(Subscriber subscriber);
}
