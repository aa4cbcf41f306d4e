/*
 * Displays eight DataWriter cache counters as a titled vertical stack of labelled rows, each
 * current value paired with its peak. The constructor builds the viewers and adds them in a fixed
 * order. clear() blanks all of them, and updateValue() copies the values out of the nested status
 * inside one cache statistics sample. DataWriterEntityStatisticsPanel creates it, clears it on
 * each new selection and feeds it from each DataWriter statistics sample.
 */
package com.lornevex.dds.monitor.ui.status;

import com.lornevex.dds.monitor.ui.Clearable;
import com.lornevex.dds.monitor.ui.FieldAsStringViewer;
import com.lornevex.dds.monitor.ui.UIHelper;

import javax.swing.Box;
import javax.swing.BoxLayout;

import rti.dds.monitoring.DataWriterCacheStatusStatistics;

/**
 * Unlike the sequence-number and heartbeat panels, this one sets its own title, so its host adds
 * it without setting a border.
 */
public class DataWriterCacheStatusPanel extends Box implements Clearable {
    private static final long serialVersionUID = -8686811538888635577L;

    /**
     * The eight fields come in count/peak pairs: samples, alive instances, unregistered instances
     * and disposed instances.
     */
    private final FieldAsStringViewer sampleCount;        
    private final FieldAsStringViewer sampleCountPeak;       
    private final FieldAsStringViewer aliveInstanceCount;       
    private final FieldAsStringViewer aliveInstanceCountPeak;        
    private final FieldAsStringViewer unregisteredInstanceCount;     
    private final FieldAsStringViewer unregisteredInstanceCountPeak;    
    private final FieldAsStringViewer disposedInstanceCount;         
    private final FieldAsStringViewer disposedInstanceCountPeak;   

    public DataWriterCacheStatusPanel() {
        super(BoxLayout.Y_AXIS);
        // The border title is fixed here. A host that later calls setBorder on this panel would
        // replace it, because a Swing component holds only one border.
        setBorder(UIHelper.createTitledBorder(" DataWriter Cache "));

        // Each viewer pairs a label with the dotted path of the matching field under
        // datawriter_cache_status.status in the statistics message.
        sampleCount                  = new FieldAsStringViewer(  "Sample Count:",      
                                                                 "datawriter_cache_status.status.sample_count");        
        sampleCountPeak              = new FieldAsStringViewer(  "Sample Count Peak:",      
                                                                 "datawriter_cache_status.status.sample_count_peak");       
        aliveInstanceCount           = new FieldAsStringViewer(  "Alive Instance Count:",     
                                                                 "datawriter_cache_status.status.alive_instance_count");       
        aliveInstanceCountPeak       = new FieldAsStringViewer(  "Alive Instance Count Peak:",        
                                                                 "datawriter_cache_status.status.alive_instance_count_peak");        
        unregisteredInstanceCount    = new FieldAsStringViewer(  "Unregistered Instance Count:",     
                                                                 "datawriter_cache_status.status.unregistered_instance_count");     
        unregisteredInstanceCountPeak = new FieldAsStringViewer( "Unregistered Instance Count Peak:",     
                                                                 "datawriter_cache_status.status.unregistered_instance_count_peak");    
        disposedInstanceCount        = new FieldAsStringViewer(  "Disposed Instance Count:",      
                                                                 "datawriter_cache_status.status.disposed_instance_count");         
        disposedInstanceCountPeak     = new FieldAsStringViewer( "Disposed Instance Count Peak:",    
                                                                 "datawriter_cache_status.status.disposed_instance_count_peak");   

        // Rows appear top to bottom in this order, with each count directly above its peak.
        add(sampleCount);
        add(sampleCountPeak);
        add(aliveInstanceCount);
        add(aliveInstanceCountPeak);
        add(unregisteredInstanceCount);
        add(unregisteredInstanceCountPeak);
        add(disposedInstanceCount);
        add(disposedInstanceCountPeak);
    }

    @Override
    public void clear() {
        // Resets every viewer so no value from an earlier entity stays on screen. Any row added to
        // the panel needs a matching clear call here.
        sampleCount.clear();
        sampleCountPeak.clear();
        aliveInstanceCount.clear();
        aliveInstanceCountPeak.clear();
        unregisteredInstanceCount.clear();
        unregisteredInstanceCountPeak.clear();
        disposedInstanceCount.clear();
        disposedInstanceCountPeak.clear();
    }

    /**
     * The argument is the wrapper sample, and the counters live one level down in its status
     * field. Both status and status.status must be non-null, or a NullPointerException is thrown
     * before the first row updates.
     */
    public void updateValue(final DataWriterCacheStatusStatistics status) {
        sampleCount.updateValue(status.status.sample_count);
        sampleCountPeak.updateValue(status.status.sample_count_peak);
        aliveInstanceCount.updateValue(status.status.alive_instance_count);
        aliveInstanceCountPeak.updateValue(status.status.alive_instance_count_peak);
        unregisteredInstanceCount.updateValue(status.status.unregistered_instance_count);
        unregisteredInstanceCountPeak.updateValue(status.status.unregistered_instance_count_peak);
        disposedInstanceCount.updateValue(status.status.disposed_instance_count);
        disposedInstanceCountPeak.updateValue(status.status.disposed_instance_count_peak);
    }

}
