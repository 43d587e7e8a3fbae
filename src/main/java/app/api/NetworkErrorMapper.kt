/*
 * Turns a failed call's throwable into an ApiError. For an HttpException, parseError reads the
 * error body into APIErrors, and only the first listed error is inspected. A few codes return
 * fixed results, and the rest become an ApiError holding getErrorCode's code and that error's
 * message. NetworkException becomes ServerApiError, and any other throwable is returned as is if
 * it is already an ApiError, else replaced by a bare ApiError.
 */
package app.api

import app.account2.ApiError
import app.account2.DefaultApiError
import app.account2.ServerApiError
import app.account2.UnknownApiError
import com.mirarel.data.model.APIErrors
import com.squareup.moshi.Moshi
import retrofit2.HttpException
import retrofit2.Response

object NetworkErrorMapper {
    private const val ERROR_CODE_USER_NOT_FOUND = 2007
    const val ERROR_RESPONSE_CODE_BACS_ACCOUNTS_LIMIT_REACHED = 10545
    private const val HTTP_500 = 500

    fun mapError(throwable: Throwable): ApiError {
        return when(throwable) {
            is HttpException -> {
                val error = parseError(throwable.response())
                val errorMessage: String? = if (containsErrors(error)) {
                    val apiError = error.errors?.get(0)
                    val errorMessage = apiError?.message
                    // Codes 2000, 2006 and 10545 keep their code but drop the message. 10545 gets
                    // this only under HTTP 500, so with status 400 it falls through to
                    // ApiError(10545, message).
                    if (throwable.code() == HTTP_500 && apiError != null && apiError.code == ERROR_RESPONSE_CODE_BACS_ACCOUNTS_LIMIT_REACHED) {
                        return ApiError(ERROR_RESPONSE_CODE_BACS_ACCOUNTS_LIMIT_REACHED, null)
                    }else if (apiError != null && apiError.code == 2000) {
                        return ApiError(2000, null)
                    }else if(apiError != null && apiError.code == 2006){
                        return ApiError(2006, null)
                    } else if (apiError != null && ERROR_CODE_USER_NOT_FOUND == apiError.code) {
                        return UnknownApiError()
                    } else if (apiError != null && apiError.code == 2013) {
                        return DefaultApiError()
                    }
                    errorMessage
                } else {
                    null
                }
                // Example: a 404 whose body is unparseable or lists no errors gives ApiError(404,
                // null), and with no response at all the code is 0.
                ApiError(getErrorCode(error, throwable.response()?.code()), errorMessage)
            }

            is NetworkException -> ServerApiError()
            else -> {
                println("NetworkErrorMapper: Empty ApiError()")
                (throwable as? ApiError) ?: ApiError()
            }
        }
    }

    private fun getErrorCode(error: APIErrors, responseCode: Int?): Int {
        return when {
            containsErrors(error) -> error.errors!![0].code
            responseCode != null -> responseCode
            else -> 0
        }
    }

    private fun containsErrors(error: APIErrors): Boolean {
        return error.errors != null && error.errors.isNotEmpty()
    }

    /**
     * A missing response or body, malformed JSON and a JSON null all end as an empty APIErrors
     * instead of throwing.
     */
    private fun parseError(r: Response<*>?): APIErrors {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(APIErrors::class.java)

        return try {
            adapter.fromJson(r?.errorBody()?.string() ?: "") ?: APIErrors()
        } catch (e: Exception) {
            APIErrors()
        }
    }
}
