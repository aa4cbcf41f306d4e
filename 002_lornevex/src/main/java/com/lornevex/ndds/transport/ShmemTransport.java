/*
 * Describes a shared-memory transport whose nested Property_t adds two receive limits to the
 * common transport properties. It carries those limits to and from a native property structure
 * along with the inherited fields. The interface constants supply the class id, address size and
 * default sizes that the no-argument constructor feeds into the base class.
 */
package com.lornevex.ndds.transport;

public interface ShmemTransport extends com.lornevex.ndds.transport.Transport {
    public static class Property_t extends com.lornevex.ndds.transport.Transport.Property_t {

        static final long serialVersionUID = 4822317664514295432L;
        /**
         * The max number of received messages that can wait to be processed. 
         * Default: 64. 
         */
        public int received_message_count_max;

        /**
         * The receive buffer size of the shmem port.
         * Default: 1048576
         */
        public int receive_buffer_size;

        public Property_t() {

            // Passes 0 as the properties bitmap, so no property bits are set, and 1024 as
            // gather_send_buffer_count_max, well above the minimum of 3 declared in
            // Transport.Property_t; CLASSID works out to 16 * 1024 * 1024 = 16777216.
            super(CLASSID, ADDRESS_BIT_COUNT, 0, 1024, MESSAGE_SIZE_MAX_DEFAULT);

            received_message_count_max = RECEIVED_MESSAGE_COUNT_MAX_DEFAULT;
            receive_buffer_size = RECEIVE_BUFFER_SIZE_DEFAULT;
        }

        /**
         * @hideinitializer
         */
        @Override
        public boolean equals(Object o) {
            Property_t other = null;

            if (this == o) {
                return true;
            }

            if (!(o instanceof Property_t)) {
                return false;
            }

            other = (Property_t) o;

            // super.equals compares the common fields and interface lists first, and only then
            // must both shared-memory limits match as well.
            return super.equals(o) && received_message_count_max == other.received_message_count_max && receive_buffer_size == other.receive_buffer_size;
        }

        /**
         * @hideinitializer
         */
        @Override
        public int hashCode() {
            // Adds both limits to the base hash in int arithmetic, which wraps silently on
            // overflow; with the defaults this adds 64 + 1048576 = 1048640 to the base value.
            return super.hashCode() + received_message_count_max + receive_buffer_size;
        }

        /* ---------------------------------------------------------------- */
        /* Native methods implementation.                                   */
        
        /**
         * @hideinitializer
         */
        @Override
        protected void pull_from_nativeI(long nativePropertyHolder) {
            // The base fields are read first, then the two shared-memory values from the same
            // native holder handle.
            super.pull_from_nativeI(nativePropertyHolder);
            received_message_count_max = get_native_received_message_count_maxI(nativePropertyHolder);
            receive_buffer_size = get_native_receive_buffer_sizeI(nativePropertyHolder);
        }
        
        /**
         * @hideinitializer
         */
        @Override
        protected void push_to_nativeI(long nativePropertyHolder) {
            // Mirrors pull_from_nativeI: the base fields are written first, then the two limits.
            super.push_to_nativeI(nativePropertyHolder);
            set_native_received_message_count_maxI(nativePropertyHolder, received_message_count_max);
            set_native_receive_buffer_sizeI(nativePropertyHolder, receive_buffer_size);
        }

        private static native int get_native_received_message_count_maxI(
                long nativePropertyHolder);
        private static native void set_native_received_message_count_maxI(
                long nativePropertyHolder, 
                int value);

        private static native int get_native_receive_buffer_sizeI(
                long nativePropertyHolder);
        private static native void set_native_receive_buffer_sizeI(
                long nativePropertyHolder, 
                int value);
    }
    
    /**
     * 16 * 1024 * 1024 = 16777216, passed to the base constructor as the immutable classid.
     */
    public static final int CLASSID = 16 * 1024 * 1024;
    
    /**
     * @hideinitializer
     */
    public static final int CLASSID_510 = 2;
    
    /**
     * @hideinitializer
     */
    public static final int ADDRESS_BIT_COUNT = 0;
    
    public static final int MESSAGE_SIZE_MAX_DEFAULT = 65536;
    
    /**
     * Also assigned in the constructor, so a fresh Property_t reports 64 until a native pull
     * replaces it.
     */
    public static final int RECEIVED_MESSAGE_COUNT_MAX_DEFAULT = 64;

    public static final int RECEIVE_BUFFER_SIZE_DEFAULT = 1024*1024;

    
}
