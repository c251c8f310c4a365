package com.ralnoro.compute.representations;

/**
 * Base table resource. The constructor stamps version 1 through the inherited setVersion.
 */
public class DataTableSummary extends Resource {

    public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.compute.data.table.summary";
    public static final String MEDIA_TYPE_JSON_VALUE = MEDIA_TYPE_BASE_VALUE + "+json";

    public static final int    CURRENT_VERSION       = 1;

    public DataTableSummary() {
        super();
        setVersion(CURRENT_VERSION);
    }

}
