/*
 * Debug program that reads domain participant entity statistics from a monitoring topic through a
 * query condition and prints each valid sample. The reader is found or made when the field is
 * initialized. The constructor then builds a query condition on alive instances filtered by a
 * participant key parameter and attaches a listener. After its first callback, the listener
 * changes that parameter once on a new thread, so later batches are filtered by the second value.
 */
package com.lornevex.dds.monitor.util;

import com.lornevex.dds.infrastructure.RETCODE_NO_DATA;
import com.lornevex.dds.infrastructure.ResourceLimitsQosPolicy;
import com.lornevex.dds.infrastructure.StringSeq;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.InstanceStateKind;
import com.lornevex.dds.subscription.QueryCondition;
import com.lornevex.dds.subscription.SampleInfoSeq;
import com.lornevex.dds.subscription.SampleStateKind;
import com.lornevex.dds.subscription.ViewStateKind;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import rti.dds.monitoring.DomainParticipantEntityStatisticsDataReader;
import rti.dds.monitoring.DomainParticipantEntityStatisticsSeq;
import rti.dds.monitoring.DomainParticipantEntityStatisticsTypeSupport;

public class DebugLogger2 {
  private static final Logger logger = LogManager.getLogger(DebugLogger2.class);
  
  /**
   * Field initializers run before the constructor body, so the reader exists when the query
   * condition is built from it.
   */
  private final DomainParticipantEntityStatisticsDataReader reader =  
  (DomainParticipantEntityStatisticsDataReader) DdsInterfaceBean.getInstance().findOrMakeDataReader(
      "rti/dds/monitoring/domainParticipantEntityStatistics",
      DomainParticipantEntityStatisticsTypeSupport.get_type_name());

  private final QueryCondition qc;
  
  public DebugLogger2() {
    StringSeq parameters = new StringSeq();
    parameters.add("-1062731517");
    // Matches only alive instances, in any sample or view state, whose first participant key
    // element equals parameter %0.
    qc = reader.create_querycondition(
        SampleStateKind.ANY_SAMPLE_STATE,
        ViewStateKind.ANY_VIEW_STATE,
        InstanceStateKind.ALIVE_INSTANCE_STATE,
        "participant_key.value[0] = %0",
        parameters);
    reader.set_listener(new DebugDataReaderListener() {
      boolean paramsModified = false;
      @Override
      public void on_data_available(DataReader dataReader) {
        DomainParticipantEntityStatisticsSeq dataSeq = new DomainParticipantEntityStatisticsSeq();
        SampleInfoSeq infoSeq = new SampleInfoSeq();
        try {
          // Takes every sample that matches the condition; entries whose valid_data is false carry
          // no sample and are skipped, and the loan is returned afterwards.
          reader.take_w_condition(dataSeq, infoSeq, ResourceLimitsQosPolicy.LENGTH_UNLIMITED, qc);
          for( int i = 0; i < dataSeq.size(); i++) {
            if (infoSeq.get(i).valid_data) {
              System.out.println("received : " + dataSeq.get(i));
            }
          }
          reader.return_loan(dataSeq, infoSeq);
        } catch (RETCODE_NO_DATA noData) {
          noData.printStackTrace();
        } catch (Exception e) {
          e.printStackTrace();
        }
        // switch the query parameter once, after the first batch of data
        if (!paramsModified) {
          logger.info("changing params");
          // The flag is set before the thread starts, so later callbacks never start another one.
          paramsModified = true;
          // The parameter change runs on its own thread rather than inside the listener callback.
          new Thread() {
            @Override
            public void run() {
              StringSeq params = new StringSeq();
              qc.get_query_parameters(params);
              // The fetched parameters are cleared and refilled with one value, which fills the
              // single %0 placeholder.
              params.clear();
              params.add("-1062731516");
              qc.set_query_parameters(params);
            }
          }.start();
        }
      }
    }, -1073741825);;
  }
  
  public static void main(String[] args) throws Exception {
    LoggingUtils.setupLog4j();
    new DebugLogger2();
  }
}
