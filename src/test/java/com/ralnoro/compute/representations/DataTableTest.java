/*
 * Checks the data table representations against JSON. It covers a table read with deprecated
 * aliases, a column with format and informat objects, row sets whose columns arrive either as
 * plain names or as column objects, and a single row. The local format helper builds
 * DataTableColumnFormatInfo values, whose equality compares name, width and decimals. Changing one
 * width on a copy is therefore enough to break equality with the original.
 */
package com.ralnoro.compute.representations;

import static com.ralnoro.compute.representations.Json.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

import org.junit.jupiter.api.Test;

class DataTableTest {

    @Test
    void dataTableIsReadWithItsDeprecatedAliases() throws Exception {
        // 'numRows' is read as the row count and 'columnCount' as getNumCols. 'libname' is given
        // beside 'libref', yet libref keeps 'SASHELP' and the written JSON has no libname key.
        DataTable table = read( "{'version':1,'id':'CARS','libref':'SASHELP','libname':'OTHER','numRows':428,"
                + "'columnCount':15,'creationTimeStamp':'" + TIME + "'}", DataTable.class );
        assertEquals( "SASHELP", table.getLibref() );
        assertEquals( 428, table.getRowCount() );
        assertEquals( 15, table.getNumCols() );
        assertEquals( time(), table.getCreationTimeStamp() );

        JsonNode json = tree( table );
        // The row count is written under both rowCount and numRows, with the same value 428.
        assertEquals( 428, json.get( "rowCount" ).asInt() );
        assertEquals( 428, json.get( "numRows" ).asInt() );
        assertFalse( json.has( "libname" ) );
        assertEquals( table, roundTrip( table ) );
    }

    @Test
    void columnWithFormatAndInformatReadsBackEqual() throws Exception {
        DataTableColumn column = new DataTableColumn();
        column.setId( "MSRP" );
        column.setIndex( 5 );
        column.setLength( 8 );
        column.setType( "num" );
        column.setFormat( format( "DOLLAR", 8, 2 ) );
        column.setInformat( format( "COMMA", 10, 0 ) );

        JsonNode json = tree( column );
        assertEquals( "DOLLAR", json.at( "/format/name" ).asText() );
        assertEquals( 2, json.at( "/format/decimals" ).asInt() );
        DataTableColumn copy = roundTrip( column );
        assertEquals( column, copy );
        assertEquals( 10, copy.getInformat().getWidth() );
        // Changing the copy's informat width from 10 to 12 makes the two columns unequal, so
        // equals reaches into the nested format objects.
        copy.getInformat().setWidth( 12 );
        assertNotEquals( column, copy );
    }

    @Test
    void rowSetColumnsComeAsNamesOrAsColumnObjects() throws Exception {
        // When columns are strings they are kept as a list of names. Cell values keep their JSON
        // types: the string 'Audi' and the integer 3.
        DataTableRowSet names = read( "{'version':1,'start':10,'columns':['Make','MSRP'],'rows':[['Audi',3]]}",
                DataTableRowSet.class );
        assertEquals( List.of( "Make", "MSRP" ), names.getColumns() );
        assertEquals( List.of( List.of( "Audi", 3 ) ), names.getRows() );
        assertEquals( names, roundTrip( names ) );

        // Each column entry is typed on its own. The first has only version, id and links and is
        // read as exactly a DataTableColumnSummary. The second has index and format and becomes a
        // DataTableColumn.
        DataTableRowSet objects = read( "{'version':1,'columns':[{'version':1,'id':'Make','links':[{'rel':'self'}]},"
                + "{'version':1,'id':'MSRP','index':1,'format':{'name':'DOLLAR','width':8}}]}", DataTableRowSet.class );
        DataTableColumnSummary summary = (DataTableColumnSummary)objects.getColumns().get( 0 );
        assertEquals( DataTableColumnSummary.class, summary.getClass() );
        assertEquals( "self", summary.getLinks().get( 0 ).getRel() );
        DataTableColumn column = (DataTableColumn)objects.getColumns().get( 1 );
        assertEquals( 1, column.getIndex() );
        assertEquals( "DOLLAR", column.getFormat().getName() );
    }

    @Test
    void rowSetColumnThatNeitherTypeAcceptsFails() {
        // A column object with a property that neither column type has cannot be read. The mapping
        // failure carries a JsonParseException as its cause.
        JsonMappingException e = assertThrows( JsonMappingException.class,
                () -> read( "{'version':1,'columns':[{'id':'a','unknown':1}]}", DataTableRowSet.class ) );
        assertInstanceOf( JsonParseException.class, e.getCause() );
    }

    @Test
    void rowIsReadAndWritten() throws Exception {
        DataTableRow row = read( "{'version':1,'cells':['Audi',3]}", DataTableRow.class );
        assertEquals( List.of( "Audi", 3 ), row.getCells() );
        // A new row has no cells, and the cells key is then left out of the JSON.
        assertFalse( tree( new DataTableRow() ).has( "cells" ) );
    }

    /**
     * Builds a format or informat value from the three things DataTableColumnFormatInfo holds:
     * name, width and decimals.
     */
    private static DataTableColumnFormatInfo format( String name, int width, int decimals ) {
        DataTableColumnFormatInfo format = new DataTableColumnFormatInfo();
        format.setName( name );
        format.setWidth( width );
        format.setDecimals( decimals );
        return format;
    }
}
