package com.velnovio.eternity.server.commands;

/**
 * Integer codes for server commands and their short wire names. The two lookups must stay exact
 * inverses, so adding a command needs a constant, a branch in lookupCommandNameEnum and a case in
 * lookupCommandNameStr.
 */
public class CServerCommandEnum
{
	/**
	 * Codes start at 1 so that -1 can mean unknown in both lookups and in CServerResponse.
	 */
	static public final int EndCommand 				    = 1;
	static public final int LoginCommand 				= 2;
	static public final int FileDeleteCommand 			= 3;
	static public final int FileExecuteCommand		 	= 4;
	static public final int FileReceiveCommand 			= 5;
	static public final int FileSendCommand 			= 6;
	static public final int FileCopyCommand 			= 7;
	static public final int GetFilePropertiesCommand 	= 8;
	static public final int GetSystemPropertiesCommand	= 9;
	static public final int GetPreferenceCommand		= 10;
	static public final int SetPreferenceCommand		= 11;
	static public final int PreferenceQueryCommand		= 12;
	static public final int SetPreferenceFlagCommand	= 13;
	static public final int GetPreferenceFlagCommand	= 14;
	static public final int SystemRequestCommand		= 15;
	static public final int MessageBoxCommand			= 16;
	static public final int ConfigureDeviceCommand		= 17;
	static public final int NotifyClientCommand			= 18;
	
  	/**
  	 * Matching is exact and case-sensitive, so "END" or " end" gives -1, as does null.
  	 */
  	public static int lookupCommandNameEnum(String commandName)
  	{
  		int retval = -1;
  		
  		if(commandName == null)
  		{
  			return -1;
  		}
  		else if(commandName.compareTo("end") == 0)
  		{
  			retval = EndCommand;
  		}
  		else if(commandName.compareTo("lc") == 0)
  		{
  			retval = LoginCommand;
  		}
  		else if(commandName.compareTo("fd") == 0)
  		{
  			retval = FileDeleteCommand;
  		}
  		else if(commandName.compareTo("fe") == 0)
  		{
  			retval = FileExecuteCommand;
  		}
  		else if(commandName.compareTo("fr") == 0)
  		{
  			retval = FileReceiveCommand;
  		}
  		else if(commandName.compareTo("fs") == 0)
  		{
  			retval = FileSendCommand;
  		}
		else if(commandName.compareTo("fc") == 0)
  		{
  			retval = FileCopyCommand;
  		}
  		else if(commandName.compareTo("gfp") == 0)
  		{
  			retval = GetFilePropertiesCommand;
  		}
  		else if(commandName.compareTo("gsp") == 0)
  		{
  			retval = GetSystemPropertiesCommand;
  		}
    	else if(commandName.compareTo("pg") == 0)
  		{
  			retval = GetPreferenceCommand;
  		}
    	else if(commandName.compareTo("ps") == 0)
  		{
  			retval = SetPreferenceCommand;
  		}
    	else if(commandName.compareTo("pq") == 0)
  		{
  			retval = PreferenceQueryCommand;
  		}
		else if(commandName.compareTo("psf") == 0)
		{
			retval = SetPreferenceFlagCommand;
		}
		else if(commandName.compareTo("pgf") == 0)
		{
			retval = GetPreferenceFlagCommand;
		}
    	else if(commandName.compareTo("sr") == 0)
  		{
  			retval = SystemRequestCommand;
  		}
    	else if(commandName.compareTo("mb") == 0)
  		{
  			retval = MessageBoxCommand;
  		}
    	else if(commandName.compareTo("cfg") == 0)
  		{
  			retval = ConfigureDeviceCommand;
  		}
    	else if(commandName.compareTo("nc") == 0)
  		{
  			retval = NotifyClientCommand;
  		}
		else
  		{
  			retval = -1;
  		}
  		
  		return retval;
  	}
  	
  	/**
  	 * Returns null for any code without a case, including -1. A caller that appends the result
  	 * gets the text "null".
  	 */
  	public static String lookupCommandNameStr(int commandNameEnum)
  	{
  		String retvalstr = null;
  		
  		// Case labels must be compile-time constants, which these static final int fields are.
  		switch(commandNameEnum)
  		{
  			case EndCommand:
  				retvalstr = "end";
  				break;
  			case LoginCommand:
  				retvalstr = "lc";
  				break;
  			case FileDeleteCommand:
  				retvalstr = "fd";
  				break;
  			case FileExecuteCommand:
  				retvalstr = "fe";
  				break;
  			case FileReceiveCommand:
  				retvalstr = "fr";
  				break;
  			case FileSendCommand:
  				retvalstr = "fs";
  				break;
			case FileCopyCommand:
				retvalstr = "fc";
				break;
  			case GetFilePropertiesCommand:
  				retvalstr = "gfp";
  				break;
  			case GetSystemPropertiesCommand:
  				retvalstr = "gsp";
  				break;
  			case GetPreferenceCommand:
  				retvalstr = "pg";
  				break;
  			case SetPreferenceCommand:
  				retvalstr = "ps";
  				break;
  			case PreferenceQueryCommand:
  				retvalstr = "pq";
  				break;
			case SetPreferenceFlagCommand:
				retvalstr = "psf";
				break;
			case GetPreferenceFlagCommand:
				retvalstr = "pgf";
				break;
			case SystemRequestCommand:
  				retvalstr = "sr";
  				break;
			case MessageBoxCommand:
  				retvalstr = "mb";
  				break;
			case ConfigureDeviceCommand:
				retvalstr = "cfg";
				break;
			case NotifyClientCommand:
				retvalstr = "nc";
				break;
			default:
  				break;
  		}
  		
  		return retvalstr;
  	}
}
