/*
 * Describes a requested compute context for Jackson to read and write as JSON. It repeats a
 * context's launch, environment, attribute and media type settings, and adds lists of authorized
 * users and groups plus a flag that grants every authenticated user access. As in Context,
 * collection and environment fields never hold null because the setters substitute empty values,
 * which keeps toString's isEmpty calls and the NON_EMPTY annotations working. Unlike Context, it
 * carries no entity tag or audit fields.
 */
package com.ralnoro.compute.representations;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Representation of a compute context request resource.
 * 
 * 
 */
public class ContextRequest extends Request {

	/**
	 * The base value for the <code>Content-Type</code> and <code>Accept</code>
	 * HTTP headers for a compute context request resource.
	 */
	public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.compute.context.request";

	/**
	 * The value for the <code>Content-Type</code> and <code>Accept</code> HTTP
	 * headers for a compute context request resource in JSON format.
	 */
	public static final String MEDIA_TYPE_JSON_VALUE = MEDIA_TYPE_BASE_VALUE
			+ "+json";

	/**
	 * Value of launchType for launching context on a container
	 */
	public static final String CONTAINER_LAUNCH = "container";

	/**
	 * Key to the imageTag in launchContext for container launch
	 */
	public static final String CONTAINER_LAUNCH_IMAGE_TAG = "imageTag";

	/**
	 * Key to the binds in launchContext for container launch
	 */
	public static final String CONTAINER_LAUNCH_BINDS = "binds";

	/**
	 * Value of launchType for launching context as a service
	 */
	public static final String SERVICE_LAUNCH = "service";

	/**
	 * Key to the command in launchContext for service launch
	 */
	public static final String SERVICE_LAUNCH_COMMAND = "command";

	/**
	 * Key to the contextid in launchContext for service launch
	 */
	public static final String SERVICE_LAUNCH_CONTEXT_ID = "contextId";

	/**
	 * These launch constants hold the same values as those in Context, so a change to one set must
	 * be mirrored in the other to keep them matching.
	 */
	public static final String SERVICE_LAUNCH_CONTEXT_NAME = "contextName";

	/**
	 * Default launchType
	 */
	public static final String LAUNCH_TYPE_DEFAULT = SERVICE_LAUNCH;

	/**
	 * The current version for instances of this type.
	 */
	public static final int CURRENT_VERSION = 1;

	// description
	private String _description;

	// type/context/environment info
	private String _launchType = LAUNCH_TYPE_DEFAULT;
	/**
	 * Defaults to the immutable empty map, so a caller must set its own map through the setter
	 * before adding entries.
	 */
	private Map<String, String> _launchContext = Collections.emptyMap();
	private Environment _environment = new Environment();
	private Map<String, Object> _attributes = Collections.emptyMap();

	// authorization info
	private List<String> _authorizedUsers = Collections.emptyList();
	/**
	 * Lists default to the immutable empty list, and the setters swap null for it, so the getters
	 * never return null.
	 */
	private List<String> _authorizedGroups = Collections.emptyList();
	/**
	 * A primitive, so it defaults to false; it has no NON_EMPTY annotation, unlike the lists.
	 */
	private boolean _authorizeAllAuthenticatedUsers;

	// media type mapping
	private Map<String, String> _mediaTypeMap = Collections.emptyMap();

	/**
	 * Overwrites any version set by the superclass constructor, which runs first, with this type's
	 * own constant.
	 */
	public ContextRequest() {
		setVersion(CURRENT_VERSION);
	}

	public String getDescription() {
		return _description;
	}

	public void setDescription(String description) {
		_description = description;
	}

	public String getLaunchType() {
		return _launchType;
	}

	public void setLaunchType(String launchType) {
		_launchType = launchType;
	}

	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public Map<String, String> getLaunchContext() {
		return _launchContext;
	}

	public void setLaunchContext(Map<String, String> launchContext) {
		_launchContext = launchContext != null ? launchContext
				: Collections.<String, String> emptyMap();
	}

	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	@JsonSerialize(using = EnvironmentSerializer.class)
	public Environment getEnvironment() {
		return _environment;
	}

	public void setEnvironment(Environment environment) {
		_environment = environment != null ? environment : new Environment();
	}

	/**
	 * Deprecated alias: a non-empty attributes map is written under both the properties and
	 * attributes names, and on reading, whichever setter runs last wins.
	 */
	@Deprecated
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public Map<String, Object> getProperties() {
		return getAttributes();
	}

	@Deprecated
	public void setProperties(Map<String, Object> properties) {
		setAttributes(properties);
	}

	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public Map<String, Object> getAttributes() {
		return _attributes;
	}

	public void setAttributes(Map<String, Object> attributes) {
		_attributes = attributes != null ? attributes : Collections
				.<String, Object> emptyMap();
	}

	/**
	 * Empty lists are left out of the JSON. Reading back either an absent field or an empty list
	 * leaves an empty list, so the two cases cannot be told apart.
	 */
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public List<String> getAuthorizedUsers() {
		return _authorizedUsers;
	}

	public void setAuthorizedUsers(List<String> authorizedUsers) {
		_authorizedUsers = authorizedUsers != null ? authorizedUsers : Collections.<String> emptyList();
	}

	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public List<String> getAuthorizedGroups() {
		return _authorizedGroups;
	}

	public void setAuthorizedGroups(List<String> authorizedGroups) {
		_authorizedGroups = authorizedGroups != null ? authorizedGroups : Collections.<String> emptyList();
	}

	public boolean isAuthorizeAllAuthenticatedUsers() {
		return _authorizeAllAuthenticatedUsers;
	}

	public void setAuthorizeAllAuthenticatedUsers(boolean authorizeAllAuthenticatedUsers) {
		_authorizeAllAuthenticatedUsers = authorizeAllAuthenticatedUsers;
	}

	/**
	 * Unlike Context's getter, this one has no NON_EMPTY annotation, so it does not drop an empty
	 * map from the JSON.
	 */
	public Map<String, String> getMediaTypeMap() {
		return _mediaTypeMap;
	}

	public void setMediaTypeMap(Map<String, String> mediaTypeMap) {
		_mediaTypeMap = mediaTypeMap != null ? mediaTypeMap : Collections
				.<String, String> emptyMap();
	}

	/**
	 * Requires an exact class match, then the inherited comparison, then every field declared
	 * here, including the boolean flag.
	 */
	@Override
	public boolean equals(Object that) {
		if (this == that) {
			return true;
		}
		if (that == null || !that.getClass().equals(this.getClass())) {
			return false;
		}
		ContextRequest rhs = (ContextRequest) that;
		EqualsBuilder builder = new EqualsBuilder();
		builder.appendSuper(super.equals(rhs));
		builder.append(_description, rhs.getDescription());
		builder.append(_launchType, rhs.getLaunchType());
		builder.append(_launchContext, rhs.getLaunchContext());
		builder.append(_environment, rhs.getEnvironment());
		builder.append(_attributes, rhs.getAttributes());
		builder.append(_authorizedUsers, rhs.getAuthorizedUsers());
		builder.append(_authorizedGroups, rhs.getAuthorizedGroups());
		builder.append(_authorizeAllAuthenticatedUsers, rhs.isAuthorizeAllAuthenticatedUsers());
		builder.append(_mediaTypeMap, rhs.getMediaTypeMap());
		return builder.isEquals();
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder needs both seed values to be odd and throws IllegalArgumentException
		// otherwise. It appends the same nine fields as equals, so equal requests hash alike.
		HashCodeBuilder builder = new HashCodeBuilder(2293, 2843);
		builder.appendSuper(super.hashCode());
		builder.append(_description);
		builder.append(_launchType);
		builder.append(_launchContext);
		builder.append(_environment);
		builder.append(_attributes);
		builder.append(_authorizedUsers);
		builder.append(_authorizedGroups);
		builder.append(_authorizeAllAuthenticatedUsers);
		builder.append(_mediaTypeMap);
		return builder.toHashCode();
	}

	/**
	 * A null description and empty collections are skipped, while launchType and the flag are
	 * always included, with the flag written last.
	 */
	@Override
	public String toString() {
		ToStringBuilder builder = new ToStringBuilder(this);
		builder.appendSuper(super.toString());
		if (_description != null) {
			builder.append("description", _description);
		}
		builder.append("launchType", _launchType);
		if (!_launchContext.isEmpty()) {
			builder.append("launchContext", _launchContext);
		}
		if (!_environment.isEmpty()) {
			builder.append("environment", _environment);
		}
		if (!_attributes.isEmpty()) {
			builder.append("attributes", _attributes);
		}
		if (!_authorizedUsers.isEmpty()) {
			builder.append("authorizedUsers", _authorizedUsers);
		}
		if (!_authorizedGroups.isEmpty()) {
			builder.append("authorizedGroups", _authorizedGroups);
		}
		if (!_mediaTypeMap.isEmpty()) {
			builder.append("mediaTypeMap", _mediaTypeMap);
		}
		builder.append("authorizeAllAuthenticatedUsers", _authorizeAllAuthenticatedUsers);
		return builder.toString();
	}
}
