// Stand-in for the licensed Kernal VIN-recognition SDK (smartvisionocr). This build holds no licence: the licence
// check refuses every developer code, so recognition never succeeds and callers fall back to manual entry.
package com.kernal.smartvisionocr;

import android.content.Context;

public class RecogService {
    /** Returned by initSDK: the developer code was refused (no licence in this build). */
    public static final int LICENSE_REFUSED = -1;

    /** Licence check for a developer code; always refuses. */
    public static int initSDK(Context context, String devcode) {
        return LICENSE_REFUSED;
    }

    /** VIN recognition of one NV21 camera frame; without a licence there is never a result (null). */
    public static String recognize(Context context, String devcode, byte[] nv21, int width, int height) {
        return null;
    }
}
