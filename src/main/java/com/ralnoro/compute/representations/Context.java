/*
 * Holds the full description of a compute context that Jackson reads and writes as JSON. It
 * extends the summary type with a description, launch settings, an environment, free-form
 * attributes, a media type map, audit fields and an entity tag. Collection and environment fields
 * start non-null, and their setters replace null with an empty value, which lets the NON_EMPTY
 * annotations drop empty values and lets toString call isEmpty without null checks. The entity tag
 * is kept out of JSON by @JsonIgnore but still takes part in equals and hashCode, so two contexts
 * with identical bodies and different tags are unequal.
 */
package com.ralnoro.compute.representations;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.ralnoro.commons.rest.representations.foundation.ETaggable;
import com.ralnoro.commons.rest.representations.util.DateDeserializer;
import com.ralnoro.commons.rest.representations.util.DateSerializer;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Representation of a compute context resource.
 * 
 * 
 */
public class Context extends ContextSummary implements ETaggable {

	/**
	 * The base value for the <code>Content-Type</code> and <code>Accept</code>
	 * HTTP headers for a compute context resource.
	 */
	public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.compute.context";

	/**
	 * The value for the <code>Content-Type</code> and <code>Accept</code> HTTP
	 * headers for a compute context resource in JSON format.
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
	 * Launch context key paired with the contextId key above; nothing in this class reads either
	 * key.
	 */
	public static final String SERVICE_LAUNCH_CONTEXT_NAME = "contextName";

	/**
	 * Default launchType
	 */
	public static final String LAUNCH_TYPE_DEFAULT = SERVICE_LAUNCH;

	/**
	 * The relationship type of a link to the create session operation.
	 */
	public static final String REL_CREATE_SESSION = "createSession";

	/**
	 * The relationship type of a link to the compute context rules resource for
	 * this compute context.
	 */
	public static final String REL_RULES = "rules";

	/**
	 * The relationship type of a link to the updateWithRules operation for this
	 * compute context.
	 */
	public static final String REL_UPDATE_WITH_RULES = "updateWithRules";

	/**
	 * The current version for instances of this type.
	 */
	public static final int CURRENT_VERSION = 1;

	// description
	private String _description;

	// launch info
	private String _launchType = LAUNCH_TYPE_DEFAULT;
	/**
	 * Starts as the immutable empty map, so putting entries into the default throws
	 * UnsupportedOperationException; a caller must set its own map first.
	 */
	private Map<String, String> _launchContext = Collections.emptyMap();
	private Environment _environment = new Environment();
	private Map<String, Object> _attributes = Collections.emptyMap();
	private Map<String, String> _mediaTypeMap = Collections.emptyMap();

	// etag for this representation
	private String _etag;

	/**
	 * Audit fields stay null until they are set, and toString leaves them out while they are null.
	 */
	private String _createdBy;
	private Date _creationTimeStamp;

	private String _modifiedBy;
	private Date _modifiedTimeStamp;

	/**
	 * The ContextSummary constructor runs first and sets its own version, which this call then
	 * overwrites, so a Context always reports Context.CURRENT_VERSION (both are 1 here).
	 */
	public Context() {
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

	/**
	 * Stores the caller's map itself, not a copy, so later changes the caller makes to that map
	 * show through this object.
	 */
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
	 * Deprecated alias for the attributes map. Both getters are public and NON_EMPTY, so a
	 * non-empty map is written under both names, and on reading, whichever setter Jackson calls
	 * last decides the value.
	 */
	@Deprecated
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public Map<String, Object> getProperties() {
		return getAttributes();
	}

	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public Map<String, Object> getAttributes() {
		return _attributes;
	}

	@Deprecated
	public void setProperties(Map<String, Object> properties) {
		setAttributes(properties);
	}

	public void setAttributes(Map<String, Object> attributes) {
		_attributes = attributes != null ? attributes : Collections
				.<String, Object> emptyMap();
	}

	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public Map<String, String> getMediaTypeMap() {
		return _mediaTypeMap;
	}

	public void setMediaTypeMap(Map<String, String> mediaTypeMap) {
		_mediaTypeMap = mediaTypeMap != null ? mediaTypeMap : Collections
				.<String, String> emptyMap();
	}

	/**
	 * The entity tag for this resource.
	 */
	@JsonIgnore
	public String getEtag() {
		return _etag;
	}

	@Override
	@JsonIgnore
	public void setEtag(String etag) {
		_etag = etag;
	}

	public String getCreatedBy() {
		return _createdBy;
	}

	public void setCreatedBy(String createdBy) {
		_createdBy = createdBy;
	}

	@JsonSerialize(using = DateSerializer.class)
	public Date getCreationTimeStamp() {
		return _creationTimeStamp;
	}

	@JsonDeserialize(using = DateDeserializer.class)
	public void setCreationTimeStamp(Date creationTimeStamp) {
		_creationTimeStamp = creationTimeStamp;
	}

	@JsonSerialize(using = DateSerializer.class)
	public Date getModifiedTimeStamp() {
		return _modifiedTimeStamp;
	}

	@JsonDeserialize(using = DateDeserializer.class)
	public void setModifiedTimeStamp(Date modifiedTimeStamp) {
		_modifiedTimeStamp = modifiedTimeStamp;
	}

	public String getModifiedBy() {
		return _modifiedBy;
	}

	public void setModifiedBy(String modifiedBy) {
		_modifiedBy = modifiedBy;
	}

	/**
	 * Comparing getClass keeps equality symmetric, so a Context never equals a ContextSummary or a
	 * subclass instance. appendSuper folds in the inherited comparison first.
	 */
	@Override
	public boolean equals(Object that) {
		if (this == that) {
			return true;
		}
		if (that == null || !this.getClass().equals(that.getClass())) {
			return false;
		}
		Context rhs = (Context) that;
		EqualsBuilder builder = new EqualsBuilder();
		builder.appendSuper(super.equals(rhs));
		builder.append(_description, rhs.getDescription());
		builder.append(_launchType, rhs.getLaunchType());
		builder.append(_launchContext, rhs.getLaunchContext());
		builder.append(_environment, rhs.getEnvironment());
		builder.append(_attributes, rhs.getAttributes());
		builder.append(_mediaTypeMap, rhs.getMediaTypeMap());
		builder.append(_etag, rhs.getEtag());
		builder.append(_createdBy, rhs.getCreatedBy());
		builder.append(_creationTimeStamp, rhs.getCreationTimeStamp());
		builder.append(_modifiedBy, rhs.getModifiedBy());
		builder.append(_modifiedTimeStamp, rhs.getModifiedTimeStamp());
		return builder.isEquals();
	}

	/**
	 * Appends the same eleven fields as equals, so equal objects hash alike; a field added to one
	 * method must be added to the other.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.appendSuper(super.hashCode());
		builder.append(_description);
		builder.append(_launchType);
		builder.append(_launchContext);
		builder.append(_environment);
		builder.append(_attributes);
		builder.append(_mediaTypeMap);
		builder.append(_etag);
		builder.append(_createdBy);
		builder.append(_creationTimeStamp);
		builder.append(_modifiedBy);
		builder.append(_modifiedTimeStamp);
		return builder.toHashCode();
	}

	/**
	 * launchType is always written, even when it is null; every other field here is skipped when
	 * null or empty.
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
		if (!_mediaTypeMap.isEmpty()) {
			builder.append("mediaTypeMap", _mediaTypeMap);
		}
		if (_etag != null) {
			builder.append("etag", _etag);
		}
		if (_createdBy != null) {
			builder.append("createdBy", _createdBy);
		}
		if (_creationTimeStamp != null) {
			builder.append("creationTimeStamp", _creationTimeStamp);
		}
		if (_modifiedBy != null) {
			builder.append("modifiedBy", _modifiedBy);
		}
		if (_modifiedTimeStamp != null) {
			builder.append("modifiedTimeStamp", _modifiedTimeStamp);
		}
		return builder.toString();
	}
}
