/*
 * Checks the terms view model's state after a failed load. The real use case, service and
 * repository run over an API proxy whose every method returns a failing Observable. LiveData's
 * executor is replaced by one that runs everything at once on the calling thread, so the state can
 * be read right after the view model is built.
 */
package app.terms

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import app.account.AuthService
import app.account2.ApiError
import app.account2.UnknownApiError
import app.api.MirarelApi
import app.api.MirarelRepository
import app.injection.UiResult
import app.state.TermsAndConditionsUseCase
import io.reactivex.rxjava3.core.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.lang.reflect.Proxy

class TermsConditionsViewModelTest {

    @Before
    fun runLiveDataInline() {
        // With isMainThread true and posts run inline, LiveData can set values on the test thread
        // without an Android looper.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun restoreLiveData() {
        // Clears the delegate so later tests get LiveData's default executor back.
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    /** An API whose every call fails with the given HTTP status and error body. */
    private fun failingApi(status: Int, body: String): MirarelApi =
        Proxy.newProxyInstance(MirarelApi::class.java.classLoader, arrayOf(MirarelApi::class.java)) { _, _, _ ->
            Observable.error<Any>(HttpException(Response.error<Any>(status, body.toResponseBody("application/json".toMediaType()))))
        } as MirarelApi

    /**
     * The state is read with no further call, so the test relies on loading starting when the view
     * model is built, and on the proxy's error arriving synchronously.
     */
    private fun stateAfterLoading(api: MirarelApi) =
        TermsConditionsViewModel(TermsAndConditionsUseCase(AuthService(MirarelRepository(api))))
            .termsAndConditionsViewState.value

    @Test
    fun unknownUserErrorBecomesFailureWithUnknownApiError() {
        // A 401 carrying code 2007 is expected to become an UnknownApiError, not an ApiError with
        // that code.
        val state = stateAfterLoading(failingApi(401, """{"errors":[{"code":2007,"message":"User not found"}]}"""))

        assertEquals(UnknownApiError::class.java, (state as UiResult.Failure).error.javaClass)
    }

    @Test
    fun otherErrorKeepsItsCodeAndMessage() {
        val state = stateAfterLoading(failingApi(404, """{"errors":[{"code":4040,"message":"Not here"}]}"""))

        // Compared by equality, so this passes only if UiResult.Failure and ApiError compare by
        // their values.
        assertEquals(UiResult.Failure(ApiError(4040, "Not here")), state)
    }
}
