/*
 * Checks how context representations map to and from JSON through the shared Json helper. A
 * context request is written with its launch defaults. A context is read with its timestamps,
 * while its ETag stays out of the JSON. Properties and attributes turn out to be one map under two
 * names. Every read and write goes through the one plain mapper, so each assertion is about the
 * wire form a client sees.
 */
package com.ralnoro.compute.representations;

import static com.ralnoro.compute.representations.Json.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.databind.JsonNode;
import com.ralnoro.commons.rest.representations.foundation.ETaggable;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ContextTest {

    @Test
    void contextRequestIsWrittenWithServiceLaunchByDefault() throws Exception {
        ContextRequest request = new ContextRequest();
        request.setDescription( "batch" );
        // Only the context name is given, and the launch type is never set. The JSON is still
        // expected to carry SERVICE_LAUNCH, so that value is the default.
        request.setLaunchContext( Map.of( ContextRequest.SERVICE_LAUNCH_CONTEXT_NAME, "batch" ) );
        request.setAuthorizedUsers( List.of( "ann" ) );
        request.setAuthorizedGroups( List.of( "finance" ) );
        request.setMediaTypeMap( Map.of( Logline.MEDIA_TYPE_BASE_VALUE, Logline.MEDIA_TYPE_JSON_VALUE ) );

        JsonNode json = tree( request );
        assertEquals( ContextRequest.SERVICE_LAUNCH, json.get( "launchType" ).asText() );
        assertEquals( "batch", json.at( "/launchContext/contextName" ).asText() );
        assertEquals( "ann", json.at( "/authorizedUsers/0" ).asText() );
        assertEquals( "finance", json.at( "/authorizedGroups/0" ).asText() );
        assertEquals( Logline.MEDIA_TYPE_JSON_VALUE, json.get( "mediaTypeMap" ).get( Logline.MEDIA_TYPE_BASE_VALUE ).asText() );
        // No environment was set, so the key must be absent rather than written as null.
        assertFalse( json.has( "environment" ) );
        assertEquals( request, roundTrip( request ) );
    }

    @Test
    void contextIsReadWithTimestampsAndItsEtagStaysOutOfTheJson() throws Exception {
        Context context = read( "{'version':1,'id':'c1','launchType':'container','createdBy':'ann',"
                + "'creationTimeStamp':'" + TIME + "','modifiedTimeStamp':'" + TIME + "'}", Context.class );
        assertEquals( Context.CONTAINER_LAUNCH, context.getLaunchType() );
        assertEquals( time(), context.getCreationTimeStamp() );
        assertEquals( time(), context.getModifiedTimeStamp() );

        // The tag is set through the ETaggable interface to show that it is the same field the
        // getter reads.
        ETaggable tagged = context;
        tagged.setEtag( "\"v7\"" );
        assertEquals( "\"v7\"", context.getEtag() );
        String json = write( context );
        // The tag must not reach the JSON. The copy therefore reads back with a null tag and
        // differs from the original until the same tag is set again, which shows that equality
        // includes the tag.
        assertFalse( json.contains( "v7" ) );
        Context copy = read( json, Context.class );
        assertNull( copy.getEtag() );
        assertNotEquals( context, copy );
        copy.setEtag( "\"v7\"" );
        assertEquals( context, copy );

        assertEquals( "c1", read( "{'version':1,'id':'c1'}", ContextSummary.class ).getId() );
    }

    @Test
    void propertiesAndAttributesAreOneMap() throws Exception {
        // Reading 'properties' fills the map that getAttributes returns, and writing emits that
        // map under both names. The reverse holds for a request read with 'attributes'.
        Context context = read( "{'version':1,'properties':{'a':'1'}}", Context.class );
        assertEquals( Map.of( "a", "1" ), context.getAttributes() );
        JsonNode json = tree( context );
        assertEquals( "1", json.at( "/attributes/a" ).asText() );
        assertEquals( "1", json.at( "/properties/a" ).asText() );

        ContextRequest request = read( "{'version':1,'attributes':{'b':'2'}}", ContextRequest.class );
        assertEquals( Map.of( "b", "2" ), request.getProperties() );
    }
}
