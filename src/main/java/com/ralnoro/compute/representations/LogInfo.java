package com.ralnoro.compute.representations;

import com.fasterxml.jackson.annotation.JsonIgnore;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

// ============================================================================
// CLASS DESCRIPTION 
// ============================================================================
/**
 *  <code>LogInfo</code> holds the statistics of the log or the listing of a
 *  session or a job.
 *  
 *  @see LogInfoSerializer
 */
public class LogInfo {

// ============================================================================
// MEMBERS
// ============================================================================

    /** Number of lines. */
    private int _lineCount;


// ============================================================================
// GETTERS AND SETTERS - ATTRIBUTES
// ============================================================================

    /** Gets the number of lines. */
    public int getLineCount() { return _lineCount; }

    /** Sets the number of lines. */
    public void setLineCount( int lineCount ) { _lineCount = lineCount; }

    /**
     *  Returns <code>true</code> if the object is empty, that is, it counts no
     *  line. An empty object may be left out of the JSON.
     */
    @JsonIgnore
    public boolean isEmpty() { return 0 == _lineCount; }


// ============================================================================
// OVERRIDDEN java.lang.Object METHODS
// ============================================================================

    /**  Indicates whether some other object is "equal to" this one. */
    @Override
    public boolean equals( Object that ) {
        
        if ( this == that ) return true;
        if ( that == null || !getClass().equals( that.getClass() ) ) return false;

        LogInfo rhs = (LogInfo)that;
        return new EqualsBuilder().append( _lineCount, rhs.getLineCount() ).isEquals();
    }


    /**  Returns the hash code value for this object. */
    @Override
    public int hashCode() {
        return new HashCodeBuilder( 2293, 2341 ).append( _lineCount ).toHashCode();
    }


    /** Returns a string representation of this object. */
    @Override
    public String toString() {
        return new ToStringBuilder( this ).append( "lineCount", _lineCount ).toString();
    }
}
