package com.ralnoro.compute.representations;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

// ============================================================================
// CLASS DESCRIPTION 
// ============================================================================
/**
 *  <code>Logline</code> represents a line from a SAS session log or
 *  an ERROR/WARNING/NOTE JSON object
 */
public final class Logline {
 
    /** Version. */
    public static final int CURRENT_VERSION = 1;

    /** Media type for the log. */
    public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.compute.log.line";

    /** Default media type for the log. Note that an alternate format
      * can be specified using the @Accept header. */
    public static final String MEDIA_TYPE_JSON_VALUE = MEDIA_TYPE_BASE_VALUE + "+json";

    
// ============================================================================
// CONSTRUCTOR
// ============================================================================
    /**
     * Default constructor.
     * <p>
     * Sets the version.
     * 
     */
    public Logline() {
        
        // The version starts at CURRENT_VERSION and setVersion can replace it afterwards. The
        // version takes part in equals and hashCode.
        setVersion(CURRENT_VERSION);
    }

// ============================================================================
// PUBLIC HELPERS
// ============================================================================

// ------------------------------------
// GETTERS AND SETTERS - ATTRIBUTES
// ------------------------------------
    /** Sets the text of the log line.   */
    public void setLine( String line ) { _line = line; }

    /** Gets the text of the log line.  */
    public String getLine( ) { return _line; }

    /** Sets the type of the line. */
    public void setType( String type ) { _type = type; }

    /** Gets the type of the line. */
    public String getType( ) { return _type; }

    /** Sets the version of the <code>Logline</code> object; a version below 1 is refused. */
    public void setVersion( int version ) { Request.checkVersion( version ); _version = version; }

    /** Gets the version of the <code>Logline</code> object. */
    public int getVersion( ) { return _version; }

    
// ============================================================================
// OVERRIDEN java.lang.Object METHODS
// ============================================================================
    /**
     *  Indicates whether some other object is "equal to" this one.
     */
    @Override
    public boolean equals( Object that ) {

        // check for typical/common cases
        if ( this == that ) return true;
        // Requires the exact same runtime class. The class is final, so this only rejects objects
        // of other types.
        if ( that == null || !getClass().equals( that.getClass() ) ) return false;

        Logline rhs = ( Logline ) that;
        EqualsBuilder builder = new EqualsBuilder();
        // Must compare the same three fields that hashCode hashes, or equal objects could get
        // different hash codes.
        builder.append( _line, rhs.getLine() )
               .append( _type, rhs.getType() )
               .append( _version, rhs.getVersion() );

        return builder.isEquals();
    }
    

    /**
     *  Returns the hash code value for this object.
     */
    @Override
    public int hashCode( ) {
        // HashCodeBuilder requires both numbers to be odd and non-zero. SessionStatistics uses the
        // same pair.
        HashCodeBuilder builder = new HashCodeBuilder( 2293, 2333 );
        builder.append( _line )
               .append( _type )
               .append( _version );
        
        return builder.toHashCode( );
    }

    
    @Override
    public String toString( ) {
        
        ToStringBuilder buf = new ToStringBuilder( this );
        // append with a single argument adds the value without a field name. This label and the "
        // type=" style strings therefore appear as plain values in the output.
        buf.append( "Log LineRecord:" );

        // A null type or line is left out, but the version is always printed.
        if ( null != _type ) buf.append( " type=" ).append( _type );
        
        if ( null != _line ) buf.append( " line=" ).append( _line );
        
        buf.append( " version=" ).append( _version );

        return buf.toString( );
    }


// ============================================================================
// PRIVATE MEMBERS
// ============================================================================
    /** Log line text. */
    private String _line;
    
    /** Line type. */
    private String _type;
    
    /** Version number for the representation. */
    private int _version;
    
}
