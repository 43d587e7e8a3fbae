// Stand-in for Huawei AppGallery Connect core (not served here).
package com.huawei.agconnect.core.service.auth;

import com.huawei.hmf.tasks.Task;

/** There are no AppGallery Connect credentials here, so asking for tokens fails. */
public final class CredentialsProvider {
    public Task<Token> getTokens(boolean forceRefresh) {
        return Task.failed(new IllegalStateException("No AppGallery Connect credentials on this device"));
    }
}
