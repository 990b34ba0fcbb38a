// Stand-in for CheckVersionLib's NotificationBuilder: download notification settings, accepted and ignored
// (this stand-in shows no notification).
package com.allenliu.versionchecklib.v2.builder;

public class NotificationBuilder {
    public static NotificationBuilder create() {
        return new NotificationBuilder();
    }

    public NotificationBuilder setIcon(int icon) {
        return this;
    }

    public NotificationBuilder setContentText(String contentText) {
        return this;
    }

    public NotificationBuilder setRingtone(boolean ringtone) {
        return this;
    }

    public NotificationBuilder setTicker(String ticker) {
        return this;
    }
}
