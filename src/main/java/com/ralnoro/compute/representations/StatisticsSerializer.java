package com.ralnoro.compute.representations;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Lets Jackson treat a null or all-zero Statistics as empty, so an inclusion setting that drops
 * empty values can omit it.
 */
public class StatisticsSerializer extends JsonSerializer<Statistics> {

	@Override
	public boolean isEmpty(SerializerProvider provider, Statistics value) {
		return value == null || value.isEmpty();
	}
	
    @Override
    public void serialize(Statistics value, JsonGenerator gen, SerializerProvider serializers) throws IOException, JsonProcessingException {
        // Hands the whole object to the generator's writeObject, which writes it out through the
        // generator's codec.
        gen.writeObject(value);
    }
}
