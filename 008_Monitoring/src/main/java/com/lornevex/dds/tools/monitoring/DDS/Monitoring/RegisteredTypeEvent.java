/*
 * Holds one monitoring event made of four nested serialized structures and a string name, any of
 * which may be null. Both create() and the copy constructor end in clear() or copy_from(), and
 * copy_from() deep-copies the nested parts by reusing the objects the destination already holds.
 * equals() and hashCode() walk the same five fields in the same order. toString(desc, indent)
 * renders the fields as an indented tree, handing each nested part to its own toString.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class RegisteredTypeEvent implements Copyable, Serializable
{

    /**
     * Java serialization compares this value on read, so changing it makes previously serialized
     * instances unreadable.
     */
    private static final long serialVersionUID =  -2104936162L;

    /**
     * Every field starts null. Null is a legal state that equals, hashCode, copy_from and toString
     * each handle on its own.
     */
    public TypeIdentifierSerialized identifier= null;
    public TypeIdentifierSerializedV1 identifier_v1= null;
    public TypeObjectSerializedV1 type_object_v1= null;
    public String registered_type_name= null;
    public TypeObjectSerializedV2 type_object_v2= null;

    public RegisteredTypeEvent() {}

    /**
     * Copies deeply from other. Passing null throws NullPointerException, because copy_from reads
     * other's fields directly.
     */
    public RegisteredTypeEvent(RegisteredTypeEvent other) {
        this();
        copy_from(other);
    }

    /**
     * Returns Object, so callers must cast. clear() leaves every field null, the same state the
     * field initializers give, so create() and the no-argument constructor yield equal objects.
     */
    public static Object create() {
        RegisteredTypeEvent self;
        self = new RegisteredTypeEvent();
        self.clear();
        return self;
    }

    /**
     * Drops the references to the nested objects instead of clearing them in place, so any other
     * holder of those objects sees no change.
     */
    public void clear() {

        identifier = null;
        identifier_v1 = null;
        type_object_v1 = null;
        registered_type_name = null;
        type_object_v2 = null;
    }

    /**
     * Two events are equal only when each field is either null in both or equal in both. For
     * example, an event with identifier null never equals one with identifier set, even if the
     * other four fields match. The getClass check means a subclass instance never equals a plain
     * RegisteredTypeEvent.
     */
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if(getClass() != o.getClass()) {
            return false;
        }

        RegisteredTypeEvent otherObj = (RegisteredTypeEvent)o;

        // For each field, the three checks first reject a null on only one side, so the field's
        // equals is called only when both sides are non-null.
        if(identifier == null && otherObj.identifier != null) {
            return false;
        }
        if(identifier != null && otherObj.identifier == null) {
            return false;
        }
        if (identifier != null && !identifier.equals(otherObj.identifier)) {
            return false;
        }
        if(identifier_v1 == null && otherObj.identifier_v1 != null) {
            return false;
        }
        if(identifier_v1 != null && otherObj.identifier_v1 == null) {
            return false;
        }
        if (identifier_v1 != null && !identifier_v1.equals(otherObj.identifier_v1)) {
            return false;
        }
        if(type_object_v1 == null && otherObj.type_object_v1 != null) {
            return false;
        }
        if(type_object_v1 != null && otherObj.type_object_v1 == null) {
            return false;
        }
        if (type_object_v1 != null && !type_object_v1.equals(otherObj.type_object_v1)) {
            return false;
        }
        if(registered_type_name == null && otherObj.registered_type_name != null) {
            return false;
        }
        if(registered_type_name != null && otherObj.registered_type_name == null) {
            return false;
        }
        if (registered_type_name != null && !registered_type_name.equals(otherObj.registered_type_name)) {
            return false;
        }
        if(type_object_v2 == null && otherObj.type_object_v2 != null) {
            return false;
        }
        if(type_object_v2 != null && otherObj.type_object_v2 == null) {
            return false;
        }
        if (type_object_v2 != null && !type_object_v2.equals(otherObj.type_object_v2)) {
            return false;
        }

        return true;
    }

    /**
     * Folds each non-null field in the same order as equals, using the 31-multiplier scheme. A
     * null field is skipped entirely instead of being added as zero. An event with every field
     * null hashes to 1. One whose only set field is a registered_type_name with hash 7 gives 31 *
     * 1 + 7 = 38.
     */
    public int hashCode() {
        int __result = 1;
        if (identifier != null) {
            __result = 31 * __result + identifier.hashCode();
        }
        if (identifier_v1 != null) {
            __result = 31 * __result + identifier_v1.hashCode();
        }
        if (type_object_v1 != null) {
            __result = 31 * __result + type_object_v1.hashCode();
        }
        if (registered_type_name != null) {
            __result = 31 * __result + registered_type_name.hashCode();
        }
        if (type_object_v2 != null) {
            __result = 31 * __result + type_object_v2.hashCode();
        }
        return __result;
    }

    /**
     * Throws ClassCastException if src is not a RegisteredTypeEvent and NullPointerException if
     * src is null. Afterwards each field's null pattern matches the source: a nested field is set
     * to null when the source's is null, and otherwise the destination's object is reused or made
     * with create().
     */
    public Object copy_from(Object src) {
        RegisteredTypeEvent typedSrc = (RegisteredTypeEvent) src;
        RegisteredTypeEvent typedDst = this;

        // Creating the object must happen before the copy below, since copy_from is called on the
        // destination's field and would fail on null.
        if(typedDst.identifier == null && typedSrc.identifier != null) {
            typedDst.identifier =
            (TypeIdentifierSerialized)TypeIdentifierSerialized.create();
        }
        if(typedSrc.identifier != null) {
            typedDst.identifier = (TypeIdentifierSerialized)typedDst.identifier.copy_from(typedSrc.identifier);
        } else {
            typedDst.identifier = null;
        }
        if(typedDst.identifier_v1 == null && typedSrc.identifier_v1 != null) {
            typedDst.identifier_v1 =
            (TypeIdentifierSerializedV1)TypeIdentifierSerializedV1.create();
        }
        if(typedSrc.identifier_v1 != null) {
            typedDst.identifier_v1 = (TypeIdentifierSerializedV1)typedDst.identifier_v1.copy_from(typedSrc.identifier_v1);
        } else {
            typedDst.identifier_v1 = null;
        }
        if(typedDst.type_object_v1 == null && typedSrc.type_object_v1 != null) {
            typedDst.type_object_v1 =
            (TypeObjectSerializedV1)TypeObjectSerializedV1.create();
        }
        if(typedSrc.type_object_v1 != null) {
            typedDst.type_object_v1 = (TypeObjectSerializedV1)typedDst.type_object_v1.copy_from(typedSrc.type_object_v1);
        } else {
            typedDst.type_object_v1 = null;
        }
        // String is immutable, so sharing the source's reference is enough here, unlike the nested
        // fields.
        typedDst.registered_type_name = typedSrc.registered_type_name;
        if(typedDst.type_object_v2 == null && typedSrc.type_object_v2 != null) {
            typedDst.type_object_v2 =
            (TypeObjectSerializedV2)TypeObjectSerializedV2.create();
        }
        if(typedSrc.type_object_v2 != null) {
            typedDst.type_object_v2 = (TypeObjectSerializedV2)typedDst.type_object_v2.copy_from(typedSrc.type_object_v2);
        } else {
            typedDst.type_object_v2 = null;
        }

        return this;
    }

    public String toString() {
        return toString("", 0);
    }

    /**
     * A null desc suppresses the header line. The empty desc passed by toString() still writes
     * one, giving ":" at indent 0. Each field goes one level deeper than the header, and each
     * nested part receives its field name with a trailing space as its desc.
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();        

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        if (identifier != null) {
            strBuffer.append(identifier.toString("identifier ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("identifier: null\n");
        }
        if (identifier_v1 != null) {
            strBuffer.append(identifier_v1.toString("identifier_v1 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("identifier_v1: null\n");
        }
        if (type_object_v1 != null) {
            strBuffer.append(type_object_v1.toString("type_object_v1 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("type_object_v1: null\n");
        }
        if (registered_type_name != null) {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("registered_type_name: ").append(registered_type_name).append("\n");
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("registered_type_name: null\n");
        }
        if (type_object_v2 != null) {
            strBuffer.append(type_object_v2.toString("type_object_v2 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1); 
            strBuffer.append("type_object_v2: null\n");
        }

        return strBuffer.toString();
    }

}
