/*
 * Holds one session variable as a scope, a name and a string value, along with the media type
 * strings for its representation. Equality, hashing and toString all read the same three fields,
 * and any of them may be null.
 */
package com.ralnoro.compute.representations;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SessionVariable {
	
	public final static String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.compute.session.variable";
    public final static String MEDIA_TYPE_JSON_VALUE = MEDIA_TYPE_BASE_VALUE + "+json";
    
    private String _scope;
	private String _name;
	private String _value;
	
	public void setScope( String scope )
	{
		_scope = scope;
	}
	
	public String getScope()
	{
		return _scope;
	}
	
	public void setName( String name )
	{
		_name = name;
	}
	
	public String getName()
	{
		return _name;
	}
	
	public void setValue( String value )
	{
		_value = value;
	}
	
	public String getValue()
	{
		return _value;
	}
	
	@Override
	public boolean equals(Object that) {
        if ( this == that ) {
            return true;
        }
        // Because this uses getClass rather than instanceof, a subclass instance never equals a
        // plain SessionVariable, even when all fields match.
        if ( that == null || !getClass().equals(that.getClass()) ) {
            return false;
        }
        SessionVariable rhs = (SessionVariable) that;
        EqualsBuilder builder = new EqualsBuilder();
        // EqualsBuilder treats two null fields as equal, so two unset variables compare equal.
        builder
            .append( this._scope, rhs.getScope() )
            .append( this._name, rhs.getName() )
        	.append( this._value, rhs.getValue() );
        return builder.isEquals();
    }
	
	@Override
	public int hashCode() {
        // HashCodeBuilder requires both the seed and the multiplier to be odd. Appending the same
        // fields as equals keeps the two methods consistent.
        HashCodeBuilder builder = new HashCodeBuilder( 2293, 2333 );
        builder
            .append(_scope)
            .append(_name)
        	.append(_value);
        return builder.toHashCode();
    }
	
	@Override
    public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("Session Variable:");
		
		// Null fields are skipped, so a variable with only its name set to x prints "Session
		// Variable: name=x".
		if (_scope != null) {
			buf.append(" scope=")
				.append(_scope);
		}
		
		if (_name != null) {
			buf.append(" name=")
			.append(_name);
		}
		
		if (_value != null) {
			buf.append(" value=")
			.append(_value);
		}	
		return buf.toString();
	}
}
