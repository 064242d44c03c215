/*
 * Runs one full exchange against the server. It builds sample device info, sets HttpHelper as
 * CClientCommand's static httpHelper and opens a session. It then posts sample auto-diagnostic
 * results as an "AutoTestRslts" command. Any exception is printed instead of thrown.
 */
package com.velnovio.otaclient;

import com.velnovio.eternity.client.commands.CClientCommand;
import com.velnovio.eternity.diag.PDAutoDiagResults;
import com.velnovio.eternity.diag.PDCommand;
import com.velnovio.eternity.diag.PDDeviceInfo;

public class TestClass {

    public static void main(String[] args) {
        try {
            PDDeviceInfo info = new PDDeviceInfo();
            info.setDeviceid("1234560");
            info.setMake("samsung");
            info.setModel("model");
            info.setPlatform("Android");
            info.setFw("1.2.3");
            ClientFacade facade = new ClientFacade();
            HttpHelper httpHelper = new HttpHelper();
            // The static helper is assigned before createSession, the first facade call that sends
            // anything.
            CClientCommand.httpHelper = httpHelper;
            // The returned session is ignored; if it fails, sessionid stays null and postData
            // below still runs with a null sid.
            facade.createSession(info);
            PDAutoDiagResults dinfo = new PDAutoDiagResults();

              dinfo.setAutobrightness("true");
              dinfo.setBatcharging("true");
              dinfo.setBatlevel(90);
              dinfo.setBattemp("277");
              dinfo.setBatvolatage("4276");
              dinfo.setBluetoothsetting("off");
              dinfo.setBrightnessvalue("90");
              dinfo.setGpssetting("off");
              dinfo.setHotspotsetting("off");
              dinfo.setInternaltotal("12000");
              dinfo.setInternalfree("8000");
              dinfo.setLastrestart("120000");
              dinfo.setNfcsetting("on");
              dinfo.setRooted("false");
              dinfo.setScreentimeout("60");
              dinfo.setSdcard("true");
              dinfo.setSdtotal("4000");
              dinfo.setSdfree("2000");
              PDCommand cmd = new PDCommand();
              cmd.setDcmd("AutoTestRslts");
              // The results become a JSON string here, and postData then serialises the whole
              // command again, so they travel as nested JSON.
              cmd.setData(facade.getStringFromDataObject(dinfo));
              // The boolean result is ignored, so a failed post goes unreported.
              facade.postData(cmd);
            
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("exception:"+e.getMessage());
        }
    }

}
