package com.ralnoro.compute.representations;

/**
 * Constants for use with the SAS REST API for compute services
 * 
 * 
 */
public class ComputeApiConstants {
	//Link relationships for compute services discovery.
	public static final String REL_CONTEXTS = "contexts";
	/**
	 * These are link relation names looked up in discovery responses, so each value must match the
	 * rel the service publishes exactly, including case.
	 */
	public static final String REL_CONTEXT_SUMMARIES = "contextSummaries";
	public static final String REL_CREATE_CONTEXT = "createContext";

	public static final String REL_SESSIONS = "sessions";
	public static final String REL_SESSION_SUMMARIES = "sessionSummaries";

	public static final String REL_SERVERS = "servers";
	public static final String REL_SERVER_SUMMARIES = "serverSummaries";
}
