/*
 * Checks rules shared across the representations. These are the version floor, the equality and
 * toString form, the allowed resource scope values, how environment options are built from a key
 * and a value, and deprecated aliases that share one value with their current names. The session
 * helper builds sessions that differ only in id or link href, so equality can be checked down to
 * the nested links.
 */
package com.ralnoro.compute.representations;

import static com.ralnoro.compute.representations.Json.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.ralnoro.commons.rest.representations.Link;

import java.util.List;

import org.junit.jupiter.api.Test;

class RulesTest {

    @Test
    void versionBelowOneIsRefusedAndTheVersionStays() {
        // A version of 0 is refused while reading, and for each of these four types the refusal
        // surfaces as a JsonMappingException.
        assertThrows( JsonMappingException.class, () -> read( "{'version':0,'code':['run;']}", JobRequest.class ) );
        assertThrows( JsonMappingException.class, () -> read( "{'version':0}", DataTableRow.class ) );
        assertThrows( JsonMappingException.class, () -> read( "{'version':0}", DataTableRowSet.class ) );
        assertThrows( JsonMappingException.class, () -> read( "{'version':0,'line':'x'}", Logline.class ) );

        Session session = new Session();
        session.setVersion( 2 );
        // A refused version leaves the earlier one in place: 2 stays after the failed set to 0. A
        // new row likewise keeps CURRENT_VERSION after -1 is refused.
        assertThrows( IllegalArgumentException.class, () -> session.setVersion( 0 ) );
        assertEquals( 2, session.getVersion() );
        DataTableRow row = new DataTableRow();
        assertThrows( IllegalArgumentException.class, () -> row.setVersion( -1 ) );
        assertEquals( DataTableRow.CURRENT_VERSION, row.getVersion() );
    }

    @Test
    void equalContentGivesEqualObjectsAndTheExactClassCounts() throws Exception {
        Session one = session( "s1", "/sessions/s1" );
        Session two = session( "s1", "/sessions/s1" );
        assertEquals( one, two );
        assertEquals( one.hashCode(), two.hashCode() );
        String text = one.toString();
        // toString uses ToStringBuilder's default style: the class name, '@', an identity hash,
        // then bracketed fields starting with version, id and links.
        assertTrue( text.startsWith( Session.class.getName() + "@" ), text );
        assertTrue( text.contains( "[version=1,id=s1,links=[" ) && text.contains( "state=idle" ), text );

        // Version is part of equality, and so is the href of each link.
        two.setVersion( 2 );
        assertNotEquals( one, two );
        assertNotEquals( one, session( "s1", "/sessions/other" ) );

        Context context = new Context();
        context.setId( "c1" );
        ContextSummary summary = new ContextSummary();
        summary.setId( "c1" );
        // A context and a summary with the same id are unequal in both directions, because equals
        // requires the exact same class.
        assertNotEquals( context, summary );
        assertNotEquals( summary, context );
    }

    @Test
    void scopeIsJobOrSessionAndNullMeansSession() {
        RequestResource resource = new RequestResource();
        resource.setScope( RequestResource.SCOPE_JOB );
        // Scope accepts only the upper-case constants. Lower-case 'job' is refused and the earlier
        // JOB scope stays. A null scope reads back as SESSION.
        assertThrows( IllegalArgumentException.class, () -> resource.setScope( "job" ) );
        assertEquals( RequestResource.SCOPE_JOB, resource.getScope() );
        resource.setScope( null );
        assertEquals( RequestResource.SCOPE_SESSION, resource.getScope() );
    }

    @Test
    void entryToItemJoinsKeyAndValue() {
        // A blank key gives null, and a blank value gives the bare key. Otherwise the key and
        // value are joined with '='.
        assertNull( Environment.entryToItem( " ", "x" ) );
        assertEquals( "nonotes", Environment.entryToItem( "nonotes", " " ) );
        assertEquals( "memsize=2G", Environment.entryToItem( "memsize", "2G" ) );
    }

    @Test
    void deprecatedAliasesShareOneValue() throws Exception {
        // One LogInfo set through the deprecated logInfo and listInfo setters is written under
        // logStatistics and listingStatistics. The old names are not written.
        Session session = new Session();
        LogInfo log = new LogInfo();
        log.setLineCount( 7 );
        session.setLogInfo( log );
        session.setListInfo( log );
        JsonNode json = tree( session );
        assertEquals( 7, json.at( "/logStatistics/lineCount" ).asInt() );
        assertEquals( 7, json.at( "/listingStatistics/lineCount" ).asInt() );
        assertFalse( json.has( "logInfo" ) );
        assertFalse( json.has( "listInfo" ) );

        Job job = new Job();
        job.setListInfo( log );
        // The alias setter stores the very same object, as assertSame shows.
        assertSame( log, job.getListingStatistics() );
        assertFalse( tree( job ).has( "listInfo" ) );

        DataTable table = new DataTable();
        // lreclCount, precCount and dateModified feed logicalRecordCount, physicalRecordCount and
        // modifiedTimeStamp. Only the new names appear in the JSON.
        table.setLreclCount( 80 );
        table.setPrecCount( 9 );
        table.setDateModified( time() );
        assertEquals( 80, table.getLogicalRecordCount() );
        assertEquals( 9, table.getPhysicalRecordCount() );
        json = tree( table );
        assertEquals( TIME, json.get( "modifiedTimeStamp" ).asText() );
        assertFalse( json.has( "lreclCount" ) || json.has( "precCount" ) || json.has( "dateModified" ) );
    }

    /**
     * Builds an idle session with one self link. The version stays at its default of 1, which the
     * toString check relies on.
     */
    private static Session session( String id, String href ) {
        Link link = new Link();
        link.setRel( "self" );
        link.setHref( href );
        Session session = new Session();
        session.setId( id );
        session.setLinks( List.of( link ) );
        session.setState( "idle" );
        return session;
    }
}
