/*
 * Wraps the checked TypeCode reflection calls in static helpers that first test the kind, then
 * turn BadKind and Bounds exceptions into a logged error and a fallback result such as 0, -1, "",
 * null or false. Higher-level helpers build on these: hasChildrenFields and
 * getAllPrimitiveFieldsCount recurse through aliases, base types, members and array or sequence
 * contents. printIdl has listDependentTypes collect a type together with every named type it
 * depends on, then prints each one's IDL into a single string. The other methods map kinds and
 * extensibility to text, build a type from an XML file through the TypeCodeFactory singleton, and
 * read serialized size bounds. The logger is the only shared state.
 */
package com.lornevex.dds.monitor.util;

import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.infrastructure.BadKind;
import com.lornevex.dds.infrastructure.Bounds;
import com.lornevex.dds.infrastructure.StringSeq;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

import java.io.File;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Utilities that are useful for accessing TypeCodes.
 * 
 */
public class TypeCodeUtils {
	
	/**
	 * Shared by all the helpers; lookup failures are logged here instead of thrown, so callers
	 * only see the fallback value.
	 */
	private static final Logger logger = LogManager.getLogger(TypeCodeUtils.class);

	/**
	 * Null gives false. Enums count only when treatEnumAsPrimitive is set;
	 * getAllPrimitiveFieldsCount passes true, so there each enum counts as one leaf field.
	 */
	public static boolean isPrimitiveOrStringOrWString(TypeCode typeCode, boolean treatEnumAsPrimitive) {
		if (typeCode == null) {
			return false;
		}
		
		TCKind kind = typeCode.kind();
		
		return kind.equals(TCKind.TK_BOOLEAN) ||
				kind.equals(TCKind.TK_CHAR) ||
				kind.equals(TCKind.TK_DOUBLE) ||
				kind.equals(TCKind.TK_FLOAT) ||
				kind.equals(TCKind.TK_LONG) ||
				kind.equals(TCKind.TK_LONGDOUBLE) ||
				kind.equals(TCKind.TK_LONGLONG) ||
				kind.equals(TCKind.TK_OCTET) ||
				kind.equals(TCKind.TK_INT8) ||
				kind.equals(TCKind.TK_UINT8) ||
				kind.equals(TCKind.TK_SHORT) ||
				kind.equals(TCKind.TK_STRING) ||
				kind.equals(TCKind.TK_ULONG) ||
				kind.equals(TCKind.TK_ULONGLONG) ||
				kind.equals(TCKind.TK_USHORT) ||
				kind.equals(TCKind.TK_WCHAR) ||
				kind.equals(TCKind.TK_WSTRING) ||
				(treatEnumAsPrimitive && kind.equals(TCKind.TK_ENUM));
	}
	
	/**
	 * Unlike isPrimitiveOrStringOrWString, string and wstring give false here, while enums always
	 * give true and boolean and the char kinds are included.
	 */
	public static boolean isPrimitiveNumber(TypeCode typeCode) {
		
		if (typeCode == null) {
			return false;
		}
		
		TCKind kind = typeCode.kind();
		
		return kind.equals(TCKind.TK_BOOLEAN) ||
				kind.equals(TCKind.TK_CHAR) ||
				kind.equals(TCKind.TK_DOUBLE) ||
				kind.equals(TCKind.TK_FLOAT) ||
				kind.equals(TCKind.TK_LONG) ||
				kind.equals(TCKind.TK_LONGDOUBLE) ||
				kind.equals(TCKind.TK_LONGLONG) ||
				kind.equals(TCKind.TK_OCTET) ||
				kind.equals(TCKind.TK_INT8) ||
				kind.equals(TCKind.TK_UINT8) ||
				kind.equals(TCKind.TK_SHORT) ||
				kind.equals(TCKind.TK_ULONG) ||
				kind.equals(TCKind.TK_ULONGLONG) ||
				kind.equals(TCKind.TK_ULONGLONG) ||
				kind.equals(TCKind.TK_USHORT) ||
				kind.equals(TCKind.TK_WCHAR) ||
				kind.equals(TCKind.TK_ENUM);
	}
	
	public static boolean isAlias(TypeCode typeCode) {

		if (typeCode == null) {
			return false;
		}
		
		TCKind kind = typeCode.kind();
		
		return (kind != null &&
				kind.equals(TCKind.TK_ALIAS));
	}
	
	public static boolean isArray(TypeCode typeCode) {
		
		if (typeCode == null) {
			return false;
		}
		
		TCKind kind = typeCode.kind();
		
		return kind.equals(TCKind.TK_ARRAY);
	}
	
	/**
	 * Gives 0 for null or any non-array kind. For an array it gives the number of dimensions, e.g.
	 * 2 for a [3][4] array; isArray has already checked the kind before array_dimension_count is
	 * called.
	 */
	public static int getArrayDimensions(TypeCode typeCode) {
		
		if (typeCode == null) {
			return 0;
		}
		
		int dimensions = 0;
		
		if (isArray(typeCode)) {
		
			try {
			
				dimensions = typeCode.array_dimension_count();
			
			} catch (BadKind badKind) {
				//never reached
			}
		
		}
		
		return dimensions;
	}
	
	/**
	 * Dimensions count from zero. Null or a non-array gives 0, and BadKind is logged and also
	 * gives 0. An out-of-range dimension is rethrown as an unchecked IndexOutOfBoundsException,
	 * unlike the other lookups here, which only log.
	 */
	public static int getArrayDimensionSize(TypeCode typeCode, int dimension) {
		
		if (typeCode == null) {
			return 0;
		}
		
		int dimensions = 0;
		
		if(isArray(typeCode)) {
			try {
				dimensions = typeCode.array_dimension(dimension);
			} catch (BadKind badKind) {
				logger.error("Bad Kind!", badKind);
			} catch (Bounds e) {
				throw new IndexOutOfBoundsException("dimension " + dimension + " doesn't exist!");
			}
		}
		
		return dimensions;
	}
	
	/**
	 * typeCode must not be null, because canContainMembers reads its kind directly. Aliases are
	 * not resolved, so an alias gives false even when it names a struct.
	 */
	public static boolean hasChildrenFields(TypeCode typeCode) {
		
		if (canContainMembers(typeCode)) {
			
			if (getMemberCount(typeCode) > 0) {
				
				return true;
				
			} else {
				
				// A struct or value with no members of its own still has children when some base
				// in its chain has them. getConcreteBaseType gives null for unions and enums, and
				// that ends the recursion.
				TypeCode baseType = getConcreteBaseType(typeCode);
				
				return baseType != null && hasChildrenFields(baseType);
			}
			
		} else if (isArray(typeCode) || isSequence(typeCode)) {
			// Arrays and sequences have children only when their length from the type code is
			// above zero.
			return getArrayOrSeqTotalLength(typeCode) > 0;
		}
		
		return false;
	}
	
	/**
	 * Counts leaf fields (primitive, string, wstring or enum) in a flattened view of the type.
	 * Base-type fields are counted first, then each member, e.g. struct { long a; short b[2][3]; }
	 * gives 1 + 6 × 1 = 7. A union sums every branch as if all were present. Any other kind left
	 * after alias resolution, such as TK_NULL, ends in IllegalArgumentException.
	 */
	public static int getAllPrimitiveFieldsCount(TypeCode typeCode) {
		// get rid of any aliases
		typeCode = getRootAliasedType(typeCode);

		if (isPrimitiveOrStringOrWString(typeCode, true)) {
			return 1;
		} else if (canContainMemberTypes(typeCode)) {
			TypeCode baseType = getConcreteBaseType(typeCode);
			int n = 0;
			if (baseType != null) {
				n = getAllPrimitiveFieldsCount(baseType);
			}
			for (int i = 0; i < getMemberCount(typeCode); i++) {
				n += getAllPrimitiveFieldsCount(getMemberType(typeCode, i));
			}
			
			return n;
		} else if (isArray(typeCode) || isSequence(typeCode)) {
			int l = getArrayOrSeqTotalLength(typeCode);
			// getContentType is called without recursion, so a sequence of sequences recurses back
			// into this method and multiplies the lengths level by level.
			return l * getAllPrimitiveFieldsCount(getContentType(typeCode, false));
		}
		
		throw new IllegalArgumentException("Unknown TypeCode:" + typeCode.kind());
	}
	
	/**
	 * A sequence gives its length from the type code. An array gives the product of all its
	 * dimensions, e.g. [2][3][4] gives 24, and a single zero dimension makes the product 0. Any
	 * other kind gives 0.
	 */
	public static int getArrayOrSeqTotalLength(TypeCode typeCode) {
		if (isSequence(typeCode)) {
			return getSequenceDimensions(typeCode);
		} else if (isArray(typeCode)) {
			int dimensions = getArrayDimensions(typeCode);
			// Starts at 1, the identity for the product.
			int l = 1;
			int[] dimensionSizes = new int[dimensions];
			for (int i = 0; i < dimensionSizes.length; i++) {
				dimensionSizes[i] = getArrayDimensionSize(typeCode, i);
				l *= dimensionSizes[i];
			}
			return l;
		}
		
		return 0;
	}
	
	public static boolean isSequence(TypeCode typeCode) {
		
		if (typeCode == null) {
			return false;
		}
		
		TCKind kind = typeCode.kind();
		
		return kind.equals(TCKind.TK_SEQUENCE);
		
	}
	
	/**
	 * Reads the type-level length, not the size of any sample. Null or a non-sequence kind gives 0
	 * because isSequence returns false for both.
	 */
	public static int getSequenceDimensions(TypeCode typeCode) {
		
		int dimensions = 0;
		
		if(isSequence(typeCode)) {
			try {
				dimensions = typeCode.length();
			} catch (BadKind e) {
				//never reached
			}
		}
		
		return dimensions;
	}
	
	/**
	 * Only structs and value types can have a concrete base type here. typeCode must not be null.
	 */
	public static boolean canHaveConcreteBaseType(TypeCode typeCode) {
		
		TCKind kind = typeCode.kind();
		return ((kind != null) && ((kind == TCKind.TK_VALUE) || (kind == TCKind.TK_STRUCT)));
	}
	
	/**
	 * Null comes back when the kind cannot have a base, or when the lookup fails and is logged.
	 * Callers such as hasChildrenFields test for null before they recurse.
	 */
	public static TypeCode getConcreteBaseType(TypeCode typeCode) {
		
		TypeCode concreteBaseType = null;
		
		if (canHaveConcreteBaseType(typeCode)) {
			try {
				concreteBaseType = typeCode.concrete_base_type();
			} catch (BadKind e) {
				logger.error("Trouble trying to get the concrete base type for type : " + typeCode, e);
			}
		}
		
		return concreteBaseType;
		
	}
	
	public static boolean canHaveDiscriminator(TypeCode typeCode) {
		
		if (typeCode == null) {
			return false;
		}
		
		TCKind kind = typeCode.kind();
		
		return ((kind != null) && (kind == TCKind.TK_UNION));
	}
	
	/**
	 * Only a union has a discriminator; any other kind, or a failed lookup, gives null.
	 */
	public static TypeCode getDiscriminatorType(TypeCode typeCode) {
		
		TypeCode discriminatorType = null;
		
		if (canHaveDiscriminator(typeCode)) {
			try {
				discriminatorType = typeCode.discriminator_type();
				
				// An alias discriminator goes through getContentType with recursion, so a chain
				// such as alias → alias → long yields long.
				if (discriminatorType != null && discriminatorType.kind().equals(TCKind.TK_ALIAS)) {
					discriminatorType = getContentType(discriminatorType, true);
				}
				
			} catch (BadKind e) {
				logger.error("Trouble trying to get the discriminator type for type : " + typeCode, e);
			}
		}
		
		return discriminatorType;
		
	}
	
	/**
	 * typeCode must not be null. A kind with no default index throws BadKind, which is logged, and
	 * the result is false.
	 */
	public static boolean isDefaultMemberIndex(TypeCode typeCode, int memberIndex) {
		
		boolean isDefaultMemberIndex = false;
		try {
			isDefaultMemberIndex = memberIndex == typeCode.default_index();
		} catch (BadKind e) {
			logger.error("got a bad kind when trying to determine the default index", e);
		}
		
		return isDefaultMemberIndex;
		
	}
	
	public static boolean canHaveMemberLabels(TypeCode typeCode) {
		
		if (typeCode == null) {
			return false;
		}
		
		TCKind kind = typeCode.kind();
		
		return ((kind != null) && (kind == TCKind.TK_UNION));
	}
	
	/**
	 * Gives how many case labels the union member at index has. A non-union kind or a failed
	 * lookup gives -1.
	 */
	public static int getMemberLabelCount(TypeCode typeCode, int index) {
		
		int memberLabelCount = -1;
		
		if (canHaveMemberLabels(typeCode)) {
			try {
				memberLabelCount = typeCode.member_label_count(index);
			} catch (BadKind e) {
				logger.error("Trouble while trying to get the memeber label count at index : " + index + " : for type : " + typeCode, e);
			} catch (Bounds e) {
				logger.error("Trouble while trying to get the memeber label count at index : " + index + " : for type : " + typeCode, e);
			}
		}
		
		return memberLabelCount;
		
	}
	
	/**
	 * Gives the value of one case label of one union member. A non-union kind or an out-of-range
	 * index is logged and gives -1.
	 */
	public static int getMemberLabel(TypeCode typeCode, int memberIndex, int labelIndex) {
		
		int memberLabel = -1;
		
		if (canHaveMemberLabels(typeCode)) {
			try {
				memberLabel = typeCode.member_label(memberIndex, labelIndex);
			} catch (BadKind e) {
				logger.error("Trouble while trying to get the memeber label at member index : " + memberIndex + " :  and label index : " + labelIndex + " : for type : " + typeCode, e);
			} catch (Bounds e) {
				logger.error("Trouble while trying to get the memeber label at member index : " + memberIndex + " :  and label index : " + labelIndex + " : for type : " + typeCode, e);
			}
		}
		
		return memberLabel;
		
	}
	
	public static boolean canHaveMemberOrdinals(TypeCode typeCode) {
		
		if (typeCode == null) {
			return false;
		}
		
		TCKind kind = typeCode.kind();
		
		return ((kind != null) && (kind == TCKind.TK_ENUM));
	}
	
	/**
	 * For enums only: gives the ordinal value assigned to the enumerator at index, or -1 for other
	 * kinds or a bad index.
	 */
	public static int getMemberOrdinal(TypeCode typeCode, int index) {
		
		int memberOrdinal = -1;
		
		if (canHaveMemberOrdinals(typeCode)) {
			try {
				memberOrdinal = typeCode.member_ordinal(index);
			} catch (BadKind e) {
				logger.error("Trouble while trying to get the memeber ordinal at index : " + index + " : for type : " + typeCode, e);
			} catch (Bounds e) {
				logger.error("Trouble while trying to get the memeber ordinal at index : " + index + " : for type : " + typeCode, e);
			}
		}
		
		return memberOrdinal;
		
	}
	
	/**
	 * typeCode must not be null; its kind is read without a check.
	 */
	public static boolean canGetName(TypeCode typeCode) {
		
		TCKind kind = typeCode.kind();
		
		return ((kind != null) && ((kind == TCKind.TK_STRUCT) || (kind == TCKind.TK_UNION) || (kind == TCKind.TK_ENUM) || (kind == TCKind.TK_VALUE) || (kind == TCKind.TK_ALIAS)));
	}
	
	/**
	 * Other kinds, such as sequences or primitives, log an error and give "", so an empty string
	 * means no name was available.
	 */
	public static String getName(TypeCode typeCode) {
		
		String name="";
		
		if (canGetName(typeCode)){
			try {
				name = typeCode.name();
			} catch (BadKind e) {
				logger.error("Trouble trying to get the name of type : " + typeCode, e);
			}
		} else {
			logger.error("Cannot get the name of type : " + typeCode);
		}
		
		return name;
		
	}
	
	public static boolean canHaveContentType(TypeCode typeCode) {

		if (typeCode == null) {
			return false;
		}
		
		TCKind kind = typeCode.kind();
		
		return kind != null && 
				(kind.equals(TCKind.TK_ARRAY) ||
				kind.equals(TCKind.TK_SEQUENCE) ||
				kind.equals(TCKind.TK_ALIAS));	
	}
	
	/**
	 * Without recurse the method steps once: an array or sequence gives its element type and an
	 * alias gives the type it names. With recurse it keeps stepping while the result is an array,
	 * sequence or alias, so sequence<sequence<long>> yields long. A BadKind stops the walk and
	 * keeps the last type reached, which is null if the first step fails. Any other starting kind
	 * gives null.
	 */
	public static TypeCode getContentType(TypeCode typeCode, boolean recurse) {
		
		TypeCode contentType = null;
		
		if (canHaveContentType(typeCode)) {
		
			do {
				
				try {
					contentType = typeCode.content_type();
					// Moving typeCode forward is what lets each pass of the loop go down one
					// level. It also makes the error message name the type being stepped from.
					typeCode = contentType;
				} catch (BadKind e) {
					logger.error("Trouble while trying to get the content type for type : " + typeCode, e);
					break;
				}
				
			} while((recurse) &&
							(contentType != null) &&
							(isArray(contentType) || 
							 isSequence(contentType) ||
							 (isAlias(contentType)) && (canHaveContentType(contentType))));
			
		}
		
		return contentType;
		
	}
	
	/**
	 * Enums are left out here although canContainMembers accepts them, so getMemberType never asks
	 * an enum for a member type.
	 */
	public static boolean canContainMemberTypes(TypeCode typeCode) {

		TCKind kind = typeCode.kind();
		
		return ((kind != null) && ((kind == TCKind.TK_STRUCT) || (kind == TCKind.TK_UNION) || (kind == TCKind.TK_VALUE)));
	}
	
	/**
	 * Gives the member type for a struct, union or value type. A kind that doesn't fit, or an
	 * out-of-range index, is logged and gives null.
	 */
	public static TypeCode getMemberType(TypeCode typeCode, int index) {
		
		TypeCode memberType = null;
		
		if (canContainMemberTypes(typeCode)) {
			try {
				memberType = typeCode.member_type(index);
			} catch (BadKind e) {
				logger.error("Trouble while trying to get the memeber type at index : " + index + " : for type : " + typeCode, e);
			} catch (Bounds e) {
				logger.error("Trouble while trying to get the memeber type at index : " + index + " : for type : " + typeCode, e);
			}
		}
		
		return memberType;
		
	}
	
	/**
	 * Enums are included so that getMemberCount and getMemberName also cover enumerators.
	 */
	public static boolean canContainMembers(TypeCode typeCode) {
		
		TCKind kind = typeCode.kind();
		
		return  ((kind != null) && ((kind == TCKind.TK_STRUCT) || (kind == TCKind.TK_UNION) || (kind == TCKind.TK_ENUM) || (kind == TCKind.TK_VALUE)));
	}
	
	/**
	 * A memberless kind or a failed lookup gives 0, so member loops such as the ones in isKeyed
	 * and getAllPrimitiveFieldsCount run zero times.
	 */
	public static int getMemberCount(TypeCode typeCode) {
		
		int childCount = 0;
		
		if (canContainMembers(typeCode)) {
			try {
				childCount = typeCode.member_count();
			} catch (BadKind e) {
				logger.error("Trouble while trying to get the memeber count for type : " + typeCode, e);
			}
		}
		
		return childCount;
	}
	
	/**
	 * A memberless kind or a bad index gives "", after the failure is logged.
	 */
	public static String getMemberName(TypeCode typeCode, int index) {
		
		String memberName = "";
		
		if (canContainMembers(typeCode)) {
			try {
				memberName = typeCode.member_name(index);
			} catch (BadKind e) {
				logger.error("Trouble while trying to get the memeber name at index : " + index + " : for type : " + typeCode, e);
			} catch (Bounds e) {
				logger.error("Trouble while trying to get the memeber name at index : " + index + " : for type : " + typeCode, e);
			}
		}
		
		return memberName;
		
	}
	
	public static boolean canContainKeyedMember(TypeCode typeCode) {

		TCKind kind = typeCode.kind();
		
		return ((kind != null) && ((kind == TCKind.TK_STRUCT) || (kind == TCKind.TK_VALUE)));
	}

	/**
	 * 
	 * @param typeCode
	 * @return true if the type or one of it's base types contains a key
	 */
	public static boolean isKeyed(TypeCode typeCode) {
		
		// Each base in the chain is tested by a recursive isKeyed call, which also covers that
		// base's own bases. A kind without a base throws BadKind, which is ignored so that the
		// member check below still runs.
		try {
			TypeCode baseType = typeCode.concrete_base_type();
			
			while (baseType != null) {
				
				if (isKeyed(baseType)) {
					return true;
				}
				
				baseType = baseType.concrete_base_type();
				
			}
		} catch (BadKind e) {
			
		}
		
		// Only this type's own members are checked here; a kind without members has a count of 0
		// and falls through to false.
		int memberCount = getMemberCount(typeCode);
		
		for (int i = 0; i < memberCount; i++) {
			
			if (isMemberKey(typeCode, i)) {
				return true;
			}
			
		}
		
		return false;
		
	}
	
	/**
	 * Only structs and value types can report key members; unions and all other kinds give false.
	 */
	public static boolean isMemberKey(TypeCode typeCode, int index) {
		
		boolean isKey = false;
		
		if (canContainKeyedMember(typeCode)) {
			try {
				isKey = typeCode.is_member_key(index);
			} catch (BadKind e) {
				logger.error("Trouble while trying to determine if the memeber at index : " + index + " : is a key for type : " + typeCode, e);
			} catch (Bounds e) {
				logger.error("Trouble while trying to determine if the memeber at index : " + index + " : is a key for type : " + typeCode, e);
			}
		}
		
		return isKey;
		
	}
	
	public static boolean canContainRequiredMember(TypeCode typeCode) {
		
		TCKind kind = typeCode.kind();

		return ((kind != null) && ((kind == TCKind.TK_STRUCT) || (kind == TCKind.TK_VALUE)));
	}
	
	/**
	 * Probes is_member_required and ignores its value. Any BadKind or Bounds from the probe makes
	 * the query count as not applicable.
	 */
	public static boolean isRequiredApplicable(TypeCode typeCode, int index) {
		
		boolean isRequiredApplicable = true;
		
		try {
			typeCode.is_member_required(index);
		} catch (BadKind e) {
			isRequiredApplicable = false;
		} catch (Bounds e) {
			isRequiredApplicable = false;
		}
		
		return isRequiredApplicable;
		
	}
	
	/**
	 * Defaults to true, so a member for which the probe throws is reported as required. The real
	 * flag is read only after the probe has succeeded.
	 */
	public static boolean isMemberRequired(TypeCode typeCode, int index) {
		
		boolean isRequired = true;
		
		if (isRequiredApplicable(typeCode, index)) {
			try {
				isRequired = typeCode.is_member_required(index);
			} catch (BadKind e) {
				logger.error("Trouble while trying to determine if the memeber at index : " + index + " : is required for type : " + typeCode, e);
			} catch (Bounds e) {
				logger.error("Trouble while trying to determine if the memeber at index : " + index + " : is required for type : " + typeCode, e);
			}
		}
		
		return isRequired;
		
	}
	
	public static boolean canContainBitfieldMember(TypeCode typeCode) {
		
		TCKind kind = typeCode.kind();

		return ((kind != null) && ((kind == TCKind.TK_STRUCT) || (kind == TCKind.TK_VALUE)));
	}
	
	public static boolean isMemberBitfield(TypeCode typeCode, int index) {
		
		boolean isBitfield = false;
		
		if (canContainBitfieldMember(typeCode)) {
			try {
				isBitfield = typeCode.is_member_bitfield(index);
			} catch (BadKind e) {
				logger.error("Trouble while trying to determine if the memeber at index : " + index + " : is a bitfield for type : " + typeCode, e);
			} catch (Bounds e) {
				logger.error("Trouble while trying to determine if the memeber at index : " + index + " : is a bitfield for type : " + typeCode, e);
			}
		}
		
		return isBitfield;
		
	}
	
	/**
	 * isMemberBitfield gates the lookup, so only a bitfield member is asked for its bits. Any
	 * other member, or a kind that can't hold bitfields, gives 0.
	 */
	public static int getBitfieldBits(TypeCode typeCode, int index) {
		
		int bitCount = 0;
		
		if (isMemberBitfield(typeCode, index)) {
			try {
				bitCount = typeCode.member_bitfield_bits(index);
			} catch (BadKind e) {
				logger.error("Trouble while trying to get the bit count for the memeber at index : " + index + " : for type : " + typeCode, e);
			} catch (Bounds e) {
				logger.error("Trouble while trying to get the bit count for the memeber at index : " + index + " : for type : " + typeCode, e);
			}
		}
		
		return bitCount;
		
	}
	
	public static boolean canContainPointerMember(TypeCode typeCode) {
		
		TCKind kind = typeCode.kind();

		return kind != null && (kind == TCKind.TK_STRUCT || kind == TCKind.TK_UNION || kind == TCKind.TK_VALUE);
	}
	
	/**
	 * Gives the pointer flag for a struct, union or value member, and false for other kinds or a
	 * failed lookup.
	 */
	public static boolean isMemberPointer(TypeCode typeCode, int index) {
		
		boolean isBitfield = false;
		
		if (canContainPointerMember(typeCode)) {
			try {
				isBitfield = typeCode.is_member_pointer(index);
			} catch (BadKind e) {
				logger.error("Trouble while trying to determine if the memeber at index : " + index + " : is a pointer for type : " + typeCode, e);
			} catch (Bounds e) {
				logger.error("Trouble while trying to determine if the memeber at index : " + index + " : is a pointer for type : " + typeCode, e);
			}
		}
		
		return isBitfield;
		
	}
	
	/**
	 * Compares ordinals to map each listed kind to a lower-case IDL-style name. A null type code,
	 * a null kind or a kind not listed gives "".
	 */
	public static String getKindString(TypeCode typeCode) {
		
		String kindString = "";
		
		if (typeCode != null) {
			
			TCKind kind = typeCode.kind();
			
			if (kind != null) {
				
				int ordinal = kind.ordinal();
				
				if (TCKind.TK_ALIAS.ordinal() == ordinal) {
					kindString = "alias";
				} else if (TCKind.TK_ARRAY.ordinal() == ordinal) {
					kindString = "array";
				} else if (TCKind.TK_BOOLEAN.ordinal() == ordinal) {
					kindString = "boolean";
				} else if (TCKind.TK_CHAR.ordinal() == ordinal) {
					kindString = "char";
				} else if (TCKind.TK_DOUBLE.ordinal() == ordinal) {
					kindString = "double";
				} else if (TCKind.TK_ENUM.ordinal() == ordinal) {
					kindString = "enum";
				} else if (TCKind.TK_FLOAT.ordinal() == ordinal) {
					kindString = "float";
				} else if (TCKind.TK_LONG.ordinal() == ordinal) {
					kindString = "long";
				} else if (TCKind.TK_LONGDOUBLE.ordinal() == ordinal) {
					kindString = "long double";
				} else if (TCKind.TK_LONGLONG.ordinal() == ordinal) {
					kindString = "long long";
				} else if (TCKind.TK_NULL.ordinal() == ordinal) {
					kindString = "null";
				} else if (TCKind.TK_OCTET.ordinal() == ordinal) {
					kindString = "octet";
				} else if (TCKind.TK_INT8.ordinal() == ordinal) {
					kindString = "int8";
				} else if (TCKind.TK_UINT8.ordinal() == ordinal) {
					kindString = "uint8";
				} else if (TCKind.TK_SEQUENCE.ordinal() == ordinal) {
					kindString = "sequence";
				} else if (TCKind.TK_SHORT.ordinal() == ordinal) {
					kindString = "short";
				} else if (TCKind.TK_STRING.ordinal() == ordinal) {
					kindString = "string";
				} else if (TCKind.TK_STRUCT.ordinal() == ordinal) {
					kindString = "struct";
				} else if (TCKind.TK_ULONG.ordinal() == ordinal) {
					kindString = "unsigned long";
				} else if (TCKind.TK_ULONGLONG.ordinal() == ordinal) {
					kindString = "unsigned long long";
				} else if (TCKind.TK_UNION.ordinal() == ordinal) {
					kindString = "union";
				} else if (TCKind.TK_USHORT.ordinal() == ordinal) {
					kindString = "unsigned short";
				} else if (TCKind.TK_VALUE.ordinal() == ordinal) {
					kindString = "value";
				} else if (TCKind.TK_WCHAR.ordinal() == ordinal) {
					kindString = "wchar";
				} else if (TCKind.TK_WSTRING.ordinal() == ordinal) {
					kindString = "wstring";
				} 
				
			}
			
		}
		
		return kindString;
		
	}

	/**
	 * Null gives "". Any extensibility other than the three listed gives "unknown"; a null kind
	 * from extensibility_kind would fail on ordinal().
	 */
	public static String getTypeExtensibility(TypeCode typeCode) {
		
		if (typeCode == null) {
			return "";
		}
		
		ExtensibilityKind kind = typeCode.extensibility_kind();
		
		if (ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY.ordinal() == kind.ordinal()) {
			return "extensible";
		} else if (ExtensibilityKind.FINAL_EXTENSIBILITY.ordinal() == kind.ordinal()) {
			return "final";
		} else if (ExtensibilityKind.MUTABLE_EXTENSIBILITY.ordinal() == kind.ordinal()) {
			return "mutable";
		}
		
		return "unknown";
	}
	
	/**
	 * Prints the IDL for a specified type code.
	 * @param typeCode
	 * @return A string of IDL code.
	 */
	public static String printIdl(TypeCode typeCode) {
		// A null type code gives a readable message instead of IDL.
		if (typeCode == null) {
			return "TypeCode is not available.";
		}
		StringWriter writer = new StringWriter();
		
		List<TypeCode> typeCodesToPrint = new ArrayList<TypeCode>();
		
		try {
			// Dependencies come before the types that use them, so each IDL block is printed after
			// the blocks it refers to.
			listDependentTypes(typeCode, typeCodesToPrint);
			
			for (TypeCode tc : typeCodesToPrint) {
				if (tc != null) {
					// Each type is printed at indent 0, with a newline after it.
					tc.print_IDL(0, writer);
					writer.write("\n");
				} else {
					logger.warn("got null typecode");
				}
			}
			
		} catch (Exception e) {
			logger.error("trouble while trying to get the dependent type codes", e);
			// The error text is appended after any IDL already written, so the result can hold
			// partial output.
			writer.write("ERROR: an error was encountered when trying to resolve the type information...please see the log file for more details.");
		}
		
		return writer.toString();
		
	}
	
	/**
	 * Appends, in post-order, every enum, union, struct, value and alias type reachable from tc.
	 * Each type appears at most once, as tested by List.contains and so by TypeCode.equals. Base,
	 * discriminator, member and content types come before the type that uses them, e.g. struct B :
	 * A { E e; } with an empty A gives [A, E, B]. Arrays and sequences are not added themselves.
	 */
	private static void listDependentTypes(TypeCode tc, List<TypeCode> dependentTypeCodes) throws Exception {
		
		if (tc == null) {
			return;
		}
		
		TCKind kind = tc.kind();
		
		// Primitive kinds, strings and TK_NULL add nothing and end the walk here.
		if (isPrimitive(kind)) {
			return;
		}
		
		try {
			TypeCode baseType = tc.concrete_base_type();
			
			// Lists the base type, after its own base and member types. Kinds without a base
			// type throw BadKind, which is swallowed on purpose so the
			// per-kind handling below still runs.
			listDependentTypes(baseType, dependentTypeCodes);
		} catch (BadKind e) {
			
		}
		
		// Enums have no nested types, so they are added and the method returns at once.
		if (kind.equals(TCKind.TK_ENUM)) {
			if (!dependentTypeCodes.contains(tc)){
				dependentTypeCodes.add(tc);
			}
			return;
		} if(kind.equals(TCKind.TK_UNION)) {
			
			// The discriminator is collected first, so an enum discriminator is printed before its
			// union.
			TypeCode discType = tc.discriminator_type();
			listDependentTypes(discType, dependentTypeCodes);

			int unionMemberCount = tc.member_count();
			for (int i = 0; i < unionMemberCount; i++) {
				listDependentTypes(tc.member_type(i), dependentTypeCodes);
			}

			//TODO the order needs to be based on dependencies
			if (!dependentTypeCodes.contains(tc)) {
				dependentTypeCodes.add(tc);
			}
			
		} else if (kind.equals(TCKind.TK_STRUCT) || kind.equals(TCKind.TK_VALUE)){
			
			int memberCount = tc.member_count();
			
			for (int i = 0; i < memberCount; i++) {
				TypeCode memberType = tc.member_type(i);
				
				listDependentTypes(memberType, dependentTypeCodes);
			}
			
			//TODO the order needs to be based on dependencies
			if (!dependentTypeCodes.contains(tc)) {
				dependentTypeCodes.add(tc);
			}
			
		} else if (kind.equals(TCKind.TK_ALIAS)) {
			TypeCode contentType = tc.content_type();
			listDependentTypes(contentType, dependentTypeCodes);
			//TODO the order needs to be based on dependencies
			if (!dependentTypeCodes.contains(tc)){
				dependentTypeCodes.add(tc);
			}
		} else if (kind.equals(TCKind.TK_ARRAY) || kind.equals(TCKind.TK_SEQUENCE)) {
			// Only the element type is collected; the array or sequence itself is not added to the
			// list.
			TypeCode contentType = tc.content_type();
			listDependentTypes(contentType, dependentTypeCodes);
		} 
		
	}
	
	/**
	 * Holds the same set as isPrimitiveOrStringOrWString without enums, plus TK_NULL, so a null
	 * kind also ends the dependency walk.
	 */
	private static boolean isPrimitive(TCKind kind) {
		return kind.equals(TCKind.TK_BOOLEAN) ||
				kind.equals(TCKind.TK_CHAR) ||
				kind.equals(TCKind.TK_DOUBLE) ||
				kind.equals(TCKind.TK_FLOAT) ||
				kind.equals(TCKind.TK_LONG) ||
				kind.equals(TCKind.TK_LONGDOUBLE) ||
				kind.equals(TCKind.TK_LONGLONG) ||
				kind.equals(TCKind.TK_NULL) ||
				kind.equals(TCKind.TK_OCTET) ||
				kind.equals(TCKind.TK_INT8) ||
				kind.equals(TCKind.TK_UINT8) ||
				kind.equals(TCKind.TK_SHORT) ||
				kind.equals(TCKind.TK_STRING) ||
				kind.equals(TCKind.TK_ULONG) ||
				kind.equals(TCKind.TK_ULONGLONG) ||
				kind.equals(TCKind.TK_USHORT) ||
				kind.equals(TCKind.TK_WCHAR) ||
				kind.equals(TCKind.TK_WSTRING);
	}

	/**
	 * Follows alias → content links until it reaches a non-alias, e.g. alias → alias → long gives
	 * long. Unlike getContentType it stops at arrays and sequences, so an alias of sequence<long>
	 * returns the sequence. A BadKind is logged and the alias itself is returned; null gives null.
	 */
	public static TypeCode getRootAliasedType(TypeCode typeCode) {
		if (typeCode == null) {
			return null;
		}
		
		if (typeCode.kind() == TCKind.TK_ALIAS) {
			try {
				return getRootAliasedType(typeCode.content_type());
			} catch (BadKind e) {
				logger.error("Failed to get content type.", e);
			}
		}
		return typeCode;
	}

	/**
	 * xmlFile must not be null. A null directory list becomes an empty StringSeq; otherwise each
	 * directory is copied in order, with capacity for one more. The path string, type name and
	 * both length limits are passed unchanged to the factory singleton.
	 */
	public static TypeCode createTypeCodeFromXmlFile(File xmlFile, String typeName, List<String> includeDirectories, int unboundedStringMaxLength, int unboundedSequenceMaxLength) {
		StringSeq includeDirs = null;
		if (includeDirectories != null) {
			includeDirs = new StringSeq(includeDirectories.size() + 1);
			for (String includeDir : includeDirectories) {
				includeDirs.add(includeDir);
			}
		} else {
			includeDirs = new StringSeq();
		}
		return TypeCodeFactory.get_instance().create_tc_from_xml_file(xmlFile.toString(), typeName, includeDirs, unboundedStringMaxLength, unboundedSequenceMaxLength);
	}

	public static long getMaxSerializedSize(TypeCode typeCode) {
		long size = -1;
		if (typeCode != null) {
			// Null gives -1. Otherwise Math.max turns any result below -1 into -1.
			size = Math.max(size, typeCode.get_serialized_size(0));
		}
		return size;
	}

	public static long getMaxTypeObjectSerializedSize(TypeCode typeCode) {
		long size = -1;
		if (typeCode != null) {
			// Same pattern as getMaxSerializedSize: null gives -1, and any result below -1 is
			// raised to -1.
			size =  Math.max(size, typeCode.get_type_object_serialized_size());
		}
		return size;
	}

	public static long getMaxSerializedSampleSize(TypeCode typeCode) {
		long size = -1;
		if (typeCode != null) {
			// Unlike the two methods above, the result is returned without clamping. It passes
			// true, the native CDR encapsulation id and 0; null gives -1.
			size =  typeCode.get_serialized_sample_max_size(true, CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_NATIVE, 0);
		}
		return size;
	}
	
	public static long getMinSerializedSampleSize(TypeCode typeCode) {
		long size = -1;
		if (typeCode != null) {
			// Uses the same arguments as getMaxSerializedSampleSize, so the minimum and maximum
			// can be compared directly; null gives -1.
			size =  typeCode.get_serialized_sample_min_size(true, CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_NATIVE, 0);
		}
		return size;
	}

}
