package com.lornevex.dds.infrastructure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/**
 * The property operations that the tools' QosUtils edits a participant QoS with.
 */
class PropertyQosPolicyHelperTest {

    @Test
    void assertAddsOrReplacesAndRemoveRefusesAnAbsentName() {
        PropertyQosPolicy policy = new PropertyQosPolicy();
        PropertyQosPolicyHelper.assert_property(policy, "dds.sys_info.hostname", "a", false);
        PropertyQosPolicyHelper.assert_property(policy, "dds.sys_info.hostname", "b", true);
        assertEquals(1, policy.value.size());
        assertEquals(new Property_t("dds.sys_info.hostname", "b", true),
                     PropertyQosPolicyHelper.lookup_property(policy, "dds.sys_info.hostname"));

        PropertyQosPolicyHelper.remove_property(policy, "dds.sys_info.hostname");
        assertNull(PropertyQosPolicyHelper.lookup_property(policy, "dds.sys_info.hostname"));
        assertThrows(RETCODE_PRECONDITION_NOT_MET.class,
            () -> PropertyQosPolicyHelper.remove_property(policy, "dds.sys_info.hostname"));
    }
}
