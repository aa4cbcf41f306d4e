/*
 * Displays a selected entity's type: name, type ID, serialized size limits and the IDL text.
 * currentEntityModelChanged clears everything, then routes a writer, reader or topic to helpers
 * that read two sources. These are the discovery (builtin topic) data, which may supply a
 * TypeCode, and monitoring descriptions, which report sizes measured remotely. The typeCode field
 * is shared between them. updateBuiltinTopicData sets it and updateDescription prefers sizes
 * computed from it over reported ones. Builtin data must therefore be applied before descriptions.
 */
package com.lornevex.dds.monitor.ui;

import com.lornevex.dds.monitor.system.DataReaderModel;
import com.lornevex.dds.monitor.system.DataWriterModel;
import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.system.TopicModel;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.monitor.util.TypeCodeUtils;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicData;
import com.lornevex.dds.subscription.builtin.SubscriptionBuiltinTopicData;
import com.lornevex.dds.topic.BuiltinTopicKey_t;
import com.lornevex.dds.typecode.TypeCode;

import java.awt.BorderLayout;
import java.util.SortedSet;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import rti.dds.monitoring.DataReaderDescription;
import rti.dds.monitoring.DataWriterDescription;
import rti.dds.monitoring.TopicDescription;

/**
 * This class is responsible for showing type-related information about entities
 * including IDL (of user data), key and data sizes.
 */
public class TypeViewer extends JPanel {
    private static final long serialVersionUID = 595793459040105158L;

    private static final Logger logger = LogManager.getLogger(TypeViewer.class);

    /**
     * Shown in the IDL area only when discovery data arrived without a type code; with no
     * discovery data at all the area stays empty.
     */
    public static final String TYPE_CODE_NOT_AVAILABLE_MESSAGE = "The IDL is not available since no type code information was found.";

    /**
     * Type code from the last applied discovery data, or null; it decides whether
     * updateDescription shows computed or reported sizes.
     */
    private TypeCode typeCode;

    private final FieldAsStringViewer typeName = new FieldAsStringViewer("Type Name:", "");
    private final FieldAsStringViewer typeID = new FieldAsStringViewer("Type ID:", "");
    private final FieldAsStringViewer minSampleSerializedSize = new FieldAsStringViewer("Minimum Serialized Size:", "");
    private final FieldAsStringViewer maxSampleSerializedSize = new FieldAsStringViewer("Maximum Serialized Size:", "");

    private final FieldAsStringViewer maxKeySerializedSize = new FieldAsStringViewer("Maximum Key Serialized Size:", "");
    private final FieldAsStringViewer typeCodeSerializedSize = new FieldAsStringViewer("TypeCode Serialized Size:", "");
    private final FieldAsStringViewer typeObjectSerializedSize = new FieldAsStringViewer("TypeObject Serialized Size:",
            "");

    private final JTextArea idlTextArea;

    public TypeViewer() {
        super(new BorderLayout());

        JPanel contentPanel = new JPanel(new BorderLayout());
        // Stacks the seven label/value rows vertically in this fixed display order above the IDL
        // area.
        Box labelBox = new Box(BoxLayout.Y_AXIS);
        labelBox.add(this.typeName);
        labelBox.add(this.typeID);
        labelBox.add(this.typeCodeSerializedSize);
        labelBox.add(this.typeObjectSerializedSize);

        labelBox.add(this.minSampleSerializedSize);
        labelBox.add(this.maxSampleSerializedSize);
        labelBox.add(this.maxKeySerializedSize);

        contentPanel.add(labelBox, BorderLayout.NORTH);

        this.idlTextArea = new JTextArea();
        // Wrapping is off and the whole content panel sits in a scroll pane, so long IDL lines
        // scroll horizontally instead of breaking.
        this.idlTextArea.setLineWrap(false);
        this.idlTextArea.setWrapStyleWord(false);
        this.idlTextArea.setEditable(false);
        this.idlTextArea.setBorder(UIHelper.createTitledBorder("IDL Representation"));

        contentPanel.add(this.idlTextArea, BorderLayout.CENTER);

        this.add(new JScrollPane(contentPanel), BorderLayout.CENTER);
    }

    /**
     * A writer or reader also pulls in its topic's description; a topic uses its own description
     * plus the type data of its first child.
     */
    public void currentEntityModelChanged(SystemEntityModel newEntityModel) {
        // Clearing first keeps values from the previous entity out of fields the new one does not
        // fill. The type name and type ID are cleared as well.
        clear();
        if (newEntityModel == null) {
            return;
        }
        if (newEntityModel instanceof DataWriterModel) {
            handleDataWriterModel((DataWriterModel) newEntityModel, true);
        } else if (newEntityModel instanceof DataReaderModel) {
            handleDataReaderModel((DataReaderModel) newEntityModel, true);
        } else if (newEntityModel instanceof TopicModel) {
            TopicModel topicModel = (TopicModel) newEntityModel;
            MessageAndSampleInfo<?> topicDescription = topicModel.getDescription();
            if (topicDescription != null) {
                // Runs while typeCode is still null, so the topic's reported type code size is
                // shown. If the child below supplies a type code, its updateDescription call
                // replaces that size with a computed one.
                updateDescription(topicDescription.message);
            }
            SortedSet<BuiltinTopicKey_t> topicChildren = topicModel.getChildren();
            if (!topicChildren.isEmpty()) {
                // just take first, assuming all children have similar type
                // information
                SystemEntityModel childModel = SystemEntities.getInstance().getEntity(topicChildren.first());
                if (childModel != null) {
                    if (childModel instanceof DataWriterModel) {
                        // Passing false stops the child from looking up the topic again, since the
                        // topic's description was applied above.
                        handleDataWriterModel((DataWriterModel) childModel, false);
                    } else if (childModel instanceof DataReaderModel) {
                        handleDataReaderModel((DataReaderModel) childModel, false);
                    }
                }
            } else {
                logger.warn("there are unexpectedly no children for this topic : "
                        + BuiltinTopicKeyUtils.builtinKeyToString(topicModel.getKey()));
            }
        }
    }

    /**
     * Also resets typeCode, so sizes computed for a previous entity cannot leak into the next one.
     */
    public void clear() {
        this.typeCode = null;
        this.typeName.clear();
        this.typeID.clear();
        this.minSampleSerializedSize.clear();
        this.maxSampleSerializedSize.clear();
        this.maxKeySerializedSize.clear();
        this.typeCodeSerializedSize.clear();
        this.typeObjectSerializedSize.clear();
        this.idlTextArea.setText("");
    }

    /**
     * Handles publication and subscription discovery data alike: the type code, IDL, type ID and
     * type name all come from it. Any other object is ignored.
     */
    private void updateBuiltinTopicData(Object builtinTopicData) {
        if (builtinTopicData instanceof PublicationBuiltinTopicData) {
            PublicationBuiltinTopicData pubData = (PublicationBuiltinTopicData) builtinTopicData;
            this.typeCode = pubData.type_code;
            updateTypeCodeDisplay();

            // The type ID is set only when the type field is present; otherwise the cleared value
            // stays.
            if (pubData.type != null) {
                this.typeID.updateValue(pubData.type.the_type);
            }

            // for discovery data, type name is in here rather than topic data
            this.typeName.updateValue(pubData.type_name);
        } else if (builtinTopicData instanceof SubscriptionBuiltinTopicData) {
            SubscriptionBuiltinTopicData subData = (SubscriptionBuiltinTopicData) builtinTopicData;
            this.typeCode = subData.type_code;
            updateTypeCodeDisplay();
            if (subData.type != null) {
                this.typeID.updateValue(subData.type.the_type);
            }
            // for discovery data, type name is in here rather than topic data
            this.typeName.updateValue(subData.type_name);
        }
    }

    /**
     * Applies discovery data, then the reader's own description, then optionally its topic's
     * description. That order lets sizes from the type code take precedence.
     */
    private void handleDataReaderModel(DataReaderModel dataReaderModel, boolean getTopic) {
        MessageAndSampleInfo<?> b = dataReaderModel.getBuiltinTopicData();
        if (b != null) {
            updateBuiltinTopicData(b.message);
        }
        MessageAndSampleInfo<DataReaderDescription> d = dataReaderModel.getDescription();
        // A missing description passes null, which still refreshes the type-code-based sizes but
        // matches none of the description types.
        updateDescription(d == null ? d : d.message);

        if (d != null && getTopic) {
            // Looks the topic up by the key named in the reader's description; a null result
            // simply skips the topic step.
            TopicModel topicModel = SystemEntities.getInstance().getEntity(d.message.topic_entity_key, TopicModel.class);
            if (topicModel != null) {
                MessageAndSampleInfo<?> topicDescription = topicModel.getDescription();
                if (topicDescription != null) {
                    updateDescription(topicDescription.message);
                }
            }
        }
    }

    /**
     * Same sequence as handleDataReaderModel, using the writer's discovery data and description.
     */
    private void handleDataWriterModel(DataWriterModel dataWriterModel, boolean getTopic) {
        MessageAndSampleInfo<?> b = dataWriterModel.getBuiltinTopicData();
        if (b != null) {
            updateBuiltinTopicData(b.message);
        }
        MessageAndSampleInfo<DataWriterDescription> d = dataWriterModel.getDescription();
        updateDescription(d == null ? d : d.message);

        if (d != null && getTopic) {
            TopicModel topicModel = SystemEntities.getInstance().getEntity(d.message.topic_entity_key, TopicModel.class);
            if (topicModel != null) {
                MessageAndSampleInfo<?> topicDescription = topicModel.getDescription();
                if (topicDescription != null) {
                    updateDescription(topicDescription.message);
                }
            }
        }
    }

    /**
     * Fills size fields from whichever description type is given. Sample size limits come from the
     * description only when no type code is known. The maximum key size always comes from the
     * description.
     */
    private void updateDescription(Object description) {
        if (this.typeCode != null) {
            // we actually have the type code from discovery, so trust
            // this over remote participant's byte counts
            long size = TypeCodeUtils.getMaxSerializedSize(this.typeCode);
            // A result of -1 from TypeCodeUtils is shown as an empty value instead of a number.
            this.typeCodeSerializedSize.updateValue(size == -1 ? "" : size);

            size = TypeCodeUtils.getMaxTypeObjectSerializedSize(this.typeCode);
            this.typeObjectSerializedSize.updateValue(size == -1 ? "" : size);

            size = TypeCodeUtils.getMinSerializedSampleSize(this.typeCode);
            this.minSampleSerializedSize.updateValue(size == -1 ? "" : size);

            size = TypeCodeUtils.getMaxSerializedSampleSize(this.typeCode);
            this.maxSampleSerializedSize.updateValue(size == -1 ? "" : size);
        }

        if (description instanceof TopicDescription) {
            TopicDescription topicDescription = (TopicDescription) description;
            // Type name from the topic description can overwrite one set earlier from discovery
            // data.
            this.typeName.updateValue(topicDescription.type_name);
            if (this.typeCode == null) {
                this.typeCodeSerializedSize.updateValue(topicDescription.tc_serialized_size);
            }
        } else if (description instanceof DataReaderDescription) {
            DataReaderDescription dataReaderDescription = (DataReaderDescription) description;
            if (this.typeCode == null) {
                this.minSampleSerializedSize.updateValue(dataReaderDescription.serialized_sample_min_size);
                this.maxSampleSerializedSize.updateValue(dataReaderDescription.serialized_sample_max_size);
            }
            this.maxKeySerializedSize.updateValue(dataReaderDescription.serialized_key_max_size);
        } else if (description instanceof DataWriterDescription) {
            DataWriterDescription dataWriterDescription = (DataWriterDescription) description;
            if (this.typeCode == null) {
                this.minSampleSerializedSize.updateValue(dataWriterDescription.serialized_sample_min_size);
                this.maxSampleSerializedSize.updateValue(dataWriterDescription.serialized_sample_max_size);
            }
            this.maxKeySerializedSize.updateValue(dataWriterDescription.serialized_key_max_size);
        }
    }

    /**
     * Renders the current type code as IDL. If printing throws, the failure is logged and the area
     * keeps its previous text.
     */
    private void updateTypeCodeDisplay() {
        if (this.typeCode != null) {
            try {
                this.idlTextArea.setText(TypeCodeUtils.printIdl(this.typeCode));
            } catch (Exception e) {
                logger.warn("trouble", e);
            }
        } else {
            this.idlTextArea.setText(TYPE_CODE_NOT_AVAILABLE_MESSAGE);
        }
    }
}
