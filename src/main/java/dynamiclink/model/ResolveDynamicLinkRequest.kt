/*
 * Link-resolution request; only requestedLink must be given, others default.
 */
package dynamiclink.model

data class ResolveDynamicLinkRequest(
  val bundleId: String = "com.example.shopping",
  val sdkVersion: String = "8.11.0",
  val requestedLink: String
)
