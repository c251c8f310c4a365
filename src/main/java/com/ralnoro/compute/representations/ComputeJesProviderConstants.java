package com.ralnoro.compute.representations;

/**
 * Constants for use with the SAS compute provider to JES
 * 
 * 
 */
public class ComputeJesProviderConstants {
	// context and session arguments
	public static final String CONTEXT_NAME_ARGUMENT = "_contextName";
	/**
	 * Every argument name here starts with an underscore. Code that uses these constants picks up
	 * a renamed value, but a request built with the literal string does not.
	 */
	public static final String SESSION_ID_ARGUMENT = "_sessionId";

	// listing results flags
	public static final String OMIT_LISTING_AS_JSON_ARGUMENT = "_omitJsonListing";
	public static final String OMIT_LISTING_AS_TEXT_ARGUMENT = "_omitTextListing";
	
	// log results flags
	public static final String OMIT_LOG_AS_JSON_ARGUMENT = "_omitJsonLog";
	public static final String OMIT_LOG_AS_TEXT_ARGUMENT = "_omitTextLog";
	
	// result filter flags
	public static final String RESULT_FILTER_ARGUMENT = "_resultFilter";
	public static final String OMIT_SESSION_RESULTS_ARGUMENT = "_omitSessionResults";
}
