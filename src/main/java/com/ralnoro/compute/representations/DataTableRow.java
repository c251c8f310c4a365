/*
 * Holds one row of table cell values together with a version, without extending Resource. The
 * version is passed through Resource.checkVersion before it is stored. The cell list is never
 * null, so equals, hashCode and toString use it directly.
 */
package com.ralnoro.compute.representations;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class DataTableRow {

    public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.compute.data.table.row";
    public static final String MEDIA_TYPE_JSON_VALUE = MEDIA_TYPE_BASE_VALUE + "+json";

    public static final int    CURRENT_VERSION       = 1;


    /**
     * @param version
     *            the version to set
     */
    public void setVersion( int version )
    {
        Resource.checkVersion(version);
        _version = version;
    }

    /**
     * @return the version
     */
    public int getVersion()
    {
        return _version;
    }

    /**
     * @param cells
     *            the cells to set
     */
    public void setCells( List<Object> cells )
    {
        // A null argument becomes the shared immutable empty list. A non-null list is stored as
        // given, not copied, so later changes by the caller show through this row.
        _cells = (cells != null ? cells : Collections.<Object> emptyList());
    }

    /**
     * @return the cells
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public List<Object> getCells()
    {
        // Because of NON_EMPTY on this getter, an empty cell list is left out of the JSON
        // entirely.
        return _cells;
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
        DataTableRow rhs = (DataTableRow) that;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(_version, rhs.getVersion()) //
               .append(_cells, rhs.getCells());
        return builder.isEquals();
    }

    @Override
    public int hashCode()
    {
        HashCodeBuilder builder = new HashCodeBuilder();
        // The class name is hashed first, so a different class with equal version and cells hashes
        // differently.
        builder.append(getClass().getName()) //
               .append(_version) //
               .append(_cells);
        return builder.toHashCode();
    }

    @Override
    public String toString()
    {
        ToStringBuilder builder = new ToStringBuilder(this);
        builder.append("version", _version);
        // The version is always printed; cells are printed only when there are any.
        if( !_cells.isEmpty() )
        {
            builder.append("cells", _cells);
        }
        return builder.toString();
    }

    private int          _version = CURRENT_VERSION;
    private List<Object> _cells   = Collections.<Object> emptyList();

}
