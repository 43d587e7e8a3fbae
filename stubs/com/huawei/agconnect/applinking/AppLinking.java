// Stand-in for Huawei AppGallery Connect App Linking (not served here).
package com.huawei.agconnect.applinking;

import android.net.Uri;
import com.huawei.hmf.tasks.Task;

/**
 * Builds a link that carries its deep link as the "deeplink" query parameter, which AGConnectAppLinking reads
 * back.
 */
public final class AppLinking {
    private AppLinking() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String uriPrefix;
        private Uri deepLink;

        public Builder setUriPrefix(String uriPrefix) {
            this.uriPrefix = uriPrefix;
            return this;
        }

        public Builder setDeepLink(Uri deepLink) {
            this.deepLink = deepLink;
            return this;
        }

        /**
         * The Android info is dropped, though App Linking builds it into the link.
         */
        public Builder setAndroidLinkInfo(AndroidLinkInfo androidLinkInfo) {
            return this;
        }

        /**
         * The iOS info is dropped too.
         */
        public Builder setIOSLinkInfo(IOSLinkInfo iosLinkInfo) {
            return this;
        }

        public Task<ShortAppLinking> buildShortAppLinking() {
            if (uriPrefix == null || deepLink == null) {
                return Task.failed(new IllegalArgumentException("An App Linking needs a URI prefix and a deep link"));
            }
            // No server shortens it: the task completes at once with this long link.
            Uri link = Uri.parse(uriPrefix).buildUpon()
                    .appendQueryParameter(AGConnectAppLinking.DEEP_LINK_PARAMETER, deepLink.toString())
                    .build();
            return Task.completed(new ShortAppLinking(link));
        }
    }

    public static final class AndroidLinkInfo {
        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            public AndroidLinkInfo build() {
                return new AndroidLinkInfo();
            }
        }
    }

    public static final class IOSLinkInfo {
        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            public IOSLinkInfo build() {
                return new IOSLinkInfo();
            }
        }
    }
}
