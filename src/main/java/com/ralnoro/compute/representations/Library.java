package com.ralnoro.compute.representations;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * A library is a logical collection of information about data sources.
 * 
 * @see LibraryRequest
 */
public class Library extends LibrarySummary {
    /**
     * Name of the tables link.
     */
    public static final String REL_TABLES = "tables"; //$NON-NLS-1$

    /**
     * Base media type for this representation. This does not include the type
     * qualifier suffix.
     * 
     * @see #MEDIA_TYPE_JSON_VALUE
     */
    public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.compute.library"; //$NON-NLS-1$

    /**
     * JSON format media type of this representation.
     */
    public static final String MEDIA_TYPE_JSON_VALUE = MEDIA_TYPE_BASE_VALUE + "+json"; //$NON-NLS-1$

    /**
     * Current version of this representation.
     */
    public static final int CURRENT_VERSION = 1;

    /**
     * Constructs a new library representation.
     */
    public Library() {
        // Runs after LibrarySummary's constructor, so Library's CURRENT_VERSION is the stored
        // version.
        setVersion(CURRENT_VERSION);
    }

    // properties
    /**
     * Sets the path to the physical location of the library.
     * 
     * @param physicalName
     *            path to the physical location of the library
     */
    public void setPhysicalName(final String physicalName) {
        _physicalName = physicalName;
    }

    /**
     * Returns the path to the physical location of the library.
     * 
     * @return path to the physical location of the library
     */
    public String getPhysicalName() {
        return _physicalName;
    }

    /**
     * Sets the options specified for the library.
     * 
     * @param options
     *            options specified for the library
     */
    public void setOptions(final String options) {
        _options = options;
    }

    /**
     * Returns the options specified for the library.
     * 
     * @return options specified for the library
     */
    public String getOptions() {
        return _options;
    }

    /**
     * Sets the number of members in the concatenation of all members.
     * <p>
     * Use {@link #setConcatenationCount(int)} instead.
     * 
     * @param catNum
     *            number of members in the concatenation of all members
     */
    @Deprecated
    public void setCatNum(final int catNum) {
        // The deprecated alias writes the same field as setConcatenationCount, so whichever of the
        // two runs last wins.
        setConcatenationCount(catNum);
    }

    /**
     * Returns the number of members in the concatenation of all members.
     * <p>
     * Use {@link #getConcatenationCount()} instead.
     * 
     * @return number of members in the concatenation of all members
     */
    @Deprecated
    public int getCatNum() {
        // Not marked as ignored, so a bean-based serializer also writes this value under catNum
        // alongside concatenationCount.
        return getConcatenationCount();
    }

    /**
     * Sets the number of members in the concatenation of all members.
     * 
     * @param concatenationCount
     *            number of members in the concatenation of all members
     */
    public void setConcatenationCount(final int concatenationCount) {
        // Unset, the count reads as 0. No range is enforced, so negative values are stored as
        // given.
        _concatenationCount = concatenationCount;
    }

    /**
     * Returns the number of members in the concatenation of all members.
     * 
     * @return number of members in the concatenation of all members
     */
    public int getConcatenationCount() {
        return _concatenationCount;
    }

    /**
     * Sets the name of the engine used to access tables in this library.
     * 
     * @param engineName
     *            name of the engine used to access tables in this library
     */
    public void setEngineName(final String engineName) {
        _engineName = engineName;
    }

    /**
     * Returns the name of the engine used to access tables in this library.
     * 
     * @return name of the engine used to access tables in this library
     */
    public String getEngineName() {
        return _engineName;
    }

    /**
     * Sets the file format of the library.
     * 
     * @param fileFormat
     *            the file format of the library
     */
    public void setFileFormat(final String fileFormat) {
        _fileFormat = fileFormat;
    }

    /**
     * Returns the file format of the library.
     * 
     * @return the file format of the library
     */
    public String getFileFormat() {
        return _fileFormat;
    }

    /**
     * Sets the flags of the library.
     * 
     * @param flags
     *            the library flags
     */
    public void setFlags(final int flags) {
        // Stored, compared and printed as a plain int. No single flag is interpreted here.
        _flags = flags;
    }

    /**
     * Returns the flags of the library.
     * 
     * @return the library flags
     */
    public int getFlags() {
        return _flags;
    }

    /**
     * Sets the name of the library.
     * 
     * @param libname
     *            name of the library
     */
    public void setLibname(final String libname) {

        // The name is stored unchanged. No case folding or trimming happens, so names that differ
        // only in case are not equal.
        _libname = libname;
    }

    /**
     * Returns the name of the library.
     * 
     * @return name of the library
     */
    public String getLibname() {
        return _libname;
    }

    @Override
    public boolean equals(final Object that) {
        if (this == that) {
            return true;
        } else if (that == null || !that.getClass().equals(getClass())) {
            return false;
        }

        final Library rhs = (Library) that;
        final EqualsBuilder builder = new EqualsBuilder();
        // The superclass fields are compared first. Then every Library field is checked, including
        // the flags and the count.
        builder.appendSuper(super.equals(that)).append(_physicalName, rhs.getPhysicalName())
                .append(_options, rhs.getOptions()).append(_concatenationCount, rhs.getConcatenationCount())
                .append(_engineName, rhs.getEngineName()).append(_fileFormat, rhs.getFileFormat())
                .append(_flags, rhs.getFlags()).append(_libname, rhs.getLibname());
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        final HashCodeBuilder builder = new HashCodeBuilder();
        // Keep these fields in step with equals so that equal libraries hash alike.
        builder.appendSuper(super.hashCode()).append(_physicalName).append(_options).append(_concatenationCount)
                .append(_engineName).append(_fileFormat).append(_flags).append(_libname);
        return builder.toHashCode();
    }

    @Override
    public String toString() {
        final ToStringBuilder builder = new ToStringBuilder(this);
        // The count and the flags are primitives and are always printed. The String fields follow
        // only when non-null.
        builder.appendSuper(super.toString()).append("concatenationCount", _concatenationCount) //$NON-NLS-1$
                .append("flags", _flags); //$NON-NLS-1$
        if (_physicalName != null) {
            builder.append("physicalName", _physicalName); //$NON-NLS-1$
        }
        if (_options != null) {
            builder.append("options", _options); //$NON-NLS-1$
        }
        if (_engineName != null) {
            builder.append("engineName", _engineName); //$NON-NLS-1$
        }
        if (_fileFormat != null) {
            builder.append("fileFormat", _fileFormat); //$NON-NLS-1$
        }
        if (_libname != null) {
            builder.append("libname", _libname); //$NON-NLS-1$
        }
        return builder.toString();
    }

    /**
     * None of the String fields has a default, so any of them may be null.
     */
    private String _physicalName;
    private String _options;
    private int _concatenationCount;
    private String _engineName;
    private String _fileFormat;
    private int _flags;
    private String _libname;
}
