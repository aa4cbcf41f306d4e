/*
 * Wraps a DataReader whose sample type is known only at run time, calling its typed read, take and
 * lookup methods through reflection. The constructor turns the topic's type name into the Java
 * data class and its sequence class, and resolves each method once. Every read or take then
 * creates an empty sequence, lets the reader loan samples into it, copies each sample and its
 * SampleInfo into a new SampleAndSampleInfo, and returns the loan in a finally block. Errors are
 * logged rather than thrown, so callers receive null or whatever list was built so far.
 */
package com.lornevex.dds.monitor.util;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.infrastructure.RETCODE_NO_DATA;
import com.lornevex.dds.infrastructure.ResourceLimitsQosPolicy;
import com.lornevex.dds.infrastructure.SequenceNumber_t;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.InstanceStateKind;
import com.lornevex.dds.subscription.QueryCondition;
import com.lornevex.dds.subscription.ReadCondition;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.subscription.SampleInfoSeq;
import com.lornevex.dds.subscription.SampleStateKind;
import com.lornevex.dds.subscription.ViewStateKind;
import com.lornevex.dds.util.Sequence;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GenericDataReader {

    private static final Logger logger = LogManager.getLogger(GenericDataReader.class);

    public static final String DATA_READER_NAME_SUFFIX = "DataReader";

    public static final String READ_NEXT_SAMPLE_METHOD_NAME = "read_next_sample";

    public static final String READ_INSTANCE_METHOD_NAME = "read_instance";

    public static final String TAKE_METHOD_NAME = "take";

    public static final String TAKE_WITH_CONDITION_METHOD_NAME = "take_w_condition";

    public static final String LOOKUP_INSTANCE_METHOD_NAME = "lookup_instance";

    public static final String RETURN_LOAN_METHOD_NAME = "return_loan";

    private final DataReader dataReader;

    /**
     * These method handles are resolved once in the constructor and reused on every call; they are
     * looked up on the reader's concrete class.
     */
    private final Method readInstanceMethod;

    private final Method lookupInstanceMethod;

    private final Method takeMethod;

    private final Method takeWithConditionMethod;

    private final Method returnLoanMethod;

    /**
     * Used to make a fresh empty sequence for each call.
     */
    private final Class<?> ddsJavaSeqType;

    /**
     * Used to make a detached copy of each loaned sample.
     */
    private final Class<?> ddsJavaType;

    /**
     * Throws if either class or any of the five methods cannot be found.
     */
    public GenericDataReader(final DataReader _dataReader) throws Exception {
        super();
        dataReader = _dataReader;

        String typeName = _dataReader.get_topicdescription().get_type_name();
        // For example, a type name "A::B" becomes class "A.B" and sequence class "A.BSeq".
        final String dataTypeClassName = typeName.replaceAll("::", ".");
        ddsJavaType = Class.forName(dataTypeClassName);
        ddsJavaSeqType = Class.forName(dataTypeClassName + "Seq");

        // getDeclaredMethod looks only at methods declared on the reader's own runtime class, and
        // the parameter types must match exactly, here three int masks after the handle.
        readInstanceMethod = dataReader.getClass()
                .getDeclaredMethod(READ_INSTANCE_METHOD_NAME, ddsJavaSeqType, SampleInfoSeq.class,
                        Integer.TYPE, InstanceHandle_t.class, Integer.TYPE, Integer.TYPE,
                        Integer.TYPE);

        lookupInstanceMethod =
                dataReader.getClass().getDeclaredMethod(LOOKUP_INSTANCE_METHOD_NAME, ddsJavaType);

        takeMethod = dataReader.getClass().getDeclaredMethod(TAKE_METHOD_NAME, ddsJavaSeqType,
                SampleInfoSeq.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);

        takeWithConditionMethod = dataReader.getClass().getDeclaredMethod(
                TAKE_WITH_CONDITION_METHOD_NAME, ddsJavaSeqType, SampleInfoSeq.class,
                Integer.TYPE, ReadCondition.class);

        returnLoanMethod = dataReader.getClass()
                .getDeclaredMethod(RETURN_LOAN_METHOD_NAME, ddsJavaSeqType, SampleInfoSeq.class);
    }

    /**
     * Returns null after logging a warning if the invocation fails for any reason, including a key
     * holder that is not an instance of the data class.
     */
    public InstanceHandle_t lookupInstance(final Object _keyHolder) {
        InstanceHandle_t handle = null;
        try {
            handle = (InstanceHandle_t) lookupInstanceMethod.invoke(dataReader, _keyHolder);
        } catch (final Exception e) {
            logger.warn("trouble looking up instance", e);
        }
        return handle;
    }

    /**
     * Returns one sample of the instance whose SampleInfo has sample_rank 0 and a reception
     * sequence number above _sequenceNumber, keeping the highest such number; returns null when
     * none qualifies, an argument is null or the handle is nil.
     */
    public SampleAndSampleInfo getLatestData(final InstanceHandle_t _instanceHandle,
            final SequenceNumber_t _sequenceNumber) {

        // The null checks come first so that is_nil is never called on a null handle.
        if ((_instanceHandle == null) || (_sequenceNumber == null)) {
            return null;
        }

        if (_instanceHandle.is_nil()) {
            return null;
        }

        SampleAndSampleInfo sampleAndSampleInfo = null;

        // This working copy acts as the running maximum, so the caller's sequence number is left
        // unchanged.
        final SequenceNumber_t localSeqNumber = new SequenceNumber_t();
        localSeqNumber.copy_from(_sequenceNumber);
        try {
            // The sequence class needs a no-argument constructor; otherwise the
            // NoSuchMethodException is logged and null is returned.
            final Sequence dataSeq = (Sequence) ddsJavaSeqType.getDeclaredConstructor().newInstance();
            final SampleInfoSeq sampleInfoSeq = new SampleInfoSeq();

            try {
                // unlimited samples, any sample state, any view state, alive instances
                readInstanceMethod.invoke(dataReader, dataSeq,
                        sampleInfoSeq, ResourceLimitsQosPolicy.LENGTH_UNLIMITED, _instanceHandle,
                        SampleStateKind.ANY_SAMPLE_STATE, ViewStateKind.ANY_VIEW_STATE,
                        InstanceStateKind.ALIVE_INSTANCE_STATE

                );

                // dataSeq and sampleInfoSeq are filled in parallel, so index i in both refers to
                // the same sample.
                for (int i = 0; i < dataSeq.size(); ++i) {
                    final SampleInfo sampleInfo = (SampleInfo) sampleInfoSeq.get(i);

                    // sample_rank 0 means no later sample of the same instance follows in this
                    // collection. Example: starting at 5, a rank-0 sample numbered 7 is kept and
                    // raises the maximum to 7, and a later one numbered 6 is then skipped.
                    if ((sampleInfo.reception_sequence_number.compare(localSeqNumber) > 0)
                            && (sampleInfo.sample_rank == 0)) {
                        localSeqNumber.copy_from(sampleInfo.reception_sequence_number);
                        if (sampleAndSampleInfo == null) {
                            sampleAndSampleInfo = new SampleAndSampleInfo();
                        }
                        // A new data object replaces the previous one each time a higher number is
                        // found, so only the last match survives.
                        sampleAndSampleInfo.sample =
                                (Copyable) ddsJavaType.getDeclaredConstructor().newInstance();
                        ((Copyable) sampleAndSampleInfo.sample).copy_from(dataSeq.get(i));
                        sampleAndSampleInfo.sampleInfo.copy_from(sampleInfo);
                    }
                }
            } catch (final RETCODE_NO_DATA _noData) {
                // return whatever data has been accumulated
            } finally {
                // Runs even when the loop fails; the samples were copied before this point because
                // loaned contents must not be used after return_loan.
                returnLoanMethod.invoke(dataReader, dataSeq, sampleInfoSeq);
            }

        } catch (InstantiationException | IllegalAccessException
                 | NoSuchMethodException _reflectionException) {
            logger.warn("trouble while using reflection", _reflectionException);
        } catch (final InvocationTargetException _invocationTarget) {
            // A NO_DATA from the reflected call arrives wrapped, so it is recognised through
            // getCause and treated as an empty result.
            if (_invocationTarget.getCause() instanceof RETCODE_NO_DATA) {
                // ignore as it just means no data was found
            } else {
                logger.warn("trouble reading data", _invocationTarget);
            }
        }
        return sampleAndSampleInfo;
    }

    /**
     * Returns every alive-instance sample whose reception sequence number is strictly greater than
     * _sequenceNumber, in the order the reader returned them, without the sample_rank filter of
     * getLatestData.
     */
    public List<SampleAndSampleInfo> getData(final InstanceHandle_t _instanceHandle,
            final SequenceNumber_t _sequenceNumber) {

        final List<SampleAndSampleInfo> sampleAndSampleInfoList = new ArrayList<>();

        // A missing or nil handle yields the empty list rather than null.
        if ((_instanceHandle == null) || (_sequenceNumber == null) || _instanceHandle.is_nil()) {
            return sampleAndSampleInfoList;
        }

        try {
            final Sequence dataSeq = (Sequence) ddsJavaSeqType.getDeclaredConstructor().newInstance();
            final SampleInfoSeq sampleInfoSeq = new SampleInfoSeq();

            try {
                // unlimited samples, any sample state, any view state, alive instances
                readInstanceMethod.invoke(dataReader, dataSeq,
                        sampleInfoSeq, ResourceLimitsQosPolicy.LENGTH_UNLIMITED, _instanceHandle,
                        SampleStateKind.ANY_SAMPLE_STATE, ViewStateKind.ANY_VIEW_STATE,
                        InstanceStateKind.ALIVE_INSTANCE_STATE

                );

                for (int i = 0; i < dataSeq.size(); ++i) {
                    final SampleInfo sampleInfo = (SampleInfo) sampleInfoSeq.get(i);

                    // Example: with _sequenceNumber 5 and samples numbered 4, 6 and 7, the list
                    // gets the samples numbered 6 and 7.
                    if ((sampleInfo.reception_sequence_number.compare(_sequenceNumber) > 0)) {
                        final SampleAndSampleInfo sampleAndSampleInfo = new SampleAndSampleInfo();
                        sampleAndSampleInfo.sample =
                                (Copyable) ddsJavaType.getDeclaredConstructor().newInstance();
                        ((Copyable) sampleAndSampleInfo.sample).copy_from(dataSeq.get(i));
                        sampleAndSampleInfo.sampleInfo.copy_from(sampleInfo);

                        sampleAndSampleInfoList.add(sampleAndSampleInfo);
                    }
                }
            } catch (final RETCODE_NO_DATA _noData) {
                // return whatever data has been accumulated
            } catch (final RETCODE_ERROR _error) {
                logger.error("trouble", _error);
            } finally {
                returnLoanMethod.invoke(dataReader, dataSeq, sampleInfoSeq);
            }

        } catch (InstantiationException | IllegalArgumentException | NoSuchMethodException
                 | SecurityException _reflectionException) {
            // Reflection failures while creating objects are logged at error level and the partly
            // filled list is returned.
            logger.error("trouble creating java object", _reflectionException);
        } catch (final IllegalAccessException _illegalAccess) {
            logger.warn("trouble reading data", _illegalAccess);
        } catch (final InvocationTargetException _invocationTarget) {
            if (_invocationTarget.getCause() instanceof RETCODE_NO_DATA) {
                // ignore as it just means no data was found
            } else {
                logger.warn("trouble reading data", _invocationTarget);
            }
        }
        return sampleAndSampleInfoList;
    }

    /**
     * Removes every available sample of alive instances from the reader and returns copies of
     * them; unlike the read methods, these samples cannot be fetched again afterwards.
     */
    public List<SampleAndSampleInfo> takeData() {

        final List<SampleAndSampleInfo> sampleAndSampleInfoList = new ArrayList<>();

        try {
            final Sequence dataSeq = (Sequence) ddsJavaSeqType.getDeclaredConstructor().newInstance();
            final SampleInfoSeq sampleInfoSeq = new SampleInfoSeq();

            try {
                // unlimited samples, any sample state, any view state, alive instances
                takeMethod.invoke(dataReader, dataSeq, sampleInfoSeq,
                        ResourceLimitsQosPolicy.LENGTH_UNLIMITED, SampleStateKind.ANY_SAMPLE_STATE,
                        ViewStateKind.ANY_VIEW_STATE, InstanceStateKind.ALIVE_INSTANCE_STATE);

                // No sequence-number filter applies here; each taken sample becomes one list
                // entry.
                for (int i = 0; i < dataSeq.size(); ++i) {
                    final SampleAndSampleInfo sampleAndSampleInfo = new SampleAndSampleInfo();
                    final SampleInfo sampleInfo = (SampleInfo) sampleInfoSeq.get(i);
                    sampleAndSampleInfo.sample =
                            (Copyable) ddsJavaType.getDeclaredConstructor().newInstance();
                    ((Copyable) sampleAndSampleInfo.sample).copy_from(dataSeq.get(i));
                    sampleAndSampleInfo.sampleInfo.copy_from(sampleInfo);
                    sampleAndSampleInfoList.add(sampleAndSampleInfo);
                }
            } catch (final RETCODE_NO_DATA _noData) {
                // return whatever data has been accumulated
            } catch (final RETCODE_ERROR _error) {
                logger.error("trouble", _error);
            } finally {
                returnLoanMethod.invoke(dataReader, dataSeq, sampleInfoSeq);
            }

        } catch (InstantiationException | IllegalArgumentException | NoSuchMethodException
                 | SecurityException _reflectionException) {
            logger.error("trouble creating java object", _reflectionException);
        } catch (final IllegalAccessException _illegalAccess) {
            logger.warn("trouble reading data", _illegalAccess);
        } catch (final InvocationTargetException _invocationTarget) {
            if (_invocationTarget.getCause() instanceof RETCODE_NO_DATA) {
                // ignore as it just means no data was found
            } else {
                logger.warn("trouble reading data", _invocationTarget);
            }
        }
        return sampleAndSampleInfoList;
    }

    /**
     * Which samples are taken is decided only by the condition's own state masks and query; the
     * count is unlimited.
     */
    public List<SampleAndSampleInfo> takeData(final QueryCondition _qc) {

        final List<SampleAndSampleInfo> sampleAndSampleInfoList = new ArrayList<>();

        try {
            final Sequence dataSeq = (Sequence) ddsJavaSeqType.getDeclaredConstructor().newInstance();
            final SampleInfoSeq sampleInfoSeq = new SampleInfoSeq();

            try {
                // unlimited samples
                takeWithConditionMethod.invoke(dataReader, dataSeq,
                        sampleInfoSeq, ResourceLimitsQosPolicy.LENGTH_UNLIMITED, _qc);

                for (int i = 0; i < dataSeq.size(); ++i) {
                    final SampleAndSampleInfo sampleAndSampleInfo = new SampleAndSampleInfo();
                    final SampleInfo sampleInfo = (SampleInfo) sampleInfoSeq.get(i);
                    sampleAndSampleInfo.sample =
                            (Copyable) ddsJavaType.getDeclaredConstructor().newInstance();
                    ((Copyable) sampleAndSampleInfo.sample).copy_from(dataSeq.get(i));
                    sampleAndSampleInfo.sampleInfo.copy_from(sampleInfo);
                    sampleAndSampleInfoList.add(sampleAndSampleInfo);
                }
            } catch (final RETCODE_NO_DATA _noData) {
                // return whatever data has been accumulated
            } catch (final RETCODE_ERROR _error) {
                logger.error("trouble", _error);
            } finally {
                returnLoanMethod.invoke(dataReader, dataSeq, sampleInfoSeq);
            }

        } catch (InstantiationException | IllegalArgumentException | NoSuchMethodException
                 | SecurityException _reflectionException) {
            logger.log(Level.ERROR, "trouble creating java object", _reflectionException);
        } catch (final IllegalAccessException _illegalAccess) {
            logger.warn("trouble reading data", _illegalAccess);
        } catch (final InvocationTargetException _invocationTarget) {
            if (_invocationTarget.getCause() instanceof RETCODE_NO_DATA) {
                // ignore as it just means no data was found
            } else {
                logger.log(Level.WARN, "trouble reading data", _invocationTarget);
            }
        }
        return sampleAndSampleInfoList;
    }

}
