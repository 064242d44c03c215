package com.velnovio.eternity.client.commands;

import com.velnovio.eternity.client.common.CHttpHelper;

/**
 * Every client command goes out through this one helper, so it is set before the first command is
 * sent.
 */
public class CClientCommand {

    public static CHttpHelper httpHelper = null;
}
