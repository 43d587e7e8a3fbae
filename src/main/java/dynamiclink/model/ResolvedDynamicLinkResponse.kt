/*
 * Resolution result holding only the resolved deep link string.
 */
package dynamiclink.model

data class ResolvedDynamicLinkResponse(val deepLink: String)
