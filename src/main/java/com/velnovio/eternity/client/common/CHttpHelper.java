package com.velnovio.eternity.client.common;

import java.util.logging.Logger;

/**
 * Transport that client commands go out through. DEFAULT_SERVER_PATH is the back end's URL, read
 * from the system property ota.server when the helper is made; unset, it is this machine.
 */
public abstract class CHttpHelper {

    protected static final Logger logger = Logger.getLogger(CHttpHelper.class.getName());

    protected final String DEFAULT_SERVER_PATH = System.getProperty("ota.server", "http://localhost:8080/ota");

    /**
     * Sends a GET to DEFAULT_SERVER_PATH followed by sMessage; returns the reply body, or null on
     * failure.
     */
    public abstract String doHttpGet(String sMessage);

    /**
     * Posts postData to DEFAULT_SERVER_PATH with sMessage as the query string; returns the reply
     * body, or null on failure.
     */
    public abstract String doHttpPost(String sMessage, byte[] postData);
}
