package dynamiclink.model

/**
 * Holds only the link to resolve, whether short or long.
 */
data class HmeResolveDynamicLinkRequest(val shortOrLongUrl: String)
