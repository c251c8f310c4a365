package com.ralnoro.compute.representations;

/**
 * Constants apply to the Compute Resource change event channel.
 * 
 * 
 */
public class ComputeEventConstants {
	/**
	 * The event type value for events on the Compute service channel for
	 * resource events.
	 */
	public static final String RESOURCE_EVENT_SUBJECT = "application.resource.compute.*.*.*";

	/**
	 * The key of the event entry whose value is the media type of the resource
	 * description that raised the event.
	 */
	public static final String RESOURCE_TYPE_KEY = "com.ralnoro.compute.representations.ResourceType";

	/**
	 * The key of the event entry whose value is the id of the resource that
	 * raised the event.
	 */
	public static final String RESOURCE_ID_KEY = "com.ralnoro.compute.representations.ResourceId";

	/**
	 * The key of the event entry whose value is the relationship of the link on
	 * the resource that raised the event.
	 */
	public static final String RESOURCE_EVENT_REL_KEY = "com.ralnoro.compute.represetnations.ResourceEventRel";
}
