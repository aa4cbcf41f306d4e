/*
 * Callback telling components that their enclosing internal frame is closing.
 */
package com.lornevex.dds.monitor.ui;

public interface ParentWindowClosing {
    public void parentWindowClosing();
}
