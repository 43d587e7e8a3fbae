package app.game.usecase

import app.monitoring.RemoteConfigRepository
import io.reactivex.rxjava3.core.Single as n0_2
import usecase.UseCase

class GetMirarelRemoteConfigUseCase<T : Any>(
        private val mirarelRemoteConfig: RemoteConfigRepository
) : UseCase<GetMirarelRemoteConfigUseCaseParams, T>() {

    /**
     * Erasure leaves this cast unchecked. A mismatched type fails where the caller uses the value,
     * not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun execute(parameter: GetMirarelRemoteConfigUseCaseParams): n0_2<T> =
        mirarelRemoteConfig.getConfigJson(parameter.parameterName, parameter.keyName)
            .map { it as T }
}
