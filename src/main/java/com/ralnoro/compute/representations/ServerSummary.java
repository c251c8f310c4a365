package com.ralnoro.compute.representations;

// ============================================================================
// CLASS DESCRIPTION 
// ============================================================================
/**
 *  <code>ServerSummary</code> represents the summary data about a SAS server. 
 *  <p>
 *   
 *  @see Resource
 */
public class ServerSummary extends Resource {


// ============================================================================
// STATICS
// ============================================================================
    
    // ---------------------
    // MEDIA TYPES / VERSIONS
    // ---------------------
    /** Media/document type and version for the Server representation. */
    public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.compute.server.summary";

    /** Format for the Server representation. Note that an alternate format
      * can be specified using the @Accept header. */
    public static final String MEDIA_TYPE_JSON_VALUE = MEDIA_TYPE_BASE_VALUE + "+json";
    
    /**
     * Maximum version this representation supports.
     * Note that an older version can be specified in the @Accept header.
     */
    public static final int CURRENT_VERSION = 1;
    
// ============================================================================
// CONSTRUCTOR
// ============================================================================
    /**
     * Default constructor.
     * <p>
     * Sets the version.
     * 
     */
    public ServerSummary() {
        
        // For a plain ServerSummary this sets the version. Subclass constructors such as Server's
        // run afterwards and call setVersion again with their own CURRENT_VERSION, which hides
        // this one.
        setVersion(CURRENT_VERSION);
    }
   
}
