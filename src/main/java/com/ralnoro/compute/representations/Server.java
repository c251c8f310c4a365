package com.ralnoro.compute.representations;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

// ============================================================================
// CLASS DESCRIPTION 
// ============================================================================
/**
 *  <code>Server</code> represents the data for a single Server resource.
 *  <p>
 *  
 *  @see ServerSummary
 */
public class Server extends ServerSummary {

// ============================================================================
// CLASS DEFINITIONS 
// ============================================================================


    // ---------------------
    // LINK RELATIONS 
    // ---------------------
    /** Relation for getting the state of this server.  */
    public static final String REL_STATE = "state";

    /** Relation for getting the sessions on this server. */
    public static final String REL_SESSIONS = "sessions";

    /** Relation for creating a session on this server. */
    public static final String REL_CREATE_SESSION = "createSession";


    // ---------------------
    // MEDIA TYPES / VERSIONS
    // ---------------------
    /** Media/document type and version for the Server representation. */
    public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.compute.server";

    /** Format for the Server representation. Note that an alternate format
      * can be specified using the @Accept header. */
    public static final String MEDIA_TYPE_JSON_VALUE = MEDIA_TYPE_BASE_VALUE + "+json";

    
// ============================================================================
// MEMBERS
// ============================================================================
    /** Version parameter for formatting the Server representation. */
    public static final int CURRENT_VERSION = 1;

    /** Context ID for the server. */
    private String _contextId;

    /** Context name for the server. */
    private String _contextName;


// ============================================================================
// CONSTRUCTOR
// ============================================================================
    /**
     * Default constructor.
     * <p>
     * Sets the default version.
     * 
     */
    public Server() {
        
        // Runs after the ServerSummary constructor has set ServerSummary.CURRENT_VERSION, so this
        // class's own constant is the one that remains.
        setVersion(CURRENT_VERSION);
    }


// ============================================================================
// GETTERS AND SETTERS - ATTRIBUTES
// ============================================================================

    /** Sets the Context ID for the Server. */
    public void setContextId(String contextId) { _contextId = contextId; }
    
    /** Gets the Context ID for the Server. */
    public String getContextId() { return _contextId; }
    
    /** Sets the Context name for the Server. */
    public void setContextName(String contextName) { _contextName = contextName; }
    
    /** Gets the Context name for the Server. */
    public String getContextName() { return _contextName; }


// ============================================================================
// OVERRIDDEN java.lang.Object METHODS
// ============================================================================

    /**  Indicates whether some other object is "equal to" this one. */
    @Override
    public boolean equals( final Object that ) {
        
        // check for typical/common cases
        if ( this == that ) return true;
        // The class must match exactly, so a ServerSummary with the same id and links is never
        // equal to a Server.
        if ( that == null || !getClass().equals( that.getClass() ) ) return false;

        Server rhs = (Server)that;
        
        EqualsBuilder builder = new EqualsBuilder();
        // super.equals reaches Resource.equals, which repeats the class check and compares id,
        // links and the inherited Request part.
        builder.appendSuper( super.equals( that ) )
               .append( _contextId, rhs.getContextId() )
               .append( _contextName, rhs.getContextName() );
                
        return builder.isEquals();
    }
    

    /**  Returns the hash code value for this object. */
    @Override
    public int hashCode() {

        // HashCodeBuilder requires both seeds to be odd. Hashing the same fields that equals
        // compares keeps equal servers at equal hash codes.
        HashCodeBuilder builder = new HashCodeBuilder( 2293, 2351 );
        builder.appendSuper( super.hashCode() )
               .append( _contextId )
               .append( _contextName );
        
        return builder.toHashCode();
    }
    
    
    /** Returns a string representation of this object. */
    @Override
    public String toString() {
        
        ToStringBuilder builder = new ToStringBuilder( this );
        builder.appendSuper( super.toString() );
        // Unlike most representations here, the context fields are printed even when null.
        builder.append( "contextId", _contextId )
               .append( "contextName", _contextName );
        return builder.toString();
    }

}
