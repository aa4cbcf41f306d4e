/*
 * Wraps either a matched entity key or a matched locator as a combo box item, with display text
 * fixed when the item is built. equals and hashCode use whichever of the two is set. compareTo
 * orders by the display text, so sorting follows what the user reads.
 */
package com.lornevex.dds.monitor.ui.status;

import com.lornevex.dds.infrastructure.Locator_t;
import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.ui.DescriptionGenerator;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.monitor.util.LocatorUtils;
import com.lornevex.dds.topic.BuiltinTopicKey_t;

public class MatchedEntityKeyEntry implements Comparable<MatchedEntityKeyEntry> {
	
	private final BuiltinTopicKey_t matchedEntityKey;
	private final Locator_t matchedLocator;
	/**
	 * Computed once, so later changes to the entity model do not change toString.
	 */
	private final String description;
	
	public MatchedEntityKeyEntry(BuiltinTopicKey_t matchedEntityKey) {
		this.matchedEntityKey = matchedEntityKey;
		// If SystemEntities does not know the entity, the key's string form is shown instead.
		SystemEntityModel model = SystemEntities.getInstance().getEntity(matchedEntityKey);
		if (model != null) {
			this.description = DescriptionGenerator.generateDescription(model, true);
		} else {
			this.description = BuiltinTopicKeyUtils.builtinKeyToString(matchedEntityKey);
		}
		this.matchedLocator = null;
	}
	
	public MatchedEntityKeyEntry(Locator_t matchedLocator) {
		this.matchedEntityKey = null;
		this.matchedLocator = matchedLocator;
		this.description = LocatorUtils.locatorToString(matchedLocator);
	}
	
	public String toString() {
		return description;
	}
	
	public int compareTo(MatchedEntityKeyEntry other) {
		return description.compareTo(other.description);
	}

	public BuiltinTopicKey_t getMatchedEntityKey() {
		return matchedEntityKey;
	}
	
	public Locator_t getMatchedLocator() {
		return matchedLocator;
	}
	
	/**
	 * A key entry is compared only by key, and a locator entry only by locator; the description
	 * plays no part. A key entry never equals a locator entry, because the other side's field is
	 * null.
	 */
	public boolean equals(Object other) {
		boolean equal = false;
		if (other instanceof MatchedEntityKeyEntry) {
			MatchedEntityKeyEntry otherMatchedEntityKeyEntry = (MatchedEntityKeyEntry) other;
			if (matchedEntityKey != null) {
				equal = matchedEntityKey.equals(otherMatchedEntityKeyEntry.matchedEntityKey);
			} else {
				equal = matchedLocator.equals(otherMatchedEntityKeyEntry.matchedLocator);
			}
		}
		return equal;
	}
	
	public int hashCode() {
		int hash;
		if (matchedEntityKey != null) {
			hash = matchedEntityKey.hashCode();
		} else {
			hash = matchedLocator.hashCode();
		}
		return hash;
	}

}
