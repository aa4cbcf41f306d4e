/*
 * Flags type mismatches between data writers and data readers that share a DomainTopicModel
 * parent. Callers invoke checkAgainstReaders for a writer or checkAgainstWriters for a reader. If
 * that entity has no topic parent yet, a parentAdded listener is attached, and the check runs when
 * a DomainTopicModel parent is added, after which the listener is detached. checkTypeConsistency
 * records conflicts on both sides of a pair, and ignoringTypeConflicts turns every pair check into
 * a no-op.
 */
package com.lornevex.dds.monitor.system;

import com.lornevex.dds.infrastructure.TypeConsistencyKind;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicData;
import com.lornevex.dds.subscription.builtin.SubscriptionBuiltinTopicData;
import com.lornevex.dds.topic.BuiltinTopicKey_t;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typeobject.TypeObject;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TypeConsistencyChecker
{
    private static final Logger logger = LogManager.getLogger(TypeConsistencyChecker.class);

    private static TypeConsistencyChecker instance;
    /**
     * Created lazily under the class lock. Construction registers the entityRemoved listener with
     * SystemEntities.
     */
    public static TypeConsistencyChecker getInstance()
    {
        synchronized (TypeConsistencyChecker.class)
        {
            if(null!=instance)
            {
                return instance;
            }
            else
            {
                instance = new TypeConsistencyChecker();
                return instance;
            }
        }
    }

    /**
     * Read at the start of every pair check. Changing it affects only later checks and leaves
     * conflicts already recorded in place.
     */
    private boolean ignoringTypeConflicts;

    private final ParentChangeListener parentChangeListener = new ParentChangeListener();

    private TypeConsistencyChecker()
    {
        this.ignoringTypeConflicts = false;
        SystemEntities.getInstance().addPropertyChangeListener("entityRemoved", new EntityRemovedListener());
    }

    public boolean isIgnoringTypeConflicts()
    {
        return ignoringTypeConflicts;
    }

    public void setIgnoringTypeConflicts(boolean ignoringTypeConflicts)
    {
        this.ignoringTypeConflicts = ignoringTypeConflicts;
    }

    private class EntityRemovedListener implements PropertyChangeListener
    {
        @Override
        public void propertyChange(PropertyChangeEvent evt)
        {
            // Detaching on removal keeps the shared parentAdded listener from staying attached to
            // entities that are no longer in the system.
            if(evt.getOldValue() instanceof SystemEntityModel)
            {
                SystemEntityModel entityModel = (SystemEntityModel)evt.getOldValue();
                entityModel.removePropertyChangeListener("parentAdded", parentChangeListener);
            }
        }
    }

    private class ParentChangeListener implements PropertyChangeListener
    {
        @Override
        public void propertyChange(PropertyChangeEvent evt)
        {
            SystemEntityModel entityModel = (SystemEntityModel)evt.getSource();

            // Parents that are not topics are ignored, so the listener stays attached until a
            // DomainTopicModel parent appears. The event source is the writer or reader that
            // gained the parent.
            if (evt.getNewValue() instanceof DomainTopicModel)
            {
                DomainTopicModel domainTopicModel = (DomainTopicModel) evt.getNewValue();
                if (entityModel instanceof DataWriterModel)
                {
                    checkAgainstReaders((DataWriterModel) entityModel, domainTopicModel);
                }
                else if (entityModel instanceof DataReaderModel)
                {
                    checkAgainstWriters((DataReaderModel) entityModel, domainTopicModel);
                }
                else
                {
                    logger.error("unhandled data type : " + entityModel.getClass());
                }
            }
        }
    }

    /**
     * Without a topic parent, the check is deferred to ParentChangeListener instead of running
     * now.
     */
    public synchronized void checkAgainstReaders(DataWriterModel dataWriter)
    {
        DomainTopicModel domainTopicModel = getDomainTopicModelParent(dataWriter);
        if(null==domainTopicModel)
        {
            dataWriter.addPropertyChangeListener("parentAdded", parentChangeListener);
            return;
        }else
        {
            checkAgainstReaders(dataWriter, domainTopicModel);
        }
    }
    /**
     * Compares the writer with every reader child of the topic, then detaches the deferred-check
     * listener because the writer has now been checked.
     */
    private synchronized void checkAgainstReaders(DataWriterModel dataWriter, DomainTopicModel domainTopicModel)
    {
        List<SystemEntityModel> readers = getChildrenOfType(DataReaderModel.class, domainTopicModel);
        for (SystemEntityModel reader: readers)
        {
            checkTypeConsistency(dataWriter, (DataReaderModel)reader);
        }
        dataWriter.removePropertyChangeListener("parentAdded", parentChangeListener);
    }

    public synchronized void checkAgainstWriters(DataReaderModel dataReader)
    {
        DomainTopicModel domainTopicModel = getDomainTopicModelParent(dataReader);
        if(null==domainTopicModel)
        {
            dataReader.addPropertyChangeListener("parentAdded", parentChangeListener);
            return;
        }else
        {
            checkAgainstWriters(dataReader, domainTopicModel);
        }
    }

    private synchronized void checkAgainstWriters(DataReaderModel dataReader, DomainTopicModel domainTopicModel)
    {
        List<SystemEntityModel> writers = getChildrenOfType(DataWriterModel.class, domainTopicModel);
        for (SystemEntityModel writer: writers)
        {
            checkTypeConsistency((DataWriterModel)writer, dataReader);
        }
        dataReader.removePropertyChangeListener("parentAdded", parentChangeListener);
    }

    /**
     * Resolves each child key through SystemEntities and skips keys with no registered entity.
     * isAssignableFrom also keeps subclasses of the requested type.
     */
    private List<SystemEntityModel> getChildrenOfType(Class<? extends SystemEntityModel> type, SystemEntityModel parent)
    {
        List<SystemEntityModel> children = new ArrayList<SystemEntityModel>();
        for (BuiltinTopicKey_t childKey: parent.getChildren())
        {
            SystemEntityModel child = SystemEntities.getInstance().getEntity(childKey);
            if(null!=child)
            {
                if(type.isAssignableFrom(child.getClass()))
                {
                    children.add(child);
                }
            }
        }
        return children;
    }

    /**
     * topicName is built only for the debug log. If several parents are DomainTopicModels, the
     * last one iterated wins, and null is returned when there is none.
     */
    private DomainTopicModel getDomainTopicModelParent(SystemEntityModel entityModel)
    {
        DomainTopicModel domainTopicModel = null;
        String topicName = null;
        if(entityModel instanceof DataWriterModel)
        {
            topicName = ("writer : "+((DataWriterModel)entityModel).getTopicName());
        }
        else if(entityModel instanceof DataReaderModel)
        {
            topicName = ("reader : "+((DataReaderModel)entityModel).getTopicName());
        }

        for (BuiltinTopicKey_t parent: entityModel.getParents())
        {
            SystemEntityModel entity = SystemEntities.getInstance().getEntity(parent);
            if(null!=entity)
            {
                if(logger.isDebugEnabled())
                {
                    logger.debug(topicName+" : parent : "+entity.getClass());
                }

                if(entity instanceof DomainTopicModel)
                {
                    domainTopicModel = (DomainTopicModel)entity;
                }
            }
        }

        return domainTopicModel;
    }

    /**
     * Chooses among three rules. With both type objects and both type codes, a reader consistency
     * kind of DISALLOW_TYPE_COERCION requires equivalent codes, and any other kind requires the
     * reader code to be assignable from the writer code. With both type objects but a missing type
     * code, it only logs an error. Without both type objects, different type names conflict, and
     * equal names conflict only if both codes exist and are unequal.
     */
    private void checkTypeConsistency(DataWriterModel dataWriter, DataReaderModel dataReader)
    {
        if(ignoringTypeConflicts)
        {
            return;
        }

        String writerTypeName = dataWriter.getTypeName();
        String readerTypeName = dataReader.getTypeName();

        if(logger.isDebugEnabled())
        {
            logger.debug("checking writer topic : "+dataWriter.getTopicName());
        }

        // if we have the full types use more rigorous system
        TypeObject writerType = null;
        TypeCode writerTypeCode = null;
        MessageAndSampleInfo<PublicationBuiltinTopicData> writerBIT = dataWriter.getBuiltinTopicData();
        if(null!=writerBIT)
        {
            writerType = writerBIT.message.type;
            writerTypeCode = writerBIT.message.type_code;
        }

        TypeObject readerType = null;
        TypeCode readerTypeCode = null;
        MessageAndSampleInfo<SubscriptionBuiltinTopicData> readerBIT = dataReader.getBuiltinTopicData();
        if(null!=readerBIT)
        {
            readerType = readerBIT.message.type;
            readerTypeCode = readerBIT.message.type_code;
        }

        // readerBIT is non-null inside this branch because readerType is set only from it, which
        // makes the dereference below valid.
        if(null!=writerType && null!=readerType)
        {
            if(null!=writerTypeCode && null!=readerTypeCode)
            {
                if(readerBIT.message.type_consistency.kind.equals(TypeConsistencyKind.DISALLOW_TYPE_COERCION))
                {
                    if(!writerTypeCode.equivalent(readerTypeCode))
                    {
                        dataWriter.addTypeConflict(dataReader.getKey());
                        dataReader.addTypeConflict(dataWriter.getKey());
                    }
                }
                else
                {
                    if(!readerTypeCode.assignable(writerTypeCode))
                    {
                        dataWriter.addTypeConflict(dataReader.getKey());
                        dataReader.addTypeConflict(dataWriter.getKey());
                    }
                }
            }
            else
            {
                // can't be sure because at least one of the type codes is
                // not available
                logger.error("unable to determine type consistency since both "
                        + "type objects are available but at least one of the "
                        + "type codes is not, topic="+dataReader.getTopicName());
            }
        }
        else
        {
            // without both type objects, fall back to comparing the type names
            if(!writerTypeName.equals(readerTypeName))
            {
                // Example: a writer with type name "Foo" and a reader with "Bar", with no type
                // objects, conflict here. Two entities both named "Foo" without type codes record
                // no conflict.
                dataWriter.addTypeConflict(dataReader.getKey());
                dataReader.addTypeConflict(dataWriter.getKey());
            }
            else
            {
                // same type name: compare the type codes if both are available
                if(null!=writerTypeCode && null!=readerTypeCode)
                {
                    if(!writerTypeCode.equals(readerTypeCode))
                    {
                        dataWriter.addTypeConflict(dataReader.getKey());
                        dataReader.addTypeConflict(dataWriter.getKey());
                    }
                }
            }
        }
    }
}
