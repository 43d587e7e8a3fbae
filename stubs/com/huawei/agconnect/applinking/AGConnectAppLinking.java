// Stand-in for Huawei AppGallery Connect App Linking (not served here): resolves the link that started an activity.
package com.huawei.agconnect.applinking;

import android.app.Activity;
import android.net.Uri;
import com.huawei.hmf.tasks.Task;

public final class AGConnectAppLinking {
    static final String DEEP_LINK_PARAMETER = "deeplink";
    private static final AGConnectAppLinking INSTANCE = new AGConnectAppLinking();

    private AGConnectAppLinking() {
    }

    public static AGConnectAppLinking getInstance() {
        return INSTANCE;
    }

    /** The deep link carried by the activity's intent data, or a null result when it carries none. */
    public Task<ResolvedLinkData> getAppLinking(Activity activity) {
        Uri data = activity.getIntent() == null ? null : activity.getIntent().getData();
        String deepLink = data == null || data.isOpaque() ? null : data.getQueryParameter(DEEP_LINK_PARAMETER);
        return Task.completed(deepLink == null ? null : new ResolvedLinkData(Uri.parse(deepLink)));
    }
}
