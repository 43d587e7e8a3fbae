// Stand-in for Huawei AppGallery Connect Crash (not served here): writes to the device log, sends nothing.
package com.huawei.agconnect.crash;

import android.util.Log;

public final class AGConnectCrash {
    private static final String TAG = "AGConnectCrash";
    private static final AGConnectCrash INSTANCE = new AGConnectCrash();

    private String userId;

    private AGConnectCrash() {
    }

    public static AGConnectCrash getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        log(Log.DEBUG, message);
    }

    public void log(int level, String message) {
        Log.println(level, TAG, "[" + userId + "] " + message);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
