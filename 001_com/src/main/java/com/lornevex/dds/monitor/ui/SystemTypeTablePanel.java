/*
 * Shows the known DDS types in a sortable table, with a domain chooser and a Find button above it.
 * The domain combo box starts as the union of joined domains and the domains of existing topics,
 * readers and writers. Property-change listeners on the SystemEntities singleton then keep it
 * current as domains are joined or left, entities are created, or everything is removed. A
 * listener on SelectionManager mirrors the selected reader or writer into the table by switching
 * to its domain and selecting its type's row. All five listeners are registered in the constructor
 * and must be removed through parentWindowClosing, or the singletons keep the panel reachable.
 */
package com.lornevex.dds.monitor.ui;

import com.lornevex.dds.monitor.system.DataReaderModel;
import com.lornevex.dds.monitor.system.DataWriterModel;
import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.system.SystemTypeModel;
import com.lornevex.dds.monitor.system.TopicModel;
import com.lornevex.dds.monitor.ui.tablemodel.SystemTypeTableModel;
import com.lornevex.dds.typecode.TypeCode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.decorator.ColorHighlighter;

/**
 * This class shows a table(ish) component that displays information about types.
 */
public class SystemTypeTablePanel extends JPanel implements ParentWindowClosing {
    private static final long serialVersionUID = -3840582810839192766L;
    /**
     * Backing model of the table; whichever domain the combo box selects is passed to it through
     * setDomainId.
     */
    private final SystemTypeTableModel systemTypeTableModel = new SystemTypeTableModel();
    private final EntityCreatedListener entityCreatedListener;
    private final AllEntitiesRemovedListener allEntitiesRemovedListener;
    /**
     * Depends on systemTypeTableModel already being set, so the two field initialisers must stay
     * in this order.
     */
    final private JXTable typeTable = new JXTable(this.systemTypeTableModel);
    /**
     * Holds the domain choices; the listener classes below change it in place rather than
     * rebuilding the combo box.
     */
    private final DefaultComboBoxModel<Integer> domainComboBoxModel;
    private final JComboBox<Integer> domainComboBox;
    private final DomainJoinedListener domainJoinedListener;
    private final DomainLeftListener domainLeftListener;
    private final JButton findButton;
    private final SelectionListener selectionListener;

    public SystemTypeTablePanel() {
        super(new BorderLayout());

        // highlight cells
        this.typeTable.addHighlighter(new ColorHighlighter() {

            @Override
            public Color getBackground() {
                return Color.white;
            }
        });
        // Because rows are re-sorted as the model changes, model row indexes can differ from view
        // indexes; handleSelection converts between them.
        this.typeTable.setSortsOnUpdates(true);
        this.typeTable.setColumnControlVisible(true);
        this.typeTable.setShowGrid(true, true);

        this.domainComboBoxModel = new DefaultComboBoxModel<>();
        this.domainComboBox = new JComboBox<>(this.domainComboBoxModel);
        // The item listener is attached before the model is filled, so when the empty default
        // model auto-selects its first added domain, that selection already reaches the table
        // model.
        this.domainComboBox.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent event) {
                if (event.getStateChange() == ItemEvent.SELECTED) {
                    SystemTypeTablePanel.this.systemTypeTableModel.setDomainId((Integer) event.getItem());
                }
            }
        });
        // initialize domain id combo box
        for (Integer domain : getAllDomains()) {
            this.domainComboBoxModel.addElement(domain);
        }

        this.domainJoinedListener = new DomainJoinedListener();
        SystemEntities.getInstance().addPropertyChangeListener(
                "joinedDomain", this.domainJoinedListener);

        this.domainLeftListener = new DomainLeftListener();
        SystemEntities.getInstance().addPropertyChangeListener(
                "leftDomain", this.domainLeftListener);

        this.findButton = new JButton("Find");
        this.findButton.setActionCommand("find");
        // Reuses the table's own "find" action, so the button opens the same search as the table's
        // key binding.
        this.findButton.addActionListener(this.typeTable.getActionMap().get("find"));

        JPanel controlPanel = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.weightx = 1;
        c.weighty = 0;
        c.gridy = 0;
        // Grid layout: Find sits at column 0 anchored west, the "Domain:" label spans columns 1 to
        // 3 anchored east, and the combo box starts at column 4 and fills horizontally.
        c.gridx = 0;
        controlPanel.add(this.findButton, c);
        c.anchor = GridBagConstraints.EAST;
        c.gridx += 1;
        c.gridwidth = 3;
        controlPanel.add(new JLabel("Domain:"), c);
        c.gridx += 3;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        controlPanel.add(this.domainComboBox, c);

        this.add(new JScrollPane(this.typeTable), BorderLayout.CENTER);
        this.add(controlPanel, BorderLayout.NORTH);

        this.selectionListener = new SelectionListener();
        SelectionManager.getInstance().addPropertyChangeListener(this.selectionListener);
        // Applies whatever is already selected so a newly opened panel matches the current
        // selection without waiting for a change event.
        handleSelection(SelectionManager.getInstance().getSelection());

        this.entityCreatedListener = new EntityCreatedListener();
        SystemEntities.getInstance().addPropertyChangeListener("entityCreated",
                this.entityCreatedListener);

        this.allEntitiesRemovedListener = new AllEntitiesRemovedListener();
        SystemEntities.getInstance().addPropertyChangeListener("removeAllEntities",
                this.allEntitiesRemovedListener);
    }

    /**
     * Merges joined domains with those of existing topics, readers and writers; the set drops
     * duplicates, so a domain both joined and used by an entity appears once.
     */
    private Set<Integer> getAllDomains() {
        Set<Integer> allDomains = new HashSet<>();
        for (Integer domain : SystemEntities.getInstance().getJoinedDomains()) {
            allDomains.add(domain);
        }
        for (SystemEntityModel entityModel : SystemEntities.getInstance().getAllEntities()) {
            Integer domainId = getDomainId(entityModel);
            if (domainId != null) {
                allDomains.add(domainId);
            }
        }
        return allDomains;
    }

    /**
     * Returns null for any entity that is not a topic, reader or writer, which callers treat as
     * "no domain to add".
     */
    private Integer getDomainId(SystemEntityModel entityModel) {
        Integer domainId = null;
        if (entityModel instanceof TopicModel) {
            domainId = ((TopicModel) entityModel).getDomainId();
        } else if (entityModel instanceof DataReaderModel) {
            domainId = ((DataReaderModel) entityModel).getDomainId();
        } else if (entityModel instanceof DataWriterModel) {
            domainId = ((DataWriterModel) entityModel).getDomainId();
        }
        return domainId;
    }

    /**
     * Appends the new entity's domain to the end of the combo box only if it is not already
     * listed, matched by Integer equality.
     */
    private class EntityCreatedListener implements PropertyChangeListener {

        @Override
        public void propertyChange(PropertyChangeEvent event) {
            SystemEntityModel entityModel = (SystemEntityModel) event.getNewValue();
            Integer domainId = getDomainId(entityModel);
            if (domainId != null) {
                if (SystemTypeTablePanel.this.domainComboBoxModel.getIndexOf(domainId) < 0) {
                    SystemTypeTablePanel.this.domainComboBoxModel.addElement(domainId);
                }
            }
        }

    }

    /**
     * Inserts the joined domain at the count of joined domains smaller than it: with joined {0, 3,
     * 7} and 3 new, size 3 minus tailSet(3) size 2 gives index 1.
     */
    private class DomainJoinedListener implements PropertyChangeListener {

        @Override
        public void propertyChange(PropertyChangeEvent event) {
            Integer newlyJoinedDomain = (Integer) event.getNewValue();
            SortedSet<Integer> joinedDomains = SystemEntities.getInstance().getJoinedDomains();
            // The index only counts joined domains, so entries added from entities are not
            // included in the calculation.
            int index = joinedDomains.size() - joinedDomains.tailSet(newlyJoinedDomain).size();
            SystemTypeTablePanel.this.domainComboBoxModel.insertElementAt(newlyJoinedDomain, index);
        }

    }

    /**
     * The left domain is carried as the event's old value; removing a domain that is not listed
     * leaves the model unchanged.
     */
    private class DomainLeftListener implements PropertyChangeListener {

        @Override
        public void propertyChange(PropertyChangeEvent event) {
            Integer domainLeft = (Integer) event.getOldValue();
            SystemTypeTablePanel.this.domainComboBoxModel.removeElement(domainLeft);
        }

    }

    private class SelectionListener implements PropertyChangeListener {

        @Override
        public void propertyChange(PropertyChangeEvent event) {
            handleSelection(event.getNewValue());
        }

    }

    /**
     * Empties the domain list completely, including joined domains, when all entities are dropped.
     */
    private class AllEntitiesRemovedListener implements PropertyChangeListener {

        @Override
        public void propertyChange(PropertyChangeEvent event) {
            SystemTypeTablePanel.this.domainComboBoxModel.removeAllElements();
        }

    }

    /**
     * Selects the table row for the type of a selected data writer or reader; any other selection
     * only clears the table selection.
     */
    private void handleSelection(Object selection) {
        this.typeTable.clearSelection();

        // Integer.MIN_VALUE is a placeholder that is never used, because the method returns early
        // unless a writer or reader set typeName and a real domain.
        int domainId = Integer.MIN_VALUE;
        String typeName = null;
        // Stays null when the entity has no builtin topic data, so the type lookup then has only
        // the domain and type name.
        TypeCode typeCode = null;

        if (selection instanceof DataWriterModel) {
            DataWriterModel dataWriterModel = (DataWriterModel) selection;
            domainId = dataWriterModel.getDomainId();
            typeName = dataWriterModel.getTypeName();
            if (dataWriterModel.getBuiltinTopicData() != null) {
                typeCode = dataWriterModel.getBuiltinTopicData().message.type_code;
            }
        }

        if (selection instanceof DataReaderModel) {
            DataReaderModel dataReaderModel = (DataReaderModel) selection;
            domainId = dataReaderModel.getDomainId();
            typeName = dataReaderModel.getTypeName();
            if (dataReaderModel.getBuiltinTopicData() != null) {
                typeCode = dataReaderModel.getBuiltinTopicData().message.type_code;
            }
        }

        if (typeName == null) {
            return;
        }

        // Selecting the domain first lets the item listener switch the table model to that domain
        // before the row is searched for.
        this.domainComboBox.setSelectedItem(domainId);
        SystemTypeModel systemTypeModel = SystemEntities.getInstance().getSystemTypeManager().getSystemTypeModel(
                domainId, typeCode, typeName);

        if (systemTypeModel != null) {
            // The model index is converted to a view index because the table may be sorted
            // differently from the model.
            int index = this.systemTypeTableModel.indexOf(systemTypeModel);
            if (index >= 0) {
                index = this.typeTable.convertRowIndexToView(index);
                this.typeTable.getSelectionModel().setSelectionInterval(index, index);
            }
        }
    }

    /**
     * Unregisters the same five listeners the constructor added, then disposes the table model.
     */
    @Override
    public void parentWindowClosing() {
        SystemEntities.getInstance().removePropertyChangeListener("joinedDomain",
                this.domainJoinedListener);
        SystemEntities.getInstance().removePropertyChangeListener("leftDomain",
                this.domainLeftListener);
        SelectionManager.getInstance().removePropertyChangeListener(this.selectionListener);
        SystemEntities.getInstance().removePropertyChangeListener("entityCreated",
                this.entityCreatedListener);
        SystemEntities.getInstance().removePropertyChangeListener("removeAllEntities",
                this.allEntitiesRemovedListener);

        this.systemTypeTableModel.dispose();
    }

}
