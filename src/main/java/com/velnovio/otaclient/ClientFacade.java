/*
 * Wraps a command dispatcher in calls that keep a session. createSession sends command code 0 with
 * the device info as JSON and its device id, then stores the returned session id. reConnectSession
 * sends code 0 again with that stored id. getNextCommand sends code 1 with the session id and the
 * last command id. postData sends code 2. The fields sessionid and cmdId carry state between
 * calls, so createSession should run first: before it, cmdId is null and later calls would send a
 * null sid or cmdid. Every method turns a failure into null or false and throws nothing.
 */
package com.velnovio.otaclient;

import com.google.gson.Gson;
import com.velnovio.eternity.client.commands.CClientCommandDispatcher;
import com.velnovio.eternity.diag.PDCommand;
import com.velnovio.eternity.diag.PDDeviceInfo;
import com.velnovio.eternity.diag.PDSession;
import com.velnovio.eternity.server.commands.CServerResponse;

import java.util.HashMap;
import java.util.logging.Level;

public class ClientFacade {

    CClientCommandDispatcher dispatcher = null;
    String sessionid = null;
    private final Gson gson = new Gson();
    /**
     * Last command id received from the server; createSession resets it to 0 and reConnectSession
     * leaves it as it is.
     */
    private Integer cmdId;

    public ClientFacade() {
        dispatcher = new CClientCommandDispatcher();
    }

    public PDSession createSession(PDDeviceInfo devInfo) {
        try {
            final HashMap<String, String> ht = new HashMap<>();
            // A new session restarts the command sequence, so the first getNextCommand sends cmdid
            // 0.
            cmdId = 0;
            ht.put("data", gson.toJson(devInfo));
            ht.put("did", devInfo.getDeviceid());
            final CServerResponse response = dispatcher.sendClientCommand(0, ht);
            // A missing response or an empty resultData counts as failure, and sessionid keeps its
            // earlier value.
            if (response == null || response.resultData == null) {
                return null;
            }

            final PDSession session = gson.fromJson(response.resultData, PDSession.class);
            // Later calls send this id as "sid"; if the server omits it, they send null.
            sessionid = session.getSessionid();
            return session;
        } catch (Exception e) {
            return null;
        }
    }

    public PDSession reConnectSession(PDDeviceInfo devInfo) {
        try {
            final HashMap ht = new HashMap();
            ht.put("data", gson.toJson(devInfo));
            // Reconnecting sends the stored sid instead of "did" and keeps cmdId, so command
            // fetching picks up where it stopped.
            ht.put("sid", sessionid);
            final CServerResponse response = dispatcher.sendClientCommand(0, ht);
            if (response == null || response.resultData == null) {
                return null;
            }

            final PDSession session = gson.fromJson(response.resultData, PDSession.class);
            sessionid = session.getSessionid();
            return session;
        } catch (Exception e) {
            return null;
        }
    }

    public PDCommand getNextCommand() {
        try {
            final HashMap ht = new HashMap();
            ht.put("sid", sessionid);
            ht.put("cmdid", cmdId);
            final CServerResponse response = dispatcher.sendClientCommand(1, ht);
            if (response == null || response.resultData == null) {
                return null;
            }

            final PDCommand pdCmd = gson.fromJson(response.resultData, PDCommand.class);
            if (pdCmd.getCmdId() != null) // do not update if this is null
            {
                // For example, if the server returns command id 5, the next call sends cmdid 5 and
                // so moves forward in the sequence.
                cmdId = pdCmd.getCmdId();
            }
            return pdCmd;
        } catch (Exception e) {
            return null;
        }
    }

    public boolean postData(PDCommand command) {
        try {
            final HashMap ht = new HashMap();
            ht.put("sid", sessionid);
            ht.put("data", gson.toJson(command));
            final CServerResponse response = dispatcher.sendClientCommand(2, ht);
            // Only the presence of resultData is checked; its content is never read.
            if (response == null || response.resultData == null) {
                return false;
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean postData(final String command, final Object data) {
        try {
            final PDCommand cmd = new PDCommand();
            cmd.setDcmd(command);
            // The payload is serialised on its own, so the outer PDCommand JSON carries it as a
            // nested JSON string; null data becomes the string "null".
            cmd.setData(gson.toJson(data));
            System.out.println("cmd data : "+cmd.getData());
            return postData(cmd);
        } catch (Exception e) {
            return false;
        }
    }

    public boolean postData(String command) {
        try {
            // Delegates with null data, so the posted command's data is "null".
            return postData(command, null);
        } catch (Exception e) {
            return false;
        }

    }

    @Deprecated
    public Object getObject(String data, Class cls) {
        try {
            return gson.fromJson(data, cls);
        } catch (Exception e) {
            return null;
        }
    }

    public Object getDataObjectFromString(String data, Class cls) {
        try {
            return gson.fromJson(data, cls);
        } catch (Exception e) {
            return null;
        }
    }

    public String getStringFromDataObject(final Object data) {
        try {
            return gson.toJson(data);
        } catch (final Exception e) {
            return null;
        }
    }

    private void log(final Level level, final String message) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
