/*
 * Request body carrying one link, short or long, to resolve.
 */
package dynamiclink.model

data class HmeResolveLinkRequest(val shortOrLongUrl: String)
