/*
 * Merges one screen's entry from a JSON string's "all" and "android" sections into a single
 * JSONObject. init reads each section once, leaving an empty string when missing or malformed;
 * getAllAndroidJson joins the two texts or returns whichever exists.
 */
package remoteconfig

import org.json.JSONException
import org.json.JSONObject

data class StringsManagement(private val json: String, private val screen: String) {

    private val androidPlatform: String
    private val allPlatforms: String


    init {
        androidPlatform = try {
            // get throws when the screen key is absent, so a missing key also ends as an empty
            // string.
            JSONObject(json).optJSONObject(ANDROID_PLATFORM)?.get(screen)?.toString() ?: ""
        } catch (error: JSONException) {
            ""
        }

        allPlatforms = try {
            JSONObject(json).optJSONObject(ALL_PLATFORM)?.get(screen)?.toString() ?: ""
        } catch (error: JSONException) {
            ""
        }
    }

    @Throws(JSONException::class)
    fun getAllAndroidJson() : JSONObject{
        return if ((allPlatforms.isNotEmpty()) && (androidPlatform.isNotEmpty())){
            // Splices raw text: {"a":1} and {"b":2} become {"a":1,"b":2}; the comma is skipped
            // when "all" is just {}.
            val allCleanJson = allPlatforms.substring(0, allPlatforms.length - 1)
            val androidCleanJson = androidPlatform.substring(1, androidPlatform.length)
            val sumJson = if (allCleanJson.trim() == "{") "$allCleanJson$androidCleanJson" else "$allCleanJson,$androidCleanJson"
            return (JSONObject(sumJson))
        } else if (allPlatforms.isNotEmpty()){
            return JSONObject(allPlatforms)
        } else if (androidPlatform.isNotEmpty()){
            return JSONObject(androidPlatform)
        } else {
            JSONObject()
        }
    }

    companion object {
        private const val ANDROID_PLATFORM = "android"
        private const val ALL_PLATFORM= "all"
    }
}
