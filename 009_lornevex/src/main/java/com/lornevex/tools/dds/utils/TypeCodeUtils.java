package com.lornevex.tools.dds.utils;

import com.lornevex.dds.infrastructure.BadKind;
import com.lornevex.dds.infrastructure.Bounds;
import com.lornevex.dds.infrastructure.StringSeq;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;
import com.lornevex.tools.console.utils.XmlUtils;
import com.lornevex.tools.console.utils.string.IStringMatcher;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Miscellaneous utility methods for work with TypeCode instances.
 */
public class TypeCodeUtils {
	private static final Logger logger = LogManager.getLogger(TypeCodeUtils.class);

	/**
	 * This operation returns {@code true} if the supplied TypeCode is a primitive
	 * of type string, wstring, or one of the various primitive kinds.
	 * 
	 * @param typeCode
	 *            The TypeCode for field.
	 * @param includeEnumAsPrimitive
	 *            Whether or not enum types should be considered primitives.
	 * @return True if the type is primitive, string or wstring.
	 */
	public static boolean isPrimitiveOrStringOrWString(TypeCode typeCode, boolean includeEnumAsPrimitive) {
		if (typeCode == null) {
			return false;
		}

		TCKind kind = typeCode.kind();
		if (kind.equals(TCKind.TK_BOOLEAN) || kind.equals(TCKind.TK_CHAR) || kind.equals(TCKind.TK_DOUBLE)
				|| kind.equals(TCKind.TK_FLOAT) || kind.equals(TCKind.TK_LONG) || kind.equals(TCKind.TK_LONGDOUBLE)
				|| kind.equals(TCKind.TK_LONGLONG) || kind.equals(TCKind.TK_OCTET) || kind.equals(TCKind.TK_INT8)
				|| kind.equals(TCKind.TK_UINT8) || kind.equals(TCKind.TK_SHORT) || kind.equals(TCKind.TK_STRING)
				|| kind.equals(TCKind.TK_ULONG) || kind.equals(TCKind.TK_ULONGLONG) || kind.equals(TCKind.TK_USHORT)
				|| kind.equals(TCKind.TK_WCHAR) || kind.equals(TCKind.TK_WSTRING)
				|| (includeEnumAsPrimitive && kind.equals(TCKind.TK_ENUM))) {
			return true;

		}
		return false;
	}

	/**
	 * This operation returns {@code true} if the supplied TypeCode is one of the
	 * non-string primitive kinds or an enum.
	 * 
	 * @param typeCode
	 *            The TypeCode for field.
	 * @return True if the type is a non-string primitive or an enum.
	 */
	public static boolean isPrimitiveNumber(TypeCode typeCode) {
		if (typeCode == null) {
			return false;
		}

		TCKind kind = typeCode.kind();
		if (kind.equals(TCKind.TK_BOOLEAN) || kind.equals(TCKind.TK_CHAR) || kind.equals(TCKind.TK_DOUBLE)
				|| kind.equals(TCKind.TK_FLOAT) || kind.equals(TCKind.TK_LONG) || kind.equals(TCKind.TK_LONGDOUBLE)
				|| kind.equals(TCKind.TK_LONGLONG) || kind.equals(TCKind.TK_OCTET) || kind.equals(TCKind.TK_INT8)
				|| kind.equals(TCKind.TK_UINT8) || kind.equals(TCKind.TK_SHORT) || kind.equals(TCKind.TK_ULONG)
				|| kind.equals(TCKind.TK_ULONGLONG) || kind.equals(TCKind.TK_ULONGLONG) || kind.equals(TCKind.TK_USHORT)
				|| kind.equals(TCKind.TK_WCHAR) || kind.equals(TCKind.TK_ENUM)) {
			return true;

		}
		return false;
	}

	/**
	 * Returns {@code true} if the supplied TypeCode is of kind TK_ALIAS.
	 * 
	 * @param typeCode
	 *            The TypeCode to check.
	 * @return {@code true} if the supplied TypeCode is of kind TK_ALIAS. Otherwise
	 *         {@code false}.
	 */
	public static boolean isAlias(TypeCode typeCode) {
		if (typeCode == null) {
			return false;
		}

		TCKind kind = typeCode.kind();
		if (kind != null && kind.equals(TCKind.TK_ALIAS)) {
			return true;
		}
		return false;
	}

	/**
	 * Returns {@code true} if the supplied TypeCode is an array.
	 * 
	 * @param typeCode
	 *            The TypeCode to check.
	 * @return {@code true} if the supplied TypeCode is an array.
	 */
	public static boolean isArray(TypeCode typeCode) {
		if (typeCode == null) {
			return false;
		}

		TCKind kind = typeCode.kind();
		// This assumes kind() is non-null, unlike isAlias, which checks for it.
		return kind.equals(TCKind.TK_ARRAY);
	}

	/**
	 * Returns the number of dimensions for the supplied array.
	 * 
	 * @param typeCode
	 *            The TypeCode to check.
	 * @return The number of dimensions for the supplied array or {@code 0} if it is
	 *         NOT an array.
	 */
	public static int getArrayDimensions(TypeCode typeCode) {
		if (typeCode == null) {
			return 0;
		}

		int dimensions = 0;

		// The guard makes sure array_dimension_count is only called on arrays. That is why BadKind
		// can be ignored here.
		if (isArray(typeCode)) {
			try {
				dimensions = typeCode.array_dimension_count();
			} catch (BadKind e) {
				// can ignore as this is a valid array
			}
		}
		return dimensions;
	}

	/**
	 * Returns the size of a dimension for the supplied array.
	 * 
	 * @param typeCode
	 *            The TypeCode to check.
	 * @param dimension
	 *            The dimension to get the size of.
	 * @return The size of the given dimension in the supplied array or {@code 0} if
	 *         it is NOT an array.
	 * @throws IndexOutOfBoundsException
	 *             if the dimension is NOT valid for the supplied array.
	 */
	public static int getArrayDimensionSize(TypeCode typeCode, int dimension) {
		if (typeCode == null) {
			return 0;
		}

		int dimensions = 0;

		// A Bounds error for a bad dimension index is raised as IndexOutOfBoundsException, while a
		// non-array simply gives 0.
		if (isArray(typeCode)) {
			try {
				dimensions = typeCode.array_dimension(dimension);
			} catch (BadKind e) {
				logger.error("Bad Kind!", e);
			} catch (Bounds e) {
				throw new IndexOutOfBoundsException("dimension " + dimension + " doesn't exist!");
			}
		}
		return dimensions;
	}

	/**
	 * Returns {@code true} if the supplied TypeCode contains any child fields.
	 * 
	 * @param typeCode
	 *            The TypeCode to check.
	 * @return {@code true} if the supplied TypeCode contains any child fields.
	 *         Otherwise {@code false}.
	 */
	public static boolean hasChildrenFields(TypeCode typeCode) {
		if (typeCode == null) {
			return false;
		}

		// A struct or value type with no members of its own still has children if its base type
		// has any. The recursion follows the base chain until it reaches null.
		if (canContainMembers(typeCode)) {
			if (getMemberCount(typeCode) > 0) {
				return true;
			} else {
				// see if there are any fields in the base type.
				TypeCode baseType = getConcreteBaseType(typeCode);
				return TypeCodeUtils.hasChildrenFields(baseType);
			}
		} else if (isArray(typeCode) || isSequence(typeCode)) {
			// An array or sequence has children only when its total length is positive, so an
			// unbounded-to-zero bound or a zero-size dimension counts as empty.
			if (getArrayOrSeqTotalLength(typeCode) > 0) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Used to get the total number of primitive fields for the given TypeCode. This
	 * operation is recursive.
	 * 
	 * @param typeCode
	 *            The TypeCode to query.
	 * @return The total number of primitive fields for the given TypeCode.
	 */

	public static long getAllPrimitiveFieldsCount(TypeCode typeCode) {
		if (typeCode == null) {
			return 0;
		}
		// Aliases are resolved first so that an alias of a primitive counts as one field, and an
		// alias of a struct is expanded.
		typeCode = getRootAliasedType(typeCode);

		// Enums count as a primitive field here because true is passed.
		if (isPrimitiveOrStringOrWString(typeCode, true)) {
			return 1;
		}

		// Fields of the base type are counted before this type's own members. Unions count every
		// branch here, not just the one that is active.
		if (canContainMemberTypes(typeCode)) {
			TypeCode baseType = getConcreteBaseType(typeCode);
			long count = 0;
			if (baseType != null) {
				count = getAllPrimitiveFieldsCount(baseType);
			}
			for (int i = 0; i < getMemberCount(typeCode); i++) {
				TypeCode memberType = getMemberType(typeCode, i);
				count += getAllPrimitiveFieldsCount(memberType);
			}

			return count;
		} else if (isArray(typeCode) || isSequence(typeCode)) {
			// For arrays, the length is the product of all dimensions. For sequences, it is the
			// bound, so the result is a maximum rather than the count in a given sample. For
			// example, long[3][4] gives 12 × 1 = 12. The content type is not unwrapped through
			// aliases here; the recursive call resolves them.
			int length = getArrayOrSeqTotalLength(typeCode);
			return length * getAllPrimitiveFieldsCount(getContentType(typeCode, false));
		} else {
			// Any kind not handled above, such as TK_NULL, is rejected instead of being counted as
			// 0.
			throw new IllegalArgumentException("Unknown TypeCode:" + typeCode.kind());
		}
	}

	/**
	 * Iterate through the type hierarchy in order descendents and return
	 * {@code true} for the first one whose name matches the supplied name pattern.
	 * 
	 * @param typeCode
	 *            The TypeCode to current examine.
	 * @param namePattern
	 *            The name pattern to test for.
	 * @param matcher
	 *            The string matcher to use.
	 * @return {@code true} for the first descendant whose name matches the supplied
	 *         name pattern. Otherwise {@code false} if there are no member of that
	 *         name.
	 */
	public static boolean filterDescendantsByName(TypeCode typeCode, String namePattern, IStringMatcher matcher) {
		if (typeCode == null) {
			return false;
		}
		if (!canContainMemberTypes(typeCode)) {
			return false;
		}

		// The base types are searched before this type's members, and each member's type is
		// searched depth-first. The first name that matches stops the walk. Member types that are
		// arrays, sequences or aliases are not descended into, because canContainMemberTypes
		// rejects those kinds.
		TypeCode baseType = getConcreteBaseType(typeCode);
		if (baseType != null) {
			if (filterDescendantsByName(baseType, namePattern, matcher)) {
				return true;
			}
		}

		for (int i = 0; i < getMemberCount(typeCode); i++) {
			if (matcher.match(getMemberName(typeCode, i), namePattern)) {
				return true;
			}
			if (filterDescendantsByName(getMemberType(typeCode, i), namePattern, matcher)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The length of an array or sequence.
	 * 
	 * @param typeCode
	 *            The TypeCode to query.
	 * @return The length of an array or sequence.
	 */
	public static int getArrayOrSeqTotalLength(TypeCode typeCode) {
		if (typeCode == null) {
			return 0;
		}

		if (isSequence(typeCode)) {
			return TypeCodeUtils.getSequenceDimensions(typeCode);
		} else if (isArray(typeCode)) {
			int dimensions = TypeCodeUtils.getArrayDimensions(typeCode);
			int[] dimensionSizes = new int[dimensions];
			int length = 1;
			// The dimension sizes multiply, so [2][3][5] gives 30. An array whose dimension count
			// reads as 0 yields 1, because length starts at 1.
			for (int i = 0; i < dimensions; i++) {
				dimensionSizes[i] = TypeCodeUtils.getArrayDimensionSize(typeCode, i);
				length *= dimensionSizes[i];
			}
			return length;
		} else {
			return 0;
		}
	}

	/**
	 * Returns {@code true} if the supplied TypeCode is a sequence.
	 * 
	 * @param typeCode
	 *            The TypeCode to check.
	 * @return {@code true} if the supplied TypeCode is a sequence.
	 */
	public static boolean isSequence(TypeCode typeCode) {
		if (typeCode == null) {
			return false;
		}

		TCKind kind = typeCode.kind();
		return kind.equals(TCKind.TK_SEQUENCE);
	}

	/**
	 * Returns the length of the supplied sequence.
	 * 
	 * @param typeCode
	 *            The TypeCode to check.
	 * @return The length of the supplied sequence or {@code 0} if it is NOT a
	 *         sequence.
	 */
	public static int getSequenceDimensions(TypeCode typeCode) {
		if (typeCode == null) {
			return 0;
		}

		int dimensions = 0;

		// For sequences, length() is the declared bound, not the length of any sample.
		if (isSequence(typeCode)) {
			try {
				dimensions = typeCode.length();
			} catch (BadKind e) {
				// can ignore as this is a valid sequence
			}
		}
		return dimensions;
	}

	/**
	 * Returns {@code true} if the supplied TypeCode can have a concrete base type.
	 * 
	 * @param typeCode
	 *            The TypeCode to check.
	 * @return {@code true} if the supplied TypeCode can have a concrete base type.
	 */
	public static boolean canHaveConcreteBaseType(TypeCode typeCode) {
		if (typeCode == null) {
			return false;
		}

		TCKind kind = typeCode.kind();
		// Only structs and value types are asked for a concrete base type. Every other kind gives
		// null without calling the library.
		if (kind != null && (kind == TCKind.TK_VALUE || kind == TCKind.TK_STRUCT)) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the concrete base type.
	 * 
	 * @param typeCode
	 *            TypeCode to check.
	 * @return the concrete base type or {@code null} otherwise.
	 */
	public static TypeCode getConcreteBaseType(TypeCode typeCode) {
		if (typeCode == null) {
			return null;
		}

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

	/**
	 * Returns {@code true} if the supplied TypeCode can have a discriminator.
	 * 
	 * @param typeCode
	 *            TypeCode to check.
	 * @return {@code true} if the supplied TypeCode can have a discriminator.
	 */
	public static boolean canHaveDiscriminator(TypeCode typeCode) {
		if (typeCode == null) {
			return false;
		}

		TCKind kind = typeCode.kind();
		if (kind != null && kind == TCKind.TK_UNION) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the discriminator type or {@code null} if one cannot be found.
	 * 
	 * @param typeCode
	 *            TypeCode to check.
	 * @return the discriminator type or {@code null} if one cannot be found.
	 */
	public static TypeCode getDiscriminatorType(TypeCode typeCode) {
		if (typeCode == null) {
			return null;
		}

		TypeCode discriminatorType = null;

		if (canHaveDiscriminator(typeCode)) {
			try {
				discriminatorType = typeCode.discriminator_type();
				// Only one alias level is checked here, but getContentType with recurse unwraps
				// the whole chain. The caller therefore gets the underlying discriminator type.
				if (discriminatorType != null && discriminatorType.kind().equals(TCKind.TK_ALIAS)) {
					discriminatorType = TypeCodeUtils.getContentType(discriminatorType, true);
				}
			} catch (BadKind e) {
				logger.error("Trouble trying to get the discriminator type for type : " + typeCode, e);
			}
		}
		return discriminatorType;

	}

	/**
	 * Returns {@code true} if the supplied member index is the default index for
	 * the TypeCode and {@code false} otherwise.
	 * 
	 * @param typeCode
	 *            TypeCode to check.
	 * @param memberIndex
	 *            member index to check.
	 * @return {@code true} if the supplied member index is the default index for
	 *         the TypeCode and {@code false} otherwise.
	 */
	public static boolean isDefaultMemberIndex(TypeCode typeCode, int memberIndex) {
		if (typeCode == null) {
			return false;
		}

		boolean isDefaultMemberIndex = false;
		try {
			// default_index is asked for whatever the kind is. A BadKind is logged and the answer
			// is false.
			isDefaultMemberIndex = memberIndex == typeCode.default_index();
		} catch (BadKind e) {
			logger.error("got a bad kind when trying to determine the default index", e);
		}

		return isDefaultMemberIndex;
	}

	/**
	 * Returns {@code true} if the supplied TypeCode can have member labels.
	 * 
	 * @param typeCode
	 *            TypeCode to check.
	 * @return {@code true} if the supplied TypeCode can have member labels.
	 *         Otherwise {@code false}.
	 */
	public static boolean canHaveMemberLabels(TypeCode typeCode) {
		if (typeCode == null) {
			return false;
		}

		TCKind kind = typeCode.kind();
		if (kind != null && kind == TCKind.TK_UNION) {
			return true;
		}
		return false;
	}

	/**
	 * Used to get the number of labels that are applicable for the member.
	 * 
	 * @param typeCode
	 *            TypeCode to query.
	 * @param index
	 *            The member index.
	 * @return The number of labels that are applicable for the member.
	 */
	public static int getMemberLabelCount(TypeCode typeCode, int index) {
		if (typeCode == null) {
			return 0;
		}

		// The result is -1 when the type cannot have labels, or when the query throws. A null type
		// gives 0 instead.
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
	 * Used to get the index to the member that is labeled with the given label.
	 * 
	 * @param typeCode
	 *            TypeCode to query.
	 * @param labelIndex
	 *            The label to query.
	 * @return The index of the member labeled with the given label, or {@code -1}
	 *         if it cannot be found.
	 */
	public static int findMemberByLabel(TypeCode typeCode, int labelIndex) {
		if (typeCode == null) {
			return -1;
		}

		int memberIndex = -1;

		// This is not gated on the kind, so non-union types reach the library and fail with
		// BadKind. In that case the full IDL of the type is logged to help diagnose it, and -1 is
		// returned.
		try {
			memberIndex = typeCode.find_member_by_label(labelIndex);
		} catch (BadKind e) {
			logger.error("Trouble while trying to find the memeber index  at label index : " + labelIndex + " : for type : " + typeCode, e);

			// StringWriter is closed by try-with-resources. Its close can declare IOException,
			// which is why that catch exists.
			try (StringWriter writer = new StringWriter()) {
				typeCode.print_complete_IDL(writer);
				logger.error("Problematic TypeCode: " + writer.toString());
			} catch (IOException e2) {
				logger.warn("failed to convert TypeCode to IDL", e);
			}
		}
		return memberIndex;
	}

	/**
	 * Used to get the value of the given label for the given member index.
	 * 
	 * @param typeCode
	 *            TypeCode to query.
	 * @param memberIndex
	 *            The member index.
	 * @param labelIndex
	 *            The member label to query.
	 * @return The value of the given label for the given member index.
	 */
	public static int getMemberLabel(TypeCode typeCode, int memberIndex, int labelIndex) {
		if (typeCode == null) {
			return -1;
		}

		// The result is -1 when the type is not a union, or when the member or label index is out
		// of range.
		int memberLabel = -1;
		if (canHaveMemberLabels(typeCode)) {
			try {
				memberLabel = typeCode.member_label(memberIndex, labelIndex);
			} catch (BadKind e) {
				logger.error("Trouble while trying to get the memeber label at member index : " + memberIndex + " :  and label index : " + labelIndex
						+ " : for type : " + typeCode, e);
			} catch (Bounds e) {
				logger.error("Trouble while trying to get the memeber label at member index : " + memberIndex + " :  and label index : " + labelIndex
						+ " : for type : " + typeCode, e);
			}

		}
		return memberLabel;

	}

	/**
	 * Returns {@code true} if the supplied TypeCode can have member ordinals.
	 * 
	 * @param typeCode
	 *            TypeCode to check.
	 * @return {@code true} if the supplied TypeCode can have member ordinals.
	 *         Otherwise {@code false}.
	 */
	public static boolean canHaveMemberOrdinals(TypeCode typeCode) {
		if (typeCode == null) {
			return false;
		}

		TCKind kind = typeCode.kind();
		if (kind != null && kind == TCKind.TK_ENUM) {
			return true;
		}
		return false;
	}

	/**
	 * Used to get the ordinal for the specified member. The ordinal is the ordinal
	 * position of the enumerator in the members of an enumerated type.
	 * 
	 * @param typeCode
	 *            TypeCode to query.
	 * @param index
	 *            The member index to query.
	 * @return The ordinal for the specified member.
	 */
	public static int getMemberOrdinal(TypeCode typeCode, int index) {
		if (typeCode == null) {
			return -1;
		}

		// The result is -1 for non-enum types or a bad index.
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
	 * Returns {@code true} if the supplied TypeCode can have a name.
	 * 
	 * @param typeCode
	 *            TypeCode to check.
	 * @return {@code true} if the supplied TypeCode can have a name.
	 */
	public static boolean canGetName(TypeCode typeCode) {
		if (typeCode == null) {
			return false;
		}

		TCKind kind = typeCode.kind();
		if (kind != null && (kind == TCKind.TK_STRUCT || kind == TCKind.TK_UNION || kind == TCKind.TK_ENUM || kind == TCKind.TK_VALUE
				|| kind == TCKind.TK_ALIAS)) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the name of a TypeCode.
	 * 
	 * @param typeCode
	 *            TypeCode to check.
	 * @return the name of a TypeCode.
	 */
	public static String getName(TypeCode typeCode) {
		if (typeCode == null) {
			return "";
		}
		// The result is an empty string when the kind has no name. An error is logged in that case
		// as well, so callers should check canGetName first if they want quiet probing.
		String name = "";
		if (canGetName(typeCode)) {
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

	/**
	 * Returns {@code true} if the supplied TypeCode can have a content type.
	 * 
	 * @param typeCode
	 *            TypeCode to check.
	 * @return {@code true} if the supplied TypeCode can have a content type.
	 *         Otherwise {@code false}.
	 */
	public static boolean canHaveContentType(TypeCode typeCode) {
		if (typeCode == null) {
			return false;
		}

		TCKind kind = typeCode.kind();
		if (kind != null && (kind.equals(TCKind.TK_ARRAY) || kind.equals(TCKind.TK_SEQUENCE) || kind.equals(TCKind.TK_ALIAS))) {
			return true;
		}
		return false;
	}

	/**
	 * Used to get the type for the contents of the given TypeCode. This would either
	 * be the type for elements of an array or sequence; the original type for a
	 * type defined by typedef; or the recursive contents for each.
	 * 
	 * @param typeCode
	 *            TypeCode to query.
	 * @param recurse
	 *            Indicates if all recursive levels should be returned.
	 * @return The type for the contents of the given TypeCode.
	 */
	public static TypeCode getContentType(TypeCode typeCode, boolean recurse) {
		if (typeCode == null) {
			return null;
		}

		TypeCode contentType = null;

		if (canHaveContentType(typeCode)) {
			do {
				try {
					contentType = typeCode.content_type();
					typeCode = contentType;
				} catch (BadKind e) {
					logger.error("Trouble while trying to get the content type for type : " + typeCode, e);
					break;
				}
			} while (recurse && contentType != null
					&& (isArray(contentType) || isSequence(contentType) || (isAlias(contentType) && canHaveContentType(contentType))));
		}

		return contentType;
	}

	/**
	 * Returns {@code true} if the supplied TypeCode can contain member types.
	 * 
	 * @param typeCode
	 *            TypeCode to check.
	 * @return {@code true} if the supplied TypeCode can contain member types.
	 *         Otherwise {@code false}.
	 */
	public static boolean canContainMemberTypes(TypeCode typeCode) {
		if (typeCode == null) {
			return false;
		}

		TCKind kind = typeCode.kind();
		if (kind != null && (kind == TCKind.TK_STRUCT || kind == TCKind.TK_UNION || kind == TCKind.TK_VALUE)) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the type for the field (i.e the member).
	 * 
	 * @param typeCode
	 *            TypeCode to check.
	 * @param index
	 *            The field index to use.
	 * @return The {@code TypeCode} of the member, or {@code null} if it cannot be
	 *         determined.
	 */
	public static TypeCode getMemberType(TypeCode typeCode, int index) {
		if (typeCode == null) {
			return null;
		}

		TypeCode memberType = null;
		if (canContainMemberTypes(typeCode)) {
			// Only struct, union and value kinds are queried. Enums have members but no member
			// types, so they give null.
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
	 * Returns {@code true} if the supplied TypeCode can have members such as
	 * struct, union, or enum.
	 * 
	 * @param typeCode
	 *            TypeCode to check.
	 * @return {@code true} if the supplied TypeCode can have members such as
	 *         struct, union, or enum.
	 */
	public static boolean canContainMembers(TypeCode typeCode) {
		if (typeCode == null) {
			return false;
		}

		TCKind kind = typeCode.kind();
		if (kind != null && (kind == TCKind.TK_STRUCT || kind == TCKind.TK_UNION || kind == TCKind.TK_ENUM || kind == TCKind.TK_VALUE)) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the member count of a TypeCode.
	 * 
	 * @param typeCode
	 *            TypeCode to check.
	 * @return the member count of a TypeCode.
	 */
	public static int getMemberCount(TypeCode typeCode) {
		if (typeCode == null) {
			return 0;
		}

		int childCount = 0;
		// Enums count here, so for an enum this is the number of enumerators.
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
	 * Returns the name of a member field or enum value.
	 * 
	 * @param typeCode
	 *            TypeCode to check.
	 * @param index
	 *            The index of the member to check.
	 * @return the name of a member field or enum value.
	 */
	public static String getMemberName(TypeCode typeCode, int index) {
		if (typeCode == null) {
			return "";
		}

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

	/**
	 * Returns {@code true} if the supplied TypeCode can have keyed members (such as
	 * struct or valuetype).
	 * 
	 * @param typeCode
	 *            TypeCode to check.
	 * @return {@code true} if the supplied TypeCode can have keyed members (such as
	 *         struct or valuetype).
	 */
	public static boolean canContainKeyedMember(TypeCode typeCode) {
		if (typeCode == null) {
			return false;
		}

		TCKind kind = typeCode.kind();
		if (kind != null && (kind == TCKind.TK_STRUCT || kind == TCKind.TK_VALUE)) {
			return true;
		}
		return false;
	}

	/**
	 * Returns {@code true} if this type itself, or any of its base types have any
	 * key fields.
	 * 
	 * @param typeCode
	 *            TypeCode to check.
	 * @return {@code true} if this type itself, or any of its base types have any
	 *         key fields.
	 */
	public static boolean areAnyMembersKeyed(TypeCode typeCode) {
		if (typeCode == null) {
			return false;
		}

		// Unions return false at once. Every other kind first checks its concrete base type chain,
		// then its own members. is_member_key is called directly here, so for enums the resulting
		// BadKind is only logged and the loop goes on.
		if (typeCode.kind().equals(TCKind.TK_UNION)) {
			return false;
		}

		// struct
		TypeCode baseType = TypeCodeUtils.getConcreteBaseType(typeCode);
		if (baseType != null) {
			if (areAnyMembersKeyed(baseType)) {
				return true;
			}
		}

		int memberCount = TypeCodeUtils.getMemberCount(typeCode);
		for (int i = 0; i < memberCount; i++) {
			try {
				if (typeCode.is_member_key(i)) {
					return true;
				}
			} catch (BadKind | Bounds e) {
				logger.error("Failed to determine if a member is a key for type : " + typeCode, e);
			}
		}

		return false;

	}

	/**
	 * Returns {@code true} if the this type is keyed or one of the member fields is
	 * a key.
	 * 
	 * @param typeCode
	 *            TypeCode to check.
	 * @return {@code true} if the this type is keyed or one of the member fields is
	 *         a key.
	 */
	public static boolean isKeyed(TypeCode typeCode) {
		if (typeCode == null) {
			return false;
		}
		try {
			// This walks the whole base-type chain. Each base is also checked recursively, so a
			// key declared on any ancestor marks this type as keyed. BadKind from a kind without a
			// base type is swallowed, and checking falls through to this type's own members.
			TypeCode baseType = typeCode.concrete_base_type();
			while (baseType != null) {
				// Could be the case that all base classes are keyed and
				// this levl is not keyed, so recurse.
				if (isKeyed(baseType)) {
					return true;
				}
				baseType = baseType.concrete_base_type();
			}
		} catch (BadKind e) {
			// NO-OP
		}
		// The member count is 0 for kinds that cannot contain members. Each member goes through
		// isMemberKey, which answers false for unions and enums, so those only count as keyed
		// through a base type.
		int memberCount = TypeCodeUtils.getMemberCount(typeCode);
		for (int i = 0; i < memberCount; i++) {
			if (isMemberKey(typeCode, i)) {
				return true;
			}
		}
		return false;

	}

	/**
	 * Used to determine whether the member is part of the primary key for the given
	 * TypeCode.
	 * 
	 * @param typeCode
	 *            TypeCode to check.
	 * @param index
	 *            The member index.
	 * @return Whether the member is part of the primary key for the given TypeCode.
	 */
	public static boolean isMemberKey(TypeCode typeCode, int index) {
		if (typeCode == null) {
			return false;
		}

		boolean isKey = false;
		// Only struct and value kinds can have keys. A union or bad index gives false.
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

	/**
	 * Returns {@code true} if the supplied TypeCode can contain required fields.
	 * 
	 * @param typeCode
	 *            TypeCode to check.
	 * @return {@code true} if the supplied TypeCode can contain required fields.
	 */
	public static boolean canContainRequiredMember(TypeCode typeCode) {
		if (typeCode == null) {
			return false;
		}

		TCKind kind = typeCode.kind();
		if (kind != null && (kind == TCKind.TK_STRUCT || kind == TCKind.TK_VALUE)) {
			return true;
		}
		return false;
	}

	/**
	 * Used to determine whether the member is required or not.
	 * 
	 * @param typeCode
	 *            The TypeCode to query.
	 * @param index
	 *            The member index to query.
	 * @return Whether the member is required; {@code true} if the query is not
	 *         applicable.
	 */
	public static boolean isMemberRequired(TypeCode typeCode, int index) {
		if (typeCode == null) {
			return false;
		}
		// The default is true so that kinds or indexes where "required" does not apply are
		// reported as required. isRequiredApplicable probes first, so the exception handlers below
		// only fire if the two calls disagree.
		boolean isRequired = true;
		// Applicability is probed per index, so a bad index gives true instead of an error.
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

	/**
	 * Returns whether the isMemberRequired(int) operation is applicable for the
	 * given TypeCode.
	 * 
	 * @param typeCode
	 *            The TypeCode to query.
	 * @param index
	 *            The member index to query.
	 * @return Whether the isMemberRequired(int) operation is applicable for the
	 *         given TypeCode.
	 */
	public static boolean isRequiredApplicable(TypeCode typeCode, int index) {
		if (typeCode == null) {
			return false;
		}

		boolean isRequiredApplicable = true;
		try {
			// The call is made only to see whether it throws. Its result is discarded, and either
			// exception marks the query as not applicable.
			typeCode.is_member_required(index);
		} catch (BadKind e) {
			isRequiredApplicable = false;
		} catch (Bounds e) {
			isRequiredApplicable = false;
		}

		return isRequiredApplicable;

	}

	/**
	 * Returns {@code true} if the supplied TypeCode can contain bitfield members.
	 * 
	 * @param typeCode
	 *            TypeCode to check.
	 * @return {@code true} if the supplied TypeCode can contain bitfield members.
	 */
	public static boolean canContainBitfieldMember(TypeCode typeCode) {
		if (typeCode == null) {
			return false;
		}

		TCKind kind = typeCode.kind();
		if (kind != null && (kind == TCKind.TK_STRUCT || kind == TCKind.TK_VALUE)) {
			return true;
		}
		return false;
	}

	/**
	 * Used to determine whether the member is a bitfield or not for the given
	 * TypeCode.
	 * 
	 * @param typeCode
	 *            TypeCode to check.
	 * @param index
	 *            The member index to use.
	 * @return Whether the member is a bitfield or not for the given TypeCode.
	 */
	public static boolean isMemberBitfield(TypeCode typeCode, int index) {
		if (typeCode == null) {
			return false;
		}

		boolean isBitfield = false;
		// Unions are excluded here, unlike for pointer members.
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
	 * Returns the bit count for the bitfield member.
	 * 
	 * @param typeCode
	 *            TypeCode to check.
	 * @param index
	 *            The index of the member to check.
	 * @return the bit count for the bitfield member.
	 */
	public static int getBitfieldBits(TypeCode typeCode, int index) {
		if (typeCode == null) {
			return 0;
		}

		// The result is 0 unless the member is a bitfield, so a non-bitfield and a failed query
		// look the same.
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

	/**
	 * Returns {@code true} if the the member can be a pointer.
	 * 
	 * @param typeCode
	 *            TypeCode to check.
	 * @return {@code true} if the the member can be a pointer.
	 */
	public static boolean canContainPointerMember(TypeCode typeCode) {
		if (typeCode == null) {
			return false;
		}

		TCKind kind = typeCode.kind();
		if (kind != null && (kind == TCKind.TK_STRUCT || kind == TCKind.TK_UNION || kind == TCKind.TK_VALUE)) {
			return true;
		}
		return false;
	}

	/**
	 * Used to determine whether the member is a pointer or not.
	 * 
	 * @param typeCode
	 *            TypeCode to check.
	 * @param index
	 *            The index of the member to check.
	 * @return Whether the member is a pointer or not.
	 */
	public static boolean isMemberPointer(TypeCode typeCode, int index) {
		if (typeCode == null) {
			return false;
		}

		boolean isBitfield = false;
		// The local variable holds the pointer flag. False is returned for kinds without pointer
		// members or on failure.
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
	 * Returns the name of the TCKind for the supplied TypeCode as a String.
	 * 
	 * @param typeCode
	 *            TypeCode to check.
	 * @return the name of the TCKind for the supplied TypeCode as a String.
	 */
	public static String getKindString(TypeCode typeCode) {
		if (typeCode == null) {
			return "";
		}

		String kindString = "";
		// This check always holds after the early return above.
		if (typeCode != null) {
			TCKind kind = typeCode.kind();
			if (kind != null) {
				int ordinal = kind.ordinal();
				// Each kind is compared by its ordinal. Kinds not listed here produce an empty
				// string.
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
	 * Returns the type extensibility for the given TypeCode.
	 * 
	 * @param typeCode
	 *            TypeCode to check.
	 * @return Returns the type extensibility for the given TypeCode.
	 */
	public static String getTypeExtensibility(TypeCode typeCode) {
		if (typeCode == null) {
			return "";
		}
		ExtensibilityKind kind = typeCode.extensibility_kind();
		// Comparison is by ordinal. EXTENSIBLE is reported with the name "appendable".
		if (ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY.ordinal() == kind.ordinal()) {
			return "appendable";
		} else if (ExtensibilityKind.FINAL_EXTENSIBILITY.ordinal() == kind.ordinal()) {
			return "final";
		} else if (ExtensibilityKind.MUTABLE_EXTENSIBILITY.ordinal() == kind.ordinal()) {
			return "mutable";
		} else {
			// must be unknown
			return "unknown";
		}
	}

	/**
	 * Returns the root aliased type.
	 * 
	 * @param typeCode
	 *            TypeCode to check.
	 * @return Returns the root aliased type.
	 */
	public static TypeCode getRootAliasedType(TypeCode typeCode) {
		if (typeCode == null) {
			return null;
		}

		// Only the alias kind is unwrapped. All other kinds come back unchanged.
		if (typeCode.kind() == TCKind.TK_ALIAS) {
			try {
				// Aliases can chain, so this recurses until it reaches a non-alias kind. If
				// content_type fails, the alias itself is returned rather than null, so callers
				// still get a usable TypeCode.
				return getRootAliasedType(typeCode.content_type());
			} catch (BadKind e) {
				logger.error("Failed to get content type.", e);
			}
		}

		return typeCode;
	}

	/**
	 * Returns a list of top-level type names from the given XML File.
	 * 
	 * @param xmlFile
	 *            File to check.
	 * @return a list of top-level type names from the given XML File.
	 * @throws Exception
	 *             if the XML could NOT be read or parsed OR if the types could NOT
	 *             be queried.
	 */
	public static List<String> getTopLevelTypeNames(File xmlFile) throws Exception {
		List<String> topLevelTypeNames = new ArrayList<>();
		Document doc = null;

		try {
			doc = XmlUtils.getDocumentBuilder().parse(xmlFile);
		} catch (SAXException e) {
			// Parse errors are wrapped, while IO errors from reading the file are rethrown as they
			// are.
			throw new Exception("The XML file could not be parsed.", e);
		} catch (IOException e) {
			throw e;
		}

		try {
			XPath xpath = XmlUtils.getXPathFactory().newXPath();

			// Query for structs
			NodeList structNodes = (NodeList) xpath.evaluate("//struct | //valuetype | //union", doc, XPathConstants.NODESET);
			for (int j = 0; j < structNodes.getLength(); j++) {
				Node structNode = structNodes.item(j);

				// Top-level is true by default
				Boolean topLevel = true;
				Node topLevelAttr = structNode.getAttributes().getNamedItem("topLevel");
				if (topLevelAttr != null) {
					topLevel = Boolean.parseBoolean(topLevelAttr.getTextContent());
				}

				// Nested is false by default
				Boolean nested = false;
				Node nestedAttr = structNode.getAttributes().getNamedItem("nested");
				if (nestedAttr != null) {
					nested = Boolean.parseBoolean(nestedAttr.getTextContent());
				}

				if (topLevel && !nested) {
					// Start creating the full type name
					List<String> moduleNames = new ArrayList<>();

					/*
					 * Traverse bottom-up through the hierarchy so we can get the parents in the
					 * right order.
					 */
					Node parent = structNode.getParentNode();
					// The walk climbs to the document root. Each enclosing module is inserted at
					// the front, so the outermost module comes first. For example, module A
					// containing module B containing struct S gives "A::B::S".
					while (parent != null) {
						// Look for modules.
						if (parent.getNodeName().equals("module")) {
							Node nameAttribute = parent.getAttributes().getNamedItem("name");
							if (nameAttribute != null) {
								// A module without a name is logged and skipped, so it adds no
								// "::" segment.
								moduleNames.add(0, nameAttribute.getTextContent());
							} else {
								logger.error("module element found that is missing the 'name' attribute in the XML file : " + xmlFile);
							}
						}
						parent = parent.getParentNode();
					}

					StringBuilder buffer = new StringBuilder();
					for (int i = 0; i < moduleNames.size(); i++) {
						buffer.append(moduleNames.get(i)).append("::");
					}

					// Get the name
					Node nameAttribute = structNode.getAttributes().getNamedItem("name");
					if (nameAttribute != null) {
						// A type without a name still produces an entry: the module prefix ending
						// in "::", or an empty string when there are no modules.
						buffer.append(nameAttribute.getTextContent());
					} else {
						logger.error("module element found that is missing the 'name' attribute in the XML file : " + xmlFile);
					}

					// Add the type full name
					topLevelTypeNames.add(buffer.toString());
				}
			}
		} catch (XPathExpressionException e) {
			// An invalid expression is reported as finding no types. An empty match just returns
			// an empty list.
			throw new Exception("No types found in XML file.", e);
		}

		return topLevelTypeNames;
	}

	/**
	 * Creates a TypeCode from the given XML File.
	 * 
	 * @param xmlFile
	 *            The XML File to use.
	 * @param typeName
	 *            The name of the type to use.
	 * @param includeDirectories
	 *            list of include paths, used when reading the XML file.
	 * @param unboundedStringMaxLength
	 *            The max length for unbounded strings.
	 * @param unboundedSequenceMaxLength
	 *            The max length for unbounded sequences.
	 * @return a TypeCode from the given XML File.
	 */
	public static TypeCode createTypeCodeFromXmlFile(File xmlFile, String typeName, List<String> includeDirectories, int unboundedStringMaxLength,
			int unboundedSequenceMaxLength) {
		StringSeq includeDirs = null;

		// A null include list becomes an empty StringSeq, so the factory always receives a
		// sequence. The sequence is pre-sized to the list length.
		if (includeDirectories != null) {
			includeDirs = new StringSeq(includeDirectories.size());
			for (String includeDir : includeDirectories) {
				includeDirs.add(includeDir);
			}
		} else {
			includeDirs = new StringSeq();
		}

		// The file is passed to the factory as its path string. The two max lengths apply to
		// unbounded strings and unbounded sequences in the parsed type.
		return TypeCodeFactory.get_instance().create_tc_from_xml_file(xmlFile.toString(), typeName, includeDirs, unboundedStringMaxLength,
				unboundedSequenceMaxLength);
	}

	/**
	 * Get the max size necessary for serialization (for any sample of the type).
	 * 
	 * @param typeCode
	 *            TypeCode to check.
	 * @return max size necessary for serialization (for any sample of the type).
	 */
	public static long getMaxSerializedSize(TypeCode typeCode) {
		if (typeCode == null) {
			return 0;
		}

		// This starts from -1 and takes the larger of that and the library size. A negative
		// library result therefore becomes -1, and the result is never below -1.
		long size = -1;
		if (typeCode != null) {
			size = Math.max(size, typeCode.get_serialized_size(0));
		}

		return size;
	}

	/**
	 * Get the serialized size of the TypeObject for the type.
	 * 
	 * @param typeCode
	 *            TypeCode to check.
	 * @return The serialized size of the TypeObject for the type.
	 */
	public static long getMaxTypeObjectSerializedSize(TypeCode typeCode) {
		if (typeCode == null) {
			return 0;
		}

		// As above, the result is clamped to at least -1.
		long size = -1;
		if (typeCode != null) {
			size = Math.max(size, typeCode.get_type_object_serialized_size());
		}

		return size;
	}

	/*
	 * Maps a data representation id to the encapsulation id used by the serialized
	 * sample size operations.
	 */
	private static short dataRepresentationToEncapsulation(short representation) {
		short encapsulation = 0;
		switch (representation) {
		case -1:
			encapsulation = 0;
			break;
		case 0:
			encapsulation = 0;
			break;
		case 1:
			// not supported
			logger.warn("DataRepresentationQosPolicy.XML_DATA_REPRESENTATION is not supported. Using default encapsulation.");
			break;
		case 2:
			encapsulation = 6;
			break;
		default:
			break;
		}

		return encapsulation;
	}

	/**
	 * Get the max size necessary for serialization (for any sample of the type).
	 * 
	 * @param typeCode
	 *            The TypeCode to check.
	 * @return The max size necessary for serialization (for any sample of the
	 *         type).
	 */
	public static long getMaxSerializedSampleSize(TypeCode typeCode) {
		if (typeCode == null) {
			return 0;
		}

		// These defaults are representation 0 with no encapsulation header.
		return getMaxSerializedSampleSize(typeCode, (short) 0, false);
	}

	/**
	 * Get the max size necessary for serialization (for any sample of the type).
	 * 
	 * @param typeCode
	 *            The TypeCode to check.
	 * @param prefferedRepresentation
	 *            The preferred DataRepresentationQosPolicyKind.
	 * @param includeEncapsulation
	 *            Whether or not to factor in the header size.
	 * @return The max size necessary for serialization (for any sample of the
	 *         type).
	 */
	public static long getMaxSerializedSampleSize(TypeCode typeCode, short prefferedRepresentation, boolean includeEncapsulation) {
		if (typeCode == null) {
			return 0;
		}

		long size = -1;
		if (typeCode != null) {
			// The representation id is mapped first because the size call takes an encapsulation
			// id, not a representation kind. The trailing 0 is passed unchanged on every call.
			size = typeCode.get_serialized_sample_max_size(includeEncapsulation, dataRepresentationToEncapsulation(prefferedRepresentation), 0);
		}

		return size;
	}

	/**
	 * Get the min size necessary for serialization (for any sample of the type).
	 * 
	 * @param typeCode
	 *            The TypeCode to check.
	 * @return The min size necessary for serialization (for any sample of the
	 *         type).
	 */
	public static long getMinSerializedSampleSize(TypeCode typeCode) {
		if (typeCode == null) {
			return 0;
		}

		// These defaults are representation 0 with no encapsulation header.
		return getMinSerializedSampleSize(typeCode, (short) 0, false);
	}

	/**
	 * Get the min size necessary for serialization (for any sample of the type).
	 * 
	 * @param typeCode
	 *            The TypeCode to check.
	 * @param prefferedRepresentation
	 *            The preferred DataRepresentationQosPolicyKind.
	 * @param includeEncapsulation
	 *            Whether or not to factor in the header size.
	 * @return The min size necessary for serialization (for any sample of the
	 *         type).
	 */
	public static long getMinSerializedSampleSize(TypeCode typeCode, short prefferedRepresentation, boolean includeEncapsulation) {
		if (typeCode == null) {
			return 0;
		}

		long size = -1;
		if (typeCode != null) {
			size = typeCode.get_serialized_sample_min_size(includeEncapsulation, dataRepresentationToEncapsulation(prefferedRepresentation), 0);
		}

		return size;
	}

	/**
	 * Returns a String containing the annotations for the given member.
	 * 
	 * @param typeCode
	 *            The TypeCode to check.
	 * @param index
	 *            member index to check.
	 * @return String containing the annotations for the given member.
	 */
	public static String getAnnotations(TypeCode typeCode, int index) {
		if (typeCode == null) {
			return "";
		}
		try {
			// The 0 is passed unchanged to the annotation printer. Kinds without members, and bad
			// indexes, give an empty string rather than an error.
			return typeCode.print_member_annotations(index, 0);
		} catch (BadKind | Bounds x) {
			return "";
		}
	}
}
