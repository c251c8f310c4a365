package com.ralnoro.compute.representations;

// ============================================================================
// CLASS DESCRIPTION 
// ============================================================================
/**
 * <code>SessionSummary</code> contains the data about a session resource,
 * such as the session ID and links. 
 * 
 * @see Session
 */
public class SessionSummary extends Resource {
    
    
    // ---------------------
    // MEDIA TYPES / VERSIONS
    // ---------------------
    
    /** Media/document type and version for the SessionSummary representation.  */
    public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.compute.session.summary";
    
    /**
     * Default media/document type for the SessionSummary representation. Note
     * that an alternate format can be specified using the @Accept header.
     */
    public static final String MEDIA_TYPE_JSON_VALUE = MEDIA_TYPE_BASE_VALUE + "+json";
    
    /**
     * Version parameter for this representation. 
     */
    public static final int CURRENT_VERSION = 1;
   
    
    /**
     * Constructor. 
     */
    public SessionSummary() {
        
        // A Session runs this first and then sets Session.CURRENT_VERSION, so this constant only
        // ends up on plain SessionSummary objects.
        setVersion(CURRENT_VERSION);
    }

}
