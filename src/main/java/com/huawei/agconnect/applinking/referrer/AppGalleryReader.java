/*
 * Reads install-referrer data for the current app from the app store package named by
 * HUAWEI_APP_GALLERY_PACKAGE, through that package's content provider, inside a background task.
 * fetchReferrer first checks the installed store's version code against a minimum. It then checks
 * that the package is installed and that its signature equals TRUST_CERT, and only then queries
 * one provider row and turns its columns into an AppGalleryInfo. A version failure is thrown out
 * of the task's callable with code 102, while a missing package or a signature mismatch completes
 * with null.
 */
package com.huawei.agconnect.applinking.referrer;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.huawei.agconnect.applinking.AppLinkingException;
import com.huawei.agconnect.common.api.Logger;

import id.ConfigTask;
import id.TaskUtils;

import java.util.concurrent.Callable;

public class AppGalleryReader {

    private static final String HUAWEI_APP_GALLERY_PACKAGE = "com.huawei.appmarket";
    /**
     * Minimum version code; any version at or above it passes hasSupportedVersion.
     */
    private static final long APP_GALLERY_VERSION = 100400300L;
    private static final String CONTENT_URI = "content://com.huawei.appmarket.commondata";
    private static final String TRUST_CERT = "3BAF59A2E5331C30675FAB35FF5FFF0D116142D3D4664F1C3CB804068B40614F";

    /**
     * Returns false when the package is absent, because getPackageInfo throws and the exception is
     * caught and logged, and also when its version code is below APP_GALLERY_VERSION.
     */
    private boolean hasSupportedVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(HUAWEI_APP_GALLERY_PACKAGE, PackageManager.GET_CONFIGURATIONS);
            long version;
            // getLongVersionCode exists only from API 28; older releases expose just the int
            // versionCode field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                version = packageInfo.getLongVersionCode();
            } else {
                version = packageInfo.versionCode;
            }
            if (version >= APP_GALLERY_VERSION) {
                return true;
            }
        } catch (Exception e) {
            Logger.d("AppLinkingSDK", "not find package app gallery");
        }
        return false;
    }

    /**
     * The signature string from PackageHelper must equal TRUST_CERT exactly; a null result never
     * matches, since equals is called on the constant.
     */
    private boolean hasTrustedSignature(Context context) {
        String galleryCert = PackageHelper.getPackageSignature(context, HUAWEI_APP_GALLERY_PACKAGE);

        return TRUST_CERT.equals(galleryCert);
    }

    public ConfigTask<AppGalleryInfo> fetchReferrer(Context context) {
        return TaskUtils.call(new Callable<AppGalleryInfo>() {
            @Override
            public AppGalleryInfo call() throws AppLinkingException {
                if (!hasSupportedVersion(context)) {
                    throw new AppLinkingException("not find allowable app gallery package", 102);
                }

                if (!PackageHelper.isPackageInstalled(context, HUAWEI_APP_GALLERY_PACKAGE)
                        || !hasTrustedSignature(context)) {
                    return null;
                }

                AppGalleryInfo appGalleryInfo = null;
                Cursor cursor = null;
                try {
                    // The query targets the provider's item/5 path and passes this app's package
                    // name as the only selection argument.
                    Uri uri = Uri.parse(CONTENT_URI + "/item/5");
                    cursor = context.getContentResolver().query(uri, null, null,
                                                                new String[]{context.getPackageName()}, null);
                    if (cursor != null) {
                        cursor.moveToFirst();
                        // Columns are read by position: 0 is the URL, 1 the click time, 2 the
                        // install referrer time, 3 the install begin time, 4 the app version and 5
                        // the store version. A non-numeric time makes parseLong throw
                        // NumberFormatException out of call().
                        String url = cursor.getString(0);
                        long clickTime = Long.parseLong(cursor.getString(1));
                        long installBeginTime =  Long.parseLong(cursor.getString(3));
                        long installReferrerTime = Long.parseLong(cursor.getString(2));
                        String appVersion = cursor.getString(4);
                        String appGalleryVer = cursor.getString(5);
                        // The constructor takes the install begin time (column 3) before the
                        // install referrer time (column 2).
                        appGalleryInfo = new AppGalleryInfo(url, clickTime, installBeginTime, installReferrerTime,
                                                            appVersion, appGalleryVer);
                    }
                } finally {
                    // Closing in finally releases the cursor even when a parse throws.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // Null when the resolver returned no cursor.
                return appGalleryInfo;
            }
        });
    }
}
