/*
 * Defines the property set shared by transport plugins and copies it to and from a native property
 * structure addressed by a long handle. Subclasses build it through the protected constructor,
 * which fixes the class id, address bit count and properties bitmap for the object's lifetime.
 * They then override pull_from_nativeI and push_to_nativeI, calling the base versions first so the
 * common fields, interface lists and UUID move along with their own. The static initializer loads
 * the native libraries before any native method of the class can run. A static helper turns a
 * textual address into a transport address through native code.
 */
package com.lornevex.ndds.transport;

import com.lornevex.dds.infrastructure.StringSeq;
import com.lornevex.dds.infrastructure.Struct;
import com.lornevex.dds.util.NativeInterface;

import java.util.Arrays;

public interface Transport {

    /**
     * A description of a transport's default settings and limits.
     * 
     * The Property_t contains the data members that are common to all transport plugins.
     */
    public class Property_t extends Struct {

        static {
            /*
             * load the DDS native library, if necessary
             */
            NativeInterface.getInstance().loadNativeLibraries();
        }

        static final long serialVersionUID = -6349843852111993013L;
        
        /**
         * Negative, so it cannot clash with the class ids the shown subclasses use, 1 for UDPv4
         * and 16777216 for shared memory.
         */
        public static final int NDDS_TRANSPORT_CLASSID_INVALID            =  -1 ;
        public static final int NDDS_TRANSPORT_CLASSID_RESERVED_RANGE     = 1000;
        
        /**
         * A single-bit flag meant for properties_bitmap; both shown subclasses pass 0 as the
         * bitmap, so neither sets it.
         */
        public static final int NDDS_TRANSPORT_PROPERTY_BIT_BUFFER_ALWAYS_LOANED  =  0x2;
        /**
         * The UDPv4 and shared-memory constructors pass 16 and 1024 for
         * gather_send_buffer_count_max, both above this minimum of 3.
         */
        public static final int NDDS_TRANSPORT_PROPERTY_GATHER_SEND_BUFFER_COUNT_MIN  = 3;
        
        /************************************************************************
         * @brief Each transport class should have a unique classid.
         *
         ************************************************************************/
        public final int classid;

        /************************************************************************
         * @brief The number of bits in a transport address
         *
         ************************************************************************/
        public final int address_bit_count;

        /************************************************************************
         * @brief A transport's property bit bmap
         *
         ************************************************************************/
        public final int properties_bitmap;

        /************************************************************************
         * @brief A list of NIC names that must match for this transport to be used
         *
         ************************************************************************/
        public final StringSeq allow_interfaces_list = new StringSeq();

        /************************************************************************
         * @brief A list of NIC names that must not match for this transport to be 
         * used
         *
         ************************************************************************/
        public final StringSeq deny_interfaces_list = new StringSeq();
       
        /************************************************************************
         * @brief A list of NIC names that must match for this multicast transport to be used
         *
         ************************************************************************/
        public final StringSeq allow_multicast_interfaces_list = new StringSeq();

        /************************************************************************
         * @brief A list of NIC names that must not match for this multicast transport to
         * to be used
         *
         ************************************************************************/
        public final StringSeq deny_multicast_interfaces_list = new StringSeq();
       
        /************************************************************************
         * @brief Buffers sent to the network are limited in size by this value.
         *
         ************************************************************************/
        public int message_size_max;
        
        /************************************************************************
         * @brief The size of the gather_send_buffer_pool
         *       
         ************************************************************************/
        public int gather_send_buffer_count_max;
        
        /**
         * The UUID of the transport plugin
         */
        public byte[] transport_uuid = new byte[]{ 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
        
        /**
         * The maximum number of network interfaces that can be used
         */
        public int max_interface_count;

        /**
         * @hideinitializer
         */
        @Override
        public boolean equals(Object o) {
            Property_t other = null;
            
            if (this == o) {
                return true;
            }            
            
            // A null argument fails this instanceof test and yields false, as does any object
            // outside the Property_t hierarchy.
            if (!(o instanceof Property_t)) {
                return false;
            }
            
            other = (Property_t) o;
            
            // Evaluation stops at the first mismatch; the four interface lists are compared
            // through StringSeq.equals, and the UUID through Arrays.equals, which compares the
            // bytes one by one rather than the array references.
            return classid == other.classid 
                    && address_bit_count == other.address_bit_count 
                    && properties_bitmap == other.properties_bitmap 
                    && gather_send_buffer_count_max == other.gather_send_buffer_count_max 
                    && message_size_max == other.message_size_max 
                    && allow_interfaces_list.equals(other.allow_interfaces_list) 
                    && deny_interfaces_list.equals(other.deny_interfaces_list) 
                    && allow_multicast_interfaces_list.equals(other.allow_multicast_interfaces_list) 
                    && deny_multicast_interfaces_list.equals(other.deny_multicast_interfaces_list) 
                    && Arrays.equals(transport_uuid, other.transport_uuid) ;
        }
        
        /**
         * @hideinitializer
         */
        @Override
        public int hashCode() {
            // Sums the integer fields, the sizes of the four interface lists and the first UUID
            // byte, wrapping silently on int overflow; for shared-memory defaults with empty lists
            // and a zero UUID this is 16777216 + 0 + 0 + 1024 + 65536 = 16843776.
            return classid 
                    + address_bit_count 
                    + properties_bitmap 
                    + gather_send_buffer_count_max 
                    + message_size_max 
                    + allow_interfaces_list.size() 
                    + deny_interfaces_list.size() 
                    + allow_multicast_interfaces_list.size() 
                    + deny_multicast_interfaces_list.size() 
                    + transport_uuid[0];
        }
        
        /**
         * Allocates a 16-byte buffer and hands it to the native converter together with the text
         * and the requested length. The buffer is returned only if the native call reports
         * success; on failure the caller gets null and must check before using the result.
         */
        public static byte[] convert_string_address_to_transport_address(
                String address,
                int length_bytes) {
            
            // The buffer is 16 bytes whatever length_bytes says, and it is the array the native
            // call writes into and this method returns.
            byte[] converted_address = new byte[16]; 
            boolean success = string_address_to_transport_address(
                    converted_address, address, length_bytes);
            if (success) {
                return converted_address;
            } else {
                return null;
            }

        }
        
        /**
         * Protected, so only subclasses and package members create instances. The three final
         * values are set here once, and neither pull_from_nativeI nor push_to_nativeI touches
         * them, so they keep the subclass's values even after a native pull. max_interface_count
         * stays at the Java default of 0, and the UUID at twelve zero bytes, until a pull replaces
         * them.
         */
        protected Property_t(
                int classIDIn, 
                int addressBitCountIn, 
                int propertiesBitmapIn, 
                int gatherSendBufferCountMax, 
                int messageSizeMaxIn) {
            
            super();
            classid = classIDIn;
            address_bit_count = addressBitCountIn;
            properties_bitmap = propertiesBitmapIn;
            gather_send_buffer_count_max = gatherSendBufferCountMax;
            message_size_max = messageSizeMaxIn;

        }
        
        /* ---------------------------------------------------------------- */
        /* Native methods implementation.                                   */
        
        /**
         * @hideinitializer
         */
        @Override
        protected void pull_from_nativeI(long nativePropertyHolder) {
            // Only the mutable fields are refreshed, each from its own native getter; every line
            // of this method uses the same holder handle.
            gather_send_buffer_count_max = get_native_gather_send_buffer_count_maxI(nativePropertyHolder);
            message_size_max = get_native_message_size_max_countI(nativePropertyHolder);
            max_interface_count = get_native_max_interface_countI(nativePropertyHolder);
            // The native getter yields a long handle for the allow list inside the holder, and the
            // StringSeq fills itself from that handle; the other three lists follow the same
            // pattern.
            allow_interfaces_list.pull_from_nativeI(get_native_allow_interfaces_listI(nativePropertyHolder));
            deny_interfaces_list.pull_from_nativeI(get_native_deny_interfaces_listI(nativePropertyHolder));
            allow_multicast_interfaces_list.pull_from_nativeI(get_native_allow_multicast_interfaces_listI(nativePropertyHolder));
            deny_multicast_interfaces_list.pull_from_nativeI(get_native_deny_multicast_interfaces_listI(nativePropertyHolder));
            // The bytes go into the existing transport_uuid array, so the field keeps referring to
            // the same array object; the default array holds 12 bytes.
            pull_transport_uuid_from_nativeI(get_native_transport_uuidI(nativePropertyHolder), transport_uuid);
        }

        /**
         * @hideinitializer
         */
        @Override
        protected void push_to_nativeI(long nativePropertyHolder) {
            // Writes the same mutable fields that pull_from_nativeI reads, in the same order; the
            // final fields are not written back.
            set_native_gather_send_buffer_count_maxI(nativePropertyHolder, gather_send_buffer_count_max);
            set_native_message_size_max_countI(nativePropertyHolder, message_size_max);
            set_native_max_interface_countI(nativePropertyHolder, max_interface_count);
            // Each list pushes its contents through the same list handle the pull reads from, so
            // pull and push address the same native lists.
            allow_interfaces_list.push_to_nativeI(get_native_allow_interfaces_listI(nativePropertyHolder));
            deny_interfaces_list.push_to_nativeI(get_native_deny_interfaces_listI(nativePropertyHolder));
            allow_multicast_interfaces_list.push_to_nativeI(get_native_allow_multicast_interfaces_listI(nativePropertyHolder));
            deny_multicast_interfaces_list.push_to_nativeI(get_native_deny_multicast_interfaces_listI(nativePropertyHolder));
            // Hands the current transport_uuid array and the native UUID handle to the native
            // routine that moves the bytes in the push direction.
            push_transport_uuid_from_nativeI(get_native_transport_uuidI(nativePropertyHolder), transport_uuid);
        }

        /**
         * Each native getter takes the holder handle and returns one field value; each setter
         * takes the holder handle and the value to store.
         */
        private static native int get_native_gather_send_buffer_count_maxI(
                long nativePropertyHolder);
        private static native void set_native_gather_send_buffer_count_maxI(
                long nativePropertyHolder, 
                int value);

        private static native int get_native_message_size_max_countI(
                long nativePropertyHolder);
        private static native void set_native_message_size_max_countI(
                long nativePropertyHolder, 
                int value);

        private static native int get_native_max_interface_countI(
                long nativePropertyHolder);
        private static native void set_native_max_interface_countI(
                long nativePropertyHolder, 
                int value);

        /**
         * These getters return long handles rather than values; the StringSeq methods and the UUID
         * routines take them as their first argument.
         */
        private static native long get_native_allow_interfaces_listI(
                long nativePropertyHolder);

        private static native long get_native_deny_interfaces_listI(
                long nativePropertyHolder);

        private static native long get_native_allow_multicast_interfaces_listI(
                long nativePropertyHolder);

        private static native long get_native_deny_multicast_interfaces_listI(
                long nativePropertyHolder);

        private static native long get_native_transport_uuidI(
                long nativePropertyHolder);

        /**
         * The byte array is the Java side of the transfer: the pull path fills transport_uuid and
         * the push path reads it.
         */
        private static native void pull_transport_uuid_from_nativeI(
                long nativeTransportUuid,
                byte[] transportUuid);
        private static native void push_transport_uuid_from_nativeI(
                long nativeTransportUuid,
                byte[] transportUuid);
        
        /**
         * A true result makes convert_string_address_to_transport_address return the filled
         * buffer, and a false one makes it return null.
         */
        private static native boolean string_address_to_transport_address(
                byte[] convertedAddress,
                String address,
                int lengthBytes);
        
    }
}
