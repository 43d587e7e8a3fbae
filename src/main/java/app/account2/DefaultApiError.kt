/*
 * Declares a concrete ApiError built with code -1 and no message.
 */
package app.account2

class DefaultApiError : ApiError()
