/*
 * Provides a back button and a forward button that move through a SelectionHistory. A click calls
 * back() or forward() on the history and then refreshes whether each button is enabled. Any
 * property change fired by the history triggers the same refresh. The tooltips are worked out when
 * they are shown, from the description of the entry the button would move to.
 */
package com.lornevex.dds.monitor.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;

public class ForwardBackButtons {


  private final SelectionHistory selectionHistory = new SelectionHistory();
  private final JButton backButton;
  private final JButton forwardButton;

  public ForwardBackButtons() {

    // Keeps the buttons in step when the history changes by some path other than these buttons.
    selectionHistory.addPropertyChangeListener(new PropertyChangeListener() {

      public void propertyChange(PropertyChangeEvent evt) {
        updateButtonEnabledStatus();
      }

    });

    backButton = new JButton(UIHelper.getIcon(UIHelper.MonitorIcon.BACK)) {

      private static final long serialVersionUID = -1167044759935688657L;

      /**
       * 
       * {@inheritDoc}
       * 
       * @see javax.swing.JComponent#getToolTipText(java.awt.event.MouseEvent)
       */
      @Override
      public String getToolTipText(MouseEvent event) {
        String description = null;
        if (this.isEnabled()) {
          description = selectionHistory.getBackEntryDescription();
        }
        // A disabled button, or one with no entry description, returns null, so Swing shows no
        // tooltip.
        return description == null ? description : "Go back to : " + description;
      }
    };
    // Setting any tooltip text registers the button with Swing's tooltip manager; the overridden
    // getToolTipText supplies the text actually shown.
    backButton.setToolTipText("Go Back");
    backButton.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        selectionHistory.back();
        // Refreshes both buttons right after moving, so their state fits the new position even if
        // no property-change event arrives.
        updateButtonEnabledStatus();

      }

    });

    forwardButton = new JButton(UIHelper.getIcon(UIHelper.MonitorIcon.FORWARD)) {

      private static final long serialVersionUID = -547413930107595259L;

      /**
       * 
       * {@inheritDoc}
       * 
       * @see javax.swing.JComponent#getToolTipText(java.awt.event.MouseEvent)
       */
      @Override
      public String getToolTipText(MouseEvent event) {
        String description = null;
        if (this.isEnabled()) {
          description = selectionHistory.getForwardEntryDescription();
        }
        return description == null ? description : "Go forward to : " + description;
      }

    };

    forwardButton.setToolTipText("Go Forward");
    forwardButton.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        selectionHistory.forward();
        updateButtonEnabledStatus();

      }

    });

    // Sets the initial enabled state from the history before any click.
    updateButtonEnabledStatus();
  }

  private void updateButtonEnabledStatus() {
    backButton.setEnabled(selectionHistory.canGoBack());
    forwardButton.setEnabled(selectionHistory.canGoForward());
  }

  /**
   * 
   * @return the back button
   */
  public JButton getBackButton() {
    return backButton;
  }

  /**
   * 
   * @return the forward button
   */
  public JButton getForwardButton() {
    return forwardButton;
  }
}
