/*
 * Gathers a list of XML type files, a list of include directories and two length limits, and
 * supports Java serialization, comparison and printing. The add methods accept only files that
 * exist as regular files at the time of the call. getXmlFiles hands back a copy, so the file list
 * changes only through the add and remove methods. The include-directory list is instead returned
 * live for callers to fill. equals, hashCode and toString all use the same four fields.
 */
package com.lornevex.tools.dds.utils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A POJO class that describes XML type files and some properties of each
 * built type.
 */
public class TypeFileDescriptor implements Serializable {
    private static final long serialVersionUID = 4619871160379179831L;
    
    /**
     * A new instance starts with these two defaults, 255 and 100, and the setters accept any int
     * without a range check.
     */
    public static final int DEFAULT_UNBOUNDED_STRING_MAX_LENGTH = 255;
    
    public static final int DEFAULT_UNBOUNDED_SEQUENCE_MAX_LENGTH = 100;
    
    protected List<File> xmlFiles = new ArrayList<File>();
    
    protected final List<String> includeDirectories = new ArrayList<String>();
    
    protected int unboundedStringMaxLength = DEFAULT_UNBOUNDED_STRING_MAX_LENGTH;
    protected int unboundedSequenceMaxLength = DEFAULT_UNBOUNDED_SEQUENCE_MAX_LENGTH;

    /**
     * Returns a copy, so adding to or clearing the result leaves this descriptor unchanged.
     */
    public List<File> getXmlFiles() {
        return new ArrayList<File>(xmlFiles);
        
    }

    /**
     * Missing files and directories are rejected with false. Duplicates are not detected, so the
     * same file can be listed twice.
     */
    public boolean addXmlFile(File xmlFile) {
        if (xmlFile.exists() && xmlFile.isFile()) {
            return xmlFiles.add(xmlFile);
        }
        return false;
    }

    /**
     * The parameter shadows the field, so the stream runs over the caller's collection. reduce
     * consumes every element, so each file is mapped and added even after one is rejected. The
     * result is true only when all were added, and true for an empty collection.
     */
    public boolean addXmlFiles(Collection<File> xmlFiles) {
        return xmlFiles.stream()
        .map(xmlFile -> addXmlFile(xmlFile))
        .reduce(true, (a, b) -> a && b);
    }

    public boolean removeXmlFile(File file) {
        return xmlFiles.remove(file);
    }

    public boolean removeXmlFiles(Collection<File> files) {
        return xmlFiles.removeAll(files);
    }

    /**
     * Returns true once any file has been added; it does not check again whether the files exist.
     */
    public boolean hasAnyValidXmlFile() {
        if (xmlFiles.size() > 0) {
            return true;
        }
        return false;
    }
    
    public int getUnboundedStringMaxLength() {
        return unboundedStringMaxLength;
    }

    public void setUnboundedStringMaxLength(int unboundedStringMaxLength) {
        this.unboundedStringMaxLength = unboundedStringMaxLength;
    }

    public int getUnboundedSequenceMaxLength() {
        return unboundedSequenceMaxLength;
    }

    public void setUnboundedSequenceMaxLength(int unboundedSequenceMaxLength) {
        this.unboundedSequenceMaxLength = unboundedSequenceMaxLength;
    }

    /**
     * @return the includeDirectories
     */
    public List<String> getIncludeDirectories() {
        // Returns the live list, so callers add include directories through it, and those changes
        // affect equals and hashCode.
        return includeDirectories;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Combines all four fields with the usual multiply-by-31 scheme. A List hash depends on
        // order, so the same files added in a different order hash differently.
        result = prime * result + ((includeDirectories == null) ? 0 : includeDirectories.hashCode());
        result = prime * result + unboundedSequenceMaxLength;
        result = prime * result + unboundedStringMaxLength;
        result = prime * result + xmlFiles.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses instanceof rather than getClass, so a subclass instance with equal fields compares
        // equal.
        if (!(obj instanceof TypeFileDescriptor)) {
            return false;
        }
        TypeFileDescriptor other = (TypeFileDescriptor) obj;
        if (includeDirectories == null) {
            if (other.includeDirectories != null)
                return false;
        } else if (!includeDirectories.equals(other.includeDirectories))
            return false;
        if (unboundedSequenceMaxLength != other.unboundedSequenceMaxLength)
            return false;
        if (unboundedStringMaxLength != other.unboundedStringMaxLength)
            return false;
        if (xmlFiles == null) {
            if (other.xmlFiles != null)
                return false;
        } else if (!xmlFiles.equals(other.xmlFiles))
            return false;
        return true;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TypeFileDescriptor [xmlFiles=");
        builder.append(xmlFiles);
        builder.append(", includeDirectories=");
        builder.append(includeDirectories);
        builder.append(", unboundedStringMaxLength=");
        builder.append(unboundedStringMaxLength);
        builder.append(", unboundedSequenceMaxLength=");
        builder.append(unboundedSequenceMaxLength);
        builder.append("]");
        return builder.toString();
    }
}
