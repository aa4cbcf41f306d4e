/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Base class of every entity implementation.
 * <p>
 * The native side of this stand-in is a Java-side registry: an entity's "native pointer" is a
 * nonzero id under which the entity is kept there until it is deleted, and natives that get such
 * an id hand it back to Java, which looks the entity up with {@link #get_entityI(long)}. The
 * same registry keeps scratchpads (Java objects under ids, see {@link #create_scratchpadI()}).
 * QoS and statuses are kept as Java copies by {@link NativeStructMixin}.
 */
public abstract class EntityImpl implements Entity, NativeObject {

    private static final AtomicLong _nextId = new AtomicLong(0x1000);

    private static final Map<Long, Object> _registry = new ConcurrentHashMap<Long, Object>();

    /**
     * The listener of an entity and the mask of the statuses it is called for.
     */
    public static class ListenerImpl {
        private volatile Listener _listener;
        private volatile int _mask;

        public ListenerImpl(Listener listener, int mask) {
            _listener = listener;
            _mask = mask;
        }

        public final Listener get_listenerI() {
            return _listener;
        }

        public final int get_maskI() {
            return _mask;
        }

        final void set_listenerI(Listener listener, int mask) {
            _listener = listener;
            _mask = mask;
        }
    }

    private final ReentrantLock _lock = new ReentrantLock();

    private final ListenerImpl _listenerImpl;

    private volatile long _nativePointer;

    private NativeStructMixin _qosMixin;

    private volatile int _statusChanges;

    private StatusCondition _statusCondition;

    private EntityImpl _parent;

    private final InstanceHandle_t _instanceHandle = new InstanceHandle_t();

    private final int[] _key = new int[4];

    /**
     * @param nativeP the id this entity is registered under; 0 asks for a new one
     * @param listenerImpl the listener and its mask
     */
    protected EntityImpl(long nativeP, ListenerImpl listenerImpl) {
        _nativePointer = (nativeP != 0) ? nativeP : new_idI();
        _listenerImpl = (listenerImpl != null) ? listenerImpl : new ListenerImpl(null, 0);
        _registry.put(_nativePointer, this);
    }

    //--- the registry ---------------------------------------------------------

    /**
     * @return a new nonzero id of the registry
     */
    public static long new_idI() {
        return _nextId.incrementAndGet();
    }

    /**
     * @return the entity registered under the id, or null
     */
    public static Object get_entityI(long nativeP) {
        return (nativeP == 0) ? null : _registry.get(nativeP);
    }

    /**
     * @return a new scratchpad: an id under which a Java value can be kept
     */
    public static long create_scratchpadI() {
        long id = new_idI();
        _registry.put(id, new Object[1]);
        return id;
    }

    /**
     * @return the value kept in the scratchpad, or null
     */
    public static Object get_scratchpad_valueI(long scratchpad) {
        Object slot = get_entityI(scratchpad);
        return (slot instanceof Object[]) ? ((Object[]) slot)[0] : null;
    }

    /**
     * Keeps a value in a scratchpad made by {@link #create_scratchpadI()}.
     */
    public static void set_scratchpad_valueI(long scratchpad, Object value) {
        Object slot = get_entityI(scratchpad);
        if (slot instanceof Object[]) {
            ((Object[]) slot)[0] = value;
        }
    }

    /**
     * Removes a scratchpad from the registry.
     */
    public static void delete_scratchpadI(long scratchpad) {
        if (_registry.get(scratchpad) instanceof Object[]) {
            _registry.remove(scratchpad);
        }
    }

    //--- life cycle -------------------------------------------------------------

    public final long get_native_pointer() {
        return _nativePointer;
    }

    public final boolean is_alive() {
        return _nativePointer != 0;
    }

    /**
     * @throws RETCODE_ALREADY_DELETED when the entity was deleted
     */
    public final void check_aliveI() {
        if (!is_alive()) {
            throw new RETCODE_ALREADY_DELETED("entity already deleted");
        }
    }

    /**
     * @throws RETCODE_BAD_PARAMETER when arg is null
     */
    public static void check_for_null_argumentI(Object arg) {
        if (arg == null) {
            throw new RETCODE_BAD_PARAMETER("null argument");
        }
    }

    /**
     * Removes the entity from the registry; afterwards it is no longer alive.
     */
    public void cleanup() {
        if (_nativePointer != 0) {
            _registry.remove(_nativePointer);
            _nativePointer = 0;
        }
        if (_qosMixin != null) {
            _qosMixin.cleanup();
        }
    }

    /**
     * Called when the entity is deleted.
     */
    public void on_native_entity_finalized() {
        cleanup();
    }

    public void enable() {
        check_aliveI();
    }

    public final EntityImpl get_parentI() {
        return _parent;
    }

    public final void set_parentI(EntityImpl parent) {
        _parent = parent;
    }

    //--- locks ----------------------------------------------------------------

    public final void lock() {
        _lock.lock();
    }

    public final void unlock() {
        _lock.unlock();
    }

    /**
     * Takes the lock of the entity registered under the id.
     */
    public static void lock_native_entityI(long nativeP) {
        Object entity = get_entityI(nativeP);
        if (entity instanceof EntityImpl) {
            ((EntityImpl) entity).lock();
        }
    }

    /**
     * Releases the lock taken by {@link #lock_native_entityI(long)}.
     */
    public static void unlock_native_entityI(long nativeP) {
        Object entity = get_entityI(nativeP);
        if (entity instanceof EntityImpl && ((EntityImpl) entity)._lock.isHeldByCurrentThread()) {
            ((EntityImpl) entity).unlock();
        }
    }

    //--- listener -------------------------------------------------------------

    public final Listener get_untyped_listenerI() {
        return _listenerImpl.get_listenerI();
    }

    public final void set_untyped_listenerI(Listener listener, int mask) {
        check_aliveI();
        _listenerImpl.set_listenerI(listener, mask);
    }

    /**
     * @return the listener when it is set and its mask selects the status, else null
     */
    public final Listener get_listener_forI(int status) {
        Listener l = _listenerImpl.get_listenerI();
        return (l != null && (_listenerImpl.get_maskI() & status) != 0) ? l : null;
    }

    //--- QoS ------------------------------------------------------------------

    /**
     * Installs the mixin that keeps this entity's QoS.
     */
    protected final void initializeQosMixin(NativeStructMixin qosMixin) {
        _qosMixin = qosMixin;
    }

    /**
     * Copies the entity's QoS into qos.
     */
    public final void get_untyped_qos(Object qos) {
        check_aliveI();
        check_for_null_argumentI(qos);
        _qosMixin.get_untypedI(qos);
    }

    /**
     * Keeps a copy of qos as the entity's QoS. With isDefault the default QoS of its class is
     * kept instead.
     */
    public final void set_untyped_qos(Object qos, boolean isDefault, Object[] arg) {
        check_aliveI();
        check_for_null_argumentI(qos);
        _qosMixin.set_untypedI(qos, isDefault, false, arg);
    }

    //--- status ---------------------------------------------------------------

    public final int get_status_changes() {
        check_aliveI();
        return _statusChanges;
    }

    /**
     * Sets (or clears) status bits and wakes up the wait sets.
     */
    public final void set_status_changedI(int status, boolean changed) {
        synchronized (this) {
            _statusChanges = changed ? (_statusChanges | status) : (_statusChanges & ~status);
        }
        WaitSet.wakeupI();
    }

    public final synchronized StatusCondition get_statuscondition() {
        check_aliveI();
        if (_statusCondition == null) {
            _statusCondition = new StatusCondition(this);
        }
        return _statusCondition;
    }

    public InstanceHandle_t get_instance_handle() {
        return _instanceHandle;
    }

    //--- DataWriter operations that 005's DataWriterImpl does not have ------------------

    /**
     * Copies the builtin topic data of the participant of a reader this writer matched.
     */
    public void get_matched_subscription_participant_data(
            com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicData participant_data,
            InstanceHandle_t subscription_handle) {
        check_aliveI();
        check_for_null_argumentI(participant_data);
        check_for_null_argumentI(subscription_handle);
        Object data = com.lornevex.dds.domain.DomainHub.matched_participant_dataI(
            get_native_pointer(), subscription_handle.get_valuesI());
        if (data == null) {
            throw new RETCODE_BAD_PARAMETER("unknown subscription");
        }
        participant_data.copy_from(
            (com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicData) data);
    }

    /**
     * A sample is handed to the readers when it is written: there is nothing to wait for.
     */
    public void wait_for_sample_acknowledgment(SampleIdentity_t sample_identity,
            Duration_t max_wait) {
        check_aliveI();
        check_for_null_argumentI(sample_identity);
        check_for_null_argumentI(max_wait);
    }

    /**
     * @return false: the stand-in's readers send no application acknowledgments
     */
    public boolean is_sample_app_acknowledged(SampleIdentity_t sample_identity) {
        check_aliveI();
        check_for_null_argumentI(sample_identity);
        return false;
    }

    /**
     * @return the four words of this entity's key: host id, application id, instance id and
     *         entity id
     */
    public final int[] get_keyI() {
        return _key;
    }

    /**
     * Sets the entity's key; its instance handle is the key's 16 bytes, big endian.
     */
    public final void set_keyI(int[] key) {
        System.arraycopy(key, 0, _key, 0, 4);
        _instanceHandle.copy_from(new InstanceHandle_t(key_to_bytesI(key)));
    }

    /**
     * @return the 16 bytes of a key, each word big endian
     */
    public static byte[] key_to_bytesI(int[] key) {
        byte[] bytes = new byte[16];
        for (int i = 0; i < 4; i++) {
            bytes[i * 4] = (byte) (key[i] >>> 24);
            bytes[i * 4 + 1] = (byte) (key[i] >>> 16);
            bytes[i * 4 + 2] = (byte) (key[i] >>> 8);
            bytes[i * 4 + 3] = (byte) key[i];
        }
        return bytes;
    }
}
