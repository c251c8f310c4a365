package com.ralnoro.compute.representations;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Names the format or the informat of a column: its name, width and number of decimals.
 *
 * @see DataTableColumn
 */
public class DataTableColumnFormatInfo {

    /**
     * @param name
     *            the name to set
     */
    public void setName( String name )
    {
        _name = name;
    }

    /**
     * @return the name
     */
    public String getName()
    {
        return _name;
    }

    /**
     * @param width
     *            the width to set
     */
    public void setWidth( int width )
    {
        _width = width;
    }

    /**
     * @return the width
     */
    public int getWidth()
    {
        return _width;
    }

    /**
     * @param decimals
     *            the decimals to set
     */
    public void setDecimals( int decimals )
    {
        _decimals = decimals;
    }

    /**
     * @return the decimals
     */
    public int getDecimals()
    {
        return _decimals;
    }

    @Override
    public boolean equals( Object that )
    {
        if( this == that )
        {
            return true;
        }
        if( that == null || !that.getClass().equals(getClass()) )
        {
            return false;
        }
        DataTableColumnFormatInfo rhs = (DataTableColumnFormatInfo) that;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(_name, rhs.getName()) //
               .append(_width, rhs.getWidth()) //
               .append(_decimals, rhs.getDecimals());
        return builder.isEquals();
    }

    @Override
    public int hashCode()
    {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(_name) //
               .append(_width) //
               .append(_decimals);
        return builder.toHashCode();
    }

    @Override
    public String toString()
    {
        ToStringBuilder builder = new ToStringBuilder(this);
        if( _name != null )
        {
            builder.append("name", _name);
        }
        builder.append("width", _width) //
               .append("decimals", _decimals);
        return builder.toString();
    }

    private String _name;
    private int    _width;
    private int    _decimals;

}
