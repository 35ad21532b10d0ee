// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform, vendor face liveness check under a licence): the SDK's entry. The SDK runs only under a
// licence checked by its vendor, which cannot be had here: initialisation always refuses the licence, so the SDK
// stays uninitialised, and the settings are kept but nothing is checked with them.
package com.baidu.idl.face.platform;

import android.content.Context;
import android.util.Log;

public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String licenseId, String licenseFileName) {
        Log.w("FaceSDKManager", "face SDK licence refused: " + licenseId);
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }
}
