package com.ralnoro.compute.representations;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Collections;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

// ============================================================================
// CLASS DESCRIPTION 
// ============================================================================
/**
 *  <code>RequestResource</code> represents the resource, such as a table, a file, or 
 *  a macro, that you want to include in a session.
 */
public class RequestResource {


// ============================================================================
// CLASS DEFINITIONS
// ============================================================================

    public static final String SCOPE_SESSION = "SESSION";

    /**
     * setScope matches scope values case-sensitively, and only this value and SCOPE_SESSION are
     * accepted.
     */
    public static final String SCOPE_JOB = "JOB";
    
    /**
     * Used both as the field's initial value and as the replacement for a null passed to setScope.
     */
    public static final String DEFAULT_SCOPE = SCOPE_SESSION;
    
    
// ============================================================================
// MEMBERS
// ============================================================================

    /** Versioning parameter. */
    public static final int CURRENT_VERSION = 1;

    /** Name of the resource. */
    private String _name;

    /** URI of the resource. */
    private String _uri;

    /** Type of the resource. **/
    private String _type;

    /** If the resource is an output. **/ 
    private boolean _output = false;

    /**  Scope for the resource owner. */
    private String _scope = DEFAULT_SCOPE;
    
    /**  Private options map for the resource. */
    private Map<String, Object> _options = Collections.emptyMap();
    
    
// ============================================================================
// GETTERS AND SETTERS - ATTRIBUTES
// ============================================================================

    /** Gets the name of the <code>RequestResource</code>.  */
    public String getName() { return _name; }

    /** Sets the name of the <code>RequestResource</code>. */
    public void setName(String name) { _name = name; }

    /** Gets the uri of the <code>RequestResource</code>.  */
    public String getUri() { return _uri; }

    /** Sets the uri of the <code>RequestResource</code>. */
    public void setUri(String uri) { _uri = uri; }

    /** Gets the type of the <code>RequestResource</code>.  */
    public String getType() { return _type; }

    /** Sets the type of the <code>RequestResource</code>. */
    public void setType(String type) { _type = type; }

    /** Gets if the resource is an output. */
    public boolean getOutput() { return _output; }

    /** Sets the if the resource is an output. */
    public void setOutput(boolean output) { _output = output; }

    /** Gets the Scope. */
    public String getScope(){ return _scope; }

    /** Sets the Scope, defaults to session. */
    public void setScope(String scope){
        // Null means "use the default", so passing null resets the scope to SESSION.
        if (scope == null) { scope = DEFAULT_SCOPE; }
        // The match is exact, so "job" or "Session" is rejected.
        if (scope.equals(SCOPE_JOB) || scope.equals(SCOPE_SESSION)) {
            _scope = scope; 
        } else {
            // When this is thrown, the field keeps its previous value.
            throw new IllegalArgumentException("Scope must be set to JOB or SESSION");
        }
    }

    /** Gets the private options of the <code>RequestResource</code>. */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Map<String, Object> getOptions() { return _options; }

    /**  Sets the private options of the <code>RequestResource</code>; a null map is stored as empty. */
    public void setOptions(Map<String, Object> options) {
        // Keeps _options non-null, so toString can call isEmpty and the NON_EMPTY getter drops an
        // empty map from the JSON. The default empty map cannot be modified. A supplied map is
        // stored as given, so later changes to it show through.
        _options = options != null ? options : Collections.emptyMap();
    }

// ============================================================================
// OVERRIDDEN java.lang.Object METHODS
// ============================================================================

    /** 
     *  Indicates whether some other object is "equal to" this one.
     *  This version always returns <code>true</code> if the other 
     *  object is also {@link RequestResource RequestResource} 
     *  of equivalent content. */
    @Override 
    public boolean equals( Object that ) {
        
        // check for typical/common cases
        if ( this == that ) return true;
        // Only the exact same class can be equal, so a subclass instance never equals a
        // RequestResource.
        if ( that == null || !that.getClass().equals( getClass() ) ) return false;

        RequestResource rhs = (RequestResource)that;
        
        EqualsBuilder builder = new EqualsBuilder();
        
        // hashCode hashes the same six fields, so keep both lists in step.
        builder.append( _name, rhs.getName() )
               .append( _uri, rhs.getUri() )
               .append( _type, rhs.getType() )
               .append( _output, rhs.getOutput() )
               .append( _scope, rhs.getScope() )
               .append( _options, rhs.getOptions() );
        return builder.isEquals();
    }


    /**  Returns the hash code value for this object. */
    @Override 
    public int hashCode()
    {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append( _name )
        .append( _uri )
        .append( _type ) 
        .append( _output ) 
        .append( _scope ) 
        .append( _options );
        
        return builder.toHashCode();
    }


    /**  Returns a string representation of this object. */
    @Override
    public String toString() {
        
        ToStringBuilder builder = new ToStringBuilder( this );
        builder.appendSuper( super.toString() );
        
        if ( null != _name )builder.append( "name", _name );
        if ( null != _uri ) builder.append( "uri", _uri );
        if ( null != _type ) builder.append( "type", _type );
        builder.append( "output", _output );
        builder.append( "scope", _scope ) ;
        // _options is never null because setOptions guarantees it. Output and scope are always
        // printed.
        if ( !_options.isEmpty( ) ) builder.append( "options", _options);
        return builder.toString();
    }
}
