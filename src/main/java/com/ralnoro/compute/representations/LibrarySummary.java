package com.ralnoro.compute.representations;

// ============================================================================
// CLASS DESCRIPTION 
// ============================================================================
/**
 *  <code>LibrarySummary</code> represents data about a library of a session. 
 *  It can also be used to enumerate all of the libraries provided.
 *  <p>
 *  A <code>LibrarySummary</code> has a Version and an Id.
 *  <p>
 *  It contains links.
 *  @see Resource
 */
public class LibrarySummary extends Resource {
    
    /**
     * Value the constructor stamps on every new LibrarySummary. It is separate from the same-named
     * constants of the other representations.
     */
    public static final int CURRENT_VERSION = 1;

    /** Media type for libraries. */
    public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.compute.library.summary";

    /** Default media type for libraries.  Note that an alternate format
        can be specified using the @Accept header. */
    public static final String MEDIA_TYPE_JSON_VALUE = MEDIA_TYPE_BASE_VALUE + "+json";

    
// ============================================================================
// CONSTRUCTOR
// ============================================================================
    /**
     * Default constructor.
     * <p>
     * Sets the version.
     * 
     */
    public LibrarySummary() {
        
        // Runs on every construction, so a new instance reports CURRENT_VERSION until setVersion
        // is called again.
        setVersion(CURRENT_VERSION);
    }
}
