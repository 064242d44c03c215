/*
 * Checks three helpers with fixed inputs: the string catalog's formatting, the two-way mapping
 * between command codes and names, and how a server response is written for a query string and for
 * storage.
 */
package com.velnovio.eternity;

import com.velnovio.eternity.client.helper.CResourceKeys;
import com.velnovio.eternity.client.helper.CStringCatalog;
import com.velnovio.eternity.server.commands.CServerCommandEnum;
import com.velnovio.eternity.server.commands.CServerResponse;
import org.junit.Test;

import java.util.MissingResourceException;

import static org.junit.Assert.*;

public class HelpersTest {

    @Test
    public void catalogFormatsBundleTextAndThrowsForAMissingKey() {
        // Of the two arguments, only the second appears in the text.
        assertEquals("Cannot find file a.txt", CStringCatalog.getString(CResourceKeys.MSG_FILE_NOT_FOUND, "anything", "a.txt"));
        // A key with no bundle entry throws rather than giving null.
        assertThrows(MissingResourceException.class, () -> CStringCatalog.getString(CResourceKeys.MSG_INVALID_OBJECT));
    }

    @Test
    public void commandNameLookupsAreInverses() {
        for (int code = CServerCommandEnum.EndCommand; code <= CServerCommandEnum.NotifyClientCommand; code++) {
            assertEquals(code, CServerCommandEnum.lookupCommandNameEnum(CServerCommandEnum.lookupCommandNameStr(code)));
        }
        // Unknown names give -1 and unknown codes such as 19 give null.
        assertEquals(-1, CServerCommandEnum.lookupCommandNameEnum("END"));
        assertNull(CServerCommandEnum.lookupCommandNameStr(19));
    }

    @Test
    public void responseEncodesResultDataUnlessPostDataIsSet() {
        CServerResponse response = new CServerResponse(CServerCommandEnum.LoginCommand, 7, 0, "hi");
        // rd holds resultData as upper-case hex, two digits a byte, as the AB0A case shows; the
        // storage form keeps it plain.
        assertEquals("?cmd=lc&cid=7&rc=0&rd=6869", response.toString());
        assertEquals("lc\n7\n0\nhi", response.toStorageString());
        assertEquals("AB0A", CServerResponse.encode(new byte[] {(byte) 0xAB, 10}));
        assertEquals("hi\n", CServerResponse.decode(CServerResponse.encode("hi\n".getBytes())));

        // Post data, even empty, swaps rd for the {POST} marker.
        response.setPostData(new byte[0]);
        assertEquals("?cmd=lc&cid=7&rc=0&rd={POST}", response.toString());
    }
}
