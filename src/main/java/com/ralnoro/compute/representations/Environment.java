/*
 * Holds environment settings as three string lists: options, data sources and auto-exec lines.
 * Setters turn null into an empty list, so the lists are never null and isEmpty, equals, hashCode
 * and toString read them without checks. isEmpty feeds EnvironmentSerializer. entryToItem builds
 * option strings in the name or name=value form that setOptions documents.
 */
package com.ralnoro.compute.representations;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class Environment {

    /**
     * @param options
     *            the options to set. Each element in parameter <code>options</code> should be a String of
     *            the form <em>name</em> or <em>name</em>=<em>value</em>.
     */
    public void setOptions( List<String> options )
    {
        // Stores the given list itself, not a copy. The elements are not checked against the name
        // or name=value form.
        _options = (options != null ? options : Collections.<String> emptyList());
    }

    /**
     * @return the options
     */
    public List<String> getOptions()
    {
        return _options;
    }

    /**
     * @param dataSources
     *            the dataSources to set
     */
    public void setDataSources( List<String> dataSources )
    {
        _dataSources = (dataSources != null ? dataSources : Collections.<String> emptyList());
    }

    /**
     * @return the autoExecLines
     */
    public List<String> getAutoExecLines()
    {
        return _autoExecLines;
    }

    /**
     * @param autoExecLines
     *            the autoExecLines to set
     */
    public void setAutoExecLines( List<String> autoExecLines )
    {
        _autoExecLines = (autoExecLines != null ? autoExecLines : Collections.<String> emptyList());
    }
    
    /**
     * @return the dataSources
     */
    public List<String> getDataSources()
    {
        return _dataSources;
    }

    /**
     * JsonIgnore keeps this boolean getter from being written to JSON as an extra "empty"
     * property.
     */
    @JsonIgnore
    public boolean isEmpty()
    {
        // True only when all three lists are empty; a single auto-exec line alone makes the
        // environment non-empty.
        return _options.isEmpty() && _dataSources.isEmpty() && _autoExecLines.isEmpty();
    }

    @Override
    public boolean equals( Object that )
    {
        if( this == that )
        {
            return true;
        }
        if( that == null || !getClass().equals(that.getClass()) )
        {
            return false;
        }
        Environment rhs = (Environment) that;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(_options, rhs.getOptions()) //
               .append(_dataSources, rhs.getDataSources()) //
               .append(_autoExecLines, rhs.getAutoExecLines());
        return builder.isEquals();
    }

    @Override
    public int hashCode()
    {
        // The two odd numbers are the starting value and multiplier HashCodeBuilder uses. Changing
        // them changes every hash code but not equality.
        HashCodeBuilder builder = new HashCodeBuilder(2293, 2917);
        builder.append(_options) //
               .append(_dataSources) //
               .append(_autoExecLines);
        return builder.toHashCode();
    }

    @Override
    public String toString()
    {
        ToStringBuilder builder = new ToStringBuilder(this);
        if( !_options.isEmpty() )
        {
            builder.append("options", _options);
        }
        if( !_dataSources.isEmpty() )
        {
            builder.append("dataSources", _dataSources);
        }
        if( !_autoExecLines.isEmpty() )
        {
            builder.append("autoExecLines", _autoExecLines);
        }
        return builder.toString();
    }
    
    /**
     * Returns null for a null or blank key, "key=value" when the value has non-space text, and the
     * bare key otherwise. For example, ("A","1") gives "A=1", ("A"," ") gives "A", and (" ","1")
     * gives null. The trims only test for blankness; key and value are joined untrimmed.
     */
    public static final String entryToItem( String key, String value ) {
        if ( key == null || key.trim().length() == 0 )
        {
            return null;
        }
        return ((value != null) && (value.trim().length() > 0)) ? key + "=" + value : key;
    }
    private List<String> _options     = Collections.<String> emptyList();
    private List<String> _dataSources = Collections.<String> emptyList();
    private List<String> _autoExecLines = Collections.<String> emptyList();
}
