package com.ralnoro.compute.representations;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.ralnoro.commons.rest.representations.util.DateDeserializer;
import com.ralnoro.commons.rest.representations.util.DateSerializer;

import java.util.Date;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * A job represents a single run of a job definition. A job can run zero or more
 * times. The job run includes a log and if the execution of the job results in
 * no errors, then the job run results in a listing and job results.
 * 
 * @see JobRequest
 */
public class Job extends Resource {
    /**
     * Name of the state link.
     */
    public static final String REL_STATE = "state"; //$NON-NLS-1$

    /**
     * Name of the cancel link.
     */
    public static final String REL_CANCEL = "cancel"; //$NON-NLS-1$

    /**
     * Name of the listing link.
     */
    public static final String REL_LISTING = "listing"; //$NON-NLS-1$

    /**
     * Name of the log link.
     */
    public static final String REL_LOG = "log"; //$NON-NLS-1$

    /**
     * Name of the results link.
     */
    public static final String REL_RESULTS = "results"; //$NON-NLS-1$

    /**
     * Base media type for this representation. This does not include the type
     * qualifier suffix.
     * 
     * @see #MEDIA_TYPE_JSON_VALUE
     */
    public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.compute.job"; //$NON-NLS-1$

    /**
     * JSON format media type of this representation.
     */
    public static final String MEDIA_TYPE_JSON_VALUE = MEDIA_TYPE_BASE_VALUE + "+json"; //$NON-NLS-1$

    /**
     * Current job state: The job is waiting for a compute server session to
     * execute its job request.
     */
    public static final String STATE_PENDING = "pending"; //$NON-NLS-1$

    /**
     * Current job state: The job has been assigned an executing compute server
     * session, and that compute server session is currently executing the job.
     */
    public static final String STATE_RUNNING = "running"; //$NON-NLS-1$

    /**
     * Current job state: The job has been successfully executed.
     */
    public static final String STATE_COMPLETED = "completed"; //$NON-NLS-1$

    /**
     * Current job state: The job has either been canceled prior to entering the
     * running state, or the job was stopped while running by other means.
     * Removing the job deletes the representation.
     */
    public static final String STATE_CANCELED = "canceled"; //$NON-NLS-1$

    /**
     * Current job state: The job has finished with severe errors.
     */
    public static final String STATE_ERROR = "error"; //$NON-NLS-1$

    /**
     * Current job state: The job has finished with warnings. Note that a job in
     * this state may still have produced a job result using the job result link
     * relation.
     */
    public static final String STATE_WARNING = "warning"; //$NON-NLS-1$

    /**
     * Current version of this representation.
     */
    public static final int CURRENT_VERSION = 1;

    /**
     * Default job completion code. This is used if the user does not explicitly
     * set the job completion code.
     */
    public static final int DEFAULT_JOB_CODE = 0;

    /**
     * Constructs a new job representation.
     */
    public Job() {
        // Runs after Resource's constructor, so Job's CURRENT_VERSION is the version stored.
        setVersion(CURRENT_VERSION);
    }

    // properties
    /**
     * Sets the description of the job.
     * 
     * @param description
     *            description of the job
     */
    public void setDescription(final String description) {
        _description = description;
    }

    /**
     * Returns the description of the job.
     * 
     * @return description of the job
     */
    public String getDescription() {
        return _description;
    }

    /**
     * Sets the date/time when this job as created.
     * 
     * @param creationTimeStamp
     *            The date/time when this job was created
     */
    @JsonDeserialize(using = DateDeserializer.class)
    public void setCreationTimeStamp(final Date creationTimeStamp) {
        _creationTimeStamp = creationTimeStamp;
    }

    /**
     * Returns the date/time when this job as created.
     * 
     * @return The date/time when this job was created
     */
    @JsonSerialize(using = DateSerializer.class)
    public Date getCreationTimeStamp() {
        return _creationTimeStamp;
    }

    /**
     * Sets the date/time when this job as completed.
     * 
     * @param completedTimeStamp
     *            The date/time when this job was completed
     */
    @JsonDeserialize(using = DateDeserializer.class)
    public void setCompletedTimeStamp(final Date completedTimeStamp) {
        _completedTimeStamp = completedTimeStamp;
    }

    /**
     * Returns the date/time when this job as completed.
     * 
     * @return The date/time when this job was completed
     */
    @JsonSerialize(using = DateSerializer.class)
    public Date getCompletedTimeStamp() {
        return _completedTimeStamp;
    }

    /**
     * Sets the compute server session identifier of the session executing the
     * job. Compute server session identifiers are unique within a compute
     * context. The session identifier of a session can change during its
     * lifetime because the session can be stopped and later started again.
     * 
     * @param sessionId
     *            compute server session identifier
     */
    public void setSessionId(final String sessionId) {
        _sessionId = sessionId;
    }

    /**
     * Returns the compute server session identifier of the session executing
     * the job. Compute server session identifiers are unique within a compute
     * context. The session identifier of a session can change during its
     * lifetime because the session can be stopped and later started again.
     * 
     * @return compute server session identifier
     */
    public String getSessionId() {
        return _sessionId;
    }

    /**
     * Sets the current state of the job.
     * 
     * @param state
     *            current state of the job
     * 
     * @see #STATE_PENDING
     * @see #STATE_RUNNING
     * @see #STATE_COMPLETED
     * @see #STATE_CANCELED
     * @see #STATE_ERROR
     * @see #STATE_WARNING
     */
    public void setState(final String state) {
        _state = state;
    }

    /**
     * Returns the current state of the job.
     * 
     * @return current state of the job
     * 
     * @see #STATE_PENDING
     * @see #STATE_RUNNING
     * @see #STATE_COMPLETED
     * @see #STATE_CANCELED
     * @see #STATE_ERROR
     * @see #STATE_WARNING
     */
    public String getState() {
        return _state;
    }

    /**
     * Returns the job completion code. This is set when the job has run to
     * successful completion.
     * 
     * @return Job result code
     */
    public int getJobConditionCode() {
        return _jobConditionCode;
    }

    /**
     * Sets the job completion code. This should be done when the job has run to
     * a successful completion.
     * 
     * @param jobConditionCode
     *            Job result code {@link #DEFAULT_JOB_CODE} if not set in the
     *            job definition
     */
    public void setJobConditionCode(final int jobConditionCode) {
        // An int defaults to 0, so a job whose code was never set reports the same value as
        // DEFAULT_JOB_CODE.
        _jobConditionCode = jobConditionCode;
    }

    /**
     * Returns the elapsed time of the current job state.
     * 
     * @return the elapsed time of the current job state
     */
    public int getStateElapsedTime() {
        return _stateElapsedTime;
    }

    /**
     * Sets the elapsed time of the current job state.
     * 
     * @param stateElapsedTime
     *            the elapsed time of the current job state
     */
    public void setStateElapsedTime(final int stateElapsedTime) {
        _stateElapsedTime = stateElapsedTime;
    }

    /**
     * Returns information about the job log.
     * 
     * @return information about the job log
     * 
     * @see #getLogStatistics()
     */
    @Deprecated
    @JsonIgnore
    public LogInfo getLogInfo() {
        // The deprecated alias is ignored for JSON, so the log information is written only once,
        // under logStatistics.
        return getLogStatistics();
    }

    /**
     * Returns information about the job log.
     * 
     * @return information about the job log
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonSerialize(using = LogInfoSerializer.class)
    public LogInfo getLogStatistics() {
        // NON_EMPTY lets Jackson ask the serializer whether the value is empty and drop the
        // property if so. A LogInfo left at its default can therefore vanish from the output.
        return _logStatistics;
    }

    /**
     * Returns information about the job result listing.
     * 
     * @return information about the job log
     * 
     * @see #getListingStatistics()
     */
    @Deprecated
    @JsonIgnore
    public LogInfo getListInfo() {
        // Ignored for JSON like getLogInfo, so the listing information is written only under
        // listingStatistics.
        return getListingStatistics();
    }

    /**
     * Returns information about the job result listing.
     * 
     * @return information about the job log
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonSerialize(using = LogInfoSerializer.class)
    public LogInfo getListingStatistics() {
        return _listingStatistics;
    }

    /**
     * Sets information about the job log.
     * 
     * @param logInfo
     *            the information about the log
     * 
     * @see #setLogStatistics(LogInfo)
     */
    @Deprecated
    @JsonIgnore
    public void setLogInfo(final LogInfo logInfo) {
        setLogStatistics(logInfo);
    }

    /**
     * Sets information about the job log.
     * 
     * @param logStatistics
     *            the information about the log
     */
    public void setLogStatistics(final LogInfo logStatistics) {
        // A null argument is replaced with a fresh LogInfo, so this field is never null. toString
        // calls isEmpty on it without a null check and depends on this.
        _logStatistics = logStatistics != null ? logStatistics : new LogInfo();
    }

    /**
     * Sets information about the job result listing.
     * 
     * @param listInfo
     *            the information about the log
     * 
     * @see #setListingStatistics(LogInfo)
     */
    @Deprecated
    @JsonIgnore
    public void setListInfo(final LogInfo listInfo) {
        setListingStatistics(listInfo);
    }

    /**
     * Sets information about the job result listing.
     * 
     * @param listingStatistics
     *            the information about the log
     */
    public void setListingStatistics(final LogInfo listingStatistics) {
        // Same rule as for the log: null becomes an empty LogInfo, never a stored null.
        _listingStatistics = listingStatistics != null ? listingStatistics : new LogInfo();
    }

    /**
     * Returns the job statistics. This property will be set once the job is
     * completed or canceled.
     * 
     * @return the job statistics
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonSerialize(using = StatisticsSerializer.class)
    public JobStatistics getStatistics() {
        return _statistics;
    }

    /**
     * Sets the job statistics. This property will be set once the job is
     * completed or canceled.
     * 
     * @param statistics
     *            the job statistics
     */
    public void setStatistics(final JobStatistics statistics) {
        // Null becomes an empty JobStatistics. toString and hashCode use this field without a null
        // check.
        _statistics = statistics != null ? statistics : new JobStatistics();
    }

    @Override
    public boolean equals(final Object that) {
        if (this == that) {
            return true;
        } else if (that == null || !getClass().equals(that.getClass())) {
            return false;
        }

        final Job rhs = (Job) that;
        final EqualsBuilder builder = new EqualsBuilder();
        // The nested LogInfo and JobStatistics objects are compared with their own equals. Two
        // empty defaults count as equal only if those classes define equality by content.
        builder.appendSuper(super.equals(rhs)).append(_description, rhs.getDescription())
                .append(_creationTimeStamp, rhs.getCreationTimeStamp())
                .append(_completedTimeStamp, rhs.getCompletedTimeStamp()).append(_sessionId, rhs.getSessionId())
                .append(_state, rhs.getState()).append(_jobConditionCode, rhs.getJobConditionCode())
                .append(_stateElapsedTime, rhs.getStateElapsedTime()).append(_logStatistics, rhs.getLogStatistics())
                .append(_listingStatistics, rhs.getListingStatistics()).append(_statistics, rhs.getStatistics());
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder throws IllegalArgumentException unless both numbers are odd. Changing
        // either one changes every Job's hash value.
        final HashCodeBuilder builder = new HashCodeBuilder(2293, 2311);
        builder.appendSuper(super.hashCode()).append(_description).append(_creationTimeStamp)
                .append(_completedTimeStamp).append(_sessionId).append(_state).append(_jobConditionCode)
                .append(_stateElapsedTime).append(_logStatistics).append(_listingStatistics).append(_statistics);
        return builder.toHashCode();
    }

    @Override
    public String toString() {
        final ToStringBuilder builder = new ToStringBuilder(this);
        // The condition code and, further down, the elapsed time are primitives and are always
        // printed, even when 0.
        builder.appendSuper(super.toString()).append("jobConditionCode", _jobConditionCode); //$NON-NLS-1$
        if (_description != null) {
            builder.append("description", _description); //$NON-NLS-1$
        }
        if (_creationTimeStamp != null) {
            builder.append("creationTimeStamp", _creationTimeStamp); //$NON-NLS-1$
        }
        if (_completedTimeStamp != null) {
            builder.append("completedTimeStamp", _completedTimeStamp); //$NON-NLS-1$
        }
        if (_sessionId != null) {
            builder.append("sessionId", _sessionId); //$NON-NLS-1$
        }
        if (_state != null) {
            builder.append("state", _state); //$NON-NLS-1$
        }
        builder.append("stateElapsedTime", _stateElapsedTime); //$NON-NLS-1$
        // No null check is needed here because the field initializers and all setters keep these
        // three objects non-null.
        if (!_logStatistics.isEmpty()) {
            builder.append("logStatistics", _logStatistics); //$NON-NLS-1$
        }
        if (!_listingStatistics.isEmpty()) {
            builder.append("listingStatistics", _listingStatistics); //$NON-NLS-1$
        }
        if (!_statistics.isEmpty()) {
            builder.append("statistics", _statistics); //$NON-NLS-1$
        }
        return builder.toString();
    }

    private String _description;
    private Date _creationTimeStamp;
    private Date _completedTimeStamp;
    private String _sessionId;
    private String _state;
    private int _jobConditionCode;
    private int _stateElapsedTime;

    /**
     * These start non-null, so a Job built with the default constructor already satisfies the rule
     * the setters keep.
     */
    private LogInfo _logStatistics = new LogInfo();
    private LogInfo _listingStatistics = new LogInfo();
    private JobStatistics _statistics = new JobStatistics();
}
