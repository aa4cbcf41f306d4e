package com.lornevex.tools.dds.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import org.apache.commons.lang3.Range;

/**
 * Encapsulation of a DDS domain filter expression of the form
 * {@code (*) | (domainNumber | domainRangeLow - domainRangeHigh)
 * (,domainNumber | domain Range Low - domain Range High )*}.
 * <p>
 * 
 * In other words, a comma delimited list of either single domains IDs or
 * ranges, or the '*' to indicate all domain IDs.
 */
public final class DomainFilter  {

	/**
	 * Only checks the allowed characters: either a lone '*' or digits, commas, hyphens and
	 * whitespace. Structure is checked later by the constructor, so "1--2" passes here and is
	 * rejected there.
	 */
	public static final Pattern PATTERN;

	private final String filter;
	private final boolean matchesAll;
	private final List<Range<Integer>> ranges;

	static {
		PATTERN = Pattern.compile("\\*|[\\d,\\-\\s]+");
	}

	/**
	 * Creates/tests a {@code DomainFilter}, based upon the passed string.
	 * 
	 * @param filter
	 *            string
	 */
	public static DomainFilter createFilter(final String filter) throws IllegalArgumentException {
		if (filter == null) {
			throw new IllegalArgumentException("Null is not a valid filter");
		}
		if (filter.length() == 0) {
			throw new IllegalArgumentException("The empty string is not a valid filter");
		}

		if (!DomainFilter.PATTERN.matcher(filter).matches()) {
			throw new IllegalArgumentException("Filter '" + filter + "' is not valid");
		}

		return new DomainFilter(filter);
	}

	private DomainFilter(final String filter) throws IllegalArgumentException {
		assert filter != null : "The filter parameter cannot be null";

		// Whitespace is removed before tokenising, so "1 - 3, 5" becomes "1-3,5" and that stripped
		// form is what equals, hashCode and getFilter see.
		this.filter = filter.replaceAll("\\s", "");
		this.ranges = new ArrayList<>();

		// Once PATTERN has matched, '*' can only be the whole string, so no ranges are built and
		// every domain matches.
		this.matchesAll = this.filter.contains("*");
		if (!this.matchesAll) {
			// StringTokenizer skips empty tokens, so ",,3," is read as just "3", and a filter such
			// as "," builds no ranges and matches nothing.
			final StringTokenizer tokenizer = new StringTokenizer(this.filter, ",");
			while (tokenizer.hasMoreElements()) {
				final String token = tokenizer.nextToken();
				if (token.contains("-")) {
					// A leading hyphen gives an empty first element, so "-3" fails when parsed.
					// Because split drops trailing empty strings, "3-" yields one element and is
					// rejected by the length check.
					final String[] tokens = token.split("-");
					if (tokens.length != 2) {
						throw new IllegalArgumentException("Must provide only a single lower and upper domain");
					}
					int domainStart = 0;
					int domainEnd = 0;
					try {
						domainStart = Integer.parseInt(tokens[0]);
						domainEnd = Integer.parseInt(tokens[1]);
					} catch (NumberFormatException nfe) {
						throw new IllegalArgumentException(nfe);
					}
					// Range.of orders its two bounds, so "5-2" covers the same domains as "2-5".
					this.ranges.add(Range.of(Integer.valueOf(domainStart), Integer.valueOf(domainEnd)));
				} else {
					// Individual domain.... just add the range
					int domain = 0;
					try {
						domain = Integer.parseInt(token);
					} catch (NumberFormatException nfe) {
						throw new IllegalArgumentException(nfe);
					}
					this.ranges.add(Range.is(Integer.valueOf(domain)));
				}
			}
		}
	}

	/**
	 * Returns true for any id when the filter is '*', otherwise when any listed range contains it,
	 * ends included.
	 */
	public boolean matches(final int domainId) {
		boolean returnValue = false;
		if (matchesAll) {
			returnValue = true;
		} else {
			for (Range<Integer> range : ranges) {
				if (range.contains(domainId)) {
					returnValue = true;
					break;
				}
			}
		}
		return returnValue;
	}

	/**
	 * Returns the filter string that this object wraps.
	 * 
	 * @return the filter string with whitespace removed
	 */
	public String getFilter() {
		return this.filter;
	}

	@Override
	public String toString() {
		return getFilter();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.filter == null) ? 0 : this.filter.hashCode());
		// These constants match Boolean.hashCode for true and false.
		result = prime * result + (this.matchesAll ? 1231 : 1237);
		result = prime * result + ((this.ranges == null) ? 0 : this.ranges.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof DomainFilter)) {
			return false;
		}
		DomainFilter other = (DomainFilter) obj;
		if (this.filter == null) {
			if (other.filter != null) {
				return false;
			}
		} else if (!this.filter.equals(other.filter)) {
			return false;
		}
		if (this.matchesAll != other.matchesAll) {
			return false;
		}
		if (this.ranges == null) {
			if (other.ranges != null) {
				return false;
			}
		} else if (!this.ranges.equals(other.ranges)) {
			return false;
		}
		return true;
	}

}
