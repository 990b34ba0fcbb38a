// Stand-in for CheckVersionLib's RequestVersionListener: success gets the raw body; a non-null UIData is shown.
package com.allenliu.versionchecklib.v2.callback;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface RequestVersionListener {
    UIData onRequestVersionSuccess(String result);

    void onRequestVersionFailure(String message);
}
