package com.lornevex.dds.monitor.ui.generic_chart;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.dynamicdata.DynamicData;
import com.lornevex.dds.dynamicdata.DynamicDataReader;
import com.lornevex.dds.dynamicdata.DynamicDataSeq;
import com.lornevex.dds.dynamicdata.DynamicDataTypeProperty_t;
import com.lornevex.dds.dynamicdata.DynamicDataTypeSupport;
import com.lornevex.dds.infrastructure.RETCODE_NO_DATA;
import com.lornevex.dds.infrastructure.ResourceLimitsQosPolicy;
import com.lornevex.dds.infrastructure.SequenceNumber_t;
import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.monitor.system.DataWriterModel;
import com.lornevex.dds.monitor.ui.Clearable;
import com.lornevex.dds.monitor.ui.GenericMultiPlotTimeChart;
import com.lornevex.dds.monitor.ui.UITimer;
import com.lornevex.dds.monitor.ui.chart.ScaleFactor;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.monitor.util.DdsInterfaceBean;
import com.lornevex.dds.monitor.util.Timestamp;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.InstanceStateKind;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.subscription.SampleInfoSeq;
import com.lornevex.dds.subscription.SampleStateKind;
import com.lornevex.dds.subscription.Subscriber;
import com.lornevex.dds.subscription.ViewStateKind;
import com.lornevex.dds.topic.BuiltinTopicKey_t;
import com.lornevex.dds.topic.Topic;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Charts numeric fields of one topic, polled on the UI fast timer and drawn only while visible.
 */
public class GenericDataChart 
extends GenericChartPanel 
implements Clearable, ActionListener {

	///////////////////////////////////////////////////////////////////////
	//     Static variables
	///////////////////////////////////////////////////////////////////////
    private static final Logger logger = LogManager.getLogger(GenericDataChart.class);

    /**
     * Single chart, so getJComponent can always take the first panel.
     */
    private static final String CHART_TITLE = "";
    
	///////////////////////////////////////////////////////////////////////
	//     Instance variables
	///////////////////////////////////////////////////////////////////////
    private final GenericMultiPlotTimeChart theChart;
    /**
     * Readers are cached by domain, type and topic name, so a later domain or type with the same
     * topic name gets its own reader.
     */
    private final Map<String, DynamicDataReader> dataReaders = new HashMap<String, DynamicDataReader>();
    private final Set<String> fieldNames = new HashSet<String>();

    // Current data
    private TypeCode typeCode = null;
    /**
     * MIN_VALUE marks "no domain chosen", and findOrMakeDataReader skips reader creation while it
     * holds.
     */
    private int currentDomainId = Integer.MIN_VALUE;
    private String currentTopicName= null;
    private String currentTypeName = null;
    private BuiltinTopicKey_t currentWriterKey = null;
    private final SequenceNumber_t currentSequenceNumber = new SequenceNumber_t();
    private DynamicDataReader currentDataReader;
	
	///////////////////////////////////////////////////////////////////////
	//     Constructors
	///////////////////////////////////////////////////////////////////////
    public GenericDataChart() {
    	// Starts as UNKNOWN. updateDisplayedFields and clear reset it to ZERO so samples will be
    	// replayed.
    	currentSequenceNumber.copy_from(SequenceNumber_t.SEQUENCE_NUMBER_UNKNOWN);
    	currentDataReader = null;
    	theChart = createChart(CHART_TITLE, "Time", new String[]{""},
    			new Double[] { null, null },
    			new Double[] { null, null },
    			new ScaleFactor[] { ScaleFactor.NO_SCALING });
    	
    	// Redraws as soon as the panel is attached, instead of waiting for the next timer tick.
    	this.getJComponent().addAncestorListener(new AncestorListener() {
			@Override
			public void ancestorRemoved(AncestorEvent event) {}
			@Override
			public void ancestorMoved(AncestorEvent event) {}
			@Override
			public void ancestorAdded(AncestorEvent event) {
				updateDisplay();
			}
    	});
    	
        // The listener is added here and never removed in this class, so the timer keeps this
        // object alive.
        UITimer.getInstance().getFastTimer().addActionListener(this);
    }
    
	///////////////////////////////////////////////////////////////////////
	//     Methods
	///////////////////////////////////////////////////////////////////////
    public void updateDisplayedFields(Set<String> updatedDisplayFieldNames) {
        // Add all entries
    	Set<String> allFieldNames = new HashSet<String>(updatedDisplayFieldNames);
    	// The union of old and requested names, from which the added and removed sets are derived.
    	allFieldNames.addAll(fieldNames);
    	
    	// Add valid entries
        Set<String> newFieldNames = new HashSet<String>(allFieldNames);
        newFieldNames.removeAll(fieldNames);
        
        // Remove invalid entries
        Set<String> removedFieldNames = new HashSet<String>(allFieldNames);
        removedFieldNames.removeAll(updatedDisplayFieldNames);
        
        for (String newFieldName : newFieldNames) {
        	// Each new series gets a capacity value of 3000.
        	theChart.addSeries(newFieldName.toString(), 3000);
        	fieldNames.add(newFieldName);
        }
        
        // Remove those that are unwanted
        for (String removedFieldName : removedFieldNames) {
        	theChart.removeSeries(removedFieldName);
        	fieldNames.remove(removedFieldName);
        }
        
        StringBuffer buffer = new StringBuffer();
        for (String fieldName : fieldNames) {
        	buffer.append("   ").append(fieldName).append("\n");
        }
        // Resetting lets the next read replay every cached sample with a sequence number above
        // zero, so the new fields get history.
        currentSequenceNumber.copy_from(SequenceNumber_t.SEQUENCE_NUMBER_ZERO);
        logger.debug("current fields : \n" + buffer.toString());
    }
	
	public JComponent getJComponent() {
		return this.getChartPanels().values().iterator().next();
	}

	@Override
	public void clear() {
		// An empty set removes every series, which also resets the sequence number.
		this.updateDisplayedFields(new HashSet<String>());
		
		typeCode = null;
	    currentDomainId = Integer.MIN_VALUE;
	    currentTopicName= null;
	    currentTypeName = null;
	    currentWriterKey = null;
	    this.currentSequenceNumber.copy_from(SequenceNumber_t.SEQUENCE_NUMBER_ZERO);
	    this.currentDataReader = null;
	}

	/**
	 * Any selection change clears. A selected data writer then gives the domain, topic, type and
	 * type code to chart; any other selection leaves the chart empty.
	 */
	public void setSelection(Object selectedObject) {
		this.clear();
		if (selectedObject instanceof DataWriterModel
				&& ((DataWriterModel) selectedObject).getBuiltinTopicData() != null) {
			DataWriterModel writer = (DataWriterModel) selectedObject;
			currentDomainId = writer.getDomainId();
			currentTopicName = writer.getTopicName();
			currentTypeName = writer.getTypeName();
			currentWriterKey = writer.getKey();
			typeCode = writer.getBuiltinTopicData().message.type_code;
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		this.updateDisplay();
	}

	private String readerKey() {
		return currentDomainId + "\u0000" + currentTypeName + "\u0000" + currentTopicName;
	}
	
    /**
     * Does nothing until topic, domain and type code are all set. A reader that is not a
     * DynamicDataReader is not cached, so creation is retried on each call.
     */
    private void findOrMakeDataReader() {
    	if (this.currentTopicName == null) {
    		return;
    	}
    	if (this.currentDomainId == Integer.MIN_VALUE) {
    		return;
    	}
    	if (this.typeCode == null) {
    		return;
    	}
    	
        currentDataReader = dataReaders.get(readerKey());
        if (currentDataReader == null) {

        	// Make a participant
            DomainParticipant participant =
                DdsInterfaceBean.getInstance().findOrMakeDomainParticipant(currentDomainId);
            
            // DynamicData : Register the type
            DynamicDataTypeSupport ts = new DynamicDataTypeSupport(typeCode, new DynamicDataTypeProperty_t());
            // The type must be registered under currentTypeName before a topic can be created with
            // that name.
            ts.register_type(participant, currentTypeName);
            
            // Make a reader
            Topic topic =
                (Topic) participant.lookup_topicdescription(currentTopicName);
            // Reuses an existing topic, because creating a second topic with the same name on a
            // participant fails.
            if (topic == null) {
                topic = participant.create_topic_with_profile(
                	currentTopicName, currentTypeName,
                	DdsInterfaceBean.getInstance().getDefaultQosLibrary(),
                	DdsInterfaceBean.getInstance().getDefaultQosProfile(), 
                	null, /* listener */
					StatusKind.STATUS_MASK_NONE);
            }
            
            Subscriber subscriber =
                DdsInterfaceBean.getInstance().findOrMakesubscriber(currentDomainId);
            final DataReader dataReader;
            
            // DynamicData: DynamicDataReader
            dataReader = subscriber.create_datareader_with_profile(
            	topic,
            	DdsInterfaceBean.getInstance().getDefaultQosLibrary(),
            	DdsInterfaceBean.getInstance().getDefaultQosProfile(),
				null, /* listener */
				StatusKind.STATUS_MASK_NONE);
            if (dataReader instanceof DynamicDataReader) {
                currentDataReader = (DynamicDataReader) dataReader;
            }
            if (currentDataReader != null) {
                dataReaders.put(readerKey(), currentDataReader);
            }
        }
    }
	
    public void updateDisplay() {
    	/*
    	 *  Are we visible?
    	 */
    	if (!this.getJComponent().isShowing()) {
    		return;
    	}
    	// Otherwise, continue
        
        /*
         * Do we have anything to display?
         */
        if (this.fieldNames.size() < 1) {
        	return;
        }
        
        /*
         *  Find or make the data reader
         */
        this.findOrMakeDataReader();
        if (this.currentDataReader == null) {
        	return;
        }
        
        /*
         * Pull the data, if we have any and
         * update the display
         */

		/* DynamicData: DynamicDataSeq and DynamicData */
		DynamicDataSeq dataSeq = new DynamicDataSeq();
		SampleInfoSeq infoSeq = new SampleInfoSeq();
		try {
			// read, not take, leaves samples in the reader cache, so each poll sees them again.
			// The sequence check below filters out the repeats.
			currentDataReader.read(dataSeq, infoSeq,
					ResourceLimitsQosPolicy.LENGTH_UNLIMITED, // max_samples,
					SampleStateKind.ANY_SAMPLE_STATE, // sample_states,
					ViewStateKind.ANY_VIEW_STATE, // view_states,
					InstanceStateKind.ANY_INSTANCE_STATE); // instance_states);

			/* For one for each sample and display the values */
			for (int i = 0; i < dataSeq.size(); ++i) {
				SampleInfo info = (SampleInfo) (infoSeq.get(i));
				if (info.valid_data) {
					DynamicData currentSample = (DynamicData) dataSeq.get(i);
					SampleInfo sampleInfo = (SampleInfo) (infoSeq.get(i));
					if (logger.isDebugEnabled()) {
						StringBuilder buffer = new StringBuilder();
						buffer.append("\ncurrent seq number : ").append(
								currentSequenceNumber);
						buffer.append("\npub seq number : ").append(
								sampleInfo.publication_sequence_number);
						buffer.append("\ncomparison : ").append(
								sampleInfo.publication_sequence_number.compare(currentSequenceNumber));
						logger.debug(buffer.toString() + "\n");
					}
					// Only samples of the selected writer newer than the last plotted one are
					// added; the reader also gets the topic's other writers, whose numbers are
					// their own.
					if (BuiltinTopicKeyUtils.instanceHandleToBuiltinTopicKey(
							sampleInfo.publication_handle).equals(currentWriterKey)
							&& sampleInfo.publication_sequence_number
							.compare(currentSequenceNumber) > 0) {
						if (logger.isDebugEnabled()) {
							logger.debug("updating our current sequence number to : "
									+ String.valueOf(sampleInfo.publication_sequence_number));
						}
						this.currentSequenceNumber
								.copy_from(sampleInfo.publication_sequence_number);
						this.addSample(currentSample, sampleInfo);
					}
				}
			}
		} catch (RETCODE_NO_DATA noData) {
			// no data to process
		} catch (Exception e) {
				e.printStackTrace();
		} finally {
			// Runs even after the no-data exception, so the loan is always returned.
			currentDataReader.return_loan(dataSeq, infoSeq);
		}
    }
    
    /**
     * Every displayed field gets a point at the sample's reception time, not its source time.
     */
    private void addSample(DynamicData sample, SampleInfo sampleInfo) {
    	theChart.logDatasetLengths();
    	for (String fieldName : this.fieldNames) {
        	Timestamp t = new Timestamp();
        	t.sec = sampleInfo.reception_timestamp.sec;
        	t.nanosec = sampleInfo.reception_timestamp.nanosec;
        	theChart.addData(fieldName, t,
        		new double[] { getFieldValue(sample, fieldName) });
    	}
    }
    
    /**
     * Returns 0.0 for missing members and for any kind not listed below, such as unsigned, boolean
     * or string.
     */
    private double getFieldValue(DynamicData data, String fieldName) {
    	Double value = 0.0;
    	
		if (!data.member_exists(fieldName, 0)) {
			return value;
		}
		
		TCKind kind = data.get_member_type(
			fieldName, 0).kind();

		if (kind.equals(TCKind.TK_OCTET)) {
			value = new Double(data.get_byte(fieldName, 0));
		} else if (kind.equals(TCKind.TK_SHORT)) {
			value = new Double(data.get_short(fieldName, 0));
		} else if (kind.equals(TCKind.TK_LONG)) {
			value = new Double(data.get_int(fieldName, 0));
		} else if (kind.equals(TCKind.TK_LONGLONG)) {
			value = new Double(data.get_long(fieldName, 0));
		} else if (kind.equals(TCKind.TK_FLOAT)) {
			value = new Double(data.get_float(fieldName, 0));
		} else if (kind.equals(TCKind.TK_DOUBLE)) {
			value = new Double(data.get_double(fieldName, 0));
		}
		
    	return value;
    }
    
}
