package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * <p>
 * Kinds of DataReader instance removal, mirroring the IDL enumeration
 * <code>DDS::Monitoring::DataReaderInstanceRemovalKind</code>.
 * </p>
 * 
 * <p>
 * Instances:
 * <UL>
 * <li>NO_INSTANCE_REMOVAL (0)</li>
 * <li>EMPTY_INSTANCE_REMOVAL (1)</li>
 * <li>FULLY_PROCESSED_INSTANCE_REMOVAL (2)</li>
 * <li>ANY_INSTANCE_REMOVAL (3)</li>
 * </UL>
 * </p>
 * 
 */
public class DataReaderInstanceRemovalKind extends com.lornevex.dds.util.Enum {

    /**
     * This field is used as part of Java serialization. Is is used to validate
     * that the sender and the recevier of the serialized object use the same
     * version of the generated class.
     */
    private static final long serialVersionUID = -419448665L;

    /**
     * This option disables the removal of any type of DataReader instance.
     */
    public final static DataReaderInstanceRemovalKind NO_INSTANCE_REMOVAL =
        new DataReaderInstanceRemovalKind("NO_INSTANCE_REMOVAL",0);
    /**
     * This option disables the removal of any type of DataReader instance.
     */
    public static final int _NO_INSTANCE_REMOVAL = 0;
    /**
     * This option removes DataReader instances which contain no data.
     */
    public final static DataReaderInstanceRemovalKind EMPTY_INSTANCE_REMOVAL =
        new DataReaderInstanceRemovalKind("EMPTY_INSTANCE_REMOVAL",1);
    /**
     * This option removes DataReader instances which contain no data.
     */
    public static final int _EMPTY_INSTANCE_REMOVAL = 1;
    /**
     * This option removes DataReader instances that have been fully processed.
     */
    public final static DataReaderInstanceRemovalKind FULLY_PROCESSED_INSTANCE_REMOVAL =
        new DataReaderInstanceRemovalKind("FULLY_PROCESSED_INSTANCE_REMOVAL",2);
    /**
     * This option removes DataReader instances that have been fully processed.
     */
    public static final int _FULLY_PROCESSED_INSTANCE_REMOVAL = 2;
    /**
     * This option removes any kind of DataReader instance.
     */
    public final static DataReaderInstanceRemovalKind ANY_INSTANCE_REMOVAL =
        new DataReaderInstanceRemovalKind("ANY_INSTANCE_REMOVAL",3);
    /**
     * This option removes any kind of DataReader instance.
     */
    public static final int _ANY_INSTANCE_REMOVAL = 3;

    /**
     * This method takes an integer and converts into an Enumeration field of
     * this class.
     * 
     * @param __enumValue This is the int value to be converted.
     * @return This returns the enumerated value that corresponds to the integer
     *         passed in, or null if there is none
     */
    public static DataReaderInstanceRemovalKind valueOf(int __enumValue)
    {
        // The case labels must match the ordinals passed to the constructors of the constants
        // above. Any other int returns null instead of throwing, so callers must check the result.
        switch (__enumValue) {
        case 0:
            return NO_INSTANCE_REMOVAL;
        case 1:
            return EMPTY_INSTANCE_REMOVAL;
        case 2:
            return FULLY_PROCESSED_INSTANCE_REMOVAL;
        case 3:
            return ANY_INSTANCE_REMOVAL;
        default:
            return null;
        }
    }

    /**
     * This method takes an integer and converts into an Enumeration field of
     * this class.
     * 
     * @param value This is the int value to be converted.
     * @return This returns the enumerated value that corresponds to the integer
     *         passed in, or null if there is none
     */
    public static DataReaderInstanceRemovalKind from_int(int value)
    {
        // This is an alias for valueOf with the same null result for unknown values.
        return valueOf(value);
    }

    /**
     * This method is used to return the set of possible int values this enum
     * can represent
     * @return This method returns an array of ints that correspond to the values
     * that this enum can represent
     */
    public static int[] getOrdinals()
    {
        // The array length 4 must equal the number of constants. The type code class reads exactly
        // these entries, in this order, when it builds the enum members.
        int i = 0;
        int [] mInts = new int [4];

        mInts[i] = NO_INSTANCE_REMOVAL.ordinal();
        i++;
        mInts[i] = EMPTY_INSTANCE_REMOVAL.ordinal();
        i++;
        mInts[i] = FULLY_PROCESSED_INSTANCE_REMOVAL.ordinal();
        i++;
        mInts[i] = ANY_INSTANCE_REMOVAL.ordinal();
        i++;
        return mInts;
    }

    /**
    * This method is used to return the int value the enumerated constant
    * represents
    * @return This returns the int value of the enumerated constant
    */
    public int value()
    {
        // The wire value is the ordinal given to the constructor, so value() and the _XXX int
        // constants must agree.
        return super.ordinal();
    }

    /**
     * This method is used to return an instance of this class.  The default
     * value is returned in the instance.
     * @return An instance of the object
     */
    public static DataReaderInstanceRemovalKind create()
    {
        // Returns the constant with value 0, NO_INSTANCE_REMOVAL. This is also the enum's default,
        // given as ZERO_ENUM in the type code.
        return valueOf(0);
    }

    /**
     * This method returns the contents of this object as an indented string.
     * @param desc This is a descriptor that is printed along with the value.
     * @param indent This is an indentation number.
     */
    public java.lang.String toString(java.lang.String desc, int indent)
    {
        StringBuffer strBuffer = new StringBuffer();

        CdrHelper.printIndent(strBuffer, indent);

        if (desc != null) {
            strBuffer.append(desc).append(": ");
        }

        // This appends this.toString(), which comes from the base Enum class.
        strBuffer.append(this);
        strBuffer.append("\n");

        return strBuffer.toString();

    }

    /**
     * Maps a deserialized copy back to the matching shared constant, so identity comparisons with
     * == keep working after Java deserialization. An ordinal that matches no constant resolves to
     * null.
     */
    private java.lang.Object readResolve()
        throws ObjectStreamException
    {
        return valueOf(this.ordinal());
    }

    /**
     * The constructor is private, so the four constants are the only instances that can exist.
     */
    private DataReaderInstanceRemovalKind(String name,int ordinal)
    {
        super(name,(int)ordinal);
    }

}
