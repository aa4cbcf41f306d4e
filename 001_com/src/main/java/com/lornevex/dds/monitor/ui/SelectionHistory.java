package com.lornevex.dds.monitor.ui;

import com.lornevex.dds.monitor.system.SystemEntityModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

import javax.swing.event.SwingPropertyChangeSupport;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Bounded back/forward list of selections made elsewhere, with currentIndex pointing at the entry
 * now shown; -1 means empty.
 */
public class SelectionHistory {
    private static final Logger logger = LogManager.getLogger(SelectionHistory.class);

    public static final int DEFAULT_HISTORY_LENGTH = 15;

    public static final String CURRENT_INDEX_CHANGED_PROPERTY_NAME = "currentIndex";
    public static final String HISTORY_SIZE_CHANGED_PROPERTY_NAME = "historySize";

    private static class HistoricalSelectionEntry {
        public Object selection;
        public String description;
    }

    private final ArrayList<HistoricalSelectionEntry> history;
    private final int historyDepth;
    private int currentIndex;

    // Support for firing change events on the model
    private final SwingPropertyChangeSupport propertyChangeSupport;

    public SelectionHistory() {
        this(DEFAULT_HISTORY_LENGTH);
    }

    public SelectionHistory(int maxDepth) {
        historyDepth = maxDepth;
        history = new ArrayList<HistoricalSelectionEntry>(maxDepth);
        currentIndex = -1;

        propertyChangeSupport = new SwingPropertyChangeSupport(this);

        // Add a listener for selection events
        SelectionManager.getInstance().addPropertyChangeListener(new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent event) {
                // The event source tells whether this history itself caused the change.
                SelectionHistory.this.selectionChanged(event.getNewValue(), event.getSource());
            }
        });
    }

    private void selectionChanged(Object newSelection, Object source) {
        // Don't add events to history if they originated from the selection
        // history. This allows other components to fire 'setSelection' events to
        // change the displayed selection.
        if (source != this) {
            int previousHistorySize = history.size();
            int previousCurrentIndex = currentIndex;

            HistoricalSelectionEntry entry = new HistoricalSelectionEntry();

            entry.selection = newSelection;

            // Only SystemEntityModel selections get a description; other entries keep null, which
            // the back/forward description getters then return.
            if (newSelection instanceof SystemEntityModel) {
                entry.description = DescriptionGenerator
                        .generateDescription((SystemEntityModel) newSelection);
            }

            // Clean up the history if necessary
            while (history.size() > (currentIndex + 1)) {
                history.remove(history.size() - 1);
            }

            currentIndex++;

            // Add the new selection entry but ensure the history stays bounded
            if (currentIndex == historyDepth) {
                currentIndex--;
                history.remove(0);
            }

            history.add(entry);

            int historySize = history.size();
            // Events fire only on real changes; a full history keeps size 15 and index 14, so
            // neither event fires.
            if (previousHistorySize != historySize) {
                propertyChangeSupport.firePropertyChange(HISTORY_SIZE_CHANGED_PROPERTY_NAME,
                        previousHistorySize, historySize);
            }
            if (previousCurrentIndex != currentIndex) {
                propertyChangeSupport.firePropertyChange(CURRENT_INDEX_CHANGED_PROPERTY_NAME,
                        previousCurrentIndex, currentIndex);
            }
        }
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }

    public void back() {
        if (canGoBack()) {
            int previousCurrentIndex = currentIndex;
            currentIndex--;
            // Passing this as source keeps selectionChanged from recording the navigation as a new
            // entry.
            SelectionManager.getInstance().setSelection(history.get(currentIndex).selection, this);
            propertyChangeSupport.firePropertyChange(CURRENT_INDEX_CHANGED_PROPERTY_NAME,
                    previousCurrentIndex, currentIndex);
        }
    }

    public void forward() {
        if (canGoForward()) {
            int previousCurrentIndex = currentIndex;
            currentIndex++;
            SelectionManager.getInstance().setSelection(history.get(currentIndex).selection, this);
            propertyChangeSupport.firePropertyChange(CURRENT_INDEX_CHANGED_PROPERTY_NAME,
                    previousCurrentIndex, currentIndex);
        }
    }

    /**
     * Get the description of the object that will be selected when back is
     * invoked.
     * 
     * @return the description of the object that will be selected when back is
     *         invoked.
     */
    public String getBackEntryDescription() {
        String description = "";
        if (canGoBack()) {
            description = history.get(currentIndex - 1).description;
        }
        return description;
    }

    /**
     * Get the description of the object that will be selected when forward is
     * invoked.
     * 
     * @return the description of the object that will be selected when forward
     *         is invoked.
     */
    public String getForwardEntryDescription() {
        String description = "";
        if (canGoForward()) {
            description = history.get(currentIndex + 1).description;
        }
        return description;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Requires at least one entry before the current one; an index of 0 or -1 means no back step.
     */
    public boolean canGoBack() {
        return currentIndex > 0;
    }

    public boolean canGoForward() {
        return currentIndex < (history.size() - 1);
    }

    public int getHistorySize() {
        return history.size();
    }

    public void debugLogHistory(String description) {
        StringBuffer buffer = new StringBuffer();
        if (!history.isEmpty()) {
            for (int i = 0; i < history.size(); i++) {
                buffer.append(i == currentIndex ? "==>" : "   ");
                buffer.append(history.get(i).description).append("\n");
            }
        }
        logger.info("\n" + description + "\n" + buffer);
    }
}
