/*
 * Picks the more severe of two statuses or states by EntityState declaration order: a larger
 * ordinal counts as worse, and a null side yields the other.
 */
package com.lornevex.dds.monitor.state;

import com.lornevex.dds.monitor.datamodels.EntityState;
import com.lornevex.dds.monitor.datamodels.EntityStatus;

public class EntityStatusUtils {
	
	public static EntityStatus getWorst(EntityStatus left, EntityStatus right) {
		if((left == null) && (right == null)) {
			return null;
		}
		
		EntityStatus worst = null;

		if(left == null) {
			worst = right;
		} else if(right == null) {
			worst = left;
		} else {
			// Ties return right; SystemStateCalculator passes each calculator's result as right,
			// so an equal state keeps that calculator's status object and reasons.
			worst = (left.state.ordinal() > right.state.ordinal() ? left : right);
		}
		
		return worst;
	}
	
	public static EntityState getWorst(EntityState left, EntityState right) {
		if((left == null) && (right == null)) {
			return null;
		}
		
		EntityState worst = null;

		if(left == null) {
			worst = right;
		} else if(right == null) {
			worst = left;
		} else {
			worst = (left.ordinal() > right.ordinal() ? left : right);
		}
		
		return worst;
	}

}
