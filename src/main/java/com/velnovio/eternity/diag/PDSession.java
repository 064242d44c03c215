package com.velnovio.eternity.diag;

/**
 * The session that the back end opened, read from its JSON reply.
 */
public class PDSession {

    private String sessionid;

    public String getSessionid() {
        return sessionid;
    }
}
