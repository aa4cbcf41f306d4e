/*
 * Shows the current selection's HTML description beside a toggle pin button, and keeps the text in
 * step with the SelectionManager singleton. A listener registered with SelectionManager refreshes
 * the text on each selection change, but only while CurrentEntityModelHelper reports that it is
 * listening to selection. Pressing the pin turns that listening off, so the text stays fixed.
 * Releasing the pin turns listening back on and reloads the description at once.
 * parentWindowClosing removes the listener from the singleton.
 */
package com.lornevex.dds.monitor.ui;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;
import javax.swing.JToggleButton;

public class PinSelectionPanel extends JPanel implements ParentWindowClosing {
    private static final long serialVersionUID = -8153371845162818062L;

    public static final String PIN_TOOLTIP_TEXT = "Pin this panel to current selection";
    public static final String UNPIN_TOOLTIP_TEXT = "Unpin this panel to follow selection";

    private final JToggleButton pinSelectionButton;
    private final HtmlPanel htmlPanel;

    private final SelectionListener selectionListener;
    private final CurrentEntityModelHelper currentEntityModelHelper;

    public PinSelectionPanel(CurrentEntityModelHelper currentEntityModelHelper) {
        // A horizontal gap of 5 pixels separates the pin button in WEST from the description in
        // CENTER.
        super(new BorderLayout(5, 0));
        this.currentEntityModelHelper = currentEntityModelHelper;

        // DescriptionPanel
        htmlPanel = new HtmlPanel();

        // PinSelectionButton
        pinSelectionButton = new JToggleButton(UIHelper.getIcon(UIHelper.MonitorIcon.UNPUSHED_PIN));
        // These settings remove the border, focus ring, margin and filled background so that only
        // the pin icon is drawn.
        pinSelectionButton.setBorderPainted(false);
        pinSelectionButton.setFocusPainted(false);
        pinSelectionButton.setMargin(new Insets(0, 0, 0, 0));
        pinSelectionButton.setIconTextGap(0);
        pinSelectionButton.setContentAreaFilled(false);
        pinSelectionButton.setToolTipText(PIN_TOOLTIP_TEXT);
        pinSelectionButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // isSelected already holds the new toggle state when the action fires, so true
                // means the user has just pinned the panel.
                if (pinSelectionButton.isSelected()) {
                    PinSelectionPanel.this.currentEntityModelHelper.setListeningToSelection(false);
                    pinSelectionButton.setToolTipText(UNPIN_TOOLTIP_TEXT);
                    pinSelectionButton.setIcon(UIHelper.getIcon(UIHelper.MonitorIcon.PUSHED_PIN));
                } else {
                    PinSelectionPanel.this.currentEntityModelHelper.setListeningToSelection(true);
                    // The description is reloaded here because SelectionListener ignored every
                    // selection change made while the panel was pinned.
                    updateDescription();
                    pinSelectionButton.setToolTipText(PIN_TOOLTIP_TEXT);
                    pinSelectionButton.setIcon(UIHelper.getIcon(UIHelper.MonitorIcon.UNPUSHED_PIN));
                }
            }
        });

        selectionListener = new SelectionListener();
        // The singleton holds a reference to this listener, and through it to the panel, until
        // parentWindowClosing removes it.
        SelectionManager.getInstance().addPropertyChangeListener(selectionListener);

        // The description is filled once during construction instead of waiting for the first
        // selection event.
        updateDescription();

        // Layout panel
        this.add(pinSelectionButton, BorderLayout.WEST);
        this.add(htmlPanel, BorderLayout.CENTER);
    }

    private void updateDescription() {
        htmlPanel.setText(SelectionManager.getInstance().getCurrentHtmlSelectionDescription());
    }

    private class SelectionListener implements PropertyChangeListener {
        public void propertyChange(PropertyChangeEvent event) {
            // While pinned, events are dropped rather than queued; the unpin path catches up by
            // reading the current description again.
            if (currentEntityModelHelper.isListeningToSelection()) {
                updateDescription();
            }
        }
    }

    @Override
    public void parentWindowClosing() {
        SelectionManager.getInstance().removePropertyChangeListener(selectionListener);
    }
}
