// Stand-in for the maker's commons REST library (com.ralnoro.commons.rest.representations),
// which no registry serves. It holds only what this library's representations use.
package com.ralnoro.commons.rest.representations;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * A link of a resource: its relation, target, HTTP method and media type.
 */
public class Link {

    private String _rel;
    private String _href;
    private String _method;
    private String _type;

    public String getRel() { return _rel; }

    public void setRel( String rel ) { _rel = rel; }

    public String getHref() { return _href; }

    public void setHref( String href ) { _href = href; }

    public String getMethod() { return _method; }

    public void setMethod( String method ) { _method = method; }

    public String getType() { return _type; }

    public void setType( String type ) { _type = type; }

    @Override
    public boolean equals( Object that ) {
        if ( this == that ) return true;
        if ( that == null || !getClass().equals( that.getClass() ) ) return false;
        Link rhs = (Link)that;
        return new EqualsBuilder().append( _rel, rhs.getRel() ).append( _href, rhs.getHref() )
                .append( _method, rhs.getMethod() ).append( _type, rhs.getType() ).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append( _rel ).append( _href ).append( _method ).append( _type )
                .toHashCode();
    }

    @Override
    public String toString() {
        return new ToStringBuilder( this ).append( "rel", _rel ).append( "href", _href )
                .append( "method", _method ).append( "type", _type ).toString();
    }
}
