package com.ralnoro.compute.representations;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

// ============================================================================
// CLASS DESCRIPTION 
// ============================================================================
/**
 *  <code>LogInfoSerializer</code> implements custom logic for writing out
 *  a <code>LogInfo</code> instance.
 */
public class LogInfoSerializer extends JsonSerializer<LogInfo> {

// ============================================================================
// OVERRIDEN JsonSerializer<LogInfo> INTERFACE
// ============================================================================
    /**
     *  Called by the container to see if this is an empty object.
     *  <p>
     *  This method determines if this object is empty.  An empty object
     *  can safely be left out of the JSON output.
     */
    @Override
    public boolean isEmpty(SerializerProvider provider,
            LogInfo logInfo) {

        // A null LogInfo counts as empty too. Properties marked NON_EMPTY with this serializer are
        // therefore left out of the JSON both when missing and when LogInfo.isEmpty() reports
        // true.
        return null == logInfo || logInfo.isEmpty();
    }


    /**
     *  Writes out this object to the supplied {@link JsonGenerator}.
     */
    @Override
    public void serialize( LogInfo value,
                           JsonGenerator gen,
                           SerializerProvider serializers )
        throws IOException, JsonProcessingException {
        
        gen.writeObject( value );
    }

    
    
}
