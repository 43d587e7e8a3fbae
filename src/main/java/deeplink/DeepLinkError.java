/*
 * Failure reasons passed to a DeepLinkCallback's onErrorOccurred.
 */
package deeplink;

public enum DeepLinkError {
  NO_DEEP_LINK,
  NO_DATA_FOUND
}
