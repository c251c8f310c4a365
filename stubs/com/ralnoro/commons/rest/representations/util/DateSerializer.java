// Stand-in for the maker's commons REST library (com.ralnoro.commons.rest.representations),
// which no registry serves. It holds only what this library's representations use.
package com.ralnoro.commons.rest.representations.util;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.util.Date;

/**
 * Writes a timestamp as ISO-8601 text in UTC with milliseconds, for example
 * 2026-12-17T10:15:30.000Z, which DateDeserializer reads back.
 */
public class DateSerializer extends JsonSerializer<Date> {

    private static final DateTimeFormatter FORMAT = new DateTimeFormatterBuilder().appendInstant( 3 ).toFormatter();

    @Override
    public void serialize( Date value, JsonGenerator gen, SerializerProvider serializers ) throws IOException {
        gen.writeString( FORMAT.format( value.toInstant() ) );
    }
}
