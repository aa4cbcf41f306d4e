/*
 * Creates an empty extensible union with a long discriminator and adds one member by explicit id
 * with a unit annotation, then checks that the member is at index 0, keeps id 7, has 7 as its
 * label and holds the same annotations object.
 */
package com.lornevex.dds.typecode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class TypeCodeTest {

    @Test
    void aUnionMemberAddedWithAnIdKeepsThatIdItsAnnotationsAndItsIndex() throws Exception {
        TypeCode union = TypeCodeFactory.TheTypeCodeFactory.create_union_tc(
                "U", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, TypeCode.TC_LONG, -1,
                new UnionMember[0], null);
        Annotations annotations = new Annotations();
        annotations.unit_annotation("m");

        // The returned value is the member's index; the id passed is 7.
        int index = union.add_member("a", 7, TypeCode.TC_LONG, TypeCode.NONKEY_MEMBER,
                (short) 1, false, TypeCode.NOT_BITFIELD, false, annotations);

        assertEquals(0, index);
        assertEquals(7, union.member_id(0));
        assertEquals(7, union.member_label(0, 0));
        // assertSame, not assertEquals: the union must hold the given annotations object itself.
        assertSame(annotations, union.member_annotations(0));
    }
}
