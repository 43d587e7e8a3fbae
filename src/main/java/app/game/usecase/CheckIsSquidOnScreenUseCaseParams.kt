/*
 * Carries the screen and optional hash that IsSquidOnScreenUseCase passes to
 * GameService.isSquidOnScreen.
 */
package app.game.usecase

data class CheckIsSquidOnScreenUseCaseParams(
        val screen: String,
        val hash: String?
) {
    override fun toString(): String {
        return "CheckIsSquidOnScreenUseCaseParams(screen=$screen, hash=$hash)"
    }
}
