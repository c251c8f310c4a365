package com.ralnoro.compute.representations;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

// ============================================================================
// CLASS DESCRIPTION
// ============================================================================
/**
 * <code>SessionRequest</code> represents the data for a single Session
 * Request. These are the values that are required in the POST of the session.
 *
 * @see Session
 */
public class SessionRequest extends Request
{

    /**
     * Only the description may be null. The other fields start empty, and their setters replace
     * null with an empty value, which toString relies on.
     */
    private String _description;
    private Map<String, Object> _attributes = Collections.<String, Object>emptyMap();
    private Environment _environment = new Environment();
    private List<RequestResource> _resources = Collections.<RequestResource>emptyList();

    /**
     * Version parameter for formatting the representation.
     */
    public static final int CURRENT_VERSION = 1;

    /**
     * Media type for the SessionRequest representation.
     */
    public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.compute.session.request";

    /**
     * Default media type for the Session request. An alternate format can be
     * specified in the @Accept header.
     */
    public static final String MEDIA_TYPE_JSON_VALUE = MEDIA_TYPE_BASE_VALUE + "+json";

    /**
     * Constructor.
     */
    public SessionRequest()
    {
        // Stamps this class's CURRENT_VERSION. SessionRequest extends Request directly, so it
        // carries no id or links.
        setVersion(CURRENT_VERSION);
    }

    // ============================================================================
    // OVERRIDDEN java.lang.Object METHODS
    // ============================================================================
    /**
     * Indicates whether some other object is "equal to" this one.
     */
    @Override
    public boolean equals(final Object that)
    {

        // check for typical/common cases
        if (this == that)
        {
            return true;
        }
        // The class must match exactly, so a subclass instance is never equal to a SessionRequest.
        if (that == null || !that.getClass().equals(getClass()))
        {
            return false;
        }

        final SessionRequest rhs = (SessionRequest) that;

        final EqualsBuilder builder = new EqualsBuilder();
        // After the Request part, hashCode hashes the same four fields, so change both together.
        builder.appendSuper(super.equals(rhs))
                .append(_description, rhs.getDescription()) 
                .append(_environment, rhs.getEnvironment())
                .append(_attributes, rhs.getAttributes())
                .append(_resources, rhs.getResources());
        return builder.isEquals();
    }

    /**
     * Returns the hash code value for this object.
     */
    @Override
    public int hashCode()
    {
        // HashCodeBuilder requires both seeds to be odd.
        final HashCodeBuilder builder = new HashCodeBuilder(2293, 2777);

        builder.appendSuper(super.hashCode())
                .append(_description)
                .append(_environment)
                .append(_attributes)
                .append(_resources);

        return builder.toHashCode();
    }

    /**
     * Returns a string representation of this object.
     */
    @Override
    public String toString()
    {
        final ToStringBuilder builder = new ToStringBuilder(this);
        builder.appendSuper(super.toString());

        if (!_environment.isEmpty())
        {
            // append with one argument writes the value without a field name. The output shows
            // values only, and only those that are set.
            builder.append(_environment);
        }
        
        if (_description != null)
        {
            builder.append(_description);
        }
        
        if (!_attributes.isEmpty())
        {
            builder.append(_attributes);
        }

        if (!_resources.isEmpty())
        {
            builder.append(_resources);
        }

        return builder.toString();
    }
    
    /**
     * Gets the description of the session.
     */
    public String getDescription() { return _description; }
    
    /**
     * Sets the description of the session.
     *
     * @param description
     */
    public void setDescription(String description){
        _description = description;
    }

    /**
     * Gets the map of attributes of the session. An attribute is simply a
     * user-defined key-value pair stored with a session.
     */
    @JsonInclude( JsonInclude.Include.NON_EMPTY )
    public Map<String, Object> getAttributes()
    {
        return _attributes;
    }

    /**
     * Sets the map of attributes of the session.
     */
    public void setAttributes(Map<String, Object> attributes)
    {
        // Null becomes an empty map that cannot be modified. The supplied map is stored as given.
        _attributes = (attributes != null ) ? attributes : Collections.<String, Object>emptyMap();
    }

    /**
     * Gets the environment variables and settings for the session.
     */
    @JsonInclude( JsonInclude.Include.NON_EMPTY )
    @JsonSerialize( using = EnvironmentSerializer.class )
    public Environment getEnvironment()
    {
        return _environment;
    }

    /**
     * Sets the environment variables and settings for the session.
     */
    public void setEnvironment(Environment environment)
    {
        // A null environment becomes a new empty Environment, so toString's isEmpty call never
        // sees null.
        _environment = (environment != null ) ? environment : new Environment();
    }

    /**
     * Gets the list of resources to include in the sessionRequest.
     */
    @JsonInclude( JsonInclude.Include.NON_EMPTY )
    public List<RequestResource> getResources()
    {
        return _resources;
    }

    /**
     * Sets the list of resources to include in the session.
     */
    public void setResources(List<RequestResource> resources)
    {
        // A null list becomes an empty one, so getResources never returns null and the NON_EMPTY
        // getter omits it.
        _resources = (resources != null ) ? resources : Collections.<RequestResource>emptyList();
    }

}
