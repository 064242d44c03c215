package com.velnovio.eternity.server.commands;

import java.io.ByteArrayOutputStream;

/**
 * One command result. It carries either plaintext data, which is sent hex encoded, or raw post
 * data, which replaces it.
 */
public class CServerResponse
{
	int commandNameEnum = -1;
	int	commandId       = -1;
	int returnCode 		= -1;
    
	//Postdata, if set, overrides the (plaintext)
	//resultData in getRD().
	public String resultData    = null;
	
	// encodedResultData is hex encoded
    String encodedResultData = null;
    
    byte[] postData          = null;
	
	/**
	 * Leaves encodedResultData null, so getRD returns null for a response built this way unless
	 * postData is set.
	 */
	protected CServerResponse()
	{
		commandNameEnum = -1;
		commandId       = -1;
		returnCode      = -1;
		resultData      = null;

        encodedResultData = null;
    }

    public CServerResponse(int commandEnum, int cid, int rCode, String plainTextData) {
        commandNameEnum = commandEnum;
        commandId = cid;
        returnCode = rCode;
        resultData = plainTextData;

        // Encoded once here with the platform default charset, so later changes to the public
        // resultData field do not alter getRD. Null data encodes as an empty string.
        if (resultData == null)
            encodedResultData = "";
        else {
            encodedResultData = encode(resultData.getBytes());
        }
    }

	public CServerResponse(String plainTextData)
	{
		commandNameEnum = -1;
		commandId       = -1;
		// Return code starts at 0 here, unlike the -1 of the protected constructor.
		returnCode 		= 0;
		resultData 		= plainTextData;

        if (resultData == null)
            encodedResultData = "";
        else
            encodedResultData = encode(resultData.getBytes());
    }

    /** encode bytes using two hex nibbles per byte */
    public static String encode(byte[] bytes) {
        // For example, byte -85 is 0xAB, so bi is 171; 171 / 16 = 10 and 171 % 16 = 11, giving
        // "AB". The output is always upper case and twice the input length.
        int len = bytes.length;

        byte hex = 0x10;
        StringBuffer buf = new StringBuffer();
        for(int i = 0; i < len; i++)
        {
            // Masking turns negative bytes into 128..255 so that both nibbles stay within 0..15.
            int bi = bytes[i] & 0xFF; // unsigned byte value
            byte one = (byte)(bi / hex);
            byte two = (byte)(bi % hex);
            buf.append(encode(one));
            buf.append(encode(two));
        }
        return buf.toString();
    }

    /** helper to encode a nibble to hex, % for anything outside 0..15 */
    public static String encode(byte b) {
        // encode(byte[]) only passes 0..15, so "%" appears only when a caller passes another value
        // directly.
        switch (b) {
            case 0:
                return "0";
            case 1:
                return "1";
            case 2:
                return "2";
            case 3:
                return "3";
            case 4:
                return "4";
            case 5:
                return "5";
            case 6:
                return "6";
            case 7:
                return "7";
            case 8:
                return "8";
            case 9:
                return "9";
            case 10:
                return "A";
            case 11:
                return "B";
            case 12:
                return "C";
            case 13:
                return "D";
            case 14:
                return "E";
            case 15:
                return "F";
            default:
                    return "%";
        }        
    }

    /** decode bytes using two hex nibbles per byte */
    public static String decode(String str) {
        // Expects an even number of hex digits in either case. An odd length makes substring(0, 2)
        // throw, and a non-hex pair makes parseInt throw NumberFormatException. The bytes are
        // turned back into text with the platform default charset, matching encode's getBytes().
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (str.length() > 0) {
            String hexPair = str.substring(0, 2);
            str = str.substring(2);
            out.write(Integer.parseInt(hexPair, 16));
        }
        return out.toString();
    }


	public boolean isResponse() {
		return true;
	}

	public int getCommandNameEnum()
	{
		return commandNameEnum;
	}
	
	public int getCommandId()
	{
		return commandId;
	}
	
	public int getReturnCode()
	{
		return returnCode;
	}
	
	public String getRD()
	{
		// Any non-null postData, even an empty array, switches rd to the "{POST}" marker.
		if(isPost())
		{
			// If we're a post, get data operations are
			// supposed to get data from postData, not the 
			// resultData string. 
			return "{POST}";
		}
        return encodedResultData;
    }

	public byte[] getPostData()
	{
		return postData;
	}
	
	public void setPostData(byte[] data)
	{
		postData = data;
	}

	public boolean isPost()
	{
		return postData != null;
	}
	
	/**
	 * Writes four newline-separated fields: command name, id, return code and plaintext data. The
	 * data is not encoded, so a newline inside it extends the last field.
	 */
	public String toStorageString()
	{
		StringBuffer buf = new StringBuffer();
		buf.append(CServerCommandEnum.lookupCommandNameStr(commandNameEnum));
		buf.append("\n");
		buf.append(commandId);
		buf.append("\n");
		buf.append(returnCode);
		buf.append("\n");
		buf.append(resultData);
		return buf.toString();
	}
    
    public String toString()
    {
		// For example, command 2, id 7, code 0 and data "hi" give "?cmd=lc&cid=7&rc=0&rd=6869".
		StringBuffer buf = new StringBuffer("?cmd=");
		buf.append(CServerCommandEnum.lookupCommandNameStr(commandNameEnum));
		buf.append("&cid=");
		buf.append(commandId);
		buf.append("&rc=");
		buf.append(returnCode);
		buf.append("&rd=");
		buf.append(getRD());
		return buf.toString();
    }
}
