package com.velnovio.eternity.client.commands;

import com.velnovio.eternity.server.commands.CServerResponse;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends a client command through CClientCommand.httpHelper as the query string cmd=CODE&name=value,
 * each value URL-encoded and null values left out. A "data" parameter is posted as the body;
 * without one the command is a get.
 */
public class CClientCommandDispatcher {

    /**
     * Returns the reply body as the response's resultData, or null when no reply came.
     */
    public CServerResponse sendClientCommand(int command, HashMap<String, ?> params) {
        StringBuilder query = new StringBuilder("cmd=").append(command);
        for (Map.Entry<String, ?> param : params.entrySet()) {
            if (param.getValue() != null && !param.getKey().equals("data")) {
                query.append('&').append(param.getKey()).append('=')
                        .append(URLEncoder.encode(param.getValue().toString(), StandardCharsets.UTF_8));
            }
        }
        Object data = params.get("data");
        String reply = (data == null)
                ? CClientCommand.httpHelper.doHttpGet("?" + query)
                : CClientCommand.httpHelper.doHttpPost(query.toString(), data.toString().getBytes(StandardCharsets.UTF_8));
        return (reply == null) ? null : new CServerResponse(reply);
    }
}
