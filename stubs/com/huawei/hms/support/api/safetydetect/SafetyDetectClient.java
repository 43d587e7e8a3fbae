// Stand-in for Huawei Safety Detect (not served here).
package com.huawei.hms.support.api.safetydetect;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.entity.safetydetect.UserDetectResponse;
import java.util.UUID;

/**
 * No detection runs here; a call with an app id answers (on the main thread, after the call returns) with a
 * one-time token naming this device as a local one, which the stand-in server takes as given. Without an app id the
 * call fails.
 */
public final class SafetyDetectClient {
    private static final int INVALID_APP_ID = 19802;

    public Task<Void> initUserDetect() {
        return Task.completed(null);
    }

    public Task<UserDetectResponse> userDetection(String appId) {
        if (appId == null || appId.isEmpty()) {
            return Task.answerLater(Task.<UserDetectResponse>failed(new ApiException(INVALID_APP_ID, "no app id")));
        }
        return Task.answerLater(Task.completed(new UserDetectResponse("local-user-detect:" + UUID.randomUUID())));
    }
}
