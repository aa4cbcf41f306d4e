/*
 * Action that switches the DDS connection between connected and disconnected through
 * SystemEntities. A click does not change the action's own state: it requests the opposite of the
 * cached flag. The flag, icon, name and tooltip change only when SystemEntities fires the
 * ddsConnectionState property event, which the inner listener handles.
 */
package com.lornevex.dds.monitor.ui.actions;

import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.ui.UIHelper;
import com.lornevex.dds.monitor.ui.UIHelper.MonitorIcon;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;

public class ConnectDisconnectDds extends AbstractAction {
    private static final long serialVersionUID = -722178548509998401L;

    public static final String PAUSE_TEXT = "Disconnect display (currently connected)";
    public static final String RESUME_TEXT = "Connect display (currently disconnected)";

    private final DdsConnectedStateListener ddsConnectedStateListener;
    /**
     * Cached connection state: first read from SystemEntities, then updated only by the listener.
     */
    private boolean connected;

    public ConnectDisconnectDds() {
        super(PAUSE_TEXT, UIHelper.getIcon(MonitorIcon.CONNECT));
        putValue(SHORT_DESCRIPTION, PAUSE_TEXT);

        connected = SystemEntities.getInstance().isDdsConnected();

        ddsConnectedStateListener = new DdsConnectedStateListener();
        SystemEntities.getInstance().addPropertyChangeListener("ddsConnectionState", ddsConnectedStateListener);
    }

    private class DdsConnectedStateListener implements PropertyChangeListener {
        public void propertyChange(PropertyChangeEvent event) {
            // The event's new value is unboxed here, so it must be a non-null Boolean.
            connected = (Boolean) event.getNewValue();

            putValue(SMALL_ICON, connected ? UIHelper.getIcon(MonitorIcon.CONNECT) : UIHelper.getIcon(MonitorIcon.DISCONNECT));
            putValue(NAME, getToolTipText());
            putValue(SHORT_DESCRIPTION, getToolTipText());
        }
    }

    public void actionPerformed(ActionEvent e) {
        SystemEntities.getInstance().setDdsConnected(!connected);
    }

    public String getToolTipText() {
        return connected ? PAUSE_TEXT : RESUME_TEXT;
    }    
}
