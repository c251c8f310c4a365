/*
 * Checks that a server and a server summary are read from JSON, and that a log line is written and
 * then read back equal.
 */
package com.ralnoro.compute.representations;

import static com.ralnoro.compute.representations.Json.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ServerLoglineTest {

    @Test
    void serverAndServerSummaryAreRead() throws Exception {
        Server server = read( "{'version':1,'id':'srv1','contextId':'c1','contextName':'batch',"
                + "'links':[{'rel':'sessions','href':'/servers/srv1/sessions','method':'GET'}]}", Server.class );
        assertEquals( "c1", server.getContextId() );
        assertEquals( "batch", server.getContextName() );
        // REL_SESSIONS matches the 'sessions' rel given in the body.
        assertEquals( Server.REL_SESSIONS, server.getLinks().get( 0 ).getRel() );
        assertEquals( server, roundTrip( server ) );

        ServerSummary summary = read( "{'version':1,'id':'srv1'}", ServerSummary.class );
        assertEquals( "srv1", summary.getId() );
    }

    @Test
    void loglineIsWrittenAndReadBack() throws Exception {
        Logline line = new Logline();
        line.setType( "note" );
        line.setLine( "NOTE: The data set has 1 observation." );
        assertEquals( "note", tree( line ).get( "type" ).asText() );
        assertEquals( line, roundTrip( line ) );
        // Property order in the body does not matter: here line comes first and version last.
        assertEquals( "NOTE: x", read( "{'line':'NOTE: x','type':'note','version':1}", Logline.class ).getLine() );
    }
}
