/*
 * Shows an entity's current status (last update time, state and reasons) and, beneath it, its
 * earlier statuses. The public constructor builds the full panel: it listens through a
 * CurrentEntityModelHelper, and adds a pin selection panel, a builtin-key row and a history box.
 * The private constructor builds a bare panel for each historical entry. The listener clears the
 * panel when the selected model changes and calls updateDisplay when a new status arrives.
 * parentWindowClosing detaches the panel from the helper.
 */
package com.lornevex.dds.monitor.ui.status;

import com.lornevex.dds.monitor.datamodels.EntityStateReason;
import com.lornevex.dds.monitor.datamodels.EntityStatus;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.ui.Clearable;
import com.lornevex.dds.monitor.ui.CurrentEntityModelHelper;
import com.lornevex.dds.monitor.ui.FieldAsStringViewer;
import com.lornevex.dds.monitor.ui.FieldToStringHelper;
import com.lornevex.dds.monitor.ui.ParentWindowClosing;
import com.lornevex.dds.monitor.ui.PinSelectionPanel;
import com.lornevex.dds.monitor.ui.UIHelper;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class EntityStatusHistoryPanel extends JPanel implements Clearable,
        ParentWindowClosing {
    private static final long serialVersionUID = -7515378731160189433L;

    /**
     * One static viewer is shared by every instance as the "None" placeholder. A Swing component
     * has only one parent, so adding it to one panel's reasons box removes it from any other
     * panel's box.
     */
    private static final FieldAsStringViewer NO_REASONS =
            new FieldAsStringViewer("None", false, true, "");
    
    private final PinSelectionPanel pinSelectionPanel;
    private FieldAsStringViewer entityKey;
    
    private final FieldAsStringViewer lastUpdate;
    private final FieldAsStringViewer state;
    private final Box reasonsBox;
    
    private Box historyBox;

    protected CurrentEntityModelHelper currentEntityModelHelper;
    
    public EntityStatusHistoryPanel() {
        this(true);
    }
    
    /**
     * With false, the panel has no helper, no pin panel, no key row and no history box. Its
     * historyBox stays null, so updateDisplay on a nested panel never builds further nested
     * panels.
     */
    private EntityStatusHistoryPanel(boolean listenToEvents) {
        super(new BorderLayout());
        
        if (listenToEvents) {
            currentEntityModelHelper = new CurrentEntityModelHelper(
                    new CurrentEntityModelHelperListener(),
                    true,
                    true,
                    false,
                    false,
                    false,
                    false
                    );
            pinSelectionPanel = new PinSelectionPanel(currentEntityModelHelper);
            add(pinSelectionPanel, BorderLayout.NORTH);
        } else {
            currentEntityModelHelper = null;
            pinSelectionPanel = null;
        }
        if (listenToEvents) {
            entityKey = new FieldAsStringViewer(
                "Builtin Topic Key:", false, true, "");
        }
        lastUpdate = new FieldAsStringViewer("Last Update:", false, true, "");
        state = new FieldAsStringViewer("State:", false, true, "");
        reasonsBox = Box.createVerticalBox();
        reasonsBox.setBorder(UIHelper.createTitledBorder(" Reasons "));
        clearReasonsBox();
        
        Box mainBox = Box.createVerticalBox();
        if (entityKey != null) {
            mainBox.add(entityKey);
        }
        mainBox.add(lastUpdate);
        mainBox.add(state);
        mainBox.add(reasonsBox);
        
        if (listenToEvents) {
            historyBox = Box.createVerticalBox();
            clearHistoryBox();
        }
        
        if (historyBox != null) {
            mainBox.add(historyBox);
        }
        add(new JScrollPane(mainBox), BorderLayout.CENTER);
    }
    
    /**
     * The listener used to watch the current entity status and entity model.
     *
     */
    private class CurrentEntityModelHelperListener
            extends CurrentEntityModelHelper.Listener {
        @Override
        public void currentEntityStatusChanged(EntityStatus newEntityStatus) {
            if (newEntityStatus != null) {
                EntityStatusHistoryPanel.this.updateDisplay(newEntityStatus);
            }
        }
        
        @Override
        public void currentEntityModelChanged(SystemEntityModel newEntityModel) {
            // Clears the current fields and the history first, so nothing from the previous entity
            // remains, then writes the new model's builtin key. A null model leaves the panel
            // empty.
            EntityStatusHistoryPanel.this.clear();
            EntityStatusHistoryPanel.this.clearHistoryBox();
            if (newEntityModel != null) {
                EntityStatusHistoryPanel.this.entityKey.updateValue(
                        BuiltinTopicKeyUtils.builtinKeyToString(
                        newEntityModel.getKey()));
            }
        }        
    }
    
    @Override
    public void clear() {
        entityKey.clear();
        lastUpdate.clear();
        state.clear();
        clearReasonsBox();
    }
    
    private void clearReasonsBox() {
        reasonsBox.removeAll();
        reasonsBox.add(NO_REASONS);
    }
    
    private void clearHistoryBox() {
        historyBox.removeAll();
        historyBox.setBorder(null);
    }

    /**
     * An empty reason list hides the reasons box but leaves its old rows in place. A non-empty
     * list empties the box and adds one row per reason, each row carrying its own state indicator.
     * Example: reasons for fields a and b give two rows reading "a : " and "b : ", each followed
     * by its reason.
     */
    public void updateDisplay(EntityStatus entityStatus) {
        lastUpdate
                .updateValue(FieldToStringHelper.toString(entityStatus.lastUpdate));
        state.updateValue(entityStatus.state);
        state.setEntityState(null, entityStatus.state);
        
        if (entityStatus.getReasons().size() == 0) {
            reasonsBox.setVisible(false);
        } else {
            reasonsBox.removeAll();
            reasonsBox.setVisible(true);
        }
        for (EntityStateReason reason : entityStatus.getReasons()) {
            FieldAsStringViewer reasonViewer =
                    new FieldAsStringViewer("Field:", false, true, "");
            reasonViewer.setEntityState(null, reason.state);
            reasonViewer.updateValue(reason.field + " : " + reason.reason);
            reasonsBox.add(reasonViewer);
        }
        
        if (historyBox != null) {
            clearHistoryBox();
            // The model's statuses are copied into a list so they can be read by index. The entry
            // at index 0 is skipped, and each later entry gets its own nested panel. Example:
            // three statuses give two nested panels, and the titled border is set only if at least
            // one panel was added.
            ArrayList<EntityStatus> historicalStatuses = 
                    new ArrayList<EntityStatus>(
                    currentEntityModelHelper.getCurrentEntityModel()
                            .getAllEntityStatuses());
            for (int i = 0; i < historicalStatuses.size(); i++) {
                if (i != 0) {
                    EntityStatus m = historicalStatuses.get(i);
                    EntityStatusHistoryPanel entityStatusHistoryPanel =
                            new EntityStatusHistoryPanel(false);
                    entityStatusHistoryPanel.updateDisplay(m);
                    historyBox.add(entityStatusHistoryPanel);
                    historyBox.setBorder(BorderFactory.createCompoundBorder(
                            BorderFactory.createEmptyBorder(25, 0, 0, 0),
                            UIHelper.createTitledBorder(" Historical Problems ")));
                }
            }
        }

        // Rows were added and removed above, so the panel must be laid out and painted again.
        revalidate();
        repaint();
    }
    
    @Override
    public void parentWindowClosing() {
        // Both fields are null in panels built with listenToEvents false, hence the checks.
        if (currentEntityModelHelper != null) {
            currentEntityModelHelper.removeFromEntityModelPropertyChangeListeners();
        }
        if (pinSelectionPanel != null) {
            pinSelectionPanel.parentWindowClosing();
        }
    }

}
