/*
 * Base representation for a data table column. It adds only media type constants and starts each
 * instance at CURRENT_VERSION through the setVersion inherited from Resource.
 */
package com.ralnoro.compute.representations;

public class DataTableColumnSummary extends Resource {

    public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.compute.data.table.column.summary";
    public static final String MEDIA_TYPE_JSON_VALUE = MEDIA_TYPE_BASE_VALUE + "+json";

    public static final int    CURRENT_VERSION       = 1;

    public DataTableColumnSummary() {
        super();
        setVersion(CURRENT_VERSION);
    }

}
