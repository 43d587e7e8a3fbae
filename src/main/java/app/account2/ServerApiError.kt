/*
 * ApiError subtype that adds no members of its own.
 */
package app.account2

class ServerApiError : ApiError()
