/*
 * Checks session JSON in both directions. A full session request is written with its nested
 * environment and resources and reads back equal, while an empty request leaves its unset parts
 * out. A session body is read field by field and written again. Statistics are dropped from the
 * output when null or when they count zero lines. The resource helper here is shared with JobTest.
 */
package com.ralnoro.compute.representations;

import static com.ralnoro.compute.representations.Json.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class SessionTest {

    /**
     * Builds a file resource whose uri is '/files/' plus the name. The scope may be null, which
     * reads as SESSION.
     */
    static RequestResource resource( String name, String scope ) {
        RequestResource resource = new RequestResource();
        resource.setName( name );
        resource.setUri( "/files/" + name );
        resource.setType( "file" );
        resource.setScope( scope );
        return resource;
    }

    @Test
    void sessionRequestIsWrittenWithoutEmptyPartsAndReadsBackEqual() throws Exception {
        Environment environment = new Environment();
        environment.setOptions( List.of( Environment.entryToItem( "memsize", "2G" ) ) );
        environment.setDataSources( List.of( "sales" ) );
        environment.setAutoExecLines( List.of( "options nonotes;" ) );
        SessionRequest request = new SessionRequest();
        request.setDescription( "nightly" );
        request.setAttributes( Map.of( "team", "finance" ) );
        request.setEnvironment( environment );
        // The first resource has a null scope, so it is written as SESSION. The second is written
        // as JOB.
        request.setResources( List.of( resource( "a.csv", null ), resource( "b.csv", RequestResource.SCOPE_JOB ) ) );

        JsonNode json = tree( request );
        assertEquals( "nightly", json.get( "description" ).asText() );
        assertEquals( "finance", json.at( "/attributes/team" ).asText() );
        assertEquals( "memsize=2G", json.at( "/environment/options/0" ).asText() );
        assertEquals( "options nonotes;", json.at( "/environment/autoExecLines/0" ).asText() );
        assertEquals( "SESSION", json.at( "/resources/0/scope" ).asText() );
        assertEquals( "JOB", json.at( "/resources/1/scope" ).asText() );
        // The request carries CURRENT_VERSION even though the test never calls setVersion.
        assertEquals( SessionRequest.CURRENT_VERSION, json.get( "version" ).asInt() );
        assertEquals( request, roundTrip( request ) );

        // An unset environment, resources list and attributes map are all omitted rather than
        // written as null.
        JsonNode empty = tree( new SessionRequest() );
        assertFalse( empty.has( "environment" ) );
        assertFalse( empty.has( "resources" ) );
        assertFalse( empty.has( "attributes" ) );
    }

    @Test
    void sessionBodyIsReadAndEmptyStatisticsAreLeftOutWhenWritten() throws Exception {
        // The body covers links, attributes, environment options, failure messages, log and
        // listing line counts, and CPU and memory statistics.
        Session session = read( "{'version':1,'id':'s1','state':'idle','owner':'ann','creationTimeStamp':'" + TIME
                + "','links':[{'rel':'self','href':'/sessions/s1','method':'GET'}],'attributes':{'team':'x'},"
                + "'environment':{'options':['a=b']},'failureMessages':['no licence'],"
                + "'logStatistics':{'lineCount':12},'listingStatistics':{'lineCount':3},"
                + "'statistics':{'userCpuTime':1.5,'systemCpuTime':0.5,'memorySize':64}}", Session.class );
        assertEquals( "s1", session.getId() );
        assertEquals( "/sessions/s1", session.getLinks().get( 0 ).getHref() );
        assertEquals( "idle", session.getState() );
        assertEquals( "ann", session.getOwner() );
        assertEquals( time(), session.getCreationTimeStamp() );
        assertEquals( Map.of( "team", "x" ), session.getAttributes() );
        assertEquals( List.of( "a=b" ), session.getEnvironment().getOptions() );
        assertEquals( List.of( "no licence" ), session.getFailureMessages() );
        assertEquals( 12, session.getLogStatistics().getLineCount() );
        assertEquals( 3, session.getListingStatistics().getLineCount() );
        assertEquals( 64, session.getStatistics().getMemorySize() );
        assertEquals( 1.5, session.getStatistics().getUserCpuTime() );

        JsonNode again = tree( session );
        // The creation time is written back as exactly the ISO text it was read from.
        assertEquals( TIME, again.get( "creationTimeStamp" ).asText() );
        assertEquals( 64, again.at( "/statistics/memorySize" ).asInt() );
        assertEquals( session, roundTrip( session ) );

        // Null statistics and a LogInfo counting zero lines are both left out of the JSON. The
        // listing statistics, with 3 lines, stay.
        session.setStatistics( null );
        session.setLogStatistics( new LogInfo() );
        JsonNode bare = tree( session );
        assertFalse( bare.has( "statistics" ) );
        assertFalse( bare.has( "logStatistics" ) );
        assertTrue( bare.has( "listingStatistics" ) );
    }

    @Test
    void sessionSummaryAndVariableAreRead() throws Exception {
        SessionSummary summary = read( "{'version':1,'id':'s2','links':[{'rel':'self','href':'/s2'}]}",
                SessionSummary.class );
        assertEquals( "s2", summary.getId() );
        assertEquals( "self", summary.getLinks().get( 0 ).getRel() );

        // This variable body has no version yet still reads, and equals holds after a round trip.
        SessionVariable variable = read( "{'scope':'global','name':'x','value':'1'}", SessionVariable.class );
        assertEquals( "1", variable.getValue() );
        assertEquals( variable, roundTrip( variable ) );
    }
}
