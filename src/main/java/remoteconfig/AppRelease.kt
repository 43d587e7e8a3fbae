/*
 * Reads release details from a JSON string (forced flag, latest version, title, description,
 * prompt period in minutes), each property reparsing the string and defaulting when its field is
 * missing.
 */
package remoteconfig

import java.io.Serializable
import org.json.JSONException
import org.json.JSONObject

data class AppRelease(private val json: String) : Serializable {

    /**
     * Rebuilt on each read; malformed JSON yields an empty object, so properties return false, an
     * empty string or 0.
     */
    private val jsonAppRelease: JSONObject
        get() = try {
                JSONObject(json)
            } catch(jsonException: JSONException) {
                JSONObject()
            }

    val isForced get() = jsonAppRelease.optBoolean(FORCED_FIELD)

    val latestVersion get() = jsonAppRelease.optString(VERSION_FIELD)

    val title get() = jsonAppRelease.optString(TITLE_FIELD)

    val description get() = jsonAppRelease.optString(DESCRIPTION_FIELD)

    val promptMins get() = jsonAppRelease.optInt(PROMPT_FIELD)

    companion object {
        // Json fields
        private const val FORCED_FIELD = "forced"
        private const val VERSION_FIELD = "latest_version"
        private const val TITLE_FIELD = "update_title"
        private const val DESCRIPTION_FIELD = "update_description"
        private const val PROMPT_FIELD = "prompt_period_mins"
    }
}
