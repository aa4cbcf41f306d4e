/*
 * Holds the view settings of the system overview: a display mode for each entity model class,
 * whether the selection is highlighted, a highlight mode, the measurement to show and a scale
 * factor. A static, name-sorted registry of measurement objects is built once when the class
 * loads, and each new instance takes its default measurement from it by name. Each setter stores
 * its value and notifies listeners registered for that property name through a
 * SwingPropertyChangeSupport, so views subscribe per property and redraw when it changes. Display
 * modes live in a map preset for eight model classes, and a mode set for any other class is not
 * stored.
 */
package com.lornevex.dds.monitor.ui.systemoverview;

import com.lornevex.dds.monitor.system.DataReaderModel;
import com.lornevex.dds.monitor.system.DataWriterModel;
import com.lornevex.dds.monitor.system.DomainParticipantModel;
import com.lornevex.dds.monitor.system.HostModel;
import com.lornevex.dds.monitor.system.ProcessModel;
import com.lornevex.dds.monitor.system.PublisherModel;
import com.lornevex.dds.monitor.system.SubscriberModel;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.system.TopicModel;
import com.lornevex.dds.monitor.ui.chart.ScaleFactor;
import com.lornevex.dds.monitor.ui.systemoverview.measurements.AbstractMeasurement;
import com.lornevex.dds.monitor.ui.systemoverview.measurements.AcksReceivedCountMeasurement;
import com.lornevex.dds.monitor.ui.systemoverview.measurements.GapsReceivedCountMeasurement;
import com.lornevex.dds.monitor.ui.systemoverview.measurements.GapsSentCountMeasurement;
import com.lornevex.dds.monitor.ui.systemoverview.measurements.HeartbeatsReceivedCountMeasurement;
import com.lornevex.dds.monitor.ui.systemoverview.measurements.HeartbeatsSentCountMeasurement;
import com.lornevex.dds.monitor.ui.systemoverview.measurements.NacksReceivedCountMeasurement;
import com.lornevex.dds.monitor.ui.systemoverview.measurements.NacksSentCountMeasurement;
import com.lornevex.dds.monitor.ui.systemoverview.measurements.ProcessCpuMeasurement;
import com.lornevex.dds.monitor.ui.systemoverview.measurements.ProcessMemoryMeasurement;
import com.lornevex.dds.monitor.ui.systemoverview.measurements.SamplesLostCountChangeMeasurement;
import com.lornevex.dds.monitor.ui.systemoverview.measurements.SamplesLostTotalCountMeasurement;
import com.lornevex.dds.monitor.ui.systemoverview.measurements.SamplesReceivedBytesMeasurement;
import com.lornevex.dds.monitor.ui.systemoverview.measurements.SamplesReceivedBytesThroughputMeasurement;
import com.lornevex.dds.monitor.ui.systemoverview.measurements.SamplesReceivedCountMeasurement;
import com.lornevex.dds.monitor.ui.systemoverview.measurements.SamplesReceivedCountThroughputMeasurement;
import com.lornevex.dds.monitor.ui.systemoverview.measurements.SamplesWrittenBytesMeasurement;
import com.lornevex.dds.monitor.ui.systemoverview.measurements.SamplesWrittenBytesThroughputMeasurement;
import com.lornevex.dds.monitor.ui.systemoverview.measurements.SamplesWrittenCountMeasurement;
import com.lornevex.dds.monitor.ui.systemoverview.measurements.SamplesWrittenCountThroughputMeasurement;

import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.swing.event.SwingPropertyChangeSupport;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DisplayOptions {
    
    private static final Logger logger = LogManager.getLogger(DisplayOptions.class);

    //--------------------------------------------------------------------------
    // Enums
    //--------------------------------------------------------------------------
    
    public enum DisplayMode {
        HIDE("Hide"), 
        NO_NAME("No Name"), 
        TERSE("Terse"), 
        ENTITY_NAME("Entity Name"), 
        ROLE_NAME("Role Name"), 
        TOPIC_NAME("Topic Name");
        
        private final String description;
        
        private DisplayMode(String description) {
            this.description = description;
        }
        
        /**
         * Returns the readable label rather than the constant name, so anything that renders the
         * constant as text shows "No Name" for NO_NAME.
         */
        public String toString() {
            return this.description;
        }
    }
    
    public enum HighlightMode {
        NOTIFICATIONS("Notifications"), 
        MATCHES("Matches"), 
        /**
         * The constant is named METRIC but prints as "Measurement".
         */
        METRIC("Measurement");
        
        private final String description;
        
        private HighlightMode(String description) {
            this.description = description;
        }
        
        public String toString() {
            return this.description;
        }
    }
    
    //--------------------------------------------------------------------------
    // Attributes
    //--------------------------------------------------------------------------
        
    public static final SortedMap<String, AbstractMeasurement> allMeasures = new TreeMap<String, AbstractMeasurement>();
    
    static {
        // Registration runs when the class loads, after allMeasures exists because that field is
        // declared above this block; the TreeMap orders entries by name, not by the order of these
        // calls.
        addMeasurement(new AcksReceivedCountMeasurement());
        addMeasurement(new AcksReceivedCountMeasurement());
        addMeasurement(new GapsReceivedCountMeasurement());
        addMeasurement(new GapsSentCountMeasurement());
        addMeasurement(new HeartbeatsReceivedCountMeasurement());
        addMeasurement(new HeartbeatsSentCountMeasurement());
        addMeasurement(new NacksReceivedCountMeasurement());
        addMeasurement(new NacksSentCountMeasurement());
        addMeasurement(new ProcessCpuMeasurement());
        addMeasurement(new ProcessMemoryMeasurement());
        addMeasurement(new SamplesLostCountChangeMeasurement());
        addMeasurement(new SamplesLostTotalCountMeasurement());
        addMeasurement(new SamplesReceivedCountMeasurement());
        addMeasurement(new SamplesReceivedCountThroughputMeasurement());
        addMeasurement(new SamplesReceivedBytesMeasurement());
        addMeasurement(new SamplesReceivedBytesThroughputMeasurement());
        addMeasurement(new SamplesWrittenCountMeasurement());
        addMeasurement(new SamplesWrittenCountThroughputMeasurement());
        addMeasurement(new SamplesWrittenBytesMeasurement());
        addMeasurement(new SamplesWrittenBytesThroughputMeasurement());
    }
    
    /**
     * Keys each measurement by its getName(); a later measurement with the same name replaces the
     * earlier one, so the map holds one entry per distinct name.
     */
    private static void addMeasurement(AbstractMeasurement measurement) {
        allMeasures.put(measurement.getName(), measurement);
    }
    
    /**
     * Each of the eight preset model classes starts in this mode when the constructor fills the
     * map.
     */
    public static final DisplayMode DEFAULT_DISPLAY_MODE = DisplayMode.TOPIC_NAME; 
            
    /**
     * Matches the value the constructor assigns to highlightMode directly.
     */
    public static final HighlightMode DEFAULT_HIGHLIGHT_MODE = HighlightMode.NOTIFICATIONS;
    
    //--------------------------------------------------------------------------
    // Constants
    //--------------------------------------------------------------------------
    
    public static final String DISPLAY_MODE_PROPERTY_NAME = "displayMode";
    /**
     * Like DISPLAY_MODE_PROPERTY_NAME, these strings tie each setter's event to the listeners
     * registered under the same name.
     */
    public static final String SELECTION_HIGHLIGHTED_PROPERTY_NAME = "selectionHighlighted";
    public static final String HIGHLIGHT_MODE_PROPERTY_NAME = "highlightMode";
    public static final String MEASUREMENT_PROPERTY_NAME = "measurement";
    public static final String SCALE_FACTOR_PROPERTY_NAME = "scale";

    //--------------------------------------------------------------------------
    // Attribute
    //--------------------------------------------------------------------------
    
    private final Map<Class<? extends SystemEntityModel>, DisplayMode> displayModes
        = new HashMap<Class<? extends SystemEntityModel>, DisplayMode>();
    private boolean selectionHighlighted;
    private HighlightMode highlightMode;
    /**
     * Starts as an instance shared from allMeasures, so every DisplayOptions created with defaults
     * refers to the same measurement object.
     */
    private AbstractMeasurement measurement;
    private ScaleFactor scaleFactor;
    
    /**
     * Created in the constructor with this object as the event source; notifications are delivered
     * on the thread that calls a setter.
     */
    private final SwingPropertyChangeSupport propertyChangeSupport;
    
    public DisplayOptions() {
        // Only these eight classes get entries, and lookups use the exact class, so getDisplayMode
        // returns null for any other class, including a subclass of one of these.
        displayModes.put(HostModel.class, DEFAULT_DISPLAY_MODE);
        displayModes.put(ProcessModel.class, DEFAULT_DISPLAY_MODE);
        displayModes.put(DomainParticipantModel.class, DEFAULT_DISPLAY_MODE);
        displayModes.put(TopicModel.class, DEFAULT_DISPLAY_MODE);
        displayModes.put(PublisherModel.class, DEFAULT_DISPLAY_MODE);
        displayModes.put(SubscriberModel.class, DEFAULT_DISPLAY_MODE);
        displayModes.put(DataWriterModel.class, DEFAULT_DISPLAY_MODE);
        displayModes.put(DataReaderModel.class, DEFAULT_DISPLAY_MODE);
        // If no registered measurement has exactly this name, the lookup gives null and the view
        // starts with no measurement.
        measurement = allMeasures.get("Samples Received Count");
        scaleFactor = ScaleFactor.NO_SCALING;
        selectionHighlighted = true;
        highlightMode = HighlightMode.NOTIFICATIONS;
        // No setter is called during construction, so creating the object fires no events.
        propertyChangeSupport = new SwingPropertyChangeSupport(this);
    }

    //--------------------------------------------------------------------------
    // Accessor
    //--------------------------------------------------------------------------

    public DisplayMode getDisplayMode(Class<? extends SystemEntityModel> model) {
        return displayModes.get(model);
    }
    
    public void setDisplayMode(Class<? extends SystemEntityModel> model, DisplayMode mode) {
        // Only preset classes can be changed; an unknown class is logged and left out of the map.
        if(displayModes.containsKey(model)) {
            displayModes.put(model, mode);
        } else {
            logger.warn("model : " + model.getSimpleName() + " : not found!");
        }
        // Fires even when nothing changed or the class was unknown, because the old value is null;
        // listeners receive the live map itself and must read the mode they need from it.
        propertyChangeSupport.firePropertyChange(DISPLAY_MODE_PROPERTY_NAME, null, displayModes);
    }    
    
    //--------------------------------------------------------------------------
    // Accessor 
    //--------------------------------------------------------------------------
    
    public boolean isSelectionHighlighted() {
        return selectionHighlighted;
    }
    
    public void setSelectionHighlighted(boolean selectionHighlighted) {
        // Fires only on a real change; because the value is boolean, the old value is simply the
        // negation of the new one.
        if(this.selectionHighlighted != selectionHighlighted) {
            this.selectionHighlighted = selectionHighlighted;
            propertyChangeSupport.firePropertyChange(SELECTION_HIGHLIGHTED_PROPERTY_NAME, !selectionHighlighted, selectionHighlighted);    
        }
    }

    //--------------------------------------------------------------------------
    // Accessor 
    //--------------------------------------------------------------------------

    public HighlightMode getHighlightMode() {
        return highlightMode;
    }
    
    public void setHighlightMode(HighlightMode highlightMode) {
        // Identity comparison is enough for enum constants; an unchanged mode sends no event.
        if(this.highlightMode != highlightMode) {
            HighlightMode oldValue = this.highlightMode;
            this.highlightMode = highlightMode;
            propertyChangeSupport.firePropertyChange(HIGHLIGHT_MODE_PROPERTY_NAME, oldValue, this.highlightMode);    
        }
    }

    //--------------------------------------------------------------------------
    // Support listener
    //--------------------------------------------------------------------------
    
    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        // A listener added under one of the property-name constants hears only the setter that
        // fires that name.
        this.propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
    }
    
    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        this.propertyChangeSupport.removePropertyChangeListener(propertyName, listener);
    }

    //--------------------------------------------------------------------------
    // Measurement
    //--------------------------------------------------------------------------
 
    public AbstractMeasurement getMeasurement() {
        return this.measurement;
    }
    
    public void setMeasurement(AbstractMeasurement measurement) {
        AbstractMeasurement oldMeasurement = this.measurement;
        this.measurement = measurement;
        // There is no guard here, but the support class drops the event when old and new are equal
        // and non-null, so setting the same measurement again notifies no one, while a change to
        // or from null does.
        propertyChangeSupport.firePropertyChange(MEASUREMENT_PROPERTY_NAME, oldMeasurement, this.measurement);
    }
    
    //--------------------------------------------------------------------------
    // Scale factor
    //--------------------------------------------------------------------------
 
    public ScaleFactor getScaleFactor() {
        return this.scaleFactor;
    }
    
    public void setScaleFactor(ScaleFactor scaleFactor) {
        ScaleFactor oldScaleFactor = this.scaleFactor;
        this.scaleFactor = scaleFactor;
        // Same rule as setMeasurement: an equal, non-null scale factor produces no event.
        propertyChangeSupport.firePropertyChange(SCALE_FACTOR_PROPERTY_NAME, oldScaleFactor, this.scaleFactor);
    }
}
