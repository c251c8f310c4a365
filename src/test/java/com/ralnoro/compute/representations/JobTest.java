/*
 * Checks job JSON in both directions. A job request with inline code is written with its variables
 * and job-scoped resources and without a code URI. A request given only a code URI leaves the code
 * array out. A job body keeps its state, times, condition code and statistics when read, and null
 * statistics are not written. Resources come from SessionTest.resource, so both test classes build
 * them the same way.
 */
package com.ralnoro.compute.representations;

import static com.ralnoro.compute.representations.Json.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class JobTest {

    @Test
    void jobRequestIsWrittenAndReadBackEqual() throws Exception {
        JobRequest request = new JobRequest();
        request.setCode( List.of( "data _null_;", "run;" ) );
        request.setVariables( Map.of( "year", "2026" ) );
        request.setResources( List.of( SessionTest.resource( "in.csv", RequestResource.SCOPE_JOB ) ) );

        JsonNode json = tree( request );
        assertEquals( "run;", json.at( "/code/1" ).asText() );
        assertEquals( "2026", json.at( "/variables/year" ).asText() );
        // The SCOPE_JOB constant is written as the upper-case string JOB.
        assertEquals( "JOB", json.at( "/resources/0/scope" ).asText() );
        assertFalse( json.has( "codeUri" ) );
        assertEquals( request, roundTrip( request ) );

        JobRequest byUri = new JobRequest();
        byUri.setCodeUri( "/files/program.txt" );
        JsonNode uriJson = tree( byUri );
        assertEquals( "/files/program.txt", uriJson.get( "codeUri" ).asText() );
        // Code and codeUri are written independently of each other. The unset one is left out
        // rather than sent as null.
        assertFalse( uriJson.has( "code" ) );
    }

    @Test
    void jobIsReadAndEmptyStatisticsAreLeftOutWhenWritten() throws Exception {
        Job job = read( "{'version':1,'id':'j1','state':'warning','sessionId':'s1','creationTimeStamp':'" + TIME
                + "','completedTimeStamp':'" + TIME + "','jobConditionCode':4,'logStatistics':{'lineCount':20},"
                + "'statistics':{'userCpuTime':0.25,'systemCpuTime':0.125}}", Job.class );
        assertEquals( Job.STATE_WARNING, job.getState() );
        assertEquals( time(), job.getCreationTimeStamp() );
        assertEquals( time(), job.getCompletedTimeStamp() );
        assertEquals( 4, job.getJobConditionCode() );
        assertEquals( 20, job.getLogStatistics().getLineCount() );
        assertEquals( 0.125, job.getStatistics().getSystemCpuTime() );
        assertEquals( job, roundTrip( job ) );

        JsonNode json = tree( job );
        // No listing statistics came in, so none go out.
        assertFalse( json.has( "listingStatistics" ) );
        assertEquals( 0.25, json.at( "/statistics/userCpuTime" ).asDouble() );
        // Setting both statistics to null removes their keys from the written JSON.
        job.setStatistics( null );
        job.setLogStatistics( null );
        json = tree( job );
        assertFalse( json.has( "statistics" ) );
        assertFalse( json.has( "logStatistics" ) );
    }
}
