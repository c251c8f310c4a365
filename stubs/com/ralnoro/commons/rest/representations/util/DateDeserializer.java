// Stand-in for the maker's commons REST library (com.ralnoro.commons.rest.representations),
// which no registry serves. It holds only what this library's representations use.
package com.ralnoro.commons.rest.representations.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.time.Instant;
import java.util.Date;

/**
 * Reads a timestamp written as ISO-8601 text in UTC, for example 2026-12-17T10:15:30.000Z, as
 * DateSerializer writes it.
 */
public class DateDeserializer extends JsonDeserializer<Date> {

    @Override
    public Date deserialize( JsonParser p, DeserializationContext ctxt ) throws IOException {
        return Date.from( Instant.parse( p.getText() ) );
    }
}
