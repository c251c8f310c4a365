package com.ralnoro.compute.representations;

import com.fasterxml.jackson.annotation.JsonIgnore;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

// ============================================================================
// CLASS DESCRIPTION 
// ============================================================================
/**
 *  <code>SessionStatistics</code> represents detailed data about a 
 *  session resource.
 *  <p>
 *  <code>SessionStatistics</code> contains the amount of memory used
 *  in addition to the inherited statistics.
 *  
 *  @see Statistics
 */
public class SessionStatistics extends Statistics {

// ============================================================================
// MEMBERS
// ============================================================================
    
    /** Amount of memory being used by a session. */
    private int _memorySize;
    
    
// ============================================================================
// GETTERS AND SETTERS - ATTRIBUTES
// ============================================================================

    /** Gets the amount of memory being used by a session. */
    public int getMemorySize() { return _memorySize; }
    
    /** Sets the amount of memory being used by a session. */
    public void setMemorySize( int memorySize ) { _memorySize = memorySize; }

    
// ============================================================================
// OVERRIDEN java.lang.Object METHODS
// ============================================================================

    /**  Indicates whether some other object is "equal to" this one. */
    @Override
    public boolean equals( final Object that ) {
        
        // check for typical/common cases
        if ( this == that ) return true;
        // The class must match exactly, so a plain Statistics with the same values is never equal.
        if ( that == null || !getClass().equals( that.getClass() ) ) return false;

        SessionStatistics rhs = (SessionStatistics)that;
        
        EqualsBuilder builder = new EqualsBuilder();
        
        // super.equals compares the inherited Statistics part. memorySize is the only field added
        // here.
        builder.appendSuper( super.equals( that ) )
        .append( _memorySize, rhs.getMemorySize() );
        
        return builder.isEquals();
    }
    

    /**  Returns the hash code value for this object. */
    @Override
    public int hashCode() {

        // Uses the same odd seeds as Logline, since HashCodeBuilder rejects even ones.
        HashCodeBuilder builder = new HashCodeBuilder( 2293, 2333 );
        builder.appendSuper( super.hashCode() )
        .append( _memorySize );
        
        return builder.toHashCode();
    }
    
    
    /** Returns a string representation of this object. */
    @Override
    public String toString() {
        
        ToStringBuilder builder = new ToStringBuilder( this );
        builder.appendSuper( super.toString() );
        // The memory size is printed even when it is 0.
        builder.append( " memorySize=", _memorySize );
        
        return builder.toString();
    }

    
// ============================================================================
// OVERIDDEN Statistics INTERFACE
// ============================================================================
    /**
     * Return <code>true</code> if the object is empty. <br>
     * This may be used in place of a null to represent a known empty (or not present) object.
     */
    @Override
    @JsonIgnore
    public boolean isEmpty() {
        
        // Empty only when the inherited statistics are empty and the memory size is 0. Session
        // uses this to skip the statistics in toString. @JsonIgnore keeps this boolean accessor
        // from being written as an "empty" property.
        return super.isEmpty() && ( 0 == _memorySize );
    }

}
