package com.velnovio.eternity.diag;

/**
 * A command from the back end, or a result posted back to it; data carries its payload as a JSON
 * string. cmdId is null when the back end had no command to give.
 */
public class PDCommand {

    private Integer cmdId;
    private String dcmd;
    private String data;

    public Integer getCmdId() {
        return cmdId;
    }

    public String getDcmd() {
        return dcmd;
    }

    public void setDcmd(String dcmd) {
        this.dcmd = dcmd;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
