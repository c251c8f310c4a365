package com.ralnoro.compute.representations;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Request information to assign a fileref.
 * 
 * @see Fileref
 */
public class FilerefRequest extends Request {
    /**
     * Base media type for this representation. This does not include the type
     * qualifier suffix.
     * 
     * @see #MEDIA_TYPE_JSON_VALUE
     */
    public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.compute.fileref.request"; //$NON-NLS-1$

    /**
     * JSON format media type of this representation.
     */
    public static final String MEDIA_TYPE_JSON_VALUE = MEDIA_TYPE_BASE_VALUE + "+json"; //$NON-NLS-1$

    /**
     * Current version of this representation.
     */
    public static final int CURRENT_VERSION = 1;

    /**
     * Constructs a new fileref request representation.
     */
    public FilerefRequest() {
        // Request's constructor runs first, so this call decides the version stored for a fileref
        // request.
        setVersion(CURRENT_VERSION);
    }

    // properties

    /**
     * Sets a valid path for a file or a directory in which the file will reside
     * or can be found.
     * 
     * @param path
     *            a valid path to a file or a directory
     */
    public void setPath(final String path) {
        _path = path;
    }

    /**
     * Returns a valid path for a file or a directory in which the file will
     * reside or can be found.
     * 
     * @return a valid path to a file or a directory
     */
    public String getPath() {
        return _path;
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
     * Sets the options for the access method used to access the file. Valid
     * options depend on the access method.
     * 
     * @param options
     *            options for the access method
     */
    public void setOptions(final String options) {
        _options = options;
    }

    /**
     * Returns the options for the access method used to access the file. Valid
     * options depend on the access method.
     * 
     * @return options for the access method
     */
    public String getOptions() {
        return _options;
    }

    @Override
    public boolean equals(final Object that) {
        if (this == that) {
            return true;
        } else if (that == null || !that.getClass().equals(getClass())) {
            return false;
        }

        final FilerefRequest rhs = (FilerefRequest) that;
        final EqualsBuilder builder = new EqualsBuilder();
        // rhs is the same object as that, only cast. All three fields may be null, and
        // EqualsBuilder treats two nulls as equal.
        builder.appendSuper(super.equals(rhs)).append(_path, rhs.getPath()).append(_accessMethod, rhs.getAccessMethod())
                .append(_options, rhs.getOptions());
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        final HashCodeBuilder builder = new HashCodeBuilder();
        // Keep these fields identical to the ones compared in equals. Otherwise equal requests
        // could land in different hash buckets.
        builder.appendSuper(super.hashCode()).append(_path).append(_accessMethod).append(_options);
        return builder.toHashCode();
    }

    @Override
    public String toString() {
        final ToStringBuilder builder = new ToStringBuilder(this);
        // None of these fields has a default, so each is checked for null before it is printed.
        builder.appendSuper(super.toString());
        if (_path != null) {
            builder.append("path", _path); //$NON-NLS-1$
        }
        if (_accessMethod != null) {
            builder.append("accessMethod", _accessMethod); //$NON-NLS-1$
        }
        if (_options != null) {
            builder.append("options", _options); //$NON-NLS-1$
        }
        return builder.toString();
    }

    private String _path;
    private String _accessMethod;
    private String _options;
}
