package usecase

/**
 * An interactor is a UseCase that retrieves data synchronously.
 */
abstract class SyncUseCase<in P, out R> {

    /**
     * Returns the result directly on the calling thread, delegating to execute.
     */
    open operator fun invoke(parameter: P): R = execute(parameter)

    abstract fun execute(parameter: P): R
}
