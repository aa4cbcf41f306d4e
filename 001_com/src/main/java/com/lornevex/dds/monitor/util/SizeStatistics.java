/*
 * Works out the smallest and largest serialized sample sizes and the largest type code size for a
 * fixed list of monitoring types, logs them, and keeps running overall extremes in instance
 * fields. printAllStatistics passes each type's name, type support and type code to
 * printTypeStatistics, which calls the three size getters. Each getter also folds its result into
 * the overall fields, so the overall summary covers every getter call made on this instance so
 * far, including calls made while building a getTypeCodeComponentSizes report. That report walks a
 * type code recursively and finds each type's support class by reflection to add its largest
 * serialized size.
 */
package com.lornevex.dds.monitor.util;

import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.infrastructure.BadKind;
import com.lornevex.dds.infrastructure.Bounds;
import com.lornevex.dds.topic.TypeSupportImpl;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import rti.dds.monitoring.DataReaderDescriptionTypeCode;
import rti.dds.monitoring.DataReaderDescriptionTypeSupport;
import rti.dds.monitoring.DataReaderEntityMatchedPublicationStatisticsTypeCode;
import rti.dds.monitoring.DataReaderEntityMatchedPublicationStatisticsTypeSupport;
import rti.dds.monitoring.DataReaderEntityStatisticsTypeCode;
import rti.dds.monitoring.DataReaderEntityStatisticsTypeSupport;
import rti.dds.monitoring.DataWriterDescriptionTypeCode;
import rti.dds.monitoring.DataWriterDescriptionTypeSupport;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionStatisticsTypeCode;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionStatisticsTypeSupport;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionWithLocatorStatisticsTypeCode;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionWithLocatorStatisticsTypeSupport;
import rti.dds.monitoring.DataWriterEntityStatisticsTypeCode;
import rti.dds.monitoring.DataWriterEntityStatisticsTypeSupport;
import rti.dds.monitoring.DomainParticipantDescriptionTypeCode;
import rti.dds.monitoring.DomainParticipantDescriptionTypeSupport;
import rti.dds.monitoring.DomainParticipantEntityStatisticsTypeCode;
import rti.dds.monitoring.DomainParticipantEntityStatisticsTypeSupport;
import rti.dds.monitoring.PublisherDescriptionTypeCode;
import rti.dds.monitoring.PublisherDescriptionTypeSupport;
import rti.dds.monitoring.SubscriberDescriptionTypeCode;
import rti.dds.monitoring.SubscriberDescriptionTypeSupport;
import rti.dds.monitoring.TopicDescriptionTypeCode;
import rti.dds.monitoring.TopicDescriptionTypeSupport;
import rti.dds.monitoring.TopicEntityStatisticsTypeCode;
import rti.dds.monitoring.TopicEntityStatisticsTypeSupport;

/**
 * This class contains methods that will compute and display size information about the specific
 * types sent using RTI Monitoring.
 */
public class SizeStatistics {
    private static final Logger logger = LogManager.getLogger( SizeStatistics.class.getName() );
    /**
     * Grouping is on, so large sizes print with the locale's thousands separator, for example
     * 12345 as "12,345" in an English locale.
     */
    private final NumberFormat numberFormat;
    /**
     * Running extremes shared by all getters; until a getter has run they still hold the
     * constructor's starting values, which would be logged as is.
     */
    private long minOverallSerializedSize;
    private long maxOverallSerializedSize;
    private int maxOverallTypeCodeSize;

    public SizeStatistics() {
        this.numberFormat = new DecimalFormat();
        this.numberFormat.setGroupingUsed( true );
        // The minimum starts high and the two maxima start low, so the first Math.min or Math.max
        // in a getter always replaces them.
        this.minOverallSerializedSize = Integer.MAX_VALUE;
        this.maxOverallSerializedSize = Integer.MIN_VALUE;
        this.maxOverallTypeCodeSize = Integer.MIN_VALUE;
    }
    
    /**
     * Logs the thirteen per-type lines first, so the overall line that follows already includes
     * every type.
     */
    public void printAllStatistics() {
        printTypeStatistics( DomainParticipantDescriptionTypeSupport.get_type_name(), DomainParticipantDescriptionTypeSupport.get_instance(), DomainParticipantDescriptionTypeCode.VALUE );
        printTypeStatistics( TopicDescriptionTypeSupport.get_type_name(), TopicDescriptionTypeSupport.get_instance(), TopicDescriptionTypeCode.VALUE );
        printTypeStatistics( PublisherDescriptionTypeSupport.get_type_name(), PublisherDescriptionTypeSupport.get_instance(), PublisherDescriptionTypeCode.VALUE );
        printTypeStatistics( SubscriberDescriptionTypeSupport.get_type_name(), SubscriberDescriptionTypeSupport.get_instance(), SubscriberDescriptionTypeCode.VALUE );
        printTypeStatistics( DataReaderDescriptionTypeSupport.get_type_name(), DataReaderDescriptionTypeSupport.get_instance(), DataReaderDescriptionTypeCode.VALUE );
        printTypeStatistics( DataWriterDescriptionTypeSupport.get_type_name(), DataWriterDescriptionTypeSupport.get_instance(), DataWriterDescriptionTypeCode.VALUE );
        printTypeStatistics( DataReaderEntityStatisticsTypeSupport.get_type_name(), DataReaderEntityStatisticsTypeSupport.get_instance(), DataReaderEntityStatisticsTypeCode.VALUE );
        printTypeStatistics( DataReaderEntityMatchedPublicationStatisticsTypeSupport.get_type_name(), DataReaderEntityMatchedPublicationStatisticsTypeSupport.get_instance(), DataReaderEntityMatchedPublicationStatisticsTypeCode.VALUE );
        printTypeStatistics( DataWriterEntityStatisticsTypeSupport.get_type_name(), DataWriterEntityStatisticsTypeSupport.get_instance(), DataWriterEntityStatisticsTypeCode.VALUE );
        printTypeStatistics( DataWriterEntityMatchedSubscriptionStatisticsTypeSupport.get_type_name(), DataWriterEntityMatchedSubscriptionStatisticsTypeSupport.get_instance(), DataWriterEntityMatchedSubscriptionStatisticsTypeCode.VALUE );
        printTypeStatistics( DataWriterEntityMatchedSubscriptionWithLocatorStatisticsTypeSupport.get_type_name(), DataWriterEntityMatchedSubscriptionWithLocatorStatisticsTypeSupport.get_instance(), DataWriterEntityMatchedSubscriptionWithLocatorStatisticsTypeCode.VALUE );
        printTypeStatistics( DomainParticipantEntityStatisticsTypeSupport.get_type_name(), DomainParticipantEntityStatisticsTypeSupport.get_instance(), DomainParticipantEntityStatisticsTypeCode.VALUE );
        printTypeStatistics( TopicEntityStatisticsTypeSupport.get_type_name(), TopicEntityStatisticsTypeSupport.get_instance(), TopicEntityStatisticsTypeCode.VALUE );

        logger.info( "\nOverall : \n   min overall serialized sample size : " + numberFormat.format( this.minOverallSerializedSize ) + 
                "\n   max overall serialized sample size : " + numberFormat.format( this.maxOverallSerializedSize ) + 
                "\n   max overall type code size : " + numberFormat.format( this.maxOverallTypeCodeSize ) );
    }

    /**
     * Besides logging, each call widens the overall extremes through the three getters it uses.
     */
    public void printTypeStatistics( String typeName, TypeSupportImpl typeSupport, TypeCode typeCode ) {
        final long minSerializedSize = getMinSerializedSize( typeSupport );
        final long maxSerializedSize = getMaxSerializedSize( typeSupport );
        final int maxTypeCodeSize = getMaxTypeCodeSize( typeCode );

        logger.info( "\nType Name : " + typeName + "\n   min serialized sample size : " + numberFormat.format( minSerializedSize ) + 
                "\n   max serialized sample size : " + numberFormat.format( maxSerializedSize ) + 
                "\n   max type code size : " + numberFormat.format( maxTypeCodeSize ) );
    }

    /**
     * Appends one line for the given type code, then handles each member: struct and union members
     * recurse one indent step deeper, enum members get a single line, and members of any other
     * kind add nothing. The getters it calls update the overall fields too.
     */
    public void getTypeCodeComponentSizes( 
            final StringBuilder message, 
            final String memberName, 
            final TypeCode typeCode, 
            final int indentLevel ) 
                    throws BadKind, Bounds {
        // Each nesting level adds three spaces, so the top level sits at the given indent, a
        // nested struct at +3 and its nested struct at +6.
        final int NEXT_INDENT_LEVEL = 3;
        printIndent( message, indentLevel );
        message.append( getMaxTypeCodeSize( typeCode ) ).append( " : " );
        message.append( memberName ).append( " : " );
        message.append( memberName ).append( "max message size : " );
        // The value is -1 when no matching type support class can be loaded and used.
        message.append( numberFormat.format( getMaxMessageSizeFromTypeCode( typeCode.name() ) ) );
        message.append( memberName ).append( " : " );
        message.append( typeCode.name() ).append( "\n" );

        for ( int i = 0; i < typeCode.member_count(); i++ ) {
            final TypeCode memberTypeCode = typeCode.member_type( i );
            final TCKind kind = memberTypeCode.kind();

            // Recursing only into struct and union kinds keeps the walk to members that have their
            // own members.
            if ( kind == TCKind.TK_STRUCT || kind == TCKind.TK_UNION ) {
                getTypeCodeComponentSizes( message, typeCode.member_name( i ), memberTypeCode, indentLevel + NEXT_INDENT_LEVEL );
            }
            else if ( kind == TCKind.TK_ENUM ) {
                printIndent( message, indentLevel + NEXT_INDENT_LEVEL );
                message.append( getMaxTypeCodeSize( memberTypeCode ) ).append( " : " );
                message.append( typeCode.member_name( i ) ).append( " : " );
                message.append( typeCode.name() ).append( "\n" );
            }
        }
    }

    /**
     * Derives the support class name from the type code name, for example "a::b::Foo" becomes
     * "a.b.FooTypeSupport". It loads that class, calls its static no-argument get_instance, casts
     * the result to TypeSupportImpl and asks getMaxSerializedSize for the size. Any exception on
     * that path, such as a missing class or method or a failed cast, is logged and -1 is returned.
     * A success also raises maxOverallSerializedSize.
     */
    private long getMaxMessageSizeFromTypeCode( final String typeCodeClass ) {
        long maxMessageSize = -1;
        String typeSupportClassName = typeCodeClass.replaceAll( "::", "." ) + "TypeSupport";
        try {
            Class<?> typeSupportClass = Class.forName( typeSupportClassName );
            Method getInstanceMethod = typeSupportClass.getMethod( "get_instance" );
            TypeSupportImpl typeSupportImpl = (TypeSupportImpl) getInstanceMethod.invoke( null );
            maxMessageSize = getMaxSerializedSize( typeSupportImpl );
        }
        catch ( Exception e ) {
            logger.error( "trouble", e );
        }

        return maxMessageSize;
    }

    /**
     * Appends indentLevel spaces; zero or a negative level appends nothing.
     */
    private static void printIndent( final StringBuilder message, final int indentLevel ) {
        for ( int i = 0; i < indentLevel; ++i ) {
            message.append( " " );
        }
    }

    /**
     * Returns the largest serialized type code size over encapsulation ids 0 through 7 and raises
     * maxOverallTypeCodeSize when that size is larger.
     */
    public int getMaxTypeCodeSize( final TypeCode typeCode ) {
        int maxTypeCodeSize = Integer.MIN_VALUE;

        for ( int encapId = 0; encapId < 8; ++encapId ) {
            maxTypeCodeSize = Math.max( maxTypeCodeSize, typeCode.get_serialized_size( encapId ) );
        }

        this.maxOverallTypeCodeSize = Math.max( maxTypeCodeSize, this.maxOverallTypeCodeSize );

        return maxTypeCodeSize;
    }

    /**
     * Calls get_serialized_sample_max_size once for each encapsulation id from 0 through 7, each
     * time with a null first argument, true, and the native CDR encapsulation, and keeps the
     * largest result. Starting at -1 means the result is never below -1.
     */
    public long getMaxSerializedSize( final TypeSupportImpl typeSupport ) {
        long maxSerialized = -1;

        for ( int encapId = 0; encapId < 8; ++encapId ) {
            maxSerialized = Math.max( maxSerialized, typeSupport.get_serialized_sample_max_size( null, true, CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_NATIVE, encapId ) );
        }

        // Updated on every call, so sizes from reflective lookups in getTypeCodeComponentSizes
        // also count toward the overall maximum.
        this.maxOverallSerializedSize = Math.max( maxSerialized, this.maxOverallSerializedSize );

        return maxSerialized;
    }

    /**
     * Mirror of getMaxSerializedSize that takes the minimum of get_serialized_sample_min_size over
     * ids 0 through 7. Starting at Integer.MAX_VALUE means no result exceeds that value even
     * though the type is long.
     */
    public long getMinSerializedSize( final TypeSupportImpl typeSupport ) {
        long minSerialized = Integer.MAX_VALUE;

        for ( int encapId = 0; encapId < 8; ++encapId ) {
            minSerialized = Math.min( minSerialized, typeSupport.get_serialized_sample_min_size( null, true, CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_NATIVE, encapId ) );
        }

        // Lowers the shared minimum, so the overall line shows the smallest size seen across all
        // types examined.
        this.minOverallSerializedSize = Math.min( minSerialized, this.minOverallSerializedSize );

        return minSerialized;
    }
}
