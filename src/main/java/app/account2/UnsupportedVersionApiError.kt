package app.account2

/**
 * The server no longer supports this app version.
 */
class UnsupportedVersionApiError : ApiError()
