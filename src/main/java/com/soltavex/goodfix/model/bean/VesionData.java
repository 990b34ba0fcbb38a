package com.soltavex.goodfix.model.bean;

/**
 * App version entry: vesion ("1.2.3", digits and dots) is compared, version shown, url downloaded; state != 0 forces.
 */
public class VesionData {

    public String vesion;
    public String version;
    public String url;
    public int state;

    public String getVesion() {
        return vesion;
    }

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public int getState() {
        return state;
    }
}
