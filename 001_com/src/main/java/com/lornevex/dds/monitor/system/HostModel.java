package com.lornevex.dds.monitor.system;

import com.lornevex.dds.monitor.util.ExternalizableUtils;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.topic.BuiltinTopicKey_t;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Represents a host, identified by its address and canonical host name.
 */
public class HostModel extends SystemEntityModel {

    private static final long serialVersionUID = -122966330881557706L;
    /**
     * Copy of the key this host was created with.
     */
    protected BuiltinTopicKey_t canonicalKey;
    protected InetAddress inetAddress;
    protected InetAddress[] allInetAddresses;
    protected String name;

    public HostModel(BuiltinTopicKey_t key, InetAddress hostAddress) {
        // Three-argument super call, unlike the domain and topic models, which pass true as a
        // fourth argument.
        super(key, null, null);
        setInferred(true);

        // A host is only monitored through the aggregation of its children.
        setMonitoringStatus(MonitoringStatus.MONITORING_SUPPORTED_THROUGH_AGGREGATION);

        canonicalKey = new BuiltinTopicKey_t();
        // A copy, so later changes to the caller's key do not alter the lookup key.
        canonicalKey.copy_from(key);

        try {
            this.inetAddress = hostAddress;

            // May perform a reverse DNS lookup and block; if resolution fails it returns the
            // textual address.
            this.name = inetAddress.getCanonicalHostName();

            // Some hosts return a DNS answer of the form "name/address".
            // Keep the part before the slash.
            if (this.name.contains("/")) {
                this.name = this.name.substring(0, this.name.indexOf('/'));
            }

            // Forward lookup of the cleaned name; on failure the address is cleared and the list
            // left empty, while the name is kept.
            this.allInetAddresses = InetAddress.getAllByName(name);

        } catch (UnknownHostException uhe) {
            // Clears the address passed in, so getInetAddress returns null after a failed forward
            // lookup.
            this.inetAddress = null;
            this.allInetAddresses = new InetAddress[0];
        }
    }

    public HostModel() {
        super();
        setInferred(true);

        this.canonicalKey = null;
        this.inetAddress = null;
        this.allInetAddresses = null;
        this.name = null;
    }

    @Override
    public String getShortDescription() {
        // Shows "Host : null" on a deserializing instance before readExternal.
        return "Host : " + getName();
    }

    @Override
    public String getVeryShortDescription() {
        return getName();
    }

    /**
     * @return the inetAddress
     */
    public InetAddress getInetAddress() {
        return inetAddress;
    }

    /**
     * @return the allInetAddresses
     */
    public InetAddress[] getAllInetAddresses() {
        return allInetAddresses;
    }

    @Override
    public void handleDescriptionChanged(Object description, SampleInfo sampleInfo) {
        // There is no HostModel related DCPSPublication entry, so nothing to
        // do.
    }

    @Override
    public void handleEntityStatisticsChanged(Object entityStatistics, SampleInfo sampleInfo) {
        // Hosts have no statistics of their own.
    }

    /**
     * @return the hostName
     */
    public String getName() {
        return name;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MessageAndSampleInfo<?> getDescription() {
        // There is no HostModel related DCPSPublication entry so returning null
        return null;
    }

    /**
     * Should only be used for lookup purposes.
     * 
     * @return the canonical key
     */
    public BuiltinTopicKey_t getCanonicalKey() {
        return canonicalKey;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        // A fresh key is allocated because the deserializing constructor leaves canonicalKey null.
        canonicalKey = new BuiltinTopicKey_t();
        ExternalizableUtils.readBuiltinTopicKey_tExternal(in, canonicalKey);
        inetAddress = (InetAddress) in.readObject();
        allInetAddresses = (InetAddress[]) in.readObject();
        name = (String) in.readObject();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        // Throws if canonicalKey is null, so only constructed or deserialized hosts can be
        // written.
        ExternalizableUtils.writeBuiltinTopicKey_tExternal(out, canonicalKey);
        out.writeObject(inetAddress);
        out.writeObject(allInetAddresses);
        out.writeObject(name);
    }

}
