// Stand-in for Huawei AppGallery Connect core (not served here): an access token.
package com.huawei.agconnect.core.service.auth;

public interface Token {
    String getTokenString();
}
