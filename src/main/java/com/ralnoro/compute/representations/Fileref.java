package com.ralnoro.compute.representations;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.ralnoro.commons.rest.representations.util.DateDeserializer;
import com.ralnoro.commons.rest.representations.util.DateSerializer;

import java.util.Date;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Fileref represents a file instance. A file may be a directory or an
 * aggregation of multiple files.
 * 
 * @see Fileref
 */
public class Fileref extends FilerefSummary {
    /**
     * Name of the deassign link.
     */
    public static final String REL_DEASSIGN = "deassign";

    /**
     * Name of the content link.
     */
    public static final String REL_CONTENT = "content";

    /**
     * Name of the upload link.
     */
    public static final String REL_UPLOAD = "upload";

    /**
     * Name of the append link.
     */
    public static final String REL_APPEND = "append";

    /**
     * Name of the list link.
     */
    public static final String REL_LIST = "list";

    /**
     * Base media type for this representation. This does not include the type
     * qualifier suffix.
     * 
     * @see #MEDIA_TYPE_JSON_VALUE
     */
    public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.compute.fileref";

    /**
     * JSON format media type of this representation.
     */
    public static final String MEDIA_TYPE_JSON_VALUE = MEDIA_TYPE_BASE_VALUE + "+json";

    /**
     * Current version of this representation.
     */
    public static final int CURRENT_VERSION = 1;

    /**
     * Constructs a new file representation.
     */
    public Fileref() {
        // FilerefSummary's constructor has already set its own version by the time this runs. This
        // call comes second, so Fileref's CURRENT_VERSION is the value that is kept.
        setVersion(CURRENT_VERSION);
    }

    // properties
    /**
     * Sets if the file represents a directory or not.
     * 
     * @param directory
     *            {@code true} if this file is a directory, {@code false}
     *            otherwise
     */
    @JsonProperty("isDirectory")
    public void setDirectory(final boolean directory) {
        // The explicit JSON name keeps the property as "isDirectory" in both directions. Without
        // it, Jackson would derive "directory" from the boolean getter name.
        _directory = directory;
    }

    /**
     * Returns if the file represents a directory or not.
     * 
     * @return {@code true} if this file is a directory, {@code false} otherwise
     */
    @JsonProperty("isDirectory")
    public boolean isDirectory() {
        return _directory;
    }

    /**
     * Sets if the file is an aggregation of multiple files.
     * 
     * @param aggregation
     *            {@code true} if this file is an aggregation, {@code false}
     *            otherwise
     */
    @JsonProperty("isAggregation")
    public void setAggregation(final boolean aggregation) {
        // Named "isAggregation" for the same reason as isDirectory. Setter and getter must carry
        // the same name, or reading and writing would use different JSON keys.
        _aggregation = aggregation;
    }

    /**
     * Returns if the file is an aggregation of multiple files.
     * 
     * @return {@code true} if this file is an aggregation, {@code false}
     *         otherwise
     */
    @JsonProperty("isAggregation")
    public boolean isAggregation() {
        return _aggregation;
    }

    /**
     * Sets the name of the access method used to access the file.
     * 
     * @param accessMethod
     *            name of the access method
     */
    public void setAccessMethod(final String accessMethod) {
        _accessMethod = accessMethod;
    }

    /**
     * Returns the name of the access method used to access the file.
     * 
     * @return name of the access method
     */
    public String getAccessMethod() {
        return _accessMethod;
    }

    /**
     * Sets a valid file name. The exact specification of what a valid file name
     * is depends on the underlying file system of the compute server.
     * 
     * @param fileName
     *            name of the file
     */
    public void setFileName(final String fileName) {
        _fileName = fileName;
    }

    /**
     * Returns a valid file name.
     * 
     * @return name of the file
     */
    public String getFileName() {
        return _fileName;
    }

    /**
     * Sets the date/time of the last modification of this file.
     * 
     * @param dateModified
     *            the date of the last modification of this file
     * 
     * @see #setModifiedTimeStamp(Date)
     */
    @Deprecated
    @JsonDeserialize(using = DateDeserializer.class)
    public void setDateModified(final Date dateModified) {
        // This writes the same field as setModifiedTimeStamp. If a body carries both dateModified
        // and modifiedTimeStamp, whichever is set last wins.
        setModifiedTimeStamp(dateModified);
    }

    /**
     * Sets the date/time of the last modification of this file.
     * 
     * @param modifiedTimeStamp
     *            the date of the last modification of this file
     */
    @JsonDeserialize(using = DateDeserializer.class)
    public void setModifiedTimeStamp(final Date modifiedTimeStamp) {
        _modifiedTimeStamp = modifiedTimeStamp;
    }

    /**
     * Returns the date/time of the last modification of this file.
     * 
     * @return the date of the last modification of this file
     * 
     * @see #getModifiedTimeStamp()
     */
    @Deprecated
    @JsonSerialize(using = DateSerializer.class)
    public Date getDateModified() {
        // This getter is not ignored for JSON, so the timestamp is written twice: under
        // dateModified and under modifiedTimeStamp.
        return getModifiedTimeStamp();
    }

    /**
     * Returns the date/time of the last modification of this file.
     * 
     * @return the date of the last modification of this file
     */
    @JsonSerialize(using = DateSerializer.class)
    public Date getModifiedTimeStamp() {
        return _modifiedTimeStamp;
    }

    /**
     * Sets the size of this file in bytes.
     * 
     * @param fileSize
     *            the size of this file in bytes
     */
    public void setFileSize(final int fileSize) {
        // The size is an int, so it cannot hold more than 2,147,483,647 bytes. An unset size reads
        // as 0.
        _fileSize = fileSize;
    }

    /**
     * Returns the size of this file in bytes.
     * 
     * @return the size of this file in bytes
     */
    public int getFileSize() {
        return _fileSize;
    }

    @Override
    public boolean equals(final Object that) {
        if (this == that) {
            return true;
        } else if (that == null || !that.getClass().equals(getClass())) {
            return false;
        }

        final Fileref rhs = (Fileref) that;
        final EqualsBuilder builder = new EqualsBuilder();
        // This field list must stay in step with hashCode. A field added here but not there would
        // let equal objects produce different hashes.
        builder.appendSuper(super.equals(that)).append(_directory, rhs.isDirectory())
                .append(_accessMethod, rhs.getAccessMethod()).append(_fileName, rhs.getFileName())
                .append(_modifiedTimeStamp, rhs.getModifiedTimeStamp()).append(_fileSize, rhs.getFileSize())
                .append(_aggregation, rhs.isAggregation());
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        final HashCodeBuilder builder = new HashCodeBuilder();
        // Hash the same fields that equals compares. Leaving one out only weakens the hash, but
        // hashing a field that equals ignores breaks the contract.
        builder.appendSuper(super.hashCode()).append(_directory).append(_accessMethod).append(_fileName)
                .append(_modifiedTimeStamp).append(_fileSize).append(_aggregation);
        return builder.toHashCode();
    }

    @Override
    public String toString() {
        final ToStringBuilder builder = new ToStringBuilder(this);
        // Primitive fields are always printed. Reference fields below are added only when
        // non-null, so unset values do not appear as "<null>".
        builder.appendSuper(super.toString()).append("isDirectory", _directory).append("fileSize", _fileSize) //$NON-NLS-1$ //$NON-NLS-2$
                .append("aggregation", _aggregation); //$NON-NLS-1$
        if (_accessMethod != null) {
            builder.append("accessMethod", _accessMethod); //$NON-NLS-1$
        }
        if (_fileName != null) {
            builder.append("fileName", _fileName); //$NON-NLS-1$
        }
        if (_modifiedTimeStamp != null) {
            builder.append("modifiedTimeStamp", _modifiedTimeStamp); //$NON-NLS-1$
        }
        return builder.toString();
    }

    private boolean _directory;
    private boolean _aggregation;
    private String _accessMethod;
    private String _fileName;
    private Date _modifiedTimeStamp;
    private int _fileSize;
}
