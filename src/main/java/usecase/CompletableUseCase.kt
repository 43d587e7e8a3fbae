package usecase

import io.reactivex.rxjava3.core.Completable

/**
 * An interactor is a UseCase that executes a single action.
 */
abstract class CompletableUseCase<in P> {

    /**
     * Delegates to execute; the Completable carries only completion or an error.
     */
    open operator fun invoke(parameter: P): Completable = execute(parameter)

    abstract fun execute(parameter: P): Completable
}
