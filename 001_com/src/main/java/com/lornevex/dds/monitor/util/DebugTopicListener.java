/*
 * Topic listener that logs inconsistent-topic status at a configurable level when that status bit
 * is enabled in a print mask, and both the mask and the level can be changed through setters.
 */
package com.lornevex.dds.monitor.util;

import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.topic.InconsistentTopicStatus;
import com.lornevex.dds.topic.Topic;
import com.lornevex.dds.topic.TopicListener;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DebugTopicListener implements TopicListener {
  private static final Logger logger = LogManager.getLogger(DebugTopicListener.class);
  /**
   * Bit mask of the status kinds to log; the no-argument constructor sets a fixed default
   * constant.
   */
  private int printMask;
  protected Level problemLevel = Level.WARN;
  
  public DebugTopicListener() {
    this(-1073741825);
  }
  
  public DebugTopicListener(int printMask) {
    this.printMask = printMask;
  }
  
  @Override
  public void on_inconsistent_topic(Topic topic,
      InconsistentTopicStatus status) {
    // Logs only when the AND of the mask with the inconsistent-topic status bit is positive, so a
    // mask of 0 silences it.
    if ((printMask & StatusKind.INCONSISTENT_TOPIC_STATUS) > 0) {
      logger.log(problemLevel,status.toString());
    }
  }

  public int getPrintMask() {
    return printMask;
  }

  public void setPrintMask(int printMask) {
    this.printMask = printMask;
  }

  public Level getProblemLevel() {
    return problemLevel;
  }

  public void setProblemLevel(Level problemLevel) {
    this.problemLevel = problemLevel;
  }
}
