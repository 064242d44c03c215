package com.velnovio.eternity.client.helper;

/**
 * Each key's value is its own name, so a raw key in a log still reads sensibly. Changing a value
 * orphans every bundle entry stored under the old string.
 */
public interface CResourceKeys
{
	static final String MSG_EXCEPTION_CAUGHT = "MSG_EXCEPTION_CAUGHT";
	
	/// Error Message Keys 	
	static final String MSG_FILE_NOT_FOUND   = "MSG_FILE_NOT_FOUND";
	static final String MSG_CANT_OPEN_FILE   = "MSG_CANT_OPEN_FILE";
	
	/**
	 * These and the data access keys have no entry in CResourceBundle, so getString on them there
	 * throws MissingResourceException.
	 */
	static final String MSG_INVALID_OBJECT   = "MSG_INVALID_OBJECT";
	static final String MSG_OBJECT_NOT_FOUND = "MSG_OBJECT_NOT_FOUND";

	/// Data Access Keys
	static final String DEVICE_MANAGER 		        = "DEVICE_MANAGER";
	static final String DEVICE_MANAGER_AGENT 		= "DEVICE_MANAGER_AGENT";

	/// Task Keys
	static final String CONNECTING_DEVICE 	        = "CONNECTING_DEVICE";
	static final String DISCONNECTING_DEVICE 	    = "DISCONNECTING_DEVICE";
	static final String PERFORMING_AUTODISCOVERY 	= "PERFORMING_AUTODISCOVERY";
	static final String PERFORMING_DEVICE_RESTORE 	= "PERFORMING_DEVICE_RESTORE";
	static final String INVALID_COMMAND_TYPE 	    = "INVALID_COMMAND_TYPE";
	static final String NULL_PARAMETER_PASSED 	    = "NULL_PARAMETER_PASSED";
	static final String INTERNAL_SYSTEM_ERROR 	    = "INTERNAL_SYSTEM_ERROR";
	static final String Idle           		     	= "Idle";
	static final String Started           		    = "Started";
	static final String Success           		    = "Success";
	static final String Failed           		    = "Failed";
	static final String Exceptions           		= "Exceptions";
	static final String Warnings           		    = "Warnings";
	static final String Stopped           		    = "Stopped";
	static final String AUTHENTICATION_ERROR        = "AUTHENTICATION_ERROR";
	static final String ERROR_PROCESSING_COMMAND    = "ERROR_PROCESSING_COMMAND";
		
	static final String VELNOVIO_CLIENT    = "VELNOVIO_CLIENT";
}
