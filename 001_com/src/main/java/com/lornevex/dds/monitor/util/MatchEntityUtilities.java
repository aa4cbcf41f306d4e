package com.lornevex.dds.monitor.util;

import com.lornevex.dds.infrastructure.StringSeq;

import java.util.Arrays;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Utilities for matching DDS objects.
 * 
 * 
 */
public class MatchEntityUtilities {

	private static final Logger logger = LogManager
			.getLogger(MatchEntityUtilities.class);

	/**
	 * Matching result of 2 DDS entities.
	 */
	public static enum MatchingResult {
		Match_UNKNOWN, Match_NO, Match_YES, Match_MAYBE, Match_SKIPPED,
		// specifics
		Match_NO_MATCHING_READER, Match_NO_MATCHING_WRITER, Match_NO_MATCHING_SUBSCRIBER, Match_NO_MATCHING_PUBLISHER
	};

	/**
	 * Checks if two partitions (leftPartition and rightPartition) match.
	 * 
	 * @param leftPartition
	 * @param rightPartition
	 * @return true if <b>leftPartition</b> and <b>rightPartition</b> match.
	 */
	public static final boolean matchPartitions(
			StringSeq leftPartition, StringSeq rightPartition) {

		// Copies the sequences into arrays so that the array overload does the matching.
		String[] left = new String[leftPartition.size()];
		for (int idx = 0; idx < leftPartition.size(); idx++) {
			left[idx] = (String) leftPartition.get(idx);
		}
		String[] right = new String[rightPartition.size()];
		for (int idx = 0; idx < rightPartition.size(); idx++) {
			right[idx] = (String) rightPartition.get(idx);
		}
		boolean match = matchPartitions(left, right);

		// The guard avoids building the string when debug is off.
		if (logger.isDebugEnabled()) {
			logger.debug("\nmatch ? : " + match + " : left : \""
					+ Arrays.toString(left) + "\" : right : \""
					+ Arrays.toString(right) + "\"");
		}

		return match;
	}

	/**
	 * Checks if two partitions match.
	 * <p>
	 * A side whose names are all patterns also gets the empty (literal)
	 * partition. The partitions match if any name on the right matches any
	 * name on the left.
	 * 
	 * @param leftPartitionQosString
	 * @param rightPartitionQosString
	 * @return true if <b>leftPartitionQosString</b> and
	 *         <b>rightPartitionQosString</b> match.
	 */
	public static final boolean matchPartitions(
			String[] leftPartitionQosString,
			String[] rightPartitionQosString) {

		// ////////////////////
		// make sure there is always a literal partition (an empty string very
		// last entry).
		boolean literalPartitionFound = false;

		// Any side whose names are all patterns, an empty side included, gets an empty literal
		// name added. So two empty partitions match through "" against "".
		for (int i = 0; i < leftPartitionQosString.length; i++) {
			if (!StringUtilities.isPattern(leftPartitionQosString[i])) {
				literalPartitionFound = true;
				break;
			}
		}
		String[] leftPartition = null;

		if (!literalPartitionFound) {
			/**
			 * copy the partition qos, and make sure to have a literal partition
			 * (empty partition name).
			 */
			leftPartition = new String[leftPartitionQosString.length + 1];
			System.arraycopy(leftPartitionQosString, 0, leftPartition, 0,
					leftPartitionQosString.length);
			leftPartition[leftPartitionQosString.length] = "";
		} else {
			// A copy is used so the arrays passed in are never changed.
			leftPartition = leftPartitionQosString.clone();
		}

		// //////////////////////////////////////////////
		// now the other side.

		literalPartitionFound = false;

		for (int i = 0; i < rightPartitionQosString.length; i++) {
			if (!StringUtilities.isPattern(rightPartitionQosString[i])) {
				literalPartitionFound = true;
				break;
			}
		}

		String[] rightPartition = null;

		if (!literalPartitionFound) {
			/**
			 * copy the partition qos, and make sure to have a literal partition
			 * (empty partition name).
			 */
			rightPartition = new String[rightPartitionQosString.length + 1];
			System.arraycopy(rightPartitionQosString, 0, rightPartition, 0,
					rightPartitionQosString.length);
			rightPartition[rightPartitionQosString.length] = "";
		} else {
			rightPartition = rightPartitionQosString.clone();
		}

		// ////////////////////////////////////////
		// Matching scenario
		// walk through the two arrays 'm' and 'n' so need to do m*n ops.
		for (int i = 0; i < rightPartition.length; i++) {
			for (int j = 0; j < leftPartition.length; j++) {

				String r = rightPartition[i];
				String l = leftPartition[j];

				// The right name is given first; which argument is treated as the pattern depends
				// on matchPattern. The first pair that matches returns at once.
				if (StringUtilities.matchPattern(r, l)) {
					return true;
				}
			}
		}

		return false;
	}

}
