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
 * Request information to create a job representation.
 * 
 * @see Job
 */
public class JobRequest extends Request {
    /**
     * Base media type for this representation. This does not include the type
     * qualifier suffix.
     * 
     * @see #MEDIA_TYPE_JSON_VALUE
     */
    public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.compute.job.request"; //$NON-NLS-1$

    /**
     * JSON format media type of this representation.
     */
    public static final String MEDIA_TYPE_JSON_VALUE = MEDIA_TYPE_BASE_VALUE + "+json"; //$NON-NLS-1$

    /**
     * Current version of this representation.
     */
    public static final int CURRENT_VERSION = 1;

    /**
     * Constructs a new job request representation.
     */
    public JobRequest() {
        // Request's constructor runs first, so this stores JobRequest's own version.
        setVersion(CURRENT_VERSION);
    }

    // properties
    /**
     * Sets the description used when this job is used as an job execution
     * request.
     * <p>
     * In other cases the description is provided by the meta data service or
     * not supported.
     * 
     * @param description
     *            description of the job or job definition
     */
    public void setDescription(final String description) {
        _description = description;
    }

    /**
     * Returns the description used when this job is used as an job execution
     * request.
     * <p>
     * In other cases the description is provided by the meta data service or
     * not supported.
     * 
     * @return description of the job or job definition
     */
    public String getDescription() {
        return _description;
    }

    /**
     * Sets the environmental requirements of the job. These requirements may
     * include information about the compute resources or characteristics on
     * which the job should run.
     * 
     * @param environment
     *            the environmental requirements of the job
     */
    public void setEnvironment(final Environment environment) {
        // Null becomes an empty Environment, so this field is never null. toString calls isEmpty
        // on it directly.
        _environment = environment != null ? environment : new Environment();
    }

    /**
     * Returns the environmental requirements of the job. These requirements may
     * include information about the compute resources or characteristics on
     * which the job should run.
     * 
     * @return the environmental requirements of the job
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonSerialize(using = EnvironmentSerializer.class)
    public Environment getEnvironment() {
        return _environment;
    }

    /**
     * Sets the variables that are set as session variables before the job is
     * executed.
     * 
     * @param variables
     *            the variables that are set as session variables before the job
     *            is executed
     */
    public void setVariables(final Map<String, String> variables) {
        // A non-null map is stored as given, so later changes by the caller show through here. A
        // null argument stores an immutable empty map, and putting into it throws
        // UnsupportedOperationException.
        _variables = variables != null ? variables : Collections.<String, String> emptyMap();
    }

    /**
     * Returns the variables that are set as session variables before the job is
     * executed.
     * 
     * @return the variables that are set as session variables before the job is
     *         executed
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Map<String, String> getVariables() {
        return _variables;
    }

    /**
     * Sets the valid SAS program to run as a job. This should be a complete and
     * runnable SAS program.
     * 
     * @param code
     *            the valid SAS program to run as a job
     */
    public void setCode(final List<String> code) {
        // Null becomes an immutable empty list. A given list is kept by reference, like the
        // variables map.
        _code = code != null ? code : Collections.<String> emptyList();
    }

    /**
     * Sets the URI of the code to use for this job.
     * 
     * @param codeUri
     *            URI of the code to use for this request
     */
    public void setCodeUri(final String codeUri) {
        // Unlike the collections, the code URI has no default and may stay null.
        _codeUri = codeUri;
    }

    /**
     * Returns the valid SAS program to run as a job. This should be a complete
     * and runnable SAS program.
     * 
     * @return the valid SAS program to run as a job
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public List<String> getCode() {
        return _code;
    }

    /**
     * Returns the URI of the code to use for this job.
     * 
     * @return URI of the code to use as program
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public String getCodeUri() {
        // For a String, NON_EMPTY drops the property when it is null or "", so an empty URI is
        // never written.
        return _codeUri;
    }

    /**
     * Returns the resources required to run this job. The job will be required
     * to run in a session that contains all the resources listed. Otherwise,
     * the job will fail.
     * 
     * @return the resources required to run this job
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public List<RequestResource> getResources() {
        return _resources;
    }

    /**
     * Sets the resources required to run this job. The job will be required to
     * run in a session that contains all the resources listed. Otherwise, the
     * job will fail.
     * 
     * @param resources
     *            the resources needed to run the job
     */
    public void setResources(final List<RequestResource> resources) {
        // Null becomes an immutable empty list, keeping the isEmpty checks in toString free of
        // null checks.
        _resources = resources != null ? resources : Collections.<RequestResource> emptyList();
    }

    @Override
    public boolean equals(final Object that) {
        if (this == that) {
            return true;
        } else if (that == null || !getClass().equals(that.getClass())) {
            return false;
        }

        final JobRequest rhs = (JobRequest) that;
        final EqualsBuilder builder = new EqualsBuilder();
        // Lists and maps are compared by content. Two requests with equal code lines, variables
        // and resources are equal even if they hold different collection instances.
        builder.appendSuper(super.equals(rhs)).append(_description, rhs.getDescription())
                .append(_environment, rhs.getEnvironment()).append(_variables, rhs.getVariables())
                .append(_code, rhs.getCode()).append(_codeUri, rhs.getCodeUri()).append(_resources, rhs.getResources());
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        final HashCodeBuilder builder = new HashCodeBuilder();
        // Hash the same fields equals compares, so equal requests hash alike.
        builder.appendSuper(super.hashCode()).append(_description).append(_environment).append(_variables)
                .append(_code).append(_codeUri).append(_resources);
        return builder.toHashCode();
    }

    @Override
    public String toString() {
        final ToStringBuilder builder = new ToStringBuilder(this);
        builder.appendSuper(super.toString());
        if (_description != null) {
            builder.append("description", _description); //$NON-NLS-1$
        }
        // This relies on the field initializers and setters never leaving the environment or any
        // collection null.
        if (!_environment.isEmpty()) {
            builder.append("environment", _environment); //$NON-NLS-1$
        }
        if (!_variables.isEmpty()) {
            builder.append("variables", _variables); //$NON-NLS-1$
        }
        if (!_code.isEmpty()) {
            builder.append("code", _code); //$NON-NLS-1$
        }
        if (_codeUri != null) {
            builder.append("codeUri", _codeUri); //$NON-NLS-1$
        }
        if (!_resources.isEmpty()) {
            builder.append("resources", _resources); //$NON-NLS-1$
        }
        return builder.toString();
    }

    private String _description;
    /**
     * Non-null defaults match what the setters store for null, so a fresh request and one given
     * nulls compare equal.
     */
    private Environment _environment = new Environment();
    private Map<String, String> _variables = Collections.emptyMap();
    private List<String> _code = Collections.emptyList();
    private String _codeUri;
    private List<RequestResource> _resources = Collections.emptyList();
}
