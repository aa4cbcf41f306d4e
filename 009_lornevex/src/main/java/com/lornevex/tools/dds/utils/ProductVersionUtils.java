package com.lornevex.tools.dds.utils;

import com.lornevex.dds.infrastructure.ProductVersion_t;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

/**
 * ProductVersionUtils. Holds the known ProductVersion_t definitions and helpers to
 * compare, parse and serialize product versions.
 */
public class ProductVersionUtils {

    // This list of known versions is used to find the closest version to what we have from the participant doing the monitoring
    private static final List<ProductVersion_t> knownVersions = new ArrayList<ProductVersion_t>();

    /**
     * Micro versions are public constants for callers but are never added to knownVersions, so
     * findClosestKnownVersion never returns one of them.
     */
    public static final ProductVersion_t CONNEXT_MICRO_VERSION_2440 = new ProductVersion_t(new int[] {2,4,4,0});
    public static final ProductVersion_t CONNEXT_MICRO_VERSION_2430 = new ProductVersion_t(new int[] {2,4,3,0});
    public static final ProductVersion_t CONNEXT_MICRO_VERSION_2420 = new ProductVersion_t(new int[] {2,4,2,0});
    public static final ProductVersion_t CONNEXT_MICRO_VERSION_2410 = new ProductVersion_t(new int[] {2,4,1,0});
    public static final ProductVersion_t CONNEXT_MICRO_VERSION_2312 = new ProductVersion_t(new int[] {2,3,1,2});
    public static final ProductVersion_t CONNEXT_MICRO_VERSION_2310 = new ProductVersion_t(new int[] {2,3,1,0});
    
    
    public static final ProductVersion_t CONNEXT_DDS_VERSION_7000 = new ProductVersion_t(new int[] { 7, 0, 0, 0 });
    public static final ProductVersion_t CONNEXT_DDS_VERSION_6000 = new ProductVersion_t(new int[] { 6, 0, 0, 0 });
    public static final ProductVersion_t CONNEXT_DDS_VERSION_5320 = new ProductVersion_t(new int[] { 5, 3, 2, 0 });
    public static final ProductVersion_t CONNEXT_DDS_VERSION_5300 = new ProductVersion_t(new int[] { 5, 3, 0, 0 });
    public static final ProductVersion_t CONNEXT_DDS_VERSION_5250 = new ProductVersion_t(new int[] { 5, 2, 5, 0 });
    public static final ProductVersion_t CONNEXT_DDS_VERSION_5200 = new ProductVersion_t(new int[] { 5, 2, 0, 0 });
    public static final ProductVersion_t CONNEXT_DDS_VERSION_5100 = new ProductVersion_t(new int[] { 5, 1, 0, 0 });
    public static final ProductVersion_t CONNEXT_DDS_VERSION_5000 = new ProductVersion_t(new int[] { 5, 0, 0, 0 });
    /**
     * The third field holds 102 here and 101 below, so these order above 4.5.x releases with small
     * release numbers and below every 5.x.
     */
    public static final ProductVersion_t CONNEXT_DDS_VERSION_45F0 = new ProductVersion_t(new int[] { 4, 5, 102, 0 });
    public static final ProductVersion_t CONNEXT_DDS_VERSION_45E0 = new ProductVersion_t(new int[] { 4, 5, 101, 0 });


    public static final String REVISION_STRING = "rev";
    private static final int VERSION_2 = 2;
    private static final int VERSION_5 = 5;

    static {
        // Insertion order does not matter because the list is sorted right after; the search below
        // relies on that ascending order.
        knownVersions.add(CONNEXT_DDS_VERSION_6000);
        knownVersions.add(CONNEXT_DDS_VERSION_5320);
        knownVersions.add(CONNEXT_DDS_VERSION_5300);
        knownVersions.add(CONNEXT_DDS_VERSION_5250);
        knownVersions.add(CONNEXT_DDS_VERSION_5200);
        knownVersions.add(CONNEXT_DDS_VERSION_5100);
        knownVersions.add(CONNEXT_DDS_VERSION_5000);
        knownVersions.add(CONNEXT_DDS_VERSION_45F0);
        knownVersions.add(CONNEXT_DDS_VERSION_45E0);

        // Sort ascending, oldest version first
        Collections.sort(knownVersions);
    }

    /**
     * Find the known version equal to the given one or, failing that, the newest known version
     * older than it (the oldest known version if none is older).
     * @param version The version to look up.
     * @return The closest known version.
     */
    public static ProductVersion_t findClosestKnownVersion(ProductVersion_t version) {
        ProductVersion_t closestKnown = null;

        // The first version is the lowest/oldest
        int closestIndex = 0;

        // The loop stops early on an exact match; otherwise it scans the whole list, so
        // closestIndex ends at the last entry smaller than the input.
        for (int i = 0; closestKnown == null && i < knownVersions.size(); ++i) {
            ProductVersion_t currentVersion = knownVersions.get(i);
            int comparison = currentVersion.compareTo(version);

            // Exact match
            if (comparison == 0) {
                closestKnown = currentVersion;
            }
            // Keep track of the *largest* version that is still smaller than this one
            else if (comparison < 0) {
                closestIndex = i;
            }
        }

        if (closestKnown == null) {
            closestKnown = knownVersions.get(closestIndex);
        }

        return closestKnown;
    }

    /** 
     * Convert from a string of the form x.y.z (optionally followed by a revision) to a product version
     * @param versionString
     * @return version, or null if the string cannot be converted or the major version is not supported
     */
    public static ProductVersion_t convertFromString(String versionString)
    {
        ProductVersion_t version = null;

        // Five characters is the shortest "x.y.z". Shorter input returns null without tokenizing;
        // a null string throws NullPointerException.
        if (versionString.length() >= 5)
        {
            // The delimiters are '.', 'e', 'r' and 'v', so "5.3.1rev2" splits into 5, 3, 1, 2.
            // Letters never appear in tokens, and runs of delimiters collapse.
            StringTokenizer tokenizer = new StringTokenizer(versionString, ".erv");

            if (tokenizer.countTokens() >= 3)
            {
                // A non-numeric token throws NumberFormatException instead of returning null.
                int major = Integer.parseInt(tokenizer.nextToken());
                int minor = Integer.parseInt(tokenizer.nextToken());
                int release = Integer.parseInt(tokenizer.nextToken());
                int revision = 0;

                if (tokenizer.hasMoreTokens())
                {
                    // Only a fourth token is read; any tokens after it are ignored.
                    revision = Integer.parseInt(tokenizer.nextToken());
                }

                // Majors 3 and 4, and 1 or lower, give null even when they parse correctly.
                if (major >= VERSION_5 || major == VERSION_2)
                {
                    version = new ProductVersion_t(new int[] { major, minor, release, revision });
                }
            }
        }

        return version;
    }

    /**
     * Serialize a ProductVersion to an ObjectOutput object.
     * @param output
     * @param version
     * @throws IOException
     */
    public static void writeProductVersion(ObjectOutput output, ProductVersion_t version) throws IOException {
        // Field order must match readProductVersion exactly, since the stream holds four untagged
        // ints.
        output.writeInt(version.major);
        output.writeInt(version.minor);
        output.writeInt(version.release);
        output.writeInt(version.revision);
    }

    /*
     * Deserialize a ProductVersion from an ObjectInput object.
     */
    public static ProductVersion_t readProductVersion(ObjectInput input) throws IOException
    {
        int major = input.readInt();
        int minor = input.readInt();
        int release = input.readInt();
        int revision = input.readInt();

        return new ProductVersion_t(new int[] { major, minor, release, revision });
    }

}
