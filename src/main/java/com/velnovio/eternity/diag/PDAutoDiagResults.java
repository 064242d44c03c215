/*
 * Holds one run's readings from the automatic diagnostic tests in private fields that only the
 * setters write. Nothing here reads them back, so the values leave the object only when it is
 * turned into JSON, with each field name as a key.
 */
package com.velnovio.eternity.diag;

/**
 * Results of the automatic diagnostic tests, posted to the back end as a command's data.
 */
public class PDAutoDiagResults {

    /**
     * Most readings are kept as strings exactly as the caller passes them, with no parsing or unit
     * checks, and a reading never set stays null.
     */
    private String autobrightness;
    private String batcharging;
    /**
     * The one numeric reading: unset it stays 0 rather than null, and it goes into JSON as a bare
     * number, as the client test's match on batlevel with the unquoted 90 expects.
     */
    private int batlevel;
    private String battemp;
    private String batvolatage;
    private String bluetoothsetting;
    private String brightnessvalue;
    private String gpssetting;
    private String hotspotsetting;
    private String internaltotal;
    private String internalfree;
    private String lastrestart;
    private String nfcsetting;
    private String rooted;
    private String screentimeout;
    private String sdcard;
    private String sdtotal;
    private String sdfree;

    /**
     * Each setter stores its argument as is, null included, replacing any earlier value.
     */
    public void setAutobrightness(String autobrightness) {
        this.autobrightness = autobrightness;
    }

    public void setBatcharging(String batcharging) {
        this.batcharging = batcharging;
    }

    public void setBatlevel(int batlevel) {
        this.batlevel = batlevel;
    }

    public void setBattemp(String battemp) {
        this.battemp = battemp;
    }

    public void setBatvolatage(String batvolatage) {
        this.batvolatage = batvolatage;
    }

    public void setBluetoothsetting(String bluetoothsetting) {
        this.bluetoothsetting = bluetoothsetting;
    }

    public void setBrightnessvalue(String brightnessvalue) {
        this.brightnessvalue = brightnessvalue;
    }

    public void setGpssetting(String gpssetting) {
        this.gpssetting = gpssetting;
    }

    public void setHotspotsetting(String hotspotsetting) {
        this.hotspotsetting = hotspotsetting;
    }

    public void setInternaltotal(String internaltotal) {
        this.internaltotal = internaltotal;
    }

    public void setInternalfree(String internalfree) {
        this.internalfree = internalfree;
    }

    public void setLastrestart(String lastrestart) {
        this.lastrestart = lastrestart;
    }

    public void setNfcsetting(String nfcsetting) {
        this.nfcsetting = nfcsetting;
    }

    public void setRooted(String rooted) {
        this.rooted = rooted;
    }

    public void setScreentimeout(String screentimeout) {
        this.screentimeout = screentimeout;
    }

    public void setSdcard(String sdcard) {
        this.sdcard = sdcard;
    }

    public void setSdtotal(String sdtotal) {
        this.sdtotal = sdtotal;
    }

    public void setSdfree(String sdfree) {
        this.sdfree = sdfree;
    }
}
