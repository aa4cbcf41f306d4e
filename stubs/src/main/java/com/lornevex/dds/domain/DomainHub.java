/* Stand-in for the middleware's core: not the middleware. It moves samples and discovery data
 * between the participants of one domain id, in this process and, over loopback, in others; the
 * participants of other domain ids are also announced in domain 0. */
package com.lornevex.dds.domain;

import com.lornevex.dds.infrastructure.EntityImpl;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.publication.PublicationMatchedStatus;
import com.lornevex.dds.publication.PublisherImpl;
import com.lornevex.dds.subscription.DataReaderImpl;
import com.lornevex.dds.topic.ContentFilteredTopic;
import com.lornevex.dds.topic.DefaultEndpointBuiltinTypeConfigData;
import com.lornevex.dds.topic.DefaultEndpointData;
import com.lornevex.dds.topic.KeyHash_t;
import com.lornevex.dds.topic.TopicDescription;
import com.lornevex.dds.topic.TopicImpl;
import com.lornevex.dds.topic.TypeSupportEndpointInfo;
import com.lornevex.dds.topic.TypeSupportImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The stand-in's delivery hub of one domain id.
 * <p>
 * Each process has one hub per domain id in use. The hubs of a domain in different processes of
 * this machine are joined over loopback (127.0.0.1) only: the first one binds the TCP port
 * <code>port base + domain id</code> and relays every message between the others, which connect
 * to it; when its process ends, another hub binds the port and the rest reconnect. The port base
 * is the system property {@value #PORT_BASE_PROPERTY} (default {@value #DEFAULT_PORT_BASE}).
 * <p>
 * Messages are the announcements of participants, writers and readers (their builtin topic data,
 * in Java serialization), their deletion, and samples (the bytes made by the writer's type
 * support). A hub hands what it receives to the local readers of the same topic name, and
 * announcements to the builtin readers of its local participants, on one delivery thread, which
 * also calls the listeners. Nothing more: no wire protocol, reliability or QoS enforcement.
 * <p>
 * Domains are kept apart but for one thing, which lets a domain-0 participant find the active
 * domains: the announcement of a participant of a domain id other than 0 (its builtin topic data,
 * whose domain_id tells its domain) and its deletion also go to the domain-0 hub of its process,
 * which takes a use of that hub for as long as the participant lives and hands them to domain 0
 * like its own. So the builtin participant readers of domain 0, in every process, also report the
 * participants of the other domains; their writers, readers and samples stay in their domain.
 */
public final class DomainHub {

    /** System property naming the first TCP port of the hubs (domain 0). */
    public static final String PORT_BASE_PROPERTY = "com.lornevex.dds.hub.port_base";

    public static final int DEFAULT_PORT_BASE = 17400;

    /** First word of every key made here: the IPv4 loopback address. */
    public static final int HOST_ID = 0x7F000001;

    /** Second word of every key made here: this process. */
    public static final int APP_ID = (int) ProcessHandle.current().pid();

    public static final int PARTICIPANT_ENTITY_ID = 0x000001c1;

    /** Kinds of builtin topic data. */
    public static final int PARTICIPANT = 0, PUBLICATION = 1, SUBSCRIPTION = 2;

    /** Kinds of entity ids (last byte of the fourth key word). */
    public static final int KIND_WRITER = 0x02, KIND_READER = 0x07, KIND_PUBLISHER = 0x08,
        KIND_SUBSCRIBER = 0x09, KIND_TOPIC = 0x05;

    private static final int ANNOUNCE = 0, DELETE = 1, SAMPLE = 2, HELLO = 3, GONE = 4;

    private static final int RETCODE_OK = 0, RETCODE_ERROR = 1, RETCODE_BAD_PARAMETER = 3,
        RETCODE_ALREADY_DELETED = 9;

    private static final Map<Integer, DomainHub> _hubs = new HashMap<Integer, DomainHub>();

    private static final AtomicInteger _nextInstanceId = new AtomicInteger();

    private static final AtomicInteger _nextEntityId = new AtomicInteger();

    private static final Map<Long, Writer> _writers = new ConcurrentHashMap<Long, Writer>();

    private static final ThreadLocal<String> _lastError = new ThreadLocal<String>();

    /**
     * One message between hubs.
     */
    private static final class Message implements Serializable {
        private static final long serialVersionUID = 1L;
        int type;
        int origin = APP_ID;
        int target;
        int kind;
        int[] key;
        int[] participant;
        String topic;
        String typeName;
        byte[] data;
        byte[] instance;
        long sec;
        int nanosec;
        long sequence;
    }

    /**
     * What the stand-in keeps about a local writer (005's DataWriterImpl holds none of it).
     */
    private static final class Writer {
        EntityImpl entity;
        PublisherImpl publisher;
        TopicImpl topic;
        TypeSupportImpl typeSupport;
        DomainHub hub;
        long sequence;
        long cookieScratchpad;
        final Set<String> matched = new HashSet<String>();
        final PublicationMatchedStatus status = new PublicationMatchedStatus();
    }

    /**
     * A TCP connection to another hub.
     */
    private final class Connection {
        final Socket socket;
        final ObjectOutputStream out;
        volatile int origin;

        Connection(Socket socket) throws IOException {
            this.socket = socket;
            socket.setTcpNoDelay(true);
            out = new ObjectOutputStream(socket.getOutputStream());
            out.flush();
        }

        synchronized void send(Message m) {
            try {
                out.writeObject(m);
                out.reset();
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    private final int _domainId;

    private final int _port;

    private final ExecutorService _delivery;

    private final List<DomainParticipant> _participants = new ArrayList<DomainParticipant>();

    private final Map<String, Message> _local = new LinkedHashMap<String, Message>();

    private final Map<String, Message> _remote = new LinkedHashMap<String, Message>();

    private final List<DataReaderImpl> _readers = new ArrayList<DataReaderImpl>();

    private final List<Writer> _localWriters = new ArrayList<Writer>();

    private final List<Connection> _connections = new ArrayList<Connection>();

    private volatile ServerSocket _server;

    private volatile Connection _up;

    private volatile boolean _closed;

    private int _users;

    private DomainHub(int domainId) {
        _domainId = domainId;
        _port = Integer.getInteger(PORT_BASE_PROPERTY, DEFAULT_PORT_BASE) + domainId;
        _delivery = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "DomainHub delivery " + domainId);
            t.setDaemon(true);
            return t;
        });
    }

    /**
     * @return the hub of the domain, joined to the other processes' hubs; each call must be
     *         matched by {@link #releaseI()}
     */
    static DomainHub acquireI(int domainId) {
        DomainHub hub;
        synchronized (_hubs) {
            hub = _hubs.get(domainId);
            if (hub == null) {
                hub = new DomainHub(domainId);
                _hubs.put(domainId, hub);
                hub.connectI(20);
            }
            hub._users++;
        }
        return hub;
    }

    /**
     * Gives up a use of the hub; the last one closes it.
     */
    void releaseI() {
        synchronized (_hubs) {
            if (--_users > 0) {
                return;
            }
            _hubs.remove(_domainId);
            _closed = true;
        }
        closeLinkI();
        _delivery.shutdown();
    }

    //--- keys ------------------------------------------------------------------------

    /**
     * @return the key of a new participant of this process
     */
    static int[] new_participant_keyI() {
        return new int[] {HOST_ID, APP_ID, _nextInstanceId.incrementAndGet(), PARTICIPANT_ENTITY_ID};
    }

    /**
     * @return the key of a new entity of the participant, of the given kind
     */
    public static int[] new_entity_keyI(DomainParticipant participant, int kind) {
        int[] key = participant.get_keyI().clone();
        key[3] = (_nextEntityId.incrementAndGet() << 8) | kind;
        return key;
    }

    //--- the link between processes ----------------------------------------------------

    /**
     * Binds the hub port or connects to the hub that has bound it, trying a few times.
     */
    private boolean connectI(int tries) {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        for (int i = 0; i < tries && !_closed; i++) {
            try {
                ServerSocket server = new ServerSocket();
                server.setReuseAddress(true);
                server.bind(new InetSocketAddress(loopback, _port));
                _server = server;
                Thread t = new Thread(this::acceptI, "DomainHub server " + _domainId);
                t.setDaemon(true);
                t.start();
                return true;
            } catch (IOException bound) {
                // another process is the hub: connect to it
            }
            try {
                Connection up = new Connection(new Socket(loopback, _port));
                _up = up;
                Message hello = new Message();
                hello.type = HELLO;
                up.send(hello);
                synchronized (this) {
                    for (Message m : _local.values()) {
                        up.send(m);
                    }
                }
                Thread t = new Thread(() -> readI(up), "DomainHub client " + _domainId);
                t.setDaemon(true);
                t.start();
                return true;
            } catch (IOException e) {
                try {
                    Thread.sleep(50 + (long) (Math.random() * 100));
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                    return false;
                }
            }
        }
        if (!_closed) {
            Thread t = new Thread(() -> connectI(Integer.MAX_VALUE), "DomainHub link " + _domainId);
            t.setDaemon(true);
            t.start();
        }
        return false;
    }

    private void acceptI() {
        ServerSocket server = _server;
        while (!_closed && server != null && !server.isClosed()) {
            try {
                Connection c = new Connection(server.accept());
                synchronized (_connections) {
                    _connections.add(c);
                }
                Thread t = new Thread(() -> readI(c), "DomainHub connection " + _domainId);
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                break;
            }
        }
    }

    /**
     * Reads the messages of a connection until it closes.
     */
    private void readI(Connection c) {
        try (ObjectInputStream in = new ObjectInputStream(c.socket.getInputStream())) {
            while (!_closed) {
                Message m = (Message) in.readObject();
                if (m.type == HELLO) {
                    c.origin = m.origin;
                }
                if (_server != null) {
                    relayI(c, m);
                }
                if (m.target == 0 || m.target == APP_ID) {
                    executeI(() -> handleI(m));
                }
            }
        } catch (EOFException | java.net.SocketException e) {
            // the other side went away
        } catch (IOException | ClassNotFoundException | RuntimeException e) {
            System.err.println("DomainHub " + _domainId + ": " + e);
        } finally {
            c.close();
            if (_closed) {
                return;
            }
            if (_server != null) {
                synchronized (_connections) {
                    _connections.remove(c);
                }
                if (c.origin != 0) {
                    Message gone = new Message();
                    gone.type = GONE;
                    gone.origin = c.origin;
                    relayI(c, gone);
                    executeI(() -> handleI(gone));
                }
            } else if (c == _up) {
                _up = null;
                executeI(() -> forget_remoteI(null));
                connectI(Integer.MAX_VALUE);
            }
        }
    }

    /**
     * On the hub process: passes a message on to the other connections.
     */
    private void relayI(Connection from, Message m) {
        List<Connection> to;
        synchronized (_connections) {
            to = new ArrayList<Connection>(_connections);
        }
        for (Connection c : to) {
            if (c != from && (m.target == 0 || m.target == c.origin)) {
                c.send(m);
            }
        }
    }

    /**
     * Sends a message of this process to the other processes.
     */
    private void sendI(Message m) {
        if (_server != null) {
            relayI(null, m);
        } else {
            Connection up = _up;
            if (up != null) {
                up.send(m);
            }
        }
    }

    private void closeLinkI() {
        ServerSocket server = _server;
        if (server != null) {
            try {
                server.close();
            } catch (IOException e) {
                // already closed
            }
        }
        synchronized (_connections) {
            for (Connection c : _connections) {
                c.close();
            }
            _connections.clear();
        }
        Connection up = _up;
        if (up != null) {
            up.close();
        }
    }

    //--- what local entities do ------------------------------------------------------

    /**
     * Runs a task on the delivery thread, unless the hub is closed.
     */
    private void executeI(Runnable task) {
        try {
            _delivery.execute(task);
        } catch (java.util.concurrent.RejectedExecutionException e) {
            // the hub is closed
        }
    }

    /**
     * Announces a local entity: its builtin topic data reaches the builtin readers of the other
     * participants of the domain.
     */
    public void announceI(int kind, int[] key, int[] participant_key, String topic_name,
            String type_name, Serializable builtin_data) {
        Message m = new Message();
        m.type = ANNOUNCE;
        m.kind = kind;
        m.key = key.clone();
        m.participant = participant_key.clone();
        m.topic = topic_name;
        m.typeName = type_name;
        m.data = serializeI(builtin_data);
        synchronized (this) {
            _local.put(hexI(m.key), m);
        }
        executeI(() -> handleI(m));
        sendI(m);
        if (kind == PARTICIPANT && _domainId != 0) {
            // also in domain 0 (see the class comment); deleteI gives the use of its hub back
            acquireI(0).announceI(kind, key, participant_key, topic_name, type_name, builtin_data);
        }
    }

    /**
     * Announces the deletion of a local entity.
     */
    public void deleteI(int[] key) {
        Message m = new Message();
        m.type = DELETE;
        m.key = key.clone();
        synchronized (this) {
            Message a = _local.remove(hexI(m.key));
            if (a == null) {
                return;
            }
            m.kind = a.kind;
            m.participant = a.participant;
            m.topic = a.topic;
        }
        executeI(() -> handleI(m));
        sendI(m);
        if (m.kind == PARTICIPANT && _domainId != 0) {
            DomainHub zero;
            synchronized (_hubs) {
                zero = _hubs.get(0);
            }
            zero.deleteI(key);
            zero.releaseI();
        }
    }

    /**
     * Starts the delivery of discovery data to an enabled participant: it gets every entity of
     * the domain known so far and those that come later.
     */
    void participant_enabledI(DomainParticipant participant) {
        executeI(() -> {
            List<Message> known = new ArrayList<Message>();
            synchronized (this) {
                if (_participants.contains(participant)) {
                    return;
                }
                _participants.add(participant);
                known.addAll(_local.values());
                known.addAll(_remote.values());
            }
            for (Message m : known) {
                deliver_builtinI(participant, m, DataReaderImpl.WRITE);
            }
        });
    }

    void participant_deletedI(DomainParticipant participant) {
        executeI(() -> {
            synchronized (this) {
                _participants.remove(participant);
            }
        });
    }

    /**
     * Adds a local reader: it gets the samples written on its topic from now on.
     */
    public void add_readerI(DataReaderImpl reader) {
        executeI(() -> {
            List<Message> known = new ArrayList<Message>();
            synchronized (this) {
                _readers.add(reader);
                known.addAll(_local.values());
                known.addAll(_remote.values());
            }
            String topic = topic_nameI(reader.get_topicdescription());
            for (Message m : known) {
                if (m.kind == PUBLICATION && topic.equals(m.topic)) {
                    reader.publication_matchedI(EntityImpl.key_to_bytesI(m.key), true);
                }
            }
        });
    }

    public void remove_readerI(DataReaderImpl reader) {
        executeI(() -> {
            synchronized (this) {
                _readers.remove(reader);
            }
        });
    }

    /**
     * Records a local writer, created by the publisher: the natives of DataWriterImpl find it by
     * its native pointer.
     */
    public void add_writerI(EntityImpl writer, PublisherImpl publisher, TopicImpl topic,
            TypeSupportImpl type_support) {
        Writer w = new Writer();
        w.entity = writer;
        w.publisher = publisher;
        w.topic = topic;
        w.typeSupport = type_support;
        w.hub = this;
        w.cookieScratchpad = EntityImpl.create_scratchpadI();
        _writers.put(writer.get_native_pointer(), w);
        executeI(() -> {
            List<Message> known = new ArrayList<Message>();
            synchronized (this) {
                _localWriters.add(w);
                known.addAll(_local.values());
                known.addAll(_remote.values());
            }
            for (Message m : known) {
                if (m.kind == SUBSCRIPTION && topic.get_name().equals(m.topic)) {
                    writer_matchedI(w, m.key, true);
                }
            }
        });
    }

    /**
     * Forgets a local writer (before its deletion is announced).
     */
    public void remove_writerI(EntityImpl writer) {
        Writer w = _writers.remove(writer.get_native_pointer());
        if (w != null) {
            EntityImpl.delete_scratchpadI(w.cookieScratchpad);
            executeI(() -> {
                synchronized (this) {
                    _localWriters.remove(w);
                }
            });
        }
    }

    /**
     * @return the builtin topic data of the entity whose key is the 16 bytes, or null
     */
    public Object get_builtin_dataI(byte[] key) {
        Message m;
        String k = hexI(key);
        synchronized (this) {
            m = _local.get(k);
            if (m == null) {
                m = _remote.get(k);
            }
        }
        return (m == null) ? null : deserializeI(m.data);
    }

    //--- handling messages (on the delivery thread) --------------------------------------

    private void handleI(Message m) {
        try {
            switch (m.type) {
            case ANNOUNCE:
                handle_announceI(m);
                break;
            case DELETE:
                handle_deleteI(m, DataReaderImpl.DISPOSE);
                break;
            case SAMPLE:
                handle_sampleI(m);
                break;
            case HELLO:
                List<Message> mine;
                synchronized (this) {
                    mine = new ArrayList<Message>(_local.values());
                }
                for (Message a : mine) {
                    Message copy = copyI(a);
                    copy.target = m.origin;
                    sendI(copy);
                }
                break;
            case GONE:
                forget_remoteI(m.origin);
                break;
            default:
                break;
            }
        } catch (RuntimeException e) {
            System.err.println("DomainHub " + _domainId + ": " + e);
            e.printStackTrace();
        }
    }

    private void handle_announceI(Message m) {
        List<DomainParticipant> participants;
        List<DataReaderImpl> readers;
        List<Writer> writers;
        synchronized (this) {
            if (m.origin != APP_ID) {
                _remote.put(hexI(m.key), m);
            }
            participants = new ArrayList<DomainParticipant>(_participants);
            readers = new ArrayList<DataReaderImpl>(_readers);
            writers = new ArrayList<Writer>(_localWriters);
        }
        for (DomainParticipant p : participants) {
            deliver_builtinI(p, m, DataReaderImpl.WRITE);
        }
        if (m.kind == PUBLICATION) {
            for (DataReaderImpl r : readers) {
                if (r.is_alive() && m.topic.equals(topic_nameI(r.get_topicdescription()))) {
                    r.publication_matchedI(EntityImpl.key_to_bytesI(m.key), true);
                }
            }
        } else if (m.kind == SUBSCRIPTION) {
            for (Writer w : writers) {
                if (m.topic.equals(w.topic.get_name())) {
                    writer_matchedI(w, m.key, true);
                }
            }
        }
    }

    /**
     * An entity went away: DISPOSE when it was deleted, UNREGISTER when its process was lost.
     */
    private void handle_deleteI(Message m, int change) {
        List<DomainParticipant> participants;
        List<DataReaderImpl> readers;
        List<Writer> writers;
        synchronized (this) {
            if (m.origin != APP_ID) {
                _remote.remove(hexI(m.key));
            }
            participants = new ArrayList<DomainParticipant>(_participants);
            readers = new ArrayList<DataReaderImpl>(_readers);
            writers = new ArrayList<Writer>(_localWriters);
        }
        for (DomainParticipant p : participants) {
            deliver_builtinI(p, m, change);
        }
        byte[] handle = EntityImpl.key_to_bytesI(m.key);
        if (m.kind == PUBLICATION) {
            for (DataReaderImpl r : readers) {
                if (r.is_alive() && m.topic.equals(topic_nameI(r.get_topicdescription()))) {
                    r.writer_goneI(handle);
                    r.publication_matchedI(handle, false);
                }
            }
        } else if (m.kind == SUBSCRIPTION) {
            for (Writer w : writers) {
                if (m.topic.equals(w.topic.get_name())) {
                    writer_matchedI(w, m.key, false);
                }
            }
        }
    }

    /**
     * Forgets the entities of a process (all remote ones when origin is null): they become
     * NOT_ALIVE_NO_WRITERS.
     */
    private void forget_remoteI(Integer origin) {
        List<Message> lost = new ArrayList<Message>();
        synchronized (this) {
            for (Iterator<Message> it = _remote.values().iterator(); it.hasNext();) {
                Message m = it.next();
                if (origin == null || m.origin == origin) {
                    lost.add(m);
                    it.remove();
                }
            }
        }
        for (Message m : lost) {
            Message d = copyI(m);
            d.type = DELETE;
            d.origin = APP_ID;
            handle_deleteI(d, DataReaderImpl.UNREGISTER);
        }
    }

    private void deliver_builtinI(DomainParticipant p, Message m, int change) {
        if (!p.is_alive() || java.util.Arrays.equals(p.get_keyI(), m.participant)
                || p.is_ignoredI(EntityImpl.key_to_bytesI(m.key))) {
            return;
        }
        DataReaderImpl reader = p.get_builtin_readerI(m.kind);
        if (reader == null) {
            return;
        }
        Object data = (change == DataReaderImpl.WRITE) ? deserializeI(m.data) : null;
        long now = System.currentTimeMillis();
        reader.receive_sampleI(data, change, EntityImpl.key_to_bytesI(m.key),
            EntityImpl.key_to_bytesI(m.participant), now / 1000, (int) (now % 1000) * 1000000, 0);
    }

    private void handle_sampleI(Message m) {
        List<DataReaderImpl> readers;
        synchronized (this) {
            readers = new ArrayList<DataReaderImpl>(_readers);
        }
        byte[] writer = EntityImpl.key_to_bytesI(m.key);
        for (DataReaderImpl r : readers) {
            TopicDescription td = r.get_topicdescription();
            if (!r.is_alive() || !m.topic.equals(topic_nameI(td))
                    || ignoresI(r, writer)) {
                continue;
            }
            try {
                TypeSupportImpl ts = r.get_type_supportI();
                Object data = ts.create_data();
                ts.deserialize_from_cdr_buffer(data, m.data, m.data.length);
                if (td instanceof ContentFilteredTopic
                        && !((ContentFilteredTopic) td).matchesI(data)) {
                    continue;
                }
                r.receive_sampleI(data, DataReaderImpl.WRITE, m.instance, writer, m.sec, m.nanosec,
                    m.sequence);
            } catch (RuntimeException e) {
                System.err.println("DomainHub " + _domainId + ": sample of " + m.topic
                    + " not delivered: " + e);
            }
        }
    }

    /**
     * @return whether the reader's participant ignores the writer (or the reader is gone)
     */
    private static boolean ignoresI(DataReaderImpl reader, byte[] writer) {
        com.lornevex.dds.subscription.Subscriber subscriber = reader.get_subscriber();
        return subscriber == null || subscriber.get_participant().is_ignoredI(writer);
    }

    private void writer_matchedI(Writer w, int[] subscription, boolean matched) {
        String key = hexI(subscription);
        PublicationMatchedStatus status = new PublicationMatchedStatus();
        synchronized (w) {
            if (matched == w.matched.contains(key)) {
                return;
            }
            if (matched) {
                w.matched.add(key);
                w.status.total_count++;
                w.status.total_count_change++;
            } else {
                w.matched.remove(key);
            }
            w.status.current_count = w.matched.size();
            w.status.current_count_change += matched ? 1 : -1;
            w.status.current_count_peak = Math.max(w.status.current_count_peak,
                w.status.current_count);
            w.status.last_subscription_handle.copy_from(
                new InstanceHandle_t(EntityImpl.key_to_bytesI(subscription)));
            status.copy_from(w.status);
        }
        if (!w.entity.is_alive()) {
            return;
        }
        com.lornevex.dds.publication.DataWriterImpl writer =
            (com.lornevex.dds.publication.DataWriterImpl) w.entity;
        writer.set_publication_matched_statusT(status);
        w.entity.set_status_changedI(com.lornevex.dds.infrastructure.StatusKind.PUBLICATION_MATCHED_STATUS, true);
        com.lornevex.dds.infrastructure.Listener l = w.entity.get_listener_forI(
            com.lornevex.dds.infrastructure.StatusKind.PUBLICATION_MATCHED_STATUS);
        if (l instanceof com.lornevex.dds.publication.DataWriterListener) {
            synchronized (w) {
                w.status.total_count_change = 0;
                w.status.current_count_change = 0;
            }
            ((com.lornevex.dds.publication.DataWriterListener) l).on_publication_matched(writer,
                status);
        }
    }

    //--- writes (called by the natives of DataWriterImpl) ------------------------------------

    /**
     * Writes a sample for a DataWriterImpl's native (write, write_w_params).
     *
     * @param writer the writer's native pointer
     * @param data the sample
     * @param handle the instance handle's bytes
     * @param handle_valid whether the handle is not nil
     * @param sec the source time stamp, or -1 for now
     * @return a return code (0 is OK)
     */
    public static int writer_operationI(long writer, Object data, byte[] handle,
            boolean handle_valid, long sec, int nanosec) {
        Writer w = _writers.get(writer);
        if (w == null || !w.entity.is_alive()) {
            _lastError.set("writer already deleted");
            return RETCODE_ALREADY_DELETED;
        }
        try {
            byte[] instance = (handle_valid && handle != null)
                ? java.util.Arrays.copyOf(handle, 16) : instance_handleI(w.typeSupport, data);
            Message m = new Message();
            m.type = SAMPLE;
            m.key = w.entity.get_keyI().clone();
            m.topic = w.topic.get_name();
            m.data = serialize_sampleI(w.typeSupport, data);
            m.instance = instance;
            if (sec < 0) {
                long now = System.currentTimeMillis();
                m.sec = now / 1000;
                m.nanosec = (int) (now % 1000) * 1000000;
            } else {
                m.sec = sec;
                m.nanosec = nanosec;
            }
            synchronized (w) {
                m.sequence = ++w.sequence;
            }
            DomainHub hub = w.hub;
            hub.executeI(() -> hub.handleI(m));
            hub.sendI(m);
            return RETCODE_OK;
        } catch (RuntimeException e) {
            _lastError.set(String.valueOf(e));
            return RETCODE_ERROR;
        }
    }

    /**
     * @return the native pointer of the writer's publisher (what 0) or topic (what 1), or 0
     */
    public static long writer_entityI(int what, long writer) {
        Writer w = _writers.get(writer);
        if (w == null) {
            return 0;
        }
        return (what == 0) ? w.publisher.get_native_pointer() : w.topic.get_native_pointer();
    }

    /**
     * @return the builtin topic data of the participant of a reader that the writer matched,
     *         or null
     */
    public static Object matched_participant_dataI(long writer, byte[] subscription) {
        Writer w = _writers.get(writer);
        if (w == null) {
            return null;
        }
        synchronized (w) {
            if (!w.matched.contains(hexI(subscription))) {
                return null;
            }
        }
        byte[] participant = subscription.clone();
        participant[12] = 0;
        participant[13] = 0;
        participant[14] = 1;
        participant[15] = (byte) 0xc1;
        return w.hub.get_builtin_dataI(participant);
    }

    /**
     * @return the scratchpad of the writer for cookies
     */
    public static long writer_scratchpadI(long writer) {
        Writer w = _writers.get(writer);
        if (w == null) {
            return 0;
        }
        return w.cookieScratchpad;
    }

    /**
     * @return the message of the last failed operation of this thread, and forgets it
     */
    public static String last_errorI() {
        String message = _lastError.get();
        _lastError.remove();
        return (message == null) ? "" : message;
    }

    //--- type registration (called by the natives of TypeSupportImpl) ---------------------

    public static int register_typeI(long participant, String type_name, Object type_support) {
        Object p = EntityImpl.get_entityI(participant);
        if (!(p instanceof DomainParticipant) || !(type_support instanceof TypeSupportImpl)) {
            _lastError.set("bad participant or type support");
            return RETCODE_BAD_PARAMETER;
        }
        return ((DomainParticipant) p).register_typeI(type_name, (TypeSupportImpl) type_support)
            ? RETCODE_OK : RETCODE_BAD_PARAMETER;
    }

    public static int unregister_typeI(long participant, String type_name) {
        Object p = EntityImpl.get_entityI(participant);
        if (!(p instanceof DomainParticipant)) {
            return RETCODE_BAD_PARAMETER;
        }
        return ((DomainParticipant) p).unregister_typeI(type_name) ? RETCODE_OK
            : RETCODE_BAD_PARAMETER;
    }

    public static Object get_typeI(long participant, String type_name) {
        Object p = EntityImpl.get_entityI(participant);
        return (p instanceof DomainParticipant)
            ? ((DomainParticipant) p).get_typeI(type_name) : null;
    }

    //--- samples and handles ------------------------------------------------------------

    /**
     * @return the bytes that the type support makes of the sample (with encapsulation)
     */
    static byte[] serialize_sampleI(TypeSupportImpl type_support, Object sample) {
        long length = type_support.serialize_to_cdr_buffer(null, 0, sample);
        byte[] buffer = new byte[(int) length];
        long used = type_support.serialize_to_cdr_buffer(buffer, length, sample);
        return (used == length) ? buffer : java.util.Arrays.copyOf(buffer, (int) used);
    }

    /**
     * @return the 16 bytes of the instance handle of a sample: its key hash for a keyed type, a
     *         digest of the whole sample when the key hash cannot be made, all zero for a type
     *         without key (one instance)
     */
    public static byte[] instance_handleI(TypeSupportImpl type_support, Object sample) {
        if (!type_support.has_keyI()) {
            return new byte[16];
        }
        try {
            TypeSupportEndpointInfo info = new TypeSupportEndpointInfo();
            info.builtin_type_config_data = new DefaultEndpointBuiltinTypeConfigData(
                TypeSupportImpl.MAX_SAMPLE_SIZE, TypeSupportImpl.MAX_SAMPLE_SIZE,
                TypeSupportImpl.MAX_SAMPLE_SIZE, TypeSupportImpl.MAX_SAMPLE_SIZE);
            KeyHash_t keyhash = new KeyHash_t();
            type_support.instance_to_keyhash(new DefaultEndpointData(info, type_support),
                keyhash, sample, (short) 1);
            return java.util.Arrays.copyOf(keyhash.value, 16);
        } catch (RuntimeException | LinkageError e) {
            try {
                return MessageDigest.getInstance("MD5").digest(
                    serialize_sampleI(type_support, sample));
            } catch (NoSuchAlgorithmException nsa) {
                throw new IllegalStateException(nsa);
            }
        }
    }

    /**
     * Fills builtin topic data: the key words of the entity and of its participant, the topic
     * and type names, the type code, the middleware's vendor id and version, and each member
     * that has the same name in one of the QoS objects (the first one that has it).
     */
    public static void fill_builtin_dataI(Object data, int[] key, int[] participant_key,
            String topic_name, String type_name, TypeSupportImpl type_support,
            Object... qos) {
        set_memberI(data, "key", key);
        set_memberI(data, "participant_key", participant_key);
        set_memberI(data, "topic_name", topic_name);
        set_memberI(data, "type_name", type_name);
        set_memberI(data, "virtual_guid", EntityImpl.key_to_bytesI(key));
        // the middleware's vendor id and version
        Object vendor = memberI(data, "rtps_vendor_id");
        if (vendor instanceof com.lornevex.dds.infrastructure.VendorId_t) {
            ((com.lornevex.dds.infrastructure.VendorId_t) vendor).vendorId[0] = 1;
            ((com.lornevex.dds.infrastructure.VendorId_t) vendor).vendorId[1] = 1;
        }
        Object version = memberI(data, "product_version");
        if (version instanceof com.lornevex.dds.infrastructure.ProductVersion_t) {
            ((com.lornevex.dds.infrastructure.ProductVersion_t) version).copy_from(
                com.lornevex.ndds.config.Version.get_instance().get_product_version());
        }
        if (type_support != null) {
            set_memberI(data, "type_code", type_support.get_type_codeI());
        }
        for (Class<?> c = data.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers())
                        || f.getType().isPrimitive() || f.getType() == String.class) {
                    continue;
                }
                for (Object q : qos) {
                    Object value = memberI(q, f.getName());
                    if (value != null && f.getType().isInstance(value)) {
                        try {
                            f.setAccessible(true);
                            Object current = f.get(data);
                            if (current != null && current.getClass() == value.getClass()) {
                                com.lornevex.dds.infrastructure.NativeStructMixin.copy_structI(
                                    current, value);
                            } else {
                                f.set(data, com.lornevex.dds.infrastructure.NativeStructMixin
                                    .deep_copyI(value));
                            }
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Sets a member of the builtin topic data when it has one of that name: a key (int words
     * into its value), a GUID (bytes into its value) or a plain value.
     */
    private static void set_memberI(Object data, String name, Object value) {
        if (value == null) {
            return;
        }
        for (Class<?> c = data.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                Object current = f.get(data);
                Object target = (current == null) ? null : memberI(current, "value");
                if (target instanceof int[] && value instanceof int[]) {
                    System.arraycopy((int[]) value, 0, (int[]) target, 0, 4);
                } else if (target instanceof byte[] && value instanceof byte[]) {
                    System.arraycopy((byte[]) value, 0, (byte[]) target, 0, 16);
                } else if (f.getType().isInstance(value)) {
                    f.set(data, value);
                }
                return;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * @return the member of that name of the object, or null when it has none
     */
    private static Object memberI(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                    return null;
                }
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    private static String topic_nameI(TopicDescription topic) {
        if (topic instanceof ContentFilteredTopic) {
            return ((ContentFilteredTopic) topic).get_related_topic().get_name();
        }
        return topic.get_name();
    }

    private static byte[] serializeI(Serializable value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(value);
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException("cannot serialize " + value.getClass().getName(), e);
        }
    }

    private static Object deserializeI(byte[] bytes) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("cannot deserialize builtin topic data", e);
        }
    }

    private static Message copyI(Message m) {
        Message c = new Message();
        c.type = m.type;
        c.origin = m.origin;
        c.target = m.target;
        c.kind = m.kind;
        c.key = m.key;
        c.participant = m.participant;
        c.topic = m.topic;
        c.typeName = m.typeName;
        c.data = m.data;
        return c;
    }

    private static String hexI(int[] key) {
        return String.format("%08x%08x%08x%08x", key[0], key[1], key[2], key[3]);
    }

    private static String hexI(byte[] bytes) {
        StringBuilder sb = new StringBuilder(32);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
