/*
 * Carries user and system CPU times as doubles and compares and hashes instances by both. It
 * reports itself empty when both times are zero, which lets a serializer leave it out.
 */
package com.ralnoro.compute.representations;

import com.fasterxml.jackson.annotation.JsonIgnore;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class Statistics {
	/**
	 * Both times default to 0.0, so a new instance counts as empty until either time is set to a
	 * nonzero value.
	 */
	private double _userCpuTime;
	private double _systemCpuTime;
	
	public Statistics() {
	}
	
	public double getUserCpuTime() {
		return _userCpuTime;
	}
	
	public void setUserCpuTime(double userCpuTime) {
		_userCpuTime = userCpuTime;
	}
	
	public double getSystemCpuTime() {
		return _systemCpuTime;
	}
	
	public void setSystemCpuTime(double systemCpuTime) {
		_systemCpuTime = systemCpuTime;
	}
	
	@Override
	public boolean equals(Object that) {
        if ( this == that ) {
            return true;
        }
        if ( that == null || !getClass().equals(that.getClass()) ) {
            return false;
        }
        Statistics rhs = (Statistics) that;
        EqualsBuilder builder = new EqualsBuilder();
        // EqualsBuilder compares doubles by their bit patterns, so NaN equals NaN while 0.0 and
        // -0.0 differ.
        builder
            .append( this._systemCpuTime, rhs.getSystemCpuTime() )
            .append( this._userCpuTime, rhs.getUserCpuTime() );
        return builder.isEquals();
    }
	
	@Override
	public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder( 2293, 2333 );
        builder
            .append(_systemCpuTime)
            .append(_userCpuTime);
        return builder.toHashCode();
    }
	
	@Override
    public String toString() {
		ToStringBuilder builder = new ToStringBuilder(this);
		builder
		.append( " userCpuTime=", _userCpuTime )
		.append( " systemCpuTime=", _systemCpuTime );
		return builder.toString();
	}
	
	/**
	 * JsonIgnore stops this getter-style method from being written out as an "empty" property.
	 */
	@JsonIgnore
	public boolean isEmpty() {
		// The test uses ==, so -0.0 also counts as zero, while 0.0 user time with 0.5 system time
		// is not empty.
		if ( 0 == _userCpuTime && 0 == _systemCpuTime ) {
			return true;
		} else {
			return false;
		}
	}
}
