package com.velnovio.eternity.diag;

/**
 * The device a session is opened for, sent to the back end as JSON.
 */
public class PDDeviceInfo {

    private String deviceid;
    private String make;
    private String model;
    private String platform;
    private String fw;

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setFw(String fw) {
        this.fw = fw;
    }
}
