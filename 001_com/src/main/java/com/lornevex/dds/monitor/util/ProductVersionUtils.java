package com.lornevex.dds.monitor.util;

import com.lornevex.dds.infrastructure.ProductVersion_t;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.StringTokenizer;

public class ProductVersionUtils 
{
	public static class ProductVersion_tComparator implements Comparator<ProductVersion_t>
	{
		public int compare(ProductVersion_t lhs, ProductVersion_t rhs) 
		{
			if ( lhs == rhs ) {
				return 0;
			}

			if ( lhs == null ) {
				return -1;
			}

			if ( rhs == null ) {
				return 1;
			}

			if ( lhs.major > rhs.major ) {
				return 1;
			}
			if ( lhs.major < rhs.major ) {
				return -1;
			}

			if ( lhs.minor > rhs.minor ) {
				return 1;
			}
			if ( lhs.minor < rhs.minor ) {
				return -1;
			}

			if ( lhs.release > rhs.release ) {
				return 1;
			}
			if ( lhs.release < rhs.release ) {
				return -1;
			}

			if ( lhs.revision > rhs.revision ) {
				return 1;
			}
			if ( lhs.revision < rhs.revision ) {
				return -1;
			}

			return 0;
		}
	}

	// known versions, kept sorted in ascending order
	private static final List<ProductVersion_t> knownVersions = new ArrayList<ProductVersion_t>();

	public static final ProductVersion_t VERSION_6000   = new ProductVersion_t( new int[]{6,0,0,0,});
	public static final ProductVersion_t VERSION_5200   = new ProductVersion_t( new int[]{5,2,0,0} );
	public final static ProductVersion_t VERSION_5100   = new ProductVersion_t( new int[]{5,1,0,0} );
	public final static ProductVersion_t VERSION_50020  = new ProductVersion_t( new int[]{5,0,0,20} );
	public final static ProductVersion_t VERSION_5000   = new ProductVersion_t( new int[]{5,0,0,0} );
	public final static ProductVersion_t VERSION_45F0   = new ProductVersion_t( new int[]{4,5,102,0} );
	public final static ProductVersion_t VERSION_45E0   = new ProductVersion_t( new int[]{4,5,101,0} );

	public final static ProductVersion_tComparator comparator = new ProductVersion_tComparator();

	static {
		knownVersions.add( VERSION_5100);
		knownVersions.add( VERSION_50020);
		knownVersions.add( VERSION_5000 );
		knownVersions.add( VERSION_45F0 );
		knownVersions.add( VERSION_45E0 );

		// The entries are added highest first, so only this sort makes the table ascending, which
		// findClosestKnownVersion relies on.
		Collections.sort( knownVersions, comparator );
	}

	public static boolean isCompatibleVersion(ProductVersion_t version) {
	    return ( comparator.compare(VERSION_5100, version) <= 0 );
	}

	public static boolean equalsIgnoreRevision( ProductVersion_t lhs, ProductVersion_t rhs ) {
		return (
				( lhs == rhs ) ||
				( ( lhs.major == rhs.major ) &&
				  ( lhs.minor == rhs.minor ) &&
				  ( lhs.release == rhs.release ) 
			    )
			   );
	}

	public static ProductVersion_t findClosestKnownVersion( ProductVersion_t version ) {
		ProductVersion_t closestKnown = null;
		int closestIndex = 0; 
		for ( int i=0; ( closestKnown == null ) && i < knownVersions.size(); ++i ) {
			ProductVersion_t currentVersion = knownVersions.get( i );
			int comparison = comparator.compare( currentVersion, version );
			if ( comparison == 0 ) {
				// found exact match, stop searching
				closestKnown = currentVersion;
			}  
			else if ( comparison < 0 ) {
				// this is the closest version found so far which is 
				// lower than the search value
				closestIndex = i;
			}
		}

		if ( closestKnown == null ) {
			// no exact match found.  Used the closest lower version
			closestKnown = knownVersions.get(closestIndex);
		}

		return closestKnown;
	}

	public static final String REVISION_STRING = "rev";

	public static String formatToSimpleForm( ProductVersion_t version, boolean includeRevision ) {

		StringBuilder buffer = new StringBuilder();

		int majorInt = version.major;
		int minorInt = version.minor;
		int releaseInt = version.release;
		int revisionInt = version.revision;

		buffer.append( majorInt ).append( '.' ).append( minorInt );

		if ( majorInt < VERSION_5 ) {
			// older versions encode the release as a character
			buffer.append( (char) releaseInt );
		}
		else {
			buffer.append( '.' ).append( releaseInt );
		}

		if ( includeRevision &&  ( revisionInt > 0 ) ) {
			buffer.append( '.' );
			if ( majorInt < VERSION_5 ) {
				buffer.append(REVISION_STRING);
			}
			if ( majorInt < VERSION_5 &&
				 revisionInt < 10 ) {
				buffer.append('0').append( revisionInt );
			}
			else {
				buffer.append(revisionInt);
			}
		}
		return buffer.toString();
	}

	private static final int VERSION_5 = 5;

	public static String formatToSimpleForm( ProductVersion_t version ) {
		return formatToSimpleForm(version,true);
	}


	/**
	 * '.', 'e', 'r' and 'v' are all delimiters, so "5.1.0.rev2" yields the tokens 5, 1, 0 and 2,
	 * giving 5.1.0.2. Returns null for strings under 5 characters, for fewer than 3 tokens, or for
	 * a major below 5. A non-numeric token throws NumberFormatException.
	 */
	public static ProductVersion_t convertFromString( String versionString ) {
		ProductVersion_t version = null;

		// version string must be in format:
		// <major>.<minor>.<release> -or-
		// <major>.<minor>.<release>.rev<revisionNumber> -or-
		// <major>.<minor>.<patch>.<revisionNumber>
		if ( versionString.length() >= 5 ) { 
			StringTokenizer tokenizer = new StringTokenizer( versionString, ".erv" );  
			if (tokenizer.countTokens() >= 3) {

				int major = Integer.parseInt(tokenizer.nextToken());
				int minor = Integer.parseInt(tokenizer.nextToken());
				int release = Integer.parseInt(tokenizer.nextToken());

				int revision = 0;
				if (tokenizer.hasMoreTokens()) {
					revision = Integer.parseInt(tokenizer.nextToken());
				}

				// only versions 5 and above are converted
				if ( major >= 5 ) {
					version = new ProductVersion_t( new int[] {major,minor,release,revision });
				}
			}
		}
		return version;
	}

	public static void main( String[] args ) throws Exception {

		ProductVersion_t[] testVersions = new ProductVersion_t[] {
				new ProductVersion_t( new int[]{4,0,97,0} ), 
				new ProductVersion_t( new int[]{4,5,101,0} ),
				new ProductVersion_t( new int[]{4,5,101,1} ),
				new ProductVersion_t( new int[]{4,5,102,0} ),
				new ProductVersion_t( new int[]{4,5,102,1} ),
				new ProductVersion_t( new int[]{5,0,0,0} ),
				new ProductVersion_t( new int[]{5,0,0,1} ),
				new ProductVersion_t( new int[]{6,0,0,0} )
		};

		for ( int i=0; i<testVersions.length; ++i ) {
			System.out.println( "-----------------------------------------------------------------------------------");
			ProductVersion_t v = testVersions[i];
			System.out.println( "closest known version for : " + formatToSimpleForm(v) + " : is : " + formatToSimpleForm( findClosestKnownVersion( v ) ) );
		}
	}

}
