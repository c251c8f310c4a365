/*
 * Describes one column of a data table as a versioned resource: index, length, label, type, and
 * optional format and informat details, on top of the summary fields inherited through
 * DataTableColumnSummary. A new instance starts at CURRENT_VERSION through the inherited
 * setVersion. Equality, hashing and text output each combine the superclass result with these six
 * fields. Any field added here must be added to all three so that equal objects still hash alike.
 */
package com.ralnoro.compute.representations;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class DataTableColumn extends DataTableColumnSummary {

    public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.compute.data.table.column";
    public static final String MEDIA_TYPE_JSON_VALUE = MEDIA_TYPE_BASE_VALUE + "+json";

    /**
     * Version number the constructor applies. Bumping it changes the version of every new column
     * instance.
     */
    public static final int    CURRENT_VERSION       = 1;

    public DataTableColumn() {
        super();
        // Called after super(), so this class's version replaces whatever version the summary
        // constructor set.
        setVersion(CURRENT_VERSION);
    }

    /**
     * @param index
     *            the index to set
     */
    public void setIndex( int index )
    {
        _index = index;
    }

    /**
     * @return the index
     */
    public int getIndex()
    {
        return _index;
    }

    /**
     * @param length
     *            the length to set
     */
    public void setLength( int length )
    {
        _length = length;
    }

    /**
     * @return the length
     */
    public int getLength()
    {
        return _length;
    }

    /**
     * @param label
     *            the label to set
     */
    public void setLabel( String label )
    {
        _label = label;
    }

    /**
     * @return the label
     */
    public String getLabel()
    {
        return _label;
    }

    /**
     * @param type
     *            the type to set
     */
    public void setType( String type )
    {
        _type = type;
    }

    /**
     * @return the type
     */
    public String getType()
    {
        return _type;
    }

    /**
     * Return the format. May be null.
     * 
     * @return format
     */
    public DataTableColumnFormatInfo getFormat()
    {
        return _format;
    }
    
    /**
     * @param format The format to set
     */
    public void setFormat( DataTableColumnFormatInfo format )
    {
        _format = format;
    }
    
    /**
     * Return the informat. May be null.
     * 
     * @return informat
     */
    public DataTableColumnFormatInfo getInformat()
    {
        return _informat;
    }
    
    /**
     * @param informat The informat to set
     */
    public void setInformat( DataTableColumnFormatInfo informat )
    {
        _informat = informat;
    }
    
    @Override
    public boolean equals( Object that )
    {
        if( this == that )
        {
            return true;
        }
        // Compares exact runtime classes rather than using instanceof. A DataTableColumn therefore
        // never equals a subclass instance or a plain DataTableColumnSummary, even when the shared
        // fields match.
        if( that == null || !that.getClass().equals(getClass()) )
        {
            return false;
        }
        DataTableColumn rhs = (DataTableColumn) that;
        EqualsBuilder builder = new EqualsBuilder();
        // The superclass comparison is folded in first. EqualsBuilder treats two null format or
        // informat values as equal, and it stops comparing once a mismatch is found.
        builder.appendSuper(super.equals(rhs)) //
               .append(_index, rhs.getIndex()) //
               .append(_length, rhs.getLength()) //
               .append(_label, rhs.getLabel()) //
               .append(_type, rhs.getType()) //
               .append(_format, rhs.getFormat()) // may be null
               .append(_informat, rhs.getInformat()); // may be null 
        return builder.isEquals();
    }

    @Override
    public int hashCode()
    {
        HashCodeBuilder builder = new HashCodeBuilder();
        // Hashes the same fields that equals compares, starting from the superclass hash, so
        // objects equal under equals get the same hash code.
        builder.appendSuper(super.hashCode()) //
               .append(_index) //
               .append(_length) //
               .append(_label) //
               .append(_type) //
               .append(_format) // may be null
               .append(_informat); // may be null
        return builder.toHashCode();
    }

    @Override
    public String toString()
    {
        ToStringBuilder builder = new ToStringBuilder(this);
        // Index and length are always printed, showing 0 when never set. The four reference fields
        // appear only when non-null.
        builder.appendSuper(super.toString()) //
               .append("index", _index) //
               .append("length", _length);
        if( _label != null )
        {
            builder.append("label", _label);
        }
        if( _type != null )
        {
            builder.append("type", _type);
        }
        if ( _format != null )
        {
            builder.append("format", _format);
        }
        if ( _informat != null )
        {
            builder.append("informat", _informat);
        }
        return builder.toString();
    }

    private int _index;
    private int _length;
    private String _label;
    private String _type;
    private DataTableColumnFormatInfo _format;
    private DataTableColumnFormatInfo _informat;

}
