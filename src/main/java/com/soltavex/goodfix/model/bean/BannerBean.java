/*
 * One banner item holding PIC and URL strings, without the BaseBean envelope.
 */
package com.soltavex.goodfix.model.bean;

public class BannerBean {

    public String PIC;
    public String URL;

    public String getPIC() {
        return PIC;
    }

    public String getURL() {
        return URL;
    }
}
