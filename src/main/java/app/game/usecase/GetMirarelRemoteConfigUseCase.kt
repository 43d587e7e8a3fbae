/*
 * Reads a remote config value by parameter name and key name, cast to the caller's type T.
 */
package app.game.usecase

import app.monitoring.RemoteConfigRepository
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

class GetMirarelRemoteConfigUseCase<T : Any>(
        private val mirarelRemoteConfig: RemoteConfigRepository
) : UseCase<GetMirarelRemoteConfigUseCaseParams, T>() {

    /**
     * T is erased, so the cast checks nothing here; a mismatched type is only caught where the
     * value is used as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun execute(parameter: GetMirarelRemoteConfigUseCaseParams): Single<T> =
        mirarelRemoteConfig.getConfigJson(parameter.parameterName, parameter.keyName)
            .map { it as T }
}
