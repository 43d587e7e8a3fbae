/*
 * Resolves an attribution click id, the agc_click_id query parameter, from up to three sources and
 * caches the first one found. resolveReferrer starts together the store referrer read, the custom
 * ReferrerProvider if one is set, and the clipboard read if clipboardEnabled is true. When the
 * combined task completes, it takes the first successful one in the order store, custom,
 * clipboard. Each fetch method adapts its source's task into one that succeeds only with a
 * non-null click id. The singleton keeps the chosen id in referrer and its origin in
 * referrerSource, which getReferrerSourceName reports.
 */
package com.huawei.agconnect.applinking.referrer;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.agconnect.applinking.AppLinkingException;
import com.huawei.agconnect.applinking.ReferrerProvider;
import com.huawei.agconnect.applinking.internal.UrlParamParser;
import com.huawei.agconnect.common.api.Logger;

import id.CompleteListener;
import id.ConfigTask;
import id.FailureListener;
import id.SuccessListener;
import id.TaskUtils;
import id.TopTextBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReferrerManager {

    private static final ReferrerManager instance = new ReferrerManager();
    private final AppGalleryReader appGalleryReader = new AppGalleryReader();
    private final ClipboardReader clipboardReader = new ClipboardReader();
    /**
     * Public and read only when a resolution starts; setting it false keeps later resolutions from
     * reading the clipboard.
     */
    public boolean clipboardEnabled = true;
    private ReferrerProvider customProvider;
    /**
     * Cached click id. It is set only on success, so after a failure the next call queries all
     * sources again.
     */
    private String referrer;
    /**
     * 0 until resolved, then 1 for the store, 2 for custom and 3 for clipboard.
     */
    private int referrerSource = 0;

    public static ReferrerManager getInstance() {
        return instance;
    }

    public void setCustomProvider(ReferrerProvider provider) {
        this.customProvider = provider;
    }

    public ConfigTask<String> resolveReferrer(final Activity activity) {
        final TopTextBinding<String> resultSource = new TopTextBinding<>();
        // The cache is checked only here, so calls made before an earlier resolution has finished
        // start their own reads.
        if (referrer != null) {
            resultSource.setResult(referrer);
            return resultSource.getTask();
        }

        List<ConfigTask<?>> tasks = new ArrayList<>();
        final ConfigTask<String> galleryTask = fetchAppGalleryReferrer(activity);
        tasks.add(galleryTask);

        final ConfigTask<String> customTask;
        if (customProvider != null) {
            customTask = fetchCustomReferrer();
            tasks.add(customTask);
        } else {
            customTask = null;
        }

        final ConfigTask<String> clipboardTask;
        // Every read starts before any result is known, so the clipboard is read, with its
        // retries, even when the store later wins.
        if (clipboardEnabled) {
            clipboardTask = fetchClipboardReferrer(activity);
            tasks.add(clipboardTask);
        } else {
            clipboardTask = null;
        }

        TaskUtils.allOf(tasks).addOnCompleteListener(new CompleteListener<List<ConfigTask<?>>>() {
            @Override
            public void onComplete(ConfigTask<List<ConfigTask<?>>> task) {
                // Priority comes from the order of these checks, not from which task finished
                // first. For example, if both the store and the clipboard succeed, the store id is
                // kept and the clipboard is not cleared.
                if (galleryTask.isSuccessful()) {
                    referrerSource = 1;
                    referrer = galleryTask.getResult();
                    Logger.d("AppLinkingSDK", "read referrer from app gallery : " + referrer);
                    resultSource.setResult(referrer);
                    return;
                } else {
                    Logger.w("AppLinkingSDK", new StringBuilder().append("read referrer from app gallery fail :").append(galleryTask.getException()).toString());
                }

                if (customTask != null && customTask.isSuccessful()) {
                    referrerSource = 2;
                    referrer = customTask.getResult();
                    Logger.d("AppLinkingSDK", "read referrer from custom : " + referrer);
                    resultSource.setResult(referrer);
                    return;
                } else {
                    Logger.w("AppLinkingSDK", new StringBuilder().append("read referrer from custom fail :").append(customTask != null ? customTask.getException() : null).toString());
                }

                if (clipboardTask != null && clipboardTask.isSuccessful()) {
                    referrerSource = 3;
                    referrer = clipboardTask.getResult();
                    Logger.d("AppLinkingSDK", "read referrer from clipboard : " + referrer);
                    resultSource.setResult(referrer);
                    // clear clipboard
                    clipboardReader.clearClipboard(activity);
                    return;
                } else {
                    Logger.w("AppLinkingSDK", new StringBuilder().append("read referrer from clipboard fail :").append(clipboardTask != null ? clipboardTask.getException() : null).toString());
                }

                // Reached when no source produced an id; referrer stays null and the task fails
                // with code 103.
                resultSource.setException(new AppLinkingException("not find click id", 103));
            }
        });
        return resultSource.getTask();
    }

    /**
     * Fails with code 108 when the store task succeeds with null (package missing or signature
     * mismatch), with an empty URL, or with a URL lacking agc_click_id. A failure from the reader,
     * such as code 102, is passed through unchanged.
     */
    private ConfigTask<String> fetchAppGalleryReferrer(Context context) {
        final TopTextBinding<String> source = new TopTextBinding<>();
        appGalleryReader.fetchReferrer(context).addOnSuccessListener(new SuccessListener<AppGalleryInfo>() {
            @Override
            public void onSuccess(AppGalleryInfo appGalleryInfo) {
                if (appGalleryInfo != null && !TextUtils.isEmpty(appGalleryInfo.getUrl())) {
                    Map<String, String> params = UrlParamParser.parseParams(appGalleryInfo.getUrl());
                    String clickId = params.get("agc_click_id");
                    if (clickId != null) {
                        source.setResult(clickId);
                        return;
                    }
                }
                source.setException(new AppLinkingException("not find refer from app gallery", 108));
            }
        }).addOnFailureListener(new FailureListener() {
            @Override
            public void onFailure(Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /**
     * resolveReferrer calls this only when customProvider is set; the returned task is completed
     * only from the provider task's listeners.
     */
    private ConfigTask<String> fetchCustomReferrer() {
        final TopTextBinding<String> source = new TopTextBinding<>();
        if (customProvider != null) {
            customProvider.getCustomReferrer()
                    .addOnSuccessListener(new SuccessListener<String>() {
                        @Override
                        public void onSuccess(String clipboardReferrer) {
                            // The provider's string is parsed for URL parameters and must carry
                            // agc_click_id, otherwise the task fails with code 109.
                            Map<String, String> params = UrlParamParser.parseParams(clipboardReferrer);
                            String clickId = params.get("agc_click_id");
                            if (clickId != null) {
                                source.setResult(clickId);
                            } else {
                                source.setException(new AppLinkingException("not find refer from custom", 109));
                            }
                        }
                    }).addOnFailureListener(new FailureListener() {
                @Override
                public void onFailure(Exception e) {
                    source.setException(e);
                }
            });
        }
        return source.getTask();
    }

    /**
     * Clipboard text without agc_click_id fails with code 110; an empty clipboard arrives here as
     * the reader's code 105 failure and is passed through.
     */
    private ConfigTask<String> fetchClipboardReferrer(Activity activity) {
        final TopTextBinding<String> source = new TopTextBinding<>();
        clipboardReader.readClipboard(activity).addOnSuccessListener(new SuccessListener<String>() {
            @Override
            public void onSuccess(String clipboardReferrer) {
                Map<String, String> params = UrlParamParser.parseParams(clipboardReferrer);
                String clickId = params.get("agc_click_id");
                if (clickId != null) {
                    source.setResult(clickId);
                } else {
                    source.setException(new AppLinkingException("not find refer from clipboard", 110));
                }
            }
        }).addOnFailureListener(new FailureListener() {
            @Override
            public void onFailure(Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /**
     * Maps 1 to "AG" and 2 to "GP"; a clipboard origin (3) and the unresolved state (0) both give
     * null.
     */
    public String getReferrerSourceName() {
        switch (referrerSource) {
            case 1:
                return "AG";
            case 2:
                return "GP";
            default:
                return null;
        }
    }
}
