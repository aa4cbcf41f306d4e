/*
 * Looks up a data type by class name through reflection, pairing its TypeSupportImpl singleton
 * with its TypeCode, and measures its sizes once at construction. The static package list lets
 * callers pass a simple name and have each registered package prefix tried in turn. Each instance
 * takes the minimum and maximum serialized sample sizes and the maximum TypeCode size over index
 * values 0 to 7, and prints them as one CSV row matching getHeader.
 */
package com.lornevex.tools.dds.utils;

import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.topic.TypeSupportImpl;
import com.lornevex.dds.typecode.TypeCode;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class TypeInformation {
    private static final Logger logger = Logger.getLogger(TypeInformation.class);

    private final String typeClassName;
    private final TypeSupportImpl typeSupport;
    private final TypeCode typeCode;
    private final long minSerializedSize;
    private final long maxSerializedSize;
    private final int maxTypeCodeSize;
    
    /**
     * The three sizes are computed eagerly here, so typeSupport and typeCode must be assigned
     * first, and the constructor calls into both objects.
     */
    public TypeInformation(String typeClassName, TypeSupportImpl typeSupport, TypeCode typeCode) {
        this.typeClassName = typeClassName;
        this.typeSupport = typeSupport;
        this.typeCode = typeCode;
        minSerializedSize = calculateMinSerializedSize();
        maxSerializedSize = calculateMaxSerializedSize();
        maxTypeCodeSize = calculateMaxTypeCodeSize();
    }

    /**
     * Packages tried, in order, when resolving a type from its simple class name,
     * since generateTypeInformationFromClassName requires the full class name.
     */
    private static final List<String> availablePackages = new ArrayList<String>();
    
    /**
     * A null name is only logged, so the try-all loop never sees null entries.
     */
    public static void addPackage(String packageName) {
        if (packageName != null) {
            availablePackages.add(packageName);
        } else {
            logger.error("Could not find package : " + packageName);
        }
    }
    
    /**
     * Packages are tried in registration order and the first one that resolves wins. Every
     * exception from a failed attempt is swallowed, so the result is null when no package matches
     * or none are registered.
     */
    public static TypeInformation generateTypeInformationFromClassNameTryAllPackages(String typeClassName) {
        TypeInformation typeInfo = null;
        for (String p : availablePackages) {
            try {
                typeInfo = generateTypeInformationFromClassName(p + "." + typeClassName);
            } catch (Exception e) {
            }
            if (typeInfo != null) {
                break;
            }
        }
        return typeInfo;
    }
    
    /**
     * Relies on a naming convention: for "a.b.Foo" it loads a.b.FooTypeSupport and calls its
     * static get_instance, then loads a.b.FooTypeCode and reads its static VALUE field. A missing
     * class, method or field raises the matching reflection exception, and an object of the wrong
     * type raises ClassCastException at the final casts.
     */
    public static TypeInformation generateTypeInformationFromClassName(String typeClassName) throws ClassNotFoundException, NoSuchMethodException, SecurityException,
            IllegalAccessException, IllegalArgumentException, InvocationTargetException, NoSuchFieldException {
        @SuppressWarnings("unchecked")
        Class<? extends TypeSupportImpl> typeSupportClass = (Class<? extends TypeSupportImpl>) Class.forName(typeClassName + "TypeSupport");
        Method getInstance = typeSupportClass.getMethod("get_instance");
        
        Object typeSupportInstance = getInstance.invoke(null);

        Class<?> typeCodeClass = Class.forName(typeClassName + "TypeCode");
        
        Field typeCodeInstanceField = typeCodeClass.getField("VALUE");
        Object typeCodeInstance = typeCodeInstanceField.get(null);
        
        return new TypeInformation(typeClassName, (TypeSupportImpl) typeSupportInstance, (TypeCode) typeCodeInstance);
    }
    
    /**
     * Starts at Integer.MIN_VALUE so that the first call's result always replaces it, then keeps
     * the largest of the eight sizes reported for index values 0 to 7.
     */
    private int calculateMaxTypeCodeSize() {
        int maxTypeCodeSize = Integer.MIN_VALUE;
        for (int i = 0; i < 8; ++i) {
            maxTypeCodeSize = Math.max(maxTypeCodeSize, typeCode.get_serialized_size(i));
        }
        
        return maxTypeCodeSize;
    }
    
    /**
     * Starts at -1 and keeps the largest maximum sample size over the same eight index values,
     * passing a null first argument, true and the native CDR encapsulation id.
     */
    private long calculateMaxSerializedSize() {
        long maxSerialized = -1;
        for (int i = 0; i < 8; ++i) {
            maxSerialized = Math.max(maxSerialized, typeSupport.get_serialized_sample_max_size(null, true, CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_NATIVE, i));
        }
        
        return maxSerialized;
    }
    
    /**
     * Starts at Integer.MAX_VALUE, so the result never exceeds it even though the field is a long,
     * and keeps the smallest minimum sample size over the same eight index values.
     */
    private long calculateMinSerializedSize() {
        long minSerialized = Integer.MAX_VALUE;
        for (int i = 0; i < 8; ++i) {
            minSerialized = Math.min(minSerialized, typeSupport.get_serialized_sample_min_size(null, true, CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_NATIVE, i));
        }
        
        return minSerialized;
    }

    public TypeSupportImpl getTypeSupport() {
        return typeSupport;
    }

    public TypeCode getTypeCode() {
        return typeCode;
    }

    public long getMinSerializedSize() {
        return minSerializedSize;
    }

    public long getMaxSerializedSize() {
        return maxSerializedSize;
    }
    
    public int getMaxTypeCodeSize() {
        return maxTypeCodeSize;
    }
    
    /**
     * The column order matches toString, so the header and the rows can be written together as
     * CSV.
     */
    public static String getHeader() {
        return "Type Name,Min Serialized Size,Max Serialized Size,TypeCode Size";
    }
    
    @Override
    public String toString() {
        return typeClassName 
                + "," + getMinSerializedSize()
                + "," + getMaxSerializedSize()
                + "," + getMaxTypeCodeSize();
    }
}
