/*
 * Shows the fields of the most recent CommandResponse in six labelled viewers laid out two per
 * row, and colours the result and message viewers by the command outcome. A caller passes each new
 * response to updateDisplay, which overwrites all six values and then sets a normal, warning or
 * error state from the result's enum position; clear empties the values between uses.
 */
package com.lornevex.dds.monitor.ui.distlog;

import com.lornevex.dds.monitor.datamodels.EntityState;
import com.lornevex.dds.monitor.ui.FieldAsStringViewer;
import com.lornevex.dds.monitor.ui.UIHelper;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.monitor.util.TimestampUtils;
import com.lornevex.dl.admin.CommandResponse;

import java.awt.GridLayout;

import javax.swing.JPanel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A panel that shows the last received CommandResponse message
 * 
 *
 */
public class CommandResponsePanel extends JPanel {

    private static final long serialVersionUID = 779425223341572006L;

    private static final Logger logger = LogManager.getLogger(CommandResponsePanel.class);

    private final FieldAsStringViewer lastUpdate = new FieldAsStringViewer("Last Update:", "");
    private final FieldAsStringViewer invocation = new FieldAsStringViewer("Invocation:", "");    
    private final FieldAsStringViewer result = new FieldAsStringViewer("Result:", "");
    private final FieldAsStringViewer message = new FieldAsStringViewer("Message:", "");
    private final FieldAsStringViewer hostId = new FieldAsStringViewer("Host ID:", "");
    private final FieldAsStringViewer appId = new FieldAsStringViewer("App ID:", "");

    /**
     * Construct a CommandResponsePanel
     */
    public CommandResponsePanel() {
        // Rows of -1 leave the row count open and fix two columns, so the six viewers added below
        // fill three rows: result and message, then invocation and last update, then host and app
        // ID.
        super(new GridLayout(-1, 2, 10, 2));
        
        setBorder(UIHelper.createTitledBorder(" Command Response ", false));
        
        add(result);
        add(message);
        add(invocation);
        add(lastUpdate);
        add(hostId);
        add(appId);
    }

    /**
     * Clear the panel
     */
    public void clear() {
        lastUpdate.clear();
        invocation.clear();       
        result.clear();
        message.clear();
        hostId.clear();
        appId.clear();
    }

    /**
     * Update the display with the last received command response
     * @param commandResponse the latest CommandResponse message
     */
    public void updateDisplay(
        final MessageAndSampleInfo<CommandResponse> commandResponse) {
        
        // A null response returns early, so the panel keeps showing whatever it held before.
        if (commandResponse == null) {
            return;
        }
        
        result.updateValue(
            EnumToStringConverter.commandResultToString( 
                commandResponse.message.commandResult ) );
        
        // The sample's source timestamp, not the time of arrival, is converted to a Date and
        // formatted with the shared UI date format.
        lastUpdate.updateValue(UIHelper.dateFormat.format( 
            TimestampUtils.toDate(commandResponse.source_timestamp)));
        
        invocation.updateValue( Integer.valueOf(commandResponse.message.invocation));
        
        message.updateValue( commandResponse.message.message);
        
        final int hostIdInteger = commandResponse.message.originatorHostAndAppId.rtps_host_id;
        // Host and app IDs are shown in hexadecimal without padding: 255 displays as "ff", and a
        // negative int such as -1 displays as "ffffffff".
        hostId.updateValue( Integer.toHexString( hostIdInteger));
        
        final int appIdInteger = commandResponse.message.originatorHostAndAppId.rtps_app_id;
        appId.updateValue( Integer.toHexString( appIdInteger));
        
        // 0 = success, 1 = warning, 2 = error
        switch( commandResponse.message.commandResult.ordinal()) {
            // The mapping depends on the result enum's declaration order, since the switch works
            // on ordinal() rather than on named constants.
            case 0: {
                this.result.setEntityState("", EntityState.NORMAL);
                this.message.setEntityState("", EntityState.NORMAL);
                break ;
            }
            case 1: {
                this.result.setEntityState("", EntityState.WARNING);
                this.message.setEntityState("", EntityState.WARNING);
                break ;
            }
            case 2: {
                this.result.setEntityState("", EntityState.ERROR);
                this.message.setEntityState("", EntityState.ERROR);
                break ;
            }
            // For an unknown ordinal, only an error is logged; the two viewers keep whatever state
            // they had before.
            default: {
                logger.error("unknown result state : " + commandResponse.message.commandResult);
                break;
            }
        }
    }
}
