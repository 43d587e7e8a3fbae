/*
 * Sends an analytics event through HaConnector when the app is opened from a link. reportOpenEvent
 * picks the event name and campaign data from the launch and link data. reportHaEvent packs the
 * non-empty campaign fields and a normalized form of the link URL into a Bundle. Nothing is sent
 * when no analytics instance is registered or when the link info the chosen event needs is
 * missing.
 */
package com.huawei.agconnect.applinking.report;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.agconnect.applinking.internal.model.CampaignInfo;
import com.huawei.agconnect.applinking.internal.model.LaunchInfo;
import com.huawei.agconnect.applinking.internal.model.AppLinkData;
import com.huawei.agconnect.common.api.HaConnector;
import com.huawei.agconnect.common.api.Logger;

import java.net.URI;

public class AttributionReporter {

    private static String normalizeUrl(String url) {
        Uri uri = Uri.parse(url);
        String host = null;
        try {
            // java.net.URI throws IllegalArgumentException on malformed input, which leaves host
            // null and leads to the empty-string result.
            host = URI.create(url).getHost();
        } catch (IllegalArgumentException e) {
            Logger.e("AppLinkingSDK", "create uri fail ", e);
        }
        String deepLink;
        String regionId;
        // Android's Uri.getQueryParameter throws UnsupportedOperationException for an opaque URI
        // such as mailto:x, which yields an empty string here.
        try {
            deepLink = uri.getQueryParameter("deeplink");
            regionId = uri.getQueryParameter("region_id");
        } catch (NumberFormatException | UnsupportedOperationException e) {
            return "";
        }
        if (deepLink != null && regionId != null && host != null) {
            return "https://" + host + "?long=1";
        }
        if (host != null && uri.getPathSegments().size() == 1) {
            return new StringBuilder().append("https://").append(host).append("/")
                    .append(uri.getPathSegments().get(0)).toString();
        }
        return "";
    }

    /**
     * Both arguments are dereferenced without checks. A first launch from a link typed
     * UnifiedLinking reports $FirstDownloadFromAppLink with the unified link's campaign, and other
     * first launches report $OpenAppFromAppLinking. Later launches report $ReOpenAppFromAppLinking
     * from getLinkInfoData whatever the link type. A missing info object for the chosen branch
     * returns without reporting.
     */
    public static void reportOpenEvent(LaunchInfo launchInfo, AppLinkData appLinkingUrl) {
        String eventName = null;
        CampaignInfo campaignInfo = null;
        String linkUrl = null;
        if (launchInfo.isFirst()) {
            if (appLinkingUrl.getLinkType() != null && appLinkingUrl.getLinkType().equals("UnifiedLinking")) {
                if (appLinkingUrl.getUnifiedLinkInfo() == null) {
                    return;
                }
                eventName = "$FirstDownloadFromAppLink";
                campaignInfo = appLinkingUrl.getUnifiedLinkInfo().getCampaignInfoData();
                linkUrl = appLinkingUrl.getShortOrLongUrl();
            } else {
                if (appLinkingUrl.getLinkInfoData() == null) {
                    return;
                }
                eventName = "$OpenAppFromAppLinking";
                campaignInfo = appLinkingUrl.getLinkInfoData().getCampaignInfoData();
                linkUrl = appLinkingUrl.getShortOrLongUrl();
            }
        } else {
            if (appLinkingUrl.getLinkInfoData() == null) {
                return;
            }
            eventName = "$ReOpenAppFromAppLinking";
            campaignInfo = appLinkingUrl.getLinkInfoData().getCampaignInfoData();
            linkUrl = appLinkingUrl.getShortOrLongUrl();
        }
        reportHaEvent(eventName, campaignInfo, linkUrl);
    }

    private static void reportHaEvent(String eventName, CampaignInfo campaignInfo, String linkUrl) {
        if (!HaConnector.getInstance().containHaInstance()) {
            return;
        }
        Logger.d("AppLinkingSDK", "applinking report ha event : " + eventName);
        Bundle bundle = new Bundle();
        // Each campaign field becomes a Bundle entry only when it is non-empty, so missing values
        // are left out rather than sent blank.
        if (campaignInfo != null && !TextUtils.isEmpty(campaignInfo.getChannel())) {
            bundle.putString("$Source", campaignInfo.getChannel());
        }
        if (campaignInfo != null && !TextUtils.isEmpty(campaignInfo.getMedium())) {
            bundle.putString("$Medium", campaignInfo.getMedium());
        }
        if (campaignInfo != null && !TextUtils.isEmpty(campaignInfo.getName())) {
            bundle.putString("$PromotionName", campaignInfo.getName());
        }
        if (!TextUtils.isEmpty(linkUrl)) {
            // $ProductId can still be an empty string when normalizeUrl matches neither URL shape.
            bundle.putString("$ProductId", normalizeUrl(linkUrl));
        }
        HaConnector.getInstance().onEvent(eventName, bundle);
    }

}
