package com.ralnoro.compute.representations;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Request information to create a library and assign it a name.
 * 
 * @see Library
 */
public class LibraryRequest extends Request {
    /**
     * Base media type for this representation. This does not include the type
     * qualifier suffix.
     * 
     * @see #MEDIA_TYPE_JSON_VALUE
     */
    public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.compute.library.request"; //$NON-NLS-1$

    /**
     * JSON format media type of this representation.
     */
    public static final String MEDIA_TYPE_JSON_VALUE = MEDIA_TYPE_BASE_VALUE + "+json"; //$NON-NLS-1$

    /**
     * Current version of this representation.
     */
    public static final int CURRENT_VERSION = 1;

    /**
     * Constructs a new library request representation.
     */
    public LibraryRequest() {
        // Runs after Request's constructor, so this is the version that is kept.
        setVersion(CURRENT_VERSION);
    }

    // properties
    /**
     * Sets a valid path for the library. If this request uses the DBMS engine,
     * then this attribute contains the connection string for the library.
     * 
     * @param path
     *            a valid path for the library
     */
    public void setPath(final String path) {
        _path = path;
    }

    /**
     * Returns a valid path for the library. If this request uses the DBMS
     * engine, then this attribute contains the connection string for the
     * library.
     * 
     * @return a valid path for the library
     */
    public String getPath() {
        return _path;
    }

    /**
     * Sets the name of the engine to use for this library.
     * 
     * @param engine
     *            name of the engine to use for this library
     */
    public void setEngine(final String engine) {
        _engine = engine;
    }

    /**
     * Returns the name of the engine to use for this library.
     * 
     * @return name of the engine to use for this library
     */
    public String getEngine() {
        return _engine;
    }

    /**
     * Sets any options that are needed when assigning this library.
     * 
     * @param options
     *            any options that are needed when assigning this library
     */
    public void setOptions(final List<String> options) {
        // Null becomes an immutable empty list, so the field is never null. A given list is stored
        // by reference.
        _options = options != null ? options : Collections.<String> emptyList();
    }

    /**
     * Returns any options that are needed when assigning this library.
     * 
     * @return any options that are needed when assigning this library
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public List<String> getOptions() {
        // An empty list is left out of JSON, so a request with no options and one with an empty
        // list serialize alike.
        return _options;
    }

    @Override
    public boolean equals(final Object that) {
        if (this == that) {
            return true;
        } else if (that == null || !that.getClass().equals(getClass())) {
            return false;
        }

        final LibraryRequest rhs = (LibraryRequest) that;
        final EqualsBuilder builder = new EqualsBuilder();
        // The options lists are compared by content and order. The same options in a different
        // order do not match.
        builder.appendSuper(super.equals(rhs)).append(_path, rhs.getPath()).append(_engine, rhs.getEngine())
                .append(_options, rhs.getOptions());
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        final HashCodeBuilder builder = new HashCodeBuilder();
        // Hash the same three fields equals compares.
        builder.appendSuper(super.hashCode()).append(_path).append(_engine).append(_options);
        return builder.toHashCode();
    }

    @Override
    public String toString() {
        final ToStringBuilder builder = new ToStringBuilder(this);
        builder.appendSuper(super.toString());
        if (_path != null) {
            builder.append("path", _path); //$NON-NLS-1$
        }
        if (_engine != null) {
            builder.append("engine", _engine); //$NON-NLS-1$
        }
        // No null check here because the options list is never null.
        if (!_options.isEmpty()) {
            builder.append("options", _options); //$NON-NLS-1$
        }
        return builder.toString();
    }

    private String _path;
    private String _engine;
    /**
     * Starts as the same immutable empty list that setOptions stores for null.
     */
    private List<String> _options = Collections.<String> emptyList();
}
