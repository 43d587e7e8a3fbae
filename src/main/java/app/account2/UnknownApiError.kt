/*
 * Declares another concrete ApiError, built with code -1 and a null message.
 */
package app.account2

class UnknownApiError : ApiError()
