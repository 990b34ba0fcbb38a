// Stand-in for the licensed Kernal plate-recognition SDK's RecogService. This build holds no licence: the
// licence check refuses every developer code, so recognition never succeeds and callers fall back to manual entry.
package com.kernal.plateid;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class RecogService extends Service {
    /** Returned by initSDK: the developer code was refused (no licence in this build). */
    public static final int LICENSE_REFUSED = -1;

    /** Recognition mode the camera screen reads (0 = camera preview). */
    public static int recogModel;

    /** Licence check for a developer code; always refuses. */
    public static int initSDK(Context context, String devcode) {
        return LICENSE_REFUSED;
    }

    /** Plate recognition of one NV21 camera frame; without a licence there is never a result (null). */
    public static String recognize(Context context, String devcode, byte[] nv21, int width, int height) {
        return null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
