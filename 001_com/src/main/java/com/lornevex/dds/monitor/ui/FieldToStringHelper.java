/*
 * Turns monitoring values into display strings for table cells, mostly as plain text and, for
 * sequences, handles and int arrays, as small HTML fragments. The main entry is toString(value,
 * hint), which dispatches on the runtime type of the value and delegates times, keys, sequence
 * numbers and durations to utility classes. An optional hint picks the column count for IntSeq or
 * the state vocabulary for Integer values. All output is assembled in one shared static buffer
 * that every call clears first.
 */
package com.lornevex.dds.monitor.ui;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_t;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_t;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.QosPolicyCount;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.QosPolicyCountSeq;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.RTIInstanceHandle;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.SequenceNumber_t;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.Time_t;

import com.lornevex.dds.infrastructure.ByteSeq;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.IntSeq;
import com.lornevex.dds.infrastructure.QosPolicyId_t;
import com.lornevex.dds.infrastructure.StringSeq;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.monitor.util.SequenceNumberUtils;
import com.lornevex.dds.monitor.util.TimeUtils;
import com.lornevex.dds.monitor.util.Timestamp;
import com.lornevex.dds.monitor.util.TimestampUtils;
import com.lornevex.dds.subscription.InstanceStateKind;
import com.lornevex.dds.subscription.SampleRejectedStatusKind;
import com.lornevex.dds.subscription.SampleStateKind;
import com.lornevex.dds.subscription.ViewStateKind;

import java.util.Iterator;
import java.util.StringTokenizer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Class used to format cells in tables.
 * <p>
 * Formatting and conversion of cell content is delegated to this class.
 */
public class FieldToStringHelper {

  private final static Logger logger = LogManager.getLogger(FieldToStringHelper.class);
  
  /**
   * Shared by every toString call; each call resets it and hands back a String copy, so a result
   * stays valid after later calls reuse the buffer.
   */
  final private static StringBuffer buffer = new StringBuffer();

  /**
   * Returned by formatDuration for a duration whose seconds and nanoseconds both hold
   * Integer.MAX_VALUE.
   */
  public final static String DURATION_T_INFINITE_STRING = "infinite"; 
  
  private FieldToStringHelper() {}
  
  /**
   * Extract short host name from fully qualified host name
   * @param hostName The fully qualified host name
   * @return The host name without any of the fully qualified domain name elements (i.e. the portion that starts with a '.')
   */
  public static String makeShortHostName(String hostName) {
    // Splits on '.' and '/' and keeps the first token, skipping leading delimiters:
    // "node7.lab.local" gives "node7", "/node7" also gives "node7".
    StringTokenizer tokenizer = new StringTokenizer(hostName,"./");
    return tokenizer.nextToken();
  }

  
  /**
   * Formats an instance handle
   * 
   * @param ih The instance handle
   * @return The formatted string
   */
  public final static String instanceHandleToString(InstanceHandle_t ih) {
    final StringBuilder builder = new StringBuilder();
    builder.append("[");
    byte[] values = ih.get_valuesI();
    for (int i = 0; i < values.length; i++) {
      // A byte is sign-extended before conversion, so -1 yields "ffffffff" and only its last two
      // characters "ff" are kept; a small value such as 10 stays a single digit "a".
      final String hex = Integer.toHexString(values[i]);
      builder.append(hex.length() > 2 ? hex.substring(hex.length() - 2) : hex);
      if (i + 1 < values.length) {
        builder.append(".");
      }
    }
    builder.append("]");
    return builder.toString();
  }

  
  /**
   * Formats a cell value based. Content conversion is done
   * based on the actual object type.
   * 
   * @return The String representation of the field's value
   */
  public final static String toString(Object value) {
    return toString(value, null);
  }
  
  /**
   * Formats a cell value based. Content conversion is done
   * based on the actual object type.
   * 
   * @return The String representation of the field's value
   */
  public final static String toString(Object value, Object conversionHint) {
    // Clearing here keeps text from the previous call out of this result.
    buffer.setLength(0);
    if (value instanceof InstanceHandle_t) {
      buffer.append("<html><body><table>");
      byte[] values = ((InstanceHandle_t) value).get_valuesI();
      int countPerLine = 4;
      // Integer division emits only whole rows of four, so 16 bytes give four rows and 18 bytes
      // also give four, leaving the last two bytes out.
      for (int i = 0; i < (values.length / countPerLine); i++) {
        buffer.append("<tr>");
        for (int j=0; j < countPerLine; j++) {
          buffer.append("<td>");
          // Unlike instanceHandleToString, the hex text is not trimmed, so byte -1 shows as
          // ffffffff.
          buffer.append(Integer.toHexString(values[i * countPerLine + j]));
          buffer.append("</td>");        
        }
        buffer.append("</tr>");
      }
      buffer.append("</table><html><body>");
    } else if (value instanceof int[]) {
      buffer.append("<html><body><table><tr>");
      int[] values = (int[]) value;
      for (int i=0; i<values.length; i++) {
        buffer.append("<td>");
        buffer.append(Integer.toHexString(values[i]));
        buffer.append("</td>");
      }
      buffer.append("</tr></table><html><body>");
    } else if (value instanceof StringSeq) {
      buffer.append("<html><body><center>");
      StringSeq stringSeq = (StringSeq) value;
      for (int i = 0; i < stringSeq.size(); i++) {
        buffer.append("<p>"); 
        buffer.append((String) stringSeq.get(i));
        buffer.append("</p>");
      }
      buffer.append("<html><body>");
    } else if (value instanceof Timestamp) {
      buffer.append(TimestampUtils.toDate((Timestamp) value));
    } else if (value instanceof QosPolicyCountSeq) {
      buffer.append("<html><body><center>");
      QosPolicyCountSeq qosPolicyCountSeq = (QosPolicyCountSeq) value;
      Iterator<?> i = qosPolicyCountSeq.iterator();
      while (i.hasNext()) {
        QosPolicyCount qosPolicyCount = (QosPolicyCount) i.next();
        buffer.append("<p>id = ");
        String policyId = "unknown";
        try {
          // If the numeric id cannot be converted, the error is logged and the entry still shows
          // as "unknown", so one bad entry does not abort the whole cell.
          policyId = QosPolicyId_t.valueOf(qosPolicyCount.policy_id).toString();
        } catch (Exception e) {
          logger.error("trouble converting QoS policy id : "+qosPolicyCount.policy_id, e);
        }
        buffer.append(policyId);
        buffer.append(", count = ");
        buffer.append(String.valueOf(qosPolicyCount.count));
        buffer.append("</p>");

      }
      buffer.append("</body></html>");
    } else if (value instanceof QosPolicyId_t) {
      QosPolicyId_t id = (QosPolicyId_t) value;
      buffer.append(id.name());
    } else if (value instanceof SampleRejectedStatusKind) {
      SampleRejectedStatusKind sampleRejectedStatusKind = (SampleRejectedStatusKind) value;
      buffer.append(sampleRejectedStatusKind.name());
    } else if (value instanceof Time_t) {
      buffer.append(TimestampUtils.toDate((Time_t)value));
    } else if (value instanceof com.lornevex.dds.infrastructure.Time_t) {
      buffer.append(TimestampUtils.toDate((com.lornevex.dds.infrastructure.Time_t)value));
    } else if (value instanceof Long) {
      long longValue = ((Long) value).longValue();
      buffer.append(UIHelper.numberFormat.format(longValue));
    } else if (value instanceof Integer) {
      int longValue = ((Integer) value).intValue();
      // Without a hint an Integer is just a formatted number; with a hint it is read as a state
      // value of the kind named by the hint's Class.
      if (conversionHint == null) {
        buffer.append(UIHelper.numberFormat.format(longValue));
      } else {
        // The hint is compared with Class objects, so a caller passes for example
        // SampleStateKind.class; a hint matching none of the three classes leaves the cell empty.
        if (SampleStateKind.class.equals(conversionHint)) {
          switch (longValue) {
          case 1 : 
            buffer.append("read");
            break;
          case 2: 
            buffer.append("not read");
            break;
          default: 
            buffer.append("any");
          }
        } else if (ViewStateKind.class.equals(conversionHint)) {
          switch (longValue) {
          case 1 : 
            buffer.append("new");
            break;
          case 2: 
            buffer.append("not new");
            break;
          default: 
            buffer.append("any");
          }
        } else if (InstanceStateKind.class.equals(conversionHint)) {
          switch (longValue) {
          case 1: 
            buffer.append("alive");
            break;
          case 2 : 
            buffer.append("not alive disposed");
            break;
          case 4 : 
            buffer.append("not alive no writers");
            break;
          // 6 is the sum of the two single not-alive values 2 and 4, shown without detail.
          case 6 : 
            buffer.append("not alive");
            break;
          default : 
            buffer.append("any");
          }
        }
      }
    } else if (value instanceof ByteSeq) {
      ByteSeq byteSeq = (ByteSeq) value;
      byte bytes[] = new byte[byteSeq.size()];
      byteSeq.toArrayByte(bytes);
      // Bytes are decoded with the platform default charset.
      buffer.append(new String(bytes));
    } else if (value instanceof IntSeq) {
      buffer.setLength(0);
      buffer.append("<html><body><center>");
      IntSeq intSeq = (IntSeq) value;
      int numberOfColumns = 5;
      // The default is five numbers per line; an Integer hint replaces it.
      if (conversionHint instanceof Integer) {
        numberOfColumns = ((Integer)conversionHint).intValue();
      }
      for (int i = 0; i < intSeq.size(); i++) {
        buffer.append(UIHelper.numberFormat.format(intSeq.getInt(i)));
        // With 7 values and 3 columns this yields "1, 2, 3, <br>4, 5, 6, <br>7": the separator
        // goes after each value but the last, and the line break follows it.
        boolean addParagraph = ((i+1) % numberOfColumns) == 0;
        if (i + 1 < intSeq.size()) {
          buffer.append(", ");
        }
        if (addParagraph) {
          buffer.append("<br>");
        }
      }
      buffer.append("</body></html>");
    } else if (value instanceof BuiltinTopicKey_t) {
      buffer.append(BuiltinTopicKeyUtils.builtinKeyToString((BuiltinTopicKey_t)value));
    } else if (value instanceof com.lornevex.dds.topic.BuiltinTopicKey_t) {
      buffer.append(BuiltinTopicKeyUtils.builtinKeyToString((com.lornevex.dds.topic.BuiltinTopicKey_t)value));
    } else if (value instanceof RTIInstanceHandle) {
      // A handle is first converted to a builtin topic key so that it prints in the same form as
      // keys.
      buffer.append(BuiltinTopicKeyUtils.builtinKeyToString(BuiltinTopicKeyUtils.instanceHandleToBuiltinTopicKey((RTIInstanceHandle)value)));
    } else if (value instanceof SequenceNumber_t) {
      buffer.append(SequenceNumberUtils.sequenceNumberToString((SequenceNumber_t)value));
    } else if (value instanceof Duration_t) {
      buffer.append(formatDuration((Duration_t)value));
    } else {
      // use toString implementation for everything else
      buffer.append(value);
    }
    return buffer.toString();
  }
  
  
  public static String formatDuration(Duration_t duration) {
    // Both fields must equal MAX_VALUE to count as infinite; any other value is converted to
    // seconds and formatted by size.
    if (duration.sec == Integer.MAX_VALUE && duration.nanosec == Integer.MAX_VALUE) {
      return DURATION_T_INFINITE_STRING;
    } else {
      return formatTimeDuration(TimeUtils.convertToSeconds(duration));
    }
  }

  private static String formatTimeDuration(double duration) {
    // Values above 1000 s get grouped number formatting; nonzero values below 1 switch to
    // milliseconds, so 0.25 prints as 250 via numberFormat plus " milliseconds"; anything else
    // uses Double.toString, so 1 gives "1.0 second" and 0 gives "0.0 seconds".
    if (duration > 1000)
      return UIHelper.numberFormat.format(duration) + " seconds";
    else if (duration < 1 && duration != 0)
      return UIHelper.numberFormat.format(duration * 1000) + " milliseconds";
    else
      return Double.toString(duration) + (duration == 1 ? " second" : " seconds");
  }
  
}
