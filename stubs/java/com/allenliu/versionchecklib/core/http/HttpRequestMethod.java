// Stand-in for CheckVersionLib's HttpRequestMethod: POSTJSON sends the params as a JSON body.
package com.allenliu.versionchecklib.core.http;

public enum HttpRequestMethod {
    GET, POST, POSTJSON
}
