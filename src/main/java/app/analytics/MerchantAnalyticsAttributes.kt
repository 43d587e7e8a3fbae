/*
 * Builds the string maps sent with merchant profile events, turning ids and positions into decimal
 * text.
 */
package app.analytics

/**
 * Builds the attributes of the merchant profile's analytics events.
 */
object MerchantAnalyticsAttributes {

    /**
     * The action is "add" when the merchant became a favourite and "remove" otherwise.
     */
    fun prepareFavouriteAttributes(isFavourite: Boolean, merchantId: Long, merchantName: String): Map<String, String> =
        mapOf(
            "action" to if (isFavourite) "add" else "remove",
            "merchant_ID" to merchantId.toString(),
            "merchant_name" to merchantName
        )

    /**
     * source and position are sent as given; position 0 becomes "0".
     */
    fun preparePostClickAnalytics(merchantId: Long, merchantName: String, source: String, position: Int): Map<String, String> =
        mapOf(
            "merchant_ID" to merchantId.toString(),
            "merchant_name" to merchantName,
            "event_source" to source,
            "position" to position.toString()
        )

    fun prepareMerchantProfileScreenAttributes(merchantId: Long, merchantName: String): Map<String, String> =
        mapOf(
            "merchant_ID" to merchantId.toString(),
            "merchant_name" to merchantName
        )
}
