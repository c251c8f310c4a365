package com.ralnoro.compute.representations;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.ralnoro.commons.rest.representations.util.DateDeserializer;
import com.ralnoro.commons.rest.representations.util.DateSerializer;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

// ============================================================================
// CLASS DESCRIPTION 
// ============================================================================
/**
 * <code>Session</code> represents a single session resource with detailed data 
 * about the session, such as its ID and owner. It also stores links and a 
 * created timestamp. 
 * 
 * @see SessionSummary
 * @see RequestResource
 */
public class Session extends SessionSummary 
{
    private String _state;
    
    private String _serverId;
    
    private String _owner;
    
    private Date _creationTimeStamp;
    
    /**
     * Starts at 0, the same value as DEFAULT_SESSION_CODE, until setSessionConditionCode is
     * called.
     */
    private int _sessionConditionCode;
    
    private String _description;
    
    /**
     * The collection and object fields from here down start non-null, and every setter swaps a
     * null argument for an empty value. As a result, toString can call isEmpty on them without
     * null checks, and the NON_EMPTY getters leave empty values out of the JSON.
     */
    private Map<String, Object> _attributes = Collections.emptyMap();
    
    private Environment _environment = new Environment();
    
    /**
     * This and the condition code are plain ints, so 0 cannot be told apart from a value that was
     * never set.
     */
    private int _stateElapsedTime;
    
    private List<String> _failureMessages = Collections.emptyList();
    
    /**
     * Log and listing statistics are separate instances, and LogInfoSerializer treats an empty one
     * as absent.
     */
    private LogInfo _logStatistics = new LogInfo();
    
    private LogInfo _listingStatistics = new LogInfo();
    
    private SessionStatistics _statistics = new SessionStatistics();
    
    private String _applicationName;
    
    
    // ---------------------
    // MEDIA TYPES / VERSIONS
    // ---------------------
    
    /** Media type for the session representation. */
    public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.compute.session";
    
    /** Format for the Session representation.  Note that an alternate format
     * can be specified using the @Accept header. */
    public static final String MEDIA_TYPE_JSON_VALUE = MEDIA_TYPE_BASE_VALUE + "+json";
    
    /**
     * Maximum version this representation supports.
     * Note that an older version can be specified in the @Accept header.
     */
    public static final int CURRENT_VERSION = 1;
    
    // ---------------------
    // LINK RELATIONS 
    // ---------------------
    
    /** Relation for getting the engine information of this session.  */
    public static final String REL_ENGINES = "engines";
    
    /** Relation for getting the variables or creating variables of this session.  */
    public static final String REL_VARIABLES = "variables";
    
    /**
     * Relation for getting the row-data of a result in a resource 
     * information retrieval session.
     */
    public static final String REL_RESULTS = "results";
    
    /** Relation for getting the listing. */
    public static final String REL_LISTING = "listing";
    
    /** Relation for getting the log. */
    public static final String REL_LOG = "log";
    
    /** @deprecated Please use REL_LISTING. */
    @Deprecated
    public static final String REL_DATA = "data";
    
    /** Relation for getting the librefs. */
    public static final String REL_LIBREFS = "librefs";
    
    /** Relation for assigning libraries. */
    public static final String REL_ASSIGN = "assign";
    
    /** Relation for getting the files. */
    public static final String REL_FILES = "files";
    
    /** Relation for getting the jobs. */
    public static final String REL_JOBS = "jobs";
    
    /** Relation for executing an existing job. */
    public static final String REL_EXECUTE = "execute";
    
    /** Relation for getting the session to cancel it. */
    public static final String REL_CANCEL = "cancel";
    
    /**
     *  Relation for getting the state of the session (idle, busy, etc.) and
     *  for changing the state (from /state/text/plain).
     */
    public static final String REL_STATE = "state";
    
    /**
     * Default session condition code. 
     */
    public static final int DEFAULT_SESSION_CODE = 0;
    
    /**
     * Constructor. 
     */
    public Session() {
        
        // Runs after the SessionSummary constructor, so Session.CURRENT_VERSION is the version a
        // new Session reports.
        setVersion(CURRENT_VERSION);
    }
    
    /**
     * Sets the ID of the server that contains the session. 
     */
    public void setServerId(String serverId) { _serverId = serverId; }
    
    /**
     * Gets the ID of the server that contains the session. 
     */
    public String getServerId() { return _serverId; }
    
    /**
     * Sets the state of the session. 
     */
    public void setState(String state) { _state = state; }
    
    /**
     * Gets the state of the session. 
     */
    public String getState() { return _state; }
    
    /**
     * Gets the description of the session. 
     */
    public String getDescription() { return _description; }
    
    /**
     *  Sets the name of the session owner.
     */
    public void setOwner(String owner) { _owner = owner; }
    
    /**
     *  Gets the name of the session owner.
     */
    public String getOwner() { return _owner; }
    
    /**
     * Sets the timestamp when the session was created on the server.
     */
    @JsonDeserialize(using = DateDeserializer.class)
    public void setCreationTimeStamp(Date creationTimeStamp) {
        
        // The Date is stored by reference, not copied. Changing the caller's Date later changes
        // this session's timestamp, its equality and its hash code.
        _creationTimeStamp = creationTimeStamp;
    }
    
    /**
     * Gets the timestamp when the session was created on the server.
     */
    @JsonSerialize(using = DateSerializer.class)
    public Date getCreationTimeStamp() { return _creationTimeStamp; }
    
    /**
     *  Gets the reason code
     */
    public int getSessionConditionCode() { return _sessionConditionCode; }
    
    /**
     * Sets the reason code
     */
    public void setSessionConditionCode(int sessionConditionCode) { 
        
        _sessionConditionCode = sessionConditionCode; 
    }
    
    /**
     * Sets the description of the session. 
     */
    public void setDescription( String description) {
        
        _description = description;
    }
    
    /**
     * Gets the map of attributes of the session. An attribute is simply a 
     * user-defined key-value pair stored with a session. 
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Map<String, Object> getAttributes() { return _attributes; }
    
    /**
     * Sets the map of attributes of the  session. 
     */
    public void setAttributes(Map<String, Object> attributes) {
        
        // Null becomes an empty map that cannot be modified. A non-null map is kept as given.
        _attributes = (attributes != null) ? attributes : Collections.<String, Object>emptyMap();
    }
    
    /**
     * Gets the environment variables and default settings for the session. 
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonSerialize(using = EnvironmentSerializer.class)
    public Environment getEnvironment() { return _environment; }
    
    /**
     * Sets the environment variables and default settings for the  session. 
     */
    public void setEnvironment(Environment environment) { 
        
        // A null environment becomes a new empty Environment, never null.
        _environment = (environment != null) ? environment : new Environment(); 
    }
    
    /** 
     * Gets the amount of time the session was last busy. 
     */
    public int getStateElapsedTime() { return _stateElapsedTime; }
    
    /** 
     * Sets the amount of time the session was last busy. 
     */
    public void setStateElapsedTime(int stateElapsedTime) { 
        
        _stateElapsedTime = stateElapsedTime; 
    }
    
    /**
     * Gets the list of failure messages that were generated during the 
     * creation of the session. 
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public List<String> getFailureMessages() { return _failureMessages; }
    
    /** 
     * Sets the list of failure messages that were generated during the 
     * creation of the session. 
     */
    public void setFailureMessages(List<String> failureMessages) {
        
        // Null becomes an empty list that cannot be modified.
        _failureMessages = failureMessages != null ? failureMessages : Collections.<String>emptyList();
    }

    /**
     * @deprecated Please use getLogStatistics.
     */
    @Deprecated
    @JsonIgnore
    public LogInfo getLogInfo( ) { 
        
        // Deprecated alias. @JsonIgnore keeps it out of the JSON, so the data is written only
        // under logStatistics.
        return getLogStatistics();
    }
    
    /** 
     * Gets the session log statistics. 
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonSerialize(using = LogInfoSerializer.class)
    public LogInfo getLogStatistics( ) { 
        
        return _logStatistics; 
    }
    
    /**
     * @deprecated Please use getListingStatistics.
     */
    @Deprecated
    @JsonIgnore
    public LogInfo getListInfo( ) { 
        
        // Deprecated alias. @JsonIgnore keeps it out of the JSON, so the data is written only
        // under listingStatistics.
        return getListingStatistics();
    }
    
    /** 
     * Gets the session listing statistics. 
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonSerialize(using = LogInfoSerializer.class)
    public LogInfo getListingStatistics( ) { 
        
        return _listingStatistics; 
    }

    /**
     * Sets the session log statistics; same as setLogStatistics.
     */
    public void setLogInfo( LogInfo logInfo ) {
        
        // Routes through setLogStatistics so that both names get the same null replacement.
        setLogStatistics(logInfo);
    }
    
    /** 
     * Sets the session log statistics. 
     */
    public void setLogStatistics( LogInfo logInfo ) {
        
        // Replacing null with an empty LogInfo keeps getLogStatistics non-null and lets the
        // NON_EMPTY check drop it from the JSON.
        _logStatistics = logInfo != null ? logInfo : new LogInfo( );
    }
    
    /**
     * Sets the session listing statistics; same as setListingStatistics.
     */
    public void setListInfo( LogInfo logInfo ) {
        
        // Routes through setListingStatistics so that both names get the same null replacement.
        setListingStatistics( logInfo );
    }
    
    /** 
     * Sets the session listing statistics. 
     */
    public void setListingStatistics( LogInfo logInfo ) {
        
        // A null argument becomes an empty LogInfo, which LogInfoSerializer reports as empty.
        _listingStatistics = logInfo != null ? logInfo : new LogInfo( );
    }
    

    /** 
     * Gets the session statistics. 
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonSerialize(using = StatisticsSerializer.class)
    public SessionStatistics getStatistics( ) { 
        
        return _statistics; 
    }
    
    /** 
     * Sets the session statistics. 
     */
    public void setStatistics( SessionStatistics statistics ) {
        
        // A null argument becomes an empty SessionStatistics, which SessionStatistics.isEmpty
        // reports as empty.
        _statistics = statistics != null ? statistics : new SessionStatistics( );
    }

    /**
     * Gets the name of the application running in the session.
     */
    public String getApplicationName() { return _applicationName; }
    
    /**
     * Sets the name of the application running in the session.
     */
    public void setApplicationName(String applicationName) {
        
        _applicationName = applicationName;
    }


// ============================================================================
// OVERRIDDEN java.lang.Object INTERFACE
// ============================================================================

    /** 
     *  Indicates whether some other object is "equal to" this one.
     *  This version always returns <code>true</code> if the other 
     *  object is also {@link Session Session} of equivalent content. 
     */
    @Override 
    public boolean equals( Object that ) {
        
        // check for typical/common cases
        if ( this == that ) return true;
        // The class must match exactly, so a SessionSummary never equals a Session.
        if ( that == null || !getClass().equals( that.getClass() ) ) return false;

        Session rhs = (Session)that;
        EqualsBuilder builder = new EqualsBuilder();
        // Compares the same fields, in the same order, that hashCode hashes. A new field must be
        // added to both.
        builder.appendSuper( super.equals( rhs ) )
               .append( _description, rhs.getDescription() )
               .append( _serverId, rhs.getServerId() )
               .append( _state, rhs.getState() )
               .append( _owner, rhs.getOwner() )
               .append( _creationTimeStamp, rhs.getCreationTimeStamp() )
               .append( _sessionConditionCode, rhs.getSessionConditionCode() )
               .append( _attributes, rhs.getAttributes() )
               .append( _environment, rhs.getEnvironment() )
               .append( _stateElapsedTime, rhs.getStateElapsedTime() )
               .append( _failureMessages, rhs.getFailureMessages() )
               .append( _logStatistics, rhs.getLogStatistics() )
               .append( _listingStatistics, rhs.getListingStatistics() )
               .append( _statistics, rhs.getStatistics() )
               .append( _applicationName, rhs.getApplicationName() );
        
        return builder.isEquals();
    }
    
    /**  Returns the hash code value for this object. */
    @Override 
    public int hashCode() {
        
        // HashCodeBuilder requires both seeds to be odd. This pair differs from the seeds used by
        // the other representations.
        HashCodeBuilder builder = new HashCodeBuilder( 17, 43 );
        builder.appendSuper( super.hashCode() )
               .append( _description )
               .append( _serverId )
               .append( _state )
               .append( _owner )
               .append( _creationTimeStamp )
               .append( _sessionConditionCode )
               .append( _attributes )
               .append( _environment )
               .append( _stateElapsedTime )
               .append( _failureMessages )
               .append( _logStatistics )
               .append( _listingStatistics )
               .append( _statistics )
               .append( _applicationName );
        
        return builder.toHashCode();
    }
    
    /** Returns a string representation of this object. */
    @Override
    public String toString() {
        
        ToStringBuilder builder = new ToStringBuilder( this );
        // Scalar fields are printed even when null or zero. The nested values below are printed
        // only when non-empty.
        builder.appendSuper( super.toString() )
               .append( "description", _description )
               .append( "serverId", _serverId )
               .append( "state", _state )
               .append( "owner", _owner )
               .append( "creationTimeStamp", _creationTimeStamp )
               .append( "sessionConditionCode", _sessionConditionCode )
               .append( "stateElapsedTime", _stateElapsedTime )
               .append( "applicationName", _applicationName );
        
        // No null checks are needed here because the setters never store null in these fields.
        if( !_attributes.isEmpty() )
            builder.append( "attributes", _attributes );
        
        if( ! _environment.isEmpty() )
            builder.append( "environment", _environment );
        
        if( !_failureMessages.isEmpty() )
            builder.append( "failureMessages", _failureMessages );
        
        if ( ! _logStatistics.isEmpty() )
            builder.append( "logStatistics", _logStatistics );
        
        if ( ! _listingStatistics.isEmpty() )
            builder.append( "listingStatistics", _listingStatistics );
        
        if ( ! _statistics.isEmpty() )
            builder.append( "statistics", _statistics );
        
        return builder.toString();
    }
    
}
