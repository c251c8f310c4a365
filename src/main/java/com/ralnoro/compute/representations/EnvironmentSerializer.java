/*
 * Jackson serializer for Environment. It counts a null or empty environment as empty, so
 * properties using NON_EMPTY inclusion can skip it, and otherwise writes the value through the
 * generator's writeObject.
 */
package com.ralnoro.compute.representations;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class EnvironmentSerializer extends JsonSerializer<Environment> {

    @Override
    public boolean isEmpty( SerializerProvider provider, Environment value )
    {
        return (value == null ? true : value.isEmpty());
    }

    @Override
    public void serialize( Environment value, JsonGenerator gen, SerializerProvider serializers ) throws IOException,
            JsonProcessingException
    {
        gen.writeObject(value);
    }

}
