// Stand-in for Huawei AppGallery Connect core (not served here): no agconnect-services file, so every option is empty.
package com.huawei.agconnect;

import com.huawei.agconnect.core.service.auth.CredentialsProvider;

public final class AGConnectInstance {
    private static final AGConnectInstance INSTANCE = new AGConnectInstance();
    private final AGConnectOptions options = new AGConnectOptions();

    private AGConnectInstance() {
    }

    public static AGConnectInstance getInstance() {
        return INSTANCE;
    }

    public AGConnectOptions getOptions() {
        return options;
    }

    /** The only service here is the credentials provider; any other kind gives null. */
    public <T> T getService(Class<T> serviceClass) {
        if (serviceClass == CredentialsProvider.class) {
            return serviceClass.cast(new CredentialsProvider());
        }
        return null;
    }
}
