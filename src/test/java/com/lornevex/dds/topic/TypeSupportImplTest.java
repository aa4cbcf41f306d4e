/*
 * Exercises the TypeSupportImpl base directly. VersionedTypeSupport gives every method it must
 * provide a neutral body, so the first test runs only the base constructor and the native plugin
 * lookup, checking for a nonzero handle and closing the support afterwards. The second test
 * computes an EndpointGroup_t key hash twice, once with default endpoint data and once with
 * endpoint data whose stream is a fixed buffer of the key-hash length, and expects the same hash
 * both times.
 */
package com.lornevex.dds.topic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.lornevex.dds.cdr.CdrBuffer;
import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrOutputStream;
import com.lornevex.dds.publication.DataWriter;
import com.lornevex.dds.publication.DataWriterListener;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.DataReaderListener;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.EndpointGroup_t;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.EndpointGroup_tTypeSupport;

import org.junit.jupiter.api.Test;

/**
 * What the common base of the type supports does for every type: creating the native plugin and
 * computing the key hash of an instance.
 */
class TypeSupportImplTest {

    /** A type support with nothing of its own, built on one of the base's plugin versions. */
    private static class VersionedTypeSupport extends TypeSupportImpl {

        /**
         * Everything but the plugin version is fixed, so the plugin version is the only thing the
         * test varies.
         */
        VersionedTypeSupport(char[] plugin_version) {
            super("Versioned", false, null, Object.class, TypeSupportType.TST_STRUCT,
                  plugin_version);
        }

        /**
         * Neutral bodies: creation returns a plain Object, sizes are zero and serialization writes
         * nothing.
         */
        public Object create_data() { return new Object(); }
        public Class get_type() { return Object.class; }
        public void destroy_data(Object sample) { }
        public Object copy_data(Object destination, Object source) { return destination; }
        public long get_serialized_sample_max_size(Object endpoint_data,
                boolean include_encapsulation, short encapsulation_id, long alignment) { return 0; }
        public long get_serialized_sample_min_size(Object endpoint_data,
                boolean include_encapsulation, short encapsulation_id, long alignment) { return 0; }
        public void serialize(Object endpoint_data, Object src, CdrOutputStream dst,
                boolean serialize_encapsulation, short encapsulation_id, boolean serialize_sample,
                Object endpoint_plugin_qos) { }
        public Object deserialize_sample(Object endpoint_data, Object dst, CdrInputStream src,
                boolean deserialize_encapsulation, boolean deserialize_sample,
                Object endpoint_plugin_qos) { return dst; }
        public void skip(Object endpoint_data, CdrInputStream src,
                boolean deserialize_encapsulation, boolean deserialize_sample,
                Object endpoint_plugin_qos) { }
        protected DataWriter create_datawriter(long native_datawriter,
                DataWriterListener listener, int mask) { return null; }
        protected DataReader create_datareader(long native_data_reader,
                DataReaderListener listener, int mask) { return null; }
    }

    @Test
    void aTypeSupportOnABasePluginVersionGetsItsNativePlugin() {
        VersionedTypeSupport typeSupport =
            new VersionedTypeSupport(TypeSupportImpl.PLUGIN_VERSION_2_0);
        try {
            // A zero handle would mean no native plugin was created for this version.
            assertNotEquals(0L, typeSupport.get_typePluginI());
        } finally {
            // Closed in finally so the native plugin is released even when the assertion fails.
            typeSupport.close();
        }
    }

    @Test
    void aKeyTooLargeForTheMd5StreamHashesAsWhenItFits() {
        EndpointGroup_tTypeSupport typeSupport = EndpointGroup_tTypeSupport.get_instance();
        EndpointGroup_t group = new EndpointGroup_t();
        // The name has 34 characters, more than the 16 bytes of the small stream, so the key
        // cannot fit there.
        group.role_name = "a role name longer than the stream";
        group.quorum = 3;
        short littleEndianXcdr2 = CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR2_LE;

        KeyHash_t fits = new KeyHash_t();
        // Endpoint data with its default stream gives the reference hash, computed where the key
        // fits.
        typeSupport.instance_to_keyhash(new DefaultEndpointData(null, typeSupport), fits, group,
                                        littleEndianXcdr2);

        // an MD5 stream of 16 fixed bytes: the key does not fit and is serialized again
        DefaultEndpointData smallStream = new DefaultEndpointData(null, typeSupport) {
            public CdrOutputStream get_stream() {
                // A fixed buffer of KEY_HASH_MAX_LENGTH bytes, also in another encapsulation than
                // the little-endian XCDR2 the hash is asked for.
                return new CdrOutputStream(new CdrBuffer(KeyHash_t.KEY_HASH_MAX_LENGTH),
                                           CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_BE);
            }
        };
        KeyHash_t tooLarge = new KeyHash_t();
        typeSupport.instance_to_keyhash(smallStream, tooLarge, group, littleEndianXcdr2);

        // Equality shows the hash does not depend on the size or encapsulation of the endpoint
        // data's stream.
        assertEquals(fits, tooLarge);
    }
}
