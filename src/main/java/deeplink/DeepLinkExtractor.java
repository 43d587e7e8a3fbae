/*
 * Reads the data Uri of an Intent and reports the result to a DeepLinkCallback. With no Uri it
 * reports NO_DEEP_LINK. Otherwise it reports the Uri's last path segment together with a map of
 * its query parameters. Both outcomes are delivered through
 * MainThreadDispatcher.runOnMainThreadIfOnWorker.
 */
package deeplink;

import android.content.Intent;
import android.net.Uri;

import threading.MainThreadDispatcher;

import java.util.HashMap;
import java.util.Map;

public class DeepLinkExtractor {

  private Intent intent;

  public DeepLinkExtractor(Intent intent) {
    this.intent = intent;
  }

  public void extractLinkData(final DeepLinkCallback deepLinkCallback) {

    Uri data = intent.getData();

    // A missing Uri is the only case that reports an error here.
    if (data == null) {
      MainThreadDispatcher.runOnMainThreadIfOnWorker(() -> reportNoDeepLink(deepLinkCallback));
    } else {
      buildCarryOverData(deepLinkCallback, data);
    }
  }

  private void buildCarryOverData(DeepLinkCallback deepLinkCallback, Uri data) {

    Map<String, String> carryOverDataMap = new HashMap<>();

    // For a repeated key, getQueryParameter returns the first value, so a query of a=1&a=2 maps a
    // to 1.
    for (String key : data.getQueryParameterNames()) {
      carryOverDataMap.put(key, data.getQueryParameter(key));
    }

    // For a path ending /x/abc the token is abc. A Uri with no path segments gives null, which is
    // passed on as campaignId.
    String token = data.getLastPathSegment();

    MainThreadDispatcher.runOnMainThreadIfOnWorker(() -> notifyDataExtracted(deepLinkCallback, token, carryOverDataMap));
  }

  private static void reportNoDeepLink(final DeepLinkCallback deepLinkCallback) {
    deepLinkCallback.onErrorOccurred(DeepLinkError.NO_DEEP_LINK);
  }

  private static void notifyDataExtracted(final DeepLinkCallback deepLinkCallback, String token, final Map<String, String> carryOverDataMap) {
    deepLinkCallback.onDataExtracted(token, carryOverDataMap);
  }
}
