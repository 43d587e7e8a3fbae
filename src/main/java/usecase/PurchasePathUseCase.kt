/*
 * Turns the callback-based purchasePath fetch from com.usebutton.sdk into a Single that succeeds
 * with the PurchasePath or fails with an error.
 */
package usecase

import app.account2.ApiError
import com.usebutton.sdk.Button
import com.usebutton.sdk.purchasepath.PurchasePath
import com.usebutton.sdk.purchasepath.PurchasePathRequest
import io.reactivex.rxjava3.core.Single

class PurchasePathUseCase : UseCase<PurchasePathRequest, PurchasePath>() {

    /**
     * The fetch starts on subscription, and each callback settles the Single once; a non-null
     * error wins over any path.
     */
    override fun execute(parameter: PurchasePathRequest) = Single.create<PurchasePath> { emitter ->
        Button.purchasePath().fetch(parameter) { path, e ->
            if (e != null) emitter.onError(e)
            else if (path == null) emitter.onError(ApiError()) // neither a path nor an error was delivered
            else emitter.onSuccess(path)
        }
    }
}
