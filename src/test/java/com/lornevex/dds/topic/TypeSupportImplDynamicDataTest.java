package com.lornevex.dds.topic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lornevex.dds.dynamicdata.DynamicData;
import com.lornevex.dds.monitor.test.TestData;
import com.lornevex.dds.monitor.test.TestDataTypeSupport;
import com.lornevex.dds.typecode.TCKind;

import org.junit.jupiter.api.Test;

/**
 * A generated sample seen as DynamicData over its TypeCode (TestDataTypeCode, made by the
 * TypeCodeFactory), read member by member as the generic chart reads the fields it plots.
 */
class TypeSupportImplDynamicDataTest {

    @Test
    void aSampleSeenAsDynamicDataGivesItsFieldsAsTheGenericChartReadsThem() {
        TestData sample = new TestData();
        sample.data = 42.25;
        TestDataTypeSupport typeSupport = TestDataTypeSupport.get_instance();

        DynamicData data = typeSupport.data_to_dynamicdata(sample);

        assertTrue(data.member_exists("data", 0));
        assertFalse(data.member_exists("missing", 0));
        assertEquals(TCKind.TK_DOUBLE, data.get_member_type("data", 0).kind());
        assertEquals(42.25, data.get_double("data", 0));

        data.set_double("data", 0, -3.5);
        assertEquals(-3.5, ((TestData) typeSupport.data_from_dynamicdata(data)).data);
    }
}
