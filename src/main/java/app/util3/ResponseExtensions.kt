/*
 * Throws ApiError when the response is not ok; otherwise it just returns.
 */
package app.util3

import app.account2.ApiError
import com.mirarel.data.remote.model.responses.OkResponse

fun OkResponse.checkIsOk() {
    if (!isOk) {
        throw ApiError()
    }
}
