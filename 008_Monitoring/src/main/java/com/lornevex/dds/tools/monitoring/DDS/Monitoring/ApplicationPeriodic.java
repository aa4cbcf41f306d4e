/*
 * A mutable holder for 34 nullable fields, split into a host_ group and a matching process_ group.
 * Most fields are nested PercentStat, FloatStat or ProcessMemoryUtilization objects, and the rest
 * are boxed Byte and Integer numbers. Null marks an absent value throughout: create and clear
 * reset to all-null, equals and hashCode treat null as its own state, copy_from reproduces the
 * source's null pattern, and toString prints a null line instead. copy_from writes into this
 * instance and hands existing nested objects to their own copy_from instead of replacing them.
 * clear, equals, hashCode, copy_from and toString each walk the fields in declaration order, so a
 * new field must be added to all five or the ones missing it ignore it.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Default Java serialization writes these non-static fields, so serializing an instance succeeds
 * only if every non-null nested object is itself serializable; otherwise writeObject throws
 * NotSerializableException. The fields are public and nothing in this class checks their values,
 * so percent and uptime numbers can hold anything their types allow.
 */
public class  ApplicationPeriodic   implements Copyable, Serializable{

    /**
     * Stream version checked by Java deserialization; changing it makes streams written with the
     * old value fail to load with InvalidClassException, so keep it fixed only while field edits
     * stay serialization-compatible.
     */
    private static final long serialVersionUID = -2058144506L;

    /**
     * Three host PercentStat slots: the unsuffixed one plus _1 and _2. Each field-walking method
     * treats all three identically, so the code here gives the suffixes no meaning of its own.
     */
    public PercentStat  host_utilization_cpu_percent = null;
    public PercentStat  host_utilization_cpu_percent_1 = null;
    public PercentStat  host_utilization_cpu_percent_2 = null;
    /**
     * The only Byte field; it is signed, so it holds -128 to 127, and nothing here narrows that
     * range. Unlike the nested statistics it is copied by reference in copy_from and printed as
     * its number in toString.
     */
    public Byte   host_utilization_used_memory_percent = null;
    /**
     * First of twelve host FloatStat slots: four base names (in_net_pkts, in_net_bytes,
     * out_net_pkts, out_net_bytes), each with unsuffixed, _1 and _2 variants, in that order in
     * every field-walking method. As nested objects they are filled in place by copy_from and
     * format themselves in toString.
     */
    public FloatStat  host_utilization_network_usage_in_net_pkts = null;
    public FloatStat  host_utilization_network_usage_in_net_pkts_1 = null;
    public FloatStat  host_utilization_network_usage_in_net_pkts_2 = null;
    public FloatStat  host_utilization_network_usage_in_net_bytes = null;
    public FloatStat  host_utilization_network_usage_in_net_bytes_1 = null;
    public FloatStat  host_utilization_network_usage_in_net_bytes_2 = null;
    public FloatStat  host_utilization_network_usage_out_net_pkts = null;
    public FloatStat  host_utilization_network_usage_out_net_pkts_1 = null;
    public FloatStat  host_utilization_network_usage_out_net_pkts_2 = null;
    public FloatStat  host_utilization_network_usage_out_net_bytes = null;
    public FloatStat  host_utilization_network_usage_out_net_bytes_1 = null;
    public FloatStat  host_utilization_network_usage_out_net_bytes_2 = null;
    /**
     * Boxed Integer rather than int so it can be null; being immutable it is shared, not
     * duplicated, when copied, and its hashCode is its own int value, which the worked hash
     * examples below rely on.
     */
    public Integer   host_utilization_uptime_sec = null;
    /**
     * Process-side counterpart of the three host CPU PercentStat slots, handled with the same null
     * rules as the host ones in each field-walking method.
     */
    public PercentStat  process_utilization_cpu_percent = null;
    public PercentStat  process_utilization_cpu_percent_1 = null;
    public PercentStat  process_utilization_cpu_percent_2 = null;
    /**
     * The only ProcessMemoryUtilization field, with no host-side twin; the host memory figure is
     * the single Byte above. copy_from obtains an empty target from
     * ProcessMemoryUtilization.create() when this slot is null.
     */
    public ProcessMemoryUtilization  process_utilization_memory_usage = null;
    /**
     * First of twelve process FloatStat slots laid out exactly like the host network group, same
     * base names, same suffixes, same order.
     */
    public FloatStat  process_utilization_network_usage_in_net_pkts = null;
    public FloatStat  process_utilization_network_usage_in_net_pkts_1 = null;
    public FloatStat  process_utilization_network_usage_in_net_pkts_2 = null;
    public FloatStat  process_utilization_network_usage_in_net_bytes = null;
    public FloatStat  process_utilization_network_usage_in_net_bytes_1 = null;
    public FloatStat  process_utilization_network_usage_in_net_bytes_2 = null;
    public FloatStat  process_utilization_network_usage_out_net_pkts = null;
    public FloatStat  process_utilization_network_usage_out_net_pkts_1 = null;
    public FloatStat  process_utilization_network_usage_out_net_pkts_2 = null;
    public FloatStat  process_utilization_network_usage_out_net_bytes = null;
    public FloatStat  process_utilization_network_usage_out_net_bytes_1 = null;
    public FloatStat  process_utilization_network_usage_out_net_bytes_2 = null;
    /**
     * Last declared field and also the last one visited by clear, equals, hashCode, copy_from and
     * toString; appending a new field at the end of each of those keeps hash values and printed
     * order in step with the declaration.
     */
    public Integer   process_utilization_uptime_sec = null;

    /**
     * Leaves every field at its declared null; this is the starting state that create() and the
     * copy constructor build on.
     */
    public ApplicationPeriodic() {

    }

    /**
     * Starts from an all-null instance and fills it through copy_from, so every nested slot begins
     * empty and copy_from gets its targets from the nested types' create() before copying into
     * them. Passing null throws NullPointerException, because copy_from reads a field of the
     * source before assigning anything.
     */
    public ApplicationPeriodic(ApplicationPeriodic other) {
        this();
        copy_from(other);
    }

    /**
     * Factory returning a new all-null instance typed as Object, so callers cast the result, the
     * same way copy_from casts PercentStat.create(), FloatStat.create() and
     * ProcessMemoryUtilization.create().
     */
    public static Object create() {
	ApplicationPeriodic self;
	self = new  ApplicationPeriodic();
	self.clear();
	return self;
    }

    /**
     * Returns the instance to the empty state by dropping the references held in all 34 fields,
     * nested objects included. It does not clear those nested objects themselves, so any other
     * holder of one keeps its values. After clear, equals matches any other all-null instance and
     * hashCode returns 1.
     */
    public void clear() {
	host_utilization_cpu_percent = null;

	host_utilization_cpu_percent_1 = null;

	host_utilization_cpu_percent_2 = null;

	host_utilization_used_memory_percent = null;

	host_utilization_network_usage_in_net_pkts = null;

	host_utilization_network_usage_in_net_pkts_1 = null;

	host_utilization_network_usage_in_net_pkts_2 = null;

	host_utilization_network_usage_in_net_bytes = null;

	host_utilization_network_usage_in_net_bytes_1 = null;

	host_utilization_network_usage_in_net_bytes_2 = null;

	host_utilization_network_usage_out_net_pkts = null;

	host_utilization_network_usage_out_net_pkts_1 = null;

	host_utilization_network_usage_out_net_pkts_2 = null;

	host_utilization_network_usage_out_net_bytes = null;

	host_utilization_network_usage_out_net_bytes_1 = null;

	host_utilization_network_usage_out_net_bytes_2 = null;

	host_utilization_uptime_sec = null;

	process_utilization_cpu_percent = null;

	process_utilization_cpu_percent_1 = null;

	process_utilization_cpu_percent_2 = null;

	process_utilization_memory_usage = null;

	process_utilization_network_usage_in_net_pkts = null;

	process_utilization_network_usage_in_net_pkts_1 = null;

	process_utilization_network_usage_in_net_pkts_2 = null;

	process_utilization_network_usage_in_net_bytes = null;

	process_utilization_network_usage_in_net_bytes_1 = null;

	process_utilization_network_usage_in_net_bytes_2 = null;

	process_utilization_network_usage_out_net_pkts = null;

	process_utilization_network_usage_out_net_pkts_1 = null;

	process_utilization_network_usage_out_net_pkts_2 = null;

	process_utilization_network_usage_out_net_bytes = null;

	process_utilization_network_usage_out_net_bytes_1 = null;

	process_utilization_network_usage_out_net_bytes_2 = null;

	process_utilization_uptime_sec = null;

    }



    /**
     * Value equality over all 34 fields, host group first then process group, returning false at
     * the first field whose null state or value differs and true only when none does. Nested
     * fields are compared with their own equals, so the depth of the comparison is whatever
     * PercentStat, FloatStat and ProcessMemoryUtilization give it.
     */
    public boolean equals(Object o) {

        // A null argument is never equal, as the Object.equals contract requires; this check also
        // keeps o.getClass() below from throwing.
        if (o == null) {
            return false;
        }

        // Exact class match rather than instanceof, so an instance of a subclass never equals an
        // ApplicationPeriodic even with identical fields, which keeps the relation symmetric if
        // subclasses exist.
        if(getClass() != o.getClass()) {
            return false;
        }

	// This cast cannot throw because the class check above has matched o's runtime type exactly.
	ApplicationPeriodic otherObj = (ApplicationPeriodic)o;

	// First of 34 identical two-step checks. Step one rejects a null mismatch: this field null and
	// the other's set returns false here, while both null passes both steps and counts as equal
	// for this field.
	if((host_utilization_cpu_percent == null && otherObj.host_utilization_cpu_percent != null) || (host_utilization_cpu_percent != null && otherObj.host_utilization_cpu_percent == null)) {
	    return false;
	}
	// Step two runs only when both sides are set (step one ruled out a lone null), so equals is
	// never called on a null receiver here.
	if(host_utilization_cpu_percent != null) {
	    if(!host_utilization_cpu_percent.equals(otherObj.host_utilization_cpu_percent)) {
		return false;
	    }
	}

	if((host_utilization_cpu_percent_1 == null && otherObj.host_utilization_cpu_percent_1 != null) || (host_utilization_cpu_percent_1 != null && otherObj.host_utilization_cpu_percent_1 == null)) {
	    return false;
	}
	if(host_utilization_cpu_percent_1 != null) {
	    if(!host_utilization_cpu_percent_1.equals(otherObj.host_utilization_cpu_percent_1)) {
		return false;
	    }
	}

	if((host_utilization_cpu_percent_2 == null && otherObj.host_utilization_cpu_percent_2 != null) || (host_utilization_cpu_percent_2 != null && otherObj.host_utilization_cpu_percent_2 == null)) {
	    return false;
	}
	if(host_utilization_cpu_percent_2 != null) {
	    if(!host_utilization_cpu_percent_2.equals(otherObj.host_utilization_cpu_percent_2)) {
		return false;
	    }
	}

	// Byte.equals compares numeric values, so two separately boxed Bytes holding 40 match even
	// when they are different objects.
	if((host_utilization_used_memory_percent == null && otherObj.host_utilization_used_memory_percent != null) || (host_utilization_used_memory_percent != null && otherObj.host_utilization_used_memory_percent == null)) {
	    return false;
	}
	if(host_utilization_used_memory_percent != null) {
	    if(!host_utilization_used_memory_percent.equals(otherObj.host_utilization_used_memory_percent)) {
		return false;
	    }
	}

	if((host_utilization_network_usage_in_net_pkts == null && otherObj.host_utilization_network_usage_in_net_pkts != null) || (host_utilization_network_usage_in_net_pkts != null && otherObj.host_utilization_network_usage_in_net_pkts == null)) {
	    return false;
	}
	if(host_utilization_network_usage_in_net_pkts != null) {
	    if(!host_utilization_network_usage_in_net_pkts.equals(otherObj.host_utilization_network_usage_in_net_pkts)) {
		return false;
	    }
	}

	if((host_utilization_network_usage_in_net_pkts_1 == null && otherObj.host_utilization_network_usage_in_net_pkts_1 != null) || (host_utilization_network_usage_in_net_pkts_1 != null && otherObj.host_utilization_network_usage_in_net_pkts_1 == null)) {
	    return false;
	}
	if(host_utilization_network_usage_in_net_pkts_1 != null) {
	    if(!host_utilization_network_usage_in_net_pkts_1.equals(otherObj.host_utilization_network_usage_in_net_pkts_1)) {
		return false;
	    }
	}

	if((host_utilization_network_usage_in_net_pkts_2 == null && otherObj.host_utilization_network_usage_in_net_pkts_2 != null) || (host_utilization_network_usage_in_net_pkts_2 != null && otherObj.host_utilization_network_usage_in_net_pkts_2 == null)) {
	    return false;
	}
	if(host_utilization_network_usage_in_net_pkts_2 != null) {
	    if(!host_utilization_network_usage_in_net_pkts_2.equals(otherObj.host_utilization_network_usage_in_net_pkts_2)) {
		return false;
	    }
	}

	if((host_utilization_network_usage_in_net_bytes == null && otherObj.host_utilization_network_usage_in_net_bytes != null) || (host_utilization_network_usage_in_net_bytes != null && otherObj.host_utilization_network_usage_in_net_bytes == null)) {
	    return false;
	}
	if(host_utilization_network_usage_in_net_bytes != null) {
	    if(!host_utilization_network_usage_in_net_bytes.equals(otherObj.host_utilization_network_usage_in_net_bytes)) {
		return false;
	    }
	}

	if((host_utilization_network_usage_in_net_bytes_1 == null && otherObj.host_utilization_network_usage_in_net_bytes_1 != null) || (host_utilization_network_usage_in_net_bytes_1 != null && otherObj.host_utilization_network_usage_in_net_bytes_1 == null)) {
	    return false;
	}
	if(host_utilization_network_usage_in_net_bytes_1 != null) {
	    if(!host_utilization_network_usage_in_net_bytes_1.equals(otherObj.host_utilization_network_usage_in_net_bytes_1)) {
		return false;
	    }
	}

	if((host_utilization_network_usage_in_net_bytes_2 == null && otherObj.host_utilization_network_usage_in_net_bytes_2 != null) || (host_utilization_network_usage_in_net_bytes_2 != null && otherObj.host_utilization_network_usage_in_net_bytes_2 == null)) {
	    return false;
	}
	if(host_utilization_network_usage_in_net_bytes_2 != null) {
	    if(!host_utilization_network_usage_in_net_bytes_2.equals(otherObj.host_utilization_network_usage_in_net_bytes_2)) {
		return false;
	    }
	}

	if((host_utilization_network_usage_out_net_pkts == null && otherObj.host_utilization_network_usage_out_net_pkts != null) || (host_utilization_network_usage_out_net_pkts != null && otherObj.host_utilization_network_usage_out_net_pkts == null)) {
	    return false;
	}
	if(host_utilization_network_usage_out_net_pkts != null) {
	    if(!host_utilization_network_usage_out_net_pkts.equals(otherObj.host_utilization_network_usage_out_net_pkts)) {
		return false;
	    }
	}

	if((host_utilization_network_usage_out_net_pkts_1 == null && otherObj.host_utilization_network_usage_out_net_pkts_1 != null) || (host_utilization_network_usage_out_net_pkts_1 != null && otherObj.host_utilization_network_usage_out_net_pkts_1 == null)) {
	    return false;
	}
	if(host_utilization_network_usage_out_net_pkts_1 != null) {
	    if(!host_utilization_network_usage_out_net_pkts_1.equals(otherObj.host_utilization_network_usage_out_net_pkts_1)) {
		return false;
	    }
	}

	if((host_utilization_network_usage_out_net_pkts_2 == null && otherObj.host_utilization_network_usage_out_net_pkts_2 != null) || (host_utilization_network_usage_out_net_pkts_2 != null && otherObj.host_utilization_network_usage_out_net_pkts_2 == null)) {
	    return false;
	}
	if(host_utilization_network_usage_out_net_pkts_2 != null) {
	    if(!host_utilization_network_usage_out_net_pkts_2.equals(otherObj.host_utilization_network_usage_out_net_pkts_2)) {
		return false;
	    }
	}

	if((host_utilization_network_usage_out_net_bytes == null && otherObj.host_utilization_network_usage_out_net_bytes != null) || (host_utilization_network_usage_out_net_bytes != null && otherObj.host_utilization_network_usage_out_net_bytes == null)) {
	    return false;
	}
	if(host_utilization_network_usage_out_net_bytes != null) {
	    if(!host_utilization_network_usage_out_net_bytes.equals(otherObj.host_utilization_network_usage_out_net_bytes)) {
		return false;
	    }
	}

	if((host_utilization_network_usage_out_net_bytes_1 == null && otherObj.host_utilization_network_usage_out_net_bytes_1 != null) || (host_utilization_network_usage_out_net_bytes_1 != null && otherObj.host_utilization_network_usage_out_net_bytes_1 == null)) {
	    return false;
	}
	if(host_utilization_network_usage_out_net_bytes_1 != null) {
	    if(!host_utilization_network_usage_out_net_bytes_1.equals(otherObj.host_utilization_network_usage_out_net_bytes_1)) {
		return false;
	    }
	}

	if((host_utilization_network_usage_out_net_bytes_2 == null && otherObj.host_utilization_network_usage_out_net_bytes_2 != null) || (host_utilization_network_usage_out_net_bytes_2 != null && otherObj.host_utilization_network_usage_out_net_bytes_2 == null)) {
	    return false;
	}
	if(host_utilization_network_usage_out_net_bytes_2 != null) {
	    if(!host_utilization_network_usage_out_net_bytes_2.equals(otherObj.host_utilization_network_usage_out_net_bytes_2)) {
		return false;
	    }
	}

	// Integer.equals compares int values, so two separately boxed uptimes of 3600 match regardless
	// of object identity.
	if((host_utilization_uptime_sec == null && otherObj.host_utilization_uptime_sec != null) || (host_utilization_uptime_sec != null && otherObj.host_utilization_uptime_sec == null)) {
	    return false;
	}
	if(host_utilization_uptime_sec != null) {
	    if(!host_utilization_uptime_sec.equals(otherObj.host_utilization_uptime_sec)) {
		return false;
	    }
	}

	// Process group starts here and mirrors the host group's order, with the memory slot taking
	// the place the Byte held on the host side.
	if((process_utilization_cpu_percent == null && otherObj.process_utilization_cpu_percent != null) || (process_utilization_cpu_percent != null && otherObj.process_utilization_cpu_percent == null)) {
	    return false;
	}
	if(process_utilization_cpu_percent != null) {
	    if(!process_utilization_cpu_percent.equals(otherObj.process_utilization_cpu_percent)) {
		return false;
	    }
	}

	if((process_utilization_cpu_percent_1 == null && otherObj.process_utilization_cpu_percent_1 != null) || (process_utilization_cpu_percent_1 != null && otherObj.process_utilization_cpu_percent_1 == null)) {
	    return false;
	}
	if(process_utilization_cpu_percent_1 != null) {
	    if(!process_utilization_cpu_percent_1.equals(otherObj.process_utilization_cpu_percent_1)) {
		return false;
	    }
	}

	if((process_utilization_cpu_percent_2 == null && otherObj.process_utilization_cpu_percent_2 != null) || (process_utilization_cpu_percent_2 != null && otherObj.process_utilization_cpu_percent_2 == null)) {
	    return false;
	}
	if(process_utilization_cpu_percent_2 != null) {
	    if(!process_utilization_cpu_percent_2.equals(otherObj.process_utilization_cpu_percent_2)) {
		return false;
	    }
	}

	if((process_utilization_memory_usage == null && otherObj.process_utilization_memory_usage != null) || (process_utilization_memory_usage != null && otherObj.process_utilization_memory_usage == null)) {
	    return false;
	}
	if(process_utilization_memory_usage != null) {
	    if(!process_utilization_memory_usage.equals(otherObj.process_utilization_memory_usage)) {
		return false;
	    }
	}

	if((process_utilization_network_usage_in_net_pkts == null && otherObj.process_utilization_network_usage_in_net_pkts != null) || (process_utilization_network_usage_in_net_pkts != null && otherObj.process_utilization_network_usage_in_net_pkts == null)) {
	    return false;
	}
	if(process_utilization_network_usage_in_net_pkts != null) {
	    if(!process_utilization_network_usage_in_net_pkts.equals(otherObj.process_utilization_network_usage_in_net_pkts)) {
		return false;
	    }
	}

	if((process_utilization_network_usage_in_net_pkts_1 == null && otherObj.process_utilization_network_usage_in_net_pkts_1 != null) || (process_utilization_network_usage_in_net_pkts_1 != null && otherObj.process_utilization_network_usage_in_net_pkts_1 == null)) {
	    return false;
	}
	if(process_utilization_network_usage_in_net_pkts_1 != null) {
	    if(!process_utilization_network_usage_in_net_pkts_1.equals(otherObj.process_utilization_network_usage_in_net_pkts_1)) {
		return false;
	    }
	}

	if((process_utilization_network_usage_in_net_pkts_2 == null && otherObj.process_utilization_network_usage_in_net_pkts_2 != null) || (process_utilization_network_usage_in_net_pkts_2 != null && otherObj.process_utilization_network_usage_in_net_pkts_2 == null)) {
	    return false;
	}
	if(process_utilization_network_usage_in_net_pkts_2 != null) {
	    if(!process_utilization_network_usage_in_net_pkts_2.equals(otherObj.process_utilization_network_usage_in_net_pkts_2)) {
		return false;
	    }
	}

	if((process_utilization_network_usage_in_net_bytes == null && otherObj.process_utilization_network_usage_in_net_bytes != null) || (process_utilization_network_usage_in_net_bytes != null && otherObj.process_utilization_network_usage_in_net_bytes == null)) {
	    return false;
	}
	if(process_utilization_network_usage_in_net_bytes != null) {
	    if(!process_utilization_network_usage_in_net_bytes.equals(otherObj.process_utilization_network_usage_in_net_bytes)) {
		return false;
	    }
	}

	if((process_utilization_network_usage_in_net_bytes_1 == null && otherObj.process_utilization_network_usage_in_net_bytes_1 != null) || (process_utilization_network_usage_in_net_bytes_1 != null && otherObj.process_utilization_network_usage_in_net_bytes_1 == null)) {
	    return false;
	}
	if(process_utilization_network_usage_in_net_bytes_1 != null) {
	    if(!process_utilization_network_usage_in_net_bytes_1.equals(otherObj.process_utilization_network_usage_in_net_bytes_1)) {
		return false;
	    }
	}

	if((process_utilization_network_usage_in_net_bytes_2 == null && otherObj.process_utilization_network_usage_in_net_bytes_2 != null) || (process_utilization_network_usage_in_net_bytes_2 != null && otherObj.process_utilization_network_usage_in_net_bytes_2 == null)) {
	    return false;
	}
	if(process_utilization_network_usage_in_net_bytes_2 != null) {
	    if(!process_utilization_network_usage_in_net_bytes_2.equals(otherObj.process_utilization_network_usage_in_net_bytes_2)) {
		return false;
	    }
	}

	if((process_utilization_network_usage_out_net_pkts == null && otherObj.process_utilization_network_usage_out_net_pkts != null) || (process_utilization_network_usage_out_net_pkts != null && otherObj.process_utilization_network_usage_out_net_pkts == null)) {
	    return false;
	}
	if(process_utilization_network_usage_out_net_pkts != null) {
	    if(!process_utilization_network_usage_out_net_pkts.equals(otherObj.process_utilization_network_usage_out_net_pkts)) {
		return false;
	    }
	}

	if((process_utilization_network_usage_out_net_pkts_1 == null && otherObj.process_utilization_network_usage_out_net_pkts_1 != null) || (process_utilization_network_usage_out_net_pkts_1 != null && otherObj.process_utilization_network_usage_out_net_pkts_1 == null)) {
	    return false;
	}
	if(process_utilization_network_usage_out_net_pkts_1 != null) {
	    if(!process_utilization_network_usage_out_net_pkts_1.equals(otherObj.process_utilization_network_usage_out_net_pkts_1)) {
		return false;
	    }
	}

	if((process_utilization_network_usage_out_net_pkts_2 == null && otherObj.process_utilization_network_usage_out_net_pkts_2 != null) || (process_utilization_network_usage_out_net_pkts_2 != null && otherObj.process_utilization_network_usage_out_net_pkts_2 == null)) {
	    return false;
	}
	if(process_utilization_network_usage_out_net_pkts_2 != null) {
	    if(!process_utilization_network_usage_out_net_pkts_2.equals(otherObj.process_utilization_network_usage_out_net_pkts_2)) {
		return false;
	    }
	}

	if((process_utilization_network_usage_out_net_bytes == null && otherObj.process_utilization_network_usage_out_net_bytes != null) || (process_utilization_network_usage_out_net_bytes != null && otherObj.process_utilization_network_usage_out_net_bytes == null)) {
	    return false;
	}
	if(process_utilization_network_usage_out_net_bytes != null) {
	    if(!process_utilization_network_usage_out_net_bytes.equals(otherObj.process_utilization_network_usage_out_net_bytes)) {
		return false;
	    }
	}

	if((process_utilization_network_usage_out_net_bytes_1 == null && otherObj.process_utilization_network_usage_out_net_bytes_1 != null) || (process_utilization_network_usage_out_net_bytes_1 != null && otherObj.process_utilization_network_usage_out_net_bytes_1 == null)) {
	    return false;
	}
	if(process_utilization_network_usage_out_net_bytes_1 != null) {
	    if(!process_utilization_network_usage_out_net_bytes_1.equals(otherObj.process_utilization_network_usage_out_net_bytes_1)) {
		return false;
	    }
	}

	if((process_utilization_network_usage_out_net_bytes_2 == null && otherObj.process_utilization_network_usage_out_net_bytes_2 != null) || (process_utilization_network_usage_out_net_bytes_2 != null && otherObj.process_utilization_network_usage_out_net_bytes_2 == null)) {
	    return false;
	}
	if(process_utilization_network_usage_out_net_bytes_2 != null) {
	    if(!process_utilization_network_usage_out_net_bytes_2.equals(otherObj.process_utilization_network_usage_out_net_bytes_2)) {
		return false;
	    }
	}

	// Last check; getting past it means all 34 fields matched in both null state and value.
	if((process_utilization_uptime_sec == null && otherObj.process_utilization_uptime_sec != null) || (process_utilization_uptime_sec != null && otherObj.process_utilization_uptime_sec == null)) {
	    return false;
	}
	if(process_utilization_uptime_sec != null) {
	    if(!process_utilization_uptime_sec.equals(otherObj.process_utilization_uptime_sec)) {
		return false;
	    }
	}

	// Reached only when every field agreed, including fields that are null on both sides.
	return true;
    }

    /**
     * Folds the hash codes of the set fields together with the multiply-by-31 scheme, in
     * declaration order. Instances that equals reports as equal share their null pattern and field
     * values, so they hash alike as long as the nested types hash consistently with their own
     * equals. Order matters: swapping two field values generally changes the result.
     */
    public int hashCode() {
	// Seed of 1: an all-null instance, such as one fresh from create() or clear(), hashes to 1
	// because every branch below is skipped.
	int __result = 1;

	// A null field is skipped entirely rather than contributing a 0, so the running value only
	// advances for set fields. As a result an instance whose only set field is
	// host_utilization_used_memory_percent = 5 and one whose only set field is
	// host_utilization_uptime_sec = 5 both hash to 31 * 1 + 5 = 36; equals still tells them apart.
	if (host_utilization_cpu_percent != null) {
	    __result = 31 * __result + host_utilization_cpu_percent.hashCode();
	}


	if (host_utilization_cpu_percent_1 != null) {
	    __result = 31 * __result + host_utilization_cpu_percent_1.hashCode();
	}


	if (host_utilization_cpu_percent_2 != null) {
	    __result = 31 * __result + host_utilization_cpu_percent_2.hashCode();
	}


	// Worked example with only the two boxed host numbers set: used_memory_percent = 40 makes the
	// value 31 * 1 + 40 = 71 here, and host_utilization_uptime_sec = 5 later makes it 31 * 71 + 5
	// = 2206.
	if (host_utilization_used_memory_percent != null) {
	    __result = 31 * __result + host_utilization_used_memory_percent.hashCode();
	}


	if (host_utilization_network_usage_in_net_pkts != null) {
	    __result = 31 * __result + host_utilization_network_usage_in_net_pkts.hashCode();
	}


	if (host_utilization_network_usage_in_net_pkts_1 != null) {
	    __result = 31 * __result + host_utilization_network_usage_in_net_pkts_1.hashCode();
	}


	if (host_utilization_network_usage_in_net_pkts_2 != null) {
	    __result = 31 * __result + host_utilization_network_usage_in_net_pkts_2.hashCode();
	}


	if (host_utilization_network_usage_in_net_bytes != null) {
	    __result = 31 * __result + host_utilization_network_usage_in_net_bytes.hashCode();
	}


	if (host_utilization_network_usage_in_net_bytes_1 != null) {
	    __result = 31 * __result + host_utilization_network_usage_in_net_bytes_1.hashCode();
	}


	if (host_utilization_network_usage_in_net_bytes_2 != null) {
	    __result = 31 * __result + host_utilization_network_usage_in_net_bytes_2.hashCode();
	}


	if (host_utilization_network_usage_out_net_pkts != null) {
	    __result = 31 * __result + host_utilization_network_usage_out_net_pkts.hashCode();
	}


	if (host_utilization_network_usage_out_net_pkts_1 != null) {
	    __result = 31 * __result + host_utilization_network_usage_out_net_pkts_1.hashCode();
	}


	if (host_utilization_network_usage_out_net_pkts_2 != null) {
	    __result = 31 * __result + host_utilization_network_usage_out_net_pkts_2.hashCode();
	}


	if (host_utilization_network_usage_out_net_bytes != null) {
	    __result = 31 * __result + host_utilization_network_usage_out_net_bytes.hashCode();
	}


	if (host_utilization_network_usage_out_net_bytes_1 != null) {
	    __result = 31 * __result + host_utilization_network_usage_out_net_bytes_1.hashCode();
	}


	if (host_utilization_network_usage_out_net_bytes_2 != null) {
	    __result = 31 * __result + host_utilization_network_usage_out_net_bytes_2.hashCode();
	}


	// Byte and Integer hash to their own numeric value, which is why the worked examples can be
	// followed by hand; nested statistic fields contribute whatever their hashCode returns.
	if (host_utilization_uptime_sec != null) {
	    __result = 31 * __result + host_utilization_uptime_sec.hashCode();
	}


	// Process group hashing continues from the host group's running value rather than starting
	// again, so identical host and process halves do not cancel out.
	if (process_utilization_cpu_percent != null) {
	    __result = 31 * __result + process_utilization_cpu_percent.hashCode();
	}


	if (process_utilization_cpu_percent_1 != null) {
	    __result = 31 * __result + process_utilization_cpu_percent_1.hashCode();
	}


	if (process_utilization_cpu_percent_2 != null) {
	    __result = 31 * __result + process_utilization_cpu_percent_2.hashCode();
	}


	if (process_utilization_memory_usage != null) {
	    __result = 31 * __result + process_utilization_memory_usage.hashCode();
	}


	if (process_utilization_network_usage_in_net_pkts != null) {
	    __result = 31 * __result + process_utilization_network_usage_in_net_pkts.hashCode();
	}


	if (process_utilization_network_usage_in_net_pkts_1 != null) {
	    __result = 31 * __result + process_utilization_network_usage_in_net_pkts_1.hashCode();
	}


	if (process_utilization_network_usage_in_net_pkts_2 != null) {
	    __result = 31 * __result + process_utilization_network_usage_in_net_pkts_2.hashCode();
	}


	if (process_utilization_network_usage_in_net_bytes != null) {
	    __result = 31 * __result + process_utilization_network_usage_in_net_bytes.hashCode();
	}


	if (process_utilization_network_usage_in_net_bytes_1 != null) {
	    __result = 31 * __result + process_utilization_network_usage_in_net_bytes_1.hashCode();
	}


	if (process_utilization_network_usage_in_net_bytes_2 != null) {
	    __result = 31 * __result + process_utilization_network_usage_in_net_bytes_2.hashCode();
	}


	if (process_utilization_network_usage_out_net_pkts != null) {
	    __result = 31 * __result + process_utilization_network_usage_out_net_pkts.hashCode();
	}


	if (process_utilization_network_usage_out_net_pkts_1 != null) {
	    __result = 31 * __result + process_utilization_network_usage_out_net_pkts_1.hashCode();
	}


	if (process_utilization_network_usage_out_net_pkts_2 != null) {
	    __result = 31 * __result + process_utilization_network_usage_out_net_pkts_2.hashCode();
	}


	if (process_utilization_network_usage_out_net_bytes != null) {
	    __result = 31 * __result + process_utilization_network_usage_out_net_bytes.hashCode();
	}


	if (process_utilization_network_usage_out_net_bytes_1 != null) {
	    __result = 31 * __result + process_utilization_network_usage_out_net_bytes_1.hashCode();
	}


	if (process_utilization_network_usage_out_net_bytes_2 != null) {
	    __result = 31 * __result + process_utilization_network_usage_out_net_bytes_2.hashCode();
	}


	if (process_utilization_uptime_sec != null) {
	    __result = 31 * __result + process_utilization_uptime_sec.hashCode();
	}


	// int arithmetic wraps silently on overflow, so large or many field hashes can yield a
	// negative result; the hashCode contract allows that.
	return __result;
    }

    // -----------------------------------------------------------------------
    // Public Methods
    // -----------------------------------------------------------------------

    // --- copy_from: -------------------------------------------------------

    public Object copy_from(Object src) {

        // Overwrites this instance with src's 34 field values and returns this. The cast throws
        // ClassCastException if src is another type, and a null src passes the cast but throws
        // NullPointerException at the first source field read, before any field of this instance
        // changes.
        ApplicationPeriodic typedSrc = (ApplicationPeriodic) src;
        // typedDst is this under a second name; every write below lands in the current object, so
        // the caller's instance is modified in place rather than a new one being built.
        ApplicationPeriodic typedDst = this;

        // Start of the pattern used for each nested slot. Step one obtains a target from create()
        // only when this slot is empty and the source has a value; an existing nested object here
        // is kept.
        if (typedDst.host_utilization_cpu_percent == null && typedSrc.host_utilization_cpu_percent != null) {
            typedDst.host_utilization_cpu_percent = (PercentStat) PercentStat.create();
        }
        // Step two passes the source object to the target's copy_from and stores what it returns.
        // An existing nested object is used as the target instead of being replaced, so other
        // references to that same object see whatever that copy_from writes into it.
        if (typedSrc.host_utilization_cpu_percent != null) {
            typedDst.host_utilization_cpu_percent = (PercentStat) typedDst.host_utilization_cpu_percent.copy_from(typedSrc.host_utilization_cpu_percent);
        } else {
            // A null source slot nulls this slot and drops the old nested object, so after
            // copy_from the null pattern of this instance matches src, which equals needs in order
            // to report them equal.
            typedDst.host_utilization_cpu_percent = null;
        }
        // Each block reads and writes only its own field, so the order of these blocks does not
        // change the final state.
        if (typedDst.host_utilization_cpu_percent_1 == null && typedSrc.host_utilization_cpu_percent_1 != null) {
            typedDst.host_utilization_cpu_percent_1 = (PercentStat) PercentStat.create();
        }
        if (typedSrc.host_utilization_cpu_percent_1 != null) {
            typedDst.host_utilization_cpu_percent_1 = (PercentStat) typedDst.host_utilization_cpu_percent_1.copy_from(typedSrc.host_utilization_cpu_percent_1);
        } else {
            typedDst.host_utilization_cpu_percent_1 = null;
        }
        if (typedDst.host_utilization_cpu_percent_2 == null && typedSrc.host_utilization_cpu_percent_2 != null) {
            typedDst.host_utilization_cpu_percent_2 = (PercentStat) PercentStat.create();
        }
        if (typedSrc.host_utilization_cpu_percent_2 != null) {
            typedDst.host_utilization_cpu_percent_2 = (PercentStat) typedDst.host_utilization_cpu_percent_2.copy_from(typedSrc.host_utilization_cpu_percent_2);
        } else {
            typedDst.host_utilization_cpu_percent_2 = null;
        }
        // The boxed Byte is assigned by reference, null included; Byte is immutable, so sharing it
        // needs no create or copy step.
        typedDst.host_utilization_used_memory_percent = typedSrc.host_utilization_used_memory_percent; /* Byte */
        // First host FloatStat slot; FloatStat.create() supplies the target when this slot is
        // empty, then the same two-step pattern applies.
        if (typedDst.host_utilization_network_usage_in_net_pkts == null && typedSrc.host_utilization_network_usage_in_net_pkts != null) {
            typedDst.host_utilization_network_usage_in_net_pkts = (FloatStat) FloatStat.create();
        }
        if (typedSrc.host_utilization_network_usage_in_net_pkts != null) {
            typedDst.host_utilization_network_usage_in_net_pkts = (FloatStat) typedDst.host_utilization_network_usage_in_net_pkts.copy_from(typedSrc.host_utilization_network_usage_in_net_pkts);
        } else {
            typedDst.host_utilization_network_usage_in_net_pkts = null;
        }
        if (typedDst.host_utilization_network_usage_in_net_pkts_1 == null && typedSrc.host_utilization_network_usage_in_net_pkts_1 != null) {
            typedDst.host_utilization_network_usage_in_net_pkts_1 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.host_utilization_network_usage_in_net_pkts_1 != null) {
            typedDst.host_utilization_network_usage_in_net_pkts_1 = (FloatStat) typedDst.host_utilization_network_usage_in_net_pkts_1.copy_from(typedSrc.host_utilization_network_usage_in_net_pkts_1);
        } else {
            typedDst.host_utilization_network_usage_in_net_pkts_1 = null;
        }
        if (typedDst.host_utilization_network_usage_in_net_pkts_2 == null && typedSrc.host_utilization_network_usage_in_net_pkts_2 != null) {
            typedDst.host_utilization_network_usage_in_net_pkts_2 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.host_utilization_network_usage_in_net_pkts_2 != null) {
            typedDst.host_utilization_network_usage_in_net_pkts_2 = (FloatStat) typedDst.host_utilization_network_usage_in_net_pkts_2.copy_from(typedSrc.host_utilization_network_usage_in_net_pkts_2);
        } else {
            typedDst.host_utilization_network_usage_in_net_pkts_2 = null;
        }
        if (typedDst.host_utilization_network_usage_in_net_bytes == null && typedSrc.host_utilization_network_usage_in_net_bytes != null) {
            typedDst.host_utilization_network_usage_in_net_bytes = (FloatStat) FloatStat.create();
        }
        if (typedSrc.host_utilization_network_usage_in_net_bytes != null) {
            typedDst.host_utilization_network_usage_in_net_bytes = (FloatStat) typedDst.host_utilization_network_usage_in_net_bytes.copy_from(typedSrc.host_utilization_network_usage_in_net_bytes);
        } else {
            typedDst.host_utilization_network_usage_in_net_bytes = null;
        }
        if (typedDst.host_utilization_network_usage_in_net_bytes_1 == null && typedSrc.host_utilization_network_usage_in_net_bytes_1 != null) {
            typedDst.host_utilization_network_usage_in_net_bytes_1 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.host_utilization_network_usage_in_net_bytes_1 != null) {
            typedDst.host_utilization_network_usage_in_net_bytes_1 = (FloatStat) typedDst.host_utilization_network_usage_in_net_bytes_1.copy_from(typedSrc.host_utilization_network_usage_in_net_bytes_1);
        } else {
            typedDst.host_utilization_network_usage_in_net_bytes_1 = null;
        }
        if (typedDst.host_utilization_network_usage_in_net_bytes_2 == null && typedSrc.host_utilization_network_usage_in_net_bytes_2 != null) {
            typedDst.host_utilization_network_usage_in_net_bytes_2 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.host_utilization_network_usage_in_net_bytes_2 != null) {
            typedDst.host_utilization_network_usage_in_net_bytes_2 = (FloatStat) typedDst.host_utilization_network_usage_in_net_bytes_2.copy_from(typedSrc.host_utilization_network_usage_in_net_bytes_2);
        } else {
            typedDst.host_utilization_network_usage_in_net_bytes_2 = null;
        }
        if (typedDst.host_utilization_network_usage_out_net_pkts == null && typedSrc.host_utilization_network_usage_out_net_pkts != null) {
            typedDst.host_utilization_network_usage_out_net_pkts = (FloatStat) FloatStat.create();
        }
        if (typedSrc.host_utilization_network_usage_out_net_pkts != null) {
            typedDst.host_utilization_network_usage_out_net_pkts = (FloatStat) typedDst.host_utilization_network_usage_out_net_pkts.copy_from(typedSrc.host_utilization_network_usage_out_net_pkts);
        } else {
            typedDst.host_utilization_network_usage_out_net_pkts = null;
        }
        if (typedDst.host_utilization_network_usage_out_net_pkts_1 == null && typedSrc.host_utilization_network_usage_out_net_pkts_1 != null) {
            typedDst.host_utilization_network_usage_out_net_pkts_1 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.host_utilization_network_usage_out_net_pkts_1 != null) {
            typedDst.host_utilization_network_usage_out_net_pkts_1 = (FloatStat) typedDst.host_utilization_network_usage_out_net_pkts_1.copy_from(typedSrc.host_utilization_network_usage_out_net_pkts_1);
        } else {
            typedDst.host_utilization_network_usage_out_net_pkts_1 = null;
        }
        if (typedDst.host_utilization_network_usage_out_net_pkts_2 == null && typedSrc.host_utilization_network_usage_out_net_pkts_2 != null) {
            typedDst.host_utilization_network_usage_out_net_pkts_2 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.host_utilization_network_usage_out_net_pkts_2 != null) {
            typedDst.host_utilization_network_usage_out_net_pkts_2 = (FloatStat) typedDst.host_utilization_network_usage_out_net_pkts_2.copy_from(typedSrc.host_utilization_network_usage_out_net_pkts_2);
        } else {
            typedDst.host_utilization_network_usage_out_net_pkts_2 = null;
        }
        if (typedDst.host_utilization_network_usage_out_net_bytes == null && typedSrc.host_utilization_network_usage_out_net_bytes != null) {
            typedDst.host_utilization_network_usage_out_net_bytes = (FloatStat) FloatStat.create();
        }
        if (typedSrc.host_utilization_network_usage_out_net_bytes != null) {
            typedDst.host_utilization_network_usage_out_net_bytes = (FloatStat) typedDst.host_utilization_network_usage_out_net_bytes.copy_from(typedSrc.host_utilization_network_usage_out_net_bytes);
        } else {
            typedDst.host_utilization_network_usage_out_net_bytes = null;
        }
        if (typedDst.host_utilization_network_usage_out_net_bytes_1 == null && typedSrc.host_utilization_network_usage_out_net_bytes_1 != null) {
            typedDst.host_utilization_network_usage_out_net_bytes_1 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.host_utilization_network_usage_out_net_bytes_1 != null) {
            typedDst.host_utilization_network_usage_out_net_bytes_1 = (FloatStat) typedDst.host_utilization_network_usage_out_net_bytes_1.copy_from(typedSrc.host_utilization_network_usage_out_net_bytes_1);
        } else {
            typedDst.host_utilization_network_usage_out_net_bytes_1 = null;
        }
        if (typedDst.host_utilization_network_usage_out_net_bytes_2 == null && typedSrc.host_utilization_network_usage_out_net_bytes_2 != null) {
            typedDst.host_utilization_network_usage_out_net_bytes_2 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.host_utilization_network_usage_out_net_bytes_2 != null) {
            typedDst.host_utilization_network_usage_out_net_bytes_2 = (FloatStat) typedDst.host_utilization_network_usage_out_net_bytes_2.copy_from(typedSrc.host_utilization_network_usage_out_net_bytes_2);
        } else {
            typedDst.host_utilization_network_usage_out_net_bytes_2 = null;
        }
        // Integer, like the Byte above, is immutable and assigned by reference, so a null source
        // uptime becomes a null here without any branch.
        typedDst.host_utilization_uptime_sec = typedSrc.host_utilization_uptime_sec; /* Integer */
        if (typedDst.process_utilization_cpu_percent == null && typedSrc.process_utilization_cpu_percent != null) {
            typedDst.process_utilization_cpu_percent = (PercentStat) PercentStat.create();
        }
        if (typedSrc.process_utilization_cpu_percent != null) {
            typedDst.process_utilization_cpu_percent = (PercentStat) typedDst.process_utilization_cpu_percent.copy_from(typedSrc.process_utilization_cpu_percent);
        } else {
            typedDst.process_utilization_cpu_percent = null;
        }
        if (typedDst.process_utilization_cpu_percent_1 == null && typedSrc.process_utilization_cpu_percent_1 != null) {
            typedDst.process_utilization_cpu_percent_1 = (PercentStat) PercentStat.create();
        }
        if (typedSrc.process_utilization_cpu_percent_1 != null) {
            typedDst.process_utilization_cpu_percent_1 = (PercentStat) typedDst.process_utilization_cpu_percent_1.copy_from(typedSrc.process_utilization_cpu_percent_1);
        } else {
            typedDst.process_utilization_cpu_percent_1 = null;
        }
        if (typedDst.process_utilization_cpu_percent_2 == null && typedSrc.process_utilization_cpu_percent_2 != null) {
            typedDst.process_utilization_cpu_percent_2 = (PercentStat) PercentStat.create();
        }
        if (typedSrc.process_utilization_cpu_percent_2 != null) {
            typedDst.process_utilization_cpu_percent_2 = (PercentStat) typedDst.process_utilization_cpu_percent_2.copy_from(typedSrc.process_utilization_cpu_percent_2);
        } else {
            typedDst.process_utilization_cpu_percent_2 = null;
        }
        // The one slot that goes through ProcessMemoryUtilization.create() and that type's
        // copy_from; the null handling matches the statistic slots.
        if (typedDst.process_utilization_memory_usage == null && typedSrc.process_utilization_memory_usage != null) {
            typedDst.process_utilization_memory_usage = (ProcessMemoryUtilization) ProcessMemoryUtilization.create();
        }
        if (typedSrc.process_utilization_memory_usage != null) {
            typedDst.process_utilization_memory_usage = (ProcessMemoryUtilization) typedDst.process_utilization_memory_usage.copy_from(typedSrc.process_utilization_memory_usage);
        } else {
            typedDst.process_utilization_memory_usage = null;
        }
        if (typedDst.process_utilization_network_usage_in_net_pkts == null && typedSrc.process_utilization_network_usage_in_net_pkts != null) {
            typedDst.process_utilization_network_usage_in_net_pkts = (FloatStat) FloatStat.create();
        }
        if (typedSrc.process_utilization_network_usage_in_net_pkts != null) {
            typedDst.process_utilization_network_usage_in_net_pkts = (FloatStat) typedDst.process_utilization_network_usage_in_net_pkts.copy_from(typedSrc.process_utilization_network_usage_in_net_pkts);
        } else {
            typedDst.process_utilization_network_usage_in_net_pkts = null;
        }
        if (typedDst.process_utilization_network_usage_in_net_pkts_1 == null && typedSrc.process_utilization_network_usage_in_net_pkts_1 != null) {
            typedDst.process_utilization_network_usage_in_net_pkts_1 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.process_utilization_network_usage_in_net_pkts_1 != null) {
            typedDst.process_utilization_network_usage_in_net_pkts_1 = (FloatStat) typedDst.process_utilization_network_usage_in_net_pkts_1.copy_from(typedSrc.process_utilization_network_usage_in_net_pkts_1);
        } else {
            typedDst.process_utilization_network_usage_in_net_pkts_1 = null;
        }
        if (typedDst.process_utilization_network_usage_in_net_pkts_2 == null && typedSrc.process_utilization_network_usage_in_net_pkts_2 != null) {
            typedDst.process_utilization_network_usage_in_net_pkts_2 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.process_utilization_network_usage_in_net_pkts_2 != null) {
            typedDst.process_utilization_network_usage_in_net_pkts_2 = (FloatStat) typedDst.process_utilization_network_usage_in_net_pkts_2.copy_from(typedSrc.process_utilization_network_usage_in_net_pkts_2);
        } else {
            typedDst.process_utilization_network_usage_in_net_pkts_2 = null;
        }
        if (typedDst.process_utilization_network_usage_in_net_bytes == null && typedSrc.process_utilization_network_usage_in_net_bytes != null) {
            typedDst.process_utilization_network_usage_in_net_bytes = (FloatStat) FloatStat.create();
        }
        if (typedSrc.process_utilization_network_usage_in_net_bytes != null) {
            typedDst.process_utilization_network_usage_in_net_bytes = (FloatStat) typedDst.process_utilization_network_usage_in_net_bytes.copy_from(typedSrc.process_utilization_network_usage_in_net_bytes);
        } else {
            typedDst.process_utilization_network_usage_in_net_bytes = null;
        }
        if (typedDst.process_utilization_network_usage_in_net_bytes_1 == null && typedSrc.process_utilization_network_usage_in_net_bytes_1 != null) {
            typedDst.process_utilization_network_usage_in_net_bytes_1 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.process_utilization_network_usage_in_net_bytes_1 != null) {
            typedDst.process_utilization_network_usage_in_net_bytes_1 = (FloatStat) typedDst.process_utilization_network_usage_in_net_bytes_1.copy_from(typedSrc.process_utilization_network_usage_in_net_bytes_1);
        } else {
            typedDst.process_utilization_network_usage_in_net_bytes_1 = null;
        }
        if (typedDst.process_utilization_network_usage_in_net_bytes_2 == null && typedSrc.process_utilization_network_usage_in_net_bytes_2 != null) {
            typedDst.process_utilization_network_usage_in_net_bytes_2 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.process_utilization_network_usage_in_net_bytes_2 != null) {
            typedDst.process_utilization_network_usage_in_net_bytes_2 = (FloatStat) typedDst.process_utilization_network_usage_in_net_bytes_2.copy_from(typedSrc.process_utilization_network_usage_in_net_bytes_2);
        } else {
            typedDst.process_utilization_network_usage_in_net_bytes_2 = null;
        }
        if (typedDst.process_utilization_network_usage_out_net_pkts == null && typedSrc.process_utilization_network_usage_out_net_pkts != null) {
            typedDst.process_utilization_network_usage_out_net_pkts = (FloatStat) FloatStat.create();
        }
        if (typedSrc.process_utilization_network_usage_out_net_pkts != null) {
            typedDst.process_utilization_network_usage_out_net_pkts = (FloatStat) typedDst.process_utilization_network_usage_out_net_pkts.copy_from(typedSrc.process_utilization_network_usage_out_net_pkts);
        } else {
            typedDst.process_utilization_network_usage_out_net_pkts = null;
        }
        if (typedDst.process_utilization_network_usage_out_net_pkts_1 == null && typedSrc.process_utilization_network_usage_out_net_pkts_1 != null) {
            typedDst.process_utilization_network_usage_out_net_pkts_1 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.process_utilization_network_usage_out_net_pkts_1 != null) {
            typedDst.process_utilization_network_usage_out_net_pkts_1 = (FloatStat) typedDst.process_utilization_network_usage_out_net_pkts_1.copy_from(typedSrc.process_utilization_network_usage_out_net_pkts_1);
        } else {
            typedDst.process_utilization_network_usage_out_net_pkts_1 = null;
        }
        if (typedDst.process_utilization_network_usage_out_net_pkts_2 == null && typedSrc.process_utilization_network_usage_out_net_pkts_2 != null) {
            typedDst.process_utilization_network_usage_out_net_pkts_2 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.process_utilization_network_usage_out_net_pkts_2 != null) {
            typedDst.process_utilization_network_usage_out_net_pkts_2 = (FloatStat) typedDst.process_utilization_network_usage_out_net_pkts_2.copy_from(typedSrc.process_utilization_network_usage_out_net_pkts_2);
        } else {
            typedDst.process_utilization_network_usage_out_net_pkts_2 = null;
        }
        if (typedDst.process_utilization_network_usage_out_net_bytes == null && typedSrc.process_utilization_network_usage_out_net_bytes != null) {
            typedDst.process_utilization_network_usage_out_net_bytes = (FloatStat) FloatStat.create();
        }
        if (typedSrc.process_utilization_network_usage_out_net_bytes != null) {
            typedDst.process_utilization_network_usage_out_net_bytes = (FloatStat) typedDst.process_utilization_network_usage_out_net_bytes.copy_from(typedSrc.process_utilization_network_usage_out_net_bytes);
        } else {
            typedDst.process_utilization_network_usage_out_net_bytes = null;
        }
        if (typedDst.process_utilization_network_usage_out_net_bytes_1 == null && typedSrc.process_utilization_network_usage_out_net_bytes_1 != null) {
            typedDst.process_utilization_network_usage_out_net_bytes_1 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.process_utilization_network_usage_out_net_bytes_1 != null) {
            typedDst.process_utilization_network_usage_out_net_bytes_1 = (FloatStat) typedDst.process_utilization_network_usage_out_net_bytes_1.copy_from(typedSrc.process_utilization_network_usage_out_net_bytes_1);
        } else {
            typedDst.process_utilization_network_usage_out_net_bytes_1 = null;
        }
        if (typedDst.process_utilization_network_usage_out_net_bytes_2 == null && typedSrc.process_utilization_network_usage_out_net_bytes_2 != null) {
            typedDst.process_utilization_network_usage_out_net_bytes_2 = (FloatStat) FloatStat.create();
        }
        if (typedSrc.process_utilization_network_usage_out_net_bytes_2 != null) {
            typedDst.process_utilization_network_usage_out_net_bytes_2 = (FloatStat) typedDst.process_utilization_network_usage_out_net_bytes_2.copy_from(typedSrc.process_utilization_network_usage_out_net_bytes_2);
        } else {
            typedDst.process_utilization_network_usage_out_net_bytes_2 = null;
        }
        // Final field; once this line runs every field mirrors src's null state and value.
        typedDst.process_utilization_uptime_sec = typedSrc.process_utilization_uptime_sec; /* Integer */

        // Returns this, matching the nested blocks above, which store whatever their type's
        // copy_from returns; the copy constructor ignores the returned value.
        return this;
    }

    // --- to_string: --------------------------------------------------------

    public String toString() {
        // Default form: desc is the empty string, not null, so the output opens with level-0
        // indentation and a line holding just ':' and the fields follow one level deeper.
        return toString("",0);
    }

    /**
     * Renders this instance as indented text: an optional header line made from desc, then one
     * entry per field at indent + 1, in declaration order. Nested fields render themselves through
     * their own toString(String, int) with the field name plus a trailing space as the label; null
     * fields and the Byte and Integer fields are written here as one 'name: value' line each.
     */
    public String toString(String desc, int indent) {
        // A fresh buffer per call; the strings returned by the nested toString calls are appended
        // into it in field order.
        StringBuffer strBuffer = new StringBuffer();

        // With desc null the header line is omitted but indent still shifts every field, letting a
        // caller print the fields without a label of their own.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // Nested field: no printIndent call is made on this branch, so indenting that block is
        // left to the nested type's toString with the deeper level passed in.
        if (host_utilization_cpu_percent != null) {
            strBuffer.append(host_utilization_cpu_percent.toString("host_utilization_cpu_percent ", indent+1));
        }
    else {
            // Null nested field: written as a single 'name: null' line at the field indent, so an
            // absent field still shows in the output.
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("host_utilization_cpu_percent: null\n");  
    	};

        if (host_utilization_cpu_percent_1 != null) {
            strBuffer.append(host_utilization_cpu_percent_1.toString("host_utilization_cpu_percent_1 ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("host_utilization_cpu_percent_1: null\n");  
    	};

        if (host_utilization_cpu_percent_2 != null) {
            strBuffer.append(host_utilization_cpu_percent_2.toString("host_utilization_cpu_percent_2 ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("host_utilization_cpu_percent_2: null\n");  
    	};

        // The Byte is printed inline; append(Object) writes its decimal value, so 40 appears as
        // 'host_utilization_used_memory_percent: 40'.
        if (host_utilization_used_memory_percent != null) {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("host_utilization_used_memory_percent: ").append(host_utilization_used_memory_percent).append("\n");
    	}
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("host_utilization_used_memory_percent: null\n");
    	};

        if (host_utilization_network_usage_in_net_pkts != null) {
            strBuffer.append(host_utilization_network_usage_in_net_pkts.toString("host_utilization_network_usage_in_net_pkts ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("host_utilization_network_usage_in_net_pkts: null\n");  
    	};

        if (host_utilization_network_usage_in_net_pkts_1 != null) {
            strBuffer.append(host_utilization_network_usage_in_net_pkts_1.toString("host_utilization_network_usage_in_net_pkts_1 ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("host_utilization_network_usage_in_net_pkts_1: null\n");  
    	};

        if (host_utilization_network_usage_in_net_pkts_2 != null) {
            strBuffer.append(host_utilization_network_usage_in_net_pkts_2.toString("host_utilization_network_usage_in_net_pkts_2 ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("host_utilization_network_usage_in_net_pkts_2: null\n");  
    	};

        if (host_utilization_network_usage_in_net_bytes != null) {
            strBuffer.append(host_utilization_network_usage_in_net_bytes.toString("host_utilization_network_usage_in_net_bytes ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("host_utilization_network_usage_in_net_bytes: null\n");  
    	};

        if (host_utilization_network_usage_in_net_bytes_1 != null) {
            strBuffer.append(host_utilization_network_usage_in_net_bytes_1.toString("host_utilization_network_usage_in_net_bytes_1 ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("host_utilization_network_usage_in_net_bytes_1: null\n");  
    	};

        if (host_utilization_network_usage_in_net_bytes_2 != null) {
            strBuffer.append(host_utilization_network_usage_in_net_bytes_2.toString("host_utilization_network_usage_in_net_bytes_2 ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("host_utilization_network_usage_in_net_bytes_2: null\n");  
    	};

        if (host_utilization_network_usage_out_net_pkts != null) {
            strBuffer.append(host_utilization_network_usage_out_net_pkts.toString("host_utilization_network_usage_out_net_pkts ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("host_utilization_network_usage_out_net_pkts: null\n");  
    	};

        if (host_utilization_network_usage_out_net_pkts_1 != null) {
            strBuffer.append(host_utilization_network_usage_out_net_pkts_1.toString("host_utilization_network_usage_out_net_pkts_1 ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("host_utilization_network_usage_out_net_pkts_1: null\n");  
    	};

        if (host_utilization_network_usage_out_net_pkts_2 != null) {
            strBuffer.append(host_utilization_network_usage_out_net_pkts_2.toString("host_utilization_network_usage_out_net_pkts_2 ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("host_utilization_network_usage_out_net_pkts_2: null\n");  
    	};

        if (host_utilization_network_usage_out_net_bytes != null) {
            strBuffer.append(host_utilization_network_usage_out_net_bytes.toString("host_utilization_network_usage_out_net_bytes ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("host_utilization_network_usage_out_net_bytes: null\n");  
    	};

        if (host_utilization_network_usage_out_net_bytes_1 != null) {
            strBuffer.append(host_utilization_network_usage_out_net_bytes_1.toString("host_utilization_network_usage_out_net_bytes_1 ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("host_utilization_network_usage_out_net_bytes_1: null\n");  
    	};

        if (host_utilization_network_usage_out_net_bytes_2 != null) {
            strBuffer.append(host_utilization_network_usage_out_net_bytes_2.toString("host_utilization_network_usage_out_net_bytes_2 ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("host_utilization_network_usage_out_net_bytes_2: null\n");  
    	};

        // Host uptime is printed inline like the Byte; an Integer of 3600 appears as
        // 'host_utilization_uptime_sec: 3600'.
        if (host_utilization_uptime_sec != null) {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("host_utilization_uptime_sec: ").append(host_utilization_uptime_sec).append("\n");
    	}
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("host_utilization_uptime_sec: null\n");
    	};

        // Process fields begin here at the same indent as the host fields, so the two groups are
        // told apart only by their name prefixes.
        if (process_utilization_cpu_percent != null) {
            strBuffer.append(process_utilization_cpu_percent.toString("process_utilization_cpu_percent ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("process_utilization_cpu_percent: null\n");  
    	};

        if (process_utilization_cpu_percent_1 != null) {
            strBuffer.append(process_utilization_cpu_percent_1.toString("process_utilization_cpu_percent_1 ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("process_utilization_cpu_percent_1: null\n");  
    	};

        if (process_utilization_cpu_percent_2 != null) {
            strBuffer.append(process_utilization_cpu_percent_2.toString("process_utilization_cpu_percent_2 ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("process_utilization_cpu_percent_2: null\n");  
    	};

        // Memory usage is passed to ProcessMemoryUtilization's toString with the same
        // label-plus-space and indent + 1 convention as the statistic fields.
        if (process_utilization_memory_usage != null) {
            strBuffer.append(process_utilization_memory_usage.toString("process_utilization_memory_usage ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("process_utilization_memory_usage: null\n");  
    	};

        if (process_utilization_network_usage_in_net_pkts != null) {
            strBuffer.append(process_utilization_network_usage_in_net_pkts.toString("process_utilization_network_usage_in_net_pkts ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("process_utilization_network_usage_in_net_pkts: null\n");  
    	};

        if (process_utilization_network_usage_in_net_pkts_1 != null) {
            strBuffer.append(process_utilization_network_usage_in_net_pkts_1.toString("process_utilization_network_usage_in_net_pkts_1 ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("process_utilization_network_usage_in_net_pkts_1: null\n");  
    	};

        if (process_utilization_network_usage_in_net_pkts_2 != null) {
            strBuffer.append(process_utilization_network_usage_in_net_pkts_2.toString("process_utilization_network_usage_in_net_pkts_2 ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("process_utilization_network_usage_in_net_pkts_2: null\n");  
    	};

        if (process_utilization_network_usage_in_net_bytes != null) {
            strBuffer.append(process_utilization_network_usage_in_net_bytes.toString("process_utilization_network_usage_in_net_bytes ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("process_utilization_network_usage_in_net_bytes: null\n");  
    	};

        if (process_utilization_network_usage_in_net_bytes_1 != null) {
            strBuffer.append(process_utilization_network_usage_in_net_bytes_1.toString("process_utilization_network_usage_in_net_bytes_1 ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("process_utilization_network_usage_in_net_bytes_1: null\n");  
    	};

        if (process_utilization_network_usage_in_net_bytes_2 != null) {
            strBuffer.append(process_utilization_network_usage_in_net_bytes_2.toString("process_utilization_network_usage_in_net_bytes_2 ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("process_utilization_network_usage_in_net_bytes_2: null\n");  
    	};

        if (process_utilization_network_usage_out_net_pkts != null) {
            strBuffer.append(process_utilization_network_usage_out_net_pkts.toString("process_utilization_network_usage_out_net_pkts ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("process_utilization_network_usage_out_net_pkts: null\n");  
    	};

        if (process_utilization_network_usage_out_net_pkts_1 != null) {
            strBuffer.append(process_utilization_network_usage_out_net_pkts_1.toString("process_utilization_network_usage_out_net_pkts_1 ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("process_utilization_network_usage_out_net_pkts_1: null\n");  
    	};

        if (process_utilization_network_usage_out_net_pkts_2 != null) {
            strBuffer.append(process_utilization_network_usage_out_net_pkts_2.toString("process_utilization_network_usage_out_net_pkts_2 ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("process_utilization_network_usage_out_net_pkts_2: null\n");  
    	};

        if (process_utilization_network_usage_out_net_bytes != null) {
            strBuffer.append(process_utilization_network_usage_out_net_bytes.toString("process_utilization_network_usage_out_net_bytes ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("process_utilization_network_usage_out_net_bytes: null\n");  
    	};

        if (process_utilization_network_usage_out_net_bytes_1 != null) {
            strBuffer.append(process_utilization_network_usage_out_net_bytes_1.toString("process_utilization_network_usage_out_net_bytes_1 ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("process_utilization_network_usage_out_net_bytes_1: null\n");  
    	};

        if (process_utilization_network_usage_out_net_bytes_2 != null) {
            strBuffer.append(process_utilization_network_usage_out_net_bytes_2.toString("process_utilization_network_usage_out_net_bytes_2 ", indent+1));
        }
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("process_utilization_network_usage_out_net_bytes_2: null\n");  
    	};

        // Last field printed; the semicolons after these else blocks are empty statements and add
        // nothing to the output.
        if (process_utilization_uptime_sec != null) {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("process_utilization_uptime_sec: ").append(process_utilization_uptime_sec).append("\n");
    	}
    else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("process_utilization_uptime_sec: null\n");
    	};

        // Every line written directly here ends in '\n', so this text can be appended straight
        // into an enclosing object's output.
        return strBuffer.toString();
    }

}
