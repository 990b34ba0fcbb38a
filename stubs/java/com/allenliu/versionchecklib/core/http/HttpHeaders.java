// Stand-in for CheckVersionLib's HttpHeaders: request headers.
package com.allenliu.versionchecklib.core.http;

import java.util.LinkedHashMap;

public class HttpHeaders extends LinkedHashMap<String, String> {
}
