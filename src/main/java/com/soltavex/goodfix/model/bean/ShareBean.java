package com.soltavex.goodfix.model.bean;

/**
 * Envelope of getShare, and element of the share-link array: error "0" ok, url, msg.
 */
public class ShareBean extends BaseBean {

    public String error;
    public String url;
    public String msg;
}
