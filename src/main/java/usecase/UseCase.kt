package usecase

import io.reactivex.rxjava3.core.Single

/**
 * An interactor is a UseCase that retrieves data asynchronously.
 */
abstract class UseCase<in P, R : Any> {

    /**
     * Lets callers write useCase(param); it delegates straight to execute.
     */
    open operator fun invoke(parameter: P): Single<R> = execute(parameter)

    abstract fun execute(parameter: P): Single<R>
}
