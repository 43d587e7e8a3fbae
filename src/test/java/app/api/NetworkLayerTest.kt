/*
 * Tests the app's Moshi setup and its error mapping: an AuthPayload is read from JSON, written
 * back and read again, and an HTTP error body is turned into the code and message the screens
 * show.
 */
package app.api

import com.mirarel.data.UserType
import com.mirarel.data.model.AuthPayload
import com.mirarel.di.NetworkModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class NetworkLayerTest {

    private val moshi = NetworkModule().provideMoshi()

    @Test
    fun loginAnswerRoundTripsThroughItsAdapter() {
        val adapter = moshi.adapter(AuthPayload::class.java)
        // The adapter's toString names a generated adapter for AuthPayload, so the test fails if
        // Moshi hands back any other kind of adapter.
        assertTrue(adapter.toString(), adapter.toString().contains("GeneratedJsonAdapter(AuthPayload)"))

        val payload = adapter.fromJson("""{"token":"abc","expiresIn":3600000,"user_id":42,"user_type":3}""")!!
        assertEquals(AuthPayload("abc", 3_600_000L, 42L, 3), payload)
        assertEquals(UserType.PREMIUM_V2, payload.userType)
        assertEquals(payload, adapter.fromJson(adapter.toJson(payload)))

        // Without "user_type" the default 1 is read as a basic member.
        assertEquals(UserType.BASIC, adapter.fromJson("""{"token":"abc","expiresIn":1,"user_id":42}""")!!.userType)
    }

    @Test
    fun errorsBodyMapsToTheApiErrorTheScreensShow() {
        val body = """{"errors":[{"code":2001,"message":"Wrong email or password"}]}"""
            .toResponseBody("application/json".toMediaType())

        // 418 stands for any error status; the expected code and message come from the body, not
        // from the status.
        val error = HttpException(Response.error<Any>(418, body)).toApiError()

        assertEquals(2001, error.responseCode)
        assertEquals("Wrong email or password", error.errorMessage)
    }
}
