/*
 * Turns distributed logger admin enum values and numeric log levels into display labels for the
 * monitor UI. The enum converters switch on the constant's ordinal, so each label depends on
 * declaration order, and any ordinal outside the listed cases yields "?".
 */
package com.lornevex.dds.monitor.ui.distlog;

import com.lornevex.dl.admin.CommandResult;
import com.lornevex.dl.admin.RTILoggerCategory;
import com.lornevex.dl.admin.RTILoggerPrintFormat;
import com.lornevex.dl.admin.RTILoggerVerbosity;
import com.lornevex.dl.admin.StateKind;

public class EnumToStringConverter {

    
  /**
   * Ordinals 0 to 4 map to the five category names; a null category throws NullPointerException at
   * ordinal().
   */
  public static String categoryToString(RTILoggerCategory category) {
    String value = "?";
    switch(category.ordinal()) {
      case 0:
        value = "Platform";
        break;
      case 1:
        value = "Communication";
        break;
      case 2:
        value = "Database";
        break;
      case 3:
        value = "Entities";
        break;
      case 4:
        value = "API";
        break;
      default:
        break;
    }
    
    return value;
    
  }

  /**
   * Ordinals 0 to 6 map to the seven print format labels; any later constant gives "?".
   */
  public static String printFormatToString(RTILoggerPrintFormat printFormat) {
    String value = "?";
    
    switch(printFormat.ordinal()) {
    case 0:
      value = "Default";
      break;
    case 1:
      value = "Timestamped";
      break;
    case 2:
      value = "Verbose";
      break;
    case 3:
      value = "Verbose Timestamped";
      break;
    case 4:
      value = "Debug";
      break;
    case 5:
      value = "Minimal";
      break;
    case 6:
      value = "Maximal";
      break;
    default:
      break;
    }
    
    return value;
  }

  /**
   * Ordinals 0 to 5 map to the verbosity labels from Silent up to Status All.
   */
  public static String verbosityToString(RTILoggerVerbosity verbosity) {
    String value = "?";
    
    switch(verbosity.ordinal()) {
    case 0:
      value = "Silent";
      break;
    case 1:
      value = "Error";
      break;
    case 2:
      value = "Warning";
      break;
    case 3:
      value = "Status Local";
      break;
    case 4:
      value = "Remote";
      break;
    case 5:
      value = "Status All";
      break;
    default:
      break;
    }
    
    return value;
  }
  
  /**
   * Only exact multiples of 100 from 0 to 800 get a name, lower numbers being more severe; any
   * other value comes back as its decimal string, for example 250 gives "250".
   */
  public static String levelToString(int level) {
    String value = String.valueOf(level);
    switch(level) {
    case 0:
      value = "Silent";
      break;
    case 100:
      value = "Fatal";
      break;
    case 200:
      value = "Severe";
      break;
    case 300:
      value = "Error";
      break;
    case 400:
      value = "Warning";
      break;
    case 500:
      value = "Notice";
      break;
    case 600:
      value = "Info";
      break;
    case 700:
      value = "Debug";
      break;
    case 800:
      value = "Trace";
      break;
    default:
      break;
    }
    
    return value;
  }
  
  /**
   * Ordinals 0 to 3 name the lifecycle states from Initializing to Shutting Down.
   */
  public static String stateKindToString(StateKind stateKind) {
    String value = "?";
    switch(stateKind.ordinal()) {
    case 0:
      value = "Initializing";
      break;
    case 1:
      value = "Operational";
      break;
    case 2:
      value = "Non-Operational";
      break;
    case 3:
      value = "Shutting Down";
      break;
    default:
      break;
    }
    
    return value;
  }
  
  /**
   * Ordinals 0 to 2 map to OK, Not supported and Error.
   */
  public static String commandResultToString(CommandResult commandResult) {
    
    String value = "?";
    switch(commandResult.ordinal()) {
      case 0:
        value = "OK";
        break;
      case 1:
        value = "Not supported";
        break;
      case 2:
        value = "Error";
        break;
      default:
        break;
    }
    
    return value;
  }
}
