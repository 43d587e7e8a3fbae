/*
 * Reads a banner type from JSON once at construction and reports whether it equals the merchant
 * value.
 */
package remoteconfig

import org.json.JSONException
import org.json.JSONObject

data class BannerEnabled(private val json: String) {

    /**
     * Malformed JSON leaves an empty JSONObject here, which never equals the merchant string.
     */
    private val type : Any = try {
        JSONObject(json).optString(BANNER_TYPE)
    } catch(error: JSONException) {
        JSONObject()
    }

    val isMerchant get() = type == TYPE_MERCHANT_BANNER

    companion object {
        // Json keys
        private const val BANNER_TYPE = "type"

        // Values
        private const val TYPE_MERCHANT_BANNER = "merchant"
    }
}
