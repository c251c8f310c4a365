package com.ralnoro.compute.representations;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.ralnoro.commons.rest.representations.util.DateDeserializer;
import com.ralnoro.commons.rest.representations.util.DateSerializer;

import java.util.Date;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Full table representation. It adds the storage and record details to the summary. All fields
 * start unset: null for the references and 0 for the ints.
 */
public class DataTable extends DataTableSummary {

    public static final String REL_ROWS = "rows";
    public static final String REL_ROW_SET = "rowSet";
    public static final String REL_COLUMNS = "columns";

    public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.compute.data.table";
    public static final String MEDIA_TYPE_JSON_VALUE = MEDIA_TYPE_BASE_VALUE + "+json";

    public static final int CURRENT_VERSION = 1;

    public DataTable() {
        super();
        // The summary constructor has already stamped its own version. This overwrites it with
        // this class's CURRENT_VERSION, so the value stays right if the two constants ever differ.
        setVersion(CURRENT_VERSION);
    }

    /**
     * @param libname
     *            the libname to set
     *
     * @deprecated Use {@link #setLibref(String)}
     */
    @Deprecated
    @JsonIgnore
    public void setLibname( String libname )
    {
        // Deprecated alias that writes the same field as setLibref. @JsonIgnore stops Jackson from
        // binding "libname", so only "libref" is read or written.
        setLibref(libname);
    }

    /**
     * @param libref
     *            the libref to set
     */
    public void setLibref( String libref )
    {
        _libref = libref;
    }

    /**
     * @return the libname
     *
     * @deprecated Use {@link #getLibref()}
     */
    @Deprecated
    @JsonIgnore
    public String getLibname()
    {
        return getLibref();
    }

    /**
     * @return the libref
     */
    public String getLibref()
    {
        return _libref;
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
     * @param engine
     *            the engine to set
     */
    public void setEngine( String engine )
    {
        _engine = engine;
    }

    /**
     * @return the engine
     */
    public String getEngine()
    {
        return _engine;
    }

    /**
     * @param compressionRoutine
     *            the compressionRoutine to set
     */
    public void setCompressionRoutine( String compressionRoutine )
    {
        _compressionRoutine = compressionRoutine;
    }

    /**
     * @return the compressionRoutine
     */
    public String getCompressionRoutine()
    {
        return _compressionRoutine;
    }

    /**
     * @param bookmarkLength
     *            the bookmarkLength to set
     */
    public void setBookmarkLength( int bookmarkLength )
    {
        _bookmarkLength = bookmarkLength;
    }

    /**
     * @return the bookmarkLength
     */
    public int getBookmarkLength()
    {
        return _bookmarkLength;
    }

    /**
     * @param lreclCount
     *            the lreclCount to set
     *
     * @deprecated Use {@link #setLogicalRecordCount(int)}
     */
    @JsonIgnore
    @Deprecated
    public void setLreclCount( int lreclCount )
    {
        // Alias for logicalRecordCount. It is @JsonIgnore'd, so JSON only carries
        // "logicalRecordCount".
        setLogicalRecordCount(lreclCount);
    }

    /**
     * @param logicalRecordCount
     *            the logicalRecordCount to set
     */
    public void setLogicalRecordCount( int logicalRecordCount )
    {
        _logicalRecordCount = logicalRecordCount;
    }

    /**
     * @return the lreclCount
     *
     * @deprecated Use {@link #getLogicalRecordCount()}
     */
    @JsonIgnore
    @Deprecated
    public int getLreclCount()
    {
        return getLogicalRecordCount();
    }

    /**
     * @return the logicalRecordCount
     */
    public int getLogicalRecordCount()
    {
        return _logicalRecordCount;
    }

    /**
     * @param numCols
     *            the numCols to set
     *  @deprecated Use {@link #setColumnCount(int)}
     */
    @Deprecated
    public void setNumCols( int numCols )
    {
        // Unlike the other deprecated aliases, this pair has no @JsonIgnore. Jackson therefore
        // also reads and writes "numCols", and it carries the same value as "columnCount".
        setColumnCount(numCols);
    }

    /**
     * @return the numCols
     *  @deprecated Use {@link #getColumnCount()}
     */
    @Deprecated
    public int getNumCols()
    {
        return getColumnCount();
    }
 
    /**
     * @param columnCount
     *            the columnCount to set
     */
    public void setColumnCount( int columnCount )
    {
        _columnCount = columnCount;
    }

    /**
     * @return the columnCount
     */
    public int getColumnCount()
    {
        return _columnCount;
    }

    /**
     * @param numRows
     *            the numRows to set
     *  @deprecated use {@link #setRowCount(int)}
     */
    @Deprecated
    public void setNumRows( int numRows )
    {
        // This pair has no @JsonIgnore either, so "numRows" appears alongside "rowCount" and
        // mirrors it.
        setRowCount(numRows);
    }

    /**
     * @return the numRows
     *  @deprecated use {@link #getRowCount()}
     */
    @Deprecated
    public int getNumRows()
    {
        return getRowCount();
    }

    
    /**
     * @param rowCount
     *            the rowCount to set
     */
    public void setRowCount( int rowCount )
    {
        _rowCount = rowCount;
    }

    /**
     * @return the rowCount
     */
    public int getRowCount()
    {
        return _rowCount;
    }

    /**
     * @param precCount
     *            the precCount to set
     *
     * @deprecated Use {@link #setPhysicalRecordCount(int)}
     */
    @JsonIgnore
    @Deprecated
    public void setPrecCount( int precCount )
    {
        setPhysicalRecordCount(precCount);
    }

    /**
     * @param physicalRecordCount
     *            the physicalRecordCount to set
     */
    public void setPhysicalRecordCount( int physicalRecordCount )
    {
        _physicalRecordCount = physicalRecordCount;
    }

    /**
     * @return the precCount
     *
     * @deprecated Use {@link #getPhysicalRecordCount()}
     */
    @JsonIgnore
    @Deprecated
    public int getPrecCount()
    {
        return getPhysicalRecordCount();
    }

    /**
     * @return the physicalRecordCount
     */
    public int getPhysicalRecordCount()
    {
        return _physicalRecordCount;
    }

    /**
     * @param recordLength
     *            the recordLength to set
     */
    public void setRecordLength( int recordLength )
    {
        _recordLength = recordLength;
    }

    /**
     * @return the recordLength
     */
    public int getRecordLength()
    {
        return _recordLength;
    }

    /**
     * @param dateCreated
     *            the dateCreated to set
     *
     * @deprecated Use {@link #setCreationTimeStamp(Date)} instead
     */
    @Deprecated
    @JsonIgnore
    @JsonDeserialize(using = DateDeserializer.class)
    public void setDateCreated( Date dateCreated )
    {
        // Shares the field with creationTimeStamp. Changing one changes the other.
        setCreationTimeStamp(dateCreated);
    }

    /**
     * @param creationTimeStamp
     *            the creationTimeStamp to set
     */
    @JsonDeserialize(using = DateDeserializer.class)
    public void setCreationTimeStamp( Date creationTimeStamp )
    {
        _creationTimeStamp = creationTimeStamp;
    }

    /**
     * @return the dateCreated
     *
     * @deprecated Use {@link #getCreationTimeStamp()} instead
     */
    @Deprecated
    @JsonIgnore
    @JsonSerialize(using = DateSerializer.class)
    public Date getDateCreated()
    {
        return getCreationTimeStamp();
    }

    /**
     * @return the creationTimeStamp
     */
    @JsonSerialize(using = DateSerializer.class)
    public Date getCreationTimeStamp()
    {
        return _creationTimeStamp;
    }

    /**
     * @param dateModified
     *            the dateModified to set
     *
     * @deprecated Use {@link #setModifiedTimeStamp(Date)} instead
     */
    @Deprecated
    @JsonIgnore
    @JsonDeserialize(using = DateDeserializer.class)
    public void setDateModified( Date dateModified )
    {
        // Shares the field with modifiedTimeStamp. Changing one changes the other.
        setModifiedTimeStamp(dateModified);
    }

    /**
     * @param modifiedTimeStamp
     *            the modifiedTimeStamp to set
     */
    @JsonDeserialize(using = DateDeserializer.class)
    public void setModifiedTimeStamp( Date modifiedTimeStamp )
    {
        _modifiedTimeStamp = modifiedTimeStamp;
    }

    /**
     * @return the dateModified
     *
     * @deprecated Use {@link #getModifiedTimeStamp()} instead
     */
    @JsonIgnore
    @Deprecated
    @JsonSerialize(using = DateSerializer.class)
    public Date getDateModified()
    {
        return getModifiedTimeStamp();
    }

    /**
     * @return the modifiedTimeStamp
     */
    @JsonSerialize(using = DateSerializer.class)
    public Date getModifiedTimeStamp()
    {
        return _modifiedTimeStamp;
    }

    @Override
    public boolean equals( Object that )
    {
        if( this == that )
        {
            return true;
        }
        // An exact class match, not instanceof, so a subclass instance never equals a DataTable.
        // This keeps equals symmetric.
        if( that == null || !that.getClass().equals(getClass()) )
        {
            return false;
        }
        DataTable rhs = (DataTable) that;
        EqualsBuilder builder = new EqualsBuilder();
        // The superclass state is compared first. Every field added here must also be added to
        // hashCode, or equal objects could hash differently.
        builder.appendSuper(super.equals(that)) //
               .append(_libref, rhs.getLibref()) //
               .append(_label, rhs.getLabel()) //
               .append(_engine, rhs.getEngine()) //
               .append(_compressionRoutine, rhs.getCompressionRoutine()) //
               .append(_bookmarkLength, rhs.getBookmarkLength()) //
               .append(_logicalRecordCount, rhs.getLogicalRecordCount()) //
               .append(_columnCount, rhs.getColumnCount()) //
               .append(_rowCount, rhs.getRowCount()) //
               .append(_physicalRecordCount, rhs.getPhysicalRecordCount()) //
               .append(_recordLength, rhs.getRecordLength()) //
               .append(_creationTimeStamp, rhs.getCreationTimeStamp()) //
               .append(_modifiedTimeStamp, rhs.getModifiedTimeStamp());
        return builder.isEquals();
    }

    @Override
    public int hashCode()
    {
        HashCodeBuilder builder = new HashCodeBuilder();
        // Uses the same field list as equals. Keep the two in step.
        builder.appendSuper(super.hashCode()) //
               .append(_libref) //
               .append(_label) //
               .append(_engine) //
               .append(_compressionRoutine) //
               .append(_bookmarkLength) //
               .append(_logicalRecordCount) //
               .append(_columnCount) //
               .append(_rowCount) //
               .append(_physicalRecordCount) //
               .append(_recordLength) //
               .append(_creationTimeStamp) //
               .append(_modifiedTimeStamp);
        return builder.toHashCode();
    }

    @Override
    public String toString()
    {
        ToStringBuilder builder = new ToStringBuilder(this);
        // The int fields are always printed. The nullable fields that follow are printed only when
        // set.
        builder.appendSuper(super.toString()) //
               .append("bookmarkLength", _bookmarkLength) //
               .append("logicalRecordCount", _logicalRecordCount) //
               .append("columnCount", _columnCount) //
               .append("rowCount", _rowCount) //
               .append("physicalRecordCount", _physicalRecordCount) //
               .append("recordLength", _recordLength);
        if( _libref != null )
        {
            builder.append("libref", _libref);
        }
        if( _label != null )
        {
            builder.append("label", _label);
        }
        if( _engine != null )
        {
            builder.append("engine", _engine);
        }
        if( _compressionRoutine != null )
        {
            builder.append("compressionRoutine", _compressionRoutine);
        }
        if( _creationTimeStamp != null )
        {
            builder.append("creationTimeStamp", _creationTimeStamp);
        }
        if( _modifiedTimeStamp != null )
        {
            builder.append("modifiedTimeStamp", _modifiedTimeStamp);
        }
        return builder.toString();
    }

    private String                    _libref;
    private String                    _label;
    private String                    _engine;
    private String                    _compressionRoutine;
    private int                       _bookmarkLength;
    private int                       _logicalRecordCount;
    private int                       _columnCount;
    private int                       _rowCount;
    private int                       _physicalRecordCount;
    private int                       _recordLength;
    private Date                      _creationTimeStamp;
    private Date                      _modifiedTimeStamp;

}
