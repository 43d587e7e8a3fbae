// Stand-in for Huawei Safety Detect (not served here): the answer of a user detection.
package com.huawei.hms.support.api.entity.safetydetect;

public final class UserDetectResponse {
    private final String responseToken;

    public UserDetectResponse(String responseToken) {
        this.responseToken = responseToken;
    }

    public String getResponseToken() {
        return responseToken;
    }
}
