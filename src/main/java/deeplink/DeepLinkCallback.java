package deeplink;

import java.util.Map;

/**
 * This callback interface dictates how the results of the deep linking extraction will be delivered back to the client.<br/>
 * The methods' name should be self-explanatory.
 */
public interface DeepLinkCallback {

  /**
   * campaignId receives the link's last path segment, which may be null.
   */
  void onDataExtracted(String campaignId, Map<String, String> carryOverDataMap);

  void onErrorOccurred(DeepLinkError deepLinkError);

}
