/*
 * Groups a type name with four nested serialized type objects and gives them value behaviour:
 * reset, equality, hashing, deep copy and indented printing. The field initializers create the
 * nested objects, and copy_from copies into them in place. equals, hashCode, copy_from and
 * toString all visit the five fields in declaration order and dereference them, so each field must
 * be non-null for those calls.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class RegisteredType implements  Copyable, Serializable{


    private static final long serialVersionUID = -1964557320;


    /**
     * Serialized type identifier.
     * 
     **/
    public TypeIdentifierSerialized identifier = (TypeIdentifierSerialized) TypeIdentifierSerialized.create();


    /**
     * Serialized type identifier, V1.
     * 
     **/
    public TypeIdentifierSerializedV1 identifier_v1 = (TypeIdentifierSerializedV1) TypeIdentifierSerializedV1.create();


    /**
     * Serialized type object, V1.
     * 
     **/
    public TypeObjectSerializedV1 type_object_v1 = (TypeObjectSerializedV1) TypeObjectSerializedV1.create();


    /**
     * Name of the registered type.
     * 
     **/
    public String registered_type_name = "";


    /**
     * Serialized type object, V2.
     * 
     **/
    public TypeObjectSerializedV2 type_object_v2 = (TypeObjectSerializedV2) TypeObjectSerializedV2.create();


    public RegisteredType(){

    }

    /**
     * other must be a non-null RegisteredType. Its fields are copied into the objects this
     * instance already built.
     */
    public RegisteredType(RegisteredType other) {

        this();
        copy_from(other);
    }

    /**
     * Create RegisteredType instance.
     * 
     * @return newly create RegisteredType instance.
     */
    public static Object create(){
        RegisteredType self;
        self = new  RegisteredType();
        // The constructor has already created each nested object, so clear only resets them and
        // the name.
        self.clear();
        return self;

    }

    /**
     * Re-init.
     *
     */
    public void clear(){
        if (identifier != null) {
            identifier.clear();
        }

        if (identifier_v1 != null) {
            identifier_v1.clear();
        }

        if (type_object_v1 != null) {
            type_object_v1.clear();
        }

        // Unlike the nested objects, the name is reset by assignment, so it becomes empty even if
        // it was null.
        registered_type_name = "";

        if (type_object_v2 != null) {
            type_object_v2.clear();
        }

    }


    /**
     * Check if type is same.
     * 
     * @param o - the specific type. 
     * @return equal or not.
     *
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        RegisteredType otherObj = (RegisteredType)o;





        if(!identifier.equals(otherObj.identifier)) {
            return false;
        }

        if(!identifier_v1.equals(otherObj.identifier_v1)) {
            return false;
        }

        if(!type_object_v1.equals(otherObj.type_object_v1)) {
            return false;
        }

        // The name is compared by content. A null name here throws NullPointerException.
        if(!registered_type_name.equals(otherObj.registered_type_name)) {
            return false;
        }

        if(!type_object_v2.equals(otherObj.type_object_v2)) {
            return false;
        }


        return true;
    }

    /**
     * @return Calculated hashcode for object.
     */
    @Override
    public int hashCode(){
        int __result = 1;


        // With the initial 1 folded five times, the result is 28629151 + 923521*h1 + 29791*h2 +
        // 961*h3 + 31*h4 + h5, wrapping on int overflow. Reordering these lines changes every
        // hash.
        __result = 31 * __result + identifier.hashCode(); 

        __result = 31 * __result + identifier_v1.hashCode(); 

        __result = 31 * __result + type_object_v1.hashCode(); 

        __result = 31 * __result + registered_type_name.hashCode(); 

        __result = 31 * __result + type_object_v2.hashCode(); 


        return __result ;

    }

    /**
     * Copy from object to another.
     */
    @Override
    public Object copy_from(Object src) {

        // A src of another type throws ClassCastException. A null src throws NullPointerException
        // on the first field read, before this object changes.
        RegisteredType typedSrc = (RegisteredType) src;
        RegisteredType typedDst = this;

        // Each nested object copies into itself, and the returned object is stored back into the
        // field.
        typedDst.identifier = ( TypeIdentifierSerialized)typedDst.identifier.copy_from(typedSrc.identifier);

        typedDst.identifier_v1 = ( TypeIdentifierSerializedV1)typedDst.identifier_v1.copy_from(typedSrc.identifier_v1);

        typedDst.type_object_v1 = ( TypeObjectSerializedV1)typedDst.type_object_v1.copy_from(typedSrc.type_object_v1);

        // Strings are immutable, so sharing the source's reference gives the same result as
        // copying the name.
        typedDst.registered_type_name = typedSrc.registered_type_name;

        typedDst.type_object_v2 = ( TypeObjectSerializedV2)typedDst.type_object_v2.copy_from(typedSrc.type_object_v2);




        return this;
    }

    /**
     * Generate a string with format.
     * 
     * @return - generated string.
     *
     */
    @Override
    public String toString(){
        // The empty description is non-null, so a header line is still printed at indent 0.
        return toString("", 0);
    }

    /**
     * Generate a string with format.
     * 
     * @param desc - object name
     * @param indent - current indent level, helpful when printing nested objects
     * @return The full text message
     *
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }


        strBuffer.append(identifier.toString("identifier ", indent+1));




        strBuffer.append(identifier_v1.toString("identifier_v1 ", indent+1));




        strBuffer.append(type_object_v1.toString("type_object_v1 ", indent+1));




        // String has no toString(desc, indent), so the indent and label for the name are written
        // here by hand, one level deeper, like the nested fields.
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("registered_type_name: ").append(registered_type_name).append("\n");



        strBuffer.append(type_object_v2.toString("type_object_v2 ", indent+1));


        return strBuffer.toString();



    }

}
