/*
 * Builds a display tree of QosTreeTableNode objects from any object by reflection. Each public
 * instance field becomes a child node, and the walk recurses until it reaches a null, a class in
 * leafQosType or a flattened sequence. The public entry points create a labelled root and hand it
 * to loadTreeTableChildren, which does all the walking. Field names in ignoredQos, and some
 * field/parent-type pairs, are dropped. Locator kinds, transport class ids and data representation
 * lists are shown as strings instead of raw values.
 */
package com.lornevex.dds.monitor.util;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderQos;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataWriterQos;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantQos;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_t;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.Property_t;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.Property_tSeq;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.PublisherQos;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.SubscriberQos;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicQos;

import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicData;
import com.lornevex.dds.infrastructure.DataRepresentationQosPolicy;
import com.lornevex.dds.infrastructure.DestinationOrderQosPolicy;
import com.lornevex.dds.infrastructure.GUID_t;
import com.lornevex.dds.infrastructure.LivelinessQosPolicy;
import com.lornevex.dds.infrastructure.Locator_t;
import com.lornevex.dds.infrastructure.ProductVersion_t;
import com.lornevex.dds.infrastructure.ShortSeq;
import com.lornevex.dds.infrastructure.Tag;
import com.lornevex.dds.infrastructure.TagSeq;
import com.lornevex.dds.infrastructure.TransportInfoSeq;
import com.lornevex.dds.infrastructure.TransportInfo_t;
import com.lornevex.dds.monitor.ui.treetable.QosTreeTableNode;
import com.lornevex.dds.topic.BuiltinTopicKey_t;
import com.lornevex.dds.util.Sequence;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

public class QosUtils {

	/**
	 * Field names skipped in every struct, matched by name alone, whatever the parent's type.
	 */
	private static Set<String> ignoredQos = new HashSet<String>();
	/**
	 * Matched by exact getClass() equality, so subclasses are still expanded. The infrastructure
	 * and Monitoring variants are distinct classes, so both are listed.
	 */
	private static Set<Class<?>> leafQosType = new HashSet<Class<?>>();

	static {
		ignoredQos.add("type_support");
		ignoredQos.add("service");
		ignoredQos.add("vendor_specific_entity");

		leafQosType.add(Duration_t.class);
		leafQosType.add(com.lornevex.dds.infrastructure.Duration_t.class);
		leafQosType.add(GUID_t.class);
		leafQosType.add(ProductVersion_t.class);
		leafQosType.add(BuiltinTopicKey_t.class);
		leafQosType.add(com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_t.class);
		leafQosType.add(Locator_t.class);
		leafQosType.add(com.lornevex.dds.tools.monitoring.DDS.Monitoring.Locator_t.class);
	}
	
	public static QosTreeTableNode loadGenericTreeTable(String rootName,
			Object o, boolean sortingChildren) throws Exception {
		// Unlike the other entry points, the root carries the inspected object itself as its
		// value.
		QosTreeTableNode root = new QosTreeTableNode(rootName, o, null);
		loadTreeTableChildren(root, o, sortingChildren);
		return root;
	}

	public static QosTreeTableNode loadQosTreeTable(Object qos,
			boolean sortingChildren) throws Exception {
		QosTreeTableNode root = new QosTreeTableNode("QoS", "", null);
		loadTreeTableChildren(root, qos, sortingChildren);
		return root;
	}

	public static QosTreeTableNode loadTreeTable(
			DomainParticipantQos participantQos, boolean sortingChildren)
			throws Exception {
		QosTreeTableNode root = new QosTreeTableNode("DomainParticipant QoS",
				"", null);
		loadTreeTableChildren(root, participantQos, sortingChildren);
		return root;
	}

	public static QosTreeTableNode loadTreeTable(DataWriterQos writerQos,
			boolean sortingChildren) throws Exception {
		QosTreeTableNode root = new QosTreeTableNode("DataWriter QoS", "", null);
		loadTreeTableChildren(root, writerQos, sortingChildren);
		return root;
	}

	public static QosTreeTableNode loadTreeTable(DataReaderQos readerQos,
			boolean sortingChildren) throws Exception {
		QosTreeTableNode root = new QosTreeTableNode("DataReader QoS", "", null);
		loadTreeTableChildren(root, readerQos, sortingChildren);
		return root;
	}

	/**
	 * A null parent adds nothing, so a null member ends up as a childless "{ null }" node.
	 * Children are appended to node in field or element order.
	 */
	public static void loadTreeTableChildren(QosTreeTableNode node,
			Object parent, boolean sortingChildren) throws Exception {

		if (parent == null) {
			return;
		}

		Class<?> parentClass = parent.getClass();

		if (leafQosType.contains(parentClass)) {
			return; // all these types are leaves of my tree
		}

		// If the contents is a TransportInfoSeq, create another synthetic
		// child to make it easier to see whether the contents of the sequence
		// should have Zone 1 or 2 interpretation
		if (parentClass.equals(TransportInfoSeq.class)) {

			// The node's own parent is read to reach the owning object, so node must already be
			// attached. The struct branch adds each child before recursing into it, which
			// satisfies this.
			QosTreeTableNode parentNode = (QosTreeTableNode) node.getParent();

			Object parentInstance = parentNode.getInstance();
			if (parentInstance instanceof ParticipantBuiltinTopicData) {

				ParticipantBuiltinTopicData participantBIT = (ParticipantBuiltinTopicData) parentInstance;
				// The node shows the negation, so true means the participant uses the standard
				// transport identifiers.
				boolean usesStandardTransportIds = !RtpsUtils.isUsingNonStandardTransportIdentifiers(participantBIT);

				parentNode.getUserObject();

				QosTreeTableNode transportIdsNode = new QosTreeTableNode(
						"uses standard transport IDs",
						usesStandardTransportIds, null);
				// Added before any children the branches below add, so it is listed first.
				node.add(transportIdsNode);
			}
		}

		// This is a sequence of property_t
		if (parentClass.equals(Property_tSeq.class)) {
			// Each property becomes a flat name/value node, and its value is not recursed into.
			Property_tSeq properties = (Property_tSeq) parent;
			for (int i = 0; i < properties.size(); i++) {
				Property_t property = properties.get(i);
				QosTreeTableNode childNode = new QosTreeTableNode(
						property.name, property.value, null);
				node.add(childNode);
			}
			// This is a sequence of type Tag
		} else if (parentClass.equals(TagSeq.class)) {
			TagSeq tags = (TagSeq) parent;
			for (int i = 0; i < tags.size(); i++) {
				Tag tag = (Tag) tags.get(i);
				QosTreeTableNode childNode = new QosTreeTableNode(tag.name,
						tag.value, null);
				node.add(childNode);
			}
			// This is any type of Sequence
		} else if (Sequence.class.isAssignableFrom(parentClass)) { 
			Sequence seq = (Sequence) parent;
			for (int i = 0; i < seq.size(); i++) {
				// Labels are the node's toString plus the index, so a node printing "x" gets
				// children "x[0]", "x[1]" and so on.
				QosTreeTableNode childNode = new QosTreeTableNode(node
						.toString()
						+ "[" + i + "]", seq.get(i), null);
				// Elements are expanded before they are attached, so nested nodes have no
				// grandparent yet when they are filled.
				loadTreeTableChildren(childNode, seq.get(i), sortingChildren);
				node.add(childNode);
			}
			// General case: this is an type of Struct
		} else {

			// getDeclaredFields returns only this class's own fields, not inherited ones, and in
			// no guaranteed order unless sortingChildren sorts them.
			Field[] members = parentClass.getDeclaredFields();

			if (sortingChildren) {
				Arrays.sort(members, new Comparator<Field>() {
					public int compare(Field obj1, Field obj2) {
						// String.compareTo is case-sensitive, so names starting with an uppercase
						// letter sort before lowercase ones.
						return obj1.getName().compareTo(obj2.getName());
					}
				});
			}

			for (Field member : members) {

				// skip non-public or static members
				if (!Modifier.isPublic(member.getModifiers())
						|| Modifier.isStatic(member.getModifiers())) {
					continue;
				}

				// Public fields are read without setAccessible, since non-public ones were already
				// skipped above.
				Object memberInstance = member.get(parent);

				// skip the ignored QoS members
				if (ignoredQos.contains(member.getName())) {
					continue;
				}

				String childNodeName = member.getName();

				// omit the value field for some QoS policies
				if ((parent instanceof LivelinessQosPolicy && member.getName()
						.equals("assertions_per_lease_duration"))

				// DP's user_object
						|| (parent instanceof DomainParticipantQos && childNodeName
								.equals("user_object"))

						// protocol of DomainParticipantQos, PublisherQos and SubscriberQos
						|| (childNodeName.equals("protocol")
								&& (parent instanceof DomainParticipantQos
										|| parent instanceof PublisherQos || parent instanceof SubscriberQos))

						// protocol of TopicQos
						|| (parent instanceof TopicQos && childNodeName
								.equals("protocol"))

						|| (parent instanceof DestinationOrderQosPolicy && childNodeName
								.equals("source_timestamp_tolerance"))
				) {
					continue;
				}
				
				// Only the displayed value is replaced. Recursion below still receives the real
				// null and stops there.
				Object childCurrentValue = (memberInstance == null) ? "{ null }"
						: memberInstance;

				Field childMember = member;
				
				// for the Locator_t structure when we get the "kind" let's show it
				// in a String format.
				if (parentClass.equals(Locator_t.class)
						&& member.getName().equals("kind")) {
					// The int kind is shown through LocatorUtils' string form. The check needs the
					// parent to be exactly the infrastructure Locator_t.
					childCurrentValue = LocatorUtils.locatorKindToString(member.getInt(parent));
				}

				if (parentClass.equals(TransportInfo_t.class)
						&& member.getName().equals("class_id")) {
					// class_id is shown with the same locator-kind formatter used for
					// Locator_t.kind.
					childCurrentValue = LocatorUtils.locatorKindToString(member.getInt(parent));
				}
				
				boolean skipLoadingChildren = false;

				// The ShortSeq is rendered as one string, and skipLoadingChildren stops its
				// elements from also appearing as indexed children.
				if (childMember.getName().equals("value")
						&& (parentClass.equals(DataRepresentationQosPolicy.class) || parentClass
										.equals(com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataRepresentationQosPolicy.class))) {
					StringBuilder buffer = new StringBuilder();
					QosTreeTableNode
							.dataRepresentationsToString(buffer,
									(ShortSeq) childMember.get(parent));
					childCurrentValue = buffer.toString();

					skipLoadingChildren = true;
				}

				// The source Field is passed here, whereas sequence, property and tag nodes pass
				// null.
				QosTreeTableNode childNode = new QosTreeTableNode(childNodeName,
						childCurrentValue, childMember);

				if (childNode != null) {
					node.add(childNode);

					if (!skipLoadingChildren) {
						// Recursion uses memberInstance, not the substituted display value, so
						// formatted strings never get expanded.
						loadTreeTableChildren(childNode, memberInstance,
								sortingChildren);
					}
				}

			}
		}
	}

}
