/*
 * Lists an "All Matches" entry for the current reader or writer, then one entry per matched
 * endpoint key and, for writers only, one per matched locator. It routes statistics for the chosen
 * entry to an EntityStatisticsListener. CurrentEntityModelHelperListener hears entity changes,
 * rebuilds the list through setEntityModel, and forwards entity-wide statistics only while the
 * summary is chosen. KeyPropertyChangeListener adds and removes entries as matches come and go,
 * keeping matchedEntityItems and the combo model in step. The combo order is SUMMARY, then for
 * writers LOCATORS_SEPARATOR and the locators, then MATCHING_ENDPOINTS_SEPARATOR and the
 * endpoints.
 */
package com.lornevex.dds.monitor.ui.status;

import com.lornevex.dds.infrastructure.Locator_t;
import com.lornevex.dds.monitor.datamodels.EntityStatus;
import com.lornevex.dds.monitor.system.DataReaderModel;
import com.lornevex.dds.monitor.system.DataWriterModel;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.ui.CurrentEntityModelHelper;
import com.lornevex.dds.monitor.ui.EntityStatisticsListener;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.monitor.util.LocatorUtils;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.topic.BuiltinTopicKey_t;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import rti.dds.monitoring.DataReaderEntityMatchedPublicationStatistics;
import rti.dds.monitoring.DataReaderEntityStatistics;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionStatistics;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionWithLocatorStatistics;
import rti.dds.monitoring.DataWriterEntityStatistics;

public class MatchedEntityAndLocatorComboBox extends JComboBox<Object> {
    
    private static final long serialVersionUID = -2497376387016186697L;
    private final static Logger logger = LogManager.getLogger(MatchedEntityAndLocatorComboBox.class);

    
    /**
     * These String items sit in the combo model itself. setMatchedEntityObject tests SUMMARY by
     * reference, so the same constant instance must be the one that is added and selected.
     */
    public static final String SUMMARY = "All Matches";
    public static final String LOCATORS_SEPARATOR = "-- Locators --";
    public static final String MATCHING_ENDPOINTS_SEPARATOR = "-- Matching Endpoints --";
    
    private final DefaultComboBoxModel<Object> comboBoxModel;
    /**
     * Sorted mirror of the entries shown in the combo box, without SUMMARY or the separators.
     * Combo positions are computed from indexes in this list and the separator positions.
     */
    private final List<MatchedEntityKeyEntry> matchedEntityItems;
    /**
     * A single instance is registered on each model for key and locator changes.
     * currentEntityModelChanged removes this same instance from the old model.
     */
    private final KeyPropertyChangeListener keyPropertyChangeListener;
    private final CurrentEntityModelHelperListener currentEntityModelHelperListener;
    private final EntityStatisticsListener entityStatisticsListener;
    /**
     * Holds the selection that pushSelection saves before an entry is removed. popSelection sets
     * it back to null.
     */
    private Object previouslySelected;
    
    public MatchedEntityAndLocatorComboBox(CurrentEntityModelHelper currentEntityModelHelper, EntityStatisticsListener entityStatisticsListener) {
        super(new DefaultComboBoxModel<Object>());
        // The cast holds because the constructor passes a DefaultComboBoxModel to super. The typed
        // field is what allows insertElementAt and getIndexOf to place entries around the
        // separators.
        comboBoxModel = (DefaultComboBoxModel<Object>) getModel();
        
        // Selecting a separator falls back to the summary entry
        this.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // Only SELECTED events that carry an item are checked, and equals catches either
                // separator. Reselecting SUMMARY raises a further item event, which the selection
                // listener then handles.
                if (e.getStateChange() == ItemEvent.SELECTED && e.getItem() != null) {
                    if (e.getItem().equals(LOCATORS_SEPARATOR) || e.getItem().equals(MATCHING_ENDPOINTS_SEPARATOR))
                        setSelectedItem(SUMMARY);
                }
            }
        });
        
        matchedEntityItems = new ArrayList<MatchedEntityKeyEntry>();
        keyPropertyChangeListener = new KeyPropertyChangeListener();
        currentEntityModelHelperListener = new CurrentEntityModelHelperListener();
        currentEntityModelHelper.addListener(currentEntityModelHelperListener);
        this.entityStatisticsListener = entityStatisticsListener;
        this.addItemListener(new MatchedEntityListSelectionListener());
    }
    
    /**
     * Reads getSelectedItem rather than the event's item. As a result, both the deselect and the
     * select event of one change act on the new selection, which is null when the list is cleared.
     */
    private class MatchedEntityListSelectionListener implements ItemListener {
        public void itemStateChanged(ItemEvent e) {
            currentEntityModelHelperListener.setMatchedEntityObject(getSelectedItem());
        }
    }
    
    private class CurrentEntityModelHelperListener extends CurrentEntityModelHelper.Listener implements PropertyChangeListener {
        /**
         * The entity whose matches are listed. addStandardItems and KeyPropertyChangeListener read
         * it too, so it must be assigned before setEntityModel runs.
         */
        private SystemEntityModel entityModel;
        /**
         * The entry whose per-match listener was registered last. It is kept after switching to
         * the summary; listeningToSummary then stops removeListenerForPerMatched from using it.
         */
        private MatchedEntityKeyEntry matchedEntityKeyEntry;
        /**
         * Gates the entity-wide reader and writer statistics. While it is false, only per-match
         * updates arriving through propertyChange reach the display.
         */
        private boolean listeningToSummary = true;
        
        /**
         * While true, removeListenerForPerMatched does nothing. setEntityModel sets it during a
         * rebuild, when entityModel may already be the new model while matchedEntityKeyEntry still
         * names a match of the old one.
         */
        private boolean ignoreRemovePerMatchedListenerRequests = false; 
        
        @Override
        public void currentEntityModelChanged(SystemEntityModel newEntityModel) {
            
            // Clears the selection while entityModel is still the old model. The resulting item
            // event calls setMatchedEntityObject(null), which unregisters the per-match listener
            // from that old model and blanks the display.
            setSelectedItem(null);
            
            // Skipped when no model has been set yet. Otherwise the old model's key and locator
            // listeners are removed before setEntityModel adds them to the new one.
            if (entityModel != null) {
                if (entityModel instanceof DataReaderModel) {
                    DataReaderModel dataReaderModel = (DataReaderModel) entityModel;
                    dataReaderModel.removePerEntityKeyChangedListener(keyPropertyChangeListener);
                }
                
                if (entityModel instanceof DataWriterModel) {
                    DataWriterModel dataWriterModel = (DataWriterModel) entityModel;
                    dataWriterModel.removePerEntityKeyChangedListener(keyPropertyChangeListener);
                    dataWriterModel.removePerLocatorChangedListener(keyPropertyChangeListener);
                }
            }
            
            // Assigned before setEntityModel because addStandardItems decides from this field
            // whether to add the locator separator.
            entityModel = newEntityModel;
            setEntityModel(newEntityModel);
        }
        
        @Override
        public void currentDataReaderStatisticsChanged(MessageAndSampleInfo<DataReaderEntityStatistics> dataReaderStatistics) {
            // Entity-wide updates are dropped while a single match is shown, so they cannot
            // overwrite that match's figures.
            if (listeningToSummary) {
                entityStatisticsListener.currentDataReaderEntityStatisticsChanged(dataReaderStatistics);
            }
        }
        
        @Override
        public void currentDataWriterStatisticsChanged(MessageAndSampleInfo<DataWriterEntityStatistics> dataWriterStatistics) {
            if (listeningToSummary) {
                entityStatisticsListener.currentDataWriterEntityStatisticsChanged(dataWriterStatistics);
            }
        }
        
        @Override
        public void currentEntityStatusChanged(EntityStatus newEntityStatus) {
            entityStatisticsListener.currentEntityStatusChanged(newEntityStatus);
        }
        
        /**
         * Undoes the registration made in setMatchedEntityObject: an entry with a key was
         * registered by key, and a writer entry without a key was registered by locator. Nothing
         * is done while the summary is shown, because switching to the summary went through this
         * removal first.
         */
        private void removeListenerForPerMatched() {
            if (ignoreRemovePerMatchedListenerRequests) return;
            
            if (matchedEntityKeyEntry != null && entityModel != null && !listeningToSummary) {
                if (entityModel instanceof DataReaderModel) {
                    DataReaderModel dataReaderModel = (DataReaderModel) entityModel;
                    if (matchedEntityKeyEntry.getMatchedEntityKey() != null)
                        dataReaderModel.removePerEntityStatisticsChangedListener(matchedEntityKeyEntry.getMatchedEntityKey(), this);
                }
                
                if (entityModel instanceof DataWriterModel) {
                    DataWriterModel dataWriterModel = (DataWriterModel) entityModel;
                    if (matchedEntityKeyEntry.getMatchedEntityKey() != null)
                        dataWriterModel.removePerEntityStatisticsChangedListener(matchedEntityKeyEntry.getMatchedEntityKey(), this);
                    else
                        dataWriterModel.removePerLocatorStatisticsChangedListener(matchedEntityKeyEntry.getMatchedLocator(), this);
                }
            }
        }
        
        /**
         * Runs on every item event and unregisters the previous match first. Null blanks the
         * display. SUMMARY sends the entity's full reader and writer statistics, latest samples
         * and status. An entry registers this listener for its match and immediately sends that
         * match's history and latest sample, so the view does not wait for the next update. A
         * separator string matches no branch; it only unregisters, and the separator listener then
         * moves the selection to SUMMARY.
         */
        public void setMatchedEntityObject(Object matchedEntity) {            
            removeListenerForPerMatched();
            
            if (matchedEntity == null) {
                entityStatisticsListener.currentMatchedEntityChanged(null, null);
                
            } else if (matchedEntity == SUMMARY) {
                listeningToSummary = true;
                entityStatisticsListener.currentMatchedEntityChanged(entityModel, entityModel.getAllDataReaderStatistics(), entityModel.getAllDataWriterStatistics());
                entityStatisticsListener.currentDataWriterEntityStatisticsChanged(entityModel.getDataWriterStatistics());
                entityStatisticsListener.currentDataReaderEntityStatisticsChanged(entityModel.getDataReaderStatistics());
                entityStatisticsListener.currentEntityStatusChanged(entityModel.getEntityStatus());
                
            } else if (matchedEntity instanceof MatchedEntityKeyEntry) {
                listeningToSummary = false;
                matchedEntityKeyEntry = (MatchedEntityKeyEntry) matchedEntity;

                // Reader entries are always built from keys, so this branch needs no locator case.
                if (entityModel instanceof DataReaderModel) {
                    DataReaderModel dataReaderModel = (DataReaderModel) entityModel;
                    dataReaderModel.addPerEntityStatisticsChangedListener(matchedEntityKeyEntry.getMatchedEntityKey(), this);
                    entityStatisticsListener.currentMatchedEntityChanged(entityModel, dataReaderModel.getAllPerMatchedEntityStatistics(matchedEntityKeyEntry.getMatchedEntityKey()));
                    entityStatisticsListener.currentDataReaderEntityMatchedPublicationStatisticsChanged(dataReaderModel.getPerMatchedEntityStatistics(matchedEntityKeyEntry.getMatchedEntityKey()));
                }

                if (entityModel instanceof DataWriterModel) {
                    DataWriterModel dataWriterModel = (DataWriterModel) entityModel;
                    // A writer entry has either a key or, when its key is null, a locator. Which
                    // one it has decides the registry and the statistics used.
                    if (matchedEntityKeyEntry.getMatchedEntityKey() != null) { 
                        dataWriterModel.addPerEntityStatisticsChangedListener(matchedEntityKeyEntry.getMatchedEntityKey(), this);
                        entityStatisticsListener.currentMatchedEntityChanged(entityModel, dataWriterModel.getAllPerMatchedEntityStatistics(matchedEntityKeyEntry.getMatchedEntityKey()));
                        entityStatisticsListener.currentDataWriterEntityMatchedSubscriptionStatisticsChanged(dataWriterModel.getPerMatchedEntityStatistics(matchedEntityKeyEntry.getMatchedEntityKey()));
                    } else {
                        dataWriterModel.addPerLocatorStatisticsChangedListener(matchedEntityKeyEntry.getMatchedLocator(), this);
                        entityStatisticsListener.currentMatchedEntityChanged(entityModel, dataWriterModel.getAllPerMatchedLocatorStatistics(matchedEntityKeyEntry.getMatchedLocator()));
                        entityStatisticsListener.currentDataWriterEntityMatchedSubscriptionWithLocatorStatisticsChanged(dataWriterModel.getPerMatchedLocatorStatistics(matchedEntityKeyEntry.getMatchedLocator()));
                    }
                }
            }
        }
        
        /**
         * Receives the per-match updates registered in setMatchedEntityObject. The new value is a
         * MessageAndSampleInfo, and the runtime type of its message selects the callback. Messages
         * of other types are ignored.
         */
        public void propertyChange(PropertyChangeEvent event) {
            MessageAndSampleInfo<?> m = (MessageAndSampleInfo<?>) event.getNewValue();
            if (m.message instanceof DataReaderEntityStatistics) {
                entityStatisticsListener.currentDataReaderEntityStatisticsChanged((MessageAndSampleInfo<DataReaderEntityStatistics>)  m);
            } else if (m.message instanceof DataWriterEntityStatistics) {
                entityStatisticsListener.currentDataWriterEntityStatisticsChanged((MessageAndSampleInfo<DataWriterEntityStatistics>)  m);
            } else if (m.message instanceof DataReaderEntityMatchedPublicationStatistics) {
                entityStatisticsListener.currentDataReaderEntityMatchedPublicationStatisticsChanged((MessageAndSampleInfo<DataReaderEntityMatchedPublicationStatistics>) m);
            } else if (m.message instanceof DataWriterEntityStatistics) {
                entityStatisticsListener.currentDataWriterEntityStatisticsChanged((MessageAndSampleInfo<DataWriterEntityStatistics>)  m);
            } else if (m.message instanceof DataWriterEntityMatchedSubscriptionStatistics){
                entityStatisticsListener.currentDataWriterEntityMatchedSubscriptionStatisticsChanged((MessageAndSampleInfo<DataWriterEntityMatchedSubscriptionStatistics>)  m);
            } else if (m.message instanceof DataWriterEntityMatchedSubscriptionWithLocatorStatistics){
                entityStatisticsListener.currentDataWriterEntityMatchedSubscriptionWithLocatorStatisticsChanged((MessageAndSampleInfo<DataWriterEntityMatchedSubscriptionWithLocatorStatistics>)  m);
            }
        }
    }
    
    /**
     * Rebuilds both lists from scratch. A null model, or one the statistics listener does not
     * display for, leaves the combo empty. Otherwise the standard items go in, and SUMMARY is
     * selected before any match entries exist. The resulting select event pushes the summary
     * statistics, while the flag stops setMatchedEntityObject from unregistering against the wrong
     * model.
     */
    public void setEntityModel(SystemEntityModel newEntityModel) {
        setSelectedItem(null);
        currentEntityModelHelperListener.ignoreRemovePerMatchedListenerRequests = true;
        comboBoxModel.removeAllElements();
        matchedEntityItems.clear();
        
        if (!entityStatisticsListener.isDisplayFor(newEntityModel)) {
            return;
        }
        
        if (newEntityModel != null) {
            addStandardItems();
            setSelectedIndex(0);
            
            if (newEntityModel instanceof DataReaderModel) {
                DataReaderModel readerModel = (DataReaderModel) newEntityModel;
                readerModel.addPerEntityKeyChangedListener(keyPropertyChangeListener);
                
                Set<BuiltinTopicKey_t> matchedEntityKeys = readerModel.getMatchedEntityKeys();
                for(BuiltinTopicKey_t matchedKey : matchedEntityKeys) {
                    matchedEntityItems.add(new MatchedEntityKeyEntry(matchedKey));
                }
                
                Collections.sort(matchedEntityItems);
                
                // Readers have no locator separator. The sorted entries are therefore appended
                // after MATCHING_ENDPOINTS_SEPARATOR, which is the last item at this point.
                for (MatchedEntityKeyEntry item : matchedEntityItems) {
                    comboBoxModel.addElement(item);
                }
            } else if (newEntityModel instanceof DataWriterModel) {
                DataWriterModel writerModel = (DataWriterModel) newEntityModel;
                writerModel.addPerEntityKeyChangedListener(keyPropertyChangeListener);
                writerModel.addPerLocatorChangedListener(keyPropertyChangeListener);
                
                Set<BuiltinTopicKey_t> matchedEntityKeys = writerModel.getMatchedEntityKeys();
                for(BuiltinTopicKey_t matchedKey : matchedEntityKeys) {
                    matchedEntityItems.add(new MatchedEntityKeyEntry(matchedKey));
                }
                
                Set<Locator_t> matchedLocators = writerModel.getMatchedLocators();
                for(Locator_t matchedLocator : matchedLocators) {
                    matchedEntityItems.add(new MatchedEntityKeyEntry(matchedLocator));
                }
                
                // Keys and locators are sorted together. Only the order within each kind matters
                // for the combo, which is the same rule comboIndexFor relies on.
                Collections.sort(matchedEntityItems);
                
                // Locator entries go before the endpoint separator, endpoint entries after it
                for (MatchedEntityKeyEntry item : matchedEntityItems) {
                    if (item.getMatchedEntityKey() == null) {
                        // Inserting at the separator's current index puts the entry just above it
                        // and pushes the separator down, so locators keep their sorted order. For
                        // example, from [SUMMARY, LS, ES], L1 goes in at 2 and L2 at 3, giving
                        // [SUMMARY, LS, L1, L2, ES].
                        comboBoxModel.insertElementAt(item, comboBoxModel.getIndexOf(MATCHING_ENDPOINTS_SEPARATOR));
                    } else {
                        comboBoxModel.addElement(item);
                    }
                }
            }
            currentEntityModelHelperListener.ignoreRemovePerMatchedListenerRequests = false;
        }
    }
    
    /**
     * Adds the two or three fixed items at the top of the list. KeyPropertyChangeListener places
     * entries relative to these separators.
     */
    private void addStandardItems() {
        // A writer gets [SUMMARY, LOCATORS_SEPARATOR, MATCHING_ENDPOINTS_SEPARATOR], and a reader
        // gets [SUMMARY, MATCHING_ENDPOINTS_SEPARATOR].
        comboBoxModel.addElement(SUMMARY);
        // Reads the listener's entityModel, not the argument of setEntityModel, so that field must
        // already hold the new model.
        if (currentEntityModelHelperListener.entityModel instanceof DataWriterModel)
            comboBoxModel.addElement(LOCATORS_SEPARATOR);
        comboBoxModel.addElement(MATCHING_ENDPOINTS_SEPARATOR);
    }
    
    /**
     * Called before a removal. Removing the selected element from a DefaultComboBoxModel moves the
     * selection to a neighbour, so the current choice is saved first.
     */
    private void pushSelection() {
        previouslySelected = getSelectedItem();
    }
    
    /**
     * Restores the saved choice if it is SUMMARY or is still found in matchedEntityItems by
     * equals. Otherwise it falls back to SUMMARY, which covers nothing being saved and the chosen
     * entry being the one removed. Reselecting an item that is already selected raises no item
     * event.
     */
    private void popSelection() {
        boolean set = false;
        if (previouslySelected != null) {
            if (previouslySelected.equals(SUMMARY)) {
                setSelectedItem(SUMMARY);
                set = true;
            } else {
                if (matchedEntityItems.indexOf(previouslySelected) != -1) {
                    setSelectedItem(previouslySelected);
                    set = true;
                }
            }
        }
        if (!set) {
            setSelectedItem(SUMMARY);
        }
        previouslySelected = null;
    }
    
    /**
     * Handles model events whose old value is a key or locator that stopped matching and whose new
     * value is one that started. One event can carry both, and removal runs first. Events are
     * ignored while the current model is not displayed, which matches the empty combo that
     * setEntityModel leaves in that case.
     */
    private class KeyPropertyChangeListener implements PropertyChangeListener {
        public void propertyChange(PropertyChangeEvent event) {
            if (!entityStatisticsListener.isDisplayFor(currentEntityModelHelperListener.entityModel)) {
                return;
            }
            
            // First, look for key losing liveliness or matching
            SystemEntityModel entityModel = currentEntityModelHelperListener.entityModel;
            if (event.getOldValue() instanceof BuiltinTopicKey_t) {
                BuiltinTopicKey_t removedKey = (BuiltinTopicKey_t) event.getOldValue();
                // The key is looked up in matchedEntityItems, not in the combo, whose positions
                // are offset by SUMMARY and the separators. A key that is not found is only
                // logged.
                int index = getMatchedEntityIndexOf(removedKey);
                if (index != -1) {
                    pushSelection();
                    if (entityModel instanceof DataReaderModel) {
                        DataReaderModel dataReaderModel = (DataReaderModel) entityModel;
                        dataReaderModel.removePerEntityStatisticsChangedListener(removedKey, this);
                    } else if (entityModel instanceof DataWriterModel) {
                        DataWriterModel dataWriterModel = (DataWriterModel) entityModel;
                        dataWriterModel.removePerEntityStatisticsChangedListener(removedKey, this);
                    }
                    // The combo position differs from the list index, so the entry is removed by value.
                    comboBoxModel.removeElement(matchedEntityItems.remove(index));
                    popSelection();
                } else {
                    logger.warn("cannot find index for : " + BuiltinTopicKeyUtils.builtinKeyToString(removedKey));
                }
            } else if (event.getOldValue() instanceof Locator_t) {
                Locator_t removedLocator = (Locator_t) event.getOldValue();
                int index = getMatchedEntityIndexOf(removedLocator);
                if (index != -1) {
                    pushSelection();
                    // Locator entries exist only for writers, so no reader branch is needed.
                    if (entityModel instanceof DataWriterModel) {
                        DataWriterModel dataWriterModel = (DataWriterModel) entityModel;
                        dataWriterModel.removePerLocatorStatisticsChangedListener(removedLocator, this);
                    }
                    // The combo position differs from the list index, so the entry is removed by value.
                    comboBoxModel.removeElement(matchedEntityItems.remove(index));
                    popSelection();
                } else {
                    logger.warn("cannot find index for : " + LocatorUtils.locatorToString(removedLocator));
                }
            }
            
            if (event.getNewValue() instanceof BuiltinTopicKey_t) {
                BuiltinTopicKey_t newKey = (BuiltinTopicKey_t) event.getNewValue();
                MatchedEntityKeyEntry newItem = new MatchedEntityKeyEntry(newKey);
                // The new item is appended, the list is sorted, and the item is found again by
                // equals to learn its sorted position. comboIndexFor then turns that position into
                // a combo index.
                matchedEntityItems.add(newItem);
                Collections.sort(matchedEntityItems);
                
                int index = matchedEntityItems.indexOf(newItem);
                comboBoxModel.insertElementAt(newItem, comboIndexFor(index, MATCHING_ENDPOINTS_SEPARATOR)); // after endpoint separator, among endpoint entries
            } else if (event.getNewValue() instanceof Locator_t) {
                Locator_t newLocator = (Locator_t) event.getNewValue();
                MatchedEntityKeyEntry newItem = new MatchedEntityKeyEntry(newLocator);
                matchedEntityItems.add(newItem);
                Collections.sort(matchedEntityItems);
                
                int index = matchedEntityItems.indexOf(newItem);
                comboBoxModel.insertElementAt(newItem, comboIndexFor(index, LOCATORS_SEPARATOR)); // after locator separator, among locator entries
            }
        }

        /**
         * Returns the combo position for the list entry at listIndex: just after the given
         * separator, plus the number of earlier entries of the same kind.
         */
        private int comboIndexFor(int listIndex, Object separator) {
            boolean isLocator = matchedEntityItems.get(listIndex).getMatchedEntityKey() == null;
            // Example: take the combo [SUMMARY, LS, L1, ES, E1] and the sorted list [E1, L1, E2],
            // with E2 new at listIndex 2. The start is ES's index plus one, which is 4. E1 is an
            // endpoint, giving 5, and L1 is skipped, so E2 goes in at 5, after E1.
            int comboIndex = comboBoxModel.getIndexOf(separator) + 1;
            for (int i = 0; i < listIndex; i++) {
                // Counting only entries of the same kind makes the result independent of how the
                // sort interleaves keys and locators.
                if ((matchedEntityItems.get(i).getMatchedEntityKey() == null) == isLocator)
                    comboIndex++;
            }
            return comboIndex;
        }
        
        /**
         * A linear scan that returns the first entry whose key equals the argument, or -1. equals
         * is called on the argument, so locator entries, whose key is null, are compared without
         * being dereferenced.
         */
        private int getMatchedEntityIndexOf(BuiltinTopicKey_t key) {
            int index = -1;
            for (int i = 0; i < matchedEntityItems.size(); i++) {
                BuiltinTopicKey_t comboKey = matchedEntityItems.get(i).getMatchedEntityKey();
                if (key.equals(comboKey)) {
                    index = i;
                    break;
                }
            }
            return index;
        }
        
        /**
         * The same scan by locator, returning the first match or -1. The argument's equals is
         * used, so entries of the other kind are compared without being dereferenced.
         */
        private int getMatchedEntityIndexOf(Locator_t locator) {
            int index = -1;
            for (int i = 0; i < matchedEntityItems.size(); i++) {
                Locator_t comboLocator = matchedEntityItems.get(i).getMatchedLocator();
                if (locator.equals(comboLocator)) {
                    index = i;
                    break;
                }
            }
            return index;
        }
    }
}
