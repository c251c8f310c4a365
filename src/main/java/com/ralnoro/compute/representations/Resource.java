package com.ralnoro.compute.representations;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.ralnoro.commons.rest.representations.Link;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

// ============================================================================
// CLASS DESCRIPTION 
// ============================================================================
/**
 *  <code>Resource</code> is the base for representations that have an ID
 *  and a list of links.
 */
public abstract class Resource extends Request {

// ============================================================================
// MEMBERS
// ============================================================================

    /** List of the <code>Link</code>s for the resource. */
    private List<Link> _links = Collections.<Link>emptyList();
    /** Object identifier. */
    private String _id;


// ============================================================================
// GETTERS AND SETTERS - ATTRIBUTES
// ============================================================================

    /** Sets the ID of the <code>Resource</code>. */
    public final void setId( final String id ) { _id = id;}

    /** Gets the ID of the <code>Resource</code>. */
    public final String getId( ) { return _id; }

    /** Sets the list of <code>Link</code> objects of the <code>Resource</code>. */
    public final void setLinks( List<Link> links ) {
        // Keeps _links non-null: toString relies on isEmpty, and the NON_EMPTY getter leaves an
        // empty list out of the JSON. The default empty list cannot be modified. A supplied list
        // is stored as given.
        _links = links != null ? links : Collections.<Link>emptyList();
    }

    /**  Gets the list of <code>Link</code> objects of the <code>Resource</code>. */
    @JsonInclude( JsonInclude.Include.NON_EMPTY )
    public final List<Link> getLinks() { return _links; }

    
// ============================================================================
// OVERRIDDEN java.lang.Object METHODS
// ============================================================================

    /** 
     *  Indicates whether some other object is "equal to" this one.
     *  This version always returns <code>true</code> if the other 
     *  object is also {@link Resource Resource} 
     *  of equivalent content. */
    @Override 
    public boolean equals( Object that ) {
        
        // check for typical/common cases
        if ( this == that ) return true;
        // The class must match exactly, so objects of two different subclasses never compare
        // equal, even with the same id and links.
        if ( that == null || !that.getClass().equals( getClass() ) ) return false;

        Resource rhs = (Resource)that;
        
        EqualsBuilder builder = new EqualsBuilder();
        
        // The Request part is compared first. hashCode appends the same super value and fields,
        // and both must stay in step.
        builder.appendSuper( super.equals( rhs ) )
        .append( _id, rhs.getId() )
        .append( _links, rhs.getLinks() );
        
        return builder.isEquals();
    }


    /**  Returns the hash code value for this object. */
    @Override 
    public int hashCode()
    {
        // Uses the builder's default seeds, unlike the subclasses that pass their own.
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.appendSuper( super.hashCode() )
        .append( _id )
        .append( _links );
        
        return builder.toHashCode();
    }


    /**  Returns a string representation of this object. */
    @Override
    public String toString() {
        
        ToStringBuilder builder = new ToStringBuilder( this );
        
        builder.appendSuper( super.toString() );
        
        // A null id and an empty link list are omitted from the text.
        if ( null != _id ) builder.append( "id", _id );
        
        if ( !_links.isEmpty( ) ) builder.append( "links", _links );
        return builder.toString();
    }
}
