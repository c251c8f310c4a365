/*
 * Checks library and fileref JSON. Requests are written with their path, engine or access method,
 * and options, and they read back equal. Library and fileref bodies carry paired names for one
 * value: catNum with concatenationCount, and dateModified with modifiedTimeStamp. Either name is
 * accepted on input, and both are written on output.
 */
package com.ralnoro.compute.representations;

import static com.ralnoro.compute.representations.Json.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

import org.junit.jupiter.api.Test;

class LibraryFilerefTest {

    @Test
    void libraryAndFilerefRequestsAreWritten() throws Exception {
        LibraryRequest library = new LibraryRequest();
        library.setPath( "/data/sales" );
        library.setEngine( "V9" );
        // Library options are a list of strings, unlike the fileref options below, which are one
        // string.
        library.setOptions( List.of( "access=readonly" ) );
        JsonNode json = tree( library );
        assertEquals( "/data/sales", json.get( "path" ).asText() );
        assertEquals( "V9", json.get( "engine" ).asText() );
        assertEquals( "access=readonly", json.at( "/options/0" ).asText() );
        assertEquals( library, roundTrip( library ) );

        FilerefRequest fileref = new FilerefRequest();
        fileref.setPath( "/data/in.csv" );
        fileref.setAccessMethod( "disk" );
        fileref.setOptions( "lrecl=512" );
        json = tree( fileref );
        assertEquals( "disk", json.get( "accessMethod" ).asText() );
        assertEquals( "lrecl=512", json.get( "options" ).asText() );
        assertEquals( fileref, roundTrip( fileref ) );
    }

    @Test
    void libraryCatNumAndConcatenationCountAreOneValue() throws Exception {
        // A catNum of 3 on input is returned by getConcatenationCount, and the written body
        // carries 3 under both names. Reading concatenationCount 5 likewise shows through
        // getCatNum.
        Library library = read( "{'version':1,'id':'WORK','libname':'WORK','catNum':3}", Library.class );
        assertEquals( 3, library.getConcatenationCount() );
        JsonNode json = tree( library );
        assertEquals( 3, json.get( "concatenationCount" ).asInt() );
        assertEquals( 3, json.get( "catNum" ).asInt() );
        assertEquals( 5, read( "{'version':1,'concatenationCount':5}", Library.class ).getCatNum() );
    }

    @Test
    void filerefIsReadWithItsIsNamesAndDateModified() throws Exception {
        // Boolean properties keep their 'is' prefix in JSON. isDirectory and isAggregation are
        // read into isDirectory() and isAggregation() and written back under the same names, with
        // no plain 'directory' key.
        Fileref fileref = read( "{'version':1,'id':'F1','isDirectory':true,'isAggregation':true,"
                + "'fileName':'in.csv','dateModified':'" + TIME + "'}", Fileref.class );
        assertTrue( fileref.isDirectory() );
        assertTrue( fileref.isAggregation() );
        assertEquals( time(), fileref.getModifiedTimeStamp() );

        JsonNode json = tree( fileref );
        assertTrue( json.get( "isDirectory" ).asBoolean() );
        assertTrue( json.get( "isAggregation" ).asBoolean() );
        assertFalse( json.has( "directory" ) );
        // The date is written as the same ISO-8601 text, with milliseconds and Z, under both
        // names.
        assertEquals( TIME, json.get( "modifiedTimeStamp" ).asText() );
        assertEquals( TIME, json.get( "dateModified" ).asText() );
        assertEquals( fileref, roundTrip( fileref ) );
    }
}
