/*
 * Describes the UDP over IPv4 transport, whose Property_t extends the common transport properties
 * with socket, multicast, interface-filtering, priority-mapping and polling settings. Several
 * switches are ints where zero and non-zero act as off and on. The no-argument constructor gives
 * every field a default, and equals and hashCode cover the added fields on top of the base
 * versions. The pull and push methods copy each field between the Java object and a native
 * property structure after the base class has handled the common part. Interface constants provide
 * the class id, address width, send-blocking modes and size limits used by those defaults.
 */
package com.lornevex.ndds.transport;

import com.lornevex.dds.infrastructure.StringHelper;

public interface UDPv4Transport extends Transport {
    
    public static class Property_t extends com.lornevex.ndds.transport.Transport.Property_t {

        static final long serialVersionUID = 6354162635901778808L;
        
        /**
         * The capacity of the socket send buffer in bytes.
         *
         * The default value is 2 MB.
         */
        public int send_socket_buffer_size;
        
        /**
         * The capacity of the socket receive buffer in bytes. 
         *
         * The default value is 2 MB.
         */
        public int recv_socket_buffer_size;

        /**
         * A true value means that unicast is enabled for either send or receive 
         * on this transport.
         */
        public int unicast_enabled;

        /**
         * A true value means that multicast is enabled for either send or receive 
         * on this transport.
         */
        public int multicast_enabled;

        
        /**
         * Specifies the time-to-live for multicast packets sent by the transport.
         * 
         * The default is 1.
         */
        public int multicast_ttl;

        
        /**
         * A setting of 0 will allow a participant to receive its own
         * messages that it sends to a multicast address.
         * 
         * A non-zero setting will prevent a participant from 
         * receiving its own messages sent to a multicast address.
         * 
         * Default: 0
         */
        public int multicast_loopback_disabled;

        
        /**
         * Whether the loopback interface is ignored.
         * 
         * Default: -1
         */
        public int ignore_loopback_interface;

        
        /**
         * If a network interface not in UP state is encountered, it will 
         * be ignored if this field is set to a non-zero.
         * 
         * Default: 1
         */
        public int ignore_nonup_interfaces;

        
        /**
         * If a network interface not in RUNNING state is encountered, it 
         * will be ignored if this field is set to non-zero.
         * 
         * Default: 0
         */
        public int ignore_nonrunning_interfaces;

        /**
         * Non-zero disables zero-copy sending.
         *
         * Default: 0
         */
        public int no_zero_copy;

        /**
         * Blocking behaviour of send: one of BLOCKING_NEVER, BLOCKING_ALWAYS
         * or BLOCKING_UNICAST_ONLY.
         *
         * Default: BLOCKING_ALWAYS
         */
        public int send_blocking;

        /**
         * Non-zero enables checksums.
         *
         * Default: 1
         */
        public int use_checksum;

        /**
         * The mask used to map the transport priority.
         * 
         * Default: 0
         */
        public long transport_priority_mask;

        /**
         * Low end of the transport priority mapping.
         * 
         * Default: 0
         */
        public int transport_priority_mapping_low;

        /**
         * High end of the transport priority mapping.
         * 
         * Default: 255
         */
        public int transport_priority_mapping_high;

        /**
         * Whether pings are sent.
         * 
         * Default: 1
         */
        public int send_ping;

        /**
         * Non-zero forces interface changes to be detected by polling.
         *
         * Default: 0
         */
        public int force_interface_poll_detection; 

        /**
         * The interface polling period.
         *
         * Default: 500
         */
        public long interface_poll_period; 

        /**
         * Whether a single resource is reused when receiving multicast data.
         *
         * Default: 1
         */
        public int reuse_multicast_receive_resource;

        /**
         * The maximum protocol overhead in bytes.
         *
         * The default value is 28, which is the size of the UDP and 
         * IPv4 headers.
         */
        public int protocol_overhead_max;

        /**
         * Setting this switch to something non-zero disables interface
         * tracking.
         *
         * Default: 0
         */
        public int disable_interface_tracking;
        
        /**
         * Timeout for joining a multicast group.
         *
         * Default: 5000
         */
        public long join_multicast_group_timeout;
        
        /**
         * The public address of this node, for instance when it is
         * behind a NAT.
         *
         * Default: null
         */
        public String public_address; 

        
        /**
         * The offset added to the port numbers.
         *
         * Default: 0
         */
        public int port_offset;
        
        /**
         * Constructs a Property_t object and initializes the data
         * with default values.
         */
        public Property_t() {
            // The base receives class id 1, 32 address bits, an empty properties bitmap, 16 as
            // gather_send_buffer_count_max and 65507 as message_size_max, the largest UDPv4
            // payload.
            super(CLASSID,
                    ADDRESS_BIT_COUNT,
                    0,
                    16,
                    MESSAGE_SIZE_MAX_DEFAULT);
            
            // Both socket buffers start at 2 * 1024 * 1024 = 2097152 bytes, not at either of the
            // negative OS sentinels declared on the interface.
            send_socket_buffer_size = SEND_SOCKET_BUFFER_SIZE_DEFAULT;
            recv_socket_buffer_size = RECV_SOCKET_BUFFER_SIZE_DEFAULT;

            // Unicast and multicast both start enabled, stored as the int 1, which is the type the
            // native setters take.
            unicast_enabled = 1;
            multicast_enabled = 1;

            // A time-to-live of 1 for multicast packets, with loopback of own multicast messages
            // left allowed because the disabling switch is 0.
            multicast_ttl = 1;
            multicast_loopback_disabled = 0;
            // -1 is a third value beside 0 and non-zero; this class passes it to native code
            // unchanged and gives it no meaning of its own.
            ignore_loopback_interface = -1;            
            // Interfaces not in the UP state are skipped by default, while those not in the
            // RUNNING state stay in use; the two switches are independent.
            ignore_nonup_interfaces = 1;             
            ignore_nonrunning_interfaces = 0;             
            no_zero_copy = 0;
            // Uses the interface constant BLOCKING_ALWAYS, value 1; the field is meant to hold one
            // of the three BLOCKING_ constants, 0, 1 or 2.
            send_blocking = BLOCKING_ALWAYS;
            use_checksum = 1;
            // The mask is a long, as are interface_poll_period and join_multicast_group_timeout,
            // so these three go through long-typed native setters and are narrowed to int only in
            // hashCode.
            transport_priority_mask = 0L;
            transport_priority_mapping_low = 0;
            // With low 0 and high 255, the default priority mapping spans 256 values.
            transport_priority_mapping_high = 255;
            
            // send_ping and reuse_multicast_receive_resource start on, while
            // force_interface_poll_detection starts off.
            send_ping = 1;
            force_interface_poll_detection = 0;
            interface_poll_period = 500L;  
            reuse_multicast_receive_resource = 1;

            protocol_overhead_max = 28;
            // Interface tracking stays on because its disabling switch is 0.
            disable_interface_tracking = 0;

            join_multicast_group_timeout = 5000L;
            
            // public_address starts null; equals treats two nulls as equal, and push_to_nativeI
            // passes the null on to StringHelper.replace_native_stringI.
            public_address = null;
            // An offset of 0 leaves the port numbers as they are.
            port_offset = 0;
        }
        
        /* (non-Javadoc)
         * @hideinitializer
         */
        @Override
        public boolean equals(Object o) {
            // Starts false, so only the two matching cases below can set it: equal non-null
            // strings, or both null.
            boolean eqPublicAddress = false;
            Property_t other = null;
            
            if (this == o) {
                return true;
            }
            
            // A null argument fails instanceof and returns false, so the public_address logic
            // below never sees a null other.
            if (!(o instanceof Property_t)) {
                return false;
            }
            
            // The cast cannot fail after the instanceof test above.
            other = (Property_t) o;
            
            // Worked cases: "a" against "a" gives true through String.equals; "a" against null
            // stays false because the inner test fails; null against "a" stays false because the
            // else-if fails; null against null gives true. No equals call is ever made on a null
            // reference.
            if (public_address != null) {
                if (other.public_address != null) {
                    eqPublicAddress = public_address.equals(other.public_address);
                } 
            } else if (other.public_address == null) {
                eqPublicAddress = true;
            }
            
            // super.equals runs first and repeats the instanceof and common-field checks, so a
            // mismatch in a base field stops evaluation before any UDP field is compared.
            return super.equals(o) 
                    && eqPublicAddress
                    && send_socket_buffer_size == other.send_socket_buffer_size
                    && recv_socket_buffer_size == other.recv_socket_buffer_size
                    && unicast_enabled == other.unicast_enabled
                    && multicast_enabled == other.multicast_enabled
                    && multicast_ttl == other.multicast_ttl
                    && multicast_loopback_disabled == other.multicast_loopback_disabled
                    && ignore_loopback_interface == other.ignore_loopback_interface
                    && ignore_nonup_interfaces == other.ignore_nonup_interfaces
                    && ignore_nonrunning_interfaces == other.ignore_nonrunning_interfaces
                    && no_zero_copy == other.no_zero_copy
                    && send_blocking == other.send_blocking
                    && use_checksum == other.use_checksum
                    && transport_priority_mask == other.transport_priority_mask
                    && transport_priority_mapping_low == other.transport_priority_mapping_low
                    && transport_priority_mapping_high == other.transport_priority_mapping_high
                    && force_interface_poll_detection == other.force_interface_poll_detection
                    && interface_poll_period == other.interface_poll_period
                    && reuse_multicast_receive_resource == other.reuse_multicast_receive_resource
                    && send_ping == other.send_ping
                    && protocol_overhead_max == other.protocol_overhead_max
                    && disable_interface_tracking == other.disable_interface_tracking
                    && port_offset == other.port_offset
                    && join_multicast_group_timeout == other.join_multicast_group_timeout;
        }

        /* (non-Javadoc)
         * @hideinitializer
         */
        @Override
        public int hashCode() {
            // Adds each int field and the low 32 bits of the three long fields, wrapping on
            // overflow. public_address is left out, which keeps equal objects on equal hashes
            // because equals is the stricter test. With the defaults, empty lists and a zero UUID,
            // the base part is 1 + 32 + 0 + 16 + 65507 = 65556. The UDP part is 2097152 + 2097152
            // + 5790 = 4200094, where 5790 includes 255, 500, 28, 5000 and the -1 for
            // ignore_loopback_interface. The total is 4265650.
            return super.hashCode()
                    + send_socket_buffer_size
                    + recv_socket_buffer_size
                    + unicast_enabled
                    + multicast_enabled
                    + multicast_ttl
                    + multicast_loopback_disabled
                    + ignore_loopback_interface
                    + ignore_nonup_interfaces
                    + ignore_nonrunning_interfaces
                    + no_zero_copy
                    + send_blocking
                    + use_checksum
                    + (int) transport_priority_mask
                    + transport_priority_mapping_low
                    + transport_priority_mapping_high
                    + send_ping
                    + reuse_multicast_receive_resource
                    + force_interface_poll_detection
                    + (int) interface_poll_period
                    + protocol_overhead_max
                    + disable_interface_tracking
                    + port_offset
                    + (int) join_multicast_group_timeout;
        }
        
        /* ---------------------------------------------------------------- */
        /* Native methods implementation.                                   */
        
        /* (non-Javadoc)
         * @hideinitializer
         */
        @Override
        protected void pull_from_nativeI(long nativePropertyHolder) {
            // The base fields, including the interface lists and UUID, are read first; each UDP
            // field after that comes from its own native getter on the same holder.
            super.pull_from_nativeI(nativePropertyHolder);
            send_socket_buffer_size = get_native_send_socket_buffer_sizeI(nativePropertyHolder);
            recv_socket_buffer_size = get_native_recv_socket_buffer_sizeI(nativePropertyHolder);
            unicast_enabled = get_native_unicast_enabledI(nativePropertyHolder);
            multicast_enabled = get_native_multicast_enabledI(nativePropertyHolder);
            multicast_ttl = get_native_multicast_ttlI(nativePropertyHolder);
            multicast_loopback_disabled = get_native_multicast_loopback_disabledI(nativePropertyHolder);
            ignore_loopback_interface = get_native_ignore_loopback_interfaceI(nativePropertyHolder);
            ignore_nonup_interfaces = get_native_ignore_nonup_interfacesI(nativePropertyHolder);
            ignore_nonrunning_interfaces = get_native_ignore_nonrunning_interfacesI(nativePropertyHolder);
            no_zero_copy = get_native_no_zero_copyI(nativePropertyHolder);
            // The native int is stored as is; the pull does not check it against the BLOCKING_
            // constants.
            send_blocking = get_native_send_blockingI(nativePropertyHolder);
            use_checksum = get_native_use_checksumI(nativePropertyHolder);
            // The long-valued fields use long-returning getters, so nothing is narrowed on the way
            // in.
            transport_priority_mask = get_native_transport_priority_maskI(nativePropertyHolder);
            transport_priority_mapping_low = get_native_transport_priority_mapping_lowI(nativePropertyHolder);
            transport_priority_mapping_high = get_native_transport_priority_mapping_highI(nativePropertyHolder);
            send_ping = get_native_send_pingI(nativePropertyHolder);
            force_interface_poll_detection = get_native_force_interface_poll_detectionI(nativePropertyHolder);
            interface_poll_period = get_native_interface_poll_periodI(nativePropertyHolder);
            reuse_multicast_receive_resource = get_native_reuse_multicast_receive_resourceI(nativePropertyHolder);
            protocol_overhead_max = get_native_protocol_overhead_maxI(nativePropertyHolder);
            disable_interface_tracking = get_native_disable_interface_trackingI(nativePropertyHolder);
            port_offset = get_native_port_offsetI(nativePropertyHolder);
            join_multicast_group_timeout = get_native_join_multicast_group_timeoutI(nativePropertyHolder);
            
            // The public address lives natively as a string reached through a long handle, and
            // StringHelper.dup_native_stringI turns that handle into the String stored in the
            // field.
            long nativePublicAddress = get_native_public_addressI(nativePropertyHolder);
            public_address = StringHelper.dup_native_stringI(nativePublicAddress);                       
        }

        /* (non-Javadoc)
         * @hideinitializer
         */
        @Override
        protected void push_to_nativeI(long nativePropertyHolder) {
            // Same order as the pull: the base part first, then each UDP field through its own
            // setter.
            super.push_to_nativeI(nativePropertyHolder);
            set_native_send_socket_buffer_sizeI(nativePropertyHolder, send_socket_buffer_size);
            set_native_recv_socket_buffer_sizeI(nativePropertyHolder, recv_socket_buffer_size);
            set_native_unicast_enabledI(nativePropertyHolder, unicast_enabled);
            set_native_multicast_enabledI(nativePropertyHolder, multicast_enabled);
            set_native_multicast_ttlI(nativePropertyHolder, multicast_ttl);
            set_native_multicast_loopback_disabledI(nativePropertyHolder, multicast_loopback_disabled);
            set_native_ignore_loopback_interfaceI(nativePropertyHolder, ignore_loopback_interface);
            set_native_ignore_nonup_interfacesI(nativePropertyHolder, ignore_nonup_interfaces);
            set_native_ignore_nonrunning_interfacesI(nativePropertyHolder, ignore_nonrunning_interfaces);
            set_native_no_zero_copyI(nativePropertyHolder, no_zero_copy);
            set_native_send_blockingI(nativePropertyHolder, send_blocking);
            set_native_use_checksumI(nativePropertyHolder, use_checksum);
            // The long-valued fields go through long setters, so all 64 bits of the mask reach
            // native code.
            set_native_transport_priority_maskI(nativePropertyHolder, transport_priority_mask);
            set_native_transport_priority_mapping_lowI(nativePropertyHolder, transport_priority_mapping_low);
            set_native_transport_priority_mapping_highI(nativePropertyHolder, transport_priority_mapping_high);
            set_native_send_pingI(nativePropertyHolder, send_ping);
            set_native_force_interface_poll_detectionI(nativePropertyHolder, force_interface_poll_detection);
            set_native_interface_poll_periodI(nativePropertyHolder, interface_poll_period);
            set_native_reuse_multicast_receive_resourceI(nativePropertyHolder, reuse_multicast_receive_resource);
            set_native_protocol_overhead_maxI(nativePropertyHolder, protocol_overhead_max);
            set_native_disable_interface_trackingI(nativePropertyHolder, disable_interface_tracking);
            set_native_port_offsetI(nativePropertyHolder, port_offset);
            set_native_join_multicast_group_timeoutI(nativePropertyHolder, join_multicast_group_timeout);
            
            // There is no setter for the public address: the native string handle is looked up
            // through the holder, then handed with the Java value to
            // StringHelper.replace_native_stringI.
            long nativePublicAddress = get_native_public_addressI(nativePropertyHolder);
            StringHelper.replace_native_stringI(nativePublicAddress, public_address);
        }

        /**
         * Each getter and setter pair reads or writes one field of the native property structure
         * addressed by the holder handle, and its value type, int or long, matches the Java field.
         */
        private static native int get_native_send_socket_buffer_sizeI(long nativePropertyHolder);
        private static native void set_native_send_socket_buffer_sizeI(
                long nativePropertyHolder, 
                int value);
            
        private static native int get_native_recv_socket_buffer_sizeI(long nativePropertyHolder);
        private static native void set_native_recv_socket_buffer_sizeI(
                long nativePropertyHolder, 
                int value);
            
        private static native int get_native_unicast_enabledI(long nativePropertyHolder);
        private static native void set_native_unicast_enabledI(
                long nativePropertyHolder, 
                int value);
            
        private static native int get_native_multicast_enabledI(long nativePropertyHolder);
        private static native void set_native_multicast_enabledI(
                long nativePropertyHolder, 
                int value);
            
        private static native int get_native_multicast_ttlI(long nativePropertyHolder);
        private static native void set_native_multicast_ttlI(
                long nativePropertyHolder, 
                int value);
            
        private static native int get_native_multicast_loopback_disabledI(long nativePropertyHolder);
        private static native void set_native_multicast_loopback_disabledI(
                long nativePropertyHolder, 
                int value);
            
        private static native int get_native_ignore_loopback_interfaceI(long nativePropertyHolder);
        private static native void set_native_ignore_loopback_interfaceI(
                long nativePropertyHolder, 
                int value);
            
        private static native int get_native_ignore_nonup_interfacesI(long nativePropertyHolder);
        private static native void set_native_ignore_nonup_interfacesI(
                long nativePropertyHolder, 
                int value);
            
        private static native int get_native_ignore_nonrunning_interfacesI(long nativePropertyHolder);
        private static native void set_native_ignore_nonrunning_interfacesI(
                long nativePropertyHolder, 
                int value);
            
        private static native int get_native_no_zero_copyI(long nativePropertyHolder);
        private static native void set_native_no_zero_copyI(
                long nativePropertyHolder, 
                int value);
            
        private static native int get_native_send_blockingI(long nativePropertyHolder);
        private static native void set_native_send_blockingI(
                long nativePropertyHolder, 
                int value);
            
        private static native int get_native_use_checksumI(long nativePropertyHolder);
        private static native void set_native_use_checksumI(
                long nativePropertyHolder, 
                int value);
            
        private static native long get_native_transport_priority_maskI(long nativePropertyHolder);
        private static native void set_native_transport_priority_maskI(
                long nativePropertyHolder, 
                long value);
            
        private static native int get_native_transport_priority_mapping_lowI(long nativePropertyHolder);
        private static native void set_native_transport_priority_mapping_lowI(
                long nativePropertyHolder, 
                int value);
            
        private static native int get_native_transport_priority_mapping_highI(long nativePropertyHolder);
        private static native void set_native_transport_priority_mapping_highI(
                long nativePropertyHolder, 
                int value);
            
        private static native int get_native_send_pingI(long nativePropertyHolder);
        private static native void set_native_send_pingI(
                long nativePropertyHolder, 
                int value);
            
        private static native int get_native_force_interface_poll_detectionI(long nativePropertyHolder);
        private static native void set_native_force_interface_poll_detectionI(
                long nativePropertyHolder, 
                int value);
            
        private static native long get_native_interface_poll_periodI(long nativePropertyHolder);
        private static native void set_native_interface_poll_periodI(
                long nativePropertyHolder, 
                long value);
            
        private static native int get_native_reuse_multicast_receive_resourceI(long nativePropertyHolder);
        private static native void set_native_reuse_multicast_receive_resourceI(
                long nativePropertyHolder, 
                int value);
            
        private static native int get_native_protocol_overhead_maxI(long nativePropertyHolder);
        private static native void set_native_protocol_overhead_maxI(
                long nativePropertyHolder, 
                int value);
            
        private static native int get_native_disable_interface_trackingI(long nativePropertyHolder);
        private static native void set_native_disable_interface_trackingI(
                long nativePropertyHolder, 
                int value);
            
        private static native int get_native_port_offsetI(long nativePropertyHolder);
        private static native void set_native_port_offsetI(
                long nativePropertyHolder, 
                int value);
            
        private static native long get_native_join_multicast_group_timeoutI(long nativePropertyHolder);
        private static native void set_native_join_multicast_group_timeoutI(
                long nativePropertyHolder, 
                long value);
            
        /**
         * The only native accessor for the public address; both the pull and the push use the
         * handle it returns with their StringHelper call.
         */
        private static native long get_native_public_addressI(long nativePropertyHolder);        
    }

    /**
     * @hideinitializer
     */
    public static final int CLASSID = 1;

    /**
     * An IPv4 address is 32 bits wide, and this count goes to the base constructor as the
     * immutable address_bit_count.
     */
    public static final int ADDRESS_BIT_COUNT = 32;

    /**
     * Send never blocks
     *  
     * @see Property_t::send_blocking
     */
    public static final int BLOCKING_NEVER = 0;

    /**
     * Send may always block
     *
     * @see Property_t::send_blocking
     */
    public static final int BLOCKING_ALWAYS = 1;

    /**
     * Send may block for unicast destinations only
     *
     * @see Property_t::send_blocking
     */
    public static final int BLOCKING_UNICAST_ONLY = 2;

    /**
     * The largest payload of one UDP datagram over IPv4: 65535 bytes of total length minus 20
     * bytes of IPv4 header and 8 bytes of UDP header gives 65507.
     */
    public static final int UDPV4_PAYLOAD_SIZE_MAX = 65507;
    
    /**
     * The default message size equals that maximum, so a default message fits in a single UDP
     * payload.
     */
    public static final int MESSAGE_SIZE_MAX_DEFAULT = UDPV4_PAYLOAD_SIZE_MAX;
    
    /**
     * Both sentinels are negative, so neither can be mistaken for a real byte count; the
     * constructor defaults use neither.
     */
    public static final int SOCKET_BUFFER_SIZE_OS_MAX = -2;
    public static final int SOCKET_BUFFER_SIZE_OS_DEFAULT = -1;

    /**
     * 2 * 1024 * 1024 = 2097152 bytes, the value the constructor assigns to
     * send_socket_buffer_size.
     */
    public static final int SEND_SOCKET_BUFFER_SIZE_DEFAULT = 2 * 1024 * 1024;
    
    /**
     * Also 2097152 bytes, assigned to recv_socket_buffer_size by the constructor.
     */
    public static final int RECV_SOCKET_BUFFER_SIZE_DEFAULT = 2 * 1024 * 1024;
}
