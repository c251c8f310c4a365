/*
 * Numeric error codes reported by the Compute service's components, held as int constants and
 * grouped by comments according to the component that raises them. There is no logic here; callers
 * match on the numbers, so changing an existing value changes what they receive. The groups are
 * not numbered in separate runs, so check the whole class before adding a code. For example, the
 * highest value is 5845, which sits among the launcher codes, and every value currently defined is
 * distinct.
 */
package com.ralnoro.compute.representations;

/**
 * Constants representing error codes returned by the Compute service.
 * 
 * 
 * 
 */
public class ComputeErrorCodes {

	// error codes for sas client api
	public static final int NO_JOB_REQUEST = 5700;
	public static final int NO_JOB_DEFINITION = 5701;
	public static final int NO_SAS_CODE = 5702;
	public static final int INVALID_SAS_CODE = 5703;
	public static final int ERROR_RUNNING_JOB = 5704;
	public static final int ERROR_STARTING_JOB = 5705;
	public static final int NO_JOB_CONDITION_CODE = 5706;
	public static final int JOB_CANCELED_WITH_RUN_CANCEL = 5707;
	public static final int JOB_CANCELED_WITH_ATTN = 5708;
	public static final int JOB_ENTERED_SYNTAX_CHECK_MODE = 5709;
	public static final int JOB_HAD_WARNINGS = 5710;
	public static final int JOB_CANCELED_WITH_ABORT = 5711;
	public static final int JOB_CANCELED_WITH_ABORT_FILE = 5712;
	public static final int JOB_HAD_PROC_ERROR = 5713;
	public static final int ERROR_POLLING_JOB_STATE = 5714;
	public static final int NO_JOB_UPDATE_LINK = 5715;
	public static final int NO_UPDATED_RESOURCE = 5716;
	public static final int NO_JOB_LINKS = 5717;
	public static final int INVALID_JOB_RESULT_URI = 5718;
	public static final int NO_JOB_DEFINITION_DETAIL = 5719;
	/**
	 * Numbered after most of the session API block (5720 to 5731) although it is grouped with the
	 * client API codes.
	 */
	public static final int NO_CONTEXT_NAME_OR_SESSION_ID_ARGUMENT = 5734;
	public static final int INVALID_REQUEST_ARGUMENT = 5735;

	// error codes for sas session api
	public static final int NO_LINK_FOR_REL = 5720;
	public static final int NO_SESSION_LINKS = 5721;
	public static final int NO_SESSION_LINK_FOR_REL = 5722;
	public static final int INCORRECT_VARIABLES_RETURNED = 5723;
	public static final int JSON_RESPONSE_PARSING_ERROR = 5724;
	public static final int NO_JOB_LINKS_STATE = 5725;
	public static final int NO_JOB_LINKS_UPDATE = 5726;
	public static final int NO_JOB_LINKS_LOG = 5727;
	public static final int NO_JOB_LINKS_RESULTS = 5728;
	public static final int NO_LINK_FOR_REL_JOB = 5729;
	public static final int NO_LINK_FOR_REL_LOG = 5730;
	public static final int NO_LINK_FOR_REL_RESULTS = 5731;
	/**
	 * 5736 follows 5735 from the client API group, not the 5731 just above it.
	 */
	public static final int NO_LINK_FOR_REL_CREATESESSIONS = 5736;
	// session data resource errors
	public static final int FILE_RESOURCES_NOT_FOUND = 5732;
	public static final int NO_FILE_RESOURCE_CONTENT_LINK = 5733;

	// error codes for sas data provider
	public static final int HTTP_CALL_FAILED_FIND_LIBRARIES = 5750;
	public static final int HTTP_CALL_FAILED_FIND_DATA_TABLES = 5751;
	public static final int HTTP_CALL_FAILED_CREATE_SESSION = 5752;
	public static final int HTTP_CALL_FAILED_PROCESS_RESPONSE = 5753;
	public static final int HTTP_CALL_FAILED_PROCESS_COLLECTION_RESPONSE = 5754;
	public static final int SESSION_CREATION_FAILED = 5755;
	public static final int SESSION_WITH_ID_NOT_FOUND = 5756;
	public static final int HTTP_CALL_TO_SESSION_FAILED = 5757;
	public static final int DATA_RESOURCE_NOT_FOUND_NO_RESPONSE = 5758;
	public static final int DATA_RESOURCE_NOT_FOUND_BAD_STATUS_CODE = 5759;
	public static final int DATA_RESOURCE_NOT_FOUND_PROCESS_COLLECTION_RESPONSE = 5760;
	public static final int INVALID_TABLE_ARRAY = 5761;

	// error codes for java remote proxy
	public static final int REMOTE_EXCHANGE_FAILED = 5800;
	public static final int URI_BODY_ID_MISMATCH = 5803;
	/**
	 * 1011 and 1013 lie outside the 57xx and 58xx ranges that every other constant in this class
	 * uses.
	 */
	public static final int NO_ETAG = 1011;
	public static final int ETAG_MISMATCH = 1013;

	// error codes for java-compute bindings
	public static final int JSON_TO_MAP_ERROR = 5804;
	public static final int MAP_TO_JSON_ERROR = 5805;
	public static final int PROP_TO_JSON_ERROR = 5806;
	public static final int PROP_REC_TO_JSON_ERROR = 5807;
	public static final int JSON_TO_PROP_ERROR = 5808;
	public static final int JSON_TO_PROP_REC_ERROR = 5809;

	// error codes for java compute context and cache services
	public static final int MISSING_CONTEXT_ID_ON_GET = 5810;
	public static final int MISSING_CONTEXT_ID_ON_DELETE = 5811;

	// error codes for java launcher (service and container)
	public static final int UNSUPPORTED_LAUNCH_TYPE = 5815;
	/**
	 * 5845 is the highest code in the class, even though it sits second in a group whose other
	 * codes mostly run from 5815 to 5839.
	 */
	public static final int CONTEXT_WITHOUT_NAME = 5845;
	public static final int UNKNOWN_LAUNCH_TYPE = 5816;
	public static final int NO_CONTAINER_ID = 5817;
	public static final int NO_LAUNCHER_CONTEXT_ID = 5818;
	public static final int NO_LAUNCHER_PROCESS_ID = 5819;
	public static final int NO_LAUNCHER_DELETE_LINK = 5820;
	public static final int INVALID_LAUNCH_TYPE = 5821;
	public static final int JSON_TO_TYPE_ERROR = 5822;
	public static final int TYPE_TO_JSON_ERROR = 5823;
	public static final int WRONG_LAUNCH_TYPE_FOR_SERVICE_LAUNCH_ON_LAUNCH = 5824;
	public static final int WRONG_LAUNCH_TYPE_FOR_SERVICE_LAUNCH_ON_DESTROY = 5825;
	public static final int LAUNCHER_CONTEXT_NAME_OR_ID_NEEDED = 5826;
	public static final int NO_LAUNCHER_CONTEXT_ID_OR_NAME = 5827;
	public static final int NO_LAUNCHER_CONTEXT_WITH_FILTER_VALUE = 5828;
	public static final int INVALID_COMMAND_TEMPLATE = 5829;
	public static final int SERVER_STARTUP_TIMEOUT = 5830;
	public static final int INTERRUPTED_WAITING_FOR_SERVER_STARTUP = 5831;
	public static final int SERVER_TERMINATED_UNEXPECTEDLY = 5832;
	public static final int SERVER_LAUNCH_FAILED = 5833;
	public static final int SERVER_INVALID_STATE = 5834;
	public static final int SERVICE_COMMAND_NEEDED = 5835;
	/**
	 * Numerically this sits beside 5800 and 5803 in the proxy group, not beside its launcher
	 * neighbours.
	 */
	public static final int MISSING_CONTEXT_VALUE = 5802;
	public static final int NO_SERVER_WITH_ID = 5836;
	public static final int NO_SESSION_WITH_ID = 5837;
	public static final int BOTH_TYPE_AND_TYPE_REF = 5838;
	public static final int SERVER_INIT_TIMEOUT = 5839;

	// error codes for java context service
	public static final int MISSING_CONTEXT_VALUE_ON_UPDATE = 5801;
	/**
	 * 5812 follows the context and cache codes 5810 and 5811, while the other context service
	 * codes continue from 5840.
	 */
	public static final int MISSING_CONTEXT_REQUEST_ON_UPDATE = 5812;
	public static final int MISSING_CONTEXT_REQUEST = 5840;
	public static final int CONTEXT_NAME_EXISTS = 5841;
	public static final int NO_CONTEXT_WITH_ID = 5842;
	public static final int MISSING_CONTEXT_NAME = 5843;
	public static final int NO_CONTEXT_WITH_NAME = 5844;
}
