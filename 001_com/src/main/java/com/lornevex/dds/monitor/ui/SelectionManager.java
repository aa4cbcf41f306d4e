/*
 * Holds the one application-wide selection and announces each change to registered listeners as a
 * "selectedObject" property event. The event's source is the object the caller passes in, which
 * lets a receiver recognise changes it made itself. Each accepted change also stores an HTML
 * description of the new selection for display panels. The manager also listens to SystemEntities
 * for removed entities; if the removed entity is the current selection, it falls back to the
 * system model.
 */
package com.lornevex.dds.monitor.ui;

import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.system.SystemEntityModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.event.SwingPropertyChangeSupport;

public final class SelectionManager {

    public static final String SELECTION_PROPERTY_NAME = "selectedObject";

    //-------------------------------------------------------
    // Singleton Support
    //-------------------------------------------------------
    private static SelectionManager instance;

    public static SelectionManager getInstance() {
        synchronized (SelectionManager.class) {
            // Lazy creation under the class lock means only one instance is built, even when the
            // first calls come from several threads at once.
            return instance == null ? instance = new SelectionManager() : instance;
        }
    }

    //-------------------------------------------------------
    // End Singleton Support
    //-------------------------------------------------------
    private final SwingPropertyChangeSupport propertyChangeSupport = new SwingPropertyChangeSupport(
            this, true);

    private Object currentSelection;
    /**
     * Starts null and is set only inside setSelection, so getCurrentHtmlSelectionDescription
     * returns null until a selection has been made.
     */
    private String currentHtmlSelectionDescription;

    private SelectionManager() {
        SystemEntities.getInstance().addPropertyChangeListener(
                "entityRemoved", new PropertyChangeListener() {
                    @Override
                    public void propertyChange(PropertyChangeEvent event) {
                        // If the removed entity was currently selected, reset
                        // the selection to the original system model
                        if (event.getOldValue().equals(currentSelection)) {
                            // The fallback goes through setSelection, so listeners receive a
                            // normal selection event whose source is this manager.
                            setSelection(SystemEntities.getInstance().getSystemModel(),
                                    SelectionManager.this);
                        }
                    }
                });
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }

    public Object getSelection() {
        return currentSelection;
    }

    public void setSelection(Object newSelection, Object source) {
        // A null selection is ignored, so once a selection is set it can never be reset to null.
        if (newSelection == null)
            return; // Can't select null, someone's making a mistake...

        // The check compares references: an equal but distinct object still counts as a change and
        // fires an event, while selecting the same object again fires nothing.
        if (newSelection != currentSelection) {
            Object oldValue = currentSelection;
            this.currentSelection = newSelection;

            // The event carries the caller's source rather than this manager; SelectionHistory
            // relies on this to skip events it caused itself.
            PropertyChangeEvent selectionChangeEvent = new PropertyChangeEvent(source,
                    SELECTION_PROPERTY_NAME, oldValue, this.currentSelection);

            // The description is updated before the event fires, so a listener that calls
            // getCurrentHtmlSelectionDescription in its handler, as PinSelectionPanel does, gets
            // the new text.
            if (currentSelection instanceof SystemEntityModel) {
                currentHtmlSelectionDescription = DescriptionGenerator
                        .generateHtmlDescription((SystemEntityModel) currentSelection);
            } else {
                currentHtmlSelectionDescription = "";
            }

            // The support object was created with notifyOnEDT set to true, so listeners are called
            // on the event dispatch thread even when setSelection is called from another thread.
            propertyChangeSupport.firePropertyChange(selectionChangeEvent);
        }
    }

    public String getCurrentHtmlSelectionDescription() {
        return currentHtmlSelectionDescription;
    }
}
