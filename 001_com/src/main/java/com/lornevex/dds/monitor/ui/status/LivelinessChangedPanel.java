/*
 * Shows liveliness-changed statistics in a titled vertical box: the alive and not-alive counts,
 * each with its change, and the GUID of the last writer. updateValue passes one statistics sample
 * to the three child views, and clear empties all of them.
 */
package com.lornevex.dds.monitor.ui.status;

import com.lornevex.dds.monitor.ui.Clearable;
import com.lornevex.dds.monitor.ui.DescriptionGenerator;
import com.lornevex.dds.monitor.ui.FieldAndChangeAsStringViewer;
import com.lornevex.dds.monitor.ui.HtmlPanel;
import com.lornevex.dds.monitor.ui.UIHelper;

import javax.swing.Box;
import javax.swing.BoxLayout;

import rti.dds.monitoring.LivelinessChangedStatusStatistics;

public class LivelinessChangedPanel extends Box implements Clearable {
  private static final long serialVersionUID = -1173968005525222145L;

  private final FieldAndChangeAsStringViewer aliveCount;
  private final FieldAndChangeAsStringViewer notAliveCount;
  private final HtmlPanel lastPublicationHandle;

  public LivelinessChangedPanel() {
    super(BoxLayout.Y_AXIS);

    setBorder(UIHelper.createTitledBorder(" Liveliness Changed "));

    aliveCount =
        new FieldAndChangeAsStringViewer(
            "Alive Count:",
            "liveliness_changed_status.status.alive_count",
            "liveliness_changed_status.status.alive_count_change");

    notAliveCount =
        new FieldAndChangeAsStringViewer(
            "Not Alive Count:",
            "liveliness_changed_status.status.not_alive_count",
            "liveliness_changed_status.status.not_alive_count_change");

    lastPublicationHandle = new HtmlPanel("Last DataWriter GUID:");

    add(aliveCount);
    add(notAliveCount);
    add(lastPublicationHandle);
  }

  @Override
  public void clear() {
    aliveCount.clear();
    notAliveCount.clear();

    lastPublicationHandle.clear();
  }

  /**
   * Fills the two count viewers from the status fields. Each viewer gets the absolute count and
   * its change together.
   */
  public void updateValue(LivelinessChangedStatusStatistics status) {
    aliveCount.updateValueWithChange(status.status.alive_count, status.status.alive_count_change);
    notAliveCount.updateValueWithChange(
        status.status.not_alive_count, status.status.not_alive_count_change);
    // The GUID panel is rewritten only when the handle is valid. An invalid handle leaves the
    // previous text in place until clear is called.
    if (status.status.last_publication_handle.isValid) {
          lastPublicationHandle.setText(DescriptionGenerator.generateHtmlDescription(
                                            status.status.last_publication_handle,
                                            "right"));
    }
  }
}
