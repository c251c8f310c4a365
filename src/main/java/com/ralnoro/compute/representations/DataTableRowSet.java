/*
 * Carries a block of table rows for JSON: a start position, an optional column detail string, a
 * column list, the rows as lists of cell values, and links. The version is passed through
 * Request.checkVersion, and every list setter turns null into an empty list, so the three list
 * fields are never null. Incoming column lists go through ColumnListDeserializer, which keeps
 * plain column names as strings and turns column objects into column representations. Empty lists
 * are left out of the JSON by the NON_EMPTY getters and out of toString.
 */
package com.ralnoro.compute.representations;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.ralnoro.commons.rest.representations.Link;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class DataTableRowSet {

    public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.compute.data.table.row.set";
    public static final String MEDIA_TYPE_JSON_VALUE = MEDIA_TYPE_BASE_VALUE + "+json";

    public static final int    CURRENT_VERSION       = 1;


    /**
     * @param version
     *            the version to set
     */
    public void setVersion( int version )
    {
        Request.checkVersion(version);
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
     * @param start
     *            the start to set
     */
    public void setStart( int start )
    {
        _start = start;
    }

    /**
     * @return the start
     */
    public int getStart()
    {
        return _start;
    }

    
    /**
     * @param columnDetail the columnDetail to set
     */
    public void setColumnDetail( String columnDetail )
    {
        _columnDetail = columnDetail;
    }

    
    /**
     * @return the columnDetail
     */
    public String getColumnDetail()
    {
        return _columnDetail;
    }

    
    /**
     * @param columns
     *            the columns to set
     */
    @JsonDeserialize(using=ColumnListDeserializer.class)
    public void setColumns( List<Object> columns )
    {
        // Stores the caller's list itself rather than a copy. Null becomes the immutable empty
        // list, which rejects later add calls.
        _columns = (columns != null ? columns : Collections.<Object> emptyList());
    }

    /**
     * @return the columns
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public List<Object> getColumns()
    {
        return _columns;
    }

    /**
     * @param rows
     *            the rows to set
     */
    public void setRows( List<List<Object>> rows )
    {
        // Each inner list is one row of cell values. Null for the whole collection becomes an
        // empty list, while null inner rows are kept as given.
        _rows = (rows != null ? rows : Collections.<List<Object>> emptyList());
    }

    /**
     * @return the rows
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public List<List<Object>> getRows()
    {
        return _rows;
    }

    /**
     * @param links
     *            the links to set
     */
    public void setLinks( List<Link> links )
    {
        _links = (links != null ? links : Collections.<Link> emptyList());
    }

    /**
     * @return the links
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public List<Link> getLinks()
    {
        return _links;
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
        DataTableRowSet rhs = (DataTableRowSet) that;
        EqualsBuilder builder = new EqualsBuilder();
        // Compares all six fields; the lists are compared element by element through their own
        // equals. Exact class matching excludes subclasses.
        builder.append(_version, rhs.getVersion()) //
               .append(_start, rhs.getStart()) //
               .append(_columnDetail, rhs.getColumnDetail())
               .append(_columns, rhs.getColumns()) //
               .append(_rows, rhs.getRows()) //
               .append(_links, rhs.getLinks());
        return builder.isEquals();
    }

    @Override
    public int hashCode()
    {
        HashCodeBuilder builder = new HashCodeBuilder();
        // Hashes the class name plus the same six fields that equals compares, so equal row sets
        // share a hash code.
        builder.append(getClass().getName()) //
               .append(_version) //
               .append(_start) //
               .append(_columnDetail)
               .append(_columns) //
               .append(_rows) //
               .append(_links);
        return builder.toHashCode();
    }

    @Override
    public String toString()
    {
        ToStringBuilder builder = new ToStringBuilder(this);
        builder.append("version", _version) //
               .append("start", _start);
        if ( _columnDetail != null )
        {
            builder.append("columnDetail", _columnDetail);
        }
        // The lists are tested with isEmpty without a null check because the initializers and
        // setters never leave them null.
        if( !_columns.isEmpty() )
        {
            builder.append("columns", _columns);
        }
        if( !_rows.isEmpty() )
        {
            builder.append("rows", _rows);
        }
        if( !_links.isEmpty() )
        {
            builder.append("links", _links);
        }
        return builder.toString();
    }

    // Custom deserializer to convert inner column elements to column objects unless they are plain names
    public static class ColumnListDeserializer extends JsonDeserializer<List<Object>> {
        /**
         * Reads the whole JSON value as a generic list first. The list's shape then decides
         * whether its elements stay as read or are converted.
         */
        @Override
        public List<Object> deserialize( JsonParser jp, DeserializationContext ctxt ) throws IOException, JsonProcessingException
        {
            List<Object> objLst = jp.readValueAs( OBJECT_LIST_TYPE_REF );
            // Only the first element decides the shape. ["name","age"] is returned unchanged as
            // strings, while [{...},{...}] goes to the conversion branch. A null or empty list is
            // returned as read.
            if (objLst == null ||objLst.isEmpty() || objLst.get(0) instanceof String) {
                return objLst;
            } else {
                 List<Object> typLst = new ArrayList<>();
                 // A fresh default ObjectMapper does the conversions, so the settings of the
                 // mapper running this parse do not apply to them.
                 ObjectMapper mapper = new ObjectMapper();
                 for (Object obj : objLst) {
                     DataTableColumnSummary typ = null;
                     try {
                         // Conversion to DataTableColumnSummary is tried first. DataTableColumn is
                         // tried only when that throws IllegalArgumentException, and a second
                         // failure ends the whole parse with a JsonParseException carrying the
                         // cause.
                         typ = mapper.convertValue( obj, DataTableColumnSummary.class );
                     } catch ( IllegalArgumentException iae ) {
                         try {
                             typ = mapper.convertValue( obj, DataTableColumn.class );
                         } catch ( IllegalArgumentException iae2 ) {
                             throw new JsonParseException(jp, "could not deserialize column list", iae2);
                         }
                     }
                    
                     // Elements keep their input order, each added as whichever type converted it.
                     typLst.add(typ);
                 }
                 return typLst;
            }
        }
    }

    /**
     * The anonymous subclass keeps the generic List<Object> type at runtime, so readValueAs knows
     * to build a list of plain JSON values.
     */
    private final static TypeReference<List<Object>> OBJECT_LIST_TYPE_REF = new TypeReference<List<Object>>() {};
    
    private int                _version = CURRENT_VERSION;
    /**
     * Stays 0 when never set.
     */
    private int                _start;
    private String             _columnDetail;
    private List<Object>       _columns = Collections.<Object> emptyList();
    private List<List<Object>> _rows    = Collections.<List<Object>> emptyList();
    private List<Link>         _links   = Collections.<Link> emptyList();

}
