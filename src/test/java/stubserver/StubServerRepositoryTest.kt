package stubserver

import android.os.Looper
import app.api.MirarelRepository
import app.api.toApiError
import app.environment.BaseUrlProvider
import app.environment.HostSettings
import app.monitoring.CrashlyticsReporter
import app.prefs.TokenPrefs
import com.mirarel.data.model.AddFavouritePostDetails
import com.mirarel.data.model.LoginDetails
import com.mirarel.data.remote.model.requests.FavouriteRequest
import com.mirarel.di.NetworkModule
import com.mirarel.dynamic_host.Host
import io.reactivex.rxjava3.core.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The repository against the stand-in server, through the app's own host setting, OkHttp and Retrofit stack. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StubServerRepositoryTest {

    private val server = StubServer.start(0)
    private val context = RuntimeEnvironment.getApplication()
    private val tokenPrefs = TokenPrefs(context)
    private val repository: MirarelRepository = NetworkModule().run {
        HostSettings(context).saveSelectedHostAddress(Host(server.baseUrl(), "Local"))
        val moshi = provideMoshi()
        val client = provideOkhttpClient(tokenPrefs, context, BaseUrlProvider(HostSettings(context)), moshi, CrashlyticsReporter(context))
        provideNetworkManager(provideRetrofit(client, moshi))
    }

    @After
    fun stop() = server.stop()

    /** Runs the call; answers arrive on the main thread, so the main looper is turned until it ends. */
    private fun <T : Any> Observable<T>.await(): Result<T> {
        var result: Result<T>? = null
        subscribe({ if (result == null) result = Result.success(it) }, { result = Result.failure(it) })
        while (result == null) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return result!!
    }

    @Test
    fun logInListAndAddAFavourite() {
        val payload = repository.loginRequest(LoginDetails("user@example.com", "Password1")).await().getOrThrow()
        tokenPrefs.setToken(payload)
        assertTrue(tokenPrefs.hasValidToken())

        val before = repository.getFavourite(FavouriteRequest(1, 20)).await().getOrThrow().favourites.map { it.merchantId }
        repository.addFavourite(AddFavouritePostDetails(longArrayOf(102))).await().getOrThrow()
        val after = repository.getFavourite(FavouriteRequest(1, 20)).await().getOrThrow().favourites.map { it.merchantId }

        assertEquals((before + 102L).sorted(), after.sorted())
    }

    @Test
    fun wrongPasswordComesBackAsTheApiErrorTheLoginScreenReads() {
        val error = repository.loginRequest(LoginDetails("user@example.com", "wrong")).await().exceptionOrNull()!!

        assertEquals(2001, error.toApiError().responseCode)
    }
}
