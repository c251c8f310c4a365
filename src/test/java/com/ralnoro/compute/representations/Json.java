package com.ralnoro.compute.representations;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.Instant;
import java.util.Date;

/** A plain Jackson mapper, used as a client uses it: JSON text in and out. */
final class Json {

    static final ObjectMapper MAPPER = new ObjectMapper();

    static final String TIME = "2026-12-17T10:15:30.000Z";

    private Json() {
    }

    static String write( Object value ) throws Exception {
        return MAPPER.writeValueAsString( value );
    }

    static JsonNode tree( Object value ) throws Exception {
        return MAPPER.readTree( write( value ) );
    }

    /** Reads a body written with single quotes for readability. */
    static <T> T read( String json, Class<T> type ) throws Exception {
        return MAPPER.readValue( json.replace( '\'', '"' ), type );
    }

    static <T> T roundTrip( T value ) throws Exception {
        @SuppressWarnings( "unchecked" )
        Class<T> type = (Class<T>)value.getClass();
        return MAPPER.readValue( write( value ), type );
    }

    static Date time() {
        return Date.from( Instant.parse( TIME ) );
    }
}
