/*
 * Builds a display tree of DdsTypeTreeTableNode from a TypeCode, giving every node a name, a kind
 * label and a slash-separated field path. generateTreeTable creates the root at path "/" and then
 * calls loadTreeTableNode, which adds one child per member. It recurses into struct, union and
 * value members and expands array members into one child per element. kindToString supplies each
 * node's kind label from a fixed TCKind table.
 */
package com.lornevex.dds.monitor.ui.treetable;

import com.lornevex.dds.infrastructure.BadKind;
import com.lornevex.dds.infrastructure.Bounds;
import com.lornevex.dds.monitor.util.DdsTypeTreeTableNode;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;

import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TypeCodeHelper {
    private final static Logger logger = LogManager.getLogger(TypeCodeHelper.class);
    /**
     * Filled once in the static block; kinds with no entry map to null, and that null is passed on
     * as the node's kind label.
     */
    private final static Map<TCKind, String> kindStringMap = new HashMap<TCKind, String>();
    static {
        kindStringMap.put(TCKind.TK_NULL, "null");
        kindStringMap.put(TCKind.TK_SHORT, "short");
        kindStringMap.put(TCKind.TK_LONG, "long");
        kindStringMap.put(TCKind.TK_USHORT, "unsigned short");
        kindStringMap.put(TCKind.TK_ULONG, "unsigned long");
        kindStringMap.put(TCKind.TK_FLOAT, "float");
        kindStringMap.put(TCKind.TK_DOUBLE, "double");
        kindStringMap.put(TCKind.TK_BOOLEAN, "boolean");
        kindStringMap.put(TCKind.TK_CHAR, "char");
        kindStringMap.put(TCKind.TK_OCTET, "octet");
        kindStringMap.put(TCKind.TK_INT8, "int8");
        kindStringMap.put(TCKind.TK_UINT8, "uint8");
        kindStringMap.put(TCKind.TK_STRUCT, "struct");
        kindStringMap.put(TCKind.TK_UNION, "union");
        kindStringMap.put(TCKind.TK_ENUM, "enum");
        kindStringMap.put(TCKind.TK_STRING, "string");
        kindStringMap.put(TCKind.TK_SEQUENCE, "sequence");
        kindStringMap.put(TCKind.TK_ARRAY, "array");
        kindStringMap.put(TCKind.TK_ALIAS, "alias");
        kindStringMap.put(TCKind.TK_LONGLONG, "long long");
        kindStringMap.put(TCKind.TK_ULONGLONG, "unsigned long long");
        kindStringMap.put(TCKind.TK_LONGDOUBLE, "long double");
        kindStringMap.put(TCKind.TK_WCHAR, "wchar");
        kindStringMap.put(TCKind.TK_WSTRING, "wstring");
        kindStringMap.put(TCKind.TK_VALUE, "value");
    }
    
    /**
     * Convert the enum into its string representation.
     * @param kind - enum to get the string representation.
     * @return string representation of the TCKind or null if unknown
     */
    public static String kindToString(TCKind kind) {
        return kindStringMap.get(kind);
    }
    
    /**
     * The root is labelled with the type's own name and kind, and its members are loaded beneath
     * it. BadKind and Bounds from the TypeCode calls propagate to the caller, so a partly built
     * tree is never returned.
     */
    public static DdsTypeTreeTableNode generateTreeTable(TypeCode typeCode, int domainId, String topicName) throws BadKind, Bounds {
        TCKind kind = typeCode.kind();
        final String fieldPath = "/";
        DdsTypeTreeTableNode root = new DdsTypeTreeTableNode(typeCode.name(), kindToString(kind),
                fieldPath, domainId, topicName);
        loadTreeTableNode(root, fieldPath, typeCode, domainId, topicName);
        return root;
    }
    
    /**
     * Appends a child for each member of typeCode under node, building paths by concatenation:
     * fieldPath must already end in "/". For example, with root "/" and struct member pos holding
     * x, the paths are "/pos" and "/pos/x".
     */
    private static void loadTreeTableNode(DdsTypeTreeTableNode node, String fieldPath,
            TypeCode typeCode, int domainId, String topicName) throws BadKind, Bounds {
        for (int i=0; i < typeCode.member_count(); ++i) {
            String memberName = typeCode.member_name(i);
            TypeCode memberTypeCode = typeCode.member_type(i);
            TCKind memberKind = memberTypeCode.kind();
            String memberKindString = kindToString(memberKind);
            String memberFieldPath = fieldPath + memberName;
            DdsTypeTreeTableNode memberNode = new DdsTypeTreeTableNode(memberName, memberKindString,
                    memberFieldPath, domainId, topicName);
            // The member node is added before any array check, so a member whose dimensions are
            // rejected still appears, just without element children.
            node.add(memberNode);
            if (memberKind == TCKind.TK_STRUCT ||
                    memberKind == TCKind.TK_UNION ||
                    memberKind == TCKind.TK_VALUE) {
                // Add the nested members to the node
                loadTreeTableNode(memberNode, memberFieldPath + "/", memberTypeCode, domainId, topicName);
            } else if (memberKind == TCKind.TK_ARRAY) {
                // Multiplies the dimension lengths into an element count. Each length is checked
                // before the multiply so the int product cannot overflow, and negative lengths are
                // rejected; a zero length makes the count 0 and no element nodes are created.
                int totalSize = 1;
                int arrayDimensions = memberTypeCode.array_dimension_count();
                // Keeps only the first three lengths, because the index-naming switch below
                // handles at most three dimensions.
                int arrayLengths[] = new int[3];
                boolean validLengths = true;
                for (int j=0; j < arrayDimensions; ++j) {
                    int currentArrayLength = memberTypeCode.array_dimension(j);
                    if (currentArrayLength < 0 ||
                            (currentArrayLength > 0 && totalSize > Integer.MAX_VALUE / currentArrayLength)) {
                        validLengths = false;
                        break;
                    }
                    if (j < arrayLengths.length) {
                        arrayLengths[j] = currentArrayLength;
                    }
                    totalSize *= currentArrayLength;
                }
                // On bad dimensions the error is logged and the loop moves to the next member
                // rather than aborting the whole tree.
                if (!validLengths) {
                    logger.error("invalid array dimensions for member : " + memberName);
                    continue;
                }
                
                // One name and one path builder per element, each pre-seeded with "[" and the
                // array member's path, filled in row-major order by the switch below.
                StringBuilder indexNames[] = new StringBuilder[totalSize];
                StringBuilder indexFieldPath[] = new StringBuilder[totalSize];
                for (int j=0; j < indexNames.length; ++j) {
                    indexNames[j] = new StringBuilder("[");
                    indexFieldPath[j] = new StringBuilder(memberFieldPath);
                }
                
                switch(arrayDimensions) {
                case 1:
                    for (int j=0; j < arrayLengths[0]; ++j) {
                        indexNames[j].append(j);
                        indexFieldPath[j].append("/").append(j);
                    }
                    break;
                case 2:
                    for (int j=0; j < arrayLengths[0]; ++j) {
                        for (int k=0; k < arrayLengths[1]; ++k) {
                            // Row-major index: for a 2x3 array, element (1, 2) lands at 2 + 1*3 =
                            // 5 and gets the name "[1, 2]" and the path ".../1/2".
                            int index = k+j*arrayLengths[1];
                            indexNames[index].append(j).append(", ").append(k);
                            indexFieldPath[index].append("/").append(j).append("/").append(k);
                        }
                    }
                    break;
                case 3:
                    for (int j=0; j < arrayLengths[0]; ++j) {
                        for (int k=0; k < arrayLengths[1]; ++k) {
                            for (int l=0; l < arrayLengths[2]; ++l) {
                                // Row-major index for three dimensions: in a 2x3x4 array, (1, 2,
                                // 3) maps to 3 + 2*4 + 1*12 = 23, the last of 24 slots.
                                int index = l + k*arrayLengths[2] + j*(arrayLengths[1]*arrayLengths[2]);
                                logger.warn("index : " + index);
                                indexNames[index].append(j).append(", ").append(k).append(", ").append(l);
                                indexFieldPath[index].append("/").append(j).append("/").append(k).append("/").append(l);
                            }
                        }
                    }
                    break;
                default:
                    logger.error("this number of array dimensions not handled : " + arrayDimensions);
                    break;
                }
                
                // Closes every name after the switch, so each element label is bracketed whichever
                // case filled it.
                for (int j=0; j < indexNames.length; ++j) {
                    indexNames[j].append("]");
                }
                StringBuilder message = new StringBuilder();
                // Element nodes reuse the array member's kind label and are not expanded further,
                // even when the element type is a struct.
                for (int j=0; j < totalSize; ++j) {
                    DdsTypeTreeTableNode indexNode = new DdsTypeTreeTableNode(indexNames[j].toString(),
                            memberKindString, indexFieldPath[j].toString(), domainId, topicName);
                    memberNode.add(indexNode);
                    message.append(indexNames[j]).append("\n");
                }
                logger.warn("\n" + memberName + " has these components : \n" + message);
            }
        }
        
    }
}
