// Stand-in for CheckVersionLib's ForceUpdateListener: told when a forced update's dialog is cancelled.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
