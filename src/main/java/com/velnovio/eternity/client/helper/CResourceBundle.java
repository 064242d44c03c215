package com.velnovio.eternity.client.helper;

import java.util.ListResourceBundle;

/**
 * Maps each CResourceKeys constant to its display text. ListResourceBundle rejects a null key or
 * value when it loads these pairs.
 */
public class CResourceBundle extends ListResourceBundle implements CResourceKeys {
	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * A {1} placeholder is filled from the second MessageFormat argument, index 1, not from the
	 * first.
	 */
	static final Object[][] contents = {        
		{ MSG_EXCEPTION_CAUGHT, "Exception Caught. Unique ID = {1}" },		
		{ MSG_FILE_NOT_FOUND, "Cannot find file {1}" },		
		{ MSG_CANT_OPEN_FILE, "Cannot open file {1}" },		
		{ CONNECTING_DEVICE,  "Connecting device: {1}" },
		{ DISCONNECTING_DEVICE, "Disconnecting device: {1}" },
		{ PERFORMING_AUTODISCOVERY, "Performing autodiscovery for device: {1}" },
		{ PERFORMING_DEVICE_RESTORE, "Performing restore operation on device: {1}" },
		{ INVALID_COMMAND_TYPE, "Invalid task type..." },
		{ NULL_PARAMETER_PASSED, "NULL_PARAMETER_PASSED" },
		{ INTERNAL_SYSTEM_ERROR, "INTERNAL_SYSTEM_ERROR" },
		{ Idle, "Idle" },
		{ Started, "Started" },
		{ Success, "Success" },
		{ Failed, "Failed" },
		{ Exceptions, "Exceptions" },
		{ Warnings, "Warnings" },
		{ Stopped, "Stopped" },
		{ AUTHENTICATION_ERROR, "Authentication failed for: {1}" },
		{ ERROR_PROCESSING_COMMAND, "There was an error processing last command. Session is terminating." },
		{ VELNOVIO_CLIENT, "VelnovioClient" }
	};
};
