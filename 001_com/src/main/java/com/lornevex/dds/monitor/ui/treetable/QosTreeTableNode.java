/*
 * Tree-table node that shows one named QoS field: the constructor keeps the raw value and its
 * reflected Field, then formats the value once into display text. getValueAt returns the name for
 * column 0 and, for leaves only, that text for column 1. getValueAsString chooses a format first
 * by field name (sentinel integers and bit masks, two of them told apart by the Field's declaring
 * class), then by the value's runtime type (sequences, byte arrays, durations, data
 * representations, keys, locators), and otherwise falls back to FieldToStringHelper. Private
 * helpers turn bit masks into pipe-separated flag names and seconds into readable text.
 */
package com.lornevex.dds.monitor.ui.treetable;

import com.lornevex.dds.infrastructure.DataRepresentationQosPolicy;
import com.lornevex.dds.infrastructure.Duration_t;
import com.lornevex.dds.infrastructure.GUID_t;
import com.lornevex.dds.infrastructure.Locator_t;
import com.lornevex.dds.infrastructure.ProductVersion_t;
import com.lornevex.dds.infrastructure.PropertySeq;
import com.lornevex.dds.infrastructure.Property_t;
import com.lornevex.dds.infrastructure.ResourceLimitsQosPolicy;
import com.lornevex.dds.infrastructure.ShortSeq;
import com.lornevex.dds.infrastructure.TransportMulticastSettingsSeq;
import com.lornevex.dds.infrastructure.TransportMulticastSettings_t;
import com.lornevex.dds.infrastructure.TransportUnicastSettingsSeq;
import com.lornevex.dds.infrastructure.TransportUnicastSettings_t;
import com.lornevex.dds.monitor.ui.FieldToStringHelper;
import com.lornevex.dds.monitor.ui.UIHelper;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.monitor.util.CompressionSettingsUtils;
import com.lornevex.dds.monitor.util.LocatorUtils;
import com.lornevex.dds.monitor.util.ProductVersionUtils;
import com.lornevex.dds.monitor.util.TimeUtils;
import com.lornevex.dds.topic.BuiltinTopicKey_t;
import com.lornevex.dds.util.Sequence;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import org.jdesktop.swingx.treetable.DefaultMutableTreeTableNode;

/**
 * Children and isLeaf come from DefaultMutableTreeTableNode, so a node that gets children shows a
 * blank value cell instead of its formatted text.
 */
public class QosTreeTableNode extends DefaultMutableTreeTableNode {

	/**
	 * Shared by both duration branches of getValueAsString for the infinite and auto sentinels, so
	 * the two duration types display alike.
	 */
	public static final String DURATION_T_INFINITE_STRING = "infinite";
	public static final String DURATION_T_AUTO_STRING = "auto";
	
	/**
	 * Field names whose Integer value is shown as LENGTH_UNLIMITED when it equals
	 * ResourceLimitsQosPolicy.LENGTH_UNLIMITED; the lookup is by bare field name, whatever class
	 * declares the field.
	 */
	private static final Set<String> resourceLimitFieldNames = new HashSet<String>();
	static {
		resourceLimitFieldNames.add("max_samples");
		resourceLimitFieldNames.add("max_samples_per_instance");
		resourceLimitFieldNames.add("max_instances");
		resourceLimitFieldNames.add("send_queue_size");
		resourceLimitFieldNames.add("max_remote_writers");
		resourceLimitFieldNames.add("max_remote_writers_per_instance");
		resourceLimitFieldNames.add("max_samples_per_remote_writer");
		resourceLimitFieldNames.add("max_infos");
		resourceLimitFieldNames.add("max_outstanding_reads");
		resourceLimitFieldNames.add("max_fragments_per_sample");
		resourceLimitFieldNames.add("max_total_instances");
		resourceLimitFieldNames.add("max_remote_virtual_writers");
		resourceLimitFieldNames.add("max_remote_virtual_writers_per_instance");
		resourceLimitFieldNames.add("max_weak_references");
		resourceLimitFieldNames.add("high_watermark");
		resourceLimitFieldNames.add("samples_per_virtual_heartbeat");
		resourceLimitFieldNames.add("max_heartbeat_retries");
		resourceLimitFieldNames.add("heartbeats_per_max_samples");
		resourceLimitFieldNames.add("min_send_window_size");
		resourceLimitFieldNames.add("max_send_window_size");
		resourceLimitFieldNames.add("samples_per_app_ack");
		resourceLimitFieldNames.add("max_count");
		resourceLimitFieldNames.add("max_count");
		resourceLimitFieldNames.add("type_object_max_deserialized_length");
	}
	
	/**
	 * Label shown in column 0 and returned by toString; it is also the key getValueAsString
	 * matches against.
	 */
	private final String name;
	/**
	 * Holds the formatted text computed once in the constructor, so later changes inside a mutable
	 * value object are not reflected in the cell.
	 */
	private final Object currentValueAsString;
	/**
	 * The raw value passed to the constructor, kept unformatted for callers of getInstance.
	 */
	private final Object instance;
	/**
	 * Reflected field the value came from; getValueAsString reads its declaring class to tell
	 * apart the two kinds of "mask" field.
	 */
	private final Field field;

	public QosTreeTableNode(String name, Object currentValue, Field field) {
		this.name = name;
		this.instance = currentValue;
		// The field must be assigned before the formatting call below, because the "mask" branches
		// of getValueAsString dereference it.
		this.field = field;
		this.currentValueAsString = getValueAsString(name, currentValue);
	}
	
	public Field getField() {
	    return this.field;
	}
	
	public TableCellRenderer getCellRenderer(int column) {
		return null;
	}

	public TableCellEditor getCellEditor(int column, TableCellEditor defaultEditor) {
		return null;
	}

	@Override
	public Object getValueAt(int column) {
		// Any column other than 0 or 1 shows this placeholder text.
		Object value = "invalid";
		switch(column) {
		case 0 :
			value = name;
			break;
		case 1 :
		    // Branch nodes group their child fields, so only leaves show a value; a branch returns
		    // an empty string.
		    if (this.isLeaf()) {
		        value = this.currentValueAsString;
		    } else {
		        value = "";
		    }
			break;
		}
		return value;
	}
	
	@Override
	public boolean isEditable(@SuppressWarnings("unused") int column) {
		// Cells are not editable here
		return false;
	}
	
	/**
	 * Builds the display text through one if/else chain in which the first matching case wins, so
	 * the name-based sentinel checks run before any type-based formatting. For example, an Integer
	 * -2 named "buffer_size" becomes "LENGTH_AUTO", while -2 under any other name reaches the
	 * generic fallback.
	 */
	public String getValueAsString(String name, Object value) {
	    StringBuilder stringValue = new StringBuilder();
	    
        // The instanceof test guards the unboxing: only Integer values are compared with the
        // unlimited sentinel.
        if (resourceLimitFieldNames.contains(name) &&
                (value instanceof Integer) && ((Integer) value) == ResourceLimitsQosPolicy.LENGTH_UNLIMITED) {
            stringValue.append("LENGTH_UNLIMITED");
        } else if (name.equals("incremental_count") && (value instanceof Integer)
                && ((Integer) value) == -1) {
            stringValue.append("-1 (double the amount of extra memory allocated each time memory is needed)");
        } else if (name.equals("buffer_size") && (value instanceof Integer)
                && ((Integer) value) == -2) {
            stringValue.append("LENGTH_AUTO");
        } else if (name.equals("rtps_object_id") && (value instanceof Integer)
                && ((Integer) value) == 0) {
            stringValue.append("RTPS_AUTO_ID");
        } else if (name.equals("mask") && field.getDeclaringClass().getName().contains("ThreadSettings_t")) {
            stringValue.append(threadSettingsKindMaskToString((int) value));
        } else if (name.equals("mask") && field.getDeclaringClass().getName().contains("TransportBuiltinQosPolicy")) {
            stringValue.append(transportBuiltinMaskToString((int) value));
        } else if (name.equals("builtin_discovery_plugins")) {
            stringValue.append(discoveryConfigBuiltinPluginKindToString((int) value));
        } else if (name.equals("participant_id") && (value instanceof Integer)
                && ((Integer) value) == -1) {
            stringValue.append("automatic");
        } else if (name.equals("rtps_reserved_port_mask") && (value instanceof Integer)) {
            stringValue.append(rtpsReservedPortKindToString((int) value));
        } else if ((name.equals("rtps_host_id") || name.equals("rtps_app_id") || name.equals("rtps_instance_id")) && (value instanceof Integer)
                && ((Integer)value == 0)) {
            stringValue.append("RTPS_AUTO_ID");
        } else if (name.equals("compression_ids")){
            stringValue.append(CompressionSettingsUtils.compressionIdsToString((int) value));
        } else if (value instanceof PropertySeq) {
            PropertySeq propertySeq = (PropertySeq) value;
            for (int i=0; i < propertySeq.size(); ++i) {
                stringValue.append("[");
                stringValue.append((i > 0)?", ":"");
                Property_t property = (Property_t) propertySeq.get(i);
                stringValue.append(property.name).append("=").append(property.value).append(":").append(property.propagate).append("]");
            }
        } else if (value instanceof byte[]) {
            byte [] values = (byte []) value;
            for (int i = 0; i < values.length; ++i) {
                stringValue.append((i > 0)?", ":"");
                stringValue.append(Integer.toHexString(0xFF & values[i]));
            }
        } else if (value instanceof TransportUnicastSettingsSeq) {
            TransportUnicastSettingsSeq unicastSeq = (TransportUnicastSettingsSeq) value;
            for (int i=0; i < unicastSeq.size(); ++i) {
                TransportUnicastSettings_t unicast = (TransportUnicastSettings_t) unicastSeq.get(i);
                stringValue.append((i > 0)?", ":"");
                stringValue.append("[transports=");
                for (int j = 0; j < unicast.transports.size(); ++j) {
                    stringValue.append((j > 0)?", ":"");
                    stringValue.append(unicast.transports.get(j));
                }
                stringValue.append(":receive_port=").append(unicast.receive_port).append("]");
            }
        } else if (value instanceof TransportMulticastSettingsSeq) {
            TransportMulticastSettingsSeq multicastSeq = (TransportMulticastSettingsSeq) value;
            for (int i=0; i < multicastSeq.size(); ++i) {
                TransportMulticastSettings_t multicast = (TransportMulticastSettings_t) multicastSeq.get(i);
                stringValue.append((i > 0)?", ":"");
                stringValue.append("[transports=");
                for (int j = 0; j < multicast.transports.size(); ++j) {
                    stringValue.append((j > 0)?", ":"");
                    stringValue.append(multicast.transports.get(j));
                }
                stringValue.append(":receive_address=").append(multicast.receive_address);
                stringValue.append(":receive_port=").append(multicast.receive_port).append("]");
            }
        } else if (value instanceof Sequence) {
            Sequence seq = (Sequence) value;
            for (int i=0; i < seq.size(); ++i) {
                stringValue.append((i > 0)?", ":"").append(seq.get(i));
            }
        } else if (value instanceof Duration_t) {
            Duration_t duration = (Duration_t) value;
            if(duration.equals(Duration_t.DURATION_INFINITE)) {
                stringValue.append(DURATION_T_INFINITE_STRING);
            } else if(duration.equals(Duration_t.DURATION_AUTO)) {
                stringValue.append(DURATION_T_AUTO_STRING);
            } else {
                stringValue.append(formatTimeDuration(TimeUtils.convertToSeconds(duration)));
            }
        } else if (value instanceof com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_t) {
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_t monitoringDuration = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_t) value;
            // The monitoring duration is copied into an infrastructure Duration_t only to compare
            // it with the sentinels; the seconds conversion below still uses the monitoring
            // object.
            Duration_t ddsDuration = new Duration_t(monitoringDuration.sec, monitoringDuration.nanosec);
            if(ddsDuration.equals(Duration_t.DURATION_INFINITE)) {
                stringValue.append(DURATION_T_INFINITE_STRING);
            } else if(ddsDuration.equals(Duration_t.DURATION_AUTO)) {
                stringValue.append(DURATION_T_AUTO_STRING);
            } else {
                stringValue.append(formatTimeDuration(TimeUtils.convertToSeconds(monitoringDuration)));
            }
        } else if (value instanceof DataRepresentationQosPolicy) {
            DataRepresentationQosPolicy representations = (DataRepresentationQosPolicy) value;
            dataRepresentationsToString(stringValue, representations.value);
        } else if (value instanceof com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataRepresentationQosPolicy) {
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataRepresentationQosPolicy monitoringRepresentations = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataRepresentationQosPolicy) value;
            dataRepresentationsToString(stringValue, monitoringRepresentations.value);
        } else if (value instanceof GUID_t) {
            GUID_t guid = (GUID_t) value;
            stringValue.append(BuiltinTopicKeyUtils.builtinKeyToString(BuiltinTopicKeyUtils.guidToBuiltinTopicKey(guid)));
        } else if (value instanceof ProductVersion_t) {
            ProductVersion_t productVersion = (ProductVersion_t) value;
            stringValue.append(ProductVersionUtils.formatToSimpleForm(productVersion));
        } else if (value instanceof BuiltinTopicKey_t) {
            BuiltinTopicKey_t key = (BuiltinTopicKey_t) value;
            stringValue.append(BuiltinTopicKeyUtils.builtinKeyToString(key));
        } else if (value instanceof com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_t) {
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_t monitoringKey = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_t) value;
            stringValue.append(BuiltinTopicKeyUtils.builtinKeyToString(monitoringKey));
        } else if (value instanceof Locator_t) {
            stringValue.append(LocatorUtils.locatorToString((Locator_t) value));
        } else if (value instanceof com.lornevex.dds.tools.monitoring.DDS.Monitoring.Locator_t) {
            stringValue.append(LocatorUtils.locatorToString((com.lornevex.dds.tools.monitoring.DDS.Monitoring.Locator_t) value));
        } else {
            stringValue.append(FieldToStringHelper.toString(value));
        }
	    
	    return stringValue.toString();
	}
	
    /**
     * Appends into the caller's builder rather than returning a string. An empty sequence gives
     * "{empty}", and codes {0, 2} give "XCDR_DATA_REPRESENTATION, XCDR2_DATA_REPRESENTATION".
     */
    public static void dataRepresentationsToString(StringBuilder stringValue, ShortSeq representations) {
        if (representations.isEmpty()) {
            stringValue.append("{empty}");
        } else {
            for (int i=0; i < representations.size(); ++i) {
                if (i > 0) {stringValue.append(", ");}
                stringValue.append(dataRepresentationToString(representations.getShort(i)));
            }
        }
    }
    
    public static String dataRepresentationToString(short dataRepresentation) {
        // Any code outside -1..2 shows as "?".
        String value = "?";
        switch (dataRepresentation) {
        case -1: value = "AUTO_DATA_REPRESENTATION"; break;
        case 0: value = "XCDR_DATA_REPRESENTATION"; break;
        case 1: value = "XML_DATA_REPRESENTATION"; break;
        case 2: value = "XCDR2_DATA_REPRESENTATION"; break;
        }
        return value;
    }

	/**
	 * Translate the rtps_reserved_port_kind bit mask into a readable string.
	 * @param kind
	 * @return kind translated in a string
	 */
    private String rtpsReservedPortKindToString(int kind) {
        // Each tested bit adds its name in ascending bit order. For example, kind 5 (bits 1 and 4)
        // gives "BUILTIN_UNICAST | USER_UNICAST", and kind 0 gives an empty string.
        StringBuilder buffer = new StringBuilder();
        String pipe = " | ";
        // Becomes true after the first name, so the separator goes only between names and never
        // leads.
        boolean pipeNeeded = false;
        if ((kind & 1) != 0) {
            if (pipeNeeded) {buffer.append(pipe);}
            pipeNeeded = true;
            buffer.append("BUILTIN_UNICAST");
        }
        if ((kind & 2) != 0) {
            if (pipeNeeded) {buffer.append(pipe);}
            pipeNeeded = true;
            buffer.append("BUILTIN_MULTICAST");
        }
        if ((kind & 4) != 0) {
            if (pipeNeeded) {buffer.append(pipe);}
            pipeNeeded = true;
            buffer.append("USER_UNICAST");
        }
        if ((kind & 8) != 0) {
            if (pipeNeeded) {buffer.append(pipe);}
            pipeNeeded = true;
            buffer.append("USER_MULTICAST");
        }
        return buffer.toString();
    }
    
    /**
     * Translate the discovery_plugins bit mask into a readable string.
     * @param kind
     * @return kind translated in a string
     */
    private String discoveryConfigBuiltinPluginKindToString(int kind) {
        StringBuilder buffer = new StringBuilder();
        String pipe = " | ";
        boolean pipeNeeded = false;
        // Zero gets an explicit label rather than an empty string; otherwise bits 1, 2 and 4 map
        // to SPDP, SEDP and EDS, so 3 gives "SPDP | SEDP".
        if(kind == 0) {
            buffer.append("MASK_NONE");
        }
        else {
            if ((kind & 1) != 0) {
                if (pipeNeeded) {buffer.append(pipe);}
                pipeNeeded = true;
                buffer.append("SPDP");
            }
            if ((kind & 2) != 0) {
                if (pipeNeeded) {buffer.append(pipe);}
                pipeNeeded = true;
                buffer.append("SEDP");
            }
            if ((kind & 4) != 0) {
                if (pipeNeeded) {buffer.append(pipe);}
                pipeNeeded = true;
                buffer.append("EDS");
            }
        }
         
        return buffer.toString();
    }
    
    /**
     * Translate the builtin transport mask into a readable String.
     * @param mask
     * @return mask translated in a String
     */
    private String transportBuiltinMaskToString(int mask) {
        // Bits 1, 2, 4 and 8 map to transport names in that order, so mask 9 gives "UDPv4 |
        // UDPv6". Zero or untested bits produce no text.
        StringBuilder buffer = new StringBuilder();
        String pipe = " | ";
        boolean pipeNeeded = false;
        if ((mask & 1) != 0) {
            if (pipeNeeded) {buffer.append(pipe);}
            pipeNeeded = true;
            buffer.append("UDPv4");
        }
        if ((mask & 2) != 0) {
            if (pipeNeeded) {buffer.append(pipe);}
            pipeNeeded = true;
            buffer.append("SHMEM");
        }
        if ((mask & 4) != 0) {
            if (pipeNeeded) {buffer.append(pipe);}
            pipeNeeded = true;
            buffer.append("INTRA");
        }
        if ((mask & 8) != 0) {
            if (pipeNeeded) {buffer.append(pipe);}
            pipeNeeded = true;
            buffer.append("UDPv6");
        }
        return buffer.toString();
    }
    
    /**
     * Translate the ThreadMask bit mask into a readable string.
     * @param mask
     * @return mask translated in a string
     */
    private String threadSettingsKindMaskToString(int mask) {
        StringBuilder buffer = new StringBuilder();
        String pipe = " | ";
        boolean pipeNeeded = false;
        // Zero is shown as the default label. Only bits 0x1, 0x2, 0x8, 0x10 and 0x20 are named, so
        // for example 0x12 gives "STDIO | PRIORITY_ENFORCE".
        if(mask == 0) {
            buffer.append("MASK_DEFAULT");
        }
        else {
            if((mask & 1) != 0) {
                if (pipeNeeded) {buffer.append(pipe);}
                pipeNeeded = true;
                buffer.append("FLOATING_POINT");
            }
            if((mask & 2) != 0) {
                if (pipeNeeded) {buffer.append(pipe);}
                pipeNeeded = true;
                buffer.append("STDIO");
            }
            if((mask & 8) != 0) {
                if (pipeNeeded) {buffer.append(pipe);}
                pipeNeeded = true;
                buffer.append("REALTIME_PRIORITY");
            }
            if((mask & 0x10) != 0) {
                if (pipeNeeded) {buffer.append(pipe);}
                pipeNeeded = true;
                buffer.append("PRIORITY_ENFORCE");
            }
            if((mask & 0x20) != 0) {
                if (pipeNeeded) {buffer.append(pipe);}
                pipeNeeded = true;
                buffer.append("CANCEL_ASYNCHRONOUS");
            }
        }
        return buffer.toString();
    }
	
	/**
	 * Format a duration value to represent it in a good readable format.
	 * @param duration duration in seconds.
	 * @return String value of the formatted duration.
	 */
	private String formatTimeDuration(double duration) {
		// Values above 1000 seconds are passed through UIHelper.numberFormat with a seconds
		// suffix; nonzero values below 1 are scaled to milliseconds, so 0.25 is formatted as 250
		// milliseconds. Everything else uses Double.toString: 1.0 gives "1.0 second", while 0
		// gives "0.0 seconds" and 5 gives "5.0 seconds".
		if(duration > 1000) {
			return UIHelper.numberFormat.format(duration) + " seconds";
		}
		else if((duration < 1) && (duration != 0)) {
			return UIHelper.numberFormat.format(duration*1000) + " milliseconds";
		}
		else {
			return Double.toString(duration) + ((duration == 1)?" second":" seconds");
		}
	}
	
	/**
	 * Always false; nodes here are read-only, matching isEditable.
	 */
	public boolean isModified() {
		return false;
	}

	/**
	 * Returns the unformatted value given to the constructor, not the display text.
	 */
	public Object getInstance(){
	    return this.instance;
	}
	
	@Override
	public String toString() {
		return name;
	}
	
}
