package com.ralnoro.compute.representations;

/**
 * Representation of a compute context summary resource.
 * 
 * 
 */
public class ContextSummary extends Resource {

	/**
	 * The base value for the <code>Content-Type</code> and <code>Accept</code>
	 * HTTP headers for a compute context summary resource.
	 */
	public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.compute.context.summary";

	/**
	 * The value for the <code>Content-Type</code> and <code>Accept</code> HTTP
	 * headers for a compute context summary resource in JSON format.
	 */
	public static final String MEDIA_TYPE_JSON_VALUE = MEDIA_TYPE_BASE_VALUE
			+ "+json";

	/**
	 * The current version for instances of this type.
	 */
	public static final int CURRENT_VERSION = 1;

	/**
	 * Subclass constructors such as Context's run after this one and call setVersion again, so the
	 * last call decides the stored version. Both constants are 1 as written.
	 */
	public ContextSummary() {
		setVersion(CURRENT_VERSION);
	}
}
