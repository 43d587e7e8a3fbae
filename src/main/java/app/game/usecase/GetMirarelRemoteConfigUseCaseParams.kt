/*
 * Names the remote config entry to read; callers may give only parameterName and leave keyName at
 * its default.
 */
package app.game.usecase

data class GetMirarelRemoteConfigUseCaseParams(
        val parameterName: String,
        val keyName: String = ""
) {
    override fun toString(): String {
        return "GetMirarelRemoteConfigUseCaseParams(parameterName=$parameterName, keyName=$keyName)"
    }
}
