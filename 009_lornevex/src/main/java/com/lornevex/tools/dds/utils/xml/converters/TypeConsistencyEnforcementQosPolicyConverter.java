/*
 * Converts a type consistency enforcement policy to XML as seven children: kind, then six boolean
 * flags in a fixed order. Marshalling writes all seven every time. Unmarshalling fills the policy
 * instance the caller placed in the context under its class rather than constructing one, and it
 * reads by position, so the child order written by marshal is the order the reader depends on.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.TypeConsistencyEnforcementQosPolicy;
import com.lornevex.dds.infrastructure.TypeConsistencyKind;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class TypeConsistencyEnforcementQosPolicyConverter implements Converter {

    public TypeConsistencyEnforcementQosPolicyConverter() {
        super();
    }

    @Override
    public boolean canConvert(Class clazz) {
        return clazz.equals(TypeConsistencyEnforcementQosPolicy.class);
    }

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {

        TypeConsistencyEnforcementQosPolicy typeConsistency =
                (TypeConsistencyEnforcementQosPolicy)source;

        writer.startNode(KIND_ELEMENT);
        // kind is written with toString, and unmarshal resolves that same text back through
        // TypeConsistencyKind.valueOf, so the two forms must stay in step.
        writer.setValue(typeConsistency.kind.toString());
        writer.endNode();

        writer.startNode(IGNORE_SEQ_BOUNDS_ELEMENT);
        // Boolean.toString writes exactly true or false.
        writer.setValue(Boolean.toString(typeConsistency.ignore_sequence_bounds));
        writer.endNode();

        writer.startNode(IGNORE_STRING_BOUNDS_ELEMENT);
        writer.setValue(Boolean.toString(typeConsistency.ignore_string_bounds));
        writer.endNode();

        writer.startNode(IGNORE_MEMBER_NAMES_ELEMENT);
        writer.setValue(Boolean.toString(typeConsistency.ignore_member_names));
        writer.endNode();

        writer.startNode(PREVENT_TYPE_WIDENING_ELEMENT);
        writer.setValue(Boolean.toString(typeConsistency.prevent_type_widening));
        writer.endNode();

        writer.startNode(FORCE_TYPE_VALIDATION_ELEMENT);
        writer.setValue(Boolean.toString(typeConsistency.force_type_validation));
        writer.endNode();

        writer.startNode(IGNORE_ENUM_LITERAL_NAMES);
        writer.setValue(Boolean.toString(typeConsistency.ignore_enum_literal_names));
        writer.endNode();
    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {

        // The context must already hold this policy; the read only overwrites its fields.
        TypeConsistencyEnforcementQosPolicy typeConsistency =
                (TypeConsistencyEnforcementQosPolicy)
                context.get(TypeConsistencyEnforcementQosPolicy.class);

        // kind is always read from the first child, without checking that child's name.
        reader.moveDown();
        typeConsistency.kind = (TypeConsistencyKind)TypeConsistencyKind.valueOf(
                TypeConsistencyKind.class, reader.getValue());
        reader.moveUp();

        // Names are not checked, so a document must hold either kind alone, which keeps the stored
        // flags, or kind followed by all six flags in the order marshal writes them.
        if (reader.hasMoreChildren()) {
            reader.moveDown();
            // Boolean.valueOf yields true only for the text true, ignoring case; any other text,
            // such as yes or 1, gives false rather than an error.
            typeConsistency.ignore_sequence_bounds = Boolean.valueOf(reader.getValue());
            reader.moveUp();

            reader.moveDown();
            typeConsistency.ignore_string_bounds = Boolean.valueOf(reader.getValue());
            reader.moveUp();

            reader.moveDown();
            typeConsistency.ignore_member_names = Boolean.valueOf(reader.getValue());
            reader.moveUp();

            reader.moveDown();
            typeConsistency.prevent_type_widening = Boolean.valueOf(reader.getValue());
            reader.moveUp();

            reader.moveDown();
            typeConsistency.force_type_validation = Boolean.valueOf(reader.getValue());
            reader.moveUp();

            reader.moveDown();
            // ignore_enum_literal_names is the sixth and last flag; a new flag needs its read
            // placed here in the same position as its write in marshal.
            typeConsistency.ignore_enum_literal_names = Boolean.valueOf(reader.getValue());
            reader.moveUp();
        }

        return typeConsistency;
    }

    public static final String TYPE_CONSISTENCY_ELEMENT =
            "type_consistency";
    public static final String KIND_ELEMENT =
            "kind";
    public static final String IGNORE_SEQ_BOUNDS_ELEMENT =
            "ignore_sequence_bounds";
    public static final String IGNORE_STRING_BOUNDS_ELEMENT =
            "ignore_string_bounds";
    public static final String IGNORE_MEMBER_NAMES_ELEMENT =
            "ignore_member_names";
    public static final String PREVENT_TYPE_WIDENING_ELEMENT =
            "prevent_type_widening";
    public static final String FORCE_TYPE_VALIDATION_ELEMENT =
            "force_type_validation";
    public static final String IGNORE_ENUM_LITERAL_NAMES =
            "ignore_enum_literal_names";

}
