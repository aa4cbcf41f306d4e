/*
 * Shows a label, a combo box of matched entries, and an HTML area in one GridBag row. The HTML
 * area describes whichever matched entity is selected in the combo box. The combo box is built
 * from the helper and statistics listener passed in. This panel only reacts to the combo box's
 * item events and hands the combo box to callers through the getter.
 */
package com.lornevex.dds.monitor.ui.status;

import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.ui.CurrentEntityModelHelper;
import com.lornevex.dds.monitor.ui.DescriptionGenerator;
import com.lornevex.dds.monitor.ui.EntityStatisticsListener;
import com.lornevex.dds.monitor.ui.HtmlPanel;
import com.lornevex.dds.topic.BuiltinTopicKey_t;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class MatchedEntityAndLocatorPanel extends JPanel {

	private static final long serialVersionUID = 697908706259891181L;

	protected final JLabel comboBoxLabel = new JLabel("Filter by match: ");
	protected final MatchedEntityAndLocatorComboBox matchedEntityAndLocatorComboBox;
	protected final HtmlPanel htmlPanel;
	
	public MatchedEntityAndLocatorPanel(CurrentEntityModelHelper currentEntityModelHelper, EntityStatisticsListener entityStatisticsListener) {
		super(new GridBagLayout());
		
		matchedEntityAndLocatorComboBox = new MatchedEntityAndLocatorComboBox(currentEntityModelHelper, entityStatisticsListener);
		
		// The HTML area is cleared for a deselection, a null item, a locator entry (its key is
		// null), or a key that SystemEntities does not know. Swing fires DESELECTED for the old
		// item before SELECTED for the new one, so the text blanks and then refills.
		matchedEntityAndLocatorComboBox.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent event) {
				boolean htmlPanelUpdated = false;
				if (event.getStateChange() == ItemEvent.SELECTED) {
					if (event.getItem() != null) {
						Object selection = event.getItem();
						if (selection instanceof MatchedEntityKeyEntry) {
							MatchedEntityKeyEntry matchedEntityKey = (MatchedEntityKeyEntry) selection;
							BuiltinTopicKey_t key = matchedEntityKey.getMatchedEntityKey();
							if (key != null) {
								// The entity is looked up when the event fires, so the description
								// reflects the model at selection time rather than when the entry
								// was built.
								SystemEntityModel entity = SystemEntities.getInstance().getEntity(key);
								if (entity != null) {
									htmlPanel.setText(DescriptionGenerator.generateHtmlDescription(entity));
									htmlPanelUpdated = true;
								}
							}
						}
					}
				}
				if (!htmlPanelUpdated) {
					htmlPanel.setText("");
				}
			}
		});
		
		htmlPanel = new HtmlPanel();
		
		GridBagConstraints c = new GridBagConstraints();
		c.insets = new Insets(0, 3, 0, 3);
		
		c.gridx = 0;
		c.gridy = 0;
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.WEST;
		add(comboBoxLabel, c);
		c.gridx++;
		add(matchedEntityAndLocatorComboBox, c);
		// Only the HTML area stretches: horizontal fill, weight 1.0 and REMAINDER width give it
		// all spare width.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx++;
		c.gridwidth = GridBagConstraints.REMAINDER;
		add(htmlPanel, c);
	}
	
	public MatchedEntityAndLocatorComboBox getMatchedEntityAndLocatorComboBox() {
		return matchedEntityAndLocatorComboBox;
	}

}
