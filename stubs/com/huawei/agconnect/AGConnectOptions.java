// Stand-in for Huawei AppGallery Connect core (not served here).
package com.huawei.agconnect;

/** The app's connect options. There is no agconnect-services file here, so none is set. */
public final class AGConnectOptions {
    /** The value at this path: always "", as nothing is set. */
    public String getString(String path) {
        return "";
    }
}
