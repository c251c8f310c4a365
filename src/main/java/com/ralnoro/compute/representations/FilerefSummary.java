package com.ralnoro.compute.representations;

/**
 * FilerefSummary is the summarized representation for file and directories.
 * 
 * @see Fileref
 */
public class FilerefSummary extends Resource {
    /**
     * Base media type for this representation. This does not include the type
     * qualifier suffix.
     * 
     * @see #MEDIA_TYPE_JSON_VALUE
     */
    public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.compute.fileref.summary"; //$NON-NLS-1$

    /**
     * JSON format media type of this representation.
     */
    public static final String MEDIA_TYPE_JSON_VALUE = MEDIA_TYPE_BASE_VALUE + "+json"; //$NON-NLS-1$

    /**
     * Current version of this representation.
     */
    public static final int CURRENT_VERSION = 1;

    /**
     * Constructs a new file representation.
     */
    public FilerefSummary() {
        // This runs before any subclass constructor. Fileref calls setVersion again afterwards, so
        // for a Fileref this value never survives.
        setVersion(CURRENT_VERSION);
    }
}
