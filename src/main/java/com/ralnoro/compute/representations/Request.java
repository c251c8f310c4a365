package com.ralnoro.compute.representations;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

// ============================================================================
// CLASS DESCRIPTION 
// ============================================================================
/**
 *  <code>Request</code> is the base for every versioned representation. It
 *  holds the version, which each subclass constructor sets.
 *  
 *  @see Resource
 */
public abstract class Request {

// ============================================================================
// MEMBERS
// ============================================================================

    /** Version of the representation. */
    private int _version;


// ============================================================================
// GETTERS AND SETTERS - ATTRIBUTES
// ============================================================================

    /** Gets the version of the representation. */
    public int getVersion() { return _version; }

    /**
     *  Sets the version of the representation. A version below 1 is refused
     *  and the version held before stays.
     */
    public void setVersion( int version ) {
        checkVersion( version );
        _version = version;
    }

    /**
     *  Checks a version of a representation.
     *  
     *  @throws IllegalArgumentException if the version is below 1
     */
    public static void checkVersion( int version ) {
        if ( version < 1 ) {
            throw new IllegalArgumentException( "Version must be 1 or greater: " + version );
        }
    }


// ============================================================================
// OVERRIDDEN java.lang.Object METHODS
// ============================================================================

    /** 
     *  Indicates whether some other object is "equal to" this one: an object
     *  of the exact same class with the same version.
     */
    @Override 
    public boolean equals( Object that ) {
        
        if ( this == that ) return true;
        if ( that == null || !that.getClass().equals( getClass() ) ) return false;

        Request rhs = (Request)that;
        return new EqualsBuilder().append( _version, rhs.getVersion() ).isEquals();
    }


    /**  Returns the hash code value for this object. */
    @Override 
    public int hashCode() {
        return new HashCodeBuilder().append( _version ).toHashCode();
    }


    /**  Returns a string representation of this object. */
    @Override
    public String toString() {
        return new ToStringBuilder( this ).append( "version", _version ).toString();
    }
}
