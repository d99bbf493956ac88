/* Stand-in for the Baidu face SDK (com.baidu.aip.FaceSDKManager), not served by any registry:
 * there is no licence check or face engine here, so init() keeps the SDK "not licensed" and
 * isLicensed() never reports success; getFaceTracker() hands out a settings holder. */
package com.baidu.aip;

import android.content.Context;
import android.util.Log;

public class FaceSDKManager {
    private static final String TAG = "FaceSDKManager";
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private String licenseId;
    private String licenseFileName;
    private FaceTracker faceTracker;

    private FaceSDKManager() {
    }

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, String licenseId, String licenseFileName) {
        this.licenseId = licenseId;
        this.licenseFileName = licenseFileName;
        Log.w(TAG, "face SDK not available here: not licensed");
    }

    public boolean isLicensed() {
        return false;
    }

    public synchronized FaceTracker getFaceTracker(Context context) {
        if (faceTracker == null) {
            faceTracker = new FaceTracker();
        }
        return faceTracker;
    }
}
