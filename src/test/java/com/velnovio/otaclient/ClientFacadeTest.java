/*
 * Drives ClientFacade against an in-process HTTP back end on a loopback port the system picks. The
 * ota.server property points at that port, and since CHttpHelper reads it only when built, each
 * test puts a fresh HttpHelper in CClientCommand.httpHelper first. The back end records per
 * session what it was sent, and the tests check that record.
 */
package com.velnovio.otaclient;

import com.velnovio.eternity.client.commands.CClientCommand;
import com.velnovio.eternity.diag.PDCommand;
import com.velnovio.eternity.diag.PDDeviceInfo;
import com.velnovio.eternity.diag.PDSession;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import otabackend.BackendStandIn;

import java.net.ServerSocket;
import java.util.List;

import static org.junit.Assert.*;

public class ClientFacadeTest {

    /**
     * Shared by all tests, so sessions pile up in received; checks look up the facade's own
     * session id.
     */
    private static BackendStandIn backend;
    private final ClientFacade facade = new ClientFacade();
    private final PDDeviceInfo device = new PDDeviceInfo();

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the system pick a free port; each session's queue is Reboot then Scan,
        // numbered 1 and 2.
        backend = new BackendStandIn(0, "Reboot", "Scan");
        pointAt(backend.server.getAddress().getPort());
    }

    private static void pointAt(int port) {
        System.setProperty("ota.server", "http://127.0.0.1:" + port + "/ota");
    }

    @AfterClass
    public static void stopBackend() {
        backend.server.stop(0);
        System.clearProperty("ota.server");
    }

    @Before
    public void joinAsTheProgramDoes() {
        CClientCommand.httpHelper = new HttpHelper();
        device.setDeviceid("dev-42");
    }

    @Test
    public void createSessionSendsDeviceAndKeepsSessionId() {
        PDSession session = facade.createSession(device);

        assertEquals(session.getSessionid(), facade.sessionid);
        assertTrue(backend.received.get(facade.sessionid).get(0).contains("\"deviceid\":\"dev-42\""));
    }

    @Test
    public void reConnectKeepsAKnownSessionAndReplacesAnUnknownOne() {
        String sid = facade.createSession(device).getSessionid();
        assertEquals(sid, facade.reConnectSession(device).getSessionid());

        // An id the back end does not know makes it open a new session.
        facade.sessionid = "gone";
        assertNotEquals("gone", facade.reConnectSession(device).getSessionid());
        assertTrue(backend.received.containsKey(facade.sessionid));
    }

    @Test
    public void getNextCommandWalksTheQueueAndKeepsCmdIdWhenEmpty() {
        facade.createSession(device);
        assertEquals("Reboot", facade.getNextCommand().getDcmd());
        PDCommand scan = facade.getNextCommand();
        assertEquals(Integer.valueOf(2), scan.getCmdId());

        // Past the last queued command the back end answers {}, giving a null cmdId.
        assertNull(facade.getNextCommand().getCmdId());
        // cmdId stayed at 2, so the queue is not handed out again
        assertNull(facade.getNextCommand().getCmdId());

        // A new session must restart the cmd id the facade sends, or the back end would still
        // answer {}.
        facade.createSession(device);
        assertEquals("Reboot", facade.getNextCommand().getDcmd());
    }

    @Test
    public void postDataDeliversTheCommandWithItsPayloadNested() {
        facade.createSession(device);
        PDCommand cmd = new PDCommand();
        cmd.setDcmd("Plain");

        assertTrue(facade.postData(cmd));
        assertTrue(facade.postData("WithData", device));
        assertTrue(facade.postData("NoData"));

        List<String> posted = backend.received.get(facade.sessionid);
        // Entry 0 is the device; the posts follow in order, and a null data field is left out.
        assertEquals("{\"dcmd\":\"Plain\"}", posted.get(1));
        PDCommand withData = (PDCommand) facade.getDataObjectFromString(posted.get(2), PDCommand.class);
        assertEquals("WithData", withData.getDcmd());
        // The payload travels as a JSON string inside data, so reading it takes two parses.
        assertEquals("dev-42", ((PDDeviceInfo) facade.getObject(withData.getData(), PDDeviceInfo.class)).getDeviceid());
        assertEquals("{\"dcmd\":\"NoData\",\"data\":\"null\"}", posted.get(3));
    }

    @Test
    public void jsonHelpersRoundTripAndGiveNullForBadJson() {
        String json = facade.getStringFromDataObject(device);
        assertEquals("{\"deviceid\":\"dev-42\"}", json);
        assertEquals("dev-42", ((PDDeviceInfo) facade.getDataObjectFromString(json, PDDeviceInfo.class)).getDeviceid());
        // Truncated JSON, or an array where an object is expected, gives null rather than
        // throwing.
        assertNull(facade.getDataObjectFromString("{\"deviceid\":", PDDeviceInfo.class));
        assertNull(facade.getObject("[1]", PDDeviceInfo.class));
    }

    @Test
    public void testClassOpensASessionAndPostsAutoTestResults() {
        TestClass.main(new String[0]);

        // Exactly two entries means the device info and then one post; the escaped quote shows the
        // results nested as a string.
        assertTrue(backend.received.values().stream().anyMatch(got -> got.get(0).contains("\"deviceid\":\"1234560\"")
                && got.size() == 2 && got.get(1).contains("AutoTestRslts") && got.get(1).contains("batlevel\\\":90")));
    }

    @Test
    public void withNoBackEndSessionIsNullAndPostIsFalse() throws Exception {
        int closedPort;
        // Binding and closing a socket leaves a port with no listener; the property is restored at
        // once, so only this helper points there.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        pointAt(closedPort);
        CClientCommand.httpHelper = new HttpHelper();
        pointAt(backend.server.getAddress().getPort());

        // A failed exchange shows up as null or false, not as an exception.
        assertNull(facade.createSession(device));
        assertNull(facade.getNextCommand());
        assertFalse(facade.postData("Anything"));
    }
}
